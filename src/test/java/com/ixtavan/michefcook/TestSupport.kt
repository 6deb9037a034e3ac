package com.ixtavan.michefcook

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.michefcook.view.dialog.MessageDialog
import com.ixtavan.thp.utils.PrefStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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

/** Runs what is due on the main looper, without moving its clock. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun tap(v: View?) { v!!.performClick(); idleUntil { true } }

fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

/** Row [i] of [rv], scrolled into view. */
fun row(rv: RecyclerView, i: Int): View {
    rv.scrollToPosition(i)
    idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

/** The text of the toast that [action] brings up. */
fun toastAfter(action: () -> Unit): String {
    val before = ShadowToast.shownToastCount()
    action()
    idleUntil { ShadowToast.shownToastCount() > before }
    return ShadowToast.getTextOfLatestToast()
}

/** The newest showing dialog of type [T], once there is one. */
inline fun <reified T : Dialog> shown(): T {
    var d: T? = null
    idleUntil { d = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }; d != null }
    return d!!
}

fun store() = PrefStore(RuntimeEnvironment.getApplication())

fun dialogText() = (ShadowDialog.getLatestDialog() as MessageDialog).message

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

/** Runs [block] while the server stand-in answers [endpoints] with a server error (HTTP 500, no body). */
fun <T> whileFailing(vararg endpoints: String, block: () -> T): T {
    StandInServer.failing = endpoints.toSet()
    try { return block() } finally { StandInServer.failing = emptySet() }
}

/** Binds row [first], then row [then], of [rv] into one new holder, as a scrolled list reuses a row; returns the holder. */
@Suppress("UNCHECKED_CAST")
fun reused(rv: RecyclerView, first: Int, then: Int): RecyclerView.ViewHolder {
    val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return a.createViewHolder(rv, a.getItemViewType(first)).also { a.bindViewHolder(it, first); a.bindViewHolder(it, then) }
}

/** Taps [first], waits until its server reply is queued on the main looper, then taps [then] before that reply is run. */
fun tapsCrossing(first: View, vararg then: View) {
    val gate = java.util.concurrent.CountDownLatch(1)
    StandInServer.gate = gate
    try {
        first.performClick()
        idle() // what the tap queued, but not its reply, which the gate holds back
    } finally {
        gate.countDown()
        StandInServer.gate = null
    }
    val end = System.currentTimeMillis() + 15000
    while (shadowOf(Looper.getMainLooper()).isIdle && System.currentTimeMillis() < end) Thread.sleep(10)
    then.forEach { it.performClick() }
}
