/*
 * Runs the app from its launch or dashboard against a server that is started before each test and
 * stopped after it. It covers the dashboard's data and menus, the guest drawer's login gate, the
 * update prompt, place picking and device location, insurance-filtered search, announcements,
 * notifications and blog comments. Tests that need an account call logIn themselves, while guest
 * tests set only preferences and build DashboardActivity directly. server.state() is used both to
 * seed data and to check what the app sent, such as the device token or a new comment. book
 * creates a booking through the app's own view models, while pastVisit writes one straight into
 * server state.
 */
package com.app.docnow.jobs

import android.content.DialogInterface
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.find
import com.app.docnow.AppStart.Companion.returnResult
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.AppStart.Companion.texts
import com.app.docnow.AppStart.Companion.waitFor
import com.app.docnow.R
import com.app.docnow.app.FirebaseNotificationReciver
import com.app.docnow.models.dashboard.HomeDashBoardData
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.AnnouncementListActivity
import com.app.docnow.view.activity.BlogDetailActivity
import com.app.docnow.view.activity.BookingDetailActivity
import com.app.docnow.view.activity.BuyDirectPayActivity
import com.app.docnow.view.activity.ChangeAddressActivity
import com.app.docnow.view.activity.ChooseLocationActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.DashboardSearchActivity
import com.app.docnow.view.activity.DoctorProfileActivity
import com.app.docnow.view.activity.DoctorSearchActivity
import com.app.docnow.view.activity.GetInsuranceActivity
import com.app.docnow.view.activity.LoginActivity
import com.app.docnow.view.activity.MyDoctorsMenuActivity
import com.app.docnow.view.activity.NotificationActivity
import com.app.docnow.view.activity.SettingsActivity
import com.app.docnow.view.activity.ViewAppointmentsActivity
import com.app.docnow.view.activity.WalletActivity
import com.app.docnow.viewmodel.DashBoardViewModel
import com.app.docnow.viewmodel.DoctorDetailsViewModel
import com.app.docnow.viewmodel.FamilyDetailsViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.State
import stubs.server.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters

