/*
 * Middle step of a password reset: collects the OTP and hands it, with the phone and email from
 * ForgotPasswordDialog, to ChangeForgotPassDislog.
 */
package com.ixtavan.michef.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.DialogVerifyOtpBinding

// The typed code goes on with the new password; the server checks it.
class VerifyOtpDialog(context: BaseActivity, var phone: String, var emsil:String) :Dialog(context) {

    var activity: BaseActivity
    var binding: DialogVerifyOtpBinding?=null

    init {
        activity =context
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_verify_otp,
                null,
                false
            )
        setContentView(binding!!.getRoot())
        val back = ColorDrawable(Color.TRANSPARENT)
        back.alpha = 0
        // Turns cancelability back on after init turned it off, so the back key dismisses the
        // dialog.
        setCancelable(true)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(back)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        binding?.cancelBT?.setOnClickListener { dismiss() }
        binding?.resetBT?.setOnClickListener { setValidation() }

    }

    private fun setValidation() {
        // The OTP is read from this layout's emailET field and trimmed; only emptiness is checked
        // here.
        val enteredOtp =binding?.emailET?.text.toString().trim()
        if (enteredOtp.length==0){
            activity.showToast("Please enter otp to reset the password")
        }else{
            // Closing this dialog first means that cancelling the next one returns to the screen
            // beneath, not to this dialog.
            dismiss()
            // Argument order follows ChangeForgotPassDislog's constructor, which takes the email
            // before the phone.
            val dislog=ChangeForgotPassDislog(activity, emsil, phone, enteredOtp)
            dislog.show()
        }
    }

}
