/*
 * Drives the BMI feature. One test runs the whole flow: it drags the height and weight rulers,
 * computes the value on the summary screen, and saves it to StubServer. It then finds the value
 * plotted on the profile's chart. The other test starts the summary screen directly with intent
 * extras to check the value and band on each side of the band limits. ProfileSteps starts and
 * stops the server around every test.
 */
package com.app.docnow.jobs

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.app.docnow.AppStart
import com.app.docnow.AppStart.Companion.dashboard
import com.app.docnow.AppStart.Companion.tap
import com.app.docnow.R
import com.app.docnow.jobs.ProfileSteps.myProfile
import com.app.docnow.view.activity.BMICalculationActivity
import com.app.docnow.view.activity.BmiSummaryActivity
import com.app.docnow.view.activity.DashboardActivity
import com.github.mikephil.charting.charts.LineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** BMI calculator and history. */
@RunWith(RobolectricTestRunner::class)
class BmiJobsTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = ProfileSteps.startServer() }

    @After
    fun stop() = ProfileSteps.stop(server)

    @Test
    fun calculateSaveAndSeeOnMyProfile() {
        val user = AppStart.logIn(server)
        val dashboard = dashboard()
        // Opens the calculator from the dashboard of the logged-in user.
        tap(dashboard, dashboard.getString(R.string.bmi_calculator))
        val ruler = AppStart.next() as BMICalculationActivity
        // drag moves each ruler one value per 10 dp; the next asserts show the readings that
        // result.
        drag(ruler.findViewById(R.id.ruler_value_picker), 170)
        drag(ruler.findViewById(R.id.weight_ruler), 70)
        assertEquals("170", ruler.findViewById<TextView>(R.id.rulerValue).text.toString())
        assertEquals("70", ruler.findViewById<TextView>(R.id.weightRulerValue).text.toString())
        ruler.findViewById<View>(R.id.calculate).performClick()
        val summary = AppStart.next() as BmiSummaryActivity
        // 70 kg at 1.70 m gives 70 / 2.89 = 24.22, shown to one decimal as 24.2.
        assertEquals("24.2", summary.findViewById<TextView>(R.id.bmi).text.toString())
        tap(summary, summary.getString(R.string.save))
        val home = AppStart.next() as DashboardActivity
        // Saving reaches the server on another thread, so the test waits until the user's bmi list
        // holds an entry.
        AppStart.waitFor { user.bmi.isNotEmpty() }
        assertEquals("24.2", user.bmi.single()["result"].asString)

        // The first point of the profile chart's first data set is the value just saved.
        val points = myProfile(home).findViewById<LineChart>(R.id.bmiChart).data.getDataSetByIndex(0)
        assertEquals(24.2f, points.getEntryForIndex(0).y)
    }

    @Test
    fun bmiValueAndBand() {
        val ruler = Robolectric.buildActivity(BMICalculationActivity::class.java).setup().get()
        // Calculate pressed with untouched rulers starts no summary screen.
        ruler.findViewById<View>(R.id.calculate).performClick()
        assertNull(AppStart.next())
        // At 170 cm the divisor is 2.89: 53 kg gives 18.34 (underweight), 54 kg gives 18.69
        // (healthy), 72 kg gives 24.91 (healthy) and 73 kg gives 25.26 (overweight). So the band
        // edges lie between 18.3 and 18.7 and between 24.9 and 25.3.
        for ((weight, shown) in listOf("53" to listOf("18.3", R.string.great_you_are_underweight),
                "54" to listOf("18.7", R.string.great_you_are_healthy), "72" to listOf("24.9", R.string.great_you_are_healthy),
                "73" to listOf("25.3", R.string.great_you_are_overweight))) {
            // The summary screen takes height, weight and gender as string extras.
            val intent = Intent().putExtra("height", "170").putExtra("weight", weight).putExtra("gender", "female")
            val summary = Robolectric.buildActivity(BmiSummaryActivity::class.java, intent).setup().get()
            assertEquals(listOf(shown[0], summary.getString(shown[1] as Int)),
                listOf(R.id.bmi, R.id.status).map { summary.findViewById<TextView>(it).text.toString() })
        }
    }

    /** Drags [ruler] leftwards by [values] ticks as a finger would, then holds still and lifts. */
    private fun drag(ruler: View, values: Int) {
        // t is the down time shared by every event of the gesture.
        val t = SystemClock.uptimeMillis()
        var x = 300f
        var at = t
        // x and at are read at each send, so every event carries the finger's current position and
        // time; y stays at 40.
        fun send(action: Int) = ruler.dispatchTouchEvent(MotionEvent.obtain(t, at, action, x, 40f, 0))
        send(MotionEvent.ACTION_DOWN)
        // Distance in pixels is values × 10 dp × density. For example, 170 values at density 1
        // make 1700 px.
        var left = values * 10 * ruler.resources.displayMetrics.density
        while (left > 0) {
            // Moves of at most 20 px, 10 ms apart, so 1700 px takes 85 moves.
            val step = minOf(20f, left)
            left -= step; x -= step; at += 10
            send(MotionEvent.ACTION_MOVE)
        }
        // A final move 300 ms later at the same x, so the last samples before lifting show no
        // motion.
        at += 300; send(MotionEvent.ACTION_MOVE)
        at += 10; send(MotionEvent.ACTION_UP)
    }
}
