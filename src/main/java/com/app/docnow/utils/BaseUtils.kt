package com.app.docnow.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** String and date helpers of the screens. */
object BaseUtils {

    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    fun removeWhiteSpace(text: String): String = text.replace("\\s".toRegex(), "")

    /**
     * A date as "dd MMM yyyy" from a millisecond timestamp or the server's UTC timestamp
     * ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); "" when it is neither.
     */
    fun getDateFromTimeStamp(timeStamp: String?): String {
        val date = parse(timeStamp) ?: return ""
        return SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date)
    }

    /** The time of day ("h:mm a") of a millisecond timestamp such as ChatActivity stores. */
    fun getTimeFromTimeStamp(timeStamp: String): String {
        val date = parse(timeStamp) ?: return ""
        return SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date)
    }

    /** Whether a slot named like "10:30 AM" has already begun today. */
    fun isPastTime(timeslotName: String): Boolean {
        val slot = try {
            SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(timeslotName.trim())
        } catch (e: ParseException) {
            return false
        }
        val slotTime = Calendar.getInstance().apply { time = slot }
        val now = Calendar.getInstance()
        val slotMinutes = slotTime.get(Calendar.HOUR_OF_DAY) * 60 + slotTime.get(Calendar.MINUTE)
        return slotMinutes <= now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
    }

    /** Whether a "yyyy-MM-dd" date is after today. */
    fun isFutureDate(date: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return try {
            val day = format.parse(date) ?: return false
            day.after(format.parse(format.format(Date())))
        } catch (e: ParseException) {
            false
        }
    }

    private fun parse(timeStamp: String?): Date? {
        if (timeStamp.isNullOrBlank()) return null
        timeStamp.toLongOrNull()?.let { return Date(it) }
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        utc.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            utc.parse(timeStamp)
        } catch (e: ParseException) {
            null
        }
    }
}
