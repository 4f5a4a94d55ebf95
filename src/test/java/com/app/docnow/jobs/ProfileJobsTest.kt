/*
 * Covers the user's own profile screen and the family members reached from it, against a stub
 * server whose user record the assertions read back. One test checks that stored data loads into
 * the form and the BMI chart, edits each kind of field, uploads a picture and saves. The other
 * adds a spouse and a child through the member form, edits the child through the children list,
 * and checks the stored dates and names. It runs in a time zone west of UTC; the default zone is
 * saved when the instance is built and restored in stop.
 */
package com.app.docnow.jobs

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.dashboard
import com.app.docnow.AppStart.Companion.returnResult
import com.app.docnow.AppStart.Companion.rows
import com.app.docnow.R
import com.app.docnow.jobs.ProfileSteps.myProfile
import com.app.docnow.jobs.ProfileSteps.pickPicture
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.AddMembersActivity
import com.app.docnow.view.activity.ChildrenListActivity
import com.app.docnow.view.activity.ViewMembersActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.utils.SessionManager
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.util.TimeZone

/** My profile, family members. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Set in start before each test and handed back to ProfileSteps.stop afterward.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = ProfileSteps.startServer() }

    /**
     * Read when the instance is built, before any test changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        ProfileSteps.stop(server)
    }

    /**
     * Builds one BMI record as the server keeps it: a createdAt timestamp and a result string.
     */
    private fun bmi(createdAt: String, result: String) =
        JsonObject().apply { addProperty("createdAt", createdAt); addProperty("result", result) }

    @Test
    fun readEditAndSaveMyProfile() {
        val user = AppStart.logIn(server)
        // The name splits at its first space, so the form shows first name Pat and last name van
        // Doe.
        user.userName = "Pat van Doe"
        user.bmi += listOf(bmi("2024-03-05T12:00:00.000Z", "22.5"), bmi("2024-04-10T12:00:00.000Z", "23.1"))
        val profile = myProfile(dashboard())
        assertEquals("Pat", profile.findViewById<EditText>(R.id.firstName).text.toString())
        assertEquals("van Doe", profile.findViewById<EditText>(R.id.lastName).text.toString())
        val chart = profile.findViewById<LineChart>(R.id.bmiChart)
        assertEquals(View.VISIBLE, chart.visibility)
        val points = chart.data.getDataSetByIndex(0)
        // Each record becomes one chart point with its result as y, in stored order. The labels
        // kept in SessionManager's history are the dates as MMM dd, so 2024-03-05 gives Mar 05.
        assertEquals(listOf(22.5f, 23.1f), (0 until points.entryCount).map { points.getEntryForIndex(it).y })
        assertEquals(listOf("Mar 05", "Apr 10"), SessionManager.getInstance().history)

        profile.findViewById<EditText>(R.id.lastName).setText("Smith")
        profile.findViewById<EditText>(R.id.email).setText("pat@example.com")
        profile.findViewById<View>(R.id.dobCard).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so (1990, 2, 7) is 7 March 1990 and is saved as
        // 1990-03-07.
        picker.updateDate(1990, 2, 7)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        profile.findViewById<View>(R.id.bloodGroupCard).performClick()
        // Picks the third row of the blood group list, which is saved as AB+ve.
        rows(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listView))[2].performClick()
        // The tap on view9 is what sets the gender that is saved as female.
        profile.findViewById<View>(R.id.view9).performClick()
        pickPicture(profile, profile.findViewById(R.id.cardView18))
        // The save waits for the upload, because the saved image must already be an http URL held
        // on the server.
        AppStart.waitFor { profile.viewModel.imageUrl.value!!.startsWith("http") }
        profile.findViewById<View>(R.id.update).performClick()
        AppStart.waitFor { profile.isFinishing }

        assertEquals(listOf("Pat Smith", "pat@example.com", "1990-03-07", "AB+ve", "female"),
            listOf(user.userName, user.email, user.dob, user.bloodGroup, user.gender))
        // The stored image URL ends in a file name that the stub server keeps under images.
        assertTrue(server.state().images.containsKey(user.image.substringAfterLast('/')))
        // SharedHelper keeps only the first name in userName, while the server keeps the full
        // name.
        assertEquals("Pat", SharedHelper(profile).userName)
        assertEquals(user.image, SharedHelper(profile).profileImage)
    }

    @Test
    fun addAndEditFamilyMembers() {
        // A phone in Austin's time zone, west of UTC
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        val user = AppStart.logIn(server)
        val profile = myProfile(dashboard())
        profile.findViewById<View>(R.id.addSpouse).performClick()
        val spouse = AppStart.next() as AddMembersActivity
        // Month 3, day 7 and year 1990 are typed into separate boxes.
        fill(spouse, "Sam", "Doe", "3", "7", "1990")
        returnResult(profile, spouse)
        // The form's result comes back through returnResult, and the profile then shows the
        // spouse's full name.
        AppStart.waitFor { profile.viewModel.spouceName.value == "Sam Doe" }

        profile.findViewById<View>(R.id.addChild).performClick()
        var children = AppStart.next() as ChildrenListActivity
        AppStart.tap(children, children.getString(R.string.add_child))
        val child = AppStart.next() as AddMembersActivity
        // Selection 1 of the gender spinner is stored as Female.
        child.findViewById<Spinner>(R.id.gender).setSelection(1)
        fill(child, "Kim", "Del Rio", "12", "31", "2015")
        returnResult(children, child)
        returnResult(profile, children)
        AppStart.waitFor { profile.viewModel.childName.value == "Kim Del Rio" }
        // The typed day is stored unchanged as 2015/12/31 even with the clock west of UTC.
        // family[1] is the child because the spouse was added first.
        assertEquals("2015/12/31", user.family[1]["dob"].asString)
        assertEquals("Female", user.family[1]["gender"].asString)

        profile.findViewById<View>(R.id.addChild).performClick()
        children = AppStart.next() as ChildrenListActivity
        // Row 0 opens the existing child in the same form, prefilled with its stored values.
        rows(children.findViewById(R.id.childrenList))[0].performClick()
        val edit = AppStart.next() as AddMembersActivity
        // The form's boxes come back in layout order: first name, last name, month, day, year.
        assertEquals(listOf("Kim", "Del Rio", "12", "31", "2015"), ProfileSteps.editTexts(edit.window.decorView).map { it.text.toString() })
        fill(edit, "Kia", "Doe", "12", "31", "2015")
        returnResult(children, edit)
        returnResult(profile, children)
        AppStart.waitFor { profile.viewModel.childName.value == "Kia Doe" }
        // Editing replaces the child's entry rather than adding one, so the family still has
        // exactly two names.
        assertEquals(listOf("Sam Doe", "Kia Doe"), user.family.map { it["name"].asString })

        // ViewMembersActivity is built directly and must list both members from the server.
        val members = Robolectric.buildActivity(ViewMembersActivity::class.java).setup().get()
        AppStart.waitFor { AppStart.texts(members.window.decorView).containsAll(listOf("Sam Doe", "Kia Doe")) }
    }

    /** Fills the member form, taps Done and waits for it to close. */
    private fun fill(form: AddMembersActivity, first: String, last: String, month: String, day: String, year: String) {
        // The five boxes are filled in order, with month, day and year typed as plain numbers.
        listOf(R.id.firstName to first, R.id.lastName to last, R.id.month to month, R.id.day to day, R.id.year to year)
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.done).performClick()
        // Waits for the form to finish so the caller can pass its result on with returnResult.
        AppStart.waitFor { form.isFinishing }
    }
}
