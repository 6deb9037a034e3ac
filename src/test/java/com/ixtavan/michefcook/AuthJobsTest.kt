/*
 * Drives the cook app's sign-in, two-step sign-up and password-reset flows end to end under
 * Robolectric, using accounts and OTPs held by StandInServer. Private helpers walk a fresh install
 * from the splash screen to login and type into fields of an activity or a dialog. They tap and
 * return the next started screen, passing over permission prompts, and answer pickers and
 * permission requests with made-up results. Tap helpers return the started Intent, and tests pass
 * it to launch to get the next activity, so each flow is chained one screen at a time. Every test
 * makes its own account from a new email so it does not meet another test's data.
 */
package com.ixtavan.michefcook

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.libraries.places.widget.Autocomplete
import com.ixtavan.michef.view.activity.LoginActivity
import com.ixtavan.michef.view.activity.MainActivity
import com.ixtavan.michef.view.activity.SplashActivity
import com.ixtavan.michef.view.dialog.ChangeForgotPassDislog
import com.ixtavan.michef.view.dialog.ForgotPasswordDialog
import com.ixtavan.michef.view.dialog.VerifyOtpDialog
import com.ixtavan.michefcook.view.activity.NextSignUpActivity
import com.ixtavan.thp.utils.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private fun email() = "cook${System.nanoTime()}@example.com"
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Looks the field up in an Activity or a Dialog; any other object fails the cast with
     * ClassCastException.
     */
    private fun type(v: Any, id: Int, text: String) =
        (if (v is Activity) v.findViewById<EditText>(id) else (v as Dialog).findViewById<EditText>(id)).setText(text)

    /**
     * Returns the next screen the click started, or null when none was started within started's
     * default 3000 ms.
     */
    private fun tap(a: Activity, id: Int): Intent? {
        a.findViewById<View>(id).performClick()
        return started(a)
    }

    /** The next screen [a] opened, past the permission prompts that Robolectric records as started too. */
    private fun started(a: Activity, ms: Long = 3000): Intent? {
        var i = nextStarted(a, ms)
        // Each intent with this action is a permission request, not a screen, so the loop asks
        // again, with the same ms wait each time, until it gets a screen or null.
        while (i?.action == "android.content.pm.action.REQUEST_PERMISSIONS") i = nextStarted(a, ms)
        return i
    }

    /** A tap whose answer is a toast (check or server message); the toast text. */
    private fun tapForToast(click: () -> Unit): String? {
        // Reset first, so a toast left by an earlier tap is not taken as this tap's answer;
        // returns null if no toast appears.
        ShadowToast.reset()
        click()
        idleUntil { toast() != null }
        return toast()
    }

    /**
     * The most recently shown dialog of type T; throws NoSuchElementException when no dialog of
     * that type was shown.
     */
    private inline fun <reified T : Dialog> dialog(): T = ShadowDialog.getShownDialogs().last { it is T } as T

    /** From the start of a fresh install: splash, intro (skip), login choice (cook), login. */
    private fun toLogin(): Activity {
        // StandInServer is started before any screen is built.
        startServer()
        var a: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen's next screen is the intro, whose skip opens the login choice, whose
        // cook button opens login.
        a = launch(nextStarted(a)!!)
        a = launch(tap(a, R.id.skipTV)!!)
        return launch(tap(a, R.id.cookBT)!!)
    }

    private fun signIn(login: Activity, email: String, password: String) {
        type(login, R.id.emailET, email)
        type(login, R.id.passET, password)
        login.findViewById<View>(R.id.loginBT).performClick()
    }

    private fun opensMain(login: Activity, email: String, password: String) {
        signIn(login, email, password)
        // Waits up to 15000 ms, five times started's default, for MainActivity after the login
        // request.
        assertEquals(MainActivity::class.java.name, started(login, 15000)!!.component!!.className)
    }

    /**
     * Handler number FH-42 and password pass123 are fixed, and later tests sign in with pass123;
     * if step 2 does not open, the failure carries the latest toast text.
     */
    private fun step1(email: String, name: String = "Ana Cook", phone: String = "5550199"): Intent {
        val signup = launch(tap(toLogin(), R.id.signupLL)!!)
        type(signup, R.id.fullNameET, name)
        type(signup, R.id.contactET, phone)
        type(signup, R.id.handlerNumberET, "FH-42")
        type(signup, R.id.emailET, email)
        type(signup, R.id.passET, "pass123")
        return tap(signup, R.id.submitBT) ?: error("step 2 did not open: " + toast())
    }

    /** The user answers the last permission prompt. */
    private fun answerPermissions(a: Activity, grant: Boolean) {
        val req = shadowOf(a).lastRequestedPermission
        // Granting in the shadow application comes first, so the screen's later permission checks
        // pass; then one result per requested permission is delivered, all granted or all denied.
        if (grant) shadowOf(a.application).grantPermissions(*req.requestedPermissions)
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
    }

    private fun pickPhoto(a: Activity, camera: Boolean) {
        // Tapping the picture first asks for permissions, granted here; the chooser's item 0 is
        // the camera and item 1 the gallery.
        a.findViewById<View>(R.id.userIV).performClick()
        answerPermissions(a, true)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(if (camera) 0 else 1)
        val asked = started(a)!!
        // A 64x64 red PNG is written as the picture: for the camera at the path the request's
        // EXTRA_OUTPUT names, with no result data, and for the gallery at cacheDir/picked.png,
        // whose file URI is the answer.
        val png = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        var answer: Intent? = null
        // The camera writes where the FileProvider URI points (file_paths.xml: external_files = external files dir).
        val out = if (camera) File(a.getExternalFilesDir(null), asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/external_files/"))
            else File(a.cacheDir, "picked.png").also { answer = Intent().setData(Uri.fromFile(it)) }
        out.outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, answer)
        // Returns only once the screen shows the picture in userIV.
        idleUntil { a.findViewById<ImageView>(R.id.userIV).drawable != null }
    }

    private fun pickAddress(a: Activity, address: String, lat: Double, lng: Double) {
        a.findViewById<View>(R.id.addressET).performClick()
        val asked = started(a)!!
        assertEquals(Autocomplete.ACTION, asked.action)
        // Answers the autocomplete request with the address text and its latitude and longitude as
        // extras, which step 2 puts in addressET and the stored profile.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_ADDRESS, address)
            .putExtra(Autocomplete.EXTRA_LAT, lat).putExtra(Autocomplete.EXTRA_LNG, lng))
    }

    // Sign in stores the session and opens the main screen; the next start goes straight there.
    @Test
    fun signIn() {
        val email = email()
        // addCook returns the new account's id, which sign-in must store as user_id.
        val id = StandInServer.addCook(email, "secret1")
        val login = toLogin()
        opensMain(login, email, "secret1")
        val store = PrefStore(login)
        assertEquals(id, store.getString("user_id"))
        // A session counts as logged in only with both the is_login flag and a non-empty token.
        assertTrue(store.getBoolean("is_login") && store.getString("tokens")!!.isNotEmpty())
        assertTrue(store.getString("user_detail")!!.contains(email))
        // A second SplashActivity, built while the session is stored, goes straight to
        // MainActivity without intro or login.
        val again = nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())!!
        assertEquals(MainActivity::class.java.name, again.component!!.className)
    }

    @Test
    fun signInChecksAndRefusals() {
        val email = email()
        StandInServer.addCook(email, "secret1")
        val login = toLogin()
        // Checks run in this order: empty email, malformed email, blank password (a single space
        // counts as blank), then the server's answer, which is the same for a wrong password and
        // an unknown email.
        assertEquals("Please enter your email", tapForToast { signIn(login, "", "secret1") })
        assertEquals("Please enter a valid email", tapForToast { signIn(login, "cook@", "secret1") })
        assertEquals("Please enter your password", tapForToast { signIn(login, email, " ") })
        assertEquals("Invalid email or password", tapForToast { signIn(login, email, "wrong1") })
        assertEquals("Invalid email or password", tapForToast { signIn(login, email(), "secret1") })
        // None of the refusals started a screen or marked the session as logged in.
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(!PrefStore(login).getBoolean("is_login"))
    }

    // Step 1 creates the account and opens step 2 with what was typed.
    @Test
    fun signUpStep1() {
        val email = email()
        val next = step1(email, "Bea Cook", "5550123")
        assertEquals(NextSignUpActivity::class.java.name, next.component!!.className)
        // Step 2 receives the handler number and password as extras under these keys.
        assertEquals("FH-42", next.getStringExtra("handleraNo"))
        assertEquals("pass123", next.getStringExtra("password"))
        val step2 = launch(next)
        assertEquals("Bea Cook", step2.findViewById<EditText>(R.id.nameET).text.toString())
        assertEquals(email, step2.findViewById<EditText>(R.id.emailET).text.toString())
        assertEquals("5550123", step2.findViewById<EditText>(R.id.numberET).text.toString())
        // user_id already matches the server's id for this email, so the account exists after step
        // 1, before step 2 is filled.
        assertEquals(StandInServer.cookId(email), PrefStore(step2).getString("user_id"))
    }

    @Test
    fun signUpStep1Checks() {
        val email = email()
        // Registered beforehand, so the last case reaches the server's duplicate refusal.
        StandInServer.addCook(email, "x")
        val s = launch(tap(toLogin(), R.id.signupLL)!!)
        val fill = { name: String, phone: String, mail: String, pass: String ->
            type(s, R.id.fullNameET, name); type(s, R.id.contactET, phone); type(s, R.id.emailET, mail); type(s, R.id.passET, pass)
            tapForToast { s.findViewById<View>(R.id.submitBT).performClick() }
        }
        // Every case retypes all four fields; a name of one space counts as empty, and the local
        // checks (name, phone, email, email format, password) come before the server's.
        assertEquals("Please enter your name", fill(" ", "555", "a@b.co", "p"))
        assertEquals("Please enter your phone number", fill("Al", "", "a@b.co", "p"))
        assertEquals("Please enter your email", fill("Al", "555", "", "p"))
        assertEquals("Please enter a valid email", fill("Al", "555", "a b@c", "p"))
        assertEquals("Please enter your password", fill("Al", "555", "a@b.co", ""))
        assertEquals("Email is already registered", fill("Al", "555", email, "p"))
        assertNull(shadowOf(s).nextStartedActivity)
    }

    // Step 2 with a camera photo and a picked address completes the profile; the cook signs in.
    @Test
    fun signUpStep2() {
        val email = email()
        val next = launch(step1(email))
        // A GPS fix at 40.7, -74.0 is known before location is granted; the picked address later
        // sets the coordinates, since lat 39.78 is what gets stored.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7; longitude = -74.0; time = 1 }
        shadowOf(next.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        answerPermissions(next, true) // location, asked on opening: no photo picker follows
        idleUntil { true }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Female is stored as gender 1 in the profile checked below.
        next.findViewById<View>(R.id.femaleTV).performClick()
        pickPhoto(next, camera = true)
        pickAddress(next, "12 Oak Road, Springfield", 39.78, -89.65)
        assertEquals("12 Oak Road, Springfield", next.findViewById<EditText>(R.id.addressET).text.toString())
        type(next, R.id.codeET, "62701")
        type(next, R.id.landmarkET, "Near the park")
        // Finishing step 2 goes back to login, not into the app.
        val back = tap(next, R.id.submitBT) ?: error("no login screen: " + toast())
        assertEquals(LoginActivity::class.java.name, back.component!!.className)

        val login = launch(back)
        opensMain(login, email, "pass123")
        // The password appears in no requested URL, so it travels outside the query string.
        assertTrue(StandInServer.urls.none { "pass123" in it })
        val info = PrefStore(login).getString("user_detail")!!
        // The stored profile keeps the step-1 values (default name Ana Cook, FH-42), gender,
        // picked latitude, zip, landmark and an uploaded picture path.
        for (part in listOf("\"chef_name\":\"Ana Cook\"", "\"gender\":\"1\"", "\"lat\":\"39.78\"", "\"chef_zip\":\"62701\"",
                "\"address2\":\"Near the park\"", "\"foodHandler\":\"FH-42\"", "mobile/uploads/"))
            assertTrue(part, info.contains(part))
    }

    @Test
    fun signUpStep2Checks() {
        val next = launch(step1(email()))
        answerPermissions(next, false) // location refused: the screen stays
        val submit = { tapForToast { next.findViewById<View>(R.id.submitBT).performClick() } }
        // Submit checks run address, then picture, then terms, each reached only once the one
        // before is met.
        assertEquals("Please enetr address", submit())
        pickAddress(next, "3 Elm Street", 51.5, -0.12)
        assertEquals("Please select your image", submit())
        pickPhoto(next, camera = false)
        // Tapping the terms box opens the terms page as a started intent, and submit still reports
        // the terms as not agreed.
        val terms = tap(next, R.id.termsCB)!!
        assertEquals("http://example-company.example/mobile/terms", terms.dataString)
        assertEquals("Please agree with terms and conditions", submit())
        // Half a second after the refusals, no screen has been started.
        assertNull(started(next, 500))
    }

    /** A geocoder whose service is not available, as with no network. */
    @Implements(Geocoder::class)
    class NoGeocoder {
        /**
         * Every reverse lookup throws, whatever the coordinates or max.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = throw IOException("Service not Available")
    }

    // A server error (no body) shows its message in both steps, and a failed geocoder keeps the picked address.
    @Test
    @Config(shadows = [NoGeocoder::class])
    fun signUpServerErrors() {
        // s is a filled step-1 screen left unsubmitted, so its submit can be tried while addchef
        // fails.
        val s = launch(tap(toLogin(), R.id.signupLL)!!)
        for ((id, t) in listOf(R.id.fullNameET to "Al", R.id.contactET to "555", R.id.emailET to email(), R.id.passET to "pass123")) type(s, id, t)
        // next is a separate step-2 screen, reached through another account's step 1.
        val next = launch(step1(email()))
        answerPermissions(next, false)
        pickAddress(next, "3 Elm Street", 51.5, -0.12)
        // With the geocoder throwing, the picked address text is kept as it was.
        assertEquals("3 Elm Street", next.findViewById<EditText>(R.id.addressET).text.toString())
        pickPhoto(next, camera = false)
        // Failing addchef refuses the submit of both steps with the server's message, so both
        // steps reach that call.
        whileFailing("addchef") {
            assertEquals("Internal Server Error", tapForToast { s.findViewById<View>(R.id.submitBT).performClick() })
            assertEquals("Internal Server Error", tapForToast { next.findViewById<View>(R.id.submitBT).performClick() })
        }
        // With addchef answering again, the step-2 submit still fails while uploadimage fails.
        whileFailing("uploadimage") {
            assertEquals("Internal Server Error", tapForToast { next.findViewById<View>(R.id.submitBT).performClick() })
        }
        // No screen was started by any of the failed submits.
        assertNull(started(next, 500))
    }

    // Location granted with no fix known: the replaced client is disconnected and no new ones follow.
    @Test
    fun signUpStep2LocationClients() {
        val next = launch(step1(email())) as NextSignUpActivity
        // The client made when the screen opens, before any permission answer.
        val first = next.mGoogleApiClient!!
        answerPermissions(next, true)
        val looper = shadowOf(Looper.getMainLooper())
        // At most 100 main-looper tasks run one at a time, so a screen that kept posting new
        // connection work would leave the looper busy and fail the idle check below.
        repeat(100) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue(looper.isIdle && next.mGoogleApiClient!!.isConnected && !first.isConnected)
    }

    // The OTP sent to the email opens the new-password step; the new password signs in, the old one not.
    @Test
    fun forgotPassword() {
        val email = email()
        StandInServer.addCook(email, "oldpass1")
        val login = toLogin()
        login.findViewById<View>(R.id.forgotTV).performClick()
        val forgot = dialog<ForgotPasswordDialog>()
        type(forgot, R.id.emailET, email)
        forgot.findViewById<View>(R.id.resetBT).performClick()
        // The verify dialog appears only after the reset request has been answered.
        idleUntil { ShadowDialog.getShownDialogs().any { it is VerifyOtpDialog } }
        val verify = dialog<VerifyOtpDialog>()
        // The OTP that StandInServer issued for this email goes into the verify dialog's field,
        // whose id is emailET.
        type(verify, R.id.emailET, StandInServer.otp(email)!!)
        verify.findViewById<View>(R.id.resetBT).performClick()
        val change = dialog<ChangeForgotPassDislog>()
        type(change, R.id.newPAssET, "newpass2")
        type(change, R.id.confirmPassET, "newpass2")
        assertEquals("Password reset successfully", tapForToast { change.findViewById<View>(R.id.confirmBT).performClick() })
        // The new password appears in no requested URL.
        assertTrue(StandInServer.urls.none { "newpass2" in it })
        // After the reset the old password is refused with the usual sign-in message.
        assertEquals("Invalid email or password", tapForToast { signIn(login, email, "oldpass1") })
        opensMain(login, email, "newpass2")
    }

    @Test
    fun forgotPasswordChecks() {
        val email = email()
        // The last nine digits of nanoTime give a phone number for this run, such as 123456789;
        // with a leading 1 it becomes a ten-digit number that is not registered.
        val phone = System.nanoTime().toString().takeLast(9)
        StandInServer.addCook(email, "oldpass1", mobile = phone)
        val login = toLogin()
        login.findViewById<View>(R.id.forgotTV).performClick()
        val forgot = dialog<ForgotPasswordDialog>()
        val reset = { d: Dialog, id: Int -> tapForToast { d.findViewById<View>(id).performClick() } }
        // With both fields empty the request is refused before anything is sent.
        assertEquals("Enter your registered email/phone number", reset(forgot, R.id.resetBT))
        type(forgot, R.id.phoenNumberET, "1$phone")
        assertEquals("Email or phone number is not registered", reset(forgot, R.id.resetBT))
        type(forgot, R.id.phoenNumberET, phone)
        forgot.findViewById<View>(R.id.resetBT).performClick()
        idleUntil { ShadowDialog.getShownDialogs().any { it is VerifyOtpDialog } }
        val verify = dialog<VerifyOtpDialog>()
        // the server, not the app, checks the code: a wrong one leaves the password as it was
        val otp = StandInServer.otp(phone)!!
        // Types 4321 when the real code is 1234 and 1234 otherwise, so the typed code always
        // differs from the issued one.
        type(verify, R.id.emailET, if (otp == "1234") "4321" else "1234")
        verify.findViewById<View>(R.id.resetBT).performClick()
        val change = dialog<ChangeForgotPassDislog>()
        // Local checks in order: empty new password, empty confirmation, mismatch; only after them
        // does the server reject the code.
        assertEquals("Please enter new password", reset(change, R.id.confirmBT))
        type(change, R.id.newPAssET, "newpass2")
        assertEquals("Please enter confirm password", reset(change, R.id.confirmBT))
        type(change, R.id.confirmPassET, "newpass3")
        assertEquals("Password does not matched", reset(change, R.id.confirmBT))
        type(change, R.id.confirmPassET, "newpass2")
        assertEquals("OTP is incorrect", reset(change, R.id.confirmBT))
        // The refused reset left the old password working.
        opensMain(login, email, "oldpass1")
    }
}
