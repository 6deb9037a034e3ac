package com.ixtavan.michefcook

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixtavan.michef.view.activity.LoginActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michef.view.activity.SplashActivity
import com.ixtavan.michef.view.fragment.AccountFragment
import com.ixtavan.michefcook.view.activity.AboutUsACtivity
import com.ixtavan.michefcook.view.activity.LoginToActivity
import com.ixtavan.michefcook.view.adapter.HomeItemAdapter
import com.ixtavan.michefcook.view.dialog.AddRequirementDialog
import com.ixtavan.michefcook.view.fragment.*
import com.ixtavan.tradeworld.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.OrderItem
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * The fragment currently in the main container, or null before one is added.
     */
    private fun shown(m: MainActivity): Fragment? = m.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * Returns the cook id paired with its email. nanoTime makes each email distinct, so repeated
     * calls never try to register the same address.
     */
    private fun cook(name: String = "Test Cook", address: String = "1 Main Street"): Pair<String, String> {
        startServer()
        val email = "cook${System.nanoTime()}@example.com"
        return StandInServer.addCook(email, "secret1", name, address = address) to email
    }
    /**
     * The password must match the "secret1" given in cook. The started intent must be the main
     * screen, or the cast fails.
     */
    private fun signIn(email: String): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.emailET).text = email
        login.findViewById<TextView>(R.id.passET).text = "secret1"
        login.findViewById<View>(R.id.loginBT).performClick()
        return launch(nextStarted(login)!!) as MainActivity
    }

    @Test
    fun mainScreenTabsDrawerHelpAndBack() {
        val (id, email) = cook("Ana Lopez")
        // Two reviews rated 4 and 5 give the drawer header's average: (4 + 5) / 2 = 4.5, shown as
        // "Rate: 4.50".
        StandInServer.addReview(id, "Bo", "Li", "4", "Good")
        StandInServer.addReview(id, "Cy", "Ng", "5", "Great")
        val m = signIn(email)
        val b = m.binding!!
        assertTrue(shown(m) is HomeFirstFragment)
        // Each triple is a tab's container, its label and the fragment class it must show. Home
        // comes last, so the loop ends back on home.
        val tabs = listOf(Triple(b.orderLL, b.orderTV, MyOrderFragment::class), Triple(b.deliveryLL, b.deliveryTV, MyDeliveryFragment::class),
            Triple(b.accountLL, b.accountTV, AccountFragment::class), Triple(b.itemLL, b.itemTV, ItemsHomeFragment::class),
            Triple(b.homeLL, b.homeTV, HomeFirstFragment::class))
        for ((tab, label, kind) in tabs) {
            tap(tab)
            assertTrue(kind.isInstance(shown(m)))
            // After each tap, only the selected tab's label uses colorPrimaryDark and every other
            // label uses gray_text.
            for ((_, other, _) in tabs) assertEquals(m.getColor(if (other == label) R.color.colorPrimaryDark else R.color.gray_text), other!!.currentTextColor)
        }
        // The drawer: header from user_detail, rows open their screens.
        tap(b.mainToolLL!!.menuIV)
        // The drawer opens through a scroll animation that advances in computeScroll, so each poll
        // calls it until isDrawerOpen turns true.
        idleUntil { b.drawerLayout!!.computeScroll(); b.drawerLayout!!.isDrawerOpen(GravityCompat.START) } // computeScroll: as drawing frames would
        val h = b.headerLL!!
        assertEquals("Ana Lopez", h.nameTV!!.text.toString())
        assertEquals("Rate: 4.50", h.rateTV!!.text.toString())
        // Each header row opens its fragment, and because it was opened from the drawer, Back
        // returns to home.
        for ((row, kind) in listOf(h.userIV to AccountFragment::class, h.bankTV to BankAccountFragment::class, h.earningTV to EarningFragment::class,
                h.myOrderTV to MyOrderFRagments::class, h.reviewTV to ReviewFragment::class)) {
            tap(row)
            assertTrue(kind.isInstance(shown(m)))
            m.onBackPressed(); idle() // opened from the drawer: Back goes home
            assertTrue(shown(m) is HomeFirstFragment)
        }
        tap(h.AboutUSTV)
        assertEquals(AboutUsACtivity::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)
        // Help icon: its popup's only item opens About.
        tap(b.mainToolLL!!.helpIV)
        // The help popup is tracked by the application's shadow. Its content is a ListView, and
        // clicking position 0 must start AboutUsACtivity.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        list.performItemClick(null, 0, 0); idle()
        assertEquals(AboutUsACtivity::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)
        // Notification icons (home's and the other screens').
        tap(b.mainToolLL!!.notificationIV)
        assertTrue(shown(m) is NotificationFragment)
        tap(b.mainToolLL!!.notificationsIV)
        assertTrue(shown(m) is NotificationFragment)
        // Back: notifications go home; a screen opened from the account tab returns there; home closes.
        m.onBackPressed(); idle()
        assertTrue(shown(m) is HomeFirstFragment)
        tap(b.accountLL)
        // mybankRL is found on the account fragment now in the container. Back from it returns to
        // the account tab, not to home.
        tap(m.findViewById(R.id.mybankRL))
        m.onBackPressed(); idle()
        assertTrue(shown(m) is AccountFragment)
        m.onBackPressed(); idle()
        assertTrue(shown(m) is HomeFirstFragment)
        // Back on home finishes the activity; isFinishing is set at once, so no idling is needed.
        m.onBackPressed()
        assertTrue(m.isFinishing)
    }

    @Test
    fun launchExtrasPickTheFirstScreen() {
        signInNewCook()
        // Extras to expected first screen: issms=yes and push=yes with type 1 open the orders,
        // type 3 opens notifications, and push=no or no extras open home.
        val cases = listOf(mapOf("issms" to "yes") to MyOrderFragment::class, mapOf("push" to "yes", "type" to "1") to MyOrderFragment::class,
            mapOf("push" to "yes", "type" to "3") to NotificationFragment::class, mapOf("push" to "no") to HomeFirstFragment::class,
            emptyMap<String, String>() to HomeFirstFragment::class)
        for ((extras, kind) in cases) {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            extras.forEach { (k, v) -> intent.putExtra(k, v) }
            // Each case launches a new MainActivity; the sign-in from signInNewCook is what lets
            // it open past login.
            assertTrue("$extras", kind.isInstance(shown(launch(intent) as MainActivity)))
        }
    }

    // The new-notification broadcast shows the dots on the resumed main screen only.
    @Test
    fun notificationDotsWhileResumed() {
        signInNewCook()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dot = c.get().findViewById<View>(R.id.blinkTV)
        // sendBroadcastSync delivers the "my-event" intent to registered receivers before it
        // returns, so the dot's visibility can be read right after.
        val send = { LocalBroadcastManager.getInstance(c.get()).sendBroadcastSync(Intent("my-event")) }
        // While paused, the broadcast must leave the dot GONE; after resume the same broadcast
        // makes it VISIBLE.
        c.pause(); send()
        assertEquals(View.GONE, dot.visibility)
        c.resume(); send()
        assertEquals(View.VISIBLE, dot.visibility)
    }

    @Test
    fun homeDashboardFollowsTheServer() {
        val (id, email) = cook()
        val o1 = StandInServer.placeOrder(id, "Bo", "Li", "555", "2 Elm St", listOf(OrderItem("Lasagna", 2, 12.5)))
        val o2 = StandInServer.placeOrder(id, "Cy", "Ng", "556", "3 Oak St", listOf(OrderItem("Tacos", 3, 4.0)))
        val m = signIn(email)
        val home = shown(m) as HomeFirstFragment
        val hb = home.fragmentHomeBinding!!
        // Waits for the dashboard's first server load: two new orders, an accepted tile hidden
        // while none is accepted, $0.00 earned and an empty dish list.
        idleUntil { hb.orderTV!!.text.toString() == "2" && hb.itemRV!!.adapter != null }
        assertEquals("2", hb.newOrderTV!!.text.toString())
        assertEquals(View.GONE, hb.acceptedOrderTV!!.visibility)
        assertEquals("$0.00", hb.earningTV!!.text.toString())
        assertEquals(0, hb.itemRV!!.adapter!!.itemCount)
        // The cook accepts both, delivers one and adds a dish; a customer orders again: the next refresh shows it.
        val s = store()
        // The token and user id the app stored at sign-in, so the requests below act as the
        // signed-in cook.
        val (tok, uid) = s.getString("tokens")!! to s.getString("user_id")!!
        // Status 1 accepts both orders; status 6 then moves the second one on. Its 3 tacos at 4.0
        // make the $12.00 earning asserted below.
        for (o in listOf(o1, o2)) Consts.changestatus(1, o, uid, "", tok, 0).execute()
        Consts.changestatus(6, o2, uid, "", tok, 0).execute()
        Consts.addDish("1", "[]", "9", "2", "1", "5", "30", "", "101", "Italian", "102", "Pasta", "Vegan", "1,", uid, tok, "", "Fresh", "Ravioli", "0", "0", 0).execute()
        // A third order that arrives while home is shown, so only the periodic refresh can bring
        // it in.
        StandInServer.placeOrder(id, "Di", "Ho", "557", "4 Ash St", listOf(OrderItem("Soup", 1, 6.0)))
        // Up to 30 seconds for the refresh to show 3 orders: 1 new (the third), 1 accepted (the
        // first) and $12.00 earned from the second.
        idleUntil(30000) { hb.orderTV!!.text.toString() == "3" }
        assertEquals("1", hb.newOrderTV!!.text.toString())
        assertEquals("1", hb.acceptedOrderTV!!.text.toString())
        assertEquals("$12.00", hb.earningTV!!.text.toString())
        // Tapping home again makes a new home fragment, whose dish list now holds the added dish.
        tap(m.binding!!.homeLL)
        val items = ((shown(m) as HomeFirstFragment).fragmentHomeBinding!!.itemRV!!)
        idleUntil { items.adapter != null }
        assertEquals(listOf("Ravioli"), (items.adapter as HomeItemAdapter).category.map { it.st_dish_name })
        // The tiles open the order tabs.
        tap((shown(m) as HomeFirstFragment).fragmentHomeBinding!!.newOrderRL)
        assertEquals(0, (shown(m) as MyOrderFragment).fragmentHomeBinding!!.pager.currentItem)
        tap(m.binding!!.homeLL)
        tap((shown(m) as HomeFirstFragment).fragmentHomeBinding!!.acceptedRL)
        assertEquals(1, (shown(m) as MyOrderFragment).fragmentHomeBinding!!.pager.currentItem)
        // Off the home screen, its refresh stops: a new order does not reach the old screens.
        StandInServer.placeOrder(id, "Ed", "Po", "558", "5 Fir St", listOf(OrderItem("Soup", 1, 6.0)))
        // Advances the main looper's clock by eleven seconds, so timed callbacks due within that
        // span run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        // runCatching turns idleUntil's failure into isSuccess false; the old home binding must
        // never reach 4 orders.
        assertFalse(runCatching { idleUntil(3000) { hb.orderTV!!.text.toString() == "4" } }.isSuccess)
    }

    @Test
    fun messageToCustomersFromHomeAndNotifications() {
        val (id, email) = cook()
        val m = signIn(email)
        val hb = (shown(m) as HomeFirstFragment).fragmentHomeBinding!!
        hb.messageTV!!.setText("Fresh lasagna & tiramisu tonight")
        tap(hb.notificationBT)
        // A sent message shows this toast and clears the field.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Message sent to your customers" }
        assertEquals("", hb.messageTV!!.text.toString())
        tap(m.binding!!.mainToolLL!!.notificationIV)
        tap((shown(m) as NotificationFragment).fragmentHomeBinding!!.chatIV)
        val d = ShadowDialog.getLatestDialog() as AddRequirementDialog
        d.binding!!.titleET!!.setText("Sunday brunch")
        d.binding!!.descriptionET!!.setText("Pancakes, 10% off #brunch")
        tap(d.binding!!.sendTV)
        idleUntil { !d.isShowing }
        // Each recorded notification as its type, title and description. The home message is sent
        // with the title "Message"; the dialog sends its own title, with "&", "%" and "#" kept as
        // typed.
        val sent = StandInServer.sent(id).map { it["type"] to (it["title"] to it["description"]) }
        assertEquals(listOf("5" to ("Message" to "Fresh lasagna & tiramisu tonight"), "5" to ("Sunday brunch" to "Pancakes, 10% off #brunch")), sent)
    }

    @Test
    fun emptyMessagesAreRefused() {
        val (id, email) = cook()
        val m = signIn(email)
        val hb = (shown(m) as HomeFirstFragment).fragmentHomeBinding!!
        hb.messageTV!!.setText("   ")
        tap(hb.notificationBT)
        // A message of only spaces is refused with the dialog text, so blank input is checked
        // after trimming.
        assertEquals("Pease enter message", dialogText())
        (shown(m) as HomeFirstFragment).showToast(null)
        assertEquals("", dialogText())
        hb.messageTV!!.setText("Soup tonight")
        // whileFailing makes the addNotification request fail; toastAfter returns the toast shown,
        // the server's error message.
        assertEquals("Internal Server Error", whileFailing("addNotification") { toastAfter { tap(hb.notificationBT) } })
        tap(m.binding!!.mainToolLL!!.notificationIV)
        tap((shown(m) as NotificationFragment).fragmentHomeBinding!!.chatIV)
        val d = ShadowDialog.getLatestDialog() as AddRequirementDialog
        tap(d.binding!!.sendTV)
        // The dialog checks the title before the description, so each missing field gets its own
        // toast in that order.
        assertEquals("please enter title", ShadowToast.getTextOfLatestToast())
        d.binding!!.titleET!!.setText("Brunch")
        tap(d.binding!!.sendTV)
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast())
        // a server error (no body) is told, and the dialog stays
        d.binding!!.descriptionET!!.setText("Pancakes")
        assertEquals("Internal Server Error", whileFailing("addNotification") { toastAfter { tap(d.binding!!.sendTV) } })
        assertTrue(d.isShowing)
        // Both sends were refused or failed, so the server recorded nothing for this cook.
        assertTrue(StandInServer.sent(id).isEmpty())
    }

    @Test
    fun shareKitchenLinkFromToolbarAndAccount() {
        val (id1, email1) = cook("Ana & Co", "Main St, 5")
        val m1 = signIn(email1)
        tap(m1.binding!!.mainToolLL!!.shareIV)
        val s1 = shadowOf(m1).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "text/plain", s1.action to s1.type)
        // The link carries the cook id and a name part made from name and address with spaces and
        // punctuation removed, joined by "_": "Ana & Co" gives "AnaCo" and "Main St, 5" gives
        // "MainSt5".
        assertEquals("https://app-share.example/mobile/deeplink?in-chef-id=$id1&name=AnaCo_MainSt5", s1.getStringExtra(Intent.EXTRA_TEXT))
        val (id2, email2) = cook("Bo's #1 Kitchen!", "12 Oak Ave, Rome")
        val m2 = signIn(email2)
        tap(m2.binding!!.accountLL)
        tap(m2.findViewById(R.id.shareRL))
        // From the account tab the link has another host. Here "Bo's #1 Kitchen!" gives
        // "Bo's1Kitchen": the apostrophe stays while "#", "!" and spaces go.
        assertEquals("https://cookapp.example/mobile/deeplink?in-chef-id=$id2&name=Bo's1Kitchen_12OakAveRome",
            shadowOf(m2).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun logoutFromDrawerAccountAndSettings() {
        // Each logout entry gets a new cook and a new sign-in, so each run starts signed in.
        for (from in listOf("drawer", "account", "settings")) {
            val (_, email) = cook()
            val m = signIn(email)
            // The token and user id are read before logout so that the server can be asked about
            // the old session afterwards.
            val token = store().getString("tokens")!!
            val uid = store().getString("user_id")!!
            when (from) {
                "drawer" -> { tap(m.binding!!.mainToolLL!!.menuIV); tap(m.binding!!.headerLL!!.logoutTV) }
                "account" -> { tap(m.binding!!.accountLL); tap((shown(m) as AccountFragment).fragmentHomeBinding!!.logoutTV) }
                else -> { tap(m.binding!!.accountLL); tap(m.findViewById(R.id.settingRL))
                    tap((shown(m) as SettingFragment).fragmentHomeBinding!!.logoutTV) }
            }
            // The negative button cancels: nothing is started, and the same logout view is tapped
            // again below.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()
            assertNull(shadowOf(m).nextStartedActivity)
            tap(when (from) { "drawer" -> m.binding!!.headerLL!!.logoutTV
                "account" -> (shown(m) as AccountFragment).fragmentHomeBinding!!.logoutTV
                else -> (shown(m) as SettingFragment).fragmentHomeBinding!!.logoutTV })
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Confirming opens LoginToActivity and clears the "is_login" flag; the loop value is
            // the failure message.
            assertEquals(from, LoginToActivity::class.java.name, nextStarted(m)!!.component!!.className)
            assertFalse(store().getBoolean("is_login"))
            // The server answers the old token's request with status "0".
            assertEquals("0", Consts.getChefData(token, uid, 0).execute().body()!!.status)
        }
        // The next start shows the intro again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AboutUsACtivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }
}
