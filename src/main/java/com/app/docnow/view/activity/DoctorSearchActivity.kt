package com.app.docnow.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.interfaces.DoctorSearchAdapterInterface
import com.app.docnow.interfaces.GoogleReviewResponseListener
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.Sort
import com.app.docnow.models.dashboard.Doctor
import com.app.docnow.models.dashboard.DoctorAvailableTimeslot
import com.app.docnow.models.dashboard.DoctorListResponse
import com.app.docnow.models.dashboard.DoctorProfileDetail
import com.app.docnow.utils.currentDate
import com.app.docnow.utils.getBottomDialog
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.SearchDoctorAdapter
import com.app.docnow.view.adapter.SortAdapter
import com.app.docnow.viewmodel.PartitionViewModel

import kotlinx.android.synthetic.main.activity_doctor_search.*

import org.json.JSONObject

/**
 * The doctors of one category, a page at a time, with a search by name, the filter screen and a
 * sort. A time slot tapped in the list goes straight to the appointment review.
 */
class DoctorSearchActivity : BaseActivity(), DoctorSearchAdapterInterface {

    companion object {
        private lateinit var selectedDoctor: DoctorProfileDetail

        /**
         * The doctor of the last time slot tapped, read by AppointmentReviewActivity when its
         * doctorPageFrom is "DoctorList".
         */
        fun getDoctorDetails(): DoctorProfileDetail = selectedDoctor
    }

    lateinit var viewModel: PartitionViewModel
    lateinit var adapter: SearchDoctorAdapter
    private lateinit var dialog: Dialog
    lateinit var sortDialog: Dialog
    private val sortList = ArrayList<Sort>()

