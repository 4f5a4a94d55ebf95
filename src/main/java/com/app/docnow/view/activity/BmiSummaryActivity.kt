/*
 * Computes a body mass index from height and weight passed as string extras, with height divided
 * by 100 to get metres. The result is shown on a gauge, as a one-decimal label and as a status
 * message. A logged-in user can then save it. The saved BMI is read back from the label text, so
 * saving depends on getIntentValues having filled that label.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.gaugeindicator.GaugeSeekBar
import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.viewmodel.CommonViewModel

class BmiSummaryActivity : BaseActivity() {
    var heightValue: Float = 0.toFloat()
    var weightValue: Float = 0.toFloat()
    var gender: String = "male"
    var bmiValue: Float = 0f
    lateinit var commonViewModel: CommonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bmi_summary)
        commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        getIntentValues()
    }

    private fun getIntentValues() {
        val extras = intent.extras

        if (extras != null) {
            val heightString = extras.getString("height")
            if (heightString != null) {
                // toInt throws on text that is not a whole number, so both extras must be integer
                // strings.
                val heightIntegerValue = heightString.toInt()
                val weightString = extras.getString("weight")
                if (weightString != null) {
                    val weightIntegerValue = weightString.toInt()
                    // Height 170 and weight 65 give 1.7 m, then 65 / 2.89 ≈ 22.5.
                    heightValue = heightIntegerValue.toFloat() / 100

                    weightValue = weightIntegerValue.toFloat()
                    bmiValue = weightValue / (heightValue * heightValue)

                    // The gauge is given the BMI divided by 100, for example 0.225 for a BMI of
                    // 22.5.
                    findViewById<GaugeSeekBar>(R.id.gaugeBar).setProgress(bmiValue / 100)
                    val status = findViewById<TextView>(R.id.status)
                    // The bands are checked in order: below 18.5 is underweight, from 18.5 up to
                    // 25 is healthy, and 25 or above is overweight.
                    when {
                        bmiValue < 18.5 -> status.text = getString(R.string.great_you_are_underweight)
                        bmiValue < 25 -> status.text = getString(R.string.great_you_are_healthy)
                        else -> status.text = getString(R.string.great_you_are_overweight)
                    }
                    findViewById<TextView>(R.id.bmi).text = String.format("%.1f", bmiValue.toDouble())
                }
            }

            // Gender is read even when height or weight is missing, and keeps "male" when the
            // extra is absent.
            extras.getString("gender")?.let {
                gender = it
            }
        }


    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    fun onSubmitClicked(view: View) {
        if (SharedHelper(this).login == "1") {
            // If either measurement extra was missing, heightValue and weightValue are still 0 and
            // those zeros are what get passed here.
            val result = commonViewModel.addBmiHistory(
                heightValue,
                weightValue,
                findViewById<TextView>(R.id.bmi).text.toString(),
                gender
            )
            // Only a non-null result opens DashboardActivity; a null result keeps the user on this
            // screen.
            if (result != null) {
                openNewTaskActivity(this, DashboardActivity::class.java)
            }
        } else {
            showLoginDialog(this)
        }


    }
}
