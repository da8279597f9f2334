/*
 * BasePool subclass whose create returns a new empty Picture; its constructor passes 64 to
 * BasePool.
 */
package com.weltatra.ztdh.app.read;

import android.graphics.Picture;

public final class PicturePool extends BasePool<Picture> {
    @Override
    public Picture create() {
        return new Picture();
    }

    public PicturePool() {
        super(64);
    }
}
