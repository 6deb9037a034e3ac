/*
 * Shows a withdrawal dialog where the user picks either the full current balance or a typed amount
 * and sends a withdraw request to the server. onCreate inflates the layout, parses the stored
 * "user_detail" JSON into userDetailModel, masks the saved account number and wires the buttons.
 * The withdraw button calls setvalidation, which chooses the amount and then either calls
 * sendToserver or, when no account number is stored, closes this dialog and opens an alert that
 * leads to BankAccountFragment. setvalidation and sendToserver dereference userDetailModel with
 * !!, so they rely on onCreate having parsed it first.
 */
package com.ixtavan.michefcook.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.DialogWithdrawBinding
import com.ixtavan.michefcook.model.EarningData
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.view.fragment.BankAccountFragment
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.utils.Utils
import retrofit2.Call
import retrofit2.Response

class WithDrawDialog(
    context: BaseActivity,
    eraning: EarningData?
) :
    Dialog(context) {

    // Dialog already declares a final getContext(), so the getter gets its own JVM name
    @get:JvmName("getContext_2")
    var context: BaseActivity? = context
    var eraning: EarningData? = null
    var binding: DialogWithdrawBinding? = null
    internal var userDetailModel: UserData? = null

    init {
        this.eraning = eraning
        // onCreate later calls setCancelable(true), which replaces this setting once the dialog is
        // created.
        setCancelable(false)
    }

    /**
     * The visibility of amountET is the mode flag: GONE means full-balance mode, because the
     * fullRB listener hides it. In that mode a null eraning shows the zero-balance toast, while a
     * null current_bal does nothing at all.
     */
    private fun setvalidation() {
        if (binding?.amountET?.visibility == View.GONE) {
            if (eraning != null) {
                if (eraning!!.current_bal != null) {
                    if (userDetailModel!!.account_detail != null && userDetailModel!!.account_detail!!.account_number != null) {
                        // The raw balance is sent through toString(), not the two-decimal text
                        // shown on fullRB.
                        sendToserver(eraning!!.current_bal.toString())
                    } else {
                        dismiss()
                        showAltertDialog()
                    }
                }
            } else {
                context!!.showToast("There are 0 balance")
            }
        } else {
            // Only emptiness is checked here, so "0" or "abc" still goes to the server as typed.
            val amount = binding?.amountET?.text.toString().trim()
            if (amount.isEmpty()) {
                context!!.showToast("Please enter amount")
            } else {
                if (userDetailModel!!.account_detail != null && userDetailModel!!.account_detail!!.account_number != null) {
                    sendToserver(amount)
                } else {
                    dismiss()
                    showAltertDialog()
                }
            }
        }

    }

    private fun sendToserver(amount: String) {
        // Builds the withdraw call from the amount, the stored account id and the "user_id",
        // "tokens" and "app_upadte" store values. The reply comes back in onCompletion.
        object : ServerRequest<ForgotPasswordData>(
            this.context, Consts.withdraw(
                6,
                amount,
                this.userDetailModel!!.account_detail!!.id,
                this.context?.store?.getString("user_id").toString(),
                this.context?.store?.getString("tokens").toString(),
                this.context?.store?.getInt("app_upadte", 0)!!
            ),
            true
        ) {

            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                if (response.body() != null) {
                    // On an OK status the dialog closes. Any other status shows the server message
                    // and leaves the dialog open, so the user can try again.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        this@WithDrawDialog.context?.showToast(response.body()!!.msg)
                        this@WithDrawDialog.dismiss()
                    } else {
                        this@WithDrawDialog.context?.showToast(response.body()!!.msg)
                    }
                } else {
                    // With no parsed body, the HTTP status message is shown instead.
                    this@WithDrawDialog.context?.showToast(response.message())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(
            DataBindingUtil.inflate<DialogWithdrawBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_withdraw,
                null,
                false
            ).also {
                binding = it
            }.root
        )
        // A fully transparent background together with MATCH_PARENT width lets the layout's own
        // shape fill the screen width, with the height wrapping the content.
        val d = ColorDrawable(Color.TRANSPARENT)
        d.alpha = 0
        setCancelable(true)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(d)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2

        val gson = Gson()
        val userDetail = this.context?.store?.getString("user_detail")
        // The code below dereferences the result with !!, so a stored user detail must exist for
        // the dialog to open.
        userDetailModel = gson.fromJson(userDetail, object : TypeToken<UserData>() {}.type)

        if (userDetailModel!!.account_detail != null && userDetailModel!!.account_detail!!.account_number != null) {
            // For example, "12345678" is displayed as "****5678".
            val account_number = userDetailModel!!.account_detail!!.account_number
            // Mask every character except the last four
            binding!!.accountTV.text = account_number!!.replace("\\w(?=\\w{4})".toRegex(), "*")
        }
        binding?.changeEditTV?.setOnClickListener {
            // This opens the bank account screen in the activity's container and then closes the
            // dialog, so the user can edit the account.
            Utils.goToFragment(context!!, BankAccountFragment(), R.id.container)
            this.dismiss()

        }
        if (eraning != null) {
            if (eraning!!.current_bal != null)
                // The balance is formatted to two decimals, so a balance of 150.5 shows as "Full
                // Amount($150.50)".
                binding?.fullRB?.text = ("Full Amount(\$" + String.format("%.2f", eraning!!.current_bal!!.toDouble()) + ")")
        }else{
            binding?.fullRB?.text = "Full Amount(\$0)"
        }
        binding?.cancelBT?.setOnClickListener { this@WithDrawDialog.dismiss() }
        // Each radio button clears the other by hand and sets the visibility of amountET, which
        // setvalidation reads to choose the mode.
        binding?.fullRB?.setOnClickListener {
            binding?.fullRB?.isChecked = true
            binding?.amountRB?.isChecked = false
            binding?.amountET?.visibility = View.GONE
        }
        binding?.amountRB?.setOnClickListener {
            binding?.fullRB?.isChecked = false
            binding?.amountRB?.isChecked = true
            binding?.amountET?.visibility = View.VISIBLE
        }
        binding?.withDrawBT?.setOnClickListener { this@WithDrawDialog.setvalidation() }

    }

    /**
     * This is called after the withdraw dialog has already been dismissed. "Add Account" opens
     * BankAccountFragment, and both buttons close only this alert.
     */
    private fun showAltertDialog() {
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    Utils.goToFragment(context!!, BankAccountFragment(), R.id.container)
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage("No account added").setPositiveButton("Add Account", listener)
            .setNegativeButton("Cancel", listener).show()

    }
}
