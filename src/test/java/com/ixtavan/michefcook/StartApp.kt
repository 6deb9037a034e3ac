package com.ixtavan.michefcook

import android.app.Activity
import com.ixtavan.michef.view.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start (README): the server stand-in, then SplashActivity, routed by the app's own code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("Server stand-in at " + startServer())
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            // nextStarted turns its timeout into null, so the walk ends on the first screen that
            // starts nothing within 8000 ms.
            val next = nextStarted(activity, 8000) ?: break
            activity = launch(next)
        }
        val shot = File("target/start.png")
        screenshot(activity, shot)
        println("Screen reached: " + activity.javaClass.name)
        println("Screenshot: " + shot.absolutePath)
    }
}
