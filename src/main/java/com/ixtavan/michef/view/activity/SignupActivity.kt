/*
 * Collects the sign-up fields from the bound layout, checks them on a submit tap, and sends a
 * sign-up call whose reply decides what happens next. onCreate must set binding before initUI
 * registers this activity as the click listener for the submit button and the back link. The
 * request sends only the email, the password and the update flag that SplashActivity stores under
 * "app_upadte".
 */
package com.ixtavan.michef.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.ActivitySignupBinding
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

class SignupActivity : BaseActivity() {

    /**
     * Null until onCreate inflates the layout, so every read uses safe calls.
     */
    var binding : ActivitySignupBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        initUI()
    }

    private fun initUI() {
        binding?.submitBT?.setOnClickListener(this)
        binding?.signupLL?.setOnClickListener(this)
    }

    override fun onClick(v:View) {
        when (v.id) {
            R.id.submitBT -> {
                setValidation()
            }
            R.id.signupLL -> {
               finish()
            }
        }
    }

    /**
     * Values are trimmed, so input made only of spaces counts as empty. Only the first failing
     * check shows a message, in this order: name, phone, email present, email format, password.
     * The handler number is never checked and may be empty.
     */
    private fun setValidation() {
        val firstName = binding?.fullNameET?.text.toString().trim()
        val password = binding?.passET?.text.toString().trim()
        val email = binding?.emailET?.text.toString().trim()
        val handleraNo = binding?.handlerNumberET?.text.toString().trim()
        val phone = binding?.contactET?.text.toString().trim()

        if (firstName.isEmpty()) {
            showToast(getString(R.string.please_enter_first_name))
        }else if (phone.isEmpty()) {
            showToast(getString(R.string.please_enter_phone))
        }else if (email.isEmpty()) {
            showToast(getString(R.string.please_enter_Email))
        } else if(!emailValidator(email)){
            showToast(getString(R.string.please_enter_valid_email))
        } else if (password.isEmpty()) {
            showToast(getString(R.string.please_enter_password))
        } else {
            sendToserver(firstName, handleraNo,email, password,phone)
        }
    }

    private fun sendToserver(firstName:String, handleraNo:String, email:String, password:String,phone: String) {
        // Zero is passed as the default when no flag has been stored.
        val call: Call<UserData> = Consts.signUp(email,password,getStore()?.getInt("app_upadte", 0)!!)
        // The reply is handled by overriding only onCompletion, and the anonymous request object
        // is not kept in any field.
        object : ServerRequest<UserData>(this, call,true) {
            override fun onCompletion(call: Call<UserData>, response: Response<UserData>) {
                // A null body shows the HTTP status message. A body whose status is anything but
                // "2" shows its own msg, and the user stays on this screen.
                if (response.body() != null) {

                    if(response.body()?.status?.equals("2")!!){
                        // The token and the user id are saved before the screen changes.
                        getStore()?.saveString("tokens", response.body()!!.token)
                        getStore()?.saveString("user_id", response.body()!!.info!!.in_chef_id)
                        gotoNextActivity(firstName, handleraNo, email, password, phone)
                    } else {
                        showToast(response.body()!!.msg)
                    }
                } else {
                    showToast(response.message())
                }
            }

        }
    }

}
