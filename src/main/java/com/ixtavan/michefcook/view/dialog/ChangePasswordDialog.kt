/*
 * Shows a full-width dialog where the user enters the old password, a new one and its
 * confirmation, then submits the change to the server. submitBT runs setValidation, which checks
 * the fields in a fixed order and shows one toast for the first problem. Only when all fields are
 * filled and the two new entries match does sendToServer build Consts.changePassword with the
 * stored token, user id and app_upadte value. On status Consts.STTAUSOK the server's msg is shown
 * and the dialog closes; any other status shows msg and keeps it open.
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

import androidx.databinding.DataBindingUtil

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.DialogChangePasswordBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.thp.utils.PrefStore
import com.ixtavan.tradeworld.utils.Consts

import retrofit2.Call
import retrofit2.Response

class ChangePasswordDialog(context: BaseActivity) : Dialog(context) {

    var binding: DialogChangePasswordBinding? = null
    /**
     * Built from the constructor's activity; sendToServer reads the token, user id and app_upadte
     * from this store, not from context.store.
     */
    var store: PrefStore? = PrefStore(context)
    var context: BaseActivity? = context

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_change_password,
            null,
            false
        )
        setContentView(binding!!.root)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        // Overrides the setCancelable(false) from init, so back press and outside touch close the
        // dialog once it is created.
        setCancelable(true)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        binding?.submitBT?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setValidation()
            }

        })

    }

    private fun setValidation() {
        val newPass = binding?.newPAssET?.text.toString().trim()
        val oldPass = binding?.oldPassET?.text.toString().trim()
        val confirmPass = binding?.confirmPassET?.text.toString().trim()

        // The order decides the message: with old and new both empty, only "Please enter old
        // password" appears.
        if (oldPass.isEmpty()) {
            context!!.showToast("Please enter old password")
        } else if (newPass.isEmpty()) {
            context!!.showToast("Please enter new password")
        } else if (confirmPass.isEmpty()) {
            context!!.showToast("Please enter confirm password")
        } else if (confirmPass != newPass) {
            context!!.showToast("Password does not matched")
        } else {
            sendToServer(oldPass, newPass)
        }
    }

    private fun sendToServer(oldPass: String, newPassword: String) {
        // If the key is absent, toString() turns the null into the text "null", which is sent as
        // the token; the same holds for userId.
        val token = store?.getString("tokens").toString()
        val userId = store?.getString("user_id").toString()
        // The !! throws only if store is null; 0 is passed as the default for a missing key.
        val appVersion = store?.getInt("app_upadte", 0)!!
        val call = Consts.changePassword(oldPass, newPassword, token, userId, appVersion)
        object : ServerRequest<ForgotPasswordData>(context, call, true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                // A null body produces no toast, so the user gets no feedback and the dialog stays
                // open; a non-null body with a null status makes the !! below throw.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        this@ChangePasswordDialog.context!!.showToast(response.body()!!.msg)
                        dismiss()
                    } else {
                        this@ChangePasswordDialog.context!!.showToast(response.body()!!.msg)
                    }
                }
            }

        }
    }


}
