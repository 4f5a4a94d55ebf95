/*
 * Runs a profile screen. onCreate binds the layout, sets up the BMI line chart, creates the
 * ProfileViewModel, requests the profile and attaches click handlers. Server results come back
 * through LiveData observers. These dismiss the shared loading dialog, fill the insurance spinner
 * and draw BMI history. Submitting runs a chain: profile update, then add or update insurance,
 * then finish on success. The `code` field (mirrored in viewModel.selectionCode) tells
 * onActivityResult which of three images a camera or gallery result belongs to, and returning from
 * family-member screens reloads the profile.
 */
package com.app.docnow.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.docnow.R
import com.app.docnow.databinding.ActivityMyProfileBinding
import com.app.docnow.models.profile.BMIHistory
import com.app.docnow.utils.Constants
import com.app.docnow.utils.convertDate
import com.app.docnow.utils.getBloodGrpSelection
import com.app.docnow.utils.getFormattedString
import com.app.docnow.utils.hide
import com.app.docnow.utils.invisible
import com.app.docnow.utils.notNull
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.show
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.splitDate
import com.app.docnow.utils.toast
import com.app.docnow.utils.MyMarkerView
import com.app.docnow.utils.camera.CameraFeature
import com.app.docnow.utils.imagecompressor.FileRealPath
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.viewmodel.ProfileViewModel
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.SessionManager
import com.github.mikephil.charting.utils.Utils
import kotlinx.android.synthetic.main.activity_my_profile.*
import org.json.JSONException
import java.util.Calendar

class MyProfileActivity : BaseActivity() {

