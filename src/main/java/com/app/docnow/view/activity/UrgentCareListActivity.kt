/*
 * Shows a list of doctors that arrives as a JSON string in the launching intent, under a header
 * chosen by the intent's LocatorClickType extra. onCreate sets the layout, then getIntentValue
 * reads both extras, sets the header text, parses the JSON with Gson into responseModel and calls
 * setAdapter, which binds that list to the RecyclerView.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.models.urgent_care.Doctor
import com.app.docnow.view.adapter.UrgentCareListAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_urgent_care_list.*
import java.util.ArrayList

class UrgentCareListActivity : BaseActivity() {

    var gsonResponseModel: String? = null
    private var responseModel: ArrayList<Doctor>? = null
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_urgent_care_list)

        getIntentValue()

    }

    private fun getIntentValue() {

        val intentParams = intent.extras
        // When the extras or this key are missing, toString turns null into the text "null", which
        // Gson parses to null, so responseModel stays null and no list is shown.
        gsonResponseModel = intentParams?.getString("urgentCareResponse").toString()

        if (intent.extras != null) {
            type = intent.extras?.getString("LocatorClickType").toString()
        }

        // Only the exact value "urgentCare" picks the urgent care title; any other value,
        // including "null" from a missing key, gets the docnow_plus_locator title.
        if (type == "urgentCare") {
            headerTxt.text =
                resources.getString(R.string.urgent_care_locator)
        } else {
            headerTxt.text =
                resources.getString(R.string.docnow_plus_locator)
        }


        val type = object : TypeToken<List<Doctor?>?>() {}.type
        responseModel = Gson().fromJson(gsonResponseModel, type)

        setAdapter()
    }

    private fun setAdapter() {
        // Runs only when parsing produced a list, and builds a new adapter holding the whole list.
        responseModel?.let {
            val adapter = UrgentCareListAdapter(this)
            adapter.doctorList = it

            val recyclerDoctors: RecyclerView = findViewById(R.id.recyclerUrgentList)
            recyclerDoctors.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
