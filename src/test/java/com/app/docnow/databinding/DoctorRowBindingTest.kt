/*
 * Inflates the doctor search row through data binding under the app theme, binds a Doctor with a
 * few fields set, and checks the texts and the online badge the layout derives from it.
 * executePendingBindings applies the bound item at once, so the assertions read the updated views.
 */
package com.app.docnow.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.app.docnow.R
import com.app.docnow.models.dashboard.Doctor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DoctorRowBindingTest {

    @Test
    fun searchRowShowsTheBoundDoctor() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // attachToRoot is false, so the FrameLayout only supplies layout params and the row stays
        // detached.
        val binding = DataBindingUtil.inflate<ChildDoctorSearchBinding>(
            LayoutInflater.from(context), R.layout.child_doctor_search, FrameLayout(context), false
        )
        binding.item = Doctor().apply {
            doctorsName = "Dr. Ana Ruiz"
            speciality = "Cardiology"
            totalReview = "12"
            doctorVerifiedStatus = "1"
        }
        binding.executePendingBindings()

        assertEquals("Dr. Ana Ruiz", binding.name.text.toString())
        assertEquals("Cardiology", binding.speciality.text.toString())
        // No rating is set on this Doctor, and the row shows "0.0" for that.
        assertEquals("0.0", binding.rating.text.toString())
        // The review count "12" is shown with " Reviews" appended.
        assertEquals("12 Reviews", binding.reviewCount.text.toString())
        // In this case doctorVerifiedStatus "1" goes with a visible isOnline badge.
        assertEquals(View.VISIBLE, binding.isOnline.visibility)
    }
}
