/*
 * Binds six DAO classes to one database at schema version 12 and creates or drops all their tables
 * together. On first open, OpenHelper.onCreate builds every table. DevOpenHelper handles a version
 * change by dropping every table and rebuilding it empty, so stored rows are lost. The constructor
 * registers each DAO class, filling the config map that newSession hands to each DbDaoSession it
 * creates.
 */
package com.melsavex.lienviet24h.data.db.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DbDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the master. Raising it triggers onUpgrade on databases
     * created at a lower version; under DevOpenHelper, going from 11 to 12 wipes all six tables.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag is forwarded to every DAO. onCreate passes false, which assumes a fresh
        // database with none of these tables present.
        BannerDbItemDao.createTable(db, ifNotExists);
        ContactDbItemDao.createTable(db, ifNotExists);
        MobileConfigDbItemDao.createTable(db, ifNotExists);
        ProductCategoryDbItemDao.createTable(db, ifNotExists);
        ProductDbItemDao.createTable(db, ifNotExists);
        SystemDbItemDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper passes true here, so an upgrade still succeeds when some of the tables
        // were never created.
        BannerDbItemDao.dropTable(db, ifExists);
        ContactDbItemDao.dropTable(db, ifExists);
        MobileConfigDbItemDao.dropTable(db, ifExists);
        ProductCategoryDbItemDao.dropTable(db, ifExists);
        ProductDbItemDao.dropTable(db, ifExists);
        SystemDbItemDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * OpenHelper is abstract, so callers open the database through DevOpenHelper or their own
         * subclass that decides how upgrades work.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Every DAO that DbDaoSession looks up must be registered here. Otherwise daoConfigMap.get
     * returns null, and the clone call throws when a session is created.
     */
    public DbDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BannerDbItemDao.class);
        registerDaoClass(ContactDbItemDao.class);
        registerDaoClass(MobileConfigDbItemDao.class);
        registerDaoClass(ProductCategoryDbItemDao.class);
        registerDaoClass(ProductDbItemDao.class);
        registerDaoClass(SystemDbItemDao.class);
    }
    
    @Override
    public DbDaoSession newSession() {
        // Session scope keeps an identity cache per session, so loading the same key twice in one
        // session returns the same object.
        return new DbDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DbDaoSession newSession(IdentityScopeType type) {
        return new DbDaoSession(db, type, daoConfigMap);
    }
    
}
