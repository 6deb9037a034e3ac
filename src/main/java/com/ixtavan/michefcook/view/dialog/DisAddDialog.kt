package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.DialogAddDishSuccessBinding

/**
 * "Dish added" notice with the server's message. OK goes back to the main screen, as a saved edit
 * does; its home page lists the pending dishes, where the new dish waits for approval.
 */
class DisAddDialog(var baseActivity: BaseActivity, var message: String) : Dialog(baseActivity) {
    var binding: DialogAddDishSuccessBinding? = null

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_dish_success, null, false)
        setContentView(binding!!.root)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        binding?.messageTV?.text = message
        binding?.okBT?.setOnClickListener {
            dismiss()
            baseActivity.gotoMainActivity()
        }
    }
}
