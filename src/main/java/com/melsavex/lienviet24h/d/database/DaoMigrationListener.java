/*
 * Connects the generated DbDaoMaster routines to MigrationHelper's recreate-all-tables callbacks,
 * so a migration can drop and rebuild every generated table. The helper passed in is only stored.
 */
package com.melsavex.lienviet24h.d.database;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.melsavex.lienviet24h.data.db.model.DbDaoMaster;

import org.greenrobot.greendao.database.Database;

class DaoMigrationListener implements MigrationHelper.ReCreateAllTableListener {

    final AppDatabaseHelper helper;

    DaoMigrationListener(AppDatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCreateAllTables(Database db, boolean ifNotExists) {
        // When ifNotExists is true, tables that already exist are skipped.
        DbDaoMaster.createAllTables(db, ifNotExists);
    }

    @Override
    public void onDropAllTables(Database db, boolean ifExists) {
        // When ifExists is true, missing tables are skipped.
        DbDaoMaster.dropAllTables(db, ifExists);
    }
}
