/*
 * A dialog lets the user pick one meal type or all three at once and copies the choice into the
 * given EditText. The choice is kept in the activity's foodtype string. That string is read on
 * open to check the matching switches, overwritten by each switch click, and written into availET
 * when done is pressed with a non-empty value. After any switch click, the switches show either
 * exactly one meal or all four checked.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.DialogFoodTypeBinding

class FoodTypeDialog(baseActivity: BaseActivity, availET: EditText) :
    Dialog(baseActivity) {

    var binding: DialogFoodTypeBinding? = null
    var meals="";
    var availET: EditText? = availET
    var baseActivity: BaseActivity? = baseActivity

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<DialogFoodTypeBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_food_type,
            null,
            false
        )
        setContentView(binding!!.getRoot())

        // A fully transparent window background lets the layout's own background and shape show
        // through.
        val drawable: ColorDrawable = ColorDrawable(Color.TRANSPARENT)
        drawable.alpha = 0
        // This overrides the init block, so back press or an outside touch can close the dialog
        // without going through the done check.
        setCancelable(true)
        getWindow()!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        getWindow()!!.setBackgroundDrawable(drawable)
        getWindow()!!.attributes.windowAnimations = R.style.DialogAnimation_2

        // Preselect the boxes matching the current food type
        if (baseActivity?.foodtype.equals("Breakfast")) {
            binding?.sundaySW?.isChecked = true

        } else if (baseActivity?.foodtype.equals("Lunch")) {
            binding?.mondaySW?.isChecked = true

        } else if (baseActivity?.foodtype.equals("Dinner")) {
            binding?.tuedayTV?.isChecked = true

        } else if (baseActivity?.foodtype.equals("Breakfast,Lunch,Dinner")) {
            binding?.tuedayTV?.isChecked = true
            binding?.sundaySW?.isChecked = true
            binding?.mondaySW?.isChecked = true
            binding?.AllSw?.isChecked = true
        }

        binding?.sundaySW?.setOnClickListener {
            binding?.sundaySW?.isChecked=true
            binding?.mondaySW?.isChecked=false
            binding?.tuedayTV?.isChecked=false
            binding?.AllSw?.isChecked=false
            // The activity's foodtype changes on click, so the new value stays there even if the
            // dialog is closed without pressing done.
            baseActivity?.foodtype="Breakfast"
            meals="Breakfast"
        }

        binding?.AllSw?.setOnClickListener {
            binding?.sundaySW?.isChecked=true
            binding?.mondaySW?.isChecked=true
            binding?.tuedayTV?.isChecked=true
            binding?.AllSw?.isChecked=true
            baseActivity?.foodtype="Breakfast,Lunch,Dinner"
            meals="Breakfast,Lunch,Dinner"

        }

        binding?.mondaySW?.setOnClickListener {
            binding?.sundaySW?.isChecked=false
            binding?.mondaySW?.isChecked=true
            binding?.tuedayTV?.isChecked=false
            baseActivity?.foodtype="Lunch"
            binding?.AllSw?.isChecked=false
            meals="Lunch"

        }

        binding?.tuedayTV?.setOnClickListener {
            binding?.sundaySW?.isChecked=false
            binding?.mondaySW?.isChecked=false
            binding?.tuedayTV?.isChecked=true
            baseActivity?.foodtype="Dinner"
            binding?.AllSw?.isChecked=false
            meals="Dinner"

        }

        binding?.doneBT?.setOnClickListener {
            // Only an empty string counts as no selection; in that case a toast is shown and the
            // dialog stays open.
            if (baseActivity?.foodtype.equals("")){
                baseActivity?.showToast("Please select one food type")
            }else{
                availET?.setText(baseActivity?.foodtype)

                dismiss()
            }
        }

    }
}
