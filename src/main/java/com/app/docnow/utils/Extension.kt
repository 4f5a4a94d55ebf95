/*
 * Collects app-wide extension and top-level helpers for starting activities and fragments,
 * checking and trimming text, formatting dates, loading images with Glide, showing toasts,
 * snackbars and the keyboard, and sharing Firebase Dynamic Links. Most helpers hold no state. The
 * shared state is the top-level toast variable, which Any.toast sets and cancelToast reads. Many
 * extensions have a top-level twin that takes the receiver as its first argument and is renamed
 * with @JvmName so Java can call it. For sharing, createCustomLink builds the deep-link Uri, and
 * buildDeepLinkAndShare then shortens and shares it.
 */
package com.app.docnow.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.app.docnow.R
import com.app.docnow.models.AppoinmentDates
import com.app.docnow.utils.clicklistener.SafeClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The Intent carries no flags. Android refuses to start an activity from a non-Activity context
 * without FLAG_ACTIVITY_NEW_TASK, so call this on an Activity.
 */
inline fun <reified T> Context.openActivity(it: Class<T>) {
    startActivity(Intent(this, it))
}

inline fun <reified T> Context.openActivityWithBundle(it: Class<T>, bundle: Bundle) {
    startActivity(
        Intent(this, it).apply {
            putExtras(bundle)
        }
    )
}

@JvmName("openActivityWithBundleOf")
fun <T> openActivityWithBundle(context: Context, it: Class<T>, bundle: Bundle) =
    context.startActivity(Intent(context, it).putExtras(bundle))

inline fun <reified T> Context.openActivity(it: Class<T>, bundle: Bundle) {
    startActivity(
        Intent(this, it).apply {
            putExtras(bundle)
        }
    )
}

@JvmName("openActivityOf")
fun <T> openActivity(context: Context, it: Class<T>, bundle: Bundle? = null) =
    context.startActivity(Intent(context, it).apply { bundle?.let { b -> putExtras(b) } })

/**
 * NEW_TASK together with CLEAR_TASK empties the task before the activity starts, so it becomes the
 * only screen and Back leaves the app.
 */
inline fun <reified T> Context.openNewTaskActivity(it: Class<T>) {
    startActivity(Intent(this, it).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    })
}

@JvmName("openNewTaskActivityOf")
fun <T> openNewTaskActivity(context: Context, it: Class<T>) = context.startActivity(Intent(context, it).apply {
    flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
})

inline fun <reified T> Context.openNewTaskActivity(it: Class<T>, bundle: Bundle) {
    startActivity(Intent(this, it).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        putExtras(bundle)
    })
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the call
 * and no call permission is needed.
 */
fun Context.openDialPad(mobileNum: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$mobileNum")
    startActivity(intent)
}

@JvmName("openDialPadOf")
fun openDialPad(context: Context, mobileNum: String) = context.openDialPad(mobileNum)

/**
 * The coordinates are joined into the query unchecked. The Intent names the Google Maps activity
 * explicitly, so startActivity throws ActivityNotFoundException if that app is absent, and the
 * exception is not caught here.
 */
fun Context.openMap(lat:String,lng:String){
    val uri = Uri.parse("http://maps.google.com/maps?q=" + "loc:" + lat + "," + lng + " (" + "Doctor Address" + ")")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
    startActivity(intent)
}

@JvmName("openMapOf")
fun openMap(context: Context, lat: String, lng: String) = context.openMap(lat, lng)
fun showLog(tag: String?, content: String) {
    Log.d(tag, content)
}

/**
 * Only the length is checked, so any 10 characters pass.
 */
fun String.isValidMobileNumber() = length == 10

fun String.isValidPassword() = length >= 6

fun String?.isValidDay(): Boolean {
    return if (this == null) {
        false
    } else {
        // Non-numeric text, for example "ab" or "", is not a valid day.
        val day=this.toIntOrNull() ?: return false
        // This is a range check only and does not look at the month, so "31" passes for every
        // month.
        day in 1..31
    }
}

fun String?.isValidMonth(): Boolean {
    return if (this == null) {
        false
    } else {
        val month=this.toIntOrNull() ?: return false
        month in 1..12
    }
}

