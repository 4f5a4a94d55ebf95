/*
 * Shows two horizontal rows: friends from WhatsAppFriendAdapter, and share icons built from the
 * drawable ids in listOfMedia. Both rows are set up once in onCreate.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.docnow.R
import com.app.docnow.view.adapter.ShareInSocialMediaAdapter
import com.app.docnow.view.adapter.WhatsAppFriendAdapter

class InviteFriendsActivity : BaseActivity() {

    /**
     * Social Media List that shows which social medias are supported
     */
    var listOfMedia: ArrayList<Int> = arrayListOf(R.drawable.chat_icon,
                                                    R.drawable.facebook_icon,
                                                    R.drawable.twitter_icon,
                                                    R.drawable.linkedin_icon,
                                                    R.drawable.messanger_icon)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friends)
        initView()
    }
    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun initView() {
        // Horizontal and not reversed, so items run left to right in adapter order.
        findViewById<RecyclerView>(R.id.whatsAppFriends).layoutManager = LinearLayoutManager(this , RecyclerView.HORIZONTAL , false)
        findViewById<RecyclerView>(R.id.whatsAppFriends).adapter = WhatsAppFriendAdapter(this)

        findViewById<RecyclerView>(R.id.socialMediaShare).layoutManager = LinearLayoutManager(this , RecyclerView.HORIZONTAL , false)
        // Icons appear in the same order as the drawable ids in listOfMedia, so reordering that
        // list reorders the row.
        findViewById<RecyclerView>(R.id.socialMediaShare).adapter = ShareInSocialMediaAdapter(this  , listOfMedia){

        }

    }
}
