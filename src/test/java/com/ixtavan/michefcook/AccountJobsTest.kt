/*
 * Robolectric tests that register a cook on StandInServer, sign in through LoginActivity and drive
 * the account, edit-profile, settings, password and support screens by tapping their views. The
 * helpers build on one another: cook registers an account, signIn logs in and passes what the
 * login screen started to launch as a MainActivity, and account and settings open those screens.
 * Results are checked in dialogs, toasts, started intents, the saved preferences and the server's
 * copy read by onServer.
 */
package com.ixtavan.michefcook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.ixtavan.michef.model.UserData
import com.ixtavan.michef.view.activity.LoginActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michef.view.fragment.AccountFragment
import com.ixtavan.michef.view.fragment.SupportFragment
import com.ixtavan.michefcook.view.dialog.ChangePasswordDialog
import com.ixtavan.michefcook.view.dialog.MessageDialog
import com.ixtavan.michefcook.view.dialog.PickupDeliveryDialog
import com.ixtavan.michefcook.view.dialog.SetAvailabliltyDialog
import com.ixtavan.michefcook.view.fragment.*
import com.ixtavan.tradeworld.utils.Consts
import org.junit.Assert.assertEquals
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
import standin.StandInServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The screen currently placed in the activity's container.
     */
    private fun shown(m: MainActivity): Fragment? = m.supportFragmentManager.findFragmentById(R.id.container)
    private fun cook(name: String = "Test Cook"): Pair<String, String> {
        startServer()
        // nanoTime makes each email unique, so accounts from other tests never collide.
        val email = "cook${System.nanoTime()}@example.com"
        // Returns the id from addCook, which addReview and sent use, paired with the email used to
        // log in.
        return StandInServer.addCook(email, "secret1", name) to email
    }
    private fun login(email: String, password: String = "secret1"): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.emailET).text = email
        login.findViewById<TextView>(R.id.passET).text = password
        login.findViewById<View>(R.id.loginBT).performClick()
        return login
    }
    /**
     * The !! fails the test here if the login started nothing.
     */
    private fun signIn(email: String, password: String = "secret1") = launch(nextStarted(login(email, password))!!) as MainActivity
    private fun account(m: MainActivity): AccountFragment { tap(m.binding!!.accountLL); return shown(m) as AccountFragment }
    private fun settings(m: MainActivity): SettingFragment { tap(account(m).fragmentHomeBinding!!.settingRL); return shown(m) as SettingFragment }
    /**
     * Grants the latest request both to the shadow application, so later permission checks pass,
     * and through onRequestPermissionsResult, then calls idle.
     */
    private fun grantLast(m: MainActivity) {
        val ask = shadowOf(m).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ask.requestedPermissions)
        m.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
    }
    private fun pickPlace(m: MainActivity, address: String, lat: Double, lng: Double) {
        // Expects the latest activity started for a result to be Places autocomplete, then replies
        // OK with the address and coordinate extras.
        val req = shadowOf(m).nextStartedActivityForResult
        assertEquals(Autocomplete.ACTION, req.intent.action)
        shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_ADDRESS, address)
            .putExtra(Autocomplete.EXTRA_LAT, lat).putExtra(Autocomplete.EXTRA_LNG, lng))
        idle()
    }
    /** The message that the screen shows when [endpoint] answers [action] with a server error. */
    private fun serverError(endpoint: String, action: () -> Unit): String = whileFailing(endpoint) {
        // Counting dialogs first means only dialogs opened by action are looked at, so an older
        // MessageDialog cannot end the wait.
        val before = ShadowDialog.getShownDialogs().size
        action()
        idleUntil { ShadowDialog.getShownDialogs().drop(before).any { it is MessageDialog } }
        ShadowDialog.getShownDialogs().drop(before).filterIsInstance<MessageDialog>().last().message
    }
    private fun onServer(): UserData.Info =
        Consts.getChefData(store().getString("tokens")!!, store().getString("user_id")!!, 0).execute().body()!!.info!!

    @Test
    fun accountTabShowsTheCookAndOpensItsRows() {
        // Reviews of 4 and 5 should average to the 4.5 rating asserted below.
        val (id, email) = cook("Ana Lopez")
        StandInServer.addReview(id, "Bo", "Li", "4", "Good")
        StandInServer.addReview(id, "Cy", "Ng", "5", "Great")
        val m = signIn(email)
        val a = account(m).fragmentHomeBinding!!
        assertEquals("Ana Lopez", a.nameTV!!.text.toString())
        assertEquals(4.5f, a.ratingRB!!.rating)
        // Each of the seven rows must open its own screen, and back must return to the account
        // screen before the next row is tried.
        for ((row, kind) in listOf(a.myReviewRL to ReviewFragment::class, a.myordersRL to MyOrderFRagments::class, a.mybankRL to BankAccountFragment::class,
                a.earningRL to EarningFragment::class, a.settingRL to SettingFragment::class, a.editLL to EditProfileFragment::class, a.supportRL to SupportFragment::class)) {
            tap(row)
            assertTrue(kind.isInstance(shown(m)))
            m.onBackPressed(); idle()
            assertTrue(shown(m) is AccountFragment)
        }
    }

    @Test
    fun editProfileFromAccountThenSettings() {
        val root = startServer()
        val (_, email) = cook()
        val m = signIn(email)
        // The GPS fix is in place before the edit screen opens.
        shadowOf(m.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = 1 })
        tap(account(m).fragmentHomeBinding!!.editLL)
        val f = shown(m) as EditProfileFragment
        val e = f.fragmentHomeBinding!!
        grantLast(m) // location: no image picker may open for it
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        e.nameET.setText("Ana Maria")
        e.numberET.setText("5550199")
        tap(e.femaleTV)
        tap(e.addressET)
        pickPlace(m, "22 Baker Street, London", 51.5237, -0.1585)
        tap(e.availET)
        val av = (ShadowDialog.getLatestDialog() as SetAvailabliltyDialog).binding!!
        // After these five taps the label reads Sunday,Tuesday, which is saved as "1,3,": Sunday
        // is 1 and Tuesday is 3, each followed by a comma.
        listOf(av.mondaySW, av.wednesdaySW, av.thursdaySW, av.fridaySW, av.staurdaySW).forEach { tap(it) }
        tap(av.doneBT)
        assertEquals("Availbility: Sunday,Tuesday", e.availET.text.toString())
        tap(e.deliveryOptionET)
        val dd = (ShadowDialog.getLatestDialog() as PickupDeliveryDialog).binding!!
        // The delivery dialog uses day-named switches. Tapping sundaySW gives Pickup and
        // order_type "2", while the new-cook test taps mondaySW and gets "1".
        tap(dd.sundaySW)
        tap(dd.doneBT)
        assertEquals("Delivery Type : Pickup", e.deliveryOptionET.text.toString())
        // Saved as payment_type "online".
        tap(e.onlineCB)
        // Photo: allow camera and storage, choose the gallery, pick a picture.
        tap(e.userIV)
        grantLast(m)
        // Item 1 must lead to ACTION_GET_CONTENT, as checked next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val pick = shadowOf(m).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A real 64x48 PNG, so the fragment gets a readable image.
        val png = File(m.cacheDir, "me.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(m).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // profileFile is private; polling it by reflection shows when the pick has been processed.
        val picked = EditProfileFragment::class.java.getDeclaredField("profileFile").apply { isAccessible = true }
        idleUntil { picked.get(f) != "" }
        // The first submit fails at the image upload and must show the server's text; the second
        // submit is a plain retry and must go through.
        assertEquals("Internal Server Error", serverError("uploadimage") { tap(e.submitBT) })
        tap(e.submitBT)
        idleUntil { shown(m) is AccountFragment }
        assertEquals("Profile updated successfully", dialogText())
        val saved = Gson().fromJson(store().getString("user_detail"), UserData::class.java).info!!
        for (i in listOf(saved, onServer())) {
            // gender "1" comes from femaleTV; the availability and delivery values follow from the
            // dialogs above.
            assertEquals(listOf("Ana Maria", "5550199", "22 Baker Street, London", "51.5237", "-0.1585", "1", "1,3,", "2", "online"),
                listOf(i.chef_name, i.mobile, i.address1, i.lat, i.lng, i.gender, i.availablity, i.order_type, i.payment_type))
            // root is the base that startServer returned, so uploaded images must be served under
            // it; the next check fetches one.
            assertTrue(i.profileImg!!.startsWith(root + "mobile/uploads/"))
        }
        assertTrue(URL(saved.profileImg).readBytes().isNotEmpty())
        // The drawer header picks up the new name as well.
        assertEquals("Ana Maria", m.binding!!.headerLL!!.nameTV!!.text.toString())
        // Again from settings: only the name changes; what was not touched stays.
        tap(settings(m).fragmentHomeBinding!!.editLL)
        val e2 = (shown(m) as EditProfileFragment).fragmentHomeBinding!!
        assertEquals("Ana Maria", e2.nameET.text.toString())
        e2.nameET.setText("Ana M. Lopez")
        // This time the profile update itself fails; after the retry, the app returns to settings
        // because the edit was opened from there.
        assertEquals("Internal Server Error", serverError("updatechefpost") { tap(e2.submitBT) })
        tap(e2.submitBT)
        idleUntil { shown(m) is SettingFragment }
        val i = onServer()
        // Fields left untouched, including the picture, keep their earlier values.
        assertEquals(listOf("Ana M. Lopez", "1,3,", "2", saved.profileImg), listOf(i.chef_name, i.availablity, i.order_type, i.profileImg))
        assertEquals("Ana M. Lopez", m.binding!!.headerLL!!.nameTV!!.text.toString())
    }

    @Test
    fun editProfileWithNoKnownLocation() {
        val m = signIn(cook().second)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Clicked directly so the looper can then be stepped one task at a time.
        account(m).fragmentHomeBinding!!.editLL.performClick()
        // Task by task: a client that connects again and again would keep the looper busy for ever.
        val looper = shadowOf(android.os.Looper.getMainLooper())
        var f: EditProfileFragment? = null
        // Allows up to 200 tasks for the screen to appear and create its client.
        for (i in 0 until 200) { looper.runOneTask(); f = shown(m) as? EditProfileFragment; if (f?.mGoogleApiClient != null) break }
        val client = f!!.mGoogleApiClient!!
        repeat(50) { looper.runOneTask() }
        // Fifty tasks later it is the same object, so the client is not being rebuilt.
        assertTrue(client === f.mGoogleApiClient)
    }

    @Test
    fun editProfileChecksForANewlySignedUpCook() {
        startServer()
        val email = "new${System.nanoTime()}@example.com"
        // Signing up through Consts leaves the address, availability and delivery type unset, so
        // each check on submit has something to catch.
        Consts.signUp(email, "secret1", 0).execute()
        Consts.signUpnext("Eve", "", "", "5550111", "", "", "", "", 0.0, "secret1", "", "", 0.0, email, 0, "", "", 0).execute()
        val m = signIn(email)
        tap(account(m).fragmentHomeBinding!!.editLL)
        val e = (shown(m) as EditProfileFragment).fragmentHomeBinding!!
        val ask = shadowOf(m).lastRequestedPermission // location, refused
        m.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // A single space counts as no name.
        e.nameET.setText(" ")
        tap(e.submitBT)
        // The checks run in a fixed order: name, phone, address, availability; each message
        // appears only once the earlier fields pass.
        assertEquals("Please enter your name", dialogText())
        e.nameET.setText("Eve")
        e.numberET.setText("")
        tap(e.submitBT)
        assertEquals("Please enter your phone number", dialogText())
        e.numberET.setText("5550111")
        tap(e.submitBT)
        assertEquals("Please enetr address", dialogText())
        tap(e.addressET)
        pickPlace(m, "9 Rue Cler, Paris", 48.856, 2.305)
        tap(e.submitBT)
        assertEquals("Please select availability", dialogText())
        tap(e.availET)
        val av = ShadowDialog.getLatestDialog() as SetAvailabliltyDialog
        // The dialog reports this with its own toast, not with a MessageDialog.
        tap(av.binding!!.doneBT)
        assertEquals("Please select availbility", ShadowToast.getTextOfLatestToast())
        tap(av.binding!!.sundaySW)
        tap(av.binding!!.doneBT)
        tap(e.deliveryOptionET)
        val dd = ShadowDialog.getLatestDialog() as PickupDeliveryDialog
        tap(dd.binding!!.doneBT)
        assertEquals("Please select one delivery type", ShadowToast.getTextOfLatestToast())
        // After the error the dialog stays open for another choice.
        assertTrue(dd.isShowing)
        tap(dd.binding!!.mondaySW)
        tap(dd.binding!!.doneBT)
        tap(e.submitBT)
        idleUntil { shown(m) is AccountFragment }
        val i = onServer()
        // Only Sunday gives "1,", and mondaySW gives order_type "1".
        assertEquals(listOf("9 Rue Cler, Paris", "1,", "1"), listOf(i.address1, i.availablity, i.order_type))
    }

    @Test
    fun changePasswordThenOnlyTheNewOneSignsIn() {
        val (_, email) = cook()
        val m = signIn(email)
        tap(settings(m).fragmentHomeBinding!!.changePassRL)
        val d = ShadowDialog.getLatestDialog() as ChangePasswordDialog
        d.binding!!.oldPassET.setText("secret1")
        d.binding!!.newPAssET.setText("n3w pass")
        d.binding!!.confirmPassET.setText("n3w pass")
        tap(d.binding!!.submitBT)
        idleUntil { !d.isShowing }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        // No request URL contains either password, so both are sent somewhere other than the URL.
        assertTrue(StandInServer.urls.none { "secret1" in it || "n3w" in it })
        login(email, "secret1")
        // The old password is now refused.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertTrue(signIn(email, "n3w pass").binding != null)
    }

    @Test
    fun changePasswordChecksAndWrongCurrentPassword() {
        val (_, email) = cook()
        val m = signIn(email)
        tap(settings(m).fragmentHomeBinding!!.changePassRL)
        val d = ShadowDialog.getLatestDialog() as ChangePasswordDialog
        val b = d.binding!!
        // Each row is old, new, confirm and expected message; only the last row reaches the
        // server, which refuses it.
        for ((old, new, confirm, msg) in listOf(listOf("", "abc123", "abc123", "Please enter old password"),
                listOf("secret1", " ", "abc123", "Please enter new password"), listOf("secret1", "abc123", "", "Please enter confirm password"),
                listOf("secret1", "abc123", "abc124", "Password does not matched"), listOf("wrong1", "abc123", "abc123", "Current password is incorrect"))) {
            b.oldPassET.setText(old); b.newPAssET.setText(new); b.confirmPassET.setText(confirm)
            tap(b.submitBT)
            idleUntil { ShadowToast.getTextOfLatestToast() == msg }
            // The dialog stays open after every failed attempt.
            assertTrue(d.isShowing)
        }
        // None of the failed attempts changed the password.
        assertTrue(signIn(email, "secret1").binding != null)
    }

    @Test
    fun settingsOpenFaqAboutAndTerms() {
        val (_, email) = cook()
        val m = signIn(email)
        val s = settings(m).fragmentHomeBinding!!
        tap(s.faqRL)
        // The FAQ list has 14 entries.
        assertEquals(14, (shown(m) as FaqFragment).fragmentHomeBinding!!.itemRV.adapter!!.itemCount)
        m.onBackPressed(); idle()
        val s2 = (shown(m) as SettingFragment).fragmentHomeBinding!!
        // About and terms open as ACTION_VIEW intents for these URLs, not as screens in the app.
        for ((row, url) in listOf(s2.abouTUSRL to "http://app.example/mobile/aboutus/", s2.termsRL to "http://app.example/mobile/terms")) {
            tap(row)
            val view = shadowOf(m).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, view.action to view.dataString)
        }
    }

    @Test
    fun supportMessagesAndCall() {
        val (id, email) = cook()
        val m = signIn(email)
        // & and # must reach the server unchanged, as the check against sent shows.
        for (text in listOf("Oven broke & I need help #today", "Payout is late")) {
            tap(account(m).fragmentHomeBinding!!.supportRL)
            val s = (shown(m) as SupportFragment).fragmentHomeBinding!!
            // A message of only spaces counts as empty.
            s.messageET.setText("  ")
            tap(s.submitBT)
            assertEquals("Please enter your message", dialogText())
            s.messageET.setText(text)
            tap(s.submitBT)
            // After sending, the support screen goes back to the account screen.
            idleUntil { shown(m) is AccountFragment }
            assertEquals("Your message has been sent to support", ShadowToast.getTextOfLatestToast())
            assertEquals(text, StandInServer.sent(id).last()["message"])
        }
        tap(account(m).fragmentHomeBinding!!.supportRL)
        tap((shown(m) as SupportFragment).fragmentHomeBinding!!.callBT)
        // Tapping call first asks only for CALL_PHONE.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(m).lastRequestedPermission.requestedPermissions.single())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(m).nextStartedActivity.action) // no call yet
        grantLast(m)
        val call = shadowOf(m).nextStartedActivity
        // Only after the grant does the app start ACTION_CALL.
        assertEquals(Intent.ACTION_CALL to "tel:000000000", call.action to call.dataString)
        // Calling adds no support message, so the two texts sent above are all there is.
        assertEquals(2, StandInServer.sent(id).size)
    }
}
