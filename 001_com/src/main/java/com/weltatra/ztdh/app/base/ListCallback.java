/*
 * Implementers receive the accumulated list and its size together in a single call after each
 * paged request.
 */
package com.weltatra.ztdh.app.base;

import java.util.List;

/**
 * Told when a paged list request has finished, successful or not: it gets the whole list the
 * screen holds so far and its size (MyTeamActivity's invite list).
 */
public interface ListCallback<T> {
    void onListLoaded(List<T> list, int count);
}
