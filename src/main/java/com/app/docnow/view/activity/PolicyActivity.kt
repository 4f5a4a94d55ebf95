/*
 * Shows one of three text pages, chosen by the "type" string extra: the title comes from a string
 * resource and the body is inline text. With no extras, or with a type matching none of
 * "terms_and_conditions", "privacypolicy" and "aboutus", both views keep whatever the layout gives
 * them. The body view scrolls its own text instead of relying on a scroll container.
 */
package com.app.docnow.view.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import com.app.docnow.R
import kotlinx.android.synthetic.main.activity_policy.*

class PolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        getIntentValues()
        // ScrollingMovementMethod lets the TextView scroll text longer than its height in response
        // to touch.
        content.movementMethod= ScrollingMovementMethod()
    }

    private fun getIntentValues() {
        val value=intent.extras
        if (value!=null)
        {
            val type=value.getString("type")
            // Records the received type at error level under the tag "Policy", printing null when
            // the extra is absent.
            Log.e("Policy", "getIntentValues: "+type)
            // getString returns null when the key is absent; toString() turns that into "null",
            // which matches no branch, so nothing is set.
            when(type.toString())
            {
                "terms_and_conditions"->
                {
                    // Each branch sets the title and the body together, so the two views always
                    // describe the same page.
                    textView48.text=this.resources.getString(R.string.terms_and_condition)
                    content.text = "In exchange for your use of ExampleHealth, LLC (\"ExampleHealth,\" \"we,\" or \"us\"), the operator of examplehealth.example (the \"Site\") " +
                            "and related websites, applications, services and mobile applications provided by ExampleHealth (collectively, the \"Services\"), " +
                            "the following terms and conditions constitute an agreement between you and us. These terms and conditions of use (the \"Terms of Use\" or the \"Agreement\") " +
                            "govern your use of the Services, whether or not you have created an account with us. Continued use of these Services requires you" +
                            " to agree and accept the terms of this Agreement; otherwise you have materially breached the Agreement and have no " +
                            "right to use these Services at all. Put differently"
                }
                "privacypolicy"->
                {
                    textView48.text=this.resources.getString(R.string.privacy_policy)
                    content.text = "In exchange for your use of ExampleHealth, LLC (\"ExampleHealth,\" \"we,\" or \"us\"), the operator of examplehealthportal.example (the \"Site\") " +
                            "and related websites, applications, services and mobile applications provided by ExampleHealth (collectively, the \"Services\"), " +
                            "the following terms and conditions constitute an agreement between you and us. These terms and conditions of use (the \"Terms of Use\" or the \"Agreement\") " +
                            "govern your use of the Services, whether or not you have created an account with us. Continued use of these Services requires you" +
                            " to agree and accept the terms of this Agreement; otherwise you have materially breached the Agreement and have no " +
                            "right to use these Services at all. Put differently"
                }
                "aboutus"->
                {
                    textView48.text=this.resources.getString(R.string.about_us)
                    content.text = "Our vision is to help change the way healthcare is delivered and received by simplifying and enhancing the healthcare experience for both practitioners and patients"
                }
            }
        }
    }

    // The View parameter matches the signature Android requires for a layout onClick handler; the
    // method simply defers to onBackPressed.
    fun onBackPress(view: View){
        onBackPressed()
    }
}
