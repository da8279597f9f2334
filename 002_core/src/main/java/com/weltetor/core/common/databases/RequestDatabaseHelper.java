/*
 * Defines the SQLite file and the single requests table that HttpDatabasesManager reads and
 * writes, and creates that table when the file is first opened.
 */
package com.weltetor.core.common.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RequestDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "network_requests.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; raising it calls
     * onUpgrade, which changes nothing in the schema.
     */
    private static final int DATABASE_VERSION = 1;

    // 表名
    public static final String TABLE_REQUESTS = "requests";

    // 列名
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_METHOD = "method";
    public static final String COLUMN_HEADERS = "headers";
    public static final String COLUMN_BODY = "body";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    /**
     * Defaults to 0 in the schema, so new rows start with no attempts counted.
     */
    public static final String COLUMN_RETRY_COUNT = "retry_count";
    /**
     * Defaults to 3 only when an insert omits it; saveFailedRequest always supplies a value.
     */
    public static final String COLUMN_MAX_RETRIES = "max_retries";
    /**
     * Higher values are replayed first, since getPendingRequests sorts on this column in
     * descending order.
     */
    public static final String COLUMN_PRIORITY = "priority";

    // 创建表的SQL语句
    private static final String CREATE_REQUESTS_TABLE =
            "CREATE TABLE " + TABLE_REQUESTS + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_URL + " TEXT NOT NULL, " +
                    COLUMN_METHOD + " TEXT NOT NULL, " +
                    COLUMN_HEADERS + " TEXT, " +
                    COLUMN_BODY + " TEXT, " +
                    COLUMN_TIMESTAMP + " INTEGER NOT NULL, " +
                    COLUMN_RETRY_COUNT + " INTEGER DEFAULT 0, " +
                    COLUMN_MAX_RETRIES + " INTEGER DEFAULT 3, " +
                    COLUMN_PRIORITY + " INTEGER DEFAULT 0" +
                    ");";

    public RequestDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_REQUESTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
