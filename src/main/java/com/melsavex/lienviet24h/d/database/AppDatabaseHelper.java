/*
 * Gives the app one shared greenDAO open helper for the "lienviet24h" database, built lazily from
 * the application object. It replaces the upgrade step so that a schema version change runs
 * MigrationHelper over the six listed entity tables. DaoMigrationListener gives MigrationHelper
 * the generated routines to drop and rebuild tables.
 */
package com.melsavex.lienviet24h.d.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.data.db.model.BannerDbItemDao;
import com.melsavex.lienviet24h.data.db.model.ContactDbItemDao;
import com.melsavex.lienviet24h.data.db.model.DbDaoMaster;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItemDao;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItemDao;
import com.melsavex.lienviet24h.data.db.model.ProductDbItemDao;
import com.melsavex.lienviet24h.data.db.model.SystemDbItemDao;

import org.greenrobot.greendao.database.Database;

public class AppDatabaseHelper extends DbDaoMaster.DevOpenHelper {

    /**
     * Stays set for the rest of the process once getInstance creates it.
     */
    private static AppDatabaseHelper instance;

    /**
     * Private, so instances come only from getInstance. A null cursor factory selects the
     * platform's default cursors.
     */
    private AppDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Created on the first call with MFPApplication.getInstance() as its context. Every later call returns
     * that same instance.
     */
    public static AppDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new AppDatabaseHelper(MFPApplication.getInstance(), "lienviet24h", null);
        }
        return instance;
    }

    /**
     * MigrationHelper uses the listener to call the generated create and drop routines. Tables
     * left out of the list below are not passed to the migration.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Migrates the listed tables, keeping their data
        MigrationHelper.migrate(db, new DaoMigrationListener(this),
                BannerDbItemDao.class,
                MobileConfigDbItemDao.class,
                ProductCategoryDbItemDao.class,
                ProductDbItemDao.class,
                SystemDbItemDao.class,
                ContactDbItemDao.class
        );
    }

}
