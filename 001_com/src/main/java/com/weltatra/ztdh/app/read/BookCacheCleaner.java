/*
 * Deletes empty downloaded .txt and .epub files from the top level of the app's files directory;
 * subdirectories and non-empty files are left alone.
 */
package com.weltatra.ztdh.app.read;

import java.io.File;

import core.AppHolder;

/**
 * The downloaded books: BookDetailActivity saves a book's text as NAME.txt and ComicDetailActivity
 * a book as NAME.epub, both at the top of the app's files directory.
 */
public final class BookCacheCleaner {

    private BookCacheCleaner() {
    }

    /**
     * Deletes the downloaded book files that are empty, such as the one a failed download leaves;
     * the next open downloads the book again. App runs it at start, off the main thread.
     */
    public static void clearInvalid() {
        File[] files = AppHolder.get().getFilesDir().listFiles();
        // listFiles returns null when the directory cannot be listed, so there is nothing to
        // clean.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            // Only zero-length regular files with one of the two book extensions are removed; a
            // partly written non-empty file is kept.
            if (file.isFile() && file.length() == 0 && (name.endsWith(".txt") || name.endsWith(".epub"))) {
                file.delete();
            }
        }
    }
}
