/*
 * An abstract class, not an interface, so it cannot be a Java lambda and callers write an
 * anonymous subclass.
 */
package com.weltatra.ztdh.app.base;

/**
 * A one-method callback for a result and a code: an image loaded, a speed picked, a fragment
 * built, the SDKs started... What the code means is up to the caller that reports (0 where there
 * is nothing more to say).
 */
public abstract class ResultCallback<T> {

    public abstract void onResult(T result, int code);
}
