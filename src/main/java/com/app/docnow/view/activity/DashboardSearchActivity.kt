/*
 * Runs a dashboard search and shows its results. On creation it opens a loading dialog, reads the
 * search and insurance names from the intent extras, and asks DashBoardViewModel to search using
 * the latitude and longitude from SharedHelper. An observer on the view model's response closes
 * the dialog. It then shows either a toast or a RecyclerView filled by a new adapter, switching to
 * an empty view when nothing matched. initView must run before setObservers because the observer
 * dismisses the dialog that initView creates.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.models.dashboard.DashboardSearchResponse
import com.app.docnow.models.dashboard.SearchDetails
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.SearchDashboardAdapter
import com.app.docnow.viewmodel.DashBoardViewModel

class DashboardSearchActivity : AppCompatActivity() {

    lateinit var viewModel: DashBoardViewModel
    lateinit var insuranceName: String
    /**
     * Lazy, so the helper is only built on first use in initView, after the activity exists.
     */
    private val sharedHelper by lazy { SharedHelper(this) }
    private lateinit var dialog: Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_search)
        // The layout's search box serves UrgentCareSearchActivity; nothing reads it here.
        findViewById<View>(R.id.searchBox).visibility = View.GONE
        initView()
        setObservers()
    }

    private fun initView() {
        val context: Context = this
        dialog = showLoadingDialog(context)
        dialog.show()
        viewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)

        // A missing extra does not stay null: toString on the null result gives the text "null",
        // and that text is sent as the search name.
        viewModel.setSearchName(intent.extras?.getString("searchname").toString())
        insuranceName = intent.extras?.getString("insuranceName").toString()
        viewModel.dashboardSearchRequest(context, viewModel.getSearchName(), insuranceName,
            sharedHelper.latitude, sharedHelper.longitude)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun setObservers() {
        viewModel.getDashboardSearchResponse().observe(this, Observer<DashboardSearchResponse> {
            dialog.dismiss()
            // The error flag is compared as text, so any value other than "false", including null,
            // takes the failure path.
            if (it.error != "false") {
                it.message?.let { showToast(this,it) }
                findViewById<RecyclerView>(R.id.recyclerHospitals).visibility= View.GONE
            } else {
                // A new adapter is attached on every response, so each result fully replaces the
                // previous list.
                val adapter = SearchDashboardAdapter(this)
                adapter.searchList = it.data?.searchList as ArrayList<SearchDetails>
                findViewById<RecyclerView>(R.id.recyclerHospitals).adapter = adapter
                adapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.recyclerHospitals).visibility = View.VISIBLE
                if (it.data?.searchList?.isEmpty()!!){
                    findViewById<RecyclerView>(R.id.recyclerHospitals).visibility = View.GONE
                    findViewById<TextView>(R.id.emptyView).visibility = View.VISIBLE
                }else{
                    findViewById<RecyclerView>(R.id.recyclerHospitals).visibility =View.VISIBLE
                    findViewById<TextView>(R.id.emptyView).visibility =View.GONE
                }
            }
        })

    }
}
