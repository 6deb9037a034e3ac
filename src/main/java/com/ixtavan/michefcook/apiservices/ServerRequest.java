package com.ixtavan.michefcook.apiservices;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixtavan.makeupartist.provider.view.activity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the call as soon as it is created. While it runs, the activity's progress dialog shows when
 * showProgress is true and the context is a BaseActivity. The response goes to onCompletion on the
 * main thread; a failure hides the progress and shows its message as a toast. A null call does nothing.
 */
public abstract class ServerRequest<T> {

    public ServerRequest(final Context context, Call<T> call, final boolean showProgress) {
        if (call == null) {
            return;
        }
        final BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (showProgress && activity != null) {
            activity.startProgressDialog();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final Call<T> call, final Response<T> response) {
                main.post(() -> {
                    if (showProgress && activity != null) {
                        activity.stopProgressDialog();
                    }
                    onCompletion(call, response);
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                main.post(() -> {
                    if (showProgress && activity != null) {
                        activity.stopProgressDialog();
                    }
                    if (context != null) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public abstract void onCompletion(Call<T> call, Response<T> response);
}