/**
 * Home dashboard, location, search, announcements, notifications, blog, from the app's start.
 * The screen is tall, so that lists show all their rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeJobsTest {
    /**
     * Started in start before each test and stopped in stop after it.
     */
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    @Test
    fun theDashboardDataIsSerializedWithItsLists() {
        AppStart.logIn(server)
        // The request is awaited directly, with no screen involved.
        val data = AppStart.await(DashBoardViewModel().homeDashBoardRequest(app, "30.27", "-97.74")).data!!
        // Java serialization round trip: writeObject throws NotSerializableException if any object
        // reached from the data, nested list elements included, is not Serializable.
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).writeObject(data) }.toByteArray()
        val copy = java.io.ObjectInputStream(bytes.inputStream()).readObject() as HomeDashBoardData
        // One field from each nested list is compared, so each list's element type must come
        // through the round trip with its values.
        assertEquals(data.topSpeciality!!.map { it.categoryName }, copy.topSpeciality!!.map { it.categoryName })
        assertEquals(data.onCallQuestions!!.map { it.questions }, copy.onCallQuestions!!.map { it.questions })
        assertEquals(data.getTermsAndConditionDetails!![0].terms, copy.getTermsAndConditionDetails!![0].terms)
    }

    @Test
    fun dashboardShowsHomeDataSendsTheDeviceTokenAndClosesTheBanner() {
        val user = AppStart.logIn(server)
        // Seeds a finished visit with doctor 3; tapping that doctor's name later must open a
        // screen given doctorsId "3".
        pastVisit(user, doctorId = 3)
        // Firebase messaging hands the app its token through the service's onNewToken.
        Robolectric.buildService(FirebaseNotificationReciver::class.java).create().get().onNewToken("fcm-token-1")
        val dash = AppStart.dashboard()
        // Waits on a blog title before reading all the texts at once.
        waitFor { "Five habits for a healthy heart" in texts(dash.window.decorView) }
        val shown = texts(dash.window.decorView)
        listOf("Austin", "Flu season", "General Physician", "Dr. Aisha Patel", "When to choose urgent care").forEach {
            assertTrue("$it in $shown", it in shown)
        }
        assertNull("no update prompt for the same version", ShadowAlertDialog.getLatestAlertDialog())
        // The token passed to the service before the dashboard opened must have reached the
        // server's user record.
        assertEquals("fcm-token-1", user.fcmToken)
        tap(dash, "Dr. Aisha Patel")
        assertEquals("3", AppStart.next()!!.intent.getStringExtra("doctorsId"))
        // Drawer entries are tapped with shownOnly = false and the drawer is never opened; each
        // entry must start its screen, checked by class.
        mapOf("Appointments" to ViewAppointmentsActivity::class.java, "My wallet" to WalletActivity::class.java,
            "My medical team" to MyDoctorsMenuActivity::class.java, "DocNow Plus" to BuyDirectPayActivity::class.java).forEach { (entry, screen) ->
            tap(dash, entry, shownOnly = false)
            assertEquals(entry, screen, AppStart.next()?.javaClass)
        }

        // Closing the banner must hide its group and also set bannerClosed on the server's user
        // record.
        dash.findViewById<View>(R.id.closeBanner).performClick()
        waitFor { dash.findViewById<View>(R.id.docnowBannereGroup).visibility == View.GONE }
        assertTrue(user.bannerClosed)
    }

    @Test
    fun guestDrawerOpensOpenEntriesAndAsksToLogInForGatedOnes() {
        // With walkThrough set and no login, the launch is asserted to land on LoginActivity, and
        // signUpLated then leads to a guest's dashboard.
        SharedHelper(app).walkThrough = "1"
        val login = AppStart.launch()
        assertTrue(login is LoginActivity)
        login.findViewById<View>(R.id.signUpLated).performClick()
        val dash = AppStart.next()!!
        assertTrue(dash is DashboardActivity)
        // Entries open to guests start their screen at once.
        mapOf("Insurance" to GetInsuranceActivity::class.java,
            "Change address" to ChangeAddressActivity::class.java, "Settings" to SettingsActivity::class.java).forEach { (entry, screen) ->
            tap(dash, entry, shownOnly = false)
            assertEquals(entry, screen, AppStart.next()?.javaClass)
        }
        // Gated entries show the login dialog and start nothing; the negative button dismisses it,
        // and reset clears Robolectric's record so that the next entry's dialog is the latest one.
        for (entry in listOf("Appointments", "My wallet", "My medical team", "DocNow Plus", "Notifications")) {
            tap(dash, entry, shownOnly = false)
            val ask = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(entry, app.getString(R.string.login_description), shadowOf(ask).message)
            assertNull(entry, AppStart.next())
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            ShadowAlertDialog.reset()
        }
        tap(dash, "Appointments", shownOnly = false)
        // The positive button leads to login; idle runs the main looper's posted work before the
        // next started activity is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStart.next() is LoginActivity)
    }

    @Test
    fun updatePromptComparesVersionsNumberByNumber() {
        // The mutable package info lets the test set the installed versionName that the app
        // compares.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        SharedHelper(app).hasLocation = true
        // As strings "1.9" sorts after "1.10", but taken part by part 9 is less than 10, so a
        // prompt here shows the parts are compared as numbers.
        info.versionName = "1.9"
        server.state().app.addProperty("androidAppVersion", "1.10")
        // buildActivity(...).setup() creates, starts and resumes the dashboard without going
        // through launch.
        var dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(app.getString(R.string.new_update_content), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Swapped, an installed 1.10 against an announced 1.9 must not prompt; waiting for the
        // place name gives the dashboard time to finish loading before no dialog is asserted.
        ShadowAlertDialog.reset()
        info.versionName = "1.10"
        server.state().app.addProperty("androidAppVersion", "1.9")
        dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { dash.findViewById<TextView>(R.id.location).text == "Austin" }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun choosingAPlaceStoresItAndTheDashboardShowsIt() {
        AppStart.logIn(server)
        val dash = AppStart.dashboard()
        waitFor { dash.findViewById<TextView>(R.id.location).text == "Austin" }
        dash.findViewById<View>(R.id.location).performClick()
        val choose = AppStart.next()!!
        assertTrue(choose is ChooseLocationActivity)
        // A partial name brings up place suggestions; picking one finishes the chooser, and
        // returnResult passes its result to the dashboard.
        choose.findViewById<EditText>(R.id.searchBox).setText("Round")
        waitFor { "Round Rock, TX, USA" in texts(choose.window.decorView) }
        tap(choose, "Round Rock, TX, USA")
        waitFor { choose.isFinishing }
        returnResult(dash, choose)
        // Both the label and the stored preferences change, the latitude being stored as a string.
        assertEquals("Round Rock", dash.findViewById<TextView>(R.id.location).text.toString())
        assertEquals("Round Rock", SharedHelper(app).selectedLocationName)
        assertEquals("30.5083", SharedHelper(app).latitude)
    }

    @Test
    fun theDeviceLocationIsNamedByTheGeocoder() {
        AppStart.logIn(server)
        // The permission is granted and a GPS fix is simulated before launch; the label must show
        // the geocoder's name for 29.43,-98.49.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.43; longitude = -98.49 })
        val dash = AppStart.launch()
        waitFor { dash.findViewById<TextView>(R.id.location).text == "San Antonio" }
        // The name, the latitude as a string and hasLocation are all stored.
        assertEquals("San Antonio", SharedHelper(app).selectedLocationName)
        assertEquals("29.43", SharedHelper(app).latitude)
        assertTrue(SharedHelper(app).hasLocation)
    }

    @Test
    fun searchFromTheDashboardIsFilteredByThePickedInsurance() {
        AppStart.logIn(server)
        val dash = AppStart.dashboard()
        // The insurance is picked first, so the search that follows is filtered by it.
        dash.findViewById<View>(R.id.insuranceTxt).performClick()
        val pick = AppStart.next()!!
        waitFor { "Evergreen Mutual" in texts(pick.window.decorView) }
        tap(pick, "Evergreen Mutual")
        returnResult(dash, pick)
        assertEquals("Evergreen Mutual", dash.findViewById<TextView>(R.id.insuranceTxt).text.toString())

        dash.findViewById<EditText>(R.id.seachdoctor_edtTxt).setText("General")
        tap(dash, "Search")
        val results = AppStart.next()!!
        assertTrue(results is DashboardSearchActivity)
        assertFalse("no search box that nothing reads", results.findViewById<View>(R.id.searchBox).isShown)
        waitFor { "Dr. James Chen" in texts(results.window.decorView) }
        val shown = texts(results.window.decorView)
        assertTrue(shown.containsAll(listOf("General Physician", "Dr. Peter Novak", "Riverside General Hospital")))
        // A doctor who matches the query is dropped because the picked insurance does not cover
        // them.
        assertFalse("not covered by the insurance", "Dr. Maria Alvarez" in shown)
        tap(results, "Dr. James Chen")
        val profile = AppStart.next()!!
        assertTrue(profile is DoctorProfileActivity)
        // The profile is opened with doctorsId passed as a string extra.
        assertEquals("2", profile.intent.getStringExtra("doctorsId"))
    }

    @Test
    fun anEmptySearchOnlyAsksForText() {
        SharedHelper(app).hasLocation = true
        // A guest's dashboard; Search with an empty text box shows a toast and starts nothing.
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        tap(dash, "Search")
        assertEquals(app.getString(R.string.enter_doctor), ShadowToast.getTextOfLatestToast())
        assertNull(AppStart.next())
    }

    @Test
    fun aBannerListsItsAnnouncementsWhichOpenADoctorOrACategory() {
        AppStart.logIn(server)
        val dash = AppStart.dashboard()
        waitFor { find(dash.window.decorView, "Flu season") != null }
        tap(dash, "Flu season")
        val list = AppStart.next()!!
        assertTrue(list is AnnouncementListActivity)
        // The list holds a doctor item and a category item; the doctor opens a profile given both
        // doctorsId and categoryId, and the category opens the doctor search given its categoryId.
        waitFor { "Pediatrics" in texts(list.window.decorView) }
        assertTrue("Dr. Maria Alvarez" in texts(list.window.decorView))
        tap(list, "Dr. Maria Alvarez")
        val doctor = AppStart.next()!!
        assertTrue(doctor is DoctorProfileActivity)
        assertEquals("1", doctor.intent.getStringExtra("doctorsId"))
        assertEquals("1", doctor.intent.getStringExtra("categoryId"))
        tap(list, "Pediatrics")
        val category = AppStart.next()!!
        assertTrue(category is DoctorSearchActivity)
        assertEquals("2", category.intent.getStringExtra("categoryId"))
    }

    @Test
    fun notificationsListWhatTheServerMadeAndABookingItemOpensItsBooking() {
        AppStart.logIn(server)
        // The booking is made before the dashboard opens; the notification must then open the
        // booking with this same id.
        val bookingId = book(doctorId = "1")
        val dash = AppStart.dashboard()
        tap(dash, "Alerts")
        val list = AppStart.next()!!
        assertTrue(list is NotificationActivity)
        waitFor { "Appointment booked" in texts(list.window.decorView) }
        assertTrue(texts(list.window.decorView).any { it.startsWith("Your appointment with Dr. Maria Alvarez") })
        tap(list, "Appointment booked")
        val booking = AppStart.next()!!
        assertTrue(booking is BookingDetailActivity)
        assertEquals(bookingId, booking.intent.getStringExtra("bookingId"))
    }

    @Test
    fun blogArticleShowsItsCommentsAndTakesANewOne() {
        val user = AppStart.logIn(server)
        val dash = AppStart.dashboard()
        tap(dash, "View more")
        val blogs = AppStart.next()!!
        waitFor { "Getting ready for flu season" in texts(blogs.window.decorView) }
        tap(blogs, "When to choose urgent care")
        val article = AppStart.next()!!
        assertTrue(article is BlogDetailActivity)
        waitFor { "Helpful, thanks!" in texts(article.window.decorView) }
        article.findViewById<EditText>(R.id.commentEditText).setText("Very clear, thank you")
        tap(article, "Submit")
        // The new comment must show in the comments list and the box must be cleared; the server
        // must store it as the last comment under key 2 of blogComments, with the user's name.
        waitFor { "Very clear, thank you" in texts(article.findViewById(R.id.commentsRecyclerview)) }
        assertEquals("", article.findViewById<EditText>(R.id.commentEditText).text.toString())
        assertEquals(user.userName, server.state().blogComments[2]!!.last().get("userName").asString)
    }

    @Test
    fun aGuestIsAskedToLogInBeforeCommenting() {
        SharedHelper(app).hasLocation = true
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { find(dash.window.decorView, "Five habits for a healthy heart") != null }
        tap(dash, "Five habits for a healthy heart")
        val article = AppStart.next()!!
        article.findViewById<EditText>(R.id.commentEditText).setText("Nice")
        tap(article, "Submit")
        // A guest's submit shows the login dialog, and blogComments gets no entry under key 1.
        assertEquals(app.getString(R.string.login_description), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(server.state().blogComments[1])
    }

    /** Books the doctor's first free slot next Monday through the app's view models; the booking's id. */
    private fun book(doctorId: String): String {
        // doctorsId is set before the request is sent.
        val doctor = DoctorDetailsViewModel().apply { doctorsId = doctorId }
        // TemporalAdjusters.next always moves strictly past today, so a run on a Monday asks for
        // the Monday a week later.
        doctor.doctorDetailsRequest(app, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString(), "", "")
        // The response arrives asynchronously; waitFor polls until the LiveData holds a value.
        waitFor { doctor.doctorDetailsResponse.value != null }
        // Takes the first morning slot whose status is active; first throws if there is none.
        val slot = doctor.doctorAvailableMorningTimeSlots!!.first { it.status == "active" }
        val booking = FamilyDetailsViewModel().apply {
            newBookingRequest(app, JSONObject().put("bookingType", "android").put("timeslotId", slot.timeslotId.toString())
                .put("categoryId", doctor.categoryID).put("doctorsId", doctorId).put("isMyself", "1").put("isTelemateBooking", 0))
        }
        waitFor { booking.bookingResponse.value != null }
        // The id is read from server state as the last booking added, so it belongs to the booking
        // just made.
        return server.state().bookings.last().id.toString()
    }

    /** A past booking of [user] with [doctorId], as if the visit had taken place. */
    private fun pastVisit(user: State.User, doctorId: Int) {
        // Two days before now, with nanoseconds dropped from the stored time.
        val at = LocalDateTime.now().minusDays(2)
        server.state().bookings.add(State.Booking().apply {
            // The id is 900 plus the doctor id, so doctor 3 gives 903; categoryId is always 2.
            id = 900 + doctorId; userId = user.id; this.doctorId = doctorId; categoryId = 2
            date = at.toLocalDate(); time = at.toLocalTime().withNano(0); createdAt = server.state().nowIso()
        })
    }
}
