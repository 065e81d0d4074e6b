package com.melsavex.lienviet24h.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps MobileConfigDbItem to the mobile_configs table.
 */
public class MobileConfigDbItemDao extends AbstractDao<MobileConfigDbItem, String> {

    public static final String TABLENAME = "mobile_configs";

    /**
     * Properties of entity MobileConfigDbItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ParId = new Property(0, String.class, "parId", true, "parId");
        public final static Property ParValue = new Property(1, String.class, "parValue", false, "parValue");
        public final static Property ParName = new Property(2, String.class, "parName", false, "parName");
        public final static Property ParCode = new Property(3, String.class, "parCode", false, "parCode");
        public final static Property OrderNo = new Property(4, String.class, "orderNo", false, "orderNo");
        public final static Property LastModified = new Property(5, String.class, "lastModified", false, "lastModified");
        public final static Property LastModifiedTimeStamp = new Property(6, String.class, "lastModifiedTimeStamp", false, "lastModifiedTimeStamp");
        public final static Property Status = new Property(7, String.class, "status", false, "status");
        public final static Property Description = new Property(8, String.class, "description", false, "description");
        public final static Property Type = new Property(9, String.class, "type", false, "type");
    }

    public MobileConfigDbItemDao(DaoConfig config, DbDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"mobile_configs\" (" +
                "\"parId\" TEXT PRIMARY KEY NOT NULL ," + // 0: parId
                "\"parValue\" TEXT ," + // 1: parValue
                "\"parName\" TEXT ," + // 2: parName
                "\"parCode\" TEXT ," + // 3: parCode
                "\"orderNo\" TEXT ," + // 4: orderNo
                "\"lastModified\" TEXT ," + // 5: lastModified
                "\"lastModifiedTimeStamp\" TEXT ," + // 6: lastModifiedTimeStamp
                "\"status\" TEXT ," + // 7: status
                "\"description\" TEXT ," + // 8: description
                "\"type\" TEXT);"); // 9: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mobile_configs\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MobileConfigDbItem entity) {
        stmt.clearBindings();

        String parId = entity.getParId();
        if (parId != null) {
            stmt.bindString(1, parId);
        }

        String parValue = entity.getParValue();
        if (parValue != null) {
            stmt.bindString(2, parValue);
        }

        String parName = entity.getParName();
        if (parName != null) {
            stmt.bindString(3, parName);
        }

        String parCode = entity.getParCode();
        if (parCode != null) {
            stmt.bindString(4, parCode);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }

        String lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindString(6, lastModified);
        }

        String lastModifiedTimeStamp = entity.getLastModifiedTimeStamp();
        if (lastModifiedTimeStamp != null) {
            stmt.bindString(7, lastModifiedTimeStamp);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MobileConfigDbItem entity) {
        stmt.clearBindings();

        String parId = entity.getParId();
        if (parId != null) {
            stmt.bindString(1, parId);
        }

        String parValue = entity.getParValue();
        if (parValue != null) {
            stmt.bindString(2, parValue);
        }

        String parName = entity.getParName();
        if (parName != null) {
            stmt.bindString(3, parName);
        }

        String parCode = entity.getParCode();
        if (parCode != null) {
            stmt.bindString(4, parCode);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }

        String lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindString(6, lastModified);
        }

        String lastModifiedTimeStamp = entity.getLastModifiedTimeStamp();
        if (lastModifiedTimeStamp != null) {
            stmt.bindString(7, lastModifiedTimeStamp);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public MobileConfigDbItem readEntity(Cursor cursor, int offset) {
        MobileConfigDbItem entity = new MobileConfigDbItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // parId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parValue
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastModified
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastModifiedTimeStamp
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MobileConfigDbItem entity, int offset) {
        entity.setParId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastModified(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastModifiedTimeStamp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final String updateKeyAfterInsert(MobileConfigDbItem entity, long rowId) {
        return entity.getParId();
    }

    @Override
    public String getKey(MobileConfigDbItem entity) {
        if(entity != null) {
            return entity.getParId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MobileConfigDbItem entity) {
        return entity.getParId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
