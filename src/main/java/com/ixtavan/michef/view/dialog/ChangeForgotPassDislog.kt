/*
 * Final step of a password reset: takes a new password twice, checks it locally, then sends it
 * with the phone, email and OTP passed in by the previous dialog. Confirm runs setValidation,
 * which calls sendToServer only when every check passes. The dialog closes only when the reply
 * status equals Consts.STTAUSOK, so a rejected reset keeps it open for another try.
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
import com.ixtavan.michefcook.databinding.DialogChangeForgotPassBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

class ChangeForgotPassDislog(context: BaseActivity, var emsil: String, var phone:String, var otp: String) :Dialog(context) {

    var activity: BaseActivity
    var binding: DialogChangeForgotPassBinding?=null

    init {
        activity =context
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_change_forgot_pass,
                null,
                false
            )
        setContentView(binding!!.getRoot())
        val back = ColorDrawable(Color.TRANSPARENT)
        back.alpha = 0
        // Overrides the setCancelable(false) from init once the dialog is created, so the back key
        // can close it.
        setCancelable(true)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(back)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        binding?.cancelBT?.setOnClickListener { dismiss() }
        binding?.confirmBT?.setOnClickListener { setValidation() }

    }

    private fun setValidation() {
        // Both fields are trimmed, so " abc" and "abc " both become "abc" and count as matching.
        val newPassword =binding?.newPAssET?.text.toString().trim()
        val confirmPass =binding?.confirmPassET?.text.toString().trim()
        // Checks stop at the first failure: an empty new password is reported first, then an empty
        // confirmation, then a mismatch.
        if (newPassword.length==0){
            activity.showToast("Please enter new password")
        }else if (confirmPass.length==0){
            activity.showToast("Please enter confirm password")
        }else if (newPassword != confirmPass){
            activity.showToast("Password does not matched")
        }else{
            sendToServer(newPassword)
        }
    }

    private fun sendToServer(newPassword: String) {
        val call: Call<ForgotPasswordData?>? = Consts.resetPassword(phone,emsil,newPassword,otp,
            activity.store?.getInt("app_upadte",0)!!
        )

        object : ServerRequest<ForgotPasswordData?>(activity, call, true) {
            override fun onCompletion(call: Call<ForgotPasswordData?>, response: Response<ForgotPasswordData?>) {
                // A null body shows nothing and leaves the dialog open.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        activity.showToast(response.body()!!.msg)
                        dismiss()

                    } else {
                        // Shows the server's msg and leaves the typed passwords in place for a
                        // retry.
                        activity.showToast(response.body()!!.msg)
                    }
                }
            }
        }




    }

}
