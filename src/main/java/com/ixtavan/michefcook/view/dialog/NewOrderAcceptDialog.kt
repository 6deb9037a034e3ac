/*
 * The window is set up as in MessageDialog, with no text to fill; OK is the only control wired.
 */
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
import com.ixtavan.michefcook.databinding.DialogNewOrderAcceptedBinding

/**
 * Shown after the cook accepts a new order; OK closes it.
 */
class NewOrderAcceptDialog(baseActivity: BaseActivity) : Dialog(baseActivity) {
    /**
     * Stays null until onCreate has inflated the layout.
     */
    var binding: DialogNewOrderAcceptedBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_new_order_accepted, null, false)
        // The !! holds because inflate has just assigned binding.
        setContentView(binding!!.root)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        // Full width and wrapped height, set after the content so the window takes the layout's
        // height.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        // Back can also close it, because setCancelable(false) is not called here.
        binding?.okBT?.setOnClickListener { dismiss() }
    }
}
