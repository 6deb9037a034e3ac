/*
 * Shows a static about screen whose two text buttons route onward: next always opens the info
 * screen, while skip goes to the main screen or the login screen depending on a stored login flag.
 * The activity itself is the click listener for both buttons, dispatching on view id in onClick.
 */
package com.ixtavan.michefcook.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.ActivityAboutUsActivityBinding

class AboutUsACtivity : BaseActivity() {

    var binding: ActivityAboutUsActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us_activity)
        initUI()

    }

    private fun initUI() {
        binding?.nextTV?.setOnClickListener(this)
        binding?.skipTV?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nextTV -> {
                gotoInfoActivity()
            }

            R.id.skipTV -> {
                checkLoginType()

            }
        }
    }

    private fun checkLoginType() {

        // Routing rests entirely on the "is_login" boolean in the inherited store; true skips
        // login and opens the main screen.
        if (store?.getBoolean("is_login")!!) {
            gotoMainActivity()
        } else {
            gotoLoginToActivity()
        }

    }


}
