/*
 * Lists the children passed in the launching intent and opens AddMembersActivity to edit a tapped
 * child or add a new one. Both routes use REFRESHCODE. Any result returning under that code
 * finishes this screen, forwarding RESULT_OK to the caller and setting no result otherwise.
 */
package com.app.docnow.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.docnow.R
import com.app.docnow.models.family_members.Data
import com.app.docnow.utils.Constants
import com.app.docnow.view.adapter.ChildrenAdapter

import kotlinx.android.synthetic.main.activity_list_children.*

class ChildrenListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_children)

        val bundle = intent.extras
        bundle?.let {
            // Without extras or a "list" array, no adapter is attached and the list stays empty.
            val list = it.getParcelableArrayList<Data>("list")
            list?.let {
                childrenList.layoutManager = LinearLayoutManager(this)
                childrenList.adapter = ChildrenAdapter(this, list, { pos ->
                    val intent = Intent(this, AddMembersActivity::class.java)
                    intent.putExtra("type", "children")
                    // A null entry opens the editor without a data extra, the same as adding a new
                    // child.
                    list[pos]?.let {
                        intent.putExtra("data", it)
                    }
                    startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
                })
            }
        }
    }

    fun onBackClicked(view: View) {
        // Leaving by the back control reports a cancel, so the caller gets no RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun onAddChildren(view: View) {
        val intent = Intent(this, AddMembersActivity::class.java)
        intent.putExtra("type", "children")
        startActivityForResult(intent, Constants.RequestCode.REFRESHCODE)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.RequestCode.REFRESHCODE) {
            when (resultCode) {
                Activity.RESULT_OK -> setResult(Activity.RESULT_OK)
                else -> {
                }
            }
            // Finishes for every result under this code, cancel included, so the list is never
            // shown again after the editor returns.
            finish()
        }
    }
}
