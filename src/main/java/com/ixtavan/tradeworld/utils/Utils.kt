/*
 * Shared helpers for fragment navigation, a transparent full-width dialog, a Retrofit ApiInterface
 * and a connectivity check. requestApiDefault builds an OkHttp client in which a header
 * interceptor runs before a logging interceptor. It then hands that client to Retrofit along with
 * a lenient Gson converter.
 */
package com.ixtavan.tradeworld.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.GsonBuilder
import com.ixtavan.michefcook.apiservices.ApiInterface

import java.io.IOException
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Utils {


    /**
     * Swaps the fragment into the container and records the change on the back stack under the
     * fragment's tag, so Back restores the previous one. The context must be a FragmentActivity or
     * the cast throws.
     */
    fun goToFragment(mContext: Context, fragment: Fragment, container: Int) {
        val transaction = (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
        transaction.replace(container, fragment)
        transaction.addToBackStack(fragment.tag)
        // Commits even after the activity has saved its state, where a plain commit would throw.
        // The change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    fun createDialog(context: Context, layout: Int): Dialog {

        // A fully transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        colorDrawable.alpha = 0
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.setCancelable(true)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(colorDrawable)
        return dialog
    }


    fun requestApiDefault(token: String, userId: String, isUpdateAvailable: Int): ApiInterface {

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Bodies are logged, but the Authorization value is masked in the output.
        loggingInterceptor.redactHeader("Authorization")


        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)

        // With a non-empty token, each request gets Authorization, user-id, timezone and
        // isUpdateAvailable headers. Otherwise only timezone and isUpdateAvailable are sent, and
        // userId goes unused.
        if (token != "") {
            builder.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The zone is read on every request, so a device zone change applies to the
                    // next call.
                    val timeZone = GregorianCalendar().timeZone
                    val original = chain.request()
                    val request =
                        original.newBuilder()
                            .header("Authorization", token)
                            .header("timezone", timeZone.id)
                            .header("user-id", userId)
                            .header("isUpdateAvailable", isUpdateAvailable.toString())
                            .method(original.method, original.body)
                            .build()
                    return chain.proceed(request)
                }
            })
        } else {
            builder.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val timeZone = GregorianCalendar().timeZone
                    val original = chain.request()
                    val request =
                        original.newBuilder()
                            .header("timezone", timeZone.id)
                            .header("isUpdateAvailable", isUpdateAvailable.toString())
                            .method(original.method, original.body)
                            .build()
                    return chain.proceed(request)
                }
            })
        }
        // It is added after the header interceptor, so the log shows the headers set above.
        builder.addInterceptor(loggingInterceptor)
        val client = builder.build()
        val gson = GsonBuilder().setLenient().create()
        // The base URL comes from the api.base.url system property, with a built-in default when
        // it is unset.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "http://203.0.113.10/mobile/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(ApiInterface::class.java)
    }


    fun isNetworkConnected(mContext: Context): Boolean {
        val cm =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This only checks that some network is active, not that it reaches the server.
        return cm.activeNetworkInfo != null
    }

}
