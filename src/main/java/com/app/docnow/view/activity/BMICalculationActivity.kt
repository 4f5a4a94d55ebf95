/*
 * Lets the user pick a gender and read a height and a weight from two ruler pickers, then opens
 * BmiSummaryActivity with those three values. The two gender cards share selectedGender: each
 * click recolors both cards and records the choice, and initListener clicks the male card once so
 * the colors match the default choice from the start. The ruler listeners only echo the values
 * into their labels, while the calculate button reads each picker's currentValue directly.
 */
package com.app.docnow.view.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.docnow.R
import com.app.docnow.utils.openActivity
import com.app.docnow.utils.rulerpicker.RulerValuePickerListener

import kotlinx.android.synthetic.main.activity_bmi_calculator.*

class BMICalculationActivity : BaseActivity() {
    // Holds "male" or "female" and is sent as the gender extra.
    var selectedGender = "male"
    lateinit var heightLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bmi_calculator)
        initView()
        initListener()
    }

    private fun initListener() {
        male.setOnClickListener {
           male.setCardBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimaryDark))
            maleImage.imageTintList =   ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white))
            maleText.setTextColor(ContextCompat.getColor(this,R.color.white))
            female.setCardBackgroundColor(ContextCompat.getColor(this,R.color.white))
            femaleImage.imageTintList =   ColorStateList.valueOf(ContextCompat.getColor(this,R.color.colorPrimaryDark))
            femaleText.setTextColor(ContextCompat.getColor(this,R.color.black))
            selectedGender = "male"
        }
        female.setOnClickListener {
            female.setCardBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimaryDark))
            femaleImage.imageTintList =   ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white))
            femaleText.setTextColor(ContextCompat.getColor(this,R.color.white))
            male.setCardBackgroundColor(ContextCompat.getColor(this,R.color.white))
            maleImage.imageTintList =   ColorStateList.valueOf(ContextCompat.getColor(this,R.color.colorPrimaryDark))
            maleText.setTextColor(ContextCompat.getColor(this,R.color.black))
            selectedGender = "female"
        }
        // Applies the male card's colors at start, matching the default value of selectedGender.
        male.performClick()
        calculate.setOnClickListener {
                // A zero on either ruler makes the click do nothing; otherwise the values go as
                // strings, e.g. height 170 and weight 65 become "170" and "65" beside gender
                // "male".
                if(ruler_value_picker.currentValue != 0 && weight_ruler.currentValue != 0){
                    val bundle = Bundle()
                    bundle.putString("height",ruler_value_picker.currentValue.toString())
                    bundle.putString("weight",weight_ruler.currentValue.toString())
                    bundle.putString("gender",selectedGender)
                    openActivity(this,BmiSummaryActivity::class.java,bundle)
                }
        }


    }

    // Takes a View to match the click-handler form and only goes back.
    fun onBackPress(view: View) {
        onBackPressed()
    }

    private fun initView() {

        // Both callbacks write the same label, so it follows the ruler while dragging and keeps
        // the value where it settles.
        ruler_value_picker.setValuePickerListener(object : RulerValuePickerListener() {
            override fun onValueChange(selectedValue: Int) {
                rulerValue.text = selectedValue.toString()
            }

            override fun onIntermediateValueChange(selectedValue: Int) {
                rulerValue.text = selectedValue.toString()
            }
        })

        weight_ruler.setValuePickerListener(object : RulerValuePickerListener() {
            override fun onValueChange(selectedValue: Int) {
                weightRulerValue.text = selectedValue.toString()
            }

            override fun onIntermediateValueChange(selectedValue: Int) {
                weightRulerValue.text = selectedValue.toString()
            }
        })

    }


}
