/*
 * First step of a password reset: takes a registered phone number, an email or both, and asks the
 * server to start the reset. setValidation requires at least one field, then sendToServer posts
 * both values with the stored app_upadte int. On a status equal to Consts.STTAUSOK this dialog
 * closes and opens VerifyOtpDialog with the same trimmed phone and email, which passes them on to
 * ChangeForgotPassDislog. Any other status shows the server's msg and keeps this dialog open.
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
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.DialogResetPasswordBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

class ForgotPasswordDialog constructor(context: BaseActivity) :Dialog(context){

    var activity: BaseActivity
    var binding: DialogResetPasswordBinding?=null

    init {
        activity =context
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView because window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_reset_password,
                null,
                false
            )
        setContentView(binding!!.getRoot())
        val back = ColorDrawable(Color.TRANSPARENT)
        back.alpha = 0
        setCancelable(true)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // A transparent background drawable leaves only the inflated layout visible, at full width
        // and wrapped height.
        window!!.setBackgroundDrawable(back)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        binding?.cancelBT?.setOnClickListener { dismiss() }
        binding?.resetBT?.setOnClickListener { setValidation() }

    }

    private fun setValidation() {
        val phone =binding?.phoenNumberET?.text.toString().trim()
        val email =binding?.emailET?.text.toString().trim()
        if (phone.length==0 && email.length==0){
            activity.showToast("Enter your registered email/phone number")
        }else{
            sendToServer(email,phone)
        }
    }

    private fun sendToServer(email: String, phone: String) {
        val call: Call<ForgotPasswordData?>? = Consts.forgotPassword(phone, email,
            activity.store?.getInt("app_upadte",0)!!
        )

        object : ServerRequest<ForgotPasswordData?>(activity, call, true) {
            override fun onCompletion(call: Call<ForgotPasswordData?>, response: Response<ForgotPasswordData?>) {
                // With a null body nothing happens and the dialog stays up.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {

                        // Dismissed before the next dialog is shown, so only one reset step is on
                        // screen at a time.
                        dismiss()
                        val dialog=VerifyOtpDialog(activity, phone, email)
                        dialog.show()


                    } else {
                        activity.showToast(response.body()!!.msg)
                    }
                }
            }
        }




    }


}
