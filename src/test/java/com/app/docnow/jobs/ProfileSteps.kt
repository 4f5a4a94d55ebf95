package com.app.docnow.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.app.docnow.AppStart
import com.app.docnow.R
import com.app.docnow.repository.UpdateProfileRepository
import com.app.docnow.view.activity.MyProfileActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer
import java.io.ByteArrayOutputStream

/** Steps shared by the profile, family, insurance and BMI job tests. */
internal object ProfileSteps {
    private var picked = 0

    /**
     * The server stand-in (AppStart's), with the upload repository forgotten: a static that outlives a
     * Robolectric test, whose loader would still have the observers of earlier tests' screens.
     */
    fun startServer(): StubServer {
        forgetStatics()
        // Spinners tell their listener of a selection once laid out, with the selected row, as on a device.
        System.setProperty(REAL_SPINNER, "true")
        return AppStart.startServer()
    }

    fun stop(server: StubServer) {
        forgetStatics()
        System.clearProperty(REAL_SPINNER)
        server.stop()
    }

    private fun forgetStatics() =
        UpdateProfileRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    private const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"

    /** My profile, opened from the dashboard's drawer, once the profile has loaded. */
    fun myProfile(dashboard: Activity): MyProfileActivity {
        AppStart.tap(dashboard, dashboard.getString(R.string.my_profile), shownOnly = false)
        val profile = AppStart.next() as MyProfileActivity
        AppStart.waitFor { profile.viewModel.profileResponse.value != null }
        return profile
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun editTexts(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [tap] and chooses the gallery, which returns a picture's content Uri as a gallery app does. */
    fun pickPicture(screen: Activity, tap: View) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        tap.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(pick.action == Intent.ACTION_PICK)
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/${++picked}")
        shadowOf(screen.contentResolver).registerInputStream(uri, png.inputStream())
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
    }
}
