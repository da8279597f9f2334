// Stand-in for LitePal's org.litepal.LitePal (the ORM library is not served here): the entry the
// app calls to start the store and to read every row of a model class back. Rows live in a real
// SQLite database (android.database.sqlite) through tablemanager.Connector.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private LitePal() {
    }

    /** Keeps the application context; the database is opened on first use. */
    public static void initialize(Context context) {
        Connector.setContext(context);
    }

    /** Every row of the model's table, in insertion order, as new model instances. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        Connector.TableInfo table = Connector.table(db, modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table.name, null, null, null, null, null, Connector.ID_COLUMN)) {
            while (cursor.moveToNext()) {
                rows.add(Connector.readRow(cursor, modelClass, table));
            }
        }
        return rows;
    }
}
