/*
 * Opens the system photo picker for images only. register must succeed before launch is called. If
 * registration throws IllegalStateException, which happens when the caller has already passed the
 * point where result registration is allowed, the error is logged and launcher stays null.
 */
package app.util;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import logging.Logger2;

public class PickMediaLauncher {
    public ActivityResultLauncher launcher;

    public static PickMediaLauncher create() {
        return new PickMediaLauncher();
    }

    public void register(ActivityResultCaller caller, ActivityResultCallback callback) {
        try {
            launcher = caller.registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    callback
            );
        } catch (IllegalStateException e) {
            // 处理异常
            Logger2.error("PickUtils", "Failed to register ActivityResultLauncher: ", e);
        }
    }

    public void launch() {
        // 构建一个仅允许选择图片的请求
        PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
        // Restricts the request to images; the picker result reaches the callback passed to
        // register.
        builder.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);

        launcher.launch(builder.build());
    }
}
