/*
 * Abstract base with empty click and result hooks, so subclasses override only what they need.
 */
package com.weltetor.core.common.interfaces;

public abstract class OnItemCallback<T> {
    public void onItemClick (T data) {}

    public void onItemCallback (T data, boolean success) {}
}
