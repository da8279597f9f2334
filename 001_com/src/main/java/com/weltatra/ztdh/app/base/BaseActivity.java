/*
 * Sets up each screen in a fixed order inside onCreate. The shared fields come first, then the
 * binding and content view, then event-bus registration, then the three hooks. Any hook can
 * therefore use mViewBinding, mSetting and mErrorManager. onDestroy undoes the bus registration,
 * and requests go through the ApiService that AppRepository holds.
 */
package com.weltatra.ztdh.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.weltetor.app.common.net.http.ApiService;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's screens: inflates the binding its subclass names as type argument and makes
 * it the content view, holds the context, the default preferences and the response helper,
 * registers the subclass's @Subscriber methods on the event bus while it lives, and runs the
 * subclass's hooks in order: initHeadView (title bar, status bar, extras), initView (views,
 * adapters, listeners), bodyMethod (the first requests). It also keeps the page number of a
 * paged list.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();

    public VB mViewBinding;
    public Context mContext;
    public Activity mActivity;
    public SharedPreferences mSetting;
    public ErrorManager mErrorManager;
    /** The page a paged list asks for next; 1 is the first. */
    public int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        mSetting = PreferenceManager.getDefaultSharedPreferences(this);
        mErrorManager = new ErrorManager(this);
        // BindingInflater searches the class chain up to BaseActivity, so a subclass without a
        // ViewBinding type argument fails here with IllegalStateException. With a null parent, the
        // root gets no layout params from a parent.
        mViewBinding = BindingInflater.inflate(getClass(), BaseActivity.class, getLayoutInflater(), null);
        setContentView(mViewBinding.getRoot());
        // Registration comes before the hooks, so events posted while they run can already reach
        // the screen.
        EventBus.getDefault().register(this);
        initHeadView(savedInstanceState);
        initView();
        bodyMethod();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from arriving while the screen is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The title bar, the status bar and what the screen reads from its intent. */
    public void initHeadView(Bundle savedInstanceState) {
    }

    /** The views, adapters and listeners. */
    public void initView() {
    }

    /** The screen's first requests. */
    public void bodyMethod() {
    }

    public void resetPageIndex() {
        // This restores the first page for a refresh; pageIndexPlus moves to the next page after a
        // load and has no upper bound.
        pageIndex = 1;
    }

    public void pageIndexPlus() {
        pageIndex++;
    }

    public ApiService getApiService() {
        return AppRepository.getInstance().getApiService();
    }
}