    // A page request is on its way; scrolling asks for no other until it answers.
    private var loading = false
    private var pageCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_search)
        dialog = showLoadingDialog(this)
        viewModel = ViewModelProvider(this).get(PartitionViewModel::class.java)
        getIntentValues()
        initView()
        setObservers()
        requestApi()
    }

    private fun getIntentValues() {
        intent.extras?.let {
            it.getString("categoryId")?.let { id -> viewModel.categoryId = id }
            header.text = it.getString("name")
            viewModel.isTelehealthBooking = it.getBoolean("isTelehealthBooking")
            viewModel.type = it.getString("clickType") ?: ""
        }
    }

    private fun initView() {
        adapter = SearchDoctorAdapter(this, this)
        doctorList.layoutManager = LinearLayoutManager(this)
        doctorList.adapter = adapter
        // The next page is asked for when the list can scroll no further down.
        doctorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) loadNextPage()
            }
        })

        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit starts again from the first page: a name search, or the whole category
            // when the box is cleared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requestApi()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Sort codes the server reads: "1" best rated, "2" most experienced, "3" name A-Z, in the
        // order of this list.
        sortList.add(Sort(getString(R.string.rb_sort_best_rated)))
        sortList.add(Sort(getString(R.string.rb_sort_experience)))
        sortList.add(Sort(getString(R.string.rb_sort_name)))
        sortDialog = getBottomDialog(this, R.layout.dialog_sort)
        val sortView = sortDialog.findViewById<RecyclerView>(R.id.sort)
        sortView.layoutManager = LinearLayoutManager(this)
        sortView.adapter = SortAdapter(this, sortList, object : OnClickListener {
            override fun onClickItem(position: Int) {
                sortDialog.dismiss()
                viewModel.sort = (position + 1).toString()
                requestApi()
            }
        })
    }

    private fun searchText() = searchBox.text.toString().trim()

    private fun requestApi() {
        viewModel.currentPage = 1
        loading = true
        if (searchText().isEmpty()) {
            dialog.show()
            viewModel.doctorListRequest(this)
        } else {
            // No loading dialog while typing: it would take the keyboard's focus.
            viewModel.searchDoctorListRequest(this, searchText())
        }
    }

    private fun loadNextPage() {
        if (loading || viewModel.currentPage >= pageCount) return
        loading = true
        dialog.show()
        if (searchText().isEmpty()) {
            viewModel.posterPagination(this)
        } else {
            viewModel.currentPage += 1
            viewModel.searchDoctorListRequest(this, searchText())
        }
    }

    private fun setObservers() {
        viewModel.doctorListResponse.observe(this) { showDoctors(it) }
        viewModel.searchDoctorListResponse.observe(this) { showDoctors(it) }
    }

    /**
     * The first page replaces the list and later pages are appended to it.
     */
    private fun showDoctors(response: DoctorListResponse) {
        dialog.dismiss()
        loading = false
        if (response.error == "false") {
            response.data?.pageCount?.let { pageCount = it }
            adapter.setList(ArrayList(response.data?.doctors ?: listOf()), viewModel.categoryId, viewModel.currentPage == 1)
        } else {
            response.message?.let { showToast(this, it) }
            if (viewModel.currentPage == 1) adapter.setList(ArrayList(), viewModel.categoryId, true)
        }
        if (adapter.itemCount == 0) {
            emptyView.visibility = View.VISIBLE
            doctorList.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            doctorList.visibility = View.VISIBLE
        }
    }

    override fun onTimeSlotClicked(timeSlotDetails: DoctorAvailableTimeslot, doctorItem: Doctor) {
        if (SharedHelper(this).login != "1") {
            showLoginDialog(this)
            return
        }
        selectedDoctor = DoctorProfileDetail().apply {
            doctorsName = doctorItem.doctorsName
            description = doctorItem.description
            experience = doctorItem.experience
            averageRating = doctorItem.averageRating
            doctorAddress = doctorItem.doctorAddress
            doctorsImage = doctorItem.doctorsImage
            mobileNumber = doctorItem.mobileNumber
        }
        // The same booking body as the profile screen sends; the list shows today's slots.
        val body = JSONObject()
        body.put("bookingType", "android")
        body.put("timeslotId", timeSlotDetails.timeslotId)
        body.put("bookingDate", currentDate())
        body.put("waitingList", "0")
        body.put("isTelemateBooking", if (viewModel.isTelehealthBooking) 1 else 0)
        body.put("categoryId", viewModel.categoryId)
        body.put("doctorsId", doctorItem.doctorId)

        val bundle = Bundle()
        bundle.putString("doctorPageFrom", "DoctorList")
        bundle.putString("booking_details", body.toString())
        bundle.putString("timeslotName", timeSlotDetails.timeslotName)
        bundle.putString("appointmentDate", currentDate())
        bundle.putString("reviewCount", doctorItem.totalReview ?: "0")
        openActivityWithBundle(AppointmentReviewActivity::class.java, bundle)
    }

    /**
     * Answers with the Google rating that came with the doctor in the list.
     */
    override fun onGoogleReviewClicked(id: String, responseListener: GoogleReviewResponseListener) {
        val doctor = adapter.itemList?.firstOrNull { it.doctorId.toString() == id } ?: return
        // A doctor without one answers "null", which the adapter shows as 0.
        val rating = doctor.googleReview?.toString()?.takeIf { it.isNotBlank() } ?: "null"
        responseListener.setResponse(rating, doctor.totalReview ?: "0")
    }

    fun onFilterClicked(view: View) {
        val intent = Intent(this, FilterActivity::class.java)
        intent.putExtra("type", currentFilter())
        startActivityForResult(intent, 109)
    }

    fun onSortClicked(view: View) {
        sortDialog.show()
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    // The telehealth list sends filterTeleHealth, the others filter.
    private fun currentFilter() =
        if (viewModel.type == "teleHealth") viewModel.filterTeleHealth else viewModel.filter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 109 && resultCode == RESULT_OK) {
            val filter = data?.getStringExtra("type") ?: return
            if (viewModel.type == "teleHealth") viewModel.filterTeleHealth = filter else viewModel.filter = filter
            requestApi()
        }
    }
}
