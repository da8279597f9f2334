/*
 * Shows and edits the signed-in user's profile. bodyMethod loads it through AppRepository and
 * fills the name, ID, sex, birthday and masked phone fields. Tapping the avatar opens a media
 * picker. The chosen image is re-encoded as JPEG on a background thread, passed to the system crop
 * activity, and the cropped file is uploaded as multipart to uploadOss; the response message
 * becomes avatarUrl. The sex and birthday popups store their choices in fields, and the save
 * button sends only the values that were set through updateInfo, closing the screen on success.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcUserinfoBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.UpdateUserInfoBean;
import com.weltetor.app.common.net.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import loading.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import logging.Logger2;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import app.util.DebouncedClickListener;
import app.util.PhotoChooseManager;
import app.util.PickMediaLauncher;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class UserInfoActivity extends BaseActivity<AcUserinfoBinding> {
    /**
     * -1 means no sex was picked in this session; SexPickerDialog writes 0 or 1 here, and
     * updateUserInfo sends sex only when the value is not -1.
     */
    public int sex = -1;
    /**
     * Set only by the birthday popup's OK button, in a form like "2006年3月5日"; it stays null
     * otherwise, so the save request leaves birthday out.
     */
    public String birthday;
    /**
     * Filled in bindUserInfo with the avatar, nick name, sex and birthday the server returned.
     */
    public UpdateUserInfoBean updateBean = new UpdateUserInfoBean();
    /**
     * Set only by a successful upload in onUploadSuccess; updateUserInfo sends an avatar only when
     * this is non-empty, so an unchanged avatar is not resent.
     */
    public String avatarUrl; // 存储你的头像URL
    public PhotoChooseManager bodyHelper;
    /**
     * Created and registered in initView; the avatar click handler calls launch on it, so initView
     * must have run before the first tap.
     */
    public PickMediaLauncher avatarPicker;

    public final void uploadAvatar(String imagePath) {
        LoadingDialog.show(mContext);

        java.io.File file = new java.io.File(imagePath);
        System.err.println("文件路径:" + imagePath);
        System.err.println("文件是否存在:" + file.exists());
        System.err.println("文件大小:" + file.length());

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // The request runs on the IO scheduler, and results are observed on the main thread
        // because both callbacks touch views and dialogs.
        getApiService().uploadOss(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadSuccess, this::onUploadError);
    }

    /**
     * Request code that onActivityResult matches to treat a result as a picked image; the avatar
     * tap instead reaches handlePickedImage through the callback registered in initView.
     */
    public int REQUEST_PICK_IMAGE = 60;

    @Override
    public void bodyMethod() {
        bodyHelper = PhotoChooseManager.newInstance();

        AppRepository.getInstance().getUserInfo(new AppRepository.ResultCallback() {
            @Override
            public void onResult(boolean success, Object data) {
                bindUserInfo(success, (UserInfoBean) data);
            }

            @Override
            public void onError2(Exception error) {

            }

            public void bindUserInfo(boolean isSuccess, UserInfoBean bean) {
                // An avatar is loaded only when it is non-empty; Glide crops it to a circle and
                // shows the default head image while loading or on error.
                if (!TextUtils.isEmpty(bean.avatar)) {
                    Glide.with(mContext).load(bean.avatar)
                            .transform(new CircleCrop())
                            .placeholder(R.mipmap.icon_new_head)
                            .error(R.mipmap.icon_new_head)
                            .into(mViewBinding.ivHead);
                    updateBean.avatar = bean.avatar;
                }

                mViewBinding.etName.setText(bean.nickName);
                updateBean.nickName = bean.nickName;
                mViewBinding.tvId.setText("我的ID:" + bean.id);
                if (!TextUtils.isEmpty(bean.sex)) {
                    // The server code "0" shows as "男" (male), and any other non-empty value shows
                    // as "女" (female), matching the 0/1 codes that SexPickerDialog writes.
                    String sex = bean.sex.equals("0") ? "男" : "女";
                    mViewBinding.etSex.setText(sex);
                    updateBean.sex = bean.sex;
                }

                if (!TextUtils.isEmpty(bean.birthday)) {
                    mViewBinding.etBirthday.setText(bean.birthday);
                    updateBean.birthday = bean.birthday;
                }

                if (!TextUtils.isEmpty(bean.phonenumber)) {
                    // Keeps the first three and the last four characters and masks the rest, so
                    // "12345678901" shows as "123****8901".
                    mViewBinding.etPhone.setText(bean.phonenumber.substring(0, 3) + "****" + bean.phonenumber.substring(bean.phonenumber.length() - 4));
                }
            }
        }, false);
    }

    /**
     * Destination of the crop output; it is created in startCrop and read in onActivityResult when
     * the REQUEST_CROP result returns.
     */
    public File photoFile;

    /**
     * Exposes imageFile through the app's FileProvider (authority: package name +
     * ".fileProvider"), creates a new timestamp-named JPEG under cache/pictures/head for the
     * output, and starts the system crop action for a 1:1 image of 560 by 560 pixels.
     */
    public final void startCrop(File imageFile) {
        Uri destinationUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", imageFile);
        File directory = new File(getCacheDir(), "pictures/head");
        // mkdirs creates the nested pictures/head path in one call; its result is not checked, so
        // a failure shows up as an IOException from createNewFile.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // 创建用于保存裁剪结果的文件
        photoFile = new File(directory, System.currentTimeMillis() + ".jpg");
        if (!photoFile.exists()) {
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil2.showShortToast(mContext, "创建文件失败: " + e.getMessage());
                // Returning here starts no crop, although photoFile already points at the file
                // that could not be created.
                return;
            }
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(destinationUri, "image/*");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 560);
        intent.putExtra("outputY", 560);

        // 添加FLAG_GRANT_READ_URI_PERMISSION权限
        grantUriPermission("com.android.camera", destinationUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Other apps cannot read FileProvider URIs without a grant, so read access to the source
        // image is granted to these two packages, which may handle the crop action.
        grantUriPermission("com.google.android.apps.photos", destinationUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The output also goes through FileProvider. It is placed in ClipData as well as
        // EXTRA_OUTPUT because the read/write flags added below apply to the intent's data and
        // ClipData URIs.
        Uri file = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
        intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        );
        intent.setClipData(
                ClipData.newRawUri("output", file)
        );

        intent.putExtra(MediaStore.EXTRA_OUTPUT, file);
        // false asks the crop app to write to EXTRA_OUTPUT instead of returning a bitmap;
        // onActivityResult still accepts a "data" bitmap as a fallback.
        intent.putExtra("return-data", false);

        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * On a successful response, the message field is taken as the uploaded avatar URL and shown in
     * the head view; the server profile changes only when the user later saves.
     */
    public final void onUploadSuccess(BaseResponse response) {
        LoadingDialog.dismiss();
        if (mErrorManager.isSuccess(response)) {
            avatarUrl = response.getMsg();
            Glide.with(mContext)
                    .load(avatarUrl)
                    .transform(new CircleCrop())
                    .placeholder(R.mipmap.icon_new_head)
                    .error(R.mipmap.icon_new_head)
                    .into(mViewBinding.ivHead);
        } else {
            mErrorManager.handleError(response);
        }
    }

    public final void onUploadError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * onActivityResult compares this with the request code to route crop results; startCrop passes
     * it when it launches the crop intent.
     */
    public int REQUEST_CROP = 11111;
    public int outputQuality = 100;
    /**
     * Decoding and writing the image is content-resolver and file IO, so it runs on a new plain
     * thread; saveImageToCache hands its results back to the UI thread.
     */
    public final void handlePickedImage(Uri imageUri) {
        new Thread(() -> saveImageToCache(imageUri)).start();
    }

    /**
     * Decodes the full image at uri into a Bitmap and writes it as quality-100 JPEG to
     * cache/avatar.jpg, replacing any earlier pick. It then starts cropping on the UI thread; any
     * exception goes to onImageSaveFailed on the UI thread instead.
     */
    public final void saveImageToCache(Uri uri) {
        try {
            File file = new File(getCacheDir(), "avatar.jpg");
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // Switches to the UI thread because startCrop starts an activity and may show a toast.
            runOnUiThread(() -> onImageSaved(file));
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            runOnUiThread(() -> onImageSaveFailed());
        }
    }

    public final void onImageSaved(File file) {
        startCrop(file);
    }

    /**
     * On success it shows "修改成功" and finishes, returning to the previous screen; failed responses
     * go to mErrorManager.
     */
    public final void onUpdateSuccess(BaseResponse response) {
        LoadingDialog.dismiss();
        if (mErrorManager.isSuccess(response)) {
            ToastUtil2.showShortToast(mContext, "修改成功");
            finish();
        } else {
            mErrorManager.handleError(response);
        }
    }

    public final void onUpdateError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    /**
     * Builds a fresh bean holding only what the user supplied: the trimmed name if non-empty, the
     * uploaded avatarUrl, the birthday from the popup and the sex chosen in the popup. For
     * example, changing only sex to female sends sex "1" together with the current name text.
     */
    public final void updateUserInfo() {
        LoadingDialog.show(mContext);
        UpdateUserInfoBean userinfo = new UpdateUserInfoBean();
        if (!TextUtils.isEmpty(mViewBinding.etName.getText().toString().trim())) {
            userinfo.nickName = mViewBinding.etName.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            userinfo.avatar = avatarUrl;
        }

        if (!TextUtils.isEmpty(this.birthday)) {
            userinfo.birthday = this.birthday;
        }

        if (this.sex != -1) {
            // Concatenating with "" turns 0 or 1 into "0" or "1", the same string codes that
            // bindUserInfo reads.
            userinfo.sex = this.sex + "";
        }

        Logger2.debug("aaaa", "aaaa userinfo:"+ userinfo);
        getApiService().updateInfo(userinfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateSuccess, this::onUpdateError);
    }

    /**
     * Called on the UI thread after saveImageToCache catches an exception; in that case no crop is
     * started.
     */
    public static void onImageSaveFailed() {
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("个人资料");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("保存");

        mViewBinding.ivHead.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Depends on avatarPicker having been assigned in initView.
                avatarPicker.launch();
            }
        });

        mViewBinding.titleLayout.rightTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                updateUserInfo();
            }
        });

        mViewBinding.etSex.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showSexPicker();
            }
        });
        mViewBinding.etBirthday.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showBirthdayPicker();
            }
        });
    }

    /**
     * Opens a bottom popup with a date wheel limited to the range from 1 January 1924 to today,
     * defaulting to 1 January 2006; only the OK button commits a value.
     */
    public final void showBirthdayPicker() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getColor(R.color.main_text_color_night))
                .asCustom(new BottomPopupView(this) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_userinfo_birth;
                    }

                    @Override
                    public void onCreate() {
                        super.onCreate();
                        DateWheelLayout datePicker = findViewById(R.id.datePicker);
                        datePicker.setRange(DateEntity.target(1924, 1, 1),
                                DateEntity.target(new Date()));
                        // 设置默认选择的时间
                        datePicker.setDefaultValue(DateEntity.target(2006, 1, 1));

                        // The selection listener is empty; the OK handler reads the wheel's
                        // current selection directly.
                        datePicker.setOnDateSelectedListener((year, month, day) -> {

                        });

                        // 设置年月日文字对齐方向
                        datePicker.setTextAlign(4);
                        findViewById(R.id.iv_close).setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View view) {
                                dismiss();
                            }
                        });

                        findViewById(R.id.ok).setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View view) {
                                // Concatenates year, month and day without zero-padding, so year
                                // 2006, month 3, day 5 becomes "2006年3月5日"; this string is also
                                // what updateUserInfo sends.
                                birthday = datePicker.getSelectedYear() + "年" + datePicker.getSelectedMonth() + "月" + datePicker.getSelectedDay() + "日";
                                mViewBinding.etBirthday.setText(birthday);
                                dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Passes the activity twice: once as the owner that receives the choice, and once as the
     * popup's Context.
     */
    public final void showSexPicker() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getColor(R.color.main_text_color_night))
                .asCustom(new SexPickerDialog(this, this))
                .show();
    }

    @Override
    public void initView() {
        avatarPicker = PickMediaLauncher.create();
        avatarPicker.register(this, new ActivityResultCallback() {
            public void onPickedUri(Uri uri) {
                handlePickedImage(uri);
            }

            @Override
            public void onActivityResult(Object result) {
                onPickedUri((Uri) result);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();
                handlePickedImage(imageUri);
            }
        } else if (requestCode == REQUEST_CROP) {
            // The result code is not checked here. A non-empty photoFile counts as a finished
            // crop, because createNewFile leaves the file at length zero until the crop app writes
            // into it.
            if (photoFile != null && photoFile.exists() && photoFile.length() > 0) {
                uploadAvatar(photoFile.getAbsolutePath());
            } else {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap bitmap = extras.getParcelable("data");
                        if (bitmap != null) {
                            // 保存裁剪后的图片到目标文件
                            try {
                                // The fallback bitmap is written into the same photoFile, so both
                                // branches upload from one path.
                                FileOutputStream out = new FileOutputStream(photoFile);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                                out.close();

                                // Checks the file again because compress may write nothing without
                                // throwing.
                                if (photoFile.exists() && photoFile.length() > 0) {
                                    uploadAvatar(photoFile.getAbsolutePath());
                                } else {
                                    ToastUtil2.showShortToast(mContext, "图片保存失败");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil2.showShortToast(mContext, "图片保存失败: " + e.getMessage());
                            }
                        } else {
                            ToastUtil2.showShortToast(mContext, "未获取到裁剪图片");
                        }
                    } else {
                        ToastUtil2.showShortToast(mContext, "图片裁剪失败1");
                    }
                } else {
                    ToastUtil2.showShortToast(mContext, "图片裁剪失败，请检查存储权限或尝试其他图片3");
                }
            }
        }
    }

    /**
     * Popup that keeps its own choice, toggles the male/female radio images on taps of b and g,
     * and writes the choice to the activity only when OK is pressed.
     */
    public static class SexPickerDialog extends BottomPopupView {

        /**
         * Starts at 0, so pressing OK without tapping either option commits 0 (male).
         */
        public int sex = 0;
        private final UserInfoActivity activity;

        public SexPickerDialog(UserInfoActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_userinfo_sex;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            findViewById(R.id.b).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    ((ImageView) findViewById(R.id.iv_male)).setImageResource(R.drawable.ic_radio_select);
                    ((ImageView) findViewById(R.id.iv_female)).setImageResource(R.drawable.ic_radio_unselect);
                    sex = 0;
                }
            });

            findViewById(R.id.g).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    ((ImageView) findViewById(R.id.iv_male)).setImageResource(R.drawable.ic_radio_unselect);
                    ((ImageView) findViewById(R.id.iv_female)).setImageResource(R.drawable.ic_radio_select);
                    sex = 1;
                }
            });

            findViewById(R.id.iv_close).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    dismiss();
                }
            });

            findViewById(R.id.ok).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // Sets both the label and the numeric code, so the save request matches what
                    // the form shows.
                    activity.mViewBinding.etSex.setText(sex == 0 ? "男" : "女");
                    activity.sex = sex;
                    dismiss();
                }
            });
        }
    }
}
