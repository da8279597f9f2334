/*
 * Runs the launch screen: it asks for privacy consent once, loads configs through AppRepository,
 * then chooses between a mediated SDK splash ad, a Glide image ad with a countdown, or going
 * straight to HomeActivity. Control runs initView → showPrivacyDialog or startFlow → loadConfigs →
 * checkAdStatus, which branches to showSplashAd, checkUserInfo or checkVisitor. Every ad path,
 * whether it finishes, is skipped or fails, ends in checkVisitor. checkVisitor opens home when a
 * token is stored, or else fetches a visitor token and saves it first. The preferences in mSetting
 * hold the token and cached ad configs. adCodeId must be set by checkAdStatus before showSplashAd
 * runs, and onDestroy releases the timer and ad.
 */
package com.weltatra.ztdh.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.setting.WebViewActivity;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.AcMediationSplashBinding;
import com.weltatra.ztdh.app.view.IntentSpan;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.PicParamsBean;
import com.weltetor.app.common.net.bean.TaskConfigBean;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.VisitorBack;
import com.weltetor.app.common.net.http.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.DataSource;

import prefs.PermissionSpUtils;

import adconfig.AdCodeIds;
import adconfig.AdConfigReader;
import adconfig.BannerConfigLoader;

import loading.LoadingDialog;

import logging.Logger2;

import app.weltetor.bridge.WelteTorSdkHelper;

import transition.CrossFadeFactory;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtil2;

/**
 * Application entry Activity.
 * <p>
 * Flow: Privacy check → LoadingDialog →
 * Ad check → GromoreSDK SplashAd display or image ad → HomeActivity
 * <p>
 * Key dependency: GromoreSDK, SplashAd
 */
public class SplashActivity extends BaseActivity<AcMediationSplashBinding> {

    /**
     * Set in the constructor to the simple class name and used as the Logger2 tag for SDK
     * callbacks.
     */
    public String logTag;
    /**
     * Resolved in checkAdStatus from taskIdsBack, falling back to AppConfig.defaultSplashCodeId
     * when empty; showSplashAd reads it as the SDK code id, and every path to showSplashAd passes
     * through checkAdStatus first.
     */
    public String adCodeId;

    /**
     * Receives the rendered SDK splash view; it is found by the same id that the view binding
     * exposes as fmContent, which showImageAd fills instead.
     */
    public FrameLayout splashContainer;
    /**
     * Stored only on render success, so onDestroy can destroy its mediation manager; it stays null
     * when no SDK ad rendered.
     */
    public CSJSplashAd splashAd;
    /**
     * Both listeners are built by initAdListeners just before loading; the render callback
     * attaches splashAdListener, so that field must already be set when the render succeeds.
     */
    public TTAdNative.CSJSplashAdListener csjSplashListener;
    public CSJSplashAd.SplashAdListener splashAdListener;
    /**
     * Result of getTaskBaseConfig2, assigned in loadConfigs.
     */
    public TaskConfigBean taskConfig;
    public TaskIdsBack photoAdsBack;
    /**
     * Fetched in checkAdStatus and also published through AppConfig.setTaskIds; a null value skips
     * ads entirely.
     */
    public TaskIdsBack taskIdsBack;
    /**
     * Created only when the image ad's drawable is ready; it is cancelled on skip and in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Stays false until a timer tick reaches the SKIPPED threshold; until then the skip label
     * ignores clicks.
     */
    public boolean skipEnabled;

    public SplashActivity() {
        logTag = getClass().getSimpleName();
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarStyle(getWindow(), false);
    }

    @Override
    public void initView() {
        // mSetting must be assigned before any PermissionSpUtils read below and in later steps,
        // because they all take it as the preferences source.
        splashContainer = findViewById(R.id.fm_content);
        mSetting = PreferenceManager.getDefaultSharedPreferences(App.instance);
        // The protocol request is made on every launch, before consent is checked.
        AppRepository.getInstance().getProtocol2(null, null, true);

        // Only when consent is missing does the dialog run; agreeing calls startFlow, so both
        // branches join the same flow.
        if (!PermissionSpUtils.isPrivacyAgreed(mSetting)) {
            onPrivacyNeeded();
        } else {
            startFlow();
        }
    }

    @Override
    public void bodyMethod() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect when the activity's views
        // are created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from calling checkVisitor and starting HomeActivity
        // after this activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    /**
     * Shows privacy dialog on first launch.
     */
    public final void onPrivacyNeeded() {
        showPrivacyDialog();
    }

