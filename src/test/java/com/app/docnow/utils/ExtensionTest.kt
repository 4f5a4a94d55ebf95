/*
 * Checks date helpers at their edges: day and month fields reject empty and non-numeric text, a
 * range that starts and ends on the same moment yields no dates, and a null timestamp formats as
 * an empty string.
 */
package com.app.docnow.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The date and date-field rules that the booking, member and notification screens rest on. */
class ExtensionTest {
    @Test
    fun dayAndMonthFieldsThatAreNotNumbersAreInvalid() {
        assertTrue("31".isValidDay())
        assertFalse("".isValidDay())
        assertFalse("ab".isValidDay())
        assertTrue("12".isValidMonth())
        assertFalse("".isValidMonth())
    }

    @Test
    fun anEmptyRangeOfDatesHasNoDays() {
        val now = Date()
        assertEquals(emptyList<Any>(), getDatesBetweenDays(now, now))
    }

    @Test
    fun aMissingTimestampReadsAsNoTime() {
        assertEquals("", (null as String?).convertDateAgo())
    }
}
