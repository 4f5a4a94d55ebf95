/*
 * Walks the user through a list of on-call questions passed in the launching intent, showing one
 * question at a time by index. Each question either offers yes/no choices, stored in its selected
 * flag, or, when its opt is "inactive", a free-text field copied into otherAnswer on Next. After
 * the last question the whole edited list is serialized to JSON and handed to
 * SearchDocnowOncallActivity. getIntentValues must run before any click handler, since the
 * handlers dereference questionList with !!.
 */
package com.app.docnow.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.app.docnow.R
import com.app.docnow.models.dashboard.OnCallQuestions
import com.app.docnow.utils.openActivity
import com.google.gson.Gson

@Suppress("SameParameterValue")
class QuestionariesActivity : AppCompatActivity() {
    /**
     * Stays null if the intent has no extras, in which case no question is drawn.
     */
    private var questionList: ArrayList<OnCallQuestions>? = null
    /**
     * Index of the question on screen; it only moves forward, through onNextClicked.
     */
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questionaries)
        getIntentValues()
    }

    private fun setQuestions() {
        findViewById<TextView>(R.id.questionText).text = questionList?.get(selected)?.questions

        val opt = questionList?.get(selected)?.opt
        if (opt == "inactive") {
            findViewById<CardView>(R.id.otherAnswerCard).visibility = View.VISIBLE
            findViewById<Group>(R.id.noLayout).visibility = View.GONE
            findViewById<Group>(R.id.yesLayout).visibility = View.GONE
        } else {
            findViewById<CardView>(R.id.otherAnswerCard).visibility = View.GONE
            findViewById<Group>(R.id.noLayout).visibility = View.VISIBLE
            findViewById<Group>(R.id.yesLayout).visibility = View.VISIBLE
            // The !! throws if a yes/no question arrives with a null selected flag; imageView57 is
            // shown for a yes answer and imageView58 for a no.
            if (questionList?.get(selected)?.selected!!) {
                findViewById<ImageView>(R.id.imageView57).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView58).visibility = View.INVISIBLE
            } else {
                findViewById<ImageView>(R.id.imageView57).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.imageView58).visibility = View.VISIBLE
            }
        }
    }

    private fun getIntentValues() {
        intent.extras?.let {
            questionList = it.getParcelableArrayList<OnCallQuestions>("data")
            Log.e("hello", "getIntentValues: ${questionList?.size!!}")
            setQuestions()
        }
    }

    fun onNextClicked(view: View) {
        // With 3 questions, selected goes 0 to 1 to 2; at 2, 2 >= 3 - 1 holds, so the list is
        // submitted instead of advanced.
        if (selected >= questionList?.size!! - 1) {
            questionList?.get(selected)?.let {
                if (it.opt == "inactive") it.otherAnswer = findViewById<EditText>(R.id.otherAnswerEdit).text.toString()
            }
            val bundle = Bundle()
            // The list is sent as one JSON string rather than as parcelables, so the receiving
            // screen has to parse it back.
            bundle.putString("data", Gson().toJson(questionList).toString())
            openActivity(this, SearchDocnowOncallActivity::class.java, bundle)
            finish()
        } else {
            // The typed answer is saved before selected is incremented; otherwise it would be
            // written onto the next question.
            if (questionList?.get(selected)?.opt == "inactive") {
                questionList?.get(selected)?.let {
                    it.otherAnswer = findViewById<EditText>(R.id.otherAnswerEdit).text.toString()
                }
            }
            selected++
            setQuestions()
        }
    }

    fun onYesClicked(view: View) {
        // Records the answer on the current question, and the flag travels with the list into the
        // submitted JSON.
        questionList?.get(selected)?.selected = true
    }

    fun onBackPress(view: View) {
        onBackPressed()
    }

    fun onNoClicked(view: View) {
        questionList?.get(selected)?.selected = false
    }
}
