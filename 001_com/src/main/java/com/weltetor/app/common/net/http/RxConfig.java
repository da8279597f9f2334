/*
 * Holds the subscribe, error and complete callbacks that ApiFactory.toSubscribe uses alongside
 * onNext; each setter returns the same instance so calls can be chained.
 */
package com.weltetor.app.common.net.http;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import logging.Logger2;

public class RxConfig {
    public Consumer<? super Disposable> onSubscribe;
    public Consumer<? super Throwable> onError;
    public Action onComplete;

    public RxConfig addSubscribe(Consumer<? super Disposable> onSubscribe) {
        this.onSubscribe = onSubscribe;
        return this;
    }

    public RxConfig addError(Consumer<? super Throwable> onError) {
        this.onError = onError;
        return this;
    }

    public RxConfig addCompleteAction(Action onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    /**
     * After this, passing the config to toSubscribe throws a NullPointerException, because RxJava
     * rejects null callbacks.
     */
    public void recycle(){
        this.onSubscribe = null;
        this.onError = null;
        this.onComplete = null;
        Logger2.debug("RxConfig", "回收了网络请求");
    }
}