fun String?.isValidYear(): Boolean {
    return if (this == null) {
        false
    } else {
        // Any four characters pass, because they are not checked to be digits.
        this.length==4
    }
}


/**
 * The whole string must match Android's EMAIL_ADDRESS pattern, not just contain an address.
 */
fun String.isValidEmailId() = !TextUtils.isEmpty(this) && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun View.showSnack(string: String) {
    Snackbar.make(this, string, Snackbar.LENGTH_LONG).show()
}

fun Context.isNetworkConnected(): Boolean {
    val cm = this
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the result is false, and a network that is still connecting counts as
    // connected.
    val networkInfo = cm?.activeNetworkInfo
    return networkInfo != null &&
            networkInfo.isConnectedOrConnecting
}

/** Bind Image with Url using Glide */
fun ImageView.loadImage(imageUrl: String?) {
    // A null URL returns early and leaves the image the view already shows. A load that fails
    // shows the error drawable.
    if (imageUrl == null) {
        return
    }
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .placeholder(R.drawable.ic_launcher_foreground)
                .error(R.drawable.ic_launcher_foreground))
        .into(this)
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn")
fun Context.showToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun ImageView.loadImage(imageUrl: String?,thumbNail: String?) {
    if (imageUrl == null) {
        return
    }
    // The thumbnail request runs alongside the main one, and its image is shown until the full
    // image is ready. The primary colour fills the view while loading and after a failure.
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimary)
        )
        .thumbnail(Glide.with(context).load(thumbNail))
        .into(this)
}


/** Preload an image into the Glide cache */
fun Context.saveToGlideCache(url: String) {
    // submit() downloads with no target, so the image only lands in Glide's cache. The returned
    // future is dropped, so the caller learns neither completion nor failure.
    Glide.with(this).load(url).submit()
}

fun Context.openActivity(intent: Intent) = startActivity(intent)

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    val trans = supportFragmentManager.beginTransaction().apply {
        // replace drops every fragment in frameId, and the transaction is not added to the back
        // stack, so Back does not bring the old one back. commit() runs later and throws if the
        // activity state is already saved.
        replace(frameId, fragment)
    }
    trans.commit()
}


fun View.hide(){
    visibility=View.GONE
}

fun View.show(){
    visibility=View.VISIBLE
}

fun View.invisible(){
    visibility=View.INVISIBLE
}

fun View.isVisible():Boolean{
    return visibility==View.VISIBLE
}

fun View.toggleVisibility(){
    // A VISIBLE view becomes INVISIBLE and keeps its layout space. Any other state, GONE included,
    // becomes VISIBLE.
    if(isVisible())
        invisible()
    else
         show()
}

fun String.getColoredString(color: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    //spannable string for the whole text
    val coloredSpannable = SpannableString(this)
    // One span from 0 to length colours the whole text. color is an ARGB int, not a resource id.
    coloredSpannable.setSpan(
        ForegroundColorSpan(color),
        0,
        this.length,
        0
    )
    builder.append(coloredSpannable)
    return builder
}

@JvmName("getColoredStringOf")
fun getColoredString(text: String, color: Int) = text.getColoredString(color)


fun FragmentManager.navigateToFragment(id: Int, fragment: Fragment?, bundle: Bundle, addToBackStack:Boolean) {
    if (fragment != null) {
        // The bundle replaces any existing arguments. Android rejects this on a fragment whose
        // state is already saved, so pass a new instance.
        fragment.arguments=bundle
        val transaction = this.beginTransaction()
        // The order is enter and exit for this transaction, then enter and exit for when Back pops
        // it.
        transaction.setCustomAnimations(
            R.anim.enter_from_left, R.anim.exit_out_right,
            R.anim.enter_from_right, R.anim.exit_out_right
        )
        if (addToBackStack)
            transaction.replace(id, fragment)
        else
            transaction.add(id, fragment)

        // Every call adds a back-stack entry named after the fragment's simple class name, so Back
        // reverses the transaction whether replace or add ran.
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }
}

