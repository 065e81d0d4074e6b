// Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper, not served here): keeps rows across a schema upgrade.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationHelper {

    private static final String TAG = "MigrationHelper";
    private static final String SQLITE_MASTER = "sqlite_master";
    private static final String SQLITE_TEMP_MASTER = "sqlite_temp_master";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        generateTempTables(database, daoClasses);
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        restoreData(database, daoClasses);
    }

    @SafeVarargs
    private static void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            if (!isTableExists(db, false, tableName)) {
                Log.i(TAG, "Table " + tableName + " does not exist; nothing to keep");
                continue;
            }
            String tempTableName = tableName + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS `" + tempTableName + "`;");
            db.execSQL("CREATE TEMPORARY TABLE `" + tempTableName + "` AS SELECT * FROM `" + tableName + "`;");
        }
    }

    private static boolean isTableExists(Database db, boolean isTemp, String tableName) {
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        String master = isTemp ? SQLITE_TEMP_MASTER : SQLITE_MASTER;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM `" + tableName + "` LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SafeVarargs
    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + "_TEMP";
            if (!isTableExists(db, true, tempTableName)) {
                continue;
            }
            List<String> tempColumns = getColumns(db, tempTableName);
            List<String> common = new ArrayList<>();
            for (int i = 0; i < daoConfig.properties.length; i++) {
                String columnName = daoConfig.properties[i].columnName;
                if (tempColumns.contains(columnName)) {
                    common.add("`" + columnName + "`");
                }
            }
            if (!common.isEmpty()) {
                String columns = TextUtils.join(",", common);
                db.execSQL("INSERT INTO `" + tableName + "` (" + columns + ") SELECT " + columns
                        + " FROM `" + tempTableName + "`;");
            }
            db.execSQL("DROP TABLE `" + tempTableName + "`");
        }
    }
}
