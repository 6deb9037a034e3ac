/*
 * Shows a splash screen while a background task reads the published version from the store listing
 * page, then sends the user on. onCreate reads the installed version and starts a progress dialog.
 * MyAsyncTask fetches the page off the main thread and passes a parsed number, or null, to
 * setHandler. After a delay, setHandler closes the dialog, stores the update flag that the sign-up
 * request reads, and picks the next screen from the saved login state.
 */
package com.ixtavan.michef.view.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import org.jsoup.Jsoup
import java.lang.ref.WeakReference
import java.math.BigDecimal

class SplashActivity : BaseActivity() {

    /**
     * This is the raw versionName. setHandler parses it as a BigDecimal, so it has to be plain
     * numeric text.
     */
    private var currentVersion : String? = ""
    private var newversion = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        currentVersion = this.packageManager.getPackageInfo(this.packageName, 0).versionName
        startProgressDialog()
        MyAsyncTask(this).execute(10)
    }

    private fun setHandler(onlineVersion: BigDecimal?) {
        // Routing waits 2000 ms after the version lookup ends, not after the screen opens.
        Handler().postDelayed({
            stopProgressDialog()
            // Flag stored for the sign-up request, compared against the store version
            var installedVersion = BigDecimal(currentVersion!!)
            // Example: installed "1.6" against online "1.5" compares greater and stores 1; an
            // equal or lower installed version, or no online version, stores 0.
            if (onlineVersion != null && installedVersion.compareTo(onlineVersion) > 0) {
                getStore()!!.setInt("app_upadte", 1)
            } else {
                getStore()!!.setInt("app_upadte", 0)
            }

           var isLogin = getStore()?.getBoolean("is_login")!!
            // A logged-in user opened through a link whose host is "order" reaches MainActivity
            // with extra issms set to "yes". Other logged-in users take the plain main route, and
            // logged-out users go to the about screen.
            if (isLogin) {
                var data = intent.data
                if ( data?.host== "order"){
                    var intent = Intent(this@SplashActivity, MainActivity::class.java)
                    intent.putExtra("issms" , "yes")
                    startActivity(intent)
                }else {
                    gotoMainActivity()
                }
            } else {
                gotoAbouActivity()
            }
        }, 2000)

    }


    companion object {
        class MyAsyncTask(context: SplashActivity) :
            AsyncTask<Int, String, String>() {
            /**
             * The reference is weak so that the task does not keep the activity alive, and each
             * callback checks for a null or finishing activity before using it.
             */
            private val activityReference: WeakReference<SplashActivity> = WeakReference(context)
            private var resp: String? = null

            override fun onPreExecute() {
                val activity = activityReference.get()
                if (activity == null || activity.isFinishing)
                    return
            }

            // Reads the published version from the Play Store listing page
            override fun doInBackground(vararg params: Int?): String? {
                var version: String? = null
                // Any network error, a timeout after 30000 ms, or too few matched elements is
                // caught and leaves version null.
                try {
                    val doc = Jsoup.connect(System.getProperty("store.page.url", "https://play.google.com/store/apps/details?id=com.ixtavan.michef&hl=it"))
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()

                    version = doc.select(".hAyfc .htlgb").get(7).ownText()

                } catch (e: Exception) {
                }

                return version
            }

            override fun onPostExecute(result: String?) {
                val activity = activityReference.get()
                // If the activity is gone or finishing, setHandler is never called, so no delayed
                // routing is posted and the dialog is not closed here.
                if (activity == null || activity.isFinishing) return

                // A null, empty or non-numeric result (failed lookup, e.g. "Varies with device")
                // routes on with no online version.
                if (result != null && result.isNotEmpty()) {

                    activity.setHandler(result.toBigDecimalOrNull())
                } else activity.setHandler(null)
            }

            override fun onProgressUpdate(vararg onlineVersion: String?) {
                val activity = activityReference.get()
                if (activity == null || activity.isFinishing) return
            }
        }
    }
}