@JvmName("navigateToFragmentIn")
fun navigateToFragment(fragmentManager: FragmentManager, id: Int, fragment: Fragment?, bundle: Bundle, addToBackStack: Boolean) =
    fragmentManager.navigateToFragment(id, fragment, bundle, addToBackStack)

/**
 * For steps that take their navigation in the constructor: the ones the system restores are these
 * instances rather than ones made without it. Call it before the activity's super.onCreate.
 */
fun FragmentManager.restoreAs(vararg fragments: Fragment?) {
    // The factory returns the first given instance whose class name matches exactly and skips
    // nulls. Any other class falls back to normal construction. The same instance comes back each
    // time its class is requested.
    fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            fragments.filterNotNull().firstOrNull { it.javaClass.name == className } ?: super.instantiate(classLoader, className)
    }
}

fun FragmentManager.removeFragment(frag: Fragment) {
    val trans = this.beginTransaction()
    trans.remove(frag)
    // The commit and popBackStack are both queued to run later on the main thread, and
    // popBackStack reverses the newest back-stack entry.
    trans.commit()
    this.popBackStack()
}

/**
 * Holds the last toast that Any.toast showed, so the next call or cancelToast can cancel it.
 */
var toast: Toast? = null

typealias onSafeClick = (View) -> Unit

fun View.setSafeOnClickListener(onSafeClick: onSafeClick) {

    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    // Cancelling the previous toast first makes rapid calls replace each other instead of queuing.
    // The text is toString(), so 5.toast(ctx) shows "5".
    toast?.cancel()
    return Toast.makeText(context, toString(), duration).apply {
        this.show()
        toast = this
    }
}

@JvmName("toastOf")
fun toast(message: Any?, context: Context, duration: Int = Toast.LENGTH_SHORT): Toast =
    message.toString().toast(context, duration)

fun Any.cancelToast() {
    toast?.cancel()
}

fun Any.hideKeyboard(activity:Activity) {
    (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        (activity.currentFocus ?: View(activity)).windowToken,
        0
    )
}

