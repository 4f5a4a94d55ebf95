package com.app.docnow.enums

/**
 * Steps of the get-insurance wizard in GetInsuranceActivity: ONE is the activity's own screen,
 * TWO and THREE its two fragments.
 */
enum class FragmentInsuranceEnum(val value: Int) {
    INSURANCEFRAGONE(1),
    INSURANCEFRAGTWO(2),
    INSURANCEFRAGTHREE(3)
}
