/*
 * Lets the user pick an insurance from a searchable list and return the chosen name to the calling
 * screen. On creation a loading dialog appears and an empty-query search fills the list. Each edit
 * of the search box sends a new search through the view model, and the observer turns each
 * response into adapter rows or a toast. Tapping a row finishes the activity with RESULT_OK and
 * the name in the "insuranceName" extra.
 */
package com.app.docnow.view.activity

import android.app.Activity
import android.content.Intent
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
import com.app.docnow.utils.showKeyboard
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.utils.decoration.GridItemDecoration
import com.app.docnow.view.adapter.MoreInsuranceAdapter
import com.app.docnow.viewmodel.InsuranceViewModel
import android.app.Dialog
import kotlinx.android.synthetic.main.activity_select_insurance.*

class SelectInsuranceActivity : AppCompatActivity() {

    lateinit var viewModel: InsuranceViewModel
    private lateinit var dialog: Dialog
    lateinit var insuranceAdapter: MoreInsuranceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_insurance)
        // initView must run first: it assigns viewModel and dialog, which initAdapter's first
        // search and the observer both use as lateinit fields.
        initView()
        initAdapter()
        setObservers()
        setListeners()
    }

    override fun onDestroy() {
        // dialog is assigned in initView during onCreate, so it always exists by the time this
        // runs.
        dialog.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        dialog = showLoadingDialog(this)
        // The dialog is shown only for the first load; searches made while typing run without it,
        // though every response still calls dismiss.
        dialog.show()
        viewModel = ViewModelProvider(this).get(InsuranceViewModel::class.java)
        searchBox.requestFocus()
        showKeyboard(this, this, searchBox)
    }

    fun initAdapter() {
        // A span count of 1 gives a single column.
        recyclerInsurance.layoutManager =
            GridLayoutManager(
                this,
                1
            )
        recyclerInsurance.addItemDecoration(
            GridItemDecoration(
                10,
                2
            )
        )
        insuranceAdapter =
            MoreInsuranceAdapter(
                this,
                object : OnItemClickListener {
                    override fun onClickItem(insuranceName: String) {
                        val intent = Intent()
                        intent.putExtra("insuranceName", insuranceName)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            )
        recyclerInsurance.adapter = insuranceAdapter
        // An empty query asks for the full list; the dialog stays up until this response reaches
        // the observer.
        viewModel.insuranceSearchRequest(this, "")
    }

    private fun setListeners() {
        searchBox.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Whitespace-only text counts as empty: "  " sends "", while " abc" is sent
                // untrimmed as " abc".
                if (editable.toString().trim().isNotEmpty()) {
                    viewModel.insuranceSearchRequest(this@SelectInsuranceActivity, editable.toString())
                } else {
                    viewModel.insuranceSearchRequest(this@SelectInsuranceActivity, "")
                }
            }
        })
    }

    fun onBackPress(view: View){
        onBackPressed()
    }

    private fun setObservers() {
        viewModel.response.observe(this,
            Observer {
                dialog.dismiss()
                // error arrives as a string, so only the exact text "false" counts as success; if
                // data or insuranceJSON is null, the list and its visibility stay as they were.
                if (it.error == "false") {
                    it.data?.insuranceJSON?.let { list ->
                        insuranceAdapter.setList(list)
                        recyclerInsurance.visibility = View.VISIBLE
                    }
                } else {
                    it.message?.let { message ->
                        showToast(this, message)
                    }
                    // For any other error value the list is hidden, and a toast appears only when
                    // a message is present.
                    recyclerInsurance.visibility = View.GONE
                }
            }
        )
    }
}