fun Any.showKeyboard(activity:Activity,editText:EditText) {
    (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(caller: Any, activity: Activity, editText: EditText) = caller.showKeyboard(activity, editText)

/**
 * Null, empty and whitespace-only text all give "". Other text comes back untrimmed, so "  a "
 * stays "  a ".
 */
fun String?.notNull(): String =
    if (this != null && isBlank().not() && trim().isNotEmpty()) this else ""

@JvmName("notNullOf")
fun notNull(text: String?) = text.notNull()

fun MutableLiveData<String>.checkString(): Boolean {
    // When the value is non-blank, it is overwritten with its trimmed form before true is
    // returned, so "  ab " becomes "ab". A null or blank value returns false and is left alone.
    // Setting value must happen on the main thread.
    return value != null &&
            value.isNullOrBlank().not() &&
            value!!.trim().isNotEmpty().also {
                value = value?.trim()
            }
}

@JvmName("checkStringOf")
fun checkString(data: MutableLiveData<String>) = data.checkString()

fun MutableLiveData<String>.checkStringWithNotNull(): String {
    return if (value != null &&
        value.isNullOrBlank().not() &&
        value!!.trim().isNotEmpty()
    )
        // The trimmed text is written back and also returned. A null or blank value returns "" and
        // leaves the value unchanged.
        value!!.trim().also { value = it }
    else
        ""
}

@JvmName("checkStringWithNotNullOf")
fun checkStringWithNotNull(data: MutableLiveData<String>) = data.checkStringWithNotNull()

fun String?.checkString(): Boolean {
    // Same test as the LiveData version, with no side effect on the receiver.
    return this != null &&
            this.isNullOrBlank().not() &&
            trim().isNotEmpty()
}

fun convertDate(createdTime: String, format: String): String {
    // createdTime must be UTC with milliseconds and a literal Z. It is printed with format in the
    // device time zone. A parse failure gives "", while an invalid pattern throws
    // IllegalArgumentException, which is not caught.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val convertedTime: String
    convertedTime = try {
        val dateObj = sdf.parse(createdTime)
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        dateFormat.timeZone = Calendar.getInstance().timeZone
        dateFormat.format(dateObj)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
    return convertedTime
}

@JvmName("convertDateOf")
fun String.convertDate(format: String) = convertDate(this, format)

fun String?.convertDateAgo(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    var convertedTime = ""
    try {
        // The input must be UTC with milliseconds and a literal Z. On null or ParseException the
        // function returns "".
        val dateObj = sdf.parse(this ?: return convertedTime)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        dateFormat.timeZone = Calendar.getInstance().timeZone
        val inputDateStr = dateFormat.format(dateObj)
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(inputDateStr)
        val currentDate = Date()
        // A future time makes diff negative, so the first branch gives "-N Seconds Ago".
        val diff: Long = currentDate.time - date.time
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)

        // Units are truncated, not rounded, and checked from the smallest. A 90-minute gap is 90
        // minutes, which is not below 60, so hours = 1 gives "1 Hours Ago". From 7 days, a 45-day
        // gap gives 45 / 30 = "1 Months Ago", 400 days gives 400 / 360 = "1 Years Ago", and 10
        // days gives "1 Week Ago".
        if (seconds < 60) {
            convertedTime = "$seconds Seconds Ago"
        } else if (minutes < 60) {
            convertedTime = "$minutes Minutes Ago"
        } else if (hours < 24) {
            convertedTime = "$hours Hours Ago"
        } else if (days >= 7) {
            convertedTime = if (days > 360) {
                (days / 360).toString() + " Years Ago"
            } else if (days > 30) {
                (days / 30).toString() + " Months Ago"
            } else {
                (days / 7).toString() + " Week Ago"
            }
        } else if (days < 7) {
            convertedTime = "$days Days Ago"
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return convertedTime
}

fun changeDateFormat(createdTime: String, format: String): String {
    // The input has no time part, so it parses as midnight in the default zone. A ParseException
    // gives "".
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val convertedTime: String
    convertedTime = try {
        val dateObj = sdf.parse(createdTime)
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        dateFormat.timeZone = Calendar.getInstance().timeZone
        dateFormat.format(dateObj)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
    return convertedTime
}

fun getDatesBetweenDays(startDate:Date, endDate:Date) :List<AppoinmentDates> {

    val datesInRange = ArrayList<AppoinmentDates>()
    val calendar = GregorianCalendar()
    calendar.time = startDate

    val endCalendar = GregorianCalendar()
    endCalendar.time = endDate

    // The loop steps one day at a time while the time is strictly before endDate. From day 1 at
    // 10:00 to day 3 at 09:00, it yields days 1 and 2. With an end of day 3 at 11:00, it also
    // yields day 3.
    while (calendar.before(endCalendar)) {
        val result = calendar.time
        // These formatters use the default locale, so the "EEE" day name follows the device
        // language.
        val sdfDate = SimpleDateFormat("yyyy-MM-dd")
        val dayOfMonthFormat = SimpleDateFormat("dd")
        val dayName = SimpleDateFormat("EEE")
        val appointmentDate = AppoinmentDates()
        appointmentDate.formatedDate = sdfDate.format(result).toString()
        appointmentDate.date = dayOfMonthFormat.format(result).toString()
        appointmentDate.day = dayName.format(result).toString()

        appointmentDate.selected=false

        datesInRange.add(appointmentDate)
        calendar.add(Calendar.DATE, 1)
    }
    // If startDate is not before endDate the loop never runs and the list stays empty. Otherwise the
    // first day starts selected.
    datesInRange.firstOrNull()?.selected=true
   return datesInRange
}

fun currentDate(): String {
    val c: Calendar = Calendar.getInstance()
    val date = c.time
    val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return df.format(date)
}

fun Int.getFormattedString(): String {
 // Pads to at least two digits, so 7 gives "07" and 123 stays "123".
 return String.format("%02d", this)
}

fun String.splitDate(position:Int): String {
    val list = this.split("-")
    // For example, "a-b-c".splitDate(1) gives "b", and a position past the end gives "01". A
    // negative position passes the size check, and the indexing then throws.
    return (if (list.size >position) {
        list[position]
    } else {
        "01"
    })!!
}

fun zoomIn(speed:Int): AnimationSet {
    // Both animations run together for speed milliseconds: the view scales from nothing to full
    // size about its centre while fading in. true makes them share one interpolator.
    val set = AnimationSet(true)
    var animation: Animation? = null
    animation = ScaleAnimation(
        0.0f, 1.0f, 0.0f, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    animation.duration = speed.toLong()
    animation.startOffset = 0
    set.addAnimation(animation)
    animation = AlphaAnimation(0.0f, 1.0f)
    animation.duration =speed.toLong()
    animation.startOffset = 0
    set.addAnimation(animation)
    return set
}

 fun String.createCustomLink(id: String): Uri {
      // The receiver is the query parameter name and id is its value, so
      // "doctor".createCustomLink("42") has the query doctor=42. Uri.Builder encodes both.
      return Uri.Builder()
          .scheme("https")
          .authority("www.clinicapp.example")
          .appendQueryParameter(this,id)
          .build();
  }

   fun String.createCustomLink(id: String,catId:String): Uri {
      return Uri.Builder()
          .scheme("https")
          .authority("www.clinicapp.example")
          .appendQueryParameter(this,id)
          .appendQueryParameter("categoryId",catId)
          .build();
  }

@JvmName("createCustomLinkOf")
fun createCustomLink(type: String, id: String) = type.createCustomLink(id)

@JvmName("createCustomLinkOf")
fun createCustomLink(type: String, id: String, catId: String) = type.createCustomLink(id, catId)


 fun Context.buildDeepLinkAndShare(type:String, deepLink: Uri) {

  // The long link is built locally, then shortened through an asynchronous Firebase request.
  // Nothing is shared until that request succeeds, and a failure or a null short link ends
  // silently.
  val bulidLongDynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
          .setLink(Uri.parse(deepLink.toString()))
          .setDomainUriPrefix("https://links.clinicapp.example")
          .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
          .setIosParameters(
                          DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                          .setAppStoreId("YOUR_APP_STORE_ID")
                          .setMinimumVersion("11.0")
                          .build())
          .buildDynamicLink()

     FirebaseDynamicLinks.getInstance().createDynamicLink()
          .setLongLink(bulidLongDynamicLink.getUri())
          .buildShortDynamicLink()
          .addOnCompleteListener(object : OnCompleteListener<ShortDynamicLink> {
              override fun onComplete(task: Task<ShortDynamicLink>) {
                  if (task.isSuccessful()) {
                      // Short link created
                      val shortLink = task.result?.shortLink
                      if (shortLink != null) {
                          try {
                              val intent = Intent(Intent.ACTION_SEND)
                              intent.type = "text/plain";
                              // "doctor" selects the doctor prefix, and every other type gets the
                              // hospital prefix. The short link follows the prefix directly.
                              intent.putExtra(Intent.EXTRA_TEXT,if(type=="doctor") resources.getString(R.string.deeplink_doctor) + "" + shortLink.toString() else resources.getString(R.string.deeplink_hospital) + "" + shortLink.toString());
                              startActivity(Intent.createChooser(intent, "Share"));
                          } catch (e:Exception) {

                          }

                      }
                  }
              }

          })
}

@JvmName("buildDeepLinkAndShareFrom")
fun buildDeepLinkAndShare(context: Context, type: String, deepLink: Uri) = context.buildDeepLinkAndShare(type, deepLink)

fun <T> MutableLiveData<T>.default_(initialValue:T): MutableLiveData<T> {
    // Sets the value at once and returns the same object for chaining, e.g.
    // MutableLiveData<Int>().default_(0). It must run on the main thread.
    value = initialValue
    return this
}

fun Any.logd(tag: String,content: String) {
        Log.d(tag, content)

}

@JvmName("logdOf")
fun logd(caller: Any, tag: String, content: String) = caller.logd(tag, content)

fun GetAppVersion(context: Context): String {
    var version = ""
    try {
        // Returns the manifest's versionName, or "" when the package lookup throws
        // NameNotFoundException.
        version = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    } catch (e:PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return version
}
