// Stand-in for LitePal's org.litepal.tablemanager.Connector (the ORM library is not served here):
// opens the app's SQLite database and makes one table per model class from the class's fields,
// found by reflection (ints, longs, booleans... as INTEGER, floats and doubles as REAL, strings
// as TEXT; static and transient fields are skipped). A field added to a model later becomes a
// new column.
package org.litepal.tablemanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Connector {

    /**
     * The database name is fixed in this stub, whereas LitePal takes it from the dbname set in
     * litepal.xml.
     */
    public static final String DATABASE_NAME = "litepal.db";
    public static final String ID_COLUMN = "id";

    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();

    public static synchronized void setContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The app's database, created on first call. LitePal.initialize must have run before. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            if (appContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            database = appContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            TABLES.clear();
        }
        return database;
    }

    /** One column of a model's table and the field it stores. */
    public static final class Column {
        public final String name;
        public final String sqlType;
        public final Field field;

        Column(String name, String sqlType, Field field) {
            this.name = name;
            this.sqlType = sqlType;
            this.field = field;
        }
    }

    /** A model's table: its name, its data columns, and the field that mirrors the row id if any. */
    public static final class TableInfo {
        public final String name;
        public final List<Column> columns;
        public final Field idField;

        TableInfo(String name, List<Column> columns, Field idField) {
            this.name = name;
            this.columns = columns;
            this.idField = idField;
        }
    }

    /** The table of the model class, created (or given its missing columns) on first use. */
    public static synchronized TableInfo table(SQLiteDatabase db, Class<?> modelClass) {
        // Unlike LitePal, which builds the tables of the classes mapped in litepal.xml when the
        // database opens and changes columns only when the configured version rises, this stub
        // makes a class's table on that class's first use in the process. It adds any missing
        // column at that point, with no version check, and never drops a column.
        TableInfo info = TABLES.get(modelClass);
        if (info != null) {
            return info;
        }
        List<Column> columns = new ArrayList<>();
        Field idField = null;
        Set<String> seen = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                String sqlType = sqlType(field.getType());
                if (sqlType == null) {
                    continue;
                }
                String column = field.getName().toLowerCase(Locale.ROOT);
                if (!seen.add(column)) {
                    continue;
                }
                field.setAccessible(true);
                // Only a field named id is taken as the row id in this stub, whereas LitePal also
                // treats _id as the id; here a field named _id becomes an ordinary column.
                if (column.equals(ID_COLUMN)) {
                    if (field.getType() == long.class || field.getType() == int.class
                            || field.getType() == Long.class || field.getType() == Integer.class) {
                        idField = field;
                    }
                    continue;
                }
                columns.add(new Column(column, sqlType, field));
            }
        }
        String name = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + ID_COLUMN
                + " INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        for (Column column : columns) {
            if (!existing.contains(column.name)) {
                db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + column.name + " " + column.sqlType);
            }
        }
        info = new TableInfo(name, columns, idField);
        TABLES.put(modelClass, info);
        return info;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == boolean.class || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Boolean.class
                || type == char.class || type == Character.class || type == java.util.Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        // Fields of any other type, byte arrays included, get no column here, whereas LitePal
        // stores byte[] fields as BLOB.
        return null;
    }

    /** The column values of a model; with onlySet, only fields that differ from Java's defaults. */
    public static ContentValues values(Object model, TableInfo table, boolean onlySet) {
        ContentValues values = new ContentValues();
        try {
            for (Column column : table.columns) {
                Object value = column.field.get(model);
                if (onlySet && isDefault(value)) {
                    continue;
                }
                put(values, column.name, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0d;
        }
        return false;
    }

    private static void put(ContentValues values, String name, Object value) {
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Boolean) {
            values.put(name, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Character) {
            values.put(name, (int) (Character) value);
        } else if (value instanceof java.util.Date) {
            values.put(name, ((java.util.Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(name, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(name, ((Number) value).longValue());
        } else {
            values.put(name, value.toString());
        }
    }

    /** A new model instance filled from the cursor's current row. */
    public static <T> T readRow(Cursor cursor, Class<T> modelClass, TableInfo table) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(ID_COLUMN));
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).assignBaseObjId(id);
            }
            if (table.idField != null) {
                setNumber(model, table.idField, id);
            }
            for (Column column : table.columns) {
                int index = cursor.getColumnIndex(column.name);
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = column.field.getType();
                if (type == String.class) {
                    column.field.set(model, cursor.getString(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    column.field.set(model, cursor.getLong(index) != 0);
                } else if (type == char.class || type == Character.class) {
                    column.field.set(model, (char) cursor.getInt(index));
                } else if (type == java.util.Date.class) {
                    column.field.set(model, new java.util.Date(cursor.getLong(index)));
                } else if (type == float.class || type == Float.class) {
                    column.field.set(model, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    column.field.set(model, cursor.getDouble(index));
                } else {
                    setNumber(model, column.field, cursor.getLong(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read a row of " + modelClass.getName(), e);
        }
    }

    /** Sets an integral field (int, long, short, byte or their boxes) from a long. */
    public static void setNumber(Object model, Field field, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(model, (int) value);
        } else if (type == short.class || type == Short.class) {
            field.set(model, (short) value);
        } else if (type == byte.class || type == Byte.class) {
            field.set(model, (byte) value);
        } else {
            field.set(model, value);
        }
    }
}