    /**
     * Loads task config and photo ad config, checks the ad status, then loads the switch config.
     */
    public final void loadConfigs() {
        // Both values are returned synchronously and stored. The ad decision in checkAdStatus
        // reads cached configs from preferences, not these fields, and the switch config request
        // is only made after that decision.
        taskConfig = AppRepository.getInstance().getTaskBaseConfig2(null, true);
        photoAdsBack = AppRepository.getInstance().getPhotoAds2(null, true);
        checkAdStatus();
        AppRepository.getInstance().getSwitchConfig2(null, true);
    }

    /**
     * Determines whether to show ad based on switch config.
     * With a stored token → checkUserInfo(); else if ad should show → showSplashAd();
     * otherwise → checkVisitor().
     */
    public final void checkAdStatus() {
        // A value of exactly "1" enables the SDK ad; any other value, including null, leaves it
        // off.
        String switchValue = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(),
                AdCodeIds.GROUP_SPLASH,
                AdCodeIds.KEY_SPLASH,
                PermissionSpUtils.getTaskConfig(mSetting));

        Logger2.debug("广告测试", "isopen =  " + switchValue);
        boolean isAdEnabled = "1".equals(switchValue);

        // A configured banner forces the ad path on even when the switch reads "0", so
        // showSplashAd can then fall through to the image ad.
        if (null != BannerConfigLoader.loadBanner(AppRepository.getInstance().getUserInfo2(),
                AdCodeIds.KEY_SPLASH,
                PermissionSpUtils.getPhotoAdsTaskIds(mSetting))) {
            isAdEnabled = true;
        }

        taskIdsBack = AppRepository.getInstance().getTaskIds(null, true);
        AppConfig.setTaskIds(taskIdsBack);

        // Debug logging only: it prints each ad type with its page and sub-ad lists and has no
        // effect on the branch below.
        if (null != taskIdsBack) {
            for (TaskIdsBack.AdTypeConfigListDTO config : taskIdsBack.adTypeConfigList) {
                Logger2.debug("广告位", config.toString());
                for (TaskIdsBack.AdTypeConfigListDTO.AdPageConfigListDTO pageConfig : config.adPageConfigList) {
                    Logger2.debug("广告位,adPageConfig", pageConfig.toString());
                }
                for (TaskIdsBack.AdTypeConfigListDTO.adTypeSubAdListConfigDTO subConfig : config.adTypeSubAdListConfig) {
                    Logger2.debug("广告位,adTypeSubAdListConfig", subConfig.toString());
                }
            }
        }

