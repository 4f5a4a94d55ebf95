/*
 * Filter screen with three single-choice tick groups (availability, gender, booking type) that
 * keeps the chosen filters as string values in a JSONObject. The caller passes the current filter
 * JSON as a string in the "type" extra, and only its gender is reflected back into the ticks.
 * Public click handlers update both ticks and JSON, while the private ...Clicked helpers only
 * change tick visibility. Apply and Reset both return the JSON string under "type" with RESULT_OK.
 */
package com.app.docnow.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.view.adapter.FilterListAdapter

import org.json.JSONObject

class FilterActivity : BaseActivity() {

    /**
     * Current filter state. Keys written here are gender, payedDoctors, teleHealth and all, each
     * holding a string code.
     */
    private lateinit var jsonObject: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filter)

        // Created empty first so the handlers and Apply have an object even when no extras arrive.
        // getIntentValues may replace it.
        jsonObject= JSONObject()

        initAdapter()

        // Runs before getIntentValues so the incoming gender overrides these defaults.
        // Availability and booking-type ticks always start on their not-applicable option.
        setDefaults()

        getIntentValues()

    }

    private fun setDefaults() {

        findViewById<ImageView>(R.id.todayTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.tomorrowTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naAvailablitiyTick).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.maleTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.femaleTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naGenderTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.onlineBookingTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.telehealthTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naOtherTick).visibility= View.VISIBLE
    }

    private fun getIntentValues() {
        val bundle = intent.extras
        if (bundle != null) {
            val name = bundle.getString("type")
            // Replaces the empty object entirely, so every key the caller sent is kept and
            // returned on Apply.
            jsonObject = JSONObject(name.toString())
            setTickValues()
        }
    }

    private fun setTickValues() {
       // optString yields an empty string when gender is absent, which matches no branch and
       // leaves all gender ticks hidden; for example, {"gender":"1"} shows the female tick.
       // Calling the private helpers keeps loading from rewriting the JSON.
       val gender = jsonObject.optString("gender")

        when(gender){
            "2"-> onMaleClicked()
            "1"-> onFemaleClicked()
            "0"-> onNaGenderClicked()
        }
    }


    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.filterList).layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.filterList).adapter= FilterListAdapter(this)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    /**
     * Availability choices only move ticks and never write to the JSON, so they are not returned
     * to the caller.
     */
    fun onTodayClick(view: View) {
        onTodayClicked()
    }
    private fun onTodayClicked() {
        findViewById<ImageView>(R.id.todayTick).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.tomorrowTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naAvailablitiyTick).visibility= View.INVISIBLE
    }

    fun onTomorrowClick(view: View) {
        onTomorrowClicked()
    }
    private fun onTomorrowClicked() {
        findViewById<ImageView>(R.id.todayTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.tomorrowTick).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.naAvailablitiyTick).visibility= View.INVISIBLE
    }

    fun onNaAvailablityClick(view: View) {
        onNaAvailablityClicked()
    }

    private fun onNaAvailablityClicked() {
        findViewById<ImageView>(R.id.todayTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.tomorrowTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naAvailablitiyTick).visibility= View.VISIBLE
    }

    fun onMaleClick(view: View) {
        onMaleClicked()
        // Gender codes are "2" male, "1" female and "0" not applicable, matching setTickValues.
        jsonObject?.put("gender", "2")
    }

    private fun onMaleClicked() {
        findViewById<ImageView>(R.id.maleTick).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.femaleTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naGenderTick).visibility= View.INVISIBLE
    }

    fun onFemaleClick(view: View) {
        onFemaleClicked()
        jsonObject?.put("gender", "1")
    }
    private fun onFemaleClicked() {
        findViewById<ImageView>(R.id.maleTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.femaleTick).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.naGenderTick).visibility= View.INVISIBLE
    }

    fun onNaGenderClick(view: View) {
        onNaGenderClicked()
        jsonObject?.put("gender", "0")
    }
    private fun onNaGenderClicked() {
        findViewById<ImageView>(R.id.maleTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.femaleTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naGenderTick).visibility= View.VISIBLE
    }

    fun onOnlineBookingClick(view: View) {
        onOnlineBookingClicked()
        // Online booking and telehealth stay mutually exclusive in the JSON, because choosing one
        // sets the other to "0".
        jsonObject?.put("payedDoctors", "1")
        jsonObject?.put("teleHealth", "0")
    }
    private fun onOnlineBookingClicked() {
        findViewById<ImageView>(R.id.onlineBookingTick).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.telehealthTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naOtherTick).visibility= View.INVISIBLE
    }

    fun onTelehealthClick(view: View) {
        onTelehealthClicked()
        jsonObject?.put("teleHealth", "1")
        jsonObject?.put("payedDoctors", "0")
    }
    private fun onTelehealthClicked() {
        findViewById<ImageView>(R.id.onlineBookingTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.telehealthTick).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.naOtherTick).visibility= View.INVISIBLE
    }

    fun naOtherClick(view: View) {
        onNaOtherClicked()
        // Only this handler writes the "all" key.
        jsonObject?.put("all", "0")
        jsonObject?.put("teleHealth", "0")
        jsonObject?.put("payedDoctors", "0")
    }
    private fun onNaOtherClicked() {
        findViewById<ImageView>(R.id.onlineBookingTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.telehealthTick).visibility= View.INVISIBLE
        findViewById<ImageView>(R.id.naOtherTick).visibility= View.VISIBLE
    }
    private fun finishIntent(jsonString: String) {
        val returnIntent = Intent()
        // Uses the same "type" key as the incoming extra, so the caller can pass the result back
        // unchanged next time.
        returnIntent.putExtra("type",jsonString);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
    fun onApplyClicked(view: View) {
        val jsonString= jsonObject.toString()
        finishIntent(jsonString)
    }

    fun onResetClicked(view: View) {
        // Reset clears only these three keys, leaving "all" and any other incoming keys. It closes
        // at once with RESULT_OK, just like Apply.
        jsonObject?.put("teleHealth", "0")
        jsonObject?.put("gender", "0")
        jsonObject?.put("payedDoctors", "0")
        val jsonString= jsonObject.toString()
        finishIntent(jsonString)
    }
}
