/*
 * Shows a dialog for picking the reason an order is declined and sends that reason to the server.
 * Tapping one of four rows calls setLayout, which stores a code from "0" to "3" and its message
 * and shows that row's indicator. Submit runs setValidation, which requires a selection, and for
 * "3" also requires typed text. sendToserver then posts the change for orderid. On an OK status it
 * opens the main activity; otherwise it toasts the server's message.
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
import com.ixtavan.michefcook.databinding.DialogDeclineOrderBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

class DeclineDialog constructor(context: BaseActivity, 
                                orderid: String) : Dialog(context) {
    var baseActivity: BaseActivity? = null
    var binding: DialogDeclineOrderBinding? = null
    /**
     * Starts as "" so that setValidation can tell when no row has been tapped yet.
     */
    var typeSelect: String? = ""
    /**
     * The reason text that is sent; it stays null until a row is chosen, and for "3" it is
     * replaced by the text in otherET.
     */
    var selectMessgae: String? = null
    var orderid: String?

    init {
        baseActivity = context
        this.orderid = orderid
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_decline_order,
            null,
            false
        )
        setContentView(binding!!.root)
        val d = ColorDrawable(Color.TRANSPARENT)
        d.alpha = 0
        // This overrides the setCancelable(false) from init, so the dialog can be dismissed once
        // it has been created.
        setCancelable(true)
        // Width fills the screen and height wraps the content; the fully transparent drawable set
        // below replaces the default window background.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawable(d)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2
        binding?.chefRL?.setOnClickListener {
            setLayout("0")
        }
        binding?.dishRL?.setOnClickListener {
            setLayout("1")
        }
        binding?.locationRL?.setOnClickListener {
            setLayout("2")
        }
        binding?.otherRL?.setOnClickListener {
            setLayout("3")
        }
        binding?.submitBT?.setOnClickListener {
            setValidation()
        }
    }

    /**
     * Hides all four indicators first so that only one shows. Any code other than "0", "1" or "2"
     * falls to the last branch with an empty message, which setValidation later fills from
     * otherET.
     */
    private fun setLayout(select: String) {
        typeSelect = select
        binding?.chefIV?.visibility = View.GONE
        binding?.dishIV?.visibility = View.GONE
        binding?.locationIV?.visibility = View.GONE
        binding?.otherIV?.visibility = View.GONE
        if (typeSelect.equals("0")) {
            selectMessgae = "Chef unavailable"
            binding?.chefIV?.visibility = View.VISIBLE
        } else if (typeSelect.equals("1")) {
            selectMessgae = "Dish unavailable"
            binding?.dishIV?.visibility = View.VISIBLE
        } else if (typeSelect.equals("2")) {
            selectMessgae = "Location not deliverable"
            binding?.locationIV?.visibility = View.VISIBLE
        } else {
            selectMessgae = ""
            binding?.otherIV?.visibility = View.VISIBLE
        }
    }

    private fun setValidation() {
        if (typeSelect.equals("")) {
            baseActivity!!.showToast("Please select reason")
        } else if (typeSelect.equals("3")) {
            // "3" is the free-text reason, taken from otherET
            val otherReason = binding?.otherET?.text.toString()
            // The text is trimmed before the check, so input of only spaces, such as "   ", is
            // rejected just like empty input.
            if (otherReason.trim().isEmpty()) {
                baseActivity!!.showToast("Please enetr your reason")
            } else {
                selectMessgae = binding?.otherET?.text.toString().trim()
                sendToserver()
            }
        } else {
            sendToserver()
        }
    }

    private fun sendToserver() {
        val userid: String = baseActivity?.store?.getString("user_id").toString()
        val msg = selectMessgae.toString()
        val tokens: String = baseActivity?.store?.getString("tokens").toString()
        // The stored int defaults to 0 when absent, but version!! still throws if baseActivity is
        // null.
        val version: Int? = baseActivity?.store?.getInt("app_upadte", 0)
        // Passes the fixed value 2, the order id, the stored user id, the chosen message, the
        // tokens and the version to Consts.changestatus.
        val call = Consts.changestatus(2, orderid, userid, msg, tokens, version!!)
        object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
            override fun onCompletion(call: Call<ForgotPasswordData>, response: Response<ForgotPasswordData>) {
                // With a null body nothing happens, and the dialog stays open.
                if (response.body() != null) {
                    // The status is compared with Consts.STTAUSOK. A match leaves for the main
                    // activity, and any other status shows the server's msg as a toast.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        baseActivity!!.gotoMainActivity()
                    } else {
                        baseActivity!!.showToast(response.body()!!.msg)
                    }
                }
            }
        }
    }
}
