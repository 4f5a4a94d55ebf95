/*
 * Lists a doctor's reviews and lets the user re-sort them with three tabs. onCreate builds the
 * view model and adapter first, because getIntentValues writes the doctor id into that view model
 * before the first request, with sort key "1", is sent. Each request replaces the dialog field
 * with a fresh loading dialog. The observer registered in setObservers dismisses whichever dialog
 * the field holds at that moment, then either toasts the error message or hands the review list to
 * the adapter. A tap on a tab requests its key and recolors the three cards so only the chosen one
 * is accented.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.docnow.R
import com.app.docnow.models.dashboard.DoctorReviewDetail
import com.app.docnow.models.reviews.ReviewsResponseModel
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.CommentAdapter
import com.app.docnow.viewmodel.DoctorDetailsViewModel
import kotlinx.android.synthetic.main.activity_more_review.*

class MoreReviewActivity : BaseActivity() {

    // Holds doctorsId and issues the review requests; obtained through ViewModelProvider(this), so
    // it is scoped to this activity.
    private lateinit var viewModel: DoctorDetailsViewModel
    private lateinit var commentAdapter: CommentAdapter
    // Reassigned on every getReviews call; the observer dismisses only the dialog held in this
    // field when a response arrives.
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_review)

        viewModel()
        getIntentValues()

        getReviews("1")

        // Registered after the first request; LiveData still delivers its latest value to this
        // observer once the activity becomes active.
        setObservers()

        setMoreHelpful()
    }

    // Each of the three tab setters paints its own card with colorAccent and white text, and
    // paints the other two cards white with content_text text.
    private fun setMoreHelpful() {
        mostHelpful.setCardBackgroundColor(resources.getColor(R.color.colorAccent))
        recent.setCardBackgroundColor(resources.getColor(R.color.white))
        critical.setCardBackgroundColor(resources.getColor(R.color.white))

        mostHelpfulText.setTextColor(resources.getColor(R.color.white))
        recentText.setTextColor(resources.getColor(R.color.content_text))
        criticalText.setTextColor(resources.getColor(R.color.content_text))
    }

    private fun setRecent() {
        mostHelpful.setCardBackgroundColor(resources.getColor(R.color.white))
        recent.setCardBackgroundColor(resources.getColor(R.color.colorAccent))
        critical.setCardBackgroundColor(resources.getColor(R.color.white))

        mostHelpfulText.setTextColor(resources.getColor(R.color.content_text))
        recentText.setTextColor(resources.getColor(R.color.white))
        criticalText.setTextColor(resources.getColor(R.color.content_text))
    }

    private fun setCritical() {
        mostHelpful.setCardBackgroundColor(resources.getColor(R.color.white))
        recent.setCardBackgroundColor(resources.getColor(R.color.white))
        critical.setCardBackgroundColor(resources.getColor(R.color.colorAccent))

        mostHelpfulText.setTextColor(resources.getColor(R.color.content_text))
        recentText.setTextColor(resources.getColor(R.color.content_text))
        criticalText.setTextColor(resources.getColor(R.color.white))
    }

    private fun setObservers() {

        viewModel.getReviewsResponse().observe(this, object : Observer<ReviewsResponseModel> {
            override
            fun onChanged(model: ReviewsResponseModel) {
                dialog.dismiss()

                if (model.error) {
                    showToast(this@MoreReviewActivity, model.message)
                }
                else {
                    // Replaces the adapter's list with the response's reviews, cast to
                    // MutableList.
                    commentAdapter.setList(model.data.reviews as MutableList<DoctorReviewDetail>)
                }

            }
        })
    }

    private fun getIntentValues() {
        val bundle = intent.extras
        if (bundle != null)
        {
            // If the extra is missing, toString() on the null result yields the text "null", which
            // then becomes the id.
            viewModel.doctorsId = bundle.getString("doctorsId").toString()
        }
    }

    // sortKey: "1" most helpful, "2" recent, "3" critical
    private fun getReviews(sortKey: String){
        dialog = showLoadingDialog(this)

        viewModel.getAllReviews(this, sortKey)
    }

    private fun viewModel() {
        viewModel = ViewModelProvider(this).get(DoctorDetailsViewModel::class.java)

        reviews.layoutManager = LinearLayoutManager(this)
        commentAdapter = CommentAdapter(this)
        reviews.adapter = commentAdapter

    }

    fun onBackPress(view: View){
        onBackPressed()
    }

    fun onMostHelpfulClicked(view: View) {
        getReviews("1")
        setMoreHelpful()
    }

    fun onRecentClicked(view: View) {
        getReviews("2")
        setRecent()
    }

    fun onCriticalClicked(view: View) {
        getReviews("3")
        setCritical()
    }


}
