/*
 * Collects a feedback message and a contact string, optionally with one picture picked from the
 * album, and sends them to the server. Pressing send checks both fields, then uploadOrSubmit
 * either posts the feedback at once or first uploads the picture through a separately built
 * Retrofit client, whose success message becomes the image URL in the feedback body.
 * albumPhotoPath and uploadedImageUrl are the state shared by the picker result, the delete button
 * and this submit chain. Each request shows the loading dialog when it starts, and each of its
 * callbacks dismisses it.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.app.PermissionManager;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcFeedbackBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.FeedBackBody;
import com.weltetor.app.common.net.http.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import loading.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import logging.Logger2;

import retrofit2.Retrofit;

import app.util.DebouncedClickListener;
import app.util.ImageStorage;
import app.util.PhotoChooseManager;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class FeedBackActivity extends BaseActivity<AcFeedbackBinding> {

    public final String feedbackType = "feedback";

    public final String separator = ",";
    /**
     * onActivityResult compares incoming request codes against this value and the two other
     * request-code fields below to pick a branch.
     */
    public int cameraRequestCode = 50;
    public String portraitPath;
    public PhotoChooseManager imagePicker;
    public String cameraPhotoPath;
    public final int maxImageCount = 3;

    public int selectedIndex = -1;

    /**
     * Holds maxImageCount slots, so indexes 0 to 2 are valid.
     */
    public String[] imagePaths = new String[maxImageCount];

    public int albumRequestCode = 60;

    public Map requestParams = new HashMap();

    /**
     * Local path of the picked picture. A non-empty value makes send upload the picture first, and
     * the delete button resets it to "".
     */
    public String albumPhotoPath;
    /**
     * Filled from the upload response and read when building the feedback body.
     */
    public String uploadedImageUrl;

    public List selectedImages = new ArrayList();

    public List attachmentList = new ArrayList<>();
    public int portraitRequestCode = 100;

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        // When this runs from onUploadResponse, the upload's dialog has just been dismissed, so a
        // new one is shown for this second request.
        LoadingDialog.show(mContext);
        FeedBackBody feedBackBody = new FeedBackBody();
        // img is only set after a successful upload in this session. The delete button resets the
        // URL to "", so the body then goes out without an image.
        if (!TextUtils.isEmpty(uploadedImageUrl)) {
            feedBackBody.img = uploadedImageUrl;
        }
        feedBackBody.phone = mViewBinding.etPhone.getText().toString();
        feedBackBody.content = mViewBinding.etContent.getText().toString();
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // they touch the dialog, toasts and the activity.
        getApiService()
                .feedBack(feedBackBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackResponse, this::onFeedbackError);
    }

    /**
     * On failure the error goes to mErrorManager and the screen stays open, so the user can press
     * send again. Only on success does it toast and close.
     */
    private void onFeedbackResponse(BaseResponse feedbackResponse) {
        LoadingDialog.dismiss();
        boolean b = mErrorManager.isSuccess(feedbackResponse);
        if (!b) {
            mErrorManager.handleError(feedbackResponse);
            return;
        }
        ToastUtil2.showShortToast(mContext, "反馈成功");
        finish();
    }

    /**
     * A network or parsing failure only shows a toast. The typed text and the picked picture stay,
     * so a retry is possible.
     */
    private void onFeedbackError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * A null or empty albumPhotoPath means no picture was picked, or it was deleted. Either case
     * goes straight to the feedback request. Otherwise the picture is uploaded, and the feedback
     * is sent only after that succeeds.
     */
    private void uploadOrSubmit() {
        // 开始真正的上传
        if (TextUtils.isEmpty(albumPhotoPath)) {
            // 直接上传反馈意见
            submitFeedback();
        } else {
            // 先上传照片，再上传反馈意见
            uploadImage(selectedIndex, albumPhotoPath);
        }
    }

    public final void uploadImage(int position, String picturePath) {
        LoadingDialog.show(mContext);
        File file = new File(picturePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // A fresh client and Retrofit are built on every call, with 15-second timeouts and
        // AppConfig.fileBaseUrl as the base. So the upload does not use the service returned by
        // getApiService.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.fileBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);

        apiService.uploadOss(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadResponse, this::onUploadError);
    }

    /**
     * The msg field of a successful upload response is taken as the uploaded picture's URL, and
     * the feedback request is chained from here. An unsuccessful response stops the chain, so no
     * feedback is sent.
     */
    public final void onUploadResponse(BaseResponse response) {
        LoadingDialog.dismiss();
        boolean b = mErrorManager.isSuccess(response);
        if (!b) {
            mErrorManager.handleError(response);
            return;
        }
        uploadedImageUrl = response.getMsg();
        submitFeedback();
    }

    /**
     * A failed upload means the feedback request is never made. The user has to press send again.
     */
    public final void onUploadError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Builds a path in the pictures directory named after the current millisecond count, for
     * example 1234567.jpg, and stores it in cameraPhotoPath. The call made, though, opens the
     * image picker with albumRequestCode, so the result arrives in the album branch of
     * onActivityResult.
     */
    public final void launchCamera() {
        String photoDir = ImageStorage.getPicturesDir(mContext);
        String photoName = System.currentTimeMillis() + ".jpg";
        File photoFile = new File(photoDir, photoName);
        cameraPhotoPath = photoFile.getAbsolutePath();

        //相册
        imagePicker.pickImage(mContext, albumRequestCode);
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(),false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                FeedBackActivity.this.finish();
            }
        });
        mViewBinding.titleLayout.title.setText("反馈与帮助");
        // Keeps the counter label in step with the content field. For example, 15 characters show
        // "15/200". The label only displays the count and does not limit input.
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mViewBinding.tvCount.setText("0/200");
                } else {
                    mViewBinding.tvCount.setText(String.format("%d/200", s.toString().length()));
                }
            }
        });
        mViewBinding.ivAdd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //需要手动检查权限
                if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    PermissionManager.getInstance().requestPermissions(mActivity, 11, new PermissionManager.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            launchCamera();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil2.showShortToast(mContext, "无存储权限，该功能无法使用");
                        }
                    });
                }
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Clearing both fields sends the next submission down the direct path without a
                // picture. INVISIBLE hides the preview but keeps its layout space.
                uploadedImageUrl = "";
                albumPhotoPath = "";
                mViewBinding.rlPhoto.setVisibility(View.INVISIBLE);
            }
        });
        mViewBinding.llSend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Content is checked before contact, so only the first missing field is reported
                // per press.
                String content = mViewBinding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil2.showShortToast(mContext, "请输入问题或意见");
                    return;
                }
                String contact = mViewBinding.etPhone.getText().toString();
                if (TextUtils.isEmpty(contact)) {
                    ToastUtil2.showShortToast(mContext, "请输入联系方式");
                    return;
                }
                uploadOrSubmit();
            }
        });

    }

    @Override
    public void initView() {
        // The picker must exist before the add button or onActivityResult use it.
        imagePicker = PhotoChooseManager.newInstance();
    }

    @Override
    public void bodyMethod() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code selects one branch, and unknown codes are ignored.
        if (requestCode == cameraRequestCode) {
            Logger2.debug(TAG, "相机拍摄的地址 = " + cameraPhotoPath);
            String capturedPhotoPath = cameraPhotoPath;
            imagePaths[selectedIndex] = capturedPhotoPath;
            throw null;
        } else if (requestCode == albumRequestCode) {
            // A null intent, for example when the picker is cancelled, returns early and keeps any
            // earlier selection.
            if (data == null) {
                return;
            }
            String pathFromIntent = imagePicker.getPathFromIntent(mContext, data);
            // Replaces any earlier pick, so only one picture is ever uploaded.
            albumPhotoPath = pathFromIntent;
            Logger2.debug(TAG, "选择相册的地址 = " + pathFromIntent);

            // Builds a file-scheme URI from the plain path so the preview ImageView can load it.
            Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE).path(pathFromIntent).build();
            mViewBinding.iconPhoto.setImageURI(uri);
            mViewBinding.rlPhoto.setVisibility(View.VISIBLE);

        }else if (requestCode == portraitRequestCode){
            // An empty result from the picker clears portraitPath to "" rather than keeping an
            // older value.
            String compressBTIconPath = imagePicker.processCapturedPhoto(mContext);
            if (!TextUtils.isEmpty(compressBTIconPath)) {
                portraitPath = compressBTIconPath;
                Logger2.debug(TAG,"portraitLocalPath = " + portraitPath);
            }else {
                portraitPath = "";
            }
        }
    }
}
