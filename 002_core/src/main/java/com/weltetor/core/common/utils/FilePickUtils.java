/*
 * Wraps the PickVisualMedia photo picker. initPick registers a launcher with the caller's result
 * callback, and open launches it limited to images, so initPick must succeed before open is
 * called.
 */
package com.weltetor.core.common.utils;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weltetor.core.common.http.utils.SdkLog;

public class FilePickUtils {
    ActivityResultLauncher<PickVisualMediaRequest> launcher;

    private FilePickUtils() {
    }

    public static FilePickUtils create() {
        return new FilePickUtils();
    }

    public void initPick(ActivityResultCaller caller, ActivityResultCallback<Uri> callback) {
        try {
            launcher = caller.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), callback);
        } catch (IllegalStateException e) {
            // A registration failure is only logged, and launcher keeps its previous value, which
            // is null on a fresh instance.
            SdkLog.error("Failed to register ActivityResultLauncher: " + e.getMessage());
        }
    }

    public void open() {
        PickVisualMediaRequest.Builder builder  = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);

        // The callback given to initPick receives the chosen image Uri, or null when nothing is
        // picked.
        launcher.launch(builder.build());
    }
}
