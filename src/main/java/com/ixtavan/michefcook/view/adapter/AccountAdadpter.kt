/*
 * Shows a user's bank accounts as expandable rows and sends each row's actions to the server.
 * Every bound row reads from the shared category list. Its buttons open a confirm dialog, call
 * removeaccount, or open AddAccountDialog with the row as JSON. The two server methods build a
 * call through Consts and wrap it in a ServerRequest. In onCompletion they change category in
 * place and call notifyDataSetChanged, so the list is the only state and each row is redrawn from
 * it after a change.
 */
package com.ixtavan.michefcook.view.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.AdapterAccountBinding
import com.ixtavan.michefcook.model.BankAccountList
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.view.dialog.AddAccountDialog
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

/**
 * category is held by reference and changed in place by the server callbacks. baseActivity
 * supplies the store with user_id, tokens and app_upadte. accountsRV is only passed on to
 * AddAccountDialog.
 */
class AccountAdadpter(
    val category: java.util.ArrayList<BankAccountList.Accounts>,
    val baseActivity: BaseActivity,
    val accountsRV: RecyclerView
) :
    RecyclerView.Adapter<AccountAdadpter.MyViewHolder>() {
    /**
     * Inflates adapter_account through data binding without attaching it to parent, because
     * RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AdapterAccountBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_account, parent, false
        )
        return MyViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Each tap on the top card shows or hides the bottom card. The open state lives only in
        // the view's visibility, and nothing in category records it.
        holder.binding.topCW.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (holder.binding.bottomCW.visibility == View.VISIBLE) {
                    holder.binding.bottomCW.visibility = View.GONE
                } else {
                    holder.binding.bottomCW.visibility = View.VISIBLE
                }
            }
        })
        // account_type "1" marks the default account; any other value leaves the radio button
        // unchecked.
        if (category.get(position).account_type.equals("1")) {
            holder.binding.checkRB.isChecked = true
        } else {
            holder.binding.checkRB.isChecked = false
        }
        // The radio button does not change the data itself, and the dialog decides the outcome.
        // Cancel rebinds at once, while confirming rebinds only after the server reports success.
        holder.binding.checkRB.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAltertDialog(position)
            }
        })
        // Replace every character except the last four with *
        var accountNumber = category.get(position).account_number!!

        // For "12345678" each of the first four digits has four word characters after it, giving
        // "****5678". A value of four or fewer characters is shown unchanged.
        var maskedNumber=accountNumber.replace(Regex("\\w(?=\\w{4})"), "*")
        holder.binding.accountTV.setText(maskedNumber)
        holder.binding.bankNameTv.setText(category.get(position).bank_name)
        holder.binding.payeTV.setText(category.get(position).payee_name)
        holder.binding.rountingNoTV.setText(category.get(position).routing_number)
        holder.binding.shortCodeET.setText(category.get(position).short_code)
        // Removal waits for the server, so the row stays on screen until the success callback
        // drops it.
        holder.binding.remobeTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                removeaccount(position)
            }
        })
        holder.binding.editAccountTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The whole Accounts object is serialized with Gson, so AddAccountDialog receives
                // the row's current fields as a JSON string, along with the value 1 and the
                // RecyclerView.
                val gson = Gson()
                val json = gson.toJson(category.get(position))
                AddAccountDialog(baseActivity, 1, json, accountsRV).show()
            }
        })
    }


    /**
     * Asks the user to confirm making the row at position the default. setCancelable(false) makes
     * back presses and outside taps do nothing, so only sendTV or cancelTV can close the
     * full-screen dialog.
     */
    private fun showAltertDialog(position: Int) {
        val dialog = Dialog(baseActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = baseActivity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog_View = inflater.inflate(R.layout.dialog_as_account, null)
        dialog.setContentView(dialog_View)
        val lpWindow = WindowManager.LayoutParams()

        // Starting from a copy of the window's current attributes means only width, height and
        // gravity are changed.
        lpWindow.copyFrom(dialog.window!!.attributes)
        dialog.setCancelable(false)
        lpWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        lpWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        lpWindow.gravity = Gravity.CENTER
        dialog.window!!.attributes = lpWindow
        val sendTV = dialog.findViewById<View>(R.id.sendTV) as TextView
        val cancelTV = dialog.findViewById<View>(R.id.cancelTV) as TextView
        sendTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                makeDefaultAccount(position)
                dialog.dismiss()
            }
        })
        cancelTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Cancel writes "0" into this row's account_type and rebinds, so the radio button
                // shows unchecked whatever its state was before the tap.
                category.get(position).account_type = "0"
                notifyDataSetChanged()
                dialog.dismiss()
            }
        })
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                baseActivity
                    .resources.getColor(R.color.black_transparent)
            )
        )
        dialog.show()
    }


    /**
     * Sends the row's payee, number, routing number, bank name and id to Consts.editAccount, with
     * the stored user_id, tokens and app_upadte and the fixed values 1 and "6". The account object
     * is read first so the callback can find it by identity.
     */
    private fun makeDefaultAccount(position: Int) {
        val account = category.get(position)
        val call: Call<ForgotPasswordData> = Consts.editAccount(
            1,
            "6",
            category.get(position).payee_name,
            category.get(position).account_number,
            category.get(position).routing_number,
            category.get(position).bank_name,
            category.get(position).id.toString(),
            baseActivity.store?.getString("user_id").toString(),
            baseActivity.store?.getString("tokens").toString(),
            baseActivity.store?.getInt("app_upadte", 0)!!
        )
        val serverRequest: ServerRequest<ForgotPasswordData> =
            object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
                override fun onCompletion(call: Call<ForgotPasswordData>, response: Response<ForgotPasswordData>) {
                    val forgotPasswordResponse = response.body()
                    if (forgotPasswordResponse != null) {
                        if (forgotPasswordResponse?.status?.equals(Consts.STTAUSOK)!!) {
                            // The loop compares by reference (===). Exactly the sent object
                            // becomes "1" and every other entry "0", even if its index moved while
                            // the request was out. If the account was removed meanwhile, all
                            // entries end up "0".
                            for (i in 0 until category.size) {
                                if (category.get(i) === account) {
                                    category.get(i).account_type = "1"
                                } else {
                                    category.get(i).account_type = "0"
                                }
                            }
                            notifyDataSetChanged()
                        } else {
                            // A non-OK status shows the server's msg and leaves every account_type
                            // as it was.
                            baseActivity?.showToast(forgotPasswordResponse?.msg)
                        }

                    } else {
                        // When there is no parsed body, for example on an HTTP error code, the
                        // HTTP status message is shown instead.
                        baseActivity?.showToast(response.message())
                    }


                }
            }
    }

    /**
     * Deletes the account on the server by its id. The local list changes only in the success
     * branch, and it removes the captured object rather than an index.
     */
    private fun removeaccount(position: Int) {
        val account = category.get(position)
        val call: Call<ForgotPasswordData> = Consts.removeaccount(
            category.get(position).id,
            baseActivity.store?.getString("user_id").toString(),
            baseActivity.store?.getString("tokens").toString(),
            baseActivity.store?.getInt("app_upadte", 0)!!
        )
        val serverRequest: ServerRequest<ForgotPasswordData> =
            object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
                override fun onCompletion(call: Call<ForgotPasswordData>, response: Response<ForgotPasswordData>) {
                    val forgotPasswordResponse = response.body()
                    if (forgotPasswordResponse != null) {
                        if (forgotPasswordResponse?.status?.equals(Consts.STTAUSOK)!!) {
                            baseActivity?.showToast(forgotPasswordResponse?.msg)
                            // The click listeners capture the position at bind time. After
                            // the removal, notifyDataSetChanged rebinds every row so the captured
                            // positions match the shortened list again.
                            category.remove(account)
                            notifyDataSetChanged()
                        } else {
                            baseActivity?.showToast(forgotPasswordResponse?.msg)
                        }

                    } else {
                        baseActivity?.showToast(response.message())
                    }


                }
            }
    }

    /**
     * The count always follows category, so each in-place change above needs the
     * notifyDataSetChanged that comes after it.
     */
    override fun getItemCount(): Int {
        return category.size
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach the views without findViewById.
     */
    class MyViewHolder(var binding: AdapterAccountBinding) : RecyclerView.ViewHolder(binding.root)

}
