/*
 * Takes a photo through the TakePicture activity-result contract and reports the saved Uri, or an
 * error code, to a listener. The caller creates an instance, sets the listener and calls init
 * while the host can still register launchers. openCamera then checks the camera permission,
 * creates a temp JPEG, wraps it in a FileProvider Uri, keeps it in photoUri and launches the
 * camera. The result callback hands that stored Uri back.
 */
package com.weltetor.core.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.weltetor.core.XJSDK;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {
    /**
     * Used as the request code when openCamera asks for the CAMERA permission.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 20002;
    // 用于拍照的结果启动器
    private ActivityResultLauncher<Uri> takePictureLauncher;
    // 拍照结果监听器
    private OnPhotoTakenListener listener;
    // 拍照保存的图片Uri
    private Uri photoUri;

    // 拍照结果监听接口
    public interface OnPhotoTakenListener {
        void onPhotoTaken(Uri photoUri);
        void onError(int code, String msg);
    }

    private CameraUtils() {

    }

    public static CameraUtils create() {
        return new CameraUtils();
    }

    /**
     * 设置拍照结果监听器
     */
    public CameraUtils setOnPhotoTakenListener(OnPhotoTakenListener listener) {
        // Returns this, so create().setOnPhotoTakenListener(...).init(...) can be written as one
        // chain.
        this.listener = listener;
        return this;
    }

    /**
     * 初始化相机工具，必须在Activity的onCreate中调用
     * @param activity 宿主Activity
     */
    public void init(ActivityResultCaller activity) {
        // registerForActivityResult must run before the host reaches STARTED, so init belongs in
        // onCreate. The launcher is kept for openCamera.
        takePictureLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean isSuccess) {
                        // The contract's Boolean may be null, which is handled like false. On
                        // success with a null photoUri, neither listener method runs.
                        if (isSuccess != null && isSuccess) {
                            // 拍照成功
                            if (listener != null && photoUri != null) {
                                listener.onPhotoTaken(photoUri);
                            }
                        } else {
                            // 拍照失败或取消
                            if (listener != null) {
                                // -100 covers both a cancelled and a failed capture, because the
                                // contract only reports a Boolean. openCamera uses -200 and -300
                                // for its own failures.
                                listener.onError(-100, "拍照取消或失败");
                            }
                        }
                    }
                }
        );
    }

    /*
     * 打开相机
     * @param context 上下文
     */
    public void openCamera(Context context) {
        // 检查相机权限
        if (!PermissionUtils.checkPermissions(context, new String[]{Manifest.permission.CAMERA})) {
            // 请求权限
            Activity _activity;
            // A non-Activity context falls back to XJSDK.appActivity.get(). If that is null too, a
            // NullPointerException is thrown instead of requesting the permission.
            if (context instanceof Activity) {
                _activity = (Activity) context;
            } else {
                _activity  = XJSDK.appActivity.get();
            }
            if (_activity == null) {
                throw new NullPointerException("Activity is null");
            }
            PermissionUtils.requestPermissions(
                    _activity,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_TAKE_PHOTO);
            // Returns after asking for the permission, without launching and without notifying the
            // listener, so openCamera has to be called again once the permission is granted.
            return;
        }

        // The FileProvider authority is the package name plus ".fileprovider", so the manifest
        // must declare a provider with that authority that covers the external pictures directory,
        // or getUriForFile throws. An IOException from creating the file is reported as -300.
        try {
            // 创建图片文件
            File photoFile = createImageFile(context);
            // 获取文件Uri
            photoUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    photoFile
            );

            // 启动拍照
            if (takePictureLauncher != null) {
                takePictureLauncher.launch(photoUri);
            } else {
                // Without init the launcher is null and the listener gets -200 instead of an
                // exception; photoUri has already been replaced by this point.
                if (listener != null) {
                    listener.onError(-200, "请先调用init()方法初始化");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(-300, "创建图片文件失败: " + e.getMessage());
            }
        }
    }

    private File createImageFile(Context context) throws IOException {
        // 创建时间戳作为文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The prefix has the form JPEG_yyyyMMdd_HHmmss_, and createTempFile adds a generated part
        // and .jpg, so two calls within the same second still get different files. If
        // getExternalFilesDir returns null, createTempFile falls back to the default temp
        // directory.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // 获取应用私有图片目录
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // 创建临时文件
        File image = File.createTempFile(
                imageFileName,  /* 文件名前缀 */
                ".jpg",         /* 文件后缀 */
                storageDir      /* 存储目录 */
        );

        return image;
    }

    /**
     * 获取权限请求回调，用于处理相机权限申请结果
     * @return 权限结果回调
     */
    public PermissionUtils.PermissionResultCallback getQuestPermissionCallback() {
        return new PermissionUtils.PermissionResultCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onPermanentlyDenied() {
            }
        };
    }
}
