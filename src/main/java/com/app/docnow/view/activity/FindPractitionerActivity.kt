/*
 * Shows a two-column grid of categories and lets the user filter it by name or pick one to move on
 * to the doctor search screen. The view model fetches the data, and the two observers feed its
 * responses into the adapter. The search box switches between a name search and the full category
 * list. The opening type taken from the intent sets the title and is passed on with each
 * selection.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.app.docnow.R
import com.app.docnow.models.dashboard.GetCategory
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.showKeyboard
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.view.adapter.FindPractitionerAdapter
import com.app.docnow.viewmodel.PartitionViewModel

import kotlinx.android.synthetic.main.activity_find_practitioners.*

import org.json.JSONObject

/**
 * The loading dialog covers only full-list requests; name searches use the separate searchLoading
 * indicator instead.
 */
class FindPractitionerActivity : BaseActivity() {
    lateinit var viewModel: PartitionViewModel
    lateinit var findPractitionerAdapter: FindPractitionerAdapter
    private var clickType: String = ""
    private lateinit var dialog: Dialog
    var isTelehealthBooking:Boolean = false



    /**
     * The view model must exist before getIntentValues stores the type in it. The adapter must be
     * built in init before a text change can deliver results to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_practitioners)
        dialog = showLoadingDialog(this)

        viewModel()
        getIntentValues()
        init()
        initListeners()
    }

    private fun initListeners(){
        searchBox.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke sends a request. Clearing the box reloads the full list, with the
            // dialog shown, instead of filtering the list already held.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(searchBox.text.toString().length > 0){
                    requestSearch()
                }else{
                    requestApi()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun requestSearch(){
        searchLoading.visibility = View.VISIBLE
        val request = JSONObject()
        // The request body is a JSON object whose single "name" key holds the current query.
        request.put("name", searchBox.text.toString())
        viewModel.searchCategory(this, request)
    }

    private fun getIntentValues() {
       intent.extras?.let {
           isTelehealthBooking = it.getBoolean("isTelehealthBooking")
           // If "clickType" is missing, toString turns the null into the text "null", so the title
           // check below falls to the teleHealth branch.
           viewModel.type = it.getString("clickType").toString()
       }

        if (viewModel.type == "practitioner") {
            textView48.text = resources.getString(R.string.find_practitioners)
        }else{
            textView48.text = resources.getString(R.string.teleHealth)
        }
    }


    private fun init() {
        initView()
        setObservers()
        requestApi()
    }

    private fun requestApi() {
        dialog.show()
        viewModel.getCategoryRequest(this)
    }

    private fun viewModel() {
        viewModel = ViewModelProvider(this).get(PartitionViewModel::class.java)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun setObservers() {
        // The dialog is dismissed for every response, but the list is replaced only when the error
        // field is the string "false".
        viewModel.getCategoryResponse.observe(this, {
            dialog.dismiss()
            if (it.error == "false") {
                findPractitionerAdapter.setList(it.data?.categoryList as MutableList<GetCategory>)
            }
        })

        viewModel.searchCategoryResponse.observe(this,{
            searchLoading.visibility = View.GONE
            if (it.error == "false"){
                findPractitionerAdapter.setList(it.data?.categoryList as MutableList<GetCategory>)

            }
        })
    }

    private fun initView() {

        searchPract.layoutManager = GridLayoutManager(this, 2)

        // The click callback receives an untyped item, which is cast back to GetCategory. The flag
        // and type from the intent are forwarded unchanged to DoctorSearchActivity.
        findPractitionerAdapter = FindPractitionerAdapter(this) {
            val category = it as GetCategory
            val bundle = Bundle()
            bundle.putString("categoryId", category.categoryId?.toString()!!)
            bundle.putString("name", category.categoryName)
            bundle.putBoolean("isTelehealthBooking",isTelehealthBooking)
            bundle.putString("clickType", viewModel.type)
            openActivityWithBundle(DoctorSearchActivity::class.java, bundle)
        }
        searchPract.adapter = findPractitionerAdapter
    }

    /**
     * This gives the search box focus and opens the keyboard, so the user can start typing at
     * once.
     */
    fun searchMoreClicked(view: View) {
        searchBox.requestFocus()
        showKeyboard(this, searchBox)
    }
}
