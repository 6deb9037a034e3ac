/*
 * Lets the user pick which weekdays are available and writes the choice back to the hosting
 * BaseActivity and to a target EditText. The constructor keeps the activity, field and type.
 * onCreate inflates the layout, styles the window and sets each switch from the activity's per-day
 * flags. The done button then rewrites those flags, rebuilds the activity's day-code list and
 * fills the EditText before dismissing. Because the flags live on the activity, reopening the
 * dialog shows the last saved choice.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.DialogAviabilityBinding

/**
 * The type value selects the text format: 0 writes the bare day list, and any other value adds a
 * label prefix.
 */
class SetAvailabliltyDialog(
    baseActivity: BaseActivity,
    availET: EditText,
    type: Int
) : Dialog(baseActivity) {

    var binding: DialogAviabilityBinding? = null
    var baseActivity: BaseActivity? = null
    var availET: EditText?
    var type: Int? = 0
    /**
     * Holds the comma-terminated names of the checked days, built on each done press. It stays
     * empty when no switch is checked.
     */
    var avialDay: String? = ""

    init {
        setCancelable(false)
        this.availET = availET
        this.baseActivity = baseActivity
        this.type = type

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_aviability, null, false
        )
        setContentView(binding!!.root)
        // A fully transparent window background lets only the inflated layout's own drawing show.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        // This runs after the init block, so it replaces the earlier setCancelable(false) and lets
        // the dialog be cancelled.
        setCancelable(true)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        // A flag of 0 means unchecked, and any other value means checked.
        if (baseActivity!!.sun==0){
            binding?.sundaySW?.isChecked = false
        }else{
            binding?.sundaySW?.isChecked = true
        }
        if (baseActivity!!.mon==0){
            binding?.mondaySW?.isChecked = false
        }else{
            binding?.mondaySW?.isChecked = true
        }
        if (baseActivity!!.tue==0){
            binding?.tuedayTV?.isChecked = false
        }else{
            binding?.tuedayTV?.isChecked = true
        }
        if (baseActivity!!.wed==0){
            binding?.wednesdaySW?.isChecked = false
        }else{
            binding?.wednesdaySW?.isChecked = true
        }
        if (baseActivity!!.thur==0){
            binding?.thursdaySW?.isChecked = false
        }else{
            binding?.thursdaySW?.isChecked = true
        }
        if (baseActivity!!.fri==0){
            binding?.fridaySW?.isChecked = false
        }else{
            binding?.fridaySW?.isChecked = true
        }
        if (baseActivity!!.sat==0){
            binding?.staurdaySW?.isChecked = false
        }else{
            binding?.staurdaySW?.isChecked = true
        }


        // Selected days are stored as codes 1 (Sunday) to 7 (Saturday)
        binding?.doneBT?.setOnClickListener {
            // The code list is cleared first so each press rebuilds it from the switches. Every
            // flag is reset to exactly 1 or 0, so the next opening matches what was saved.
            baseActivity?.avialset=""
            if (binding?.sundaySW!!.isChecked) {
                baseActivity?.sun=1
                baseActivity?.avialset=baseActivity?.avialset + 1 + ","
                avialDay = avialDay + "Sunday" + ","
            }else{
                baseActivity?.sun=0
            }

           if (binding?.mondaySW!!.isChecked) {
               baseActivity?.mon=1
               baseActivity?.avialset=baseActivity?.avialset + 2 + ","
               avialDay = avialDay + "Monday" + ","
           }else{
               baseActivity?.mon=0
           }
            if (binding?.tuedayTV!!.isChecked) {
                baseActivity?.tue=1
                baseActivity?.avialset=baseActivity?.avialset + 3 + ","
                avialDay = avialDay + "Tuesday" + ","
            }else{
                baseActivity?.tue=0
            }
           if (binding?.wednesdaySW!!.isChecked) {
               baseActivity?.wed=1
               baseActivity?.avialset=baseActivity?.avialset + 4 + ","
               avialDay = avialDay + "Wednesday" + ","
           }else{
               baseActivity?.wed=0
           }
            if (binding?.thursdaySW!!.isChecked) {
                baseActivity?.thur=1
                baseActivity?.avialset=baseActivity?.avialset + 5 + ","
                avialDay = avialDay + "Thursday" + ","
            }else{
                baseActivity?.thur=0
            }
          if (binding?.fridaySW!!.isChecked) {
              baseActivity?.fri=1
              baseActivity?.avialset=baseActivity?.avialset + 6 + ","
              avialDay = avialDay + "Friday" + ","
          }else{
              baseActivity?.fri=0
          }
           if (binding?.staurdaySW!!.isChecked) {
               baseActivity?.sat=1
               baseActivity?.avialset=baseActivity?.avialset + 7 + ","
               avialDay = avialDay + "Saturday" + ","
           }else{
               baseActivity?.sat=0
           }
            // An empty name list means no day was checked, so the dialog stays open and only shows
            // a toast.
            if (avialDay.equals("")) {
                baseActivity!!.showToast("Please select availbility")
            } else {
                if (type == 0) {
                    // The substring removes the trailing comma. For example, with Sunday and
                    // Wednesday checked, "Sunday,Wednesday," becomes "Sunday,Wednesday", while
                    // avialset keeps "1,4," with its comma.
                    availET?.setText(avialDay?.substring(0, avialDay!!.length - 1))
                } else {
                    // Any non-zero type shows the same trimmed list after a fixed label.
                    availET?.setText("Availbility: " + avialDay?.substring(0, avialDay!!.length - 1))
                }
                dismiss()
            }
        }
    }
}
