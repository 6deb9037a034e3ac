package com.ixtavan.michefcook

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File
import java.time.Duration

/** Starts the server stand-in and points the app's settings at it. */
fun startServer(): String {
    val root = StandInServer.start()
    System.setProperty("api.base.url", root + "mobile/")
    System.setProperty("store.page.url", root + "store")
    return root
}

/** Runs the main looper (and its clock) until [done] holds; fails after [ms] of real time. */
fun idleUntil(ms: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}

/** The next activity that [from] starts, within [ms], or null. */
fun nextStarted(from: Activity, ms: Long = 15000): Intent? {
    var next: Intent? = null
    try {
        idleUntil(ms) { next = shadowOf(from).nextStartedActivity; next != null }
    } catch (e: IllegalStateException) {
    }
    return next
}

/** Creates, starts and resumes the activity that [intent] names. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

fun screenshot(activity: Activity, file: File) {
    val root: View = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 720, 1280)
    val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * A cook made on the server stand-in, signed in through LoginActivity as a user would; returns
 * the MainActivity that the login opens.
 */
fun signInNewCook(email: String = "cook${System.nanoTime()}@example.com", password: String = "secret1"): Activity {
    startServer()
    StandInServer.addCook(email, password)
    val login = Robolectric.buildActivity(com.ixtavan.michef.view.activity.LoginActivity::class.java).setup().get()
    login.findViewById<android.widget.EditText>(R.id.emailET).setText(email)
    login.findViewById<android.widget.EditText>(R.id.passET).setText(password)
    login.findViewById<View>(R.id.loginBT).performClick()
    return launch(nextStarted(login) ?: error("login did not open the main screen"))
}
