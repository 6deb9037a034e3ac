/*
 * Runs the cook app's main screen: one fragment container (R.id.container) surrounded by a bottom
 * tab bar, a side drawer and a toolbar, with screens swapped through Utils.goToFragment. On start
 * it clears the stored notification count, the launcher badge and posted notifications, routes
 * every clickable view to onClick, chooses the first screen from the launch intent extras, and
 * fills the drawer header from user JSON kept in store. setLayout recolors the tabs and loads a
 * tab fragment, while setToolbar and onBackPressed both decide what to do from the type of
 * fragment in the container plus the shared isfromeDrawer flag. A local "my-event" broadcast and
 * the stored isblink flag keep the unread dots in step across launches.
 */
package com.ixtavan.michef.view.activity

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.github.arturogutierrez.Badges
import com.github.arturogutierrez.BadgesNotSupportedException
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michef.model.UserData
import com.ixtavan.michef.view.fragment.AccountFragment
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.ActivityMainBinding
import com.ixtavan.michefcook.view.fragment.AddItemFragment
import com.ixtavan.michefcook.view.fragment.BankAccountFragment
import com.ixtavan.michefcook.view.fragment.EarningFragment
import com.ixtavan.michefcook.view.fragment.EditProfileFragment
import com.ixtavan.michefcook.view.fragment.HomeFirstFragment
import com.ixtavan.michefcook.view.fragment.ItemsHomeFragment
import com.ixtavan.michefcook.view.fragment.MyDeliveryFragment
import com.ixtavan.michefcook.view.fragment.MyOrderFRagments
import com.ixtavan.michefcook.view.fragment.MyOrderFragment
import com.ixtavan.michefcook.view.fragment.NotificationFragment
import com.ixtavan.michefcook.view.fragment.ReviewFragment
import com.ixtavan.tradeworld.utils.Utils

import java.lang.reflect.Method

class MainActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener {
    /**
     * Set in onCreate before initUI runs; nearly every method reaches the views through it.
     */
    var binding: ActivityMainBinding? = null
     /**
      * Parsed in initUI from the stored "user_detail" JSON; setData and shareResto dereference it
      * with !!, so they rely on that parse having run first.
      */
     internal var userDetailModel: UserData?= null
    /**
     * Reflection names used by showPopup: the PopupMenu field holding its popup helper, and the
     * helper method that turns on item icons.
     */
    private val POPUP_CONSTANT = "mPopup"
    private val POPUP_FORCE_SHOW_ICON = "setForceShowIcon"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the content view; this must come before initUI, which
        // reads views only through binding.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
        initUI()
    }

    private fun initUI() {
        // Opening the main screen counts as reading notifications, so the stored count and badge
        // are reset to zero.
        store!!.setInt("notificationCount", 0)
        // Launchers without badge support throw BadgesNotSupportedException; it is swallowed so
        // startup goes on.
        try {
            Badges.removeBadge(this)
            Badges.setBadge(this, 0)
        } catch (e: BadgesNotSupportedException) {
        }
        // cancelAll removes every notification this app has posted.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        // Each listener here passes this, so all of these clicks reach onClick below, which
        // branches on the view id.
        binding?.homeLL?.setOnClickListener(this)
        binding?.accountLL?.setOnClickListener(this)
        binding?.deliveryLL?.setOnClickListener(this)
        binding?.itemLL?.setOnClickListener(this)
        binding?.orderLL?.setOnClickListener(this)
        binding?.mainToolLL?.notificationIV?.setOnClickListener(this)
        binding?.mainToolLL?.notificationsIV?.setOnClickListener(this)
        binding?.headerLL?.homeTV?.setOnClickListener(this)
        binding?.mainToolLL?.menuIV?.setOnClickListener(this)
        binding?.mainToolLL?.backIV?.setOnClickListener(this)
        binding?.mainToolLL?.shareIV?.setOnClickListener(this)
        binding?.mainToolLL?.helpIV?.setOnClickListener(this)
        binding?.headerLL?.logoutTV?.setOnClickListener(this)
        binding?.headerLL?.bankTV?.setOnClickListener(this)
        binding?.headerLL?.earningTV?.setOnClickListener(this)
        binding?.headerLL?.myOrderTV?.setOnClickListener(this)
        binding?.headerLL?.reviewTV?.setOnClickListener(this)
        binding?.headerLL?.AboutUSTV?.setOnClickListener(this)
        binding?.headerLL?.userIV?.setOnClickListener(this)
        // Start screen from extras: no "push" and no "issms" gives home (4); "issms" present gives
        // orders (1); push "yes" with type "1" gives orders; push "yes" with any other type shows
        // notifications with no tab highlighted; any other push value gives home.
        val i = intent
        if (i != null) {
            val ispush = i.getStringExtra("push")
            val type = i.getStringExtra("type")
            val issms = i.getStringExtra("issms")
            if (ispush == null) {
                if (issms == null) {
                    setLayout(4, 0)
                } else {
                    setLayout(1, 0)
                }
            } else {
                if (ispush.equals("yes", ignoreCase = true)) {
                    if (type!!.equals("1")) {
                        setLayout(1, 0)
                    } else {
                        Utils.goToFragment(this, NotificationFragment(), R.id.container)
                    }
                } else {
                    setLayout(4, 0)
                }
            }
        } else {
            setLayout(4, 0)
        }

        val gson = Gson()
        // Gson reads the stored JSON into UserData via a TypeToken; this must run before setData,
        // which reads its info and rating.
        userDetailModel= gson.fromJson(store?.getString("user_detail"),
            object : TypeToken<UserData>() {}.type)
        setData()
        // Restores the unread dots from the isblink flag written by the broadcast receiver and
        // cleared by the notification icons.
        if (store!!.getBoolean("isblink")) {
            binding!!.mainToolLL!!.blinkTV!!.visibility = View.VISIBLE
            binding!!.mainToolLL!!.blinksTV!!.visibility = View.VISIBLE
        } else {
            binding!!.mainToolLL!!.blinkTV!!.visibility = View.GONE
            binding!!.mainToolLL!!.blinksTV!!.visibility = View.GONE
        }

    }
    /**
     * Shows the help popup anchored at the given view; the view must be non-null because of the
     * !!.
     */
    fun showPopup(view: View?) {
        val menu =
            PopupMenu(this, view!!)
        // Force the popup to show menu item icons through its internal helper
        try {
            // Scans PopupMenu's declared fields for the helper field, makes it accessible, reads
            // it, then calls setForceShowIcon(true) on it; any failure is printed and the popup
            // still shows, just without icons.
            val fields = menu.javaClass.declaredFields
            for (field in fields) {
                if (POPUP_CONSTANT == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[menu]
                    val classPopupHelper =
                        Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons: Method = classPopupHelper.getMethod(
                        POPUP_FORCE_SHOW_ICON,
                        Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The menu is inflated after the reflection step, and the activity's onMenuItemClick
        // handles the picked item.
        menu.menuInflater.inflate(R.menu.popup_menu, menu.menu)
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    override  fun onMenuItemClick(item: MenuItem): Boolean {
        // Only pmnuShare reacts, opening the about screen; other items do nothing.
        when (item.itemId) {
            R.id.pmnuShare -> gotoAbouActivity()
        }
        return false
    }
    private fun setData() {
        // Fills the drawer header with name, rating and photo, then calls getChefData.
        binding?.headerLL?.nameTV?.text = userDetailModel!!.info!!.chef_name

        // The rating shows only when present and non-empty, formatted to two decimals in the
        // default locale, e.g. "4.5" becomes "Rate: 4.50".
        if (userDetailModel!!.num_of_order_rating !=null && userDetailModel!!.num_of_order_rating!!.rating!=null && !userDetailModel!!.num_of_order_rating!!.rating!!.equals("")) {
            binding?.headerLL?.rateTV?.text = "Rate: " + String.format(
                "%.2f",
                userDetailModel?.num_of_order_rating!!.rating!!.toDouble()
            )
        }
        // An empty image URL, or an exception while starting the Glide load, falls back to the
        // default image as the background.
        if (!userDetailModel!!.info!!.profileImg!!.isEmpty()) {
            try {
                Glide.with(this).load(userDetailModel!!.info!!.profileImg)
                    .into(binding?.headerLL!!.userIV)
            } catch (e: Exception) {
                binding?.headerLL!!.userIV?.setBackgroundResource(R.mipmap.defaults)
            }
        } else {
            binding?.headerLL!!.userIV?.setBackgroundResource(R.mipmap.defaults)

        }

        getChefData()
    }

    override fun onClick(v: View) {
        // Bottom tabs map to setLayout indices: items 0, orders 1, delivery 2, account 3, home 4
        // (home text too); drawer entries go through helpers that set isfromeDrawer first.
        when (v.id) {
            R.id.homeLL, R.id.homeTV -> {
                setLayout(4,0)
            }

            R.id.orderLL -> {
                setLayout(1,0)
            }

            R.id.deliveryLL -> {
                setLayout(2,0)
            }

            R.id.accountLL -> {
                setLayout(3,0)
            }

            R.id.itemLL -> {
                setLayout(0,0)
            }

            R.id.menuIV -> {
                // The menu icon opens the drawer from the start edge.
                binding!!.drawerLayout!!.openDrawer(Gravity.START)
            }

            R.id.notificationIV -> {
                Utils.goToFragment(this, NotificationFragment(), R.id.container)
                // Opening notifications hides the unread dots and clears the stored isblink flag;
                // the same applies to the second notification icon.
                binding!!.mainToolLL!!.blinkTV!!.visibility = View.GONE
                binding!!.mainToolLL!!.blinksTV!!.visibility = View.GONE
                store!!.setBoolean("isblink", false)
            }

            R.id.notificationsIV -> {
                Utils.goToFragment(this, NotificationFragment(), R.id.container)
                binding!!.mainToolLL!!.blinkTV!!.visibility = View.GONE
                binding!!.mainToolLL!!.blinksTV!!.visibility = View.GONE
                store!!.setBoolean("isblink", false)
            }

            R.id.shareIV -> {
                shareResto()
            }

            R.id.helpIV -> {
                // The help icon anchors its popup to the clicked view.
                showPopup(v)
            }

            R.id.logoutTV -> {
                showAltertDialog()
            }

            // Tapping the header photo opens the account screen as a drawer entry.
            R.id.userIV -> openProfileFragment()

            R.id.bankTV -> {
                setBankFragment()
            }

            R.id.earningTV -> {
                setEraningFragment()
            }

            R.id.reviewTV -> {
                setReviews()
            }

            R.id.backIV -> {
                onBackPressed()
            }

            R.id.AboutUSTV -> {
                gotoAbouActivity()
            }

            R.id.myOrderTV -> {
                setLayoutorder()
            }
        }
    }

    private fun openProfileFragment() {
        // Sets isfromeDrawer before the swap, closes the drawer, then shows AccountFragment.
        isfromeDrawer = true
        binding!!.drawerLayout!!.closeDrawers()
        Utils.goToFragment(this, AccountFragment(), R.id.container)
    }

    /**
     * Shares a deep link with the chef id and a name built from chef_name and small_address, each
     * stripped of ! @ # $ % & and spaces (commas too for the address) and joined by "_"; e.g. "Ana
     * & Co" and "Main St, 5" give "AnaCo_MainSt5".
     */
    private fun shareResto() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val shareUrl =
            "https://app-share.example/mobile/deeplink?in-chef-id=" + userDetailModel!!.info!!.in_chef_id +  "&name="+(userDetailModel!!.info?.chef_name!!.replace("!", "").replace("@", "")
            .replace("#", "").replace("$", "").replace("%", "")
            .replace("&", "").replace(" ", "")) +"_"+(userDetailModel!!.info?.small_address!!.replace(
                "!",""
            ).replace("@","").replace("#","").replace("$","").replace(
                "%","").replace("&","").replace(" ","").replace(",",""))

        intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        intent.type = "text/plain"
        // Sends the link as plain text through ACTION_SEND, started directly with no chooser
        // wrapped around it.
        startActivity(intent)

    }

    fun setLayoutorder() {
        // Like the orders and delivery tabs, clears filterType and yearType before showing the
        // order list, so it opens with no filter.
        isfromeDrawer = true
        filterType=""
        yearType=""
        binding!!.drawerLayout!!.closeDrawers()
        Utils.goToFragment(this, MyOrderFRagments(), R.id.container)
    }

    private fun setBankFragment() {
        // The bank, earning and review helpers share one pattern: mark the screen as opened from
        // the drawer so setToolbar shows the menu icon and back returns home, close the drawer,
        // then swap the fragment.
        isfromeDrawer = true
        binding!!.drawerLayout!!.closeDrawers()
        Utils.goToFragment(this, BankAccountFragment(), R.id.container)

    }

    private fun setEraningFragment() {
        isfromeDrawer = true
        binding!!.drawerLayout!!.closeDrawers()
        Utils.goToFragment(this, EarningFragment(), R.id.container)
    }

    private fun setReviews() {
        isfromeDrawer = true
        binding!!.drawerLayout!!.closeDrawers()
        Utils.goToFragment(this, ReviewFragment(), R.id.container)

    }

    /**
     * Resets all five tabs to gray, then highlights the chosen one and loads its fragment; i is 0
     * items, 1 orders, 2 delivery, 4 home, and any other value (3 from onClick) is account. type
     * is used only for orders.
     */
    fun setLayout(i: Int , type:Int) {
        binding!!.drawerLayout!!.closeDrawers()
        binding?.accountTV?.setTextColor(resources.getColor(R.color.gray_text))
        binding?.deliveryTV?.setTextColor(resources.getColor(R.color.gray_text))
        binding?.itemTV?.setTextColor(resources.getColor(R.color.gray_text))
        binding?.orderTV?.setTextColor(resources.getColor(R.color.gray_text))
        binding?.homeTV?.setTextColor(resources.getColor(R.color.gray_text))

        binding?.deliveryIV?.setImageResource(R.mipmap.splashgray)
        binding?.orderIV?.setImageResource(R.mipmap.group)
        binding?.itemIV?.setImageResource(R.mipmap.itemsgray)
        binding?.homeIV?.setImageResource(R.mipmap.bottom_home_un)
        binding?.accountIV?.setImageResource(R.mipmap.maskgray)
        if (i == 0) {
            Utils.goToFragment(this, ItemsHomeFragment(), R.id.container)
            binding?.itemIV?.setImageResource(R.mipmap.item)
            binding?.itemTV?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        } else if (i == 1) {
            filterType=""
            yearType=""

            // type is handed to MyOrderFragment.newInstance, and the fragment it returns is the
            // one shown.
            val fragment = MyOrderFragment().newInstance(type)
            Utils.goToFragment(this, fragment!!, R.id.container)
            binding?.orderIV?.setImageResource(R.mipmap.orders_orange_icon)
            binding?.orderTV?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        } else if (i == 4) {
            Utils.goToFragment(this, HomeFirstFragment(), R.id.container)
            binding?.homeIV?.setImageResource(R.mipmap.bottom_home)
            binding?.homeTV?.setTextColor(resources.getColor(R.color.colorPrimaryDark))

        } else if (i == 2) {
            filterType=""
            yearType=""
            Utils.goToFragment(this, MyDeliveryFragment(), R.id.container)
            binding?.deliveryIV?.setImageResource(R.mipmap.delivery)
            binding?.deliveryTV?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        } else {
            Utils.goToFragment(this, AccountFragment(), R.id.container)
            binding?.accountIV?.setImageResource(R.mipmap.mask)
            binding?.accountTV?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        }
    }

    /**
     * Sets the title and hides every toolbar control and the bottom bar first, so nothing stays
     * visible from the previous screen, then shows only what the current fragment type needs.
     */
    fun setToolbar(isShow: Boolean, title: String?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        binding?.mainToolLL?.titleTV?.text = title
        binding?.mainToolLL?.backIV?.visibility = View.GONE
        binding?.bottomCW?.visibility = View.GONE
        binding?.mainToolLL?.menuIV?.visibility = View.GONE
        binding?.mainToolLL?.backIV?.visibility = View.GONE
        binding?.mainToolLL?.notiLL?.visibility = View.GONE
        binding?.mainToolLL?.notiShareLL?.visibility = View.GONE
        binding?.mainToolLL?.addImageIV?.visibility = View.GONE
        binding?.mainToolLL?.addAccountIV?.visibility = View.GONE

        // Account, delivery and order tabs show the bottom bar and the drawer menu icon.
        if (fragment is AccountFragment || fragment is MyDeliveryFragment || fragment is MyOrderFragment) {
            binding?.bottomCW?.visibility = View.VISIBLE
            binding?.mainToolLL?.menuIV?.visibility = View.VISIBLE
        }else if (fragment is BankAccountFragment) {
            // For bank, review, earning and order-history screens, isfromeDrawer decides between
            // the menu icon and the back arrow; it must be non-null when these screens are
            // current.
            if(isfromeDrawer!!){
                binding?.mainToolLL?.menuIV?.visibility = View.VISIBLE
            }else {
                binding?.mainToolLL?.backIV?.visibility = View.VISIBLE
            }
            binding?.mainToolLL?.addAccountIV?.visibility = View.VISIBLE
        } else if (fragment is HomeFirstFragment) {
            binding?.mainToolLL?.notiShareLL?.visibility = View.VISIBLE
            binding?.bottomCW?.visibility = View.VISIBLE
            binding?.mainToolLL?.menuIV?.visibility = View.VISIBLE
        } else if (fragment is ItemsHomeFragment ||fragment is NotificationFragment) {
            binding?.bottomCW?.visibility = View.VISIBLE
            binding?.mainToolLL?.menuIV?.visibility = View.VISIBLE
            binding?.mainToolLL?.notiLL?.visibility = View.VISIBLE
        } else if (fragment is AddItemFragment) {
            // On the add-item screen the add-image button appears only once imagesAray holds at
            // least one entry; the back arrow always shows.
            if (imagesAray!!.size> 0) {
                binding?.mainToolLL?.addImageIV?.visibility = View.VISIBLE
            }
            binding?.mainToolLL?.backIV?.visibility = View.VISIBLE
        }else if (fragment is ReviewFragment || fragment is EarningFragment||fragment is MyOrderFRagments) {
            if(isfromeDrawer!!){
                binding?.mainToolLL?.menuIV?.visibility = View.VISIBLE
            }else {
                binding?.mainToolLL?.backIV?.visibility = View.VISIBLE
            }
        } else {
            binding?.mainToolLL?.backIV?.visibility = View.VISIBLE
        }
        // isShow separately toggles the otherRL block.
        if (isShow) {
            binding?.mainToolLL?.otherRL?.visibility = View.VISIBLE
        } else {
            binding?.mainToolLL?.otherRL?.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Home closes the activity; tab screens and notifications return to home; drawer-opened
        // screens return home when isfromeDrawer is set, otherwise they pop the back stack;
        // everything else pops.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is HomeFirstFragment) {
            finish()
        } else if (fragment is AccountFragment ||fragment is MyOrderFragment ||fragment is NotificationFragment||fragment is ItemsHomeFragment) {
            setLayout(4,0)
        }else if (fragment is ReviewFragment ||fragment is EarningFragment|| fragment is MyOrderFRagments||fragment is BankAccountFragment ) {
            if(isfromeDrawer!!){
                setLayout(4,0)
            }else{
                supportFragmentManager.popBackStack()
            }
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * On the local "my-event" broadcast, the unread-notification dots are shown and the isblink
     * flag is stored, so they show again on the next launch.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding!!.mainToolLL!!.blinkTV!!.visibility = View.VISIBLE
            binding!!.mainToolLL!!.blinksTV!!.visibility = View.VISIBLE
            store!!.setBoolean("isblink", true)
        }
    }
    override fun onResume() {
        super.onResume()
        // The receiver is registered in onResume and unregistered in onPause, so it receives
        // broadcasts while the activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
            IntentFilter("my-event")
        )
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, so broadcasts sent while paused are not delivered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    /**
     * Forwards results to the fragment in the container; results with null data are ignored, and
     * exceptions in either branch are swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (data != null) {
            if (fragment is EditProfileFragment) {
                try {
                    // Reads the Places Autocomplete result and passes the address (as text, so a
                    // null address becomes "null"), the coordinates and resultCode to
                    // EditProfileFragment.
                    val place = Autocomplete.getPlaceFromIntent(data)
                    (fragment ).activityResult("" + place.address, place.latLng, resultCode)
                } catch (e: Exception) {
                }
            } else if (fragment is AddItemFragment) {
                // AddItemFragment gets the raw result intent and resultCode to handle itself.
                try {
                    (fragment).activityResult(data, resultCode)
                } catch (e: Exception) {
                }
            }
        }
    }
}
