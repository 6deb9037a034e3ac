/*
 * Lets the user pick a delivery type and writes the choice both to the host activity and to a text
 * field. On creation it reads the activity's deliveryType to pre-check one of three switches, and
 * each switch click rewrites that code and the matching label. The Done button checks the stored
 * code and then copies the label into the field.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.DialogPickDeliveryBinding

class PickupDeliveryDialog(
    baseActivity: BaseActivity,
    availET: EditText
) : Dialog(baseActivity) {
    /**
     * Null until onCreate inflates the layout, so the listeners reach the views through safe
     * calls.
     */
    var binding: DialogPickDeliveryBinding? = null
    /**
     * Starts empty and is set only by the pre-selection or a switch click. It holds the text that
     * Done copies into availET.
     */
    var deliveryLabel: String? = ""
    var availET: EditText?
    var baseActivity: BaseActivity?
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_pick_delivery, null,
            false
        )
        setContentView(binding!!.root)
        // A fully transparent drawable keeps the window from painting a background behind the
        // inflated layout.
        val d = ColorDrawable(Color.TRANSPARENT)
        val alpha = 0 //between 0-255
        d.alpha = alpha
        // This overrides the setCancelable(false) from init, because init runs at construction and
        // onCreate runs later, when the dialog is first shown.
        setCancelable(true)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(d)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        // Codes map as "2" Pickup, "1" Delivery, "3" Pickup & Delivery; any other value leaves no
        // switch checked and deliveryLabel empty.
        if (baseActivity?.deliveryType.equals("2")) {
            binding?.sundaySW?.isChecked = true
            deliveryLabel = "Pickup"
        } else if (baseActivity?.deliveryType.equals("1")) {
            binding?.mondaySW?.isChecked = true
            deliveryLabel = "Delivery"
        } else if (baseActivity?.deliveryType.equals("3")) {
            binding?.tuedayTV?.isChecked = true
            deliveryLabel = "Pickup & Delivery"
        }
        // Each of the three listeners clears the other two switches, so only one stays checked.
        // Each also writes its code straight into baseActivity.deliveryType, so the choice sticks
        // even if the dialog is cancelled without pressing Done.
        binding?.sundaySW?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.sundaySW?.isChecked = true
                binding?.mondaySW?.isChecked = false
                binding?.tuedayTV?.isChecked = false
                baseActivity?.deliveryType="2"
                deliveryLabel = "Pickup"
            }
        })
        binding?.mondaySW?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.sundaySW?.isChecked = false
                binding?.mondaySW?.isChecked = true
                binding?.tuedayTV?.isChecked = false
                baseActivity?.deliveryType="1"
                deliveryLabel = "Delivery"
            }
        })
        binding?.tuedayTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.sundaySW?.isChecked = false
                binding?.mondaySW?.isChecked = false
                binding?.tuedayTV?.isChecked = true
                baseActivity?.deliveryType="3"
                deliveryLabel = "Pickup & Delivery"
            }
        })


        binding?.doneBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only an empty code is rejected; the toast leaves the dialog open.
                if (baseActivity?.deliveryType.equals("")) {
                    baseActivity?.showToast("Please select one delivery type")
                } else {
                    // For example, with "1" chosen the field reads "Delivery Type : Delivery".
                    availET?.setText("Delivery Type : " + deliveryLabel)
                    dismiss()
                }
            }
        })
    }

    /**
     * Copies the constructor parameters into the same-named properties, which is why this. is
     * needed; they have no initializer of their own.
     */
    init {
        setCancelable(false)
        this.availET = availET
        this.baseActivity = baseActivity
    }
}