        // Decision table: with no task ids, go to checkVisitor and show no ad. With a stored
        // token, go to checkUserInfo, which re-checks ads after fetching the user. With no token
        // and ads enabled, call showSplashAd. Otherwise go to checkVisitor. Example: no token,
        // switch "0" and no banner leads to checkVisitor, which requests a visitor token.
        if (taskIdsBack != null) {
            adCodeId = AdCodeIds.getCodeId(
                    AdCodeIds.GROUP_SPLASH,
                    AdCodeIds.KEY_SPLASH,
                    taskIdsBack);
            if (TextUtils.isEmpty(adCodeId)) {
                adCodeId = AppConfig.defaultSplashCodeId;
            }

            if (TextUtils.isEmpty(PermissionSpUtils.getApiHeaderToken(mSetting))) {
                if (isAdEnabled) {
                    showSplashAd();
                } else {
                    checkVisitor();
                }
            } else {
                checkUserInfo();
            }
        } else {
            checkVisitor();
        }
    }

    /**
     * Shows the loading dialog when no token is stored and starts loading the configs.
     */
    public final void startFlow() {
        // The loading dialog appears only for users without a token; openHome, showSplashAd and a
        // successful SDK render each dismiss it.
        String token = PermissionSpUtils.getApiHeaderToken(mSetting);
        if (TextUtils.isEmpty(token)) {
            LoadingDialog.show(this);
        }
        loadConfigs();
    }

    /**
     * Fetches user info on splash startup when already logged in.
     * <p>
     * Callback: onResult → navigateAfterUserInfo(success, resp)
     *             onError → openHome()
     * <p>
     * navigateAfterUserInfo: if ad is enabled or banner is configured →
     * showSplashAd(); otherwise → openHome().
     */
    public final void checkUserInfo() {
        // The ad check is evaluated again inside the callback, after the user-info request,
        // instead of reusing checkAdStatus's result. Both success and failure results go through
        // the same check.
        AppRepository.getInstance().getUserInfo(new AppRepository.SimpleResultCallback() {
            @Override
            public void onResult(boolean success, Object data) {
                navigateAfterUserInfo(success, (UserInfoBean) data);
            }

            @Override
            public void onError2(Exception error) {
                // A failed user fetch skips any ad and goes home; openHome also dismisses the
                // loading dialog.
                openHome();
            }

            public void navigateAfterUserInfo(boolean success, UserInfoBean userInfo) {
                boolean isAdEnabled = "1".equals(
                        AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(),
                                AdCodeIds.GROUP_SPLASH,
                                AdCodeIds.KEY_SPLASH,
                                PermissionSpUtils.getTaskConfig(mSetting)));
                if (null != BannerConfigLoader.loadBanner(AppRepository.getInstance().getUserInfo2(),
                        AdCodeIds.KEY_SPLASH,
                        PermissionSpUtils.getPhotoAdsTaskIds(mSetting))
                        || isAdEnabled) {
                    showSplashAd();
                } else {
                    openHome();
                }
            }
        }, true);
    }

    /**
     * Fetches visitor info (token) when user is not logged in.
     * <p>
     * Callback: handleVisitorResponse(resp)
     */
    public final void requestVisitorInfo() {
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because handleVisitorResponse starts an activity.
        getApiService().getVisitorInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleVisitorResponse(response),
                        error -> handleVisitorError(error))
                .isDisposed();
    }

    /**
     * Dismisses the loading dialog and navigates to home.
     */
    public final void openHome() {
        // finish removes the splash from the back stack, so Back from HomeActivity does not return
        // here.
        LoadingDialog.dismiss();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Initializes GromoreSDK splash ad listeners.
     */
    public final void initAdListeners() {
        // Load success does nothing here; the ad is shown only from onSplashRenderSuccess, once a
        // view exists.
        csjSplashListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures both continue to checkVisitor, so the user still
                // reaches home without an ad.
                Logger2.info(logTag, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                checkVisitor();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Logger2.info(logTag, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                checkVisitor();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger2.info(logTag, "splash render success");
                LoadingDialog.dismiss();
                // The ad is kept for onDestroy, and the close listener is attached before its view
                // is shown.
                splashAd = ad;
                ad.setSplashAdListener(splashAdListener);
                View adView = ad.getSplashView();
                // The view is detached from any previous parent first, because Android refuses to
                // add a view that already has a parent; removeAllViews then clears old content.
                DensityUtils.removeFromParent(adView);
                splashContainer.removeAllViews();
                splashContainer.addView(adView);
            }
        };

        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Logger2.info(logTag, "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Logger2.info(logTag, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Logger2.info(logTag, "splash close");
                // Ad value reporting happens on close, before the flow continues to checkVisitor.
                WelteTorSdkHelper.reportAdEcpm(ad.getMediationManager(), 0.0F, 5000, "开屏广告");
                checkVisitor();
            }
        };
    }

    /**
     * The single exit from every ad path: a stored token goes straight home, otherwise a visitor
     * token is fetched first.
     */
    public final void checkVisitor() {
        String token = PermissionSpUtils.getApiHeaderToken(mSetting);
        if (TextUtils.isEmpty(token) == false) {
            openHome();
        } else {
            requestVisitorInfo();
        }
    }

    /**
     * Handles visitor info response: saves token to SP and ApiFactory, then navigates.
     *
     * @param resp Visitor response containing token
     */
    public final void handleVisitorResponse(BaseResponse resp) {
        // On success the token is written to ApiFactory's static header, to preferences and to a
        // repository reset, all before openHome. On failure mErrorManager handles the response and
        // no navigation happens here.
        if (mErrorManager.isSuccess(resp)) {
            Logger2.debug(logTag, ((VisitorBack) resp.getData()).toString());
            VisitorBack back = (VisitorBack) resp.getData();
            String apiToken = back.token;
            ApiFactory.apiHeaderToken = back.token;
            PermissionSpUtils.saveToken(mSetting, apiToken);
            AppRepository.getInstance().resetApiFactory(back.token);
            openHome();
        } else {
            mErrorManager.handleError(resp);
        }
    }

    public final void handleVisitorError(Throwable error) {
        // The stack trace is printed and a short network-error toast is shown; no navigation is
        // called from this handler.
        error.printStackTrace();
        ToastUtil2.showShortToast(mContext, "网络异常，请稍后再试");
    }

    /**
     * Loads a GromoreSDK splash ad, or shows the image ad when the ad switch is off.
     */
    public final void showSplashAd() {
        // Callers call this only when the switch read "1" or loadBanner returned non-null. The
        // switch is re-read, so a non-"1" value here routes to the image ad built from the banner
        // params.
        String switchValue = AdConfigReader.readAdConfig(AppRepository.getInstance().getUserInfo2(),
                AdCodeIds.GROUP_SPLASH,
                AdCodeIds.KEY_SPLASH,
                PermissionSpUtils.getTaskConfig(mSetting));

        Logger2.debug("广告测试", "isopen2 =  " + switchValue);

        if (!"1".equals(switchValue)) {
            PicParamsBean param = BannerConfigLoader.loadBanner(
                    AppRepository.getInstance().getUserInfo2(),
                    AdCodeIds.KEY_SPLASH,
                    PermissionSpUtils.getPhotoAdsTaskIds(mSetting));
            showImageAd(param);
            return;
        }

        // The loading dialog is dismissed before loading; the container stays empty until
        // onSplashRenderSuccess adds the ad view.
        LoadingDialog.dismiss();

        // Request info for the mediation layer, built from AppConfig's slot and app ids and
        // attached through MediationAdSlot below.
        MediationSplashRequestInfo mInfo = new MediationSplashRequestInfo(
                "pangle",
                AppConfig.splashSlotId,
                AppConfig.gromoreAppId,
                "appKey") {
        };

        Logger2.debug("广告测试", "开屏广告id =  " + adCodeId);
        // The requested image size is the full screen in pixels as reported by DensityUtils.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setImageAcceptedSize(DensityUtils.getScreenWidth(this), DensityUtils.getScreenHeight(this))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(mInfo)
                        .build())
                .build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Listeners must be created before loadSplashAd, because the listener field is passed by
        // value here and would otherwise be null.
        initAdListeners();
        ttAdNative.loadSplashAd(adSlot, csjSplashListener, 2000);
    }

    /**
     * Displays a fallback image-based splash ad using Glide.
     *
     * @param picParams Ad params including image URL, clickable target, and countdown values
     */
    public final void showImageAd(PicParamsBean picParams) {
        // A full-screen, center-cropped image view is built in code and replaces the container
        // content below.
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(layoutParams);
        image.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // ad.params is opened as a VIEW intent only if some activity resolves it, which
                // avoids ActivityNotFoundException. The click is recorded with 1 either way.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(picParams.ad.params));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                AppRepository.getInstance().recordAdsWatch(1, picParams.ad.id);
            }
        });

        // Recorded with 0 when the image view is set up, before the image has loaded.
        AppRepository.getInstance().recordAdsWatch(0, picParams.ad.id);

        // Glide caches on disk and cross-fades over 300 ms. A load failure continues to
        // checkVisitor, and returning false lets Glide still apply its default handling.
        Glide.with(this).load(picParams.ad.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(CrossFadeFactory.withCrossFade(300))
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        checkVisitor();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                     DataSource dataSource, boolean isFirstResource) {
                        return showCountDown((Drawable) resource, model, target, dataSource, isFirstResource);
                    }

                    public boolean showCountDown(Drawable resource, Object model, Target target,
                                                 DataSource dataSource, boolean isFirstResource) {
                        // COUNT_DOWN and SKIPPED are strings parsed as whole seconds; the label
                        // starts at the full count.
                        mViewBinding.skip.setText(picParams.COUNT_DOWN + "s");
                        mViewBinding.skip.setVisibility(View.VISIBLE);
                        mViewBinding.skip.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                // Clicks before skipping is enabled do nothing. The timer is
                                // cancelled before checkVisitor so onFinish does not call it a
                                // second time.
                                if (skipEnabled) {
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    checkVisitor();
                                }
                            }
                        });
                        // Example: with COUNT_DOWN "5" and SKIPPED "3", the timer runs 5000 ms
                        // with 1000 ms ticks. Remaining seconds come from
                        // millisUntilFinished/1000; once they drop to 3 or below, the label gains
                        // the skip text and skipEnabled turns true. onFinish then continues to
                        // checkVisitor.
                        countDownTimer = new CountDownTimer(
                                Integer.parseInt(picParams.COUNT_DOWN) * 1000, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long skippedTime = Integer.parseInt(picParams.SKIPPED);
                                long remainingSeconds = millisUntilFinished / 1000L;
                                if (skippedTime >= remainingSeconds) {
                                    mViewBinding.skip.setText(remainingSeconds + "s丨跳过");
                                    skipEnabled = true;
                                } else {
                                    mViewBinding.skip.setText(remainingSeconds + "s");
                                }
                            }

                            @Override
                            public void onFinish() {
                                checkVisitor();
                            }
                        };
                        countDownTimer.start();
                        // Returning false lets Glide still set the drawable into the image view.
                        return false;
                    }
                }).into(image);

        // The image view is added right away, while Glide is still loading, so the container shows
        // it once the drawable arrives.
        mViewBinding.fmContent.removeAllViews();
        mViewBinding.fmContent.addView(image);
    }

    /**
     * Shows the privacy agreement dialog (first-time user flow).
     */
    private void showPrivacyDialog() {
        // Back and outside taps are disabled, so the user must choose agree or cancel.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .navigationBarColor(getColor(R.color.main_color_night))
                .maxWidth(DensityUtils.getScreenWidth(this))
                .asCustom(new CenterPopupView(SplashActivity.this) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_privacytips;
                    }

                    @Override
                    public void onCreate() {
                        TextView contentTv = findViewById(R.id.tv_content);

                        // The span range 0 to 6 covers the whole six-character bracketed title, so
                        // color and click apply to all of it.
                        SpannableString agreementSpan = new SpannableString("《用户协议》");
                        agreementSpan.setSpan(
                                new ForegroundColorSpan(SplashActivity.this.mContext.getResources().getColor(
                                        R.color.main_important_color)),
                                0, 6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        agreementSpan.setSpan(
                                new IntentSpan(this::openUserAgreement),
                                0, 6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableString privacySpan = new SpannableString("《隐私政策》");
                        privacySpan.setSpan(
                                new ForegroundColorSpan(SplashActivity.this.mContext.getResources().getColor(
                                        R.color.main_important_color)),
                                0, 6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        privacySpan.setSpan(
                                new IntentSpan(this::openPrivacyPolicy),
                                0, 6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        contentTv.append("1、为切实保护起点用户的个人信息，未经你同意，我们不会从第三方获取、共享或对外提供你的信息。"
                                + "\n"
                                + "2、为了更好地为你提供服务、保障你的账号设备安全，我们会根据你使用功能的具体场景收集必要的信息(账号、设备信息等)。"
                                + "\n"
                                + "3、摄像头、电话、位置、三方SDK等敏感权限均不会默认开启，你有权拒绝或取消这类授权。"
                                + "\n"
                                + "4、你可阅读");
                        contentTv.append(agreementSpan);
                        contentTv.append("和");
                        contentTv.append(privacySpan);
                        contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
                        // Without LinkMovementMethod the TextView would not pass taps to the
                        // clickable IntentSpans.
                        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

                        final CenterPopupView dialog = this;
                        findViewById(R.id.tv_sure).setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                // The stored flag makes initView skip this dialog on later
                                // launches; the App is notified and the dialog closed before the
                                // flow starts.
                                PermissionSpUtils.setPrivacyAgreed(mSetting, true);
                                App.instance.onAgreementAgree();
                                dialog.dismiss();
                                startFlow();
                            }
                        });
                        findViewById(R.id.tv_cancle).setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                // Exiting stores no consent, so the dialog appears again on the
                                // next launch.
                                System.exit(0);
                            }
                        });
                    }

                    // Both link handlers open WebViewActivity, told which document to show by the
                    // type and name extras.
                    public final void openUserAgreement(View v) {
                        Intent intent = new Intent(SplashActivity.this.mContext, WebViewActivity.class);
                        intent.putExtra("type", "PAID");
                        intent.putExtra("name", "用户协议");
                        SplashActivity.this.startActivity(intent);
                    }

                    public final void openPrivacyPolicy(View v) {
                        Intent intent = new Intent(SplashActivity.this.mContext, WebViewActivity.class);
                        intent.putExtra("type", "AGENT");
                        intent.putExtra("name", "隐私政策");
                        SplashActivity.this.startActivity(intent);
                    }
                }).show();
    }
}
