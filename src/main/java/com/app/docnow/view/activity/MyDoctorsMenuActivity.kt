/*
 * Loads the user's doctors, urgent-care doctors and hospitals through DashBoardViewModel, and lets
 * the user submit a team code that is either typed or scanned with the camera. Each request shows
 * one shared loading dialog, and the matching observer dismisses it before it updates the lists or
 * shows an alert. A successful code submission fetches the lists again through requestApi.
 * Scanning runs through a camera permission check and ScannerActivity, and the scanned text is
 * placed into the code field in onActivityResult.
 */
package com.app.docnow.view.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.docnow.R
import com.app.docnow.constants.AppConstants
import com.app.docnow.interfaces.OnClickListener
import com.app.docnow.models.dashboard.DoctorData
import com.app.docnow.models.dashboard.HospitalData
import com.app.docnow.utils.logd
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.toast
import com.app.docnow.view.adapter.MyDoctorMenuAdapter
import com.app.docnow.view.adapter.MyHospitalMenuAdapter
import com.app.docnow.viewmodel.DashBoardViewModel

import kotlinx.android.synthetic.main.activity_my_doctors_menu.*

class MyDoctorsMenuActivity : BaseActivity() {

    lateinit var viewModel: DashBoardViewModel
    lateinit var doctorAdapter: MyDoctorMenuAdapter
    lateinit var urgentCareAdapter: MyDoctorMenuAdapter
    lateinit var hospitalAdapter: MyHospitalMenuAdapter
    // Loading dialog that is shared by both requests; it is created in viewModel() and must exist
    // before requestApi or requestApiWithPromocode call show on it.
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_doctors_menu)
        init()
    }

    // The order matters: viewModel() sets the lateinit dialog and viewModel that setObservers and
    // requestApi use, and setAdapters must run before any observer callback writes lists into the
    // adapters.
    private fun init() {
        initView()
        viewModel()
        initListener()
        setAdapters()
        setObservers()
        requestApi()
    }

    fun initListener(){

        promoCodeEdtTxt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The proceed arrow appears only once the code has at least three characters; for
                // example "AB" hides it and "ABC" shows it. Programmatic setText calls also pass
                // through here.
                if (s.isNotEmpty()){
                    if (s.length >=3){
                        proceedImg.visibility = View.VISIBLE
                    }else{
                        proceedImg.visibility = View.GONE
                    }
                }else{
                    proceedImg.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Sends the current text as it is; the arrow is only visible when the text has three or
        // more characters.
        proceedImg.setOnClickListener {
            requestApiWithPromocode(promoCodeEdtTxt.text.toString())
        }
    }

    fun initView(){

        qrScanImg.setOnClickListener {
            checkCameraPermissionForScan()
        }

    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun setAdapters() {
        // A tap position indexes into the adapter's current doctorList, which the observer
        // replaces on each load. If the entry is null, the id is passed as the text "null".
        doctorAdapter = MyDoctorMenuAdapter(this, object : OnClickListener {
            override fun onClickItem(postion: Int) {
                val data = doctorAdapter.doctorList[postion]
                val args = Bundle()
                args.putString("doctorsId", data?.id.toString())
                args.putString("verify", data?.doctorVerifiedStatus)
                openActivityWithBundle(DoctorProfileActivity::class.java, args)
            }
        })
        recyclerDoctors.adapter = doctorAdapter


        // A separate adapter instance, so positions map onto the urgent-care list rather than the
        // doctors list.
        urgentCareAdapter = MyDoctorMenuAdapter(this, object : OnClickListener {
            override fun onClickItem(postion: Int) {
                val data = urgentCareAdapter.doctorList[postion]
                val args = Bundle()
                args.putString("doctorsId", data?.id.toString())
                args.putString("verify", data?.doctorVerifiedStatus)
                openActivityWithBundle(DoctorProfileActivity::class.java, args)            }
        })
        urgentCareRecycler.adapter = urgentCareAdapter


        hospitalAdapter = MyHospitalMenuAdapter(this, object : OnClickListener {
            override fun onClickItem(postion: Int) {
                val data = hospitalAdapter.hospitalList[postion]
                val args = Bundle()
                // The whole hospital object is handed to LocateHospitalActivity as a Serializable
                // under "hospital_info", not just an id.
                args.putSerializable("hospital_info", data)
                openActivity(LocateHospitalActivity::class.java, args)            }
        })


        recyclerHospitals.adapter = hospitalAdapter
    }

    // The result arrives asynchronously in the myDoctorHomeResponse observer, which dismisses the
    // dialog. This is also called again after a team code is accepted.
    fun requestApi() {
        dialog.show()
        viewModel.myDoctorHomeResponse(this)
    }

    // The outcome is delivered to the myTeamCodeResponse observer rather than returned.
    private fun requestApiWithPromocode(promoCode:String) {
        dialog.show()
        viewModel.updateTeamCode(this,promoCode)
    }

    private fun viewModel() {
        dialog = showLoadingDialog(this)
        // The view model is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes while the activity's observers are re-attached.
        viewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)
    }

    private fun setObservers() {

        viewModel.myDoctorHomeResponse?.observe(this, Observer {
            dialog.dismiss()
            // The error flag is compared as the string "false"; any other value counts as failure
            // and only the message is toasted.
            if (it.error == "false") {
                if (!it.data?.myTeamCode.isNullOrEmpty())
                {
                    // Setting the text fires the TextWatcher, so a saved code of three or more
                    // characters also shows the proceed arrow.
                    promoCodeEdtTxt.setText(it.data?.myTeamCode)
                }

                //region Check List Of Doctors
                if((it.data?.doctorDetails as MutableList<DoctorData>).size > 0) {

                    // Each of the three sections follows the same rule: a non-empty list shows its
                    // header and recycler and replaces the adapter's data, while an empty list
                    // hides both.
                    headerDoctors.visibility = View.VISIBLE
                    recyclerDoctors.visibility = View.VISIBLE
                    // The adapter's list reference is swapped and notifyDataSetChanged redraws
                    // every row; the click handlers read from this same list.
                    doctorAdapter.doctorList = it.data?.doctorDetails as ArrayList<DoctorData>
                    doctorAdapter.notifyDataSetChanged()
                }else{
                    headerDoctors.visibility = View.GONE
                    recyclerDoctors.visibility = View.GONE
                }
                //endregion


                //region Check List Of Urgent List
                if((it.data?.urgentCare as MutableList<DoctorData>).size > 0) {

                    // The urgent-care header and recycler are shown only when the response
                    // contains urgent-care doctors.
                    urgentCare.visibility = View.VISIBLE
                    urgentCareRecycler.visibility = View.VISIBLE
                    urgentCareAdapter.doctorList = it.data?.urgentCare as ArrayList<DoctorData>
                    urgentCareAdapter.notifyDataSetChanged()
                }else{
                    urgentCare.visibility = View.GONE
                    urgentCareRecycler.visibility = View.GONE
                }
                //endregion


                //region Check List Of Hospitals
                if((it.data?.hospitalDetails as MutableList<HospitalData>).size > 0) {

                    myHospitals.visibility = View.VISIBLE
                    recyclerHospitals.visibility = View.VISIBLE
                    // The hospital click handler indexes into this list, so it must be replaced
                    // before any row can be tapped.
                    hospitalAdapter.hospitalList = it.data?.hospitalDetails as ArrayList<HospitalData>
                    hospitalAdapter.notifyDataSetChanged()
                }else{
                    myHospitals.visibility = View.GONE
                    recyclerHospitals.visibility = View.GONE

                }
                //endregion


            }else{
                // A null message shows nothing, and the lists keep whatever they held before.
                it.message?.toast(this)
            }
        })

        viewModel.myTeamCodeResponse?.observe(this, Observer {
            dialog.dismiss()
            // The field is cleared before either outcome, which also hides the proceed arrow
            // through the TextWatcher.
            promoCodeEdtTxt.setText("")
            if (it.error==("false")){

                it.message?.let { message ->
                    val builder = AlertDialog.Builder(this@MyDoctorsMenuActivity)
                    builder.setTitle(resources.getString(R.string.alert))
                    builder.setMessage(message)
                    // The alert cannot be cancelled, so the lists are reloaded only when the user
                    // presses OK.
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        resources.getString(R.string.okay)
                    ) { _, _ ->
                        // dismisses the loading dialog and reloads the list
                        dialog.dismiss()
                        requestApi()
                    }
                    val alert = builder.create()
                    alert.show()
                }

            }else{

                // The failure alert does not reload the lists. If the message is null, no alert
                // appears in either branch.
                it.message?.let {
                    val builder = AlertDialog.Builder(this@MyDoctorsMenuActivity)
                    builder.setTitle(resources.getString(R.string.alert))
                    builder.setMessage(it)
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        resources.getString(R.string.okay)
                    ) { _, _ ->
                        dialog.dismiss()
                    }
                    val alert = builder.create()
                    alert.show()

                }

            }
        })

    }


    private fun checkCameraPermissionForScan() {
        // When permission is missing, the request's answer arrives in onRequestPermissionsResult
        // under REQUEST_CAMERA_SCAN, which opens the scanner only if permission was granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), AppConstants.REQUEST_CAMERA_SCAN)
        } else {
            logd(this, "Camera", "PERMISSION GRANTED")
            gotoScan()
        }
    }

    fun gotoScan() {
        val i = Intent(this, ScannerActivity::class.java)
        // The scanned value returns through onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(i, AppConstants.REQUEST_CODE_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logd(this, "Data::", "Result" + requestCode + "-->" + resultCode + data)

        // Only a RESULT_OK from the scanner request that carries a "scannedData" extra fills the
        // field; setText then runs the TextWatcher, so a code of three or more characters shows
        // the proceed arrow.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_CODE_SCAN) {
                data?.let {
                    if (it.hasExtra("scannedData")) {
                        val scannedData = it.getStringExtra("scannedData")
                        promoCodeEdtTxt.setText(scannedData)
                    }
                }

            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            AppConstants.REQUEST_CAMERA_SCAN -> {
                // A denial, or an empty grantResults array from an interrupted request, leaves the
                // screen unchanged.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) gotoScan()
            }
        }
    }

}
