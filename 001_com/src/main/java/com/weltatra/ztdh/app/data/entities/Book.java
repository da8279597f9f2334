package com.weltatra.ztdh.app.data.entities;

/**
 * A book the reader opens: a local file imported by BookImporter, known by its url (the file's
 * Uri as a string), with the name taken from the file.
 */
public class Book {
    private final String bookUrl;
    private final String name;

    public Book(String bookUrl, String name) {
        this.bookUrl = bookUrl;
        this.name = name;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getName() {
        return name;
    }
}
