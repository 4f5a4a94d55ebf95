/*
 * Builds and shows the app's dialogs as Context extension functions: custom-layout dialogs
 * inflated from layout resources, and AlertDialog prompts whose buttons forward to callbacks or
 * lambdas. Each custom dialog follows the same steps: inflate the view, request no title (which
 * must come before setContentView), set the content, then style and size the window. Most
 * functions also have a @JvmName-tagged plain function that takes the Context first, so Java
 * callers get a separate static method instead of a signature clash with the extension. Only
 * getBottomDialog and showLoadingDialog return their dialog unshown; the rest show it themselves.
 */
package com.app.docnow.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.app.docnow.R
import com.app.docnow.interfaces.DialogCallback
import com.app.docnow.interfaces.DialogCallbackWithPositiveButton
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.activity.LoginActivity
import com.app.docnow.view.activity.MyDoctorsMenuActivity
import com.app.docnow.view.adapter.SpinnerAdapter
import kotlin.math.roundToInt

/**
 * Returns an unshown dialog pinned to the bottom edge, full screen width and as tall as its
 * content. The transparent background lets the layout's own shape show instead of the default
 * dialog frame, and the caller must call show() and wire up the views.
 */
fun Context.getBottomDialog(layout: Int): Dialog {
    val sheetView = View.inflate(this, layout, null)
    val mBottomSheetDialog = Dialog(this)
    mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mBottomSheetDialog.setContentView(sheetView)
    mBottomSheetDialog.window!!.apply {
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
    return mBottomSheetDialog
}

/**
 * The distinct JVM name avoids a clash with the extension above, which compiles to the same static
 * signature of a Context and an int.
 */
@JvmName("getBottomDialogOf")
fun getBottomDialog(context: Context, layout: Int) = context.getBottomDialog(layout)

/**
 * Shows a non-cancelable success dialog with msg in the msg view, and ignores back presses and
 * outside taps, so the home button is the way forward.
 */
fun Context.showBookingSuccess(msg: String, home: () -> Unit) {
    val sheetView = View.inflate(this, R.layout.dialog_booking_success, null)
    val mBottomSheetDialog = Dialog(this)
    mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mBottomSheetDialog.setContentView(sheetView)
    mBottomSheetDialog.setCancelable(false)
    mBottomSheetDialog.setCanceledOnTouchOutside(false)
    mBottomSheetDialog.window!!.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is 85% of the screen width, rounded: a 1080 px wide screen gives 918 px, while
        // height follows the content.
        setLayout((resources.displayMetrics.widthPixels * 0.85).roundToInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
    val actionClose = mBottomSheetDialog.findViewById<TextView>(R.id.msg)!!
    actionClose.text = msg
    // The click only invokes home and does not dismiss the dialog itself.
    mBottomSheetDialog.findViewById<TextView>(R.id.home)!!.setOnClickListener {
        home.invoke()
    }
    mBottomSheetDialog.show()
}

@JvmName("showBookingSuccessOn")
fun showBookingSuccess(context: Context, msg: String, home: () -> Unit) = context.showBookingSuccess(msg, home)


/**
 * Loading dialog with an animation
 * */
fun Context.showLoadingDialog(): Dialog {
    // Returns the loader unshown and non-cancelable, so the caller must both show() and dismiss()
    // it; nothing here closes it.
    val sheetView = View.inflate(this, R.layout.loader_dialog, null)
    val mBottomSheetDialog = Dialog(this)
    mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mBottomSheetDialog.setContentView(sheetView)
    mBottomSheetDialog.setCancelable(false)
    mBottomSheetDialog.setCanceledOnTouchOutside(false)
    mBottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Starts the Lottie animation from the loader layout and sets it to repeat 20 times.
    sheetView.findViewById<LottieAnimationView>(R.id.anim_view).apply {
        playAnimation()
        repeatCount = 20
    }

    return mBottomSheetDialog
}

@JvmName("showLoadingDialogOn")
fun showLoadingDialog(context: Context) = context.showLoadingDialog()

/**
 * Application alert dialog
 * */
fun Context.showDialog(
    header: String ,
    content: String ,
    positiveText: String ,
    negativeText: String ,
    dialogCallback: DialogCallback) {
    // Not cancelable, so the dialog only closes through one of its two buttons, each forwarding to
    // the matching DialogCallback method.
    val builder = AlertDialog.Builder(this)
    builder.setTitle(header)
    builder.setMessage(content)
    builder.setCancelable(false)
    builder.setPositiveButton(positiveText) { _ , _ -> dialogCallback.positiveClickListner() }
    builder.setNegativeButton(negativeText) { _ , _ -> dialogCallback.negativeClickListner() }
    builder.show()
}

@JvmName("showDialogOn")
fun showDialog(context: Context, header: String, content: String, positiveText: String, negativeText: String,
               dialogCallback: DialogCallback) =
    context.showDialog(header, content, positiveText, negativeText, dialogCallback)

//LOGIN ALERT DIALOG
fun Context.showLoginDialog() {
    // Asks the user to log in: OK clears the stored session and opens LoginActivity through
    // openNewTaskActivity, while Cancel only closes the dialog.
    val builder = AlertDialog.Builder(this)
    builder.setTitle(resources.getString(R.string.login))
    builder.setMessage(resources.getString(R.string.login_description))
    builder.setCancelable(false)
    builder.setPositiveButton(resources.getString(R.string.ok)) { _ , _ ->
        SharedHelper(this).login = "0"
        // The login flag is reset to "0" and the token emptied before switching to the login
        // screen.
        SharedHelper(this).token = ""
        openNewTaskActivity(LoginActivity::class.java)
    }
    builder.setNegativeButton(resources.getString(R.string.cancel)) { _ , _ -> }
    builder.show()
}

@JvmName("showLoginDialogOn")
fun showLoginDialog(context: Context) = context.showLoginDialog()

fun Context.showCommingSoon() {
    // Cancelable alert whose OK label is a literal rather than a string resource, and whose only
    // button just dismisses.
    AlertDialog.Builder(this).setTitle(resources.getString(R.string.alert))
        .setMessage(resources.getString(R.string.comingsoon))
        .setPositiveButton("OK") { dialog , _ ->
            dialog.dismiss()
        }.setIcon(android.R.drawable.ic_dialog_alert).show()
}

@JvmName("showCommingSoonOn")
fun showCommingSoon(context: Context) = context.showCommingSoon()

/**
 * Centered, cancelable confirmation: ok only closes it, while gotoMedical closes it and then opens
 * MyDoctorsMenuActivity.
 */
fun Context.goToMedicalTeam() {
    val sheetView = View.inflate(this, R.layout.dialog_added_medical_team, null)
    val mBottomSheetDialog = Dialog(this)
    mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mBottomSheetDialog.setContentView(sheetView)
    mBottomSheetDialog.setCancelable(true)
    mBottomSheetDialog.setCanceledOnTouchOutside(true)
    mBottomSheetDialog.window!!.apply {
        setGravity(Gravity.CENTER)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    mBottomSheetDialog.findViewById<TextView>(R.id.ok)!!.setOnClickListener {
        mBottomSheetDialog.dismiss()
    }
    mBottomSheetDialog.findViewById<TextView>(R.id.gotoMedical)!!.setOnClickListener {
        mBottomSheetDialog.dismiss()
        openActivity(MyDoctorsMenuActivity::class.java)
    }

    // Width is again 85% of the screen width, 918 px on a 1080 px screen, and height wraps the
    // content.
    val w = (resources.displayMetrics.widthPixels * 0.85).roundToInt()
    mBottomSheetDialog.window!!.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)

    mBottomSheetDialog.show()
}

@JvmName("goToMedicalTeamOn")
fun goToMedicalTeam(context: Context) = context.goToMedicalTeam()

//SHOW SPINNER ALERT DIALOG
fun Context.getBloodGrpSelection(list: ArrayList<String> , onItemClick: (pos: Int) -> Unit) {
    // Shows list in a RecyclerView dialog and reports the tapped position to onItemClick before
    // closing.
    val dialog = Dialog(this)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setContentView(R.layout.dialog_spinner)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this , R.color
        .transparent)))
    // Both sizes come from the screen width: on a 1080 px wide screen the dialog is 864 by 810 px.
    val dialogWidth = (resources.displayMetrics.widthPixels * .8).toInt()
    val dialogHeight = (resources.displayMetrics.widthPixels * .75).toInt()

    dialog.window!!.setLayout(dialogWidth , dialogHeight)
    val recyclerView = dialog.findViewById<RecyclerView>(R.id.listView)
    recyclerView.layoutManager = LinearLayoutManager(this)
    val spinnerAdapter = SpinnerAdapter(this , list) { posi ->
        run {
            // The callback runs first, with the position passed back by SpinnerAdapter, and only
            // then is the dialog dismissed.
            onItemClick.invoke(posi)
            dialog.dismiss()
        }
    }

    recyclerView.adapter = spinnerAdapter
    dialog.show()
}

@JvmName("getBloodGrpSelectionOn")
fun getBloodGrpSelection(context: Context, list: ArrayList<String>, onItemClick: (pos: Int) -> Unit) =
    context.getBloodGrpSelection(list, onItemClick)


/**
 * dialog for subscribe
 * */
fun Context.showDialogForSubsribe(
    header: String ,
    content: String ,
    positiveText: String ,
    dialogCallback: DialogCallbackWithPositiveButton) {
    // Single-button variant of showDialog that is not cancelable, so the positive button is the
    // only way out.
    val builder = AlertDialog.Builder(this)
    builder.setTitle(header)
    builder.setMessage(content)
    builder.setCancelable(false)
    builder.setPositiveButton(positiveText) { _ , _ -> dialogCallback.positiveClickListner() }
    builder.show()
}
