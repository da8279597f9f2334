/*
 * Makes a Book from a file uri, with the uri string as its url and the file name without its
 * extension as its name.
 */
package com.weltatra.ztdh.app.read;

import android.net.Uri;

import com.weltatra.ztdh.app.data.entities.Book;

/**
 * Turns a downloaded book file (a detail screen's .txt or .epub) into the Book the reader opens by
 * its url.
 */
public final class BookImporter {
    public static final BookImporter INSTANCE = new BookImporter();

    private BookImporter() {
    }

    public Book parseBook(Uri uri) {
        String fileName = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        int dot = fileName.lastIndexOf('.');
        // For example, "story.txt" gives "story". A leading dot (dot == 0), as in ".txt", or no
        // dot keeps the whole name.
        return new Book(uri.toString(), dot > 0 ? fileName.substring(0, dot) : fileName);
    }
}