    /**
     * Assigned in viewModel(), reached from init() in onCreate; the click handlers and observers
     * all read it, so it must be set before any of them can fire.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Created on first use, which happens in the profileResponse observer when user name and email
     * are cached.
     */
    private val sharedHelper: SharedHelper by lazy { SharedHelper(this) }
    // Which image a camera/gallery result belongs to: 0 profile picture, 1 card front, 2 card back
    private var code: Int = 0
    /**
     * One loading dialog shared by the whole screen. It is shown in onCreate and onSubmit and
     * dismissed by whichever response observer fires.
     */
    private lateinit var dialog: Dialog
    var binding: ActivityMyProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)
        binding?.lifecycleOwner = this
        // Must run before any CameraFeature.showPictureDialog call made by the image click
        // handlers.
        CameraFeature.cameraInit(this)
        // The dialog is shown before the profile request starts and is only dismissed once
        // profileResponse delivers a value.
        dialog = showLoadingDialog(this)
        dialog.show()
        // The chart is configured before init() registers the bmiList observer, so setData always
        // draws into a styled chart.
        initChart()
        init()
        initLisneter()
    }

    private fun initChart() {
        bmiChart.setBackgroundColor(Color.WHITE)
        bmiChart.description.isEnabled = false
        bmiChart.setTouchEnabled(false)
        bmiChart.setDrawGridBackground(false)
        // enable scaling and dragging
        bmiChart.isDragEnabled = true
        bmiChart.setScaleEnabled(true)
        bmiChart.setPinchZoom(false)
        bmiChart.animateX(1500)

        val l = bmiChart.legend
        l.form = Legend.LegendForm.LINE

        // X values are list indices (see setData), so at most five BMI entries are visible at
        // once.
        bmiChart.setVisibleXRangeMaximum(5f)

        // The marker layout is drawn over a highlighted chart entry; it needs chartView set so it
        // can position itself inside the chart bounds.
        val mv = MyMarkerView(this@MyProfileActivity, R.layout.custom_marker_view)

        // set the marker to the bmiChart
        mv.chartView = bmiChart

        bmiChart.marker = mv


        val xAxis = bmiChart.xAxis
        // Label size fields are written directly on the axis rather than computed from label text.
        xAxis.mLabelHeight = 0
        xAxis.mLabelWidth = 0
        // Dashed vertical grid: 10-unit dashes with 10-unit gaps and no phase offset.
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        xAxis.axisLineColor = ContextCompat.getColor(this@MyProfileActivity, R.color.white)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val leftAxis = bmiChart.axisLeft

        // Only the left axis shows values; the fill formatter in setData also reads its minimum.
        bmiChart.axisRight.isEnabled = false

        leftAxis.axisLineColor = ContextCompat.getColor(this@MyProfileActivity, R.color.white)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)



    }

    @SuppressLint("SetTextI18n")
    private fun initLisneter() {
        // The picker opens on today unless dob already holds a year-month-day string, which is
        // split into parts 0, 1 and 2. One is taken off the month because DatePickerDialog months
        // are zero-based; "1990-04-07" opens at 1990, 3, 7.
        dobCard.setOnClickListener {
            val mcurrentDate = Calendar.getInstance()
            var mYear = mcurrentDate.get(Calendar.YEAR)
            var mMonth = mcurrentDate.get(Calendar.MONTH)
            var mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)

            if (viewModel.dob.value != "") {
                mYear = viewModel.dob.value?.splitDate(0)!!.toInt()
                mMonth = viewModel.dob.value?.splitDate(1)!!.toInt() - 1
                mDay = viewModel.dob.value?.splitDate(2)!!.toInt()
            }

            // The callback adds the month offset back, so picking April 7, 1990 (month index 3)
            // writes "1990-" + 4.getFormattedString() + "-" + 7.getFormattedString() into
            // viewModel.dob.
            val mDatePicker = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->

                    viewModel.dob.value =
                        "$selectedYear-" + (selectedMonth + 1).getFormattedString() + "-" + selectedDay.getFormattedString()

                },
                mYear, mMonth, mDay
            )
            mDatePicker.show()

        }


        // The selection callback gives an index into this same list, and the chosen label is
        // written straight into the bloodGroup view.
        bloodGroupCard.setOnClickListener {
            val mList = ArrayList<String>()
            mList.add("A+ve")
            mList.add("A-ve")
            mList.add("AB+ve")
            mList.add("AB-ve")
            mList.add("B+ve")
            mList.add("B-ve")
            mList.add("O+ve")
            mList.add("O-ve")
            getBloodGrpSelection(this, mList) { position ->
                bloodGroup.text = mList[position]
            }
        }

        // The spouse, mother and father buttons open AddMembersActivity with a type. Existing
        // member data is attached only when getFamilyData returns a value; REFRESHCODE makes
        // onActivityResult reload the profile.
        addSpouse.setOnClickListener {
            val intent = Intent(this@MyProfileActivity, AddMembersActivity::class.java)
            intent.putExtra("type", "spouse")
            viewModel.getFamilyData("spouse")?.let { intent.putExtra("data", it) }
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }

        // The whole children list is passed on, when present, so the next screen can show the
        // current entries.
        addChild.setOnClickListener {
            val intent = Intent(this@MyProfileActivity, ChildrenListActivity::class.java)
            viewModel.childrenList?.let { intent.putParcelableArrayListExtra("list", it) }
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }

        addMother.setOnClickListener {
            val intent = Intent(this@MyProfileActivity, AddMembersActivity::class.java)
            intent.putExtra("type", "mother")
            viewModel.getFamilyData("mother")?.let { intent.putExtra("data", it) }
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }

        addFather.setOnClickListener {
            val intent = Intent(this@MyProfileActivity, AddMembersActivity::class.java)
            intent.putExtra("type", "father")
            viewModel.getFamilyData("father")?.let { intent.putExtra("data", it) }
            startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
        }

        // `code` and viewModel.selectionCode are always set together before the picture dialog
        // opens, so the result is routed to the right image.
        frontCard.setOnClickListener {
            viewModel.selectionCode = 1;
            code = 1;
            CameraFeature.showPictureDialog()
        }
        backcard.setOnClickListener {
            viewModel.selectionCode = 2
            code = 2
            CameraFeature.showPictureDialog()
        }

        // Gender is chosen by tapping these views; the view model holds the selected value.
        view8.setOnClickListener {
            viewModel.selectGender("male")
        }

        view9.setOnClickListener {
            viewModel.selectGender("female")
        }

        others.setOnClickListener {
            viewModel.selectGender("other")
        }
    }

    /**
     * The view model must exist before setObservers reads its LiveData fields.
     */
    private fun init() {
        viewModel()
        setObservers()
    }

    private fun viewModel() {
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding?.viewModel = viewModel
        // The request's result arrives through profileResponse, which is observed in setObservers
        // right after this call.
        viewModel.getProfileRequest(this)
    }

    private fun setObservers() {
        // Every spinner selection is copied into viewModel.insuranceType, including the selection
        // made from code in the profile observer.
        insuranceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.insuranceType.value = insuranceType.selectedItem.toString()
            }

        }

        // Caches name and email from the first profile detail and rebuilds the spinner from the
        // stored insurance type names. If insurance details exist, it preselects the saved type.
        viewModel.profileResponse.observe(this, Observer { profile ->
            dialog.dismiss()
            sharedHelper.userName = profile.profileData?.profileDetails?.get(0)?.userName
            sharedHelper.email = profile.profileData?.profileDetails?.get(0)?.email
            val mList = ArrayList<String>()
            SharedHelper(this).insuranceTypeList.forEach {
                mList.add(it.name)
            }
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, mList)

            insuranceType.adapter = adapter
            // With no insurance details the spinner keeps the adapter's first item.
            if (profile.profileData?.insuranceDetails.isNullOrEmpty()) {
                return@Observer
            }
            if (profile.profileData?.insuranceDetails?.get(0)?.insuranceType?.isNotEmpty() == true) {
                val spinnerPosition =
                    adapter.getPosition(profile.profileData?.insuranceDetails?.get(0)?.insuranceType)

                insuranceType.setSelection(spinnerPosition)
            }
        })

        // Last step of the submit chain: on error a toast shows the message; otherwise the screen
        // closes.
        viewModel.insuranceUpdateResponse.observe(this, Observer { insurance ->
            dialog.dismiss()
            if (insurance.error)
                toast(insurance.message, this)
            else {
                finish()
            }
        })
        // A successful profile update starts the insurance step. insuranceId 0 means there is no
        // saved record, so it is added; any other id is updated.
        viewModel.updateProfileResponse.observe(this, Observer { update ->
            dialog.dismiss()
            if (!update.error) {
                if (viewModel.insuranceId == 0)
                    viewModel.addInsurance(this)
                else
                    viewModel.updateInsurance(this)
            } else
                toast(update.message, this)
        })
        // When the list is empty, the chart is hidden without collapsing and the prompt to
        // calculate BMI is shown. Otherwise dates are formatted as "MMM dd" and stored in
        // SessionManager's shared history list, index-aligned with the chart's x values.
        viewModel.bmiList.observe(this, Observer { bmiHistories ->
            if (bmiHistories.size != 0) {
                bmiChart.show()
                noBmi.hide()
                calculateBmi.hide()
                val createdDateList = ArrayList<String>()
                for (i in bmiHistories.indices) {
                    createdDateList.add(
                        bmiHistories[i].createdAt!!.convertDate(
                            "MMM dd"
                        )
                    )
                }
                SessionManager.getInstance().history = createdDateList
                setData(bmiHistories)
            } else {
                noBmi.show()
                calculateBmi.show()
                bmiChart.invisible()
            }
        })

    }

    /**
     * Takes a View so it can serve as a layout onClick handler. Selection 0 routes the result to
     * the profile picture.
     */
    fun showPictureDialog(view: View) {
        viewModel.selectionCode = 0;
        code = 0
        CameraFeature.showPictureDialog()
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    /**
     * If validation fails, the view model's showError text, when set, is shown and nothing is
     * sent. On success the loading dialog stays up until updateProfileResponse arrives.
     */
    @Throws(JSONException::class)
    fun onSubmit(view: View) {
        if (viewModel.validProfile(this)) {
            dialog.show()
            viewModel.postProfile(this)
        } else
            viewModel.showError.value?.let { toast(it, this) }

    }

    /**
     * Only RESULT_OK results are handled. A camera result is compressed to a file path, a gallery
     * result is resolved from its content Uri to a path, and a REFRESHCODE result reloads the
     * profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CameraFeature.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                // The compressed file replaces mPhotoFile, so the uploaded path is the compressed
                // copy.
                CameraFeature.mPhotoFile = CameraFeature.mCompressor?.compressToFile(CameraFeature.mPhotoFile)
                val mFilePath: String = CameraFeature.mPhotoFile?.absolutePath.toString()
                // Codes 0, 1 and 2 set imageUrl, frontImage or backImage for preview and pass the
                // same number to uploadImage.
                when (code) {
                    0 -> {
                        viewModel.imageUrl.value = mFilePath
                        viewModel.uploadImage(this, mFilePath, 0)
                    }
                    1 -> {
                        viewModel.frontImage.value = mFilePath
                        viewModel.uploadImage(this, mFilePath, 1)
                    }
                    2 -> {
                        viewModel.backImage.value = mFilePath
                        viewModel.uploadImage(this, mFilePath, 2)
                    }
                }

            } else if (requestCode == CameraFeature.GALLERY_INTENT && resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    if (data.data != null) {
                        var path: String? = null
                        // FileRealPath turns the picked content Uri into a file path for preview
                        // and upload.
                        path = data.data?.let { FileRealPath.getPath(this, it) }
                        when (code) {
                            0 -> {
                                viewModel.imageUrl.value = path
                                viewModel.uploadImage(this, path.notNull(), 0)
                            }
                            1 -> {
                                viewModel.frontImage.value = path
                                viewModel.uploadImage(this, path.notNull(), 1)
                            }
                            2 -> {
                                viewModel.backImage.value = path
                                viewModel.uploadImage(this, path.notNull(), 2)
                            }
                        }
                    } else
                        toast(getString(R.string.unable_to_select_image), this)
                } else
                    toast(getString(R.string.unable_to_select_image), this)
            } else if (requestCode == Constants.RequestCode.REFRESHCODE) {
                // Refetches after a family-member screen returns OK, so the profile observer fires
                // again and refreshes the spinner.
                viewModel.getProfileRequest(this)
            }
        }
    }


    /**
     * Each history becomes a point with its index as x and its result as y. For results 22.5, 23.1
     * and 24 that gives (0,22.5), (1,23.1) and (2,24), matching the date list order stored in
     * SessionManager.
     */
    private fun setData(bmiHistories: java.util.ArrayList<BMIHistory>) {
        val values = java.util.ArrayList<Entry>()

        for (i in bmiHistories.indices) {
            values.add(Entry(i.toFloat(), bmiHistories[i].result?.toFloat()!!))
        }

        var set1: LineDataSet


        // If the chart already has a dataset, only its values are swapped and the set, data and
        // chart are notified, so the styling made below is kept.
        if (bmiChart.data != null && bmiChart.data.dataSetCount > 0) {
            set1 = bmiChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            bmiChart.data.notifyDataChanged()
            bmiChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "")

            set1.setDrawIcons(false)

            // draw dashed line
            set1.enableDashedLine(10f, 5f, 0f)

            // black lines and points
            set1.color = Color.BLACK
            set1.setCircleColor(Color.BLACK)

            // line thickness and point size
            set1.lineWidth = 1f
            set1.circleRadius = 3f

            // draw points as solid circles
            set1.setDrawCircleHole(false)

            // customize legend entry
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            // text size of values
            set1.valueTextSize = 7f

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f)

            // set the filled area
            set1.setDrawFilled(true)
            // The area under the line is filled down to the left axis minimum, not to zero.
            set1.fillFormatter =
                IFillFormatter { dataSet, dataProvider -> bmiChart.axisLeft.axisMinimum }


            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.fade_red)
            } else {
                set1.fillColor = Color.BLACK
            }

            // Draws the line as smooth curves between BMI points.
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets

            // create a data object with the datasets
            val data = LineData(dataSets)

            // set data
            bmiChart.data = data
            // Forces a redraw now that new data is attached.
            bmiChart.invalidate()
        }
    }

    /**
     * Layout click handler that opens the BMI calculator; new readings would come back through
     * bmiList.
     */
    fun onBmiCalculate(view: View) {
        openActivity(this, BMICalculationActivity::class.java)
    }
}
