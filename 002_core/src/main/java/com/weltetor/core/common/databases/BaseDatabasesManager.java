/*
 * Base for SQLite-backed managers: subclasses open the database in init and store it in db, then
 * use the protected wrappers. Each wrapper throws IllegalStateException when db is null or already
 * closed, instead of letting SQLite fail. init does nothing here, so a subclass must override it.
 */
package com.weltetor.core.common.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseDatabasesManager {
    protected SQLiteOpenHelper dbHelper;
    protected SQLiteDatabase db;

    public void init(Context context) {

    }


    /**
     * 插入数据
     */
    protected long insert(String table, ContentValues values) {
        if (db == null || !db.isOpen()) {
            throw new IllegalStateException("Database not initialized or closed");
        }
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return db.insert(table, null, values);
    }

    /**
     * 更新数据
     */
    protected int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (db == null || !db.isOpen()) {
            throw new IllegalStateException("Database not initialized or closed");
        }
        return db.update(table, values, whereClause, whereArgs);
    }

    /**
     * 删除数据
     */
    protected int delete(String table, String whereClause, String[] whereArgs) {
        if (db == null || !db.isOpen()) {
            throw new IllegalStateException("Database not initialized or closed");
        }
        return db.delete(table, whereClause, whereArgs);
    }

    /**
     * 查询数据
     */
    protected Cursor query(String table, String[] columns, String selection,
                           String[] selectionArgs, String groupBy, String having,
                           String orderBy) {
        if (db == null || !db.isOpen()) {
            throw new IllegalStateException("Database not initialized or closed");
        }
        // The caller owns the returned Cursor and must close it.
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    /**
     * 执行SQL语句
     */
    protected void execSQL(String sql, Object[] bindArgs) {
        if (db == null || !db.isOpen()) {
            throw new IllegalStateException("Database not initialized or closed");
        }
        // Null bindArgs selects the plain execSQL overload rather than passing null to the binding
        // one.
        if (bindArgs != null) {
            db.execSQL(sql, bindArgs);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * 关闭数据库连接
     */
    public void close() {
        // Closes the connection first, then the helper; each step is skipped when its object is
        // null, so a second close call does nothing.
        if (db != null && db.isOpen()) {
            db.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
    }
}
