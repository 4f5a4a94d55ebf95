/*
 * Shows a one-column list of announcements fetched through InsuranceViewModel, with a loading
 * dialog until the first reply and a text box that sends the request again. onCreate fixes the
 * call order: the dialog and view model are set up first, then bannerName is read from the intent,
 * and only then does the adapter setup send the first request with that name. Every reply arrives
 * through the announcementResponse observer, which dismisses the dialog and switches between the
 * list and emptyView. Each edit of search_Box sends a new request with the typed text where the
 * banner name went, and its reply passes through the same observer.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.app.docnow.R
import com.app.docnow.interfaces.OnItemClickListener
import com.app.docnow.models.AnnouncementDetails
import com.app.docnow.models.AnnouncementListResponse
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.decoration.GridItemDecoration
import com.app.docnow.view.adapter.AnnouncementListAdapter
import com.app.docnow.viewmodel.InsuranceViewModel

import kotlinx.android.synthetic.main.activity_announcement_list.*

class AnnouncementListActivity : AppCompatActivity() {
    // Created and shown in initView, and dismissed on every response the observer receives.
    private lateinit var dialog: Dialog
    lateinit var adapter: AnnouncementListAdapter
    lateinit var bannerName:String
    lateinit var viewModel: InsuranceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_announcement_list)
        initView()
        getIntentValues()
        initAdapter()
        setObservers()
        setListeners()

    }
    // Must run before initAdapter, which passes bannerName to the first request.
    private fun getIntentValues() {
        intent?.extras?.let {
            bannerName = it.getString("bannerName").toString()
        }

    }

    private fun initView(){
        dialog = showLoadingDialog(this)
        dialog.show()
        // Created here because initAdapter and setObservers both use viewModel, so initView has to
        // come first in onCreate.
        viewModel = ViewModelProvider(this)[InsuranceViewModel::class.java]

    }

    fun initAdapter() {
        recyclerAnnouncementList.layoutManager = GridLayoutManager(this, 1)
        recyclerAnnouncementList.addItemDecoration(GridItemDecoration(10, 2))
        adapter = AnnouncementListAdapter(this, object : OnItemClickListener {
            override fun onClickItem(name: String) {



            }
        })
        recyclerAnnouncementList.adapter = adapter
        // This is the first fetch, and its result reaches the list only through the observer
        // registered later in setObservers.
        viewModel.announcementListRequest(
            this@AnnouncementListActivity, bannerName
        )
    }

    private fun setObservers() {
        viewModel.announcementResponse.observe(this, Observer<AnnouncementListResponse> {
            dialog.dismiss()
            // error is compared as a string, so only the exact text "false" counts as success, and
            // a null data or an empty announcement list still shows emptyView instead of the list.
            if (it.error == "false") {
                val data = it.data?.announcement
                if (data != null && data.size > 0) {
                    adapter.setList(data as MutableList<AnnouncementDetails>)
                    recyclerAnnouncementList.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                } else {
                    recyclerAnnouncementList.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            } else {
                // On failure the server message is toasted only when it is not null, and the list
                // is hidden either way.
                it.message?.let { it1 -> showToast(this, it1) }
                recyclerAnnouncementList.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
        })
    }

    private fun setListeners() {

        search_Box.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Blank or whitespace-only text sends an empty string; any other text is sent
                // untrimmed, e.g. " cold" goes out as " cold".
                if (text.trim().isNotEmpty()) {
                    viewModel.announcementListRequest(
                        this@AnnouncementListActivity,
                        text
                    )
                } else {
                    viewModel.announcementListRequest(
                        this@AnnouncementListActivity,
                        ""
                    )
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }


    fun onBackPress(view: View) {
        onBackPressed()
    }

}
