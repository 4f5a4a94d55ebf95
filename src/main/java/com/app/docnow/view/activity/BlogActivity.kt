/*
 * Shows a list of health blog posts. On creation it gets the dashboard view model, asks it to load
 * the blog listing, and then observes the listing response. An error shows its message as a toast,
 * and a success fills the blog recycler.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.docnow.R
import com.app.docnow.models.dashboard.Blog
import com.app.docnow.utils.showToast
import com.app.docnow.view.adapter.HealthBlogAdapter
import com.app.docnow.viewmodel.DashBoardViewModel

class BlogActivity : AppCompatActivity() {
    lateinit var viewModel: DashBoardViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blog)
        viewModel =ViewModelProvider(this).get(DashBoardViewModel::class.java)
        requestApi()
        setObservers()
    }

    private fun setObservers() {
        // Each successful response builds and attaches a new adapter, so the list is replaced
        // rather than appended to. An error leaves whatever list was already shown.
        viewModel.blogListingResponse.observe(this,{baseModel->
            if (baseModel.error){
                showToast(this,baseModel.message)

            }else{
                val healthBlogAdapter=HealthBlogAdapter(this)
                val recyclerView=findViewById<RecyclerView>(R.id.blogRecycler)
                recyclerView.adapter=healthBlogAdapter
                // The cast expects the response's hospital field to already hold Blog items in a
                // mutable list.
                healthBlogAdapter.setList(baseModel.data.hospital as MutableList<Blog>)
            }


        })

    }

    private fun requestApi() {

        viewModel.getBlogListing(this)
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }
}
