package com.ixtavan.michefcook

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michef.view.activity.SplashActivity
import com.ixtavan.michefcook.view.activity.AboutUsACtivity
import com.ixtavan.michefcook.view.activity.InfoActivity
import com.ixtavan.michefcook.view.activity.LoginToActivity
import com.ixtavan.michefcook.view.activity.MoreDetailActivitty
import com.ixtavan.michef.view.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class IntroJobsTest {

    /**
     * Clicks the view and returns the intent it started. A click that starts nothing fails the
     * test here with "nothing started", not later at a null dereference.
     */
    private fun tap(a: Activity, id: Int): Intent {
        a.findViewById<View>(id).performClick()
        return nextStarted(a) ?: error("nothing started")
    }

    /**
     * The server is started before the splash is built because the splash's startup work talks to
     * it. A first run must route to AboutUsACtivity; the returned activity is that intro, already
     * launched.
     */
    private fun freshStart(): Activity {
        startServer()
        val next = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!
        assertEquals(AboutUsACtivity::class.java.name, next.component!!.className)
        return launch(next)
    }

    // A fresh install reaches the intro; Next shows the feature rows, each opens its page;
    // Start and Skip lead to the login choice, or to the main screen once signed in.
    @Test
    fun introPagesAndRouting() {
        val about = freshStart()
        val info = launch(tap(about, R.id.nextTV))
        // Row id to the title that the page it opens must show; all five rows are tapped on the
        // same info activity.
        val titles = mapOf(R.id.uploadRL to "How to upload your dish", R.id.viewRL to "View pending orders",
            R.id.earningRL to "Checking your earnings", R.id.foodRL to "Food delivery", R.id.ratingRL to "Notifications")
        for ((row, title) in titles) {
            val page = launch(tap(info, row))
            assertEquals(title, page.findViewById<TextView>(R.id.titleTV).text.toString())
        }
        // Before sign-in, both Start on the info screen and Skip on the intro lead to
        // LoginToActivity.
        assertEquals(LoginToActivity::class.java.name, tap(info, R.id.startTV).component!!.className)
        assertEquals(LoginToActivity::class.java.name, tap(about, R.id.skipTV).component!!.className)

        // After sign-in, the intro is reached from the main screen's About row, and Skip on it and
        // on the info page behind Next must lead to MainActivity instead.
        val main = signInNewCook()
        val about2 = launch(tap(main, R.id.AboutUSTV))
        assertEquals(MainActivity::class.java.name, tap(about2, R.id.skipTV).component!!.className)
        val info2 = launch(tap(about2, R.id.nextTV))
        assertEquals(MainActivity::class.java.name, tap(info2, R.id.skipTV).component!!.className)
    }

    // A failed version lookup (no page, or no number on it) still stops the progress and routes on.
    @Test
    fun storePageMissing() {
        // Builds a new SplashActivity on each call and returns the class name of whatever it
        // started, or null when it started nothing.
        val splash = { nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())?.component?.className }
        val root = startServer()
        try {
            // A store version with no number in it; the splash must still route to the intro.
            StandInServer.storeVersion = "Varies with device"
            assertEquals(AboutUsACtivity::class.java.name, splash())
        } finally {
            // Restored in finally so that later splashes see a numeric version even when the
            // assertion fails.
            StandInServer.storeVersion = "1.6"
        }
        // Points the store page at a path under the server root that has no page.
        System.setProperty("store.page.url", root + "gone")
        assertEquals(AboutUsACtivity::class.java.name, splash())
        // The progress dialog the splash showed must be dismissed after the failed lookup.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }

    // The cook goes to the login screen; the buyer gets the store page, or the buyer app once installed.
    @Test
    fun chooseRole() {
        val choice = launch(tap(freshStart(), R.id.skipTV))
        // The cook button and its surrounding row both open the login screen.
        assertEquals(LoginActivity::class.java.name, tap(choice, R.id.cookBT).component!!.className)
        assertEquals(LoginActivity::class.java.name, tap(choice, R.id.cookLL).component!!.className)
        // Without the buyer app installed, the buyer button starts a store intent for that
        // package.
        val store = tap(choice, R.id.customerBT)
        assertEquals("market://details?id=com.ixtavan.michef", store.dataString)
        // Masking with FLAG_ACTIVITY_NEW_TASK checks only that this flag is set; other flags may
        // be present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, store.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        val pm = shadowOf(choice.packageManager)
        // Registers the buyer package with a launcher activity, so the package manager can resolve
        // a launch intent for it; the buyer row must then start exactly that component.
        pm.installPackage(PackageInfo().apply { packageName = "com.ixtavan.michef" })
        val buyer = ComponentName("com.ixtavan.michef", "com.ixtavan.michef.Home")
        pm.addActivityIfNotPresent(buyer)
        pm.addIntentFilterForActivity(buyer, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertEquals(buyer, tap(choice, R.id.buyerLL).component)
    }
}
