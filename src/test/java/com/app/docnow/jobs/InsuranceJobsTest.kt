/*
 * Drives the insurance screens end to end against a stub server that is started for each test and
 * stopped after it. The first test fills the insurance card on the profile screen, uploads both
 * card pictures and saves. It then reads the stored fields back from the server's user record,
 * edits one field and checks that the rest survive. The second test walks the get-insurance pages
 * forward, across a recreated activity, and back. The third filters the insurance picker and
 * returns its choice to the dashboard.
 */
package com.app.docnow.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.dashboard
import com.app.docnow.R
import com.app.docnow.jobs.ProfileSteps.editTexts
import com.app.docnow.jobs.ProfileSteps.myProfile
import com.app.docnow.jobs.ProfileSteps.pickPicture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** My insurance card on my profile, the "get insurance" pages, the insurance picker. */
@RunWith(RobolectricTestRunner::class)
class InsuranceJobsTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = ProfileSteps.startServer() }

    @After
    fun stop() = ProfileSteps.stop(server)

    @Test
    fun addMyCardOnMyProfileThenUpdateIt() {
        val user = AppStart.logIn(server)
        user.email = "pat@example.com"; user.dob = "1990-03-07" // the profile's own checks need them
        val home = dashboard()
        var profile = myProfile(home)
        pickPicture(profile, profile.findViewById(R.id.frontCard))
        pickPicture(profile, profile.findViewById(R.id.backcard))
        // The save starts only once both view-model image values begin with http, because the
        // stored insuranceImage1 and insuranceImage2 are compared against those same values.
        AppStart.waitFor { listOf(profile.viewModel.frontImage, profile.viewModel.backImage).all { it.value!!.startsWith("http") } }
        // Each card view must hold exactly one EditText, and single() fails the test otherwise.
        // Month 12, day 31 and year 2030 are typed into separate boxes and come back joined as the
        // validity.
        for ((card, text) in listOf(R.id.insuranceCarrierCard to "Acme Health", R.id.memberCard to "M-1234",
                R.id.firstNameInsuranceCard to "Pat", R.id.lastNameInsuranceCard to "Doe", R.id.monthInsuranceCard to "12",
                R.id.dayInsuranceCard to "31", R.id.yearInsuranceCard to "2030"))
            editTexts(profile.findViewById(card)).single().setText(text)
        profile.findViewById<View>(R.id.update).performClick()
        AppStart.waitFor { profile.isFinishing }
        // The typed date is stored at noon UTC, so 12/31/2030 becomes 2030-12-31T12:00:00.000Z.
        // insuranceType reads Individual although the test never picks a type.
        assertEquals(listOf("Acme Health", "M-1234", "Pat", "Doe", "Individual", "2030-12-31T12:00:00.000Z",
                profile.viewModel.frontImage.value, profile.viewModel.backImage.value),
            listOf("insuranceCarier", "memberId", "firstName", "lastName", "insuranceType", "validity", "insuranceImage1",
                "insuranceImage2").map { user.insurance[it].asString })

        // A fresh profile screen must load the saved member id. Changing only that field must
        // leave the carrier and validity from the first save unchanged on the server.
        profile = myProfile(home)
        assertEquals("M-1234", editTexts(profile.findViewById(R.id.memberCard)).single().text.toString())
        editTexts(profile.findViewById(R.id.memberCard)).single().setText("M-5678")
        profile.findViewById<View>(R.id.update).performClick()
        AppStart.waitFor { profile.isFinishing }
        assertEquals(listOf("M-5678", "Acme Health", "2030-12-31T12:00:00.000Z"),
            listOf("memberId", "insuranceCarier", "validity").map { user.insurance[it].asString })
    }

    @Test
    fun getInsurancePages() {
        AppStart.logIn(server)
        val dashboard = dashboard()
        AppStart.tap(dashboard, dashboard.getString(R.string.insurance), shownOnly = false)
        var pages = AppStart.next() as AppCompatActivity
        // Gives the view of the step fragment in the container, or null once no fragment is there;
        // the last step depends on that null.
        fun page() = pages.supportFragmentManager.findFragmentById(R.id.container)?.requireView()
        // Falls back to the activity's own views when no step fragment holds the button.
        // ProfileSteps.idle() runs before the next lookup so the page change has taken effect.
        fun tap(id: Int) { (page() ?: pages.window.decorView).findViewById<View>(id).performClick(); ProfileSteps.idle() }
        tap(R.id.next)
        assertTrue(AppStart.texts(page()!!).contains(pages.getString(R.string.rb_insurance_step2)))
        tap(R.id.next)
        assertTrue(AppStart.texts(page()!!).contains(pages.getString(R.string.rb_insurance_step3)))
        // The activity is replaced by a restored copy while on step 3. Going back must still land
        // on step 2, so the current step has to survive recreation.
        pages = AppStart.restored(pages)
        tap(R.id.back)
        assertTrue(AppStart.texts(page()!!).contains(pages.getString(R.string.rb_insurance_step2)))
        tap(R.id.next)
        tap(R.id.next)
        // Two taps of next past step 2 leave the container empty, and the get-insurance title then
        // shows in the activity itself.
        assertNull(page())
        assertTrue(AppStart.texts(pages.window.decorView).contains(pages.getString(R.string.get_insurance_title)))
    }

    @Test
    fun pickAnInsuranceForTheSearch() {
        AppStart.logIn(server)
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.insuranceTxt).performClick()
        val picker = AppStart.next()!!
        val list = picker.findViewById<RecyclerView>(R.id.recyclerInsurance)
        // More than one row means the full list has loaded; typing blue must then narrow it to a
        // single row.
        AppStart.waitFor { list.adapter!!.itemCount > 1 }
        picker.findViewById<EditText>(R.id.searchBox).setText("blue")
        AppStart.waitFor { list.adapter!!.itemCount == 1 }
        AppStart.rows(list)[0].performClick()
        // The picker's result is handed back to the dashboard, which shows the chosen name in the
        // same text view that opened the picker.
        AppStart.returnResult(dashboard, picker)
        assertEquals("BlueRiver Insurance", dashboard.findViewById<TextView>(R.id.insuranceTxt).text.toString())
    }
}
