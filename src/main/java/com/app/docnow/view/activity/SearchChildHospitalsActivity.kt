/*
 * Lets the user search children's hospitals as they type and act on each result. Each change to
 * the search field calls the view model's search, and the result's observer shows the list through
 * setAdapter; the list is hidden whenever the query is blank or the search reports an error. When
 * the user taps favourite or unfavourite, the row's ResponseListener is stored in a field and a
 * request is sent. The matching observer later reports success through that stored listener. Only
 * one listener is kept for each action, so a newer tap replaces the listener from an earlier
 * pending request.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.hospital_list.Hospital
import com.app.docnow.utils.buildDeepLinkAndShare
import com.app.docnow.utils.createCustomLink
import com.app.docnow.utils.goToMedicalTeam
import com.app.docnow.utils.openDialPad
import com.app.docnow.utils.showKeyboard
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.HospitalLocatorListAdapter
import com.app.docnow.viewmodel.UrgentCareViewModel
import kotlinx.android.synthetic.main.activity_search_hospitals.*
import org.json.JSONObject

class SearchChildHospitalsActivity : BaseActivity() {

    lateinit var viewModel: UrgentCareViewModel
    private var dialog: Dialog? = null

    /**
     * Assigned only when a logged-in user taps unfavourite. The unFavouriteResponse observer reads
     * it on success, so it must be set before a successful response is delivered, or the lateinit
     * read throws.
     */
    private lateinit var unFavResponseListener: ResponseListener
    private lateinit var favResponseListener: ResponseListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_hospitals)

        dialog = showLoadingDialog(this)
        initView()
        // Search results are observed before the text listener is attached, so the first search a
        // keystroke triggers already has an observer.
        setObservers()
        setListeners()
        initObserver()

    }

    private fun initView() {
        viewModel = ViewModelProvider(this).get(UrgentCareViewModel::class.java)

        header.text = getString(R.string.search_children_hospital)
        searchText.hint = getString(R.string.search_children_hospital)
        searchText.requestFocus()
        showKeyboard(this, this, searchText)
    }

    private fun initObserver() {
        viewModel.favouriteResponse.observe(this, Observer {
            // On success the row is told the favourite took effect before the app moves to the
            // medical team screen.
            if (!it.error){
                favResponseListener.setResponse(true)
                goToMedicalTeam(this)
            }else{
                showToast(this, it.message)
            }
        })

        viewModel.unFavouriteResponse.observe(this, Observer {
            if (!it.error){
                unFavResponseListener.setResponse(true)
            }else{
                showToast(this, it.message)
            }
        })
    }

    private fun setListeners() {
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {

                // Text that is only whitespace counts as empty: the list is hidden and no search
                // is sent. For example, "  " hides the list, while " ab" searches with the
                // untrimmed " ab".
                if (s.toString().trim().isNotEmpty()){
                    viewModel.searchChildrenHospitals(this@SearchChildHospitalsActivity, s.toString())
                    recyclerHospitals.visibility = View.VISIBLE
                }else{
                    recyclerHospitals.visibility = View.GONE
                }
            }

        })
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun setObservers() {
        viewModel.searchChildrenHospitals.observe(this, Observer {
            // Here the error flag is compared as the string "false", while the favourite responses
            // read a boolean.
            if (it.error == "false"){
                // The field is checked again because a result for an earlier query can arrive
                // after the user has cleared the text; that stale result is not shown.
                if (searchText.text?.trim()?.isNotEmpty()!!){
                    setAdapter(it.data)
                }else{
                    recyclerHospitals.visibility = View.GONE
                }
            }else{
                it.message?.let {
                        it1 ->
                    showToast(this, it1)
                }
                recyclerHospitals.visibility = View.GONE

            }
        })
    }

    fun setAdapter(data: ArrayList<Hospital>) {
        // A new layout manager and adapter are built for every result set instead of updating the
        // existing adapter.
        recyclerHospitals.layoutManager = LinearLayoutManager(this)
        recyclerHospitals.adapter = HospitalLocatorListAdapter(this, data, object : OnAddMedicalTeamClicked {
            override fun onFavClicked(id: String, responseListener: ResponseListener) {

                // Only a stored login value of "1" sends the request; any other value shows the
                // login dialog instead.
                if (SharedHelper(this@SearchChildHospitalsActivity).login == "1"){
                    favResponseListener = responseListener
                    // The request body is {"id": <row id>, "type": "hospital"}, and unfavourite
                    // uses the same shape.
                    val jsonObject = JSONObject()
                    jsonObject.put("id", id)
                    jsonObject.put("type", "hospital")
                    viewModel.favourite(this@SearchChildHospitalsActivity, jsonObject)
                }else{
                    showLoginDialog(this@SearchChildHospitalsActivity)
                }
            }

            override fun onUnFavClicked(id: String, responseListener: ResponseListener) {

                if (SharedHelper(this@SearchChildHospitalsActivity).login == "1"){
                    unFavResponseListener = responseListener
                    val jsonObject = JSONObject()
                    jsonObject.put("id", id)
                    jsonObject.put("type", "hospital")
                    viewModel.unFavourite(this@SearchChildHospitalsActivity, jsonObject)
                }else{
                    showLoginDialog(this@SearchChildHospitalsActivity)
                }
            }

            override fun onShareClicked(id: String) {
                // The share link and the deep link share the "hospital" type, so the link can be
                // resolved back to this row's id.
                val link = createCustomLink("hospital", id)
                buildDeepLinkAndShare(this@SearchChildHospitalsActivity, "hospital", link)
            }

            override fun onCallClicked(number: String) {
                openDialPad(this@SearchChildHospitalsActivity, number)
            }
        })
    }

}
