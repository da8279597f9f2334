/*
 * Spreads setup over the fragment lifecycle. onAttach fills context, preferences and the
 * ErrorManager; onCreate registers on the event bus; onCreateView inflates the binding against the
 * container; onViewCreated runs the two hooks. The hooks run each time the view is recreated,
 * while registration happens once per fragment instance. So one registration can see the hooks run
 * several times, and viewBinding is not cleared when the view goes.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.weltetor.app.common.net.http.ApiService;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's tab and list fragments: inflates the binding its subclass names as type
 * argument and returns its root from onCreateView (subclasses may wrap that view in a page
 * wrapper), holds the context, the default preferences and the response helper, registers the
 * subclass's @Subscriber methods on the event bus while it lives, and once the view exists runs
 * the hooks in order: initHeadView (title bar, adapters, what the arguments say), initView (the
 * first requests). It also keeps the page number of a paged list.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public final String tag = getClass().getSimpleName();

    public VB viewBinding;
    public Context context;
    public SharedPreferences preferences;
    public ErrorManager errorManager;
    /** The page a paged list asks for next; 1 is the first. */
    public int pageIndex = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // These are set on every attach, so after the fragment is reattached they belong to the
        // latest host.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        errorManager = new ErrorManager(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy rather than following the view, so
        // subscribers can receive events while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The container is passed for layout params only; the fragment manager attaches the
        // returned root itself.
        viewBinding = BindingInflater.inflate(getClass(), BaseFragment.class, inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run only after the view exists, so both can use viewBinding.
        initHeadView();
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The title bar, the adapters and what the fragment reads from its arguments. */
    public void initHeadView() {
    }

    /** The rest of the views and the first requests. */
    public void initView() {
    }

    public void resetPageIndex() {
        pageIndex = 1;
    }

    public void pageIndexPlus() {
        pageIndex++;
    }

    /** Keeps the screen on while something plays. */
    public void enableScreenKeepOn() {
        // With no host activity nothing happens.
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void disableScreenKeepOn() {
        if (getActivity() != null) {
            // This clears the flag from the host window, so it applies to the whole activity and
            // not just to this fragment.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public ApiService getApiService() {
        return AppRepository.getInstance().getApiService();
    }
}
