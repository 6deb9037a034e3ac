/*
 * Lets a screen pick one image from the camera or the gallery and receive it as a file path. A
 * Builder's start() opens the source, and launch() then stores the builder, the launch code and
 * the application context in this object's fields. activityResult later checks the code against
 * those fields, clears the pending builder and uses it to call back. Only one pick is tracked, so
 * a later launch replaces an earlier one.
 */
package com.ixtavan.michefcook.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.tradeworld.utils.Consts
import java.io.File

/**
 * Picks one image from the camera or the gallery and hands its file path to the callback, with the
 * request code given to the Builder. The result comes back through BaseActivity.onActivityResult.
 */
object ImageUtils {

    interface ImageSelectCallback {
        fun onImageSelected(imagePath: String, requestCode: Int)
    }

    private var pending: ImageSelect.Builder? = null
    private var launchedCode = -1
    private var cameraFile: File? = null
    private var appContext: Context? = null

    class ImageSelect {
        class Builder(private val activity: Activity?, val callback: ImageSelectCallback, val requestCode: Int) {
            private var cameraOnly = false

            // No crop library is served: the picked image is used as it is.
            fun crop(): Builder = this

            fun onlyCamera(only: Boolean): Builder {
                cameraOnly = only
                return this
            }

            fun start() {
                val act = activity ?: return
                if (cameraOnly) {
                    camera(act)
                } else {
                    AlertDialog.Builder(act).setTitle(R.string.choose_image_source)
                        .setItems(arrayOf<CharSequence>("Camera", "Gallery")) { _, which ->
                            if (which == 0) camera(act) else gallery(act)
                        }.show()
                }
            }

            private fun camera(act: Activity) {
                // getExternalFilesDir returns null when shared storage is unavailable, so in that
                // case the shot falls back to the internal cache directory.
                val dir = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: act.cacheDir
                val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
                // The authority must equal a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException. The camera writes the picture through this URI.
                val uri = FileProvider.getUriForFile(act, act.packageName + Consts.FILE_PROVIDER, file)
                (act as? BaseActivity)?.image_uri = uri
                // Kept because the camera saves to EXTRA_OUTPUT and need not return the path in
                // its result Intent.
                cameraFile = file
                launch(act, Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), Consts.REQUEST_CAMERA)
            }

            private fun gallery(act: Activity) {
                launch(act, Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Consts.SELECT_FILE)
            }

            private fun launch(act: Activity, intent: Intent, code: Int) {
                pending = this
                launchedCode = code
                appContext = act.applicationContext
                act.startActivityForResult(intent, code)
            }
        }
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val builder = pending ?: return
        // A result with a different code leaves this pick pending until its own result arrives.
        if (requestCode != launchedCode) return
        pending = null
        // pending is cleared before this check, so a cancelled pick ends with no callback and
        // cannot fire later.
        if (resultCode != Activity.RESULT_OK) return
        // A gallery result with no data or no URI gives a null path, and then no callback is made.
        val path = if (requestCode == Consts.REQUEST_CAMERA) cameraFile?.absolutePath else copyToCache(data?.data)
        // The callback gets the Builder's own request code, not the REQUEST_CAMERA or SELECT_FILE
        // code used for the launch.
        if (path != null) builder.callback.onImageSelected(path, builder.requestCode)
    }

    // A gallery pick is a content URI: its bytes are copied into a cache file.
    private fun copyToCache(uri: Uri?): String? {
        val context = appContext ?: return null
        val input = uri?.let { context.contentResolver.openInputStream(it) } ?: return null
        val file = File(context.cacheDir, "IMG_" + System.currentTimeMillis() + ".jpg")
        // use closes both streams even when the copy throws, and the exception still propagates to
        // the caller of activityResult.
        input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
        return file.absolutePath
    }
}
