/*
 * Holds only the size limit and the factory; keeping and handing out objects is left to
 * subclasses.
 */
package com.weltatra.ztdh.app.read;

/**
 * A pool of reusable objects holding at most maxSize of them; create makes a new one.
 */
public abstract class BasePool<T> {
    protected final int maxSize;

    public BasePool(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract T create();
}
