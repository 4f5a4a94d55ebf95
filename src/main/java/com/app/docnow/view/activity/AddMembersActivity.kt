/*
 * Collects a family member's first and last name, birth date and gender, checks them, and hands
 * them to the view model's addMembers call. When a "data" extra is present, the form starts filled
 * from that member and its id goes with the request. A loading dialog is shown once the checks
 * pass and is closed by the updateProfile observer, which also returns RESULT_OK and finishes the
 * screen.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.models.CommonResponse
import com.app.docnow.models.family_members.Data
import com.app.docnow.utils.convertDate
import com.app.docnow.utils.notNull
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.viewmodel.AddMembersViewModel
import android.app.Activity
import android.app.Dialog

class AddMembersActivity : BaseActivity() {
    private lateinit var addMembersViewModel: AddMembersViewModel
    private lateinit var dialog: Dialog
    private var type: String = ""
    private var data: Data? = null
    private var memberId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_members)
        // init must run before setObservers and validate, because both use the lateinit view model
        // and dialog it sets.
        init()
        initListener()
        // The spinner gets its adapter here, before getData picks a gender index on it.
        setSpinner()
        getData()
        setObservers()

    }

    private fun getData() {
        // Without extras, type stays "" and memberId stays 0, and both are sent unchanged to
        // addMembers().
        intent.extras?.let {
            it.getString("type")?.let {
                type = it
            }
            data = it.getParcelable("data")

        }

        data?.let {
            // The name is split on single spaces. The first token fills first name and the rest
            // fill last name, so "Ann Marie Lee" shows "Ann" and "Marie Lee".
            if (notNull(it.name).split(" ").isNotEmpty())
                findViewById<EditText>(R.id.firstName).setText(
                    notNull(it.name).split(" ")[0]

                )
            if (notNull(it.name).split(" ").size >= 2)
                findViewById<EditText>(R.id.lastName).setText(
                    notNull(it.name).split(" ").drop(1).joinToString(" ")

                )
            // A prefilled member's id replaces the default 0 and is sent with the request.
            memberId = it.id
            // Each date field is filled from the same dob, formatted with its own pattern ("MM",
            // "dd" or "yyyy").
            findViewById<EditText>(R.id.month).setText(
                convertDate(
                    notNull(it.dob),
                    "MM"
                )
            )
            findViewById<EditText>(R.id.day).setText(
                convertDate(
                    notNull(it.dob),
                    "dd"
                )
            )
            findViewById<EditText>(R.id.year).setText(
                convertDate(
                    notNull(it.dob),
                    "yyyy"
                )
            )
            // Male picks index 0 and female index 1. Any other gender value leaves the spinner on
            // its current item.
            if (it.gender.equals("male", ignoreCase = true)) {
                findViewById<Spinner>(R.id.gender).setSelection(0)
            } else if (it.gender.equals("female", ignoreCase = true)) {
                findViewById<Spinner>(R.id.gender).setSelection(1)
            }

        }

    }


    private fun setObservers() {
        // Any emitted response closes the dialog and reports RESULT_OK, whatever the response
        // holds.
        addMembersViewModel.updateProfile.observe(this, Observer<CommonResponse> {
            dialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun setSpinner() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        val adapter = ArrayAdapter.createFromResource(
            this,
            R.array.gender, android.R.layout.simple_spinner_item
        )
        val spinner = findViewById<Spinner>(R.id.gender)
        spinner.adapter = adapter

    }

    private fun init() {
        // The dialog is only created here. validate shows it, and the observer dismisses it.
        dialog = showLoadingDialog(this)
        addMembersViewModel = ViewModelProvider(this).get(AddMembersViewModel::class.java)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.done).setOnClickListener { validate() }
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }


    }

    /**
     * The checks run in screen order and stop at the first failure with its own toast, so only one
     * message shows at a time.
     */
    private fun validate() {

        val firstname = findViewById<EditText>(R.id.firstName).text.toString()
        if (!(firstname.trim().isNotEmpty())
        ) {
            showToast(
                this,
                resources.getString(R.string.enter_first_name)
            )
            return
        }

        val lastname = findViewById<EditText>(R.id.lastName).text.toString()
        if (!(lastname.trim().isNotEmpty())
        ) {
            showToast(
                this,
                resources.getString(R.string.enter_last_name)
            )
            return
        }
        val month = findViewById<EditText>(R.id.month).text.toString()
        if (!(month.trim().isNotEmpty())
        ) {
            showToast(
                this,
                resources.getString(R.string.enter_month)
            )
            return
        }
        // A month must parse to a number from 1 to 12. Text that does not parse counts as 0, so
        // "ab" fails just as "13" does.
        if (!((month.trim().toIntOrNull() ?: 0) <= 12 && (month.trim().toIntOrNull() ?: 0) != 0)) {
            showToast(
                this,
                resources.getString(R.string.enter_valid_month)
            )
            return

        }
        val day = findViewById<EditText>(R.id.day).text.toString()
        if (!(day.trim().isNotEmpty()
                    )
        ) {
            showToast(
                this,
                resources.getString(R.string.enter_day)
            )
            return
        }
        // A day is only bounded to 1 to 31, separately from the month, so month 2 with day 31
        // passes.
        if (!((day.trim().toIntOrNull() ?: 0) <= 31 && (day.trim().toIntOrNull() ?: 0) != 0)) {
            showToast(
                this,
                resources.getString(R.string.enter_valid_day)
            )
            return

        }

        val year = findViewById<EditText>(R.id.year).text.toString()
        if (!(year.trim().isNotEmpty()
                    )
        ) {
            showToast(
                this,
                resources.getString(R.string.enter_year)
            )
            return
        }
        // The year only needs to reach 1800 and has no upper limit.
        if (!((year.trim().toIntOrNull() ?: 0) >= 1800)) {
            showToast(
                this,
                resources.getString(R.string.enter_valid_year)
            )
            return

        }


        dialog.show()
        val name = "${firstname.trim()} ${lastname.trim()}"
        // The fields are joined as typed, with no padding, so 1990, 3 and 7 give "1990/3/7".
        val dob = "${year.trim()}/${month.trim()}/${day.trim()}"
        // The gender sent is the spinner item's text, not its index.
        val gender = findViewById<Spinner>(R.id.gender).selectedItem.toString()
        addMembersViewModel.addMembers(this,name,dob,gender,type,memberId)

    }


}
