/*
 * Shows a form dialog for a bank account's payee name, account number, routing number and bank
 * name, and sends it to the server either as a new account or as an edit of an existing one. The
 * constructor's type picks the mode: onCreate prefills the fields from accountJson when type is 1,
 * and setValidation sends type 0 to sendToserver and any other value to editBnk. On a status equal
 * to STTAUSOK, both requests dismiss the dialog and call setadapter. setadapter fetches the
 * account list again and sets a new AccountAdadpter on the RecyclerView passed in. Failures show
 * as toasts on the BaseActivity.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.DialogAddAccountBinding
import com.ixtavan.michefcook.model.BankAccountList
import com.ixtavan.michefcook.model.BankAccountList.Accounts
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.view.adapter.AccountAdadpter
import com.ixtavan.tradeworld.utils.Consts
import com.ixtavan.tradeworld.utils.Consts.Companion.STTAUSOK
import retrofit2.Call
import retrofit2.Response

/**
 * Keeps the opening activity and its RecyclerView for the dialog's lifetime, so the refresh in
 * setadapter updates the list on the screen that opened the dialog.
 */
class AddAccountDialog(
    context: BaseActivity,
    type: Int,
    accountJson: String,
    accountsRV: RecyclerView,
) : Dialog(context) {
    var binding: DialogAddAccountBinding? = null
    var baseActivity: BaseActivity? = context
    var type: Int? = type
    var accountJson: String? = accountJson
    /**
     * Stays null unless onCreate parses accountJson in the type 1 branch; editBnk reads its
     * account_type and id.
     */
    var accounts: Accounts? = null
    var accountsRV: RecyclerView? = accountsRV
    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with no parent and then attached by setContentView, so binding is non-null only
        // after onCreate has run, which every later binding!! depends on.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_add_account, null, false
        )
        setContentView(binding!!.root)
        // A fully transparent window background, so only the inflated layout itself is drawn
        // behind the form.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0

        setCancelable(true)
        // Makes the dialog as wide as the screen while its height follows the form's content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(colorDrawable)
        window!!.attributes.windowAnimations = R.style.DialogAnimation_2
        binding!!.cancelBT.setOnClickListener {
            dismiss()
        }
        binding!!.submitBT.setOnClickListener {
            setValidation()
        }

        // Editing an existing account: prefill the form from the passed JSON
        if (type == 1){
            val itemType = object : TypeToken<Accounts>() {}.type
            // accountJson must be JSON for a single Accounts object, because the fields below are read
            // through accounts!!.
            accounts = Gson().fromJson(accountJson, itemType)
            binding?.nameET?.setText(accounts!!.payee_name)
            binding?.accountNumberET?.setText(accounts!!.account_number)
            binding?.rountingET?.setText(accounts!!.routing_number)
            binding?.bankNoET?.setText(accounts!!.bank_name)
        }



    }

    /**
     * Checks the trimmed fields in form order and stops at the first empty one, so only one toast
     * shows at a time. For example, a name of only spaces plus an empty bank name produces just
     * the name message. Nothing is sent until all four fields are non-empty.
     */
    private fun setValidation(){
        val name = binding?.nameET?.text.toString().trim()
        val accountNo = binding?.accountNumberET?.text.toString().trim()
        val rounting = binding?.rountingET?.text.toString().trim()
        val bankName = binding?.bankNoET?.text.toString().trim()
        if (name.isEmpty()) {
            baseActivity!!.showToast("Please enter name")
        }
        else if (accountNo.isEmpty()) {
            baseActivity!!.showToast("Please enter account number")
        }
        else if (rounting.isEmpty()) {
            baseActivity!!.showToast("Please enter rounting number")
        }
        else if (bankName.isEmpty()) {
            baseActivity!!.showToast("Please enter bank name")
        } else {
            // A null type, or any value other than 0, including 1, goes to editBnk.
            if (type != null && type == 0) {
                sendToserver(name, accountNo, rounting, bankName)
            } else {
                editBnk(name, accountNo, rounting, bankName)

            }
        }

    }

    /**
     * Reads accounts with !!, so this path works only after the type 1 branch in onCreate has
     * parsed accountJson into an Accounts object.
     */
    private fun editBnk(name: String, accountNo: String, rounting: String, bankName: String) {
        // Sends the stored account's account_type converted with toInt and its id as a String,
        // followed by the user id, token and app_upadte value read from the activity's store.
        val call = Consts.editAccount(
            accounts!!.account_type.toInt(),
            "6",
            name, accountNo, rounting, bankName,
            accounts!!.id.toString(),
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )



        // The call goes to an anonymous ServerRequest whose onCompletion handles the reply. A null
        // body toasts the HTTP message, and a status other than STTAUSOK toasts the server's msg.
        // On success the dialog closes before the list is refreshed.
        object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>,
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(STTAUSOK)!!) {
                        dismiss()
                        setadapter()
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }
        }

    }

    /**
     * Follows the same request flow as editBnk but uses Consts.addAccount and passes no account
     * type or id, so it does not need accounts to be set.
     */
    private fun sendToserver(name: String, accountNo: String, rounting: String, bankName: String) {
        val call = Consts.addAccount(
            "6",
            name, accountNo, rounting, bankName,
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )



        // Handles the reply the same way as the request in editBnk.
        object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>,
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(STTAUSOK)!!) {
                        dismiss()
                        setadapter()
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }
        }

    }

    /**
     * Uses only baseActivity and accountsRV, not the dialog's views, so it still works when called
     * right after dismiss, as both success branches do.
     */
    fun setadapter() {
        val call = Consts.getBackACcount(
            baseActivity?.store?.getString("user_id").toString(),
            baseActivity?.store?.getString("tokens").toString(),
            baseActivity?.store?.getInt("app_upadte",0)!!
        )
        object : ServerRequest<BankAccountList>(baseActivity, call, false) {
            override fun onCompletion(
                call: Call<BankAccountList>,
                response: Response<BankAccountList>,
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(STTAUSOK)!!) {
                        // Replaces the adapter instead of updating the old one, so the list shows
                        // exactly the accounts in this response. If baseActivity is null, the let
                        // yields null and the RecyclerView is left with no adapter.
                        accountsRV!!.adapter = baseActivity?.let { AccountAdadpter(response.body()!!.accounts!!, it, accountsRV!!) }
                    } else {
                        baseActivity?.showToast(response.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }


            }
        }
    }
}
