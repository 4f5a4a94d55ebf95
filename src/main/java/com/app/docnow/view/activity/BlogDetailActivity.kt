/*
 * Shows one blog post with its comments and lets a logged-in user post a comment. The post's
 * image, title, description and id come from the launching intent's extras, and the id drives the
 * detail request made at the end of onCreate. Two observers share one loading dialog. The detail
 * response fills the comment list, and a successful comment post reloads the detail and clears the
 * input.
 */
package com.app.docnow.view.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.utils.UiUtils
import com.app.docnow.utils.prefhandler.SharedHelper
import com.app.docnow.utils.showLoadingDialog
import com.app.docnow.utils.showLoginDialog
import com.app.docnow.utils.toast
import com.app.docnow.view.adapter.BlogCommentAdapter
import com.app.docnow.viewmodel.DashBoardViewModel

class BlogDetailActivity : BaseActivity() {
    lateinit var viewModel: DashBoardViewModel
    private val sharedHelper by lazy { SharedHelper(this) }
    private var imageUrl = ""
    private var titleBlog = ""
    private var descriptionBlog = ""
    private var id = ""
    private lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blog_detail)
        dialog = showLoadingDialog(this)
        // Name and email are editable only when nothing is stored for them yet; stored values are
        // filled in and stay locked.
        findViewById<EditText>(R.id.nameEditText).isEnabled =
            sharedHelper.userName.isEmpty()
        findViewById<EditText>(R.id.emailEditText).isEnabled =
            sharedHelper.email.isEmpty()
        findViewById<EditText>(R.id.nameEditText).setText(sharedHelper.userName)
        findViewById<EditText>(R.id.emailEditText).setText(sharedHelper.email)
        // The view model and id must be set up before the observers and the detail request, since
        // both use them.
        viewModel()
        initBundle()
        setDatas()
        setObservers()
        dialog.show()
        viewModel.getBlogDetail(this, id)
    }

    private fun setObservers() {
        viewModel.blogDetailResponseModel.observe(this, { baseModel ->
            dialog.dismiss()
            if (baseModel.error) {
                toast(baseModel.message, this)
            } else {
                val recyclerView = findViewById<RecyclerView>(R.id.commentsRecyclerview)
                // A new adapter is set on every detail response, and this also happens after each
                // successful comment post.
                recyclerView.adapter = BlogCommentAdapter(this, baseModel.data.comments)
            }
        })
        viewModel.commonResponse.observe(this, { baseModel ->
            dialog.dismiss()
            if (baseModel.error) {
                toast(baseModel.message, this)
            } else {
                // Reloading the detail shows the new comment, but this reload runs without the
                // loading dialog because it was already dismissed above.
                viewModel.getBlogDetail(this, id)
                findViewById<EditText>(R.id.commentEditText).setText("")
            }

        })


    }

    private fun viewModel() {
        viewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)
    }

    private fun setDatas() {
        findViewById<TextView>(R.id.titleBlogTextView).text = titleBlog
        findViewById<TextView>(R.id.description).text = descriptionBlog
        UiUtils.loadImage(
            findViewById<ImageView>(R.id.blogImage),
            imageUrl,
            ContextCompat.getDrawable(this, R.drawable.placeholder_img)!!
        )
    }

    private fun initBundle() {
        val extras = intent.extras
        if (extras != null) {
            // Calling toString on a missing extra gives the text "null" rather than an empty
            // value. If there are no extras at all, every field keeps its empty default.
            imageUrl = extras.getString("image").toString()
            titleBlog = extras.getString("title").toString()
            descriptionBlog = extras.getString("description").toString()
            id = extras.getString("blog_id").toString()
        }
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    fun onSubmit(view: View) {
        // Login state is compared with the string "1"; any other value opens the login dialog
        // instead.
        if (SharedHelper(this).login == "1") {
            // Only empty text is rejected, so whitespace-only comments are still sent. The early
            // return skips both the dialog and the request.
            if (findViewById<EditText>(R.id.commentEditText).text.toString().isNotEmpty().not()) {
                return
            }
            dialog.show()
            viewModel.postComment(
                this,
                id,
                findViewById<EditText>(R.id.commentEditText).text.toString()
            )
        } else {
            showLoginDialog(this)
        }
    }
}
