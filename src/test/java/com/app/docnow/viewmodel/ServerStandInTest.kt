package com.app.docnow.viewmodel

import com.app.docnow.AppStart.Companion.await
import com.app.docnow.BuildConfig
import com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot
import com.app.docnow.models.verify_otp.VerifyOtpResponse
import com.app.docnow.utils.prefhandler.SharedHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.net.URI
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The app's view models against the server stand-in, started on the port of BuildConfig.API_BASE. */
@RunWith(RobolectricTestRunner::class)
class ServerStandInTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() { server = StubServer.start(URI(BuildConfig.API_BASE).port) }

    @After
    fun stop() = server.stop()

    /** Asks for an OTP, verifies [otp] (default: the one the stand-in "sent") and stores the token as OTPFragment does. */
    private fun login(otp: (String) -> String = { it }): VerifyOtpResponse {
        val vm = LoginViewModel()
        vm.getUserLogin(app, "5550100", "1")
        val sent = await(vm.loginResponse)
        assertFalse(sent.message, sent.error)
        assertEquals(1, sent.data.isNewUser)
        vm.getUserVerify(app, "5550100", "1", otp(server.lastOtp()))
        val verified = await(vm.otpResponse)
        // The token is stored only on success, so a failed verify leaves the empty token that the
        // last test asserts.
        if (!verified.error) SharedHelper(app).token = verified.data.token
        return verified
    }

    @Test
    fun loginWithTheSentOtpThenProfileAnswers() {
        assertFalse(login().error)
        val profile = ProfileViewModel().apply { getProfileRequest(app) }
        val response = await(profile.profileResponse)
        assertEquals(response.message, "false", response.error)
        assertEquals(1, response.profileData!!.profileDetails!!.size)
    }

    @Test
    fun bookingAppearsInMyBookingsAndCancelGoesFromUpcoming() {
        login()
        // TemporalAdjusters.next is strictly after today, so run on a Monday this gives the Monday
        // seven days on, never today.
        val date = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString()
        val doctor = DoctorDetailsViewModel().apply { doctorsId = "1" }
        doctor.doctorDetailsRequest(app, date, "", "")
        assertEquals("false", await(doctor.doctorDetailsResponse).error)
        // first throws NoSuchElementException if no morning slot is active, which fails the test
        // before booking.
        val slot: DoctorAvailableMorningTimeslot = doctor.doctorAvailableMorningTimeSlots!!.first { it.status == "active" }
        // The body DoctorProfileActivity builds, with the patient fields AppointmentReviewActivity adds
        val body = JSONObject().put("bookingType", "android").put("timeslotId", slot.timeslotId.toString())
            .put("waitingList", doctor.waitingList).put("isTelemateBooking", 0).put("categoryId", doctor.categoryID)
            .put("doctorsId", "1").put("isMyself", "1").put("note", "").put("member_country_code", "1")
            .put("member_mobile_num", "5550100")
        val booking = FamilyDetailsViewModel().apply { newBookingRequest(app, body) }
        val booked = await(booking.bookingResponse)
        assertFalse(booked.message, booked.error)
        assertFalse(booked.data.inSufficientAmount)

        val mine = await(MyBookingViewModel().apply { myBookingsRequest(app) }.myBookingResponse)
        val item = mine.data!!.upcommingBookings!!.single()
        assertEquals(1, item.doctorsId)
        assertEquals(date, item.bookingDate)
        assertEquals(slot.timeslotName, item.timeslotName)

        val cancel = await(MyBookingViewModel().apply { cancelBooking(app, item.bookingId.toString()) }.cancelBooking)
        assertFalse(cancel.message, cancel.error)
        // A fresh view model is used, so the list comes from a new request and not from the
        // earlier response.
        val after = await(MyBookingViewModel().apply { myBookingsRequest(app) }.myBookingResponse)
        assertTrue(after.data!!.upcommingBookings!!.isEmpty())
    }

    @Test
    fun doctorSearchHoldsOnlyMatchingDoctors() {
        val vm = PartitionViewModel().apply { type = "practitioner" }
        vm.searchDoctorListRequest(app, "alv")
        val result = await(vm.searchDoctorListResponse)
        assertEquals("false", result.error)
        assertEquals(listOf("Dr. Maria Alvarez"), result.data!!.doctors!!.map { it.doctorsName })
    }

    @Test
    fun wrongOtpAndMissingTokenReachTheErrorPath() {
        // The code sent is never the one given: "0000" is answered with "1111", and anything else
        // with "0000".
        val wrong = login { sent -> if (sent == "0000") "1111" else "0000" }
        assertTrue(wrong.error)
        assertEquals("Invalid OTP", wrong.message)
        assertEquals("", SharedHelper(app).token)
        // No token is stored, so the bookings request reaches the server's error path, where error
        // comes back as the string "true".
        val mine = await(MyBookingViewModel().apply { myBookingsRequest(app) }.myBookingResponse)
        assertEquals("true", mine.error)
        assertEquals("Please log in to continue", mine.message)
    }
}
