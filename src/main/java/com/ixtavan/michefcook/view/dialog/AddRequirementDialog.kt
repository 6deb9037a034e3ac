/*
 * Shows a full-width, untitled dialog where the user types a title and a description and sends
 * them to the server as a requirement. Clicking sendTV runs setvalidation, which stops at the
 * first empty field with a toast and otherwise passes both values to sendToserver. sendToserver
 * reads the user id, token and app_upadte value from the activity's store and builds the call
 * through Consts.addRequirement. The response handler shows the server's msg and dismisses only
 * when status equals Consts.STTAUSOK, so a failed send keeps the typed text for another try.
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
import com.ixtavan.michefcook.databinding.DialogAddRequirementBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.tradeworld.utils.Consts

import retrofit2.Call
import retrofit2.Response

class AddRequirementDialog(context: BaseActivity) : Dialog(context) {

    var binding: DialogAddRequirementBinding? = null
    /**
     * Kept as a BaseActivity so showToast and store can be reached; the init block fills it from
     * the constructor argument.
     */
    var context: BaseActivity? = null

    init {
        setCancelable(false)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_add_requirement,
            null,
            false
        )
        setContentView(binding!!.root)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // A transparent drawable with alpha 0 replaces the default window background, so only the
        // inflated layout is drawn.
        colorDrawable.alpha = 0
        // Overrides the setCancelable(false) from init, so once created the dialog also closes on
        // back press or outside touch, not only through cancelTV.
        setCancelable(true)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2
        binding?.cancelTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        binding?.sendTV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setvalidation()
            }

        })
    }

    private fun setvalidation() {
        // trim() makes input of only spaces count as empty; title is checked first, so with both
        // fields empty only the title toast appears.
        val title = binding?.titleET?.text.toString().trim()
        val description = binding?.descriptionET?.text.toString().trim()
        if (title.isEmpty()) {
            context!!.showToast("please enter title")
        } else if (description.isEmpty()) {
            context!!.showToast("Please enter description")
        } else {
            sendToserver(title, description)
        }
    }

    private fun sendToserver(title: String, discription: String) {
        // If the key is absent or store is null, toString() turns the null into the text "null",
        // which is then sent as the user id.
        val userId = context?.store?.getString("user_id").toString()
        val type = "3"
        val token = context?.store?.getString("tokens").toString()
        // The !! throws if context or store is null; 0 is passed as the default for a missing key.
        val appVersion = context?.store?.getInt("app_upadte", 0)!!
        val call = Consts.addRequirement(title, discription, type, userId, token, appVersion)
        object : ServerRequest<ForgotPasswordData>(context, call, true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                if (response.body() != null) {
                    // A body whose status is null makes the !! throw here, so neither toast is
                    // shown.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        this@AddRequirementDialog.context?.showToast(response.body()!!.msg)
                        dismiss()
                    } else {
                        this@AddRequirementDialog.context?.showToast(response.body()!!.msg)
                    }
                } else {
                    // With no parsed body, the HTTP reason phrase from response.message() is shown
                    // and the dialog stays open.
                    this@AddRequirementDialog.context?.showToast(response.message())
                }
            }

        }
    }


}
