/*
 * Fields are filled in lifecycle order: context, preferences and responseHelper in onAttach,
 * EventBus registration in onCreate, binding in onCreateView, then initView, and lazyLoadData at
 * the first onResume after each view is built. isLoaded ties onResume to onDestroyView. It is set
 * before lazyLoadData runs and cleared when the view goes, so a page whose view is rebuilt loads
 * again. pageNum changes only through resetPage and nextPage.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.weltetor.app.common.net.http.ApiService;

import org.simple.eventbus.EventBus;

/**
 * Base of the pages of a ViewPager2: like BaseFragment it inflates the subclass's binding, holds
 * the context, preferences and response helper, registers its @Subscriber methods, and runs
 * initView once the view exists; but the first data load (lazyLoadData) waits until the page is
 * first resumed, which ViewPager2 does only for the page on screen. It also keeps the page number
 * of a paged list.
 */
public abstract class LazyViewPager2BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Taken from the runtime class, so each subclass gets its own simple name rather than this
     * base's.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Null until onCreateView assigns it.
     */
    public VB binding;
    public Context context;
    public SharedPreferences preferences;
    public ErrorManager responseHelper;
    /** The page a paged list asks for next; 1 is the first. */
    public int pageNum = 1;
    /** Whether lazyLoadData has run for the current view. */
    public boolean isLoaded = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // These three fields exist from onAttach on, so initView and lazyLoadData, which run
        // later, can rely on them.
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        responseHelper = new ErrorManager(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, which outlasts the view, so @Subscriber
        // methods may run while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BindingInflater.inflate(getClass(), LazyViewPager2BaseFragment.class, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so adapters and listeners are rebuilt along with a rebuilt
        // view.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            // Set before the load, so later resumes of the same view, such as returning from
            // another activity, do not load again.
            isLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view loads its data again when it is next shown.
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate and happens before super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The views, adapters and listeners. */
    public void initView() {
    }

    /** The first data load, when the page is first shown. */
    public void lazyLoadData() {
    }

    public void resetPage() {
        // After this, the next request asks for page 1 again.
        pageNum = 1;
    }

    public void nextPage() {
        // Not bounded here: three calls after a reset leave pageNum at 4.
        pageNum++;
    }

    public ApiService getApiService() {
        // Goes through the AppRepository singleton on every call; the fragment caches no instance.
        return AppRepository.getInstance().getApiService();
    }
}
