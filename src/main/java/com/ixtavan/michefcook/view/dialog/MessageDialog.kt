/*
 * A one-button notice. onCreate inflates the layout and makes the window full-width and
 * transparent with the DialogAnimation_2 animation. It then puts message into the text and lets OK
 * dismiss.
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
import com.ixtavan.michefcook.databinding.DialogMessageBinding

/**
 * Shows one message with an OK button that closes it. The screens' showToast goes through here.
 */
class MessageDialog(baseActivity: BaseActivity, var message: String) : Dialog(baseActivity) {
    /**
     * Null until onCreate runs, which happens when show() first builds the dialog.
     */
    var binding: DialogMessageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_message, null, false)
        setContentView(binding!!.root)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        // message is read only here, so changing it after the first show does not change the text.
        binding?.messageTV?.text = message
        binding?.okBT?.setOnClickListener { dismiss() }
    }
}
