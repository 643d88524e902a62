/*
 * Runs the system camera through the TakePicture contract into a fixed file in internal storage,
 * shared through a FileProvider. When a photo was taken, it reads the filter stored under
 * camera_filter in sp_camear. It then decodes, filters and saves the picture on a background
 * thread and opens the save screen; the activity finishes in every outcome.
 */
package com.image.edit.mten.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.App;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.util.ImageFilters;
import com.image.edit.mten.util.ImageUtils;
import com.image.edit.mten.util.SharedPrefsCache;

import java.io.File;

/** Takes a photo with the system camera app, applies the filter chosen on the camera tab and saves it. */
public class CameraActivity extends AdActivity {
    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the result API requires.
     */
    private final ActivityResultLauncher<android.net.Uri> camera =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onTaken);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once only: a screen recreated while the camera app is open gets that answer instead.
        if (savedInstanceState == null) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            camera.launch(FileProvider.getUriForFile(this, "com.gfnnaau.idsuoxg.nhyna.fileprovider", photoFile()));
        }
    }

    private File photoFile() {
        // Every shot overwrites this same file, so only the latest photo is kept there.
        return new File(getFilesDir(), "camera.jpg");
    }

    private void onTaken(boolean taken) {
        if (!taken) {
            finish();
            return;
        }
        int filter = new SharedPrefsCache(this, "sp_camear").getInt("camera_filter");
        showLoading();
        new Thread(() -> {
            Bitmap photo = BitmapFactory.decodeFile(photoFile().getPath());
            // A failed decode gives null, and a null path skips the save screen; the activity
            // still closes.
            String path = photo == null ? null
                    : ImageUtils.saveBitmap(mContext, ImageFilters.apply(photo, filter), App.getInstance().getSavePath());
            runOnUiThread(() -> {
                hideLoading();
                if (path != null) {
                    PsSaveActivity.start(this, path);
                }
                finish();
            });
        }).start();
    }
}
