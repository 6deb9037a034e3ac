// Stand-in for com.erikagtierrez.multiple_media_picker.Gallery (media picker library, not served by
// any registry reachable here): with no picking screen, it picks the images in the app's external
// Pictures folder, sorted by name, at most the "maxSelection" extra of them, and returns their paths
// in the String list extra "result"; with none there it returns RESULT_CANCELED.
package com.erikagtierrez.multiple_media_picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Gallery extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra("maxSelection", Integer.MAX_VALUE);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null
                : dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpg|jpeg|png)"));
        ArrayList<String> paths = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) if (paths.size() < max) paths.add(f.getAbsolutePath());
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        }
        finish();
    }
}
