// Stand-in for LitePal's org.litepal.crud.LitePalSupport (the ORM library is not served here): the
// base class of the app's stored models. save() inserts the model as a new row (or rewrites its
// row once saved); updateAll(conditions) writes the fields that hold a value other than Java's
// default into every row matching the conditions ("videoId = ?", "123"), as LitePal does.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.Arrays;

public class LitePalSupport {

    /** The row id once saved or read back; 0 before. */
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Set by the store when it reads or writes the row. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts this model (or rewrites its saved row); true when the database took it. */
    public boolean save() {
        SQLiteDatabase db = Connector.getDatabase();
        Connector.TableInfo table = Connector.table(db, getClass());
        ContentValues values = Connector.values(this, table, false);
        if (isSaved()) {
            int changed = db.update(table.name, values, Connector.ID_COLUMN + " = ?",
                    new String[]{String.valueOf(baseObjId)});
            if (changed > 0) {
                return true;
            }
        }
        if (values.size() == 0) {
            values.putNull(table.columns.isEmpty() ? Connector.ID_COLUMN : table.columns.get(0).name);
        }
        long id = db.insert(table.name, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        if (table.idField != null) {
            try {
                Connector.setNumber(this, table.idField, id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /**
     * Writes this model's set fields into every row that matches: conditions[0] is the where
     * clause, the rest its arguments; no conditions means every row. Returns the rows changed.
     */
    public int updateAll(String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        Connector.TableInfo table = Connector.table(db, getClass());
        ContentValues values = Connector.values(this, table, true);
        if (values.size() == 0) {
            return 0;
        }
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return db.update(table.name, values, where, args);
    }
}
