/*
 * Deletes the avatar copy and the plain files directly inside the crop directory, both under the
 * app's cache directory, ignoring whether each delete worked. Subdirectories and the crop
 * directory itself are left in place.
 */
package com.weltatra.ztdh.app.read;

import java.io.File;

import core.AppHolder;

/**
 * The one-off working files the app leaves in its cache directory: UserInfoActivity's copy of the
 * picked avatar (avatar.jpg) and its crop results (pictures/head/TIME.jpg, one per crop). They
 * serve only the upload that follows, so none is needed in a new run.
 */
public final class CacheCleaner {

    /**
     * Resolved against the cache directory, not the files directory.
     */
    public static final String AVATAR_COPY = "avatar.jpg";
    public static final String CROP_DIR = "pictures/head";

    private CacheCleaner() {
    }

    /**
     * Deletes those files. App runs it at start, off the main thread.
     */
    public static void clear() {
        File cacheDir = AppHolder.get().getCacheDir();
        new File(cacheDir, AVATAR_COPY).delete();
        // listFiles gives null when the directory does not exist or cannot be listed, for example
        // before any crop was made, so there is nothing more to delete.
        File[] crops = new File(cacheDir, CROP_DIR).listFiles();
        if (crops == null) {
            return;
        }
        for (File crop : crops) {
            if (crop.isFile()) {
                crop.delete();
            }
        }
    }
}
