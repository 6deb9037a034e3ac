/*
 * Login screen that checks the typed email and password and sends them to the sign-in endpoint.
 * The request also carries the stored token and the update flag. A successful reply is saved to
 * local storage and opens the main screen. A rejected reply shows the server's message.
 */
package com.ixtavan.michef.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michef.view.dialog.ForgotPasswordDialog
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.ActivityLoginBinding
import com.ixtavan.tradeworld.utils.Consts
import retrofit2.Call
import retrofit2.Response

class LoginActivity : BaseActivity() {
    /**
     * Null until onCreate inflates the layout, hence the safe calls throughout.
     */
    var binding: ActivityLoginBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login)
        initUI()
    }

    private fun initUI() {
        // The activity itself is the listener; onClick routes each tap by view id.
        binding?.loginBT?.setOnClickListener(this)
        binding?.laterTV?.setOnClickListener(this)
        binding?.forgotTV?.setOnClickListener(this)
        binding?.signupLL?.setOnClickListener(this)
        binding?.backIV?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backIV -> finish()
            R.id.loginBT -> setValidation()
            R.id.forgotTV -> gotoForgot()
            R.id.signupLL -> gotoSignupActivity()
            else -> {
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure. An empty email with an empty
     * password reports only the email message.
     */
    private fun setValidation() {
        val password = binding?.passET?.text.toString().trim()
        val email = binding?.emailET?.text.toString().trim()
        if (email.isEmpty()) {
            showToast(getString(R.string.please_enter_Email))
        } else if (!emailValidator(email)) {
            showToast(getString(R.string.please_enter_valid_email))
        } else if (password.isEmpty()) {
            showToast(getString(R.string.please_enter_password))
        } else {
            sendToserver(email, password)
        }
    }

    private fun sendToserver(email : String,password : String) {
        // Read from key "token", which is separate from the "tokens" key written after login.
        val token = store!!.getString("token").toString()
        // "app_upadte" is the stored preference key
        val  isUpdateAvailable = store?.getInt("app_upadte",0)
        // isUpdateAvailable is 0 when "app_upadte" was never saved.
        val call = Consts.signIN(password,email,token,isUpdateAvailable!!)
        object : ServerRequest<UserData>(this@LoginActivity, call, true) {
            // A null body is ignored, so no message appears in that case.
            override fun onCompletion(call: Call<UserData>, response: Response<UserData>) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        // The full reply is stored as JSON under "user_detail" so it can be
                        // rebuilt into UserData later.
                        val userInfo = Gson().toJson(response.body())
                        store?.saveString("user_detail", userInfo)
                        store?.saveString("tokens", response.body()!!.token)
                        store?.saveString("user_id", response.body()!!.info!!.in_chef_id)
                        // The login flag is set only after token and id are saved, just before
                        // navigating.
                        store?.setBoolean("is_login", true)
                        gotoMainActivity()
                    }else{
                        showToast(response.body()!!.msg)
                    }
                }
            }
        }
    }

    private fun gotoForgot() {
        val dialog = ForgotPasswordDialog(this)
        dialog.show()
    }



}
