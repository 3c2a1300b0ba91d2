package com.zenvetia.core.greendao.dao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades the tables of the DAO classes it is given and keeps their rows. Each existing table is
 * copied into a temporary table, dropped and created again by its DAO, and the rows are copied
 * back column by column. A column the old table lacks is left NULL, or gets 0 or "" where the new
 * table declares it NOT NULL. Tables of DAO classes that are not passed in are not touched.
 */
public class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    private static MigrationHelper instance;

    public static synchronized MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> copied = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            if (!tableExists(db, "sqlite_master", tableName)) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
            copied.add(tableName);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            callTableMethod(daoClass, "dropTable", db, true);
            callTableMethod(daoClass, "createTable", db, false);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            if (copied.contains(tableName)) {
                restoreRows(db, tableName);
            }
        }
    }

    /** Copies the rows kept in the temporary table back into the new table, then drops it. */
    private void restoreRows(Database db, String tableName) {
        String tempTableName = tableName + TEMP_SUFFIX;
        List<String> oldColumns = new ArrayList<>();
        Cursor oldInfo = db.rawQuery("PRAGMA table_info(\"" + tempTableName + "\")", null);
        try {
            while (oldInfo.moveToNext()) {
                oldColumns.add(oldInfo.getString(oldInfo.getColumnIndexOrThrow("name")));
            }
        } finally {
            oldInfo.close();
        }
        List<String> columns = new ArrayList<>();
        List<String> values = new ArrayList<>();
        List<Object> defaults = new ArrayList<>();
        Cursor newInfo = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null);
        try {
            while (newInfo.moveToNext()) {
                String column = newInfo.getString(newInfo.getColumnIndexOrThrow("name"));
                String quoted = "\"" + column + "\"";
                if (oldColumns.contains(column)) {
                    columns.add(quoted);
                    values.add(quoted);
                } else if (newInfo.getInt(newInfo.getColumnIndexOrThrow("notnull")) == 1
                        && newInfo.getInt(newInfo.getColumnIndexOrThrow("pk")) == 0) {
                    String type = newInfo.getString(newInfo.getColumnIndexOrThrow("type"));
                    columns.add(quoted);
                    values.add("?");
                    defaults.add("TEXT".equalsIgnoreCase(type) ? (Object) "" : (Object) 0L);
                }
            }
        } finally {
            newInfo.close();
        }
        if (!columns.isEmpty()) {
            db.execSQL("INSERT INTO \"" + tableName + "\" (" + TextUtils.join(",", columns) + ") SELECT "
                    + TextUtils.join(",", values) + " FROM \"" + tempTableName + "\"", defaults.toArray());
        }
        db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
    }

    private static boolean tableExists(Database db, String master, String tableName) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                new String[]{"table", tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** Calls the DAO's static createTable or dropTable(Database, boolean). */
    private static void callTableMethod(Class<? extends AbstractDao<?, ?>> daoClass, String name, Database db,
                                        boolean flag) {
        try {
            Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
            method.invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass.getSimpleName() + "." + name, e);
        }
    }
}
