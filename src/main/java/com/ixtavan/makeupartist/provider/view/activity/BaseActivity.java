/*
 * Gives each screen a PrefStore and itself as context in onCreate, and a set of public fields for
 * choices made while a dish, its availability or an earnings filter is edited. Helpers open other
 * screens, show and hide one reusable blocking progress dialog (ServerRequest also calls these),
 * request runtime permissions and pass the answer to one stored callback, forward activity results
 * to ImageUtils, and format dates. The stored keys tokens, user_id and app_upadte go into server
 * calls. getChefData caches the profile under user_detail, and log-out clears the session and
 * restarts at the login choice screen in a fresh task.
 */
package com.ixtavan.makeupartist.provider.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ixtavan.michef.model.UserData;
import com.ixtavan.michef.view.activity.LoginActivity;
import com.ixtavan.michef.view.activity.MainActivity;
import com.ixtavan.michef.view.activity.SignupActivity;
import com.ixtavan.michefcook.apiservices.ServerRequest;
import com.ixtavan.michefcook.utils.ImageUtils;
import com.ixtavan.michefcook.view.activity.AboutUsACtivity;
import com.ixtavan.michefcook.view.activity.ChatActivity;
import com.ixtavan.michefcook.view.activity.InfoActivity;
import com.ixtavan.michefcook.view.activity.LoginToActivity;
import com.ixtavan.michefcook.view.activity.MoreDetailActivitty;
import com.ixtavan.michefcook.view.activity.NextSignUpActivity;
import com.ixtavan.thp.utils.PrefStore;
import com.ixtavan.tradeworld.utils.Consts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity every screen extends: preferences, the choices the screens share while a dish, a
 * profile or a filter is edited, navigation, permissions, messages and date helpers.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One permission request ends in exactly one of these calls: permGranted only when every
     * requested permission was granted, otherwise permDenied, each with the code given to
     * checkPermissions.
     */
    public interface PermCallback {
        void permGranted(int requestCode);

        void permDenied(int requestCode);
    }

    /**
     * store and mContext are assigned in onCreate, so they are still null in field initializers
     * and in anything that runs before onCreate.
     */
    public PrefStore store;
    public Context mContext;

    // true when the screen was opened from the drawer
    public Boolean isfromeDrawer = false;
    // period filter: "" all, "1" last 7 days, "2" this month, "3" last month, "4" last 6 months, "5" year
    public String filterType = "";
    /**
     * Starts empty, like the other selection strings below, so their getters return "" rather than
     * null until a screen sets them; status is the one left null.
     */
    public String yearType = "";
    // delivery status of the current delivery tab
    public String status;
    // URLs of the uploaded dish images
    public ArrayList<String> imagesAray = new ArrayList<>();
    public Uri image_uri;
    public String subcusineId = "";
    public String subcusineName = "";
    public String cusineId = "";
    public String cusineName = "";
    public String dishtype = "";
    public String foodtype = "";
    // weekday codes "1,".."7," (1 = Sunday)
    public String avialset = "";
    // "1" delivery, "2" pickup, "3" both
    public String deliveryType = "";
    /**
     * Each day value stays 0 until its own setter runs.
     */
    public int sun, mon, tue, wed, thur, fri, sat;

    /**
     * Built on the first startProgressDialog call and reused afterwards, so one activity never
     * holds more than one progress dialog.
     */
    private Dialog progressDialog;
    /**
     * Only the latest request's callback is kept and it is never cleared, so a second request sent
     * before the first is answered takes over both answers.
     */
    private PermCallback permCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so both are already non-null for anything that runs during
        // that call.
        store = new PrefStore(this);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    public PrefStore getStore() {
        return store;
    }

    public void setIsfromeDrawer(boolean isfromeDrawer) {
        this.isfromeDrawer = isfromeDrawer;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getYearType() {
        return yearType;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<String> getImagesAray() {
        return imagesAray;
    }

    public Uri getImage_uri() {
        return image_uri;
    }

    public String getSubcusineId() {
        return subcusineId;
    }

    public void setSubcusineId(String subcusineId) {
        this.subcusineId = subcusineId;
    }

    public String getSubcusineName() {
        return subcusineName;
    }

    public String getCusineId() {
        return cusineId;
    }

    public void setCusineId(String cusineId) {
        this.cusineId = cusineId;
    }

    public String getCusineName() {
        return cusineName;
    }

    public void setCusineName(String cusineName) {
        this.cusineName = cusineName;
    }

    public String getDishtype() {
        return dishtype;
    }

    public String getAvialset() {
        return avialset;
    }

    public void setAvialset(String avialset) {
        this.avialset = avialset;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setSun(int sun) {
        this.sun = sun;
    }

    public void setMon(int mon) {
        this.mon = mon;
    }

    public void setTue(int tue) {
        this.tue = tue;
    }

    public void setWed(int wed) {
        this.wed = wed;
    }

    public void setThur(int thur) {
        this.thur = thur;
    }

    public void setFri(int fri) {
        this.fri = fri;
    }

    public void setSat(int sat) {
        this.sat = sat;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean emailValidator(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void startProgressDialog() {
        // Built only once, and requestWindowFeature has to come before setContentView, as Android
        // requires.
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(new ProgressBar(this));
            // Neither Back nor a tap outside closes it; only stopProgressDialog does.
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The isShowing check turns repeat starts into no-ops, and isFinishing keeps the dialog
        // off a screen that is closing.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * There is no counter: two starts followed by one stop hide the dialog. It does nothing if it
     * was never started, and the dialog object is kept for the next start.
     */
    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Main screen and login choice start a fresh task, so Back cannot return to the screens before.
    public void gotoMainActivity() {
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void gotoLoginToActivity() {
        startActivity(new Intent(this, LoginToActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void gotoAbouActivity() {
        startActivity(new Intent(this, AboutUsACtivity.class));
    }

    public void gotoInfoActivity() {
        startActivity(new Intent(this, InfoActivity.class));
    }

    // Back to the login screen already open (after sign-up), or a new one
    public void gotoLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public void gotoSignupActivity() {
        startActivity(new Intent(this, SignupActivity.class));
    }

    public void gotoNextActivity(String firstName, String handleraNo, String email, String password, String phone) {
        startActivity(new Intent(this, NextSignUpActivity.class)
                .putExtra("firstName", firstName)
                .putExtra("handleraNo", handleraNo)
                .putExtra("email", email)
                .putExtra("password", password)
                .putExtra("phone", phone));
    }

    public void gotoDetailActivity(int type) {
        startActivity(new Intent(this, MoreDetailActivitty.class).putExtra("type", type));
    }

    public void gotoChatActivity(String id, String name, String image) {
        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("id", id)
                .putExtra("name", name)
                .putExtra("image", image));
    }

    /**
     * Returns true when every permission is already granted; otherwise asks for the missing ones and
     * answers later through callback.permGranted or permDenied with requestCode.
     */
    public boolean checkPermissions(String[] perms, int requestCode, PermCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The callback is stored only when something must be asked; if all are granted it is never
        // called and the true return value is the answer.
        permCallback = callback;
        // Only the missing permissions are requested: with CAMERA already granted, asking for
        // CAMERA and a storage permission prompts for storage alone, and the result arrays hold
        // one entry.
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of requests not made through checkPermissions find no callback and stop here.
        if (permCallback == null) {
            return;
        }
        // An empty result (an interrupted request) counts as denied. For results {GRANTED,
        // DENIED}: true, then true, then false, so permDenied runs.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permCallback.permGranted(requestCode);
        } else {
            permCallback.permDenied(requestCode);
        }
    }

    // A camera or gallery pick started by ImageUtils comes back here.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is forwarded whatever its requestCode, including results for requests that
        // ImageUtils did not start.
        super.onActivityResult(requestCode, resultCode, data);
        ImageUtils.INSTANCE.activityResult(requestCode, resultCode, data);
    }

    /** Server date "yyyy-MM-dd HH:mm:ss" shown as e.g. "05 Mar 2024, 07:30 PM"; other text is kept. */
    public String parseDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            // Parsing uses Locale.US so the numeric server text reads the same on any device.
            // Output uses the device locale for month names and AM/PM, and both sides use the
            // default time zone, so no zone conversion happens. parse reads only the start of the
            // text, so "2024-03-05 19:30:00.0" also works.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            // Text that does not begin with the pattern comes back unchanged.
            return date;
        }
    }

    /**
     * A new formatter is made on each call, in the device locale and time zone. For example, 0 ms
     * with "dd MMM yyyy" gives "01 Jan 1970" in UTC, and a bad pattern throws
     * IllegalArgumentException.
     */
    public String getDate(long milliSeconds, String dateFormat) {
        return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date(milliSeconds));
    }

    // e.g. "5 minutes ago", "2 days ago"
    public String getTimeAgo(Date date, Context ctx) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // Chat list time: the hour today, "Yesterday", else the date
    public String getDisplayableTime(long time) {
        if (DateUtils.isToday(time)) {
            return getDate(time, "hh:mm a");
        } else if (DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)) {
            return "Yesterday";
        }
        return getDate(time, "dd MMM yyyy");
    }

    public void log(String msg) {
        // The tag is the runtime class's simple name, so a LoginActivity instance logs under
        // "LoginActivity".
        Log.d(getClass().getSimpleName(), msg);
    }

    // Refreshes the stored profile ("user_detail") from the server.
    public void getChefData() {
        new ServerRequest<UserData>(this, Consts.Companion.getChefData(String.valueOf(store.getString("tokens")),
                String.valueOf(store.getString("user_id")), store.getInt("app_upadte", 0)), false) {
            @Override
            public void onCompletion(Call<UserData> call, Response<UserData> response) {
                // Only a body with the ok status replaces the cached profile; error responses and
                // failures keep the old one.
                if (response.body() != null && Consts.Companion.getSTTAUSOK().equals(response.body().getStatus())) {
                    store.saveString("user_detail", new Gson().toJson(response.body()));
                }
            }
        };
    }

    // Log-out confirmation: on yes the server is told, the cook is signed out and the login choice opens.
    public void showAltertDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", (dialog, which) -> logout())
                .setNegativeButton("No", null)
                .show();
    }

    private void logout() {
        new ServerRequest<UserData>(this, Consts.Companion.logoutUser(String.valueOf(store.getString("tokens")),
                String.valueOf(store.getString("user_id")), store.getInt("app_upadte", 0)), true) {
            @Override
            public void onCompletion(Call<UserData> call, Response<UserData> response) {
                // onCompletion runs for any HTTP response, even an error status, so the local
                // sign-out happens whenever the server answers. On a network failure ServerRequest
                // only shows a toast and the session stays.
                store.setBoolean("is_login", false);
                store.remove("tokens");
                store.remove("user_id");
                store.remove("user_detail");
                gotoLoginToActivity();
            }
        };
    }
}
