/*
 * Displays one help topic picked by the integer "type" extra of the launching intent, filling a
 * title, a description and an image from it. initUI wires the back icon to finish() and then sets
 * the three views in a single if chain.
 */
package com.ixtavan.michefcook.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.ActivityMoreDetailActivittyBinding

class MoreDetailActivitty : BaseActivity() {
    var binding: ActivityMoreDetailActivittyBinding? = null
    /**
     * Defaults to 0 here and when the extra is absent, so a missing extra shows the upload topic.
     */
    var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_detail_activitty)
        initUI()
    }

    private fun initUI() {
        binding?.backIV?.setOnClickListener { finish() }
        type = intent.getIntExtra("type", 0)
        // Values are tested as 0, 1, 3, 2; each test is an equality check, so this order does not
        // change which branch runs.
        if (type == 0) {
            binding?.titleTV?.text = getString(R.string.how_to_upload_your_dish)
            binding?.descriptionTV?.text = getString(R.string.uploading)
            binding?.sourceIV?.setImageResource(R.mipmap.orders_orange_icon)
        } else if (type == 1) {
            binding?.titleTV?.text = getString(R.string.view_pending)
            binding?.descriptionTV?.text = getString(R.string.viewing)
            binding?.sourceIV?.setImageResource(R.mipmap.item)
        } else if (type == 3) {
            binding?.titleTV?.text = getString(R.string.food_delivery)
            binding?.descriptionTV?.text = getString(R.string.fooding)
            binding?.sourceIV?.setImageResource(R.mipmap.delivery)
        } else if (type == 2) {
            binding?.titleTV?.text = getString(R.string.checking_your_earning)
            binding?.descriptionTV?.text = getString(R.string.earning)
            binding?.sourceIV?.setImageResource(R.mipmap.dollor)
        } else {
            binding?.titleTV?.text = "Notifications"
            binding?.descriptionTV?.text = getString(R.string.ratings)
            binding?.sourceIV?.setImageResource(R.mipmap.ic_bell)
        }
    }
}
