package com.app.docnow.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.jobs.ProfileSteps.dashboard
import com.app.docnow.jobs.ProfileSteps.editTexts
import com.app.docnow.jobs.ProfileSteps.myProfile
import com.app.docnow.jobs.ProfileSteps.pickPicture
import com.app.docnow.view.activity.AddInsuranceActivity
import com.app.docnow.view.activity.DashboardActivity
import com.app.docnow.view.activity.ViewMembersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 23: my insurance card, the "get insurance" pages, the insurance picker. */
@RunWith(RobolectricTestRunner::class)
class InsuranceJobsTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = ProfileSteps.startServer() }

    @After
    fun stop() = ProfileSteps.stop(server)

    @Test
    fun addMyCardThenUpdateItOnMyProfile() {
        val user = AppStart.logIn(server)
        dashboard()
        // The registration's family step leads on to the card.
        val members = Robolectric.buildActivity(ViewMembersActivity::class.java).setup()
        members.get().findViewById<View>(R.id.next).performClick()
        members.pause().stop() // as the system does when the next screen covers it
        val card = AppStart.next() as AddInsuranceActivity
        pickPicture(card, card.findViewById(R.id.view))
        pickPicture(card, card.findViewById(R.id.view2))
        AppStart.waitFor { listOf(card.viewModel.frontImage, card.viewModel.backImage).all { it.value!!.startsWith("http") } }
        card.findViewById<View>(R.id.done).performClick()
        ProfileSteps.idle()
        val form = card.supportFragmentManager.findFragmentById(R.id.insuranceContainer)!!.requireView()
        editTexts(form).zip(listOf("Acme Health", "M-1234", "Pat", "Doe", "12", "31", "2030")).forEach { (f, s) -> f.setText(s) }
        form.findViewById<View>(R.id.done).performClick()
        val home = ProfileSteps.nextStarted() as DashboardActivity
        assertEquals(listOf("Acme Health", "M-1234", "Pat", "Doe", "Individual", "2030-12-31T00:00:00.000Z"),
            listOf("insuranceCarier", "memberId", "firstName", "lastName", "insuranceType", "validity").map { user.insurance[it].asString })

        user.email = "pat@example.com"; user.dob = "1990-03-07" // the profile's own checks need them
        val profile = myProfile(home)
        val fields = editTexts(profile.window.decorView).map { it.text.toString() }
        assertTrue(fields.containsAll(listOf("Acme Health", "M-1234", "12", "31", "2030")))
        pickPicture(profile, profile.findViewById(R.id.frontCard))
        AppStart.waitFor { profile.viewModel.frontImage.value!!.startsWith("http") }
        profile.viewModel.memberId.value = "M-5678"
        profile.findViewById<View>(R.id.update).performClick()
        AppStart.waitFor { profile.isFinishing }
        assertEquals("M-5678", user.insurance["memberId"].asString)
        assertEquals(profile.viewModel.frontImage.value, user.insurance["insuranceImage1"].asString)
    }

    @Test
    fun getInsurancePages() {
        AppStart.logIn(server)
        val dashboard = dashboard()
        ProfileSteps.click(dashboard, dashboard.getString(R.string.insurance))
        val pages = AppStart.next() as AppCompatActivity
        fun page() = pages.supportFragmentManager.findFragmentById(R.id.container)?.requireView()
        fun tap(id: Int) { (page() ?: pages.window.decorView).findViewById<View>(id).performClick(); ProfileSteps.idle() }
        tap(R.id.next)
        assertTrue(AppStart.texts(page()!!).contains(pages.getString(R.string.rb_insurance_step2)))
        tap(R.id.next)
        assertTrue(AppStart.texts(page()!!).contains(pages.getString(R.string.rb_insurance_step3)))
        tap(R.id.back)
        assertTrue(AppStart.texts(page()!!).contains(pages.getString(R.string.rb_insurance_step2)))
        tap(R.id.next)
        tap(R.id.next)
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
        AppStart.waitFor { list.adapter!!.itemCount > 1 }
        picker.findViewById<EditText>(R.id.searchBox).setText("blue")
        AppStart.waitFor { list.adapter!!.itemCount == 1 }
        ProfileSteps.tapRow(list, 0)
        ProfileSteps.returnResult(dashboard, picker)
        assertEquals("BlueRiver Insurance", dashboard.findViewById<TextView>(R.id.insuranceTxt).text.toString())
    }
}
