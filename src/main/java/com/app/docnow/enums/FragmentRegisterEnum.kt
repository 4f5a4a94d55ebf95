package com.app.docnow.enums

/**
 * Steps of the login/register flow in LoginActivity; the fragments pass [value] back to it to say
 * which screen comes next.
 */
enum class FragmentRegisterEnum(val value: Int) {
    OTPFRAGMENT(0),
    REGISTERONEFRAGMENT(1),
    REGISTERTWOFRAGMENT(2),
    REGISTERTHREEFRAGMENT(3),
    REGISTERFOURFRAGMENT(4)
}
