/*
 * Lets the user pick a role: the cook button and cook row both open the login screen, while the
 * buyer row and customer button hand off to a separate app by package name. All four views share
 * one onClick that dispatches on view id.
 */
package com.ixtavan.michefcook.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.ActivityLoginToBinding

class LoginToActivity : BaseActivity(), View.OnClickListener {

    var binding: ActivityLoginToBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_to)
        initUI()
    }

    private fun initUI() {

        binding?.cookLL?.setOnClickListener(this)
        binding?.buyerLL?.setOnClickListener(this)
        binding?.cookBT?.setOnClickListener(this)
        binding?.customerBT?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cookBT -> gotoLoginActivity()
            R.id.cookLL -> gotoLoginActivity()
            R.id.buyerLL ->{
                checkBuyeapp("com.ixtavan.michef")
            }
            R.id.customerBT->{
                checkBuyeapp("com.ixtavan.michef")
            }
        }
    }

    // Opens the buyer app, or its store page when it is not installed
    private fun checkBuyeapp(packageName: String) {

        var intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
        }
        // Applied to whichever intent was chosen, the launch intent or the store fallback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


}
