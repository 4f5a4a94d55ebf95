/*
 * Searches urgent care doctors as the user types and lists the matches. onCreate must call
 * initView first, because it creates the UrgentCareViewModel and stores the locator type in it.
 * setObservers then subscribes to the search response, and setListeners starts a search on each
 * non-blank edit. Results come back through the LiveData observer, which builds a fresh
 * SearchUrgentCareAdapter for each successful response and toggles the list's visibility.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.models.urgent_care.SearchDetails
import com.app.docnow.models.urgent_care.SearchUrgentCareDoctorsResponse
import com.app.docnow.utils.showKeyboard
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.SearchUrgentCareAdapter
import com.app.docnow.viewmodel.UrgentCareViewModel
import kotlinx.android.synthetic.main.activity_dashboard_search.*

class UrgentCareSearchActivity : AppCompatActivity() {

    lateinit var viewModel: UrgentCareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_search)

        initView()
        setObservers()
        setListeners()
    }

    private fun initView() {
        viewModel = ViewModelProvider(this)[UrgentCareViewModel::class.java]

        if (intent.extras != null) {
            // When extras are present but have no LocatorClickType key, toString stores the text
            // "null" as the type.
            var clickType =
                intent.extras?.getString("LocatorClickType")
            viewModel.setType(clickType.toString())
        }


        // Only "docNowPlus" picks the search_docnow_urgent_care title; any other stored type, or
        // none at all, shows the search_urgent_care title.
        if (viewModel.getType() == "docNowPlus") {

            header.text =
                getString(R.string.search_docnow_urgent_care)
        } else {
            header.text =
                getString(R.string.search_urgent_care)
        }



        searchBox.requestFocus()
        showKeyboard(this, this, searchBox)
    }

    private fun setListeners() {
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {

                // The blank check uses the trimmed text, but the query sent is untrimmed, so "
                // abc" is searched with its leading spaces; every edit sends its own request.
                if (p0.toString().trim().isNotEmpty()) {
                    viewModel.searchUrgentCareDoctors(this@UrgentCareSearchActivity, p0.toString())
                    recyclerHospitals.visibility = View.VISIBLE
                } else {
                    recyclerHospitals.visibility = View.GONE
                }
            }
        })
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun setObservers() {
        viewModel.getSearchUrgentCareDoctorsResponse()
            .observe(this, object : Observer<SearchUrgentCareDoctorsResponse> {
                override fun onChanged(response: SearchUrgentCareDoctorsResponse) {
                    // The response carries its error flag as a string, so only the exact text
                    // "false" counts as success.
                    val isSuccessResponse = response.getError() == "false"

                    if (!isSuccessResponse) {
                        response.getMessage()?.let {
                            showToast(this@UrgentCareSearchActivity, it)
                        }

                        recyclerHospitals.visibility = View.GONE
                    } else {

                        // A response can arrive after the box has been cleared; checking the
                        // current text again keeps those results from reappearing over an empty
                        // box.
                        if (searchBox.text?.trim()?.isNotEmpty()!!) {

                            val adapter = SearchUrgentCareAdapter(this@UrgentCareSearchActivity)
                            adapter.searchList = response.getData() as ArrayList<SearchDetails>

                            recyclerHospitals.adapter = adapter
                            adapter.notifyDataSetChanged()

                            recyclerHospitals.visibility = View.VISIBLE
                        } else {
                            recyclerHospitals.visibility = View.GONE
                        }

                    }
                }
            })
    }


}
