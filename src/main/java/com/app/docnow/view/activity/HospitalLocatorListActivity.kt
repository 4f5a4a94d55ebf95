/*
 * Shows a list of hospitals and lets the user favourite, unfavourite, share or call each one. The
 * list is either passed in through the intent or fetched by id through UrgentCareViewModel.
 * onCreate builds the view model, reads the intent, prepares the sort dialog and then observes the
 * favourite and unfavourite results. Each adapter callback stores the row's ResponseListener in a
 * field before it starts the request. The matching observer later calls setResponse(true) on that
 * stored listener, so the listener must be stored before the request is sent.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.interfaces.OnAddMedicalTeamClicked
import com.app.docnow.interfaces.ResponseListener
import com.app.docnow.models.hospital_list.Hospital
import com.app.docnow.utils.buildDeepLinkAndShare
import com.app.docnow.utils.createCustomLink
import com.app.docnow.utils.getBottomDialog
import com.app.docnow.utils.goToMedicalTeam
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openDialPad
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.HospitalLocatorListAdapter
import com.app.docnow.viewmodel.UrgentCareViewModel

import org.json.JSONObject

class HospitalLocatorListActivity : BaseActivity() {

    lateinit var viewModel :UrgentCareViewModel
    /**
     * Stays empty unless the "type" extra is present; it is the link type used when a hospital is
     * shared.
     */
    private var type: String? = ""
    lateinit var sortDialog: Dialog
    lateinit var sortView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_hospital_locator)
        viewModel = ViewModelProvider(this)[UrgentCareViewModel::class.java]
        getIntentValues()
        initView()
        initObserver()

        // The state card from the shared layout is always hidden on this screen.
        findViewById<CardView>(R.id.stateCard).visibility = View.GONE
    }

    private fun initObserver() {
        // On success it confirms to the stored row listener and then opens the medical team
        // screen; on error it only shows the message as a toast.
        viewModel.favouriteResponse.observe(this , Observer {
            if(!it.error){
                favResponseListener.setResponse(true)
                goToMedicalTeam(this)
            }else{
                showToast(this ,it.message)
            }
        })
        viewModel.unFavouriteResponse.observe(this , Observer {
            if(!it.error){
                unFavResponseListener.setResponse(true)
            }else{
                showToast(this ,it.message)
            }
        })
    }

    private fun getIntentValues() {
        if(intent.extras != null){
            // A "hospital_id" extra takes precedence: the list is fetched by id and "data" is
            // ignored; otherwise the parcelable list in "data" is shown as is, even when null.
            if(intent.extras!!.getString("hospital_id") != null){
                getHospitalDetails(intent.getStringExtra("hospital_id"))
            }else{
                setAdapter(intent.getParcelableArrayListExtra("data"))
            }
            // When "type" is absent the header keeps its layout text; "children" picks the
            // children header and any other value picks the general one.
            intent.getStringExtra("type")?.let {
                type = it
                if(it == "children"){
                    findViewById<TextView>(R.id.header).text = getString(R.string.children_hospital_locator)
                }else{
                    findViewById<TextView>(R.id.header).text = getString(R.string.hospital_locator)
                }
            }
        }
    }

    /**
     * A null id does nothing, and an error response is dropped, so the list stays empty in those
     * cases.
     */
    private fun getHospitalDetails(id: String?) {
        if(id != null){
            viewModel.getHospitalDetails(this , id)?.observe(this , Observer { response ->
                if(!response.error){
                    setAdapter(response.data?.list)

                }
            })
        }
    }

    private fun initView() {
        // The sort dialog is built once here; its list gets a layout manager but no adapter in
        // this screen.
        sortDialog = getBottomDialog(
            this,
            R.layout.dialog_sort
        )
        sortView = sortDialog.findViewById(R.id.sort)
        sortView.layoutManager = LinearLayoutManager(this)
    }


    /**
     * Each call installs a new layout manager and adapter, replacing whatever list was shown
     * before.
     */
    fun setAdapter(data: java.util.ArrayList<Hospital>?) {
        findViewById<RecyclerView>(R.id.hospitalLocatorList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.hospitalLocatorList).adapter = HospitalLocatorListAdapter(this,data, object : OnAddMedicalTeamClicked {
            override fun onFavClicked(id: String, favResponseListener: ResponseListener) {
                // Only a stored login value of "1" sends the request; any other value shows the
                // login dialog and leaves the row unchanged.
                if(SharedHelper(this@HospitalLocatorListActivity).login == "1"){
                    this@HospitalLocatorListActivity.favResponseListener = favResponseListener
                    val params = JSONObject()
                    params.put("id" ,id)
                    // The "hospital" type marks which kind of item the id refers to in the
                    // favourite request.
                    params.put("type" ,"hospital")
                    viewModel.favourite(this@HospitalLocatorListActivity , params)
                }else{
                    showLoginDialog(this@HospitalLocatorListActivity)
                }
            }

            override fun onUnFavClicked(id: String, unFav: ResponseListener) {
                if(SharedHelper(this@HospitalLocatorListActivity).login == "1"){
                    this@HospitalLocatorListActivity.unFavResponseListener = unFav
                    val params = JSONObject()
                    params.put("id" ,id)
                    params.put("type" ,"hospital")
                    viewModel.unFavourite(this@HospitalLocatorListActivity , params)
                }else{
                    showLoginDialog(this@HospitalLocatorListActivity)
                }
            }

            override fun onShareClicked(id: String) {
                // The link is built from the screen's type, not from anything on the tapped
                // hospital.
                val uri = createCustomLink(type!!, id)
                buildDeepLinkAndShare(this@HospitalLocatorListActivity, type!!, uri)
            }

            override fun onCallClicked(number: String) {
                openDialPad(this@HospitalLocatorListActivity , number)
            }

        })
    }

    /**
     * Both listeners are assigned only in the adapter callbacks and read by the observers in
     * initObserver.
     */
    private lateinit var favResponseListener: ResponseListener
    private lateinit var unFavResponseListener: ResponseListener
    /**
     * The View parameter matches the signature that android:onClick handlers need.
     */
    fun onSortClicked(view: View) {
        sortDialog.show()
    }

    fun onFilterClicked(view: View) {
        openActivity(this , FilterActivity::class.java)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

}
