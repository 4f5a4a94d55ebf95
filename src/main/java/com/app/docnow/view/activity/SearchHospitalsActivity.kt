/*
 * Lets the user search hospitals by name and act on each result: add it to or remove it from
 * favourites, share a link to it, or dial its number. Each non-blank edit of the search field asks
 * UrgentCareViewModel for matches, and the searchHospitals observer fills the list with a new
 * adapter. The adapter's favourite callbacks store the row's ResponseListener in a field before
 * calling the view model, and the favourite observers later report back through that stored
 * listener. onCreate must create the view model before any observer or listener is attached.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.hospital_list.Hospital
import com.app.docnow.models.hospital_list.SearchHospitalResponse
import com.app.docnow.utils.buildDeepLinkAndShare
import com.app.docnow.utils.createCustomLink
import com.app.docnow.utils.goToMedicalTeam
import com.app.docnow.utils.openDialPad
import com.app.docnow.utils.showKeyboard
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.HospitalLocatorListAdapter
import com.app.docnow.viewmodel.UrgentCareViewModel
import org.json.JSONObject

class SearchHospitalsActivity : BaseActivity() {
    /**
     * Assigned in initView, which onCreate runs first; setObservers, setListeners and initObserver
     * read it, so running them before initView throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UrgentCareViewModel
    /**
     * Holds only the listener of the latest favourite click; a second click before the first
     * response arrives replaces it, and both responses then go to the second row.
     */
    private lateinit var favResponseListener: ResponseListener
    private lateinit var unFavResponseListener: ResponseListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_hospitals)
        initView()
        setObservers()
        setListeners()
        initObserver()
    }

    /**
     * Focuses the search field and opens the keyboard so the user can type at once.
     */
    private fun initView() {
        viewModel = ViewModelProvider(this)[UrgentCareViewModel::class.java]

        findViewById<AppCompatEditText>(R.id.searchText).requestFocus()
        showKeyboard(
            this,
            this, findViewById<AppCompatEditText>(R.id.searchText)
        )
    }

    private fun initObserver() {
        // Needs favResponseListener to be assigned by onFavClicked before any successful response
        // arrives, or reading the lateinit field throws.
        viewModel.favouriteResponse.observe(this, { user: CommonResponse ->
            if (!user.error) {
                favResponseListener.setResponse(true)
                // Only a successful favourite leads to the medical team screen; an unfavourite
                // stays on this screen.
                goToMedicalTeam(this)
            } else {
                showToast(this, user.message)
            }
        })
        viewModel.unFavouriteResponse.observe(this, { user: CommonResponse ->
            if (!user.error) {
                unFavResponseListener.setResponse(true)
            } else {
                showToast(this, user.message)
            }
        })
    }


    private fun setListeners() {
        findViewById<AppCompatEditText>(R.id.searchText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
                val searchText = edit.toString()
                // search only for non-blank input, otherwise hide the result list
                if (searchText.trim().isNotEmpty()) {
                    // The untrimmed text is sent, so " abc" is searched as " abc"; trimming only
                    // decides between searching and hiding.
                    viewModel.searchHospitals(
                        this@SearchHospitalsActivity,
                        edit.toString()
                    )
                    findViewById<RecyclerView>(R.id.recyclerHospitals).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recyclerHospitals).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(v: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

    }

    fun onBackPress(v: View) {
        onBackPressed()
    }

    private fun setObservers() {
        // A response may arrive after the user has cleared the field, so the text is checked again
        // here; otherwise a late result would fill a list the user emptied.
        viewModel.searchHospitals.observe(this) { response: SearchHospitalResponse ->
            if (response.error == "false") {
                if (findViewById<AppCompatEditText>(R.id.searchText).text?.trim()?.isNotEmpty()!!) {
                    setAdapter(response.data)
                } else {
                    findViewById<RecyclerView>(R.id.recyclerHospitals).visibility = View.GONE
                }
            } else {
                response.message?.let { showToast(this, it) }
                findViewById<RecyclerView>(R.id.recyclerHospitals).visibility = View.GONE
            }
        }
    }

    /**
     * Each response sets a new layout manager and adapter, replacing the previous results rather
     * than updating them.
     */
    fun setAdapter(data: ArrayList<Hospital>) {
        findViewById<RecyclerView>(R.id.recyclerHospitals).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerHospitals).adapter =
            HospitalLocatorListAdapter(
                this,
                data,
                object : OnAddMedicalTeamClicked {
                    override fun onFavClicked(id: String, responseListener: ResponseListener) {
                        // Favouriting needs a logged-in user (login equal to "1"); otherwise the
                        // login dialog is shown and no request is sent.
                        if (SharedHelper(this@SearchHospitalsActivity).login == "1") {
                            favResponseListener = responseListener
                            val params = JSONObject()
                            params.put("id", id)
                            params.put("type", "hospital")
                            viewModel.favourite(this@SearchHospitalsActivity, params)
                        } else {
                            showLoginDialog(this@SearchHospitalsActivity)
                        }
                    }

                    override fun onUnFavClicked(id: String, responseListener: ResponseListener) {
                        // Same login rule and request body as onFavClicked; only the view model
                        // call and the stored listener differ.
                        if (SharedHelper(this@SearchHospitalsActivity).login == "1") {
                            unFavResponseListener = responseListener
                            val params = JSONObject()
                            params.put("id", id)
                            params.put("type", "hospital")
                            viewModel.unFavourite(this@SearchHospitalsActivity, params)
                        } else {
                            showLoginDialog(this@SearchHospitalsActivity)
                        }
                    }

                    override fun onShareClicked(id: String) {
                        val deepLink = createCustomLink("hospital", id)
                        buildDeepLinkAndShare(
                            this@SearchHospitalsActivity,
                            "hospital",
                            deepLink
                        )
                    }

                    override fun onCallClicked(number: String) {
                        openDialPad(this@SearchHospitalsActivity, number)
                    }
                }
            )
    }
}
