package com.ixtavan.michefcook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtavan.michef.view.activity.MainActivity

/**
 * Order history, opened from the drawer or the account screen: the cook's delivered orders, as
 * the completed-deliveries tab lists and filters them, under its own title.
 */
class MyOrderFRagments : CompletedDeliveryFragment("6") {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as MainActivity?)?.setToolbar(true, "My Orders")
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
