/*
 * Shows an intro screen whose start and skip links route the user by a stored login flag, and
 * whose five topic rows each call gotoDetailActivity with a fixed number. onCreate inflates the
 * layout through data binding, then initUI wires every clickable view to this activity's single
 * onClick, which dispatches on view id.
 */
package com.ixtavan.michefcook.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.ActivityInfoBinding

class InfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initUI runs, so the safe calls below find it set.
     */
    var binding: ActivityInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info)
        initUI()
    }

    private fun initUI() {

        binding?.startTV?.setOnClickListener(this)
        binding?.skipTV?.setOnClickListener(this)
        binding?.viewRL?.setOnClickListener(this)
        binding?.earningRL?.setOnClickListener(this)
        binding?.uploadRL?.setOnClickListener(this)
        binding?.foodRL?.setOnClickListener(this)
        binding?.ratingRL?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Start and skip do the same thing, while each row passes its own number, e.g. the upload
        // row passes 0 and the rating row 4.
        when (v.id) {
            R.id.startTV -> checkLoginType()
            R.id.skipTV -> checkLoginType()
            R.id.viewRL -> {
                gotoDetailActivity(1)
            }
            R.id.earningRL -> {
                gotoDetailActivity(2)
            }
            R.id.uploadRL -> {
                gotoDetailActivity(0)
            }
            R.id.foodRL -> {
                gotoDetailActivity(3)
            }
            R.id.ratingRL -> {
                gotoDetailActivity(4)
            }
        }
    }

    private fun checkLoginType() {

        // Stays null unless store is present; the when below opens the main screen only when
        // "is_login" reads true, otherwise the login-choice screen.
        var islogin: Boolean? = null
        store?.let {
            islogin = it.getBoolean("is_login")
        }
        when {
            islogin!! -> {
                gotoMainActivity()
            }
            else -> {
                gotoLoginToActivity()
            }
        }
    }
}
