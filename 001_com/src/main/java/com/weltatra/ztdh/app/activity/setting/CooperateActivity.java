/*
 * Form for sending a cooperation request made of content, name, phone and a type chosen by two
 * toggle buttons. The ad button sets type 0 and the video button sets type 1, and each repaints
 * both buttons to show the choice. The send button checks content, then name, then phone, and
 * toasts the first empty one. Only when all three are filled does submit post a FeedBackBody
 * through the cooperate API. Success toasts and closes the screen; failures go to the error
 * manager or a network toast. A counter under the content field tracks its length.
 */
package com.weltatra.ztdh.app.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcCooperateBinding;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.FeedBackBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import loading.LoadingDialog;

import app.util.DebouncedClickListener;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

public class CooperateActivity extends BaseActivity<AcCooperateBinding> {
    /**
     * Starts at 0, so a form sent without tapping either option goes out as type 0, the same as
     * choosing ad.
     */
    public int type = 0;

    /**
     * Nothing is fetched on entry; all behaviour is wired up in initHeadView.
     */
    public void bodyMethod() {
    }

    public void initView() {
    }

    public final void submit() {
        // Dismissed first thing in both the response and error callbacks.
        LoadingDialog.show(this.mContext);
        FeedBackBody back = new FeedBackBody();
        // Field text is sent as typed, without trimming, so whitespace-only input passes the
        // isEmpty checks and is submitted.
        back.content = ((AcCooperateBinding) this.mViewBinding).etContent.getText().toString();
        back.name = ((AcCooperateBinding) this.mViewBinding).etName.getText().toString();
        back.phone = ((AcCooperateBinding) this.mViewBinding).etPhone.getText().toString();
        back.type = this.type;
        getApiService().cooperate(back)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    public void accept(Object obj) throws Exception {
                        onSubmitResponse((BaseResponse) obj);
                    }
                }, new Consumer() {
                    public void accept(Object obj) throws Exception {
                        onSubmitError((Throwable) obj);
                    }
                });
    }

    public final void onSubmitResponse(BaseResponse baseResponse) {
        // Dismissed before branching, so it closes for both success and server-side failure.
        LoadingDialog.dismiss();
        if (this.mErrorManager.isSuccess(baseResponse)) {
            ToastUtil2.showShortToast(this.mContext, "提交成功");
            // Closing here means the form cannot be sent twice from the same screen after success.
            finish();
            return;
        }
        this.mErrorManager.handleError(baseResponse);
    }

    public final void onSubmitError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil2.showShortToast(this.mContext, "网络异常，请稍后再试");
        LoadingDialog.dismiss();
    }

    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
        ((AcCooperateBinding) this.mViewBinding).titleLayout.leftIv.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                CooperateActivity.this.finish();
            }
        });
        ((AcCooperateBinding) this.mViewBinding).titleLayout.title.setText((CharSequence) "我要合作");
        ((AcCooperateBinding) this.mViewBinding).etContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 200, for example "hello" gives
                // "5/200". This code only displays the count and does not cut longer text.
                if (TextUtils.isEmpty(editable.toString())) {
                    ((AcCooperateBinding) CooperateActivity.this.mViewBinding).tvCount.setText((CharSequence) "0/200");
                } else {
                    ((AcCooperateBinding) CooperateActivity.this.mViewBinding).tvCount.setText((CharSequence) String.format("%d/200", new Object[]{Integer.valueOf(editable.toString().length())}));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        ((AcCooperateBinding) this.mViewBinding).ad.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                ((AcCooperateBinding) CooperateActivity.this.mViewBinding).ad.setBackgroundResource(R.drawable.shape_r8_red);
                ((AcCooperateBinding) CooperateActivity.this.mViewBinding).video.setBackgroundResource(R.drawable.shape_r8_black21);
                // The two click handlers always set opposite backgrounds, so exactly one option
                // looks selected after any tap.
                CooperateActivity.this.type = 0;
            }
        });
        ((AcCooperateBinding) this.mViewBinding).video.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                ((AcCooperateBinding) CooperateActivity.this.mViewBinding).ad.setBackgroundResource(R.drawable.shape_r8_black21);
                ((AcCooperateBinding) CooperateActivity.this.mViewBinding).video.setBackgroundResource(R.drawable.shape_r8_red);
                CooperateActivity.this.type = 1;
            }
        });
        ((AcCooperateBinding) this.mViewBinding).llSend.setOnClickListener(new DebouncedClickListener() {
            public void onDebouncedClick(View view) {
                // Validation stops at the first empty field in the order content, name, phone, so
                // only one toast shows per tap.
                if (TextUtils.isEmpty(((AcCooperateBinding) CooperateActivity.this.mViewBinding).etContent.getText().toString())) {
                    ToastUtil2.showShortToast(CooperateActivity.this.mContext, "请输入合作内容");
                    return;
                }
                if (TextUtils.isEmpty(((AcCooperateBinding) CooperateActivity.this.mViewBinding).etName.getText().toString())) {
                    ToastUtil2.showShortToast(CooperateActivity.this.mContext, "请输入姓名");
                } else if (TextUtils.isEmpty(((AcCooperateBinding) CooperateActivity.this.mViewBinding).etPhone.getText().toString())) {
                    ToastUtil2.showShortToast(CooperateActivity.this.mContext, "请输入联系方式");
                } else {
                    // Reached only with all three fields non-empty.
                    CooperateActivity.this.submit();
                }
            }
        });
    }
}
