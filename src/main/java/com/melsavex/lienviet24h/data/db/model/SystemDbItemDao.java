package com.melsavex.lienviet24h.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SystemItem to the systems table.
 */
public class SystemDbItemDao extends AbstractDao<SystemItem, Long> {

    public static final String TABLENAME = "systems";

    /**
     * Properties of entity SystemItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "username");
        public final static Property SystemCode = new Property(2, String.class, "systemCode", false, "systemCode");
        public final static Property SystemName = new Property(3, String.class, "systemName", false, "systemName");
        public final static Property Icon = new Property(4, String.class, "icon", false, "icon");
        public final static Property OrderNo = new Property(5, String.class, "orderNo", false, "orderNo");
        public final static Property Status = new Property(6, String.class, "status", false, "status");
        public final static Property BgColor = new Property(7, String.class, "bgColor", false, "bgColor");
        public final static Property ShortName = new Property(8, String.class, "shortName", false, "shortName");
    }

    public SystemDbItemDao(DaoConfig config, DbDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"systems\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"username\" TEXT ," + // 1: username
                "\"systemCode\" TEXT ," + // 2: systemCode
                "\"systemName\" TEXT ," + // 3: systemName
                "\"icon\" TEXT ," + // 4: icon
                "\"orderNo\" TEXT ," + // 5: orderNo
                "\"status\" TEXT ," + // 6: status
                "\"bgColor\" TEXT ," + // 7: bgColor
                "\"shortName\" TEXT);"); // 8: shortName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"systems\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String systemCode = entity.getSystemCode();
        if (systemCode != null) {
            stmt.bindString(3, systemCode);
        }

        String systemName = entity.getSystemName();
        if (systemName != null) {
            stmt.bindString(4, systemName);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(6, orderNo);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }

        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(8, bgColor);
        }

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(9, shortName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String systemCode = entity.getSystemCode();
        if (systemCode != null) {
            stmt.bindString(3, systemCode);
        }

        String systemName = entity.getSystemName();
        if (systemName != null) {
            stmt.bindString(4, systemName);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(6, orderNo);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }

        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(8, bgColor);
        }

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(9, shortName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SystemItem readEntity(Cursor cursor, int offset) {
        SystemItem entity = new SystemItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // systemCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // systemName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bgColor
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // shortName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSystemCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSystemName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBgColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShortName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(SystemItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SystemItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
