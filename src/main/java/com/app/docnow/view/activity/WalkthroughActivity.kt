/*
 * Shows a four-page onboarding pager and then hands off to login. The image, title and text lists
 * are given together to WalkthroughAdapter, and a CircleIndicator3 follows the same pager. Two
 * paths finish the walkthrough: the lambda passed to the adapter and the Get Started button. Each
 * stores "1" through SharedHelper.setWalkThrough, starts LoginActivity, finishes and applies the
 * screen transition.
 */
package com.app.docnow.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.app.docnow.R
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.view.adapter.WalkthroughAdapter

import me.relex.circleindicator.CircleIndicator3

class WalkthroughActivity : BaseActivity() {
    /**
     * The three lists each hold four entries in matching order and are passed to the adapter as a
     * set.
     */
    var imageList = arrayListOf(
        R.drawable.walkthrough1,
        R.drawable.walkthrough2,
        R.drawable.walkthrough3,
        R.drawable.walkthrough4
    )
    var title = arrayListOf(
        "Find Your Practitioner",
        "Find an On Call Doctor",
        "Find a Pharmacy",
        "Get Connected"
    )
    var content = arrayListOf(
        "Now it's easy to make an appointment with your practitioner",
        "Find and see a doctor within 15 minutes at your convenience with our DocNow On Call Feature",
        "We have added pharmacies to our app so you can find one closer to you",
        "Consult to your practitioner online through Telehealth"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walkthrough)

        val viewPager = findViewById<ViewPager2>(R.id.viewPager)

        // The trailing lambda is handed to the adapter; its body is the same finishing sequence
        // the Get Started button runs.
        viewPager.adapter = WalkthroughAdapter(this@WalkthroughActivity, imageList, title, content) {
            SharedHelper(this@WalkthroughActivity).setWalkThrough("1")
            startActivity(Intent(this@WalkthroughActivity, LoginActivity::class.java))
            finish()
            // Called after finish so the custom animation applies to this exit.
            overridePendingTransition(R.anim.screen_in, R.anim.screen_out)
        }
        // Attached after the adapter is set, to the same pager looked up by id.
        findViewById<CircleIndicator3>(R.id.indicator).setViewPager(findViewById(R.id.viewPager))


        val tv_get_started = findViewById<TextView>(R.id.getStarted)
        tv_get_started.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                SharedHelper(this@WalkthroughActivity).setWalkThrough("1")
                startActivity(Intent(this@WalkthroughActivity, LoginActivity::class.java))
                finish()
                overridePendingTransition(R.anim.screen_in, R.anim.screen_out)
            }

        })
    }

    /**
     * Intentionally empty: connectivity changes do not affect this screen.
     */
    override fun onNetworkChanged(connected: Boolean) {

    }
}
