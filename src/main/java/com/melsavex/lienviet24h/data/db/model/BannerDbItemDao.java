package com.melsavex.lienviet24h.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BannerDbItem to the banners table.
 */
public class BannerDbItemDao extends AbstractDao<BannerDbItem, String> {

    public static final String TABLENAME = "banners";

    /**
     * Properties of entity BannerDbItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Status = new Property(2, String.class, "status", false, "status");
        public final static Property Type = new Property(3, String.class, "type", false, "type");
        public final static Property OrderNo = new Property(4, String.class, "orderNo", false, "orderNo");
        public final static Property EffectDatetime = new Property(5, String.class, "effectDatetime", false, "effectDatetime");
        public final static Property UntilDatetime = new Property(6, String.class, "untilDatetime", false, "untilDatetime");
        public final static Property Description = new Property(7, String.class, "description", false, "description");
        public final static Property ImageApp = new Property(8, String.class, "imageApp", false, "imageApp");
        public final static Property ImageWeb = new Property(9, String.class, "imageWeb", false, "imageWeb");
        public final static Property ReferType = new Property(10, String.class, "referType", false, "referType");
        public final static Property ValueApp = new Property(11, String.class, "valueApp", false, "valueApp");
        public final static Property ValueWeb = new Property(12, String.class, "valueWeb", false, "valueWeb");
        public final static Property ImageWebPersonPage = new Property(13, String.class, "imageWebPersonPage", false, "imageWebPersonPage");
        public final static Property AppVersion = new Property(14, String.class, "appVersion", false, "appVersion");
        public final static Property AppOrderNo = new Property(15, String.class, "appOrderNo", false, "appOrderNo");
        public final static Property BannerType = new Property(16, String.class, "bannerType", false, "bannerType");
    }

    public BannerDbItemDao(DaoConfig config, DbDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"banners\" (" +
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"name\" TEXT ," + // 1: name
                "\"status\" TEXT ," + // 2: status
                "\"type\" TEXT ," + // 3: type
                "\"orderNo\" TEXT ," + // 4: orderNo
                "\"effectDatetime\" TEXT ," + // 5: effectDatetime
                "\"untilDatetime\" TEXT ," + // 6: untilDatetime
                "\"description\" TEXT ," + // 7: description
                "\"imageApp\" TEXT ," + // 8: imageApp
                "\"imageWeb\" TEXT ," + // 9: imageWeb
                "\"referType\" TEXT ," + // 10: referType
                "\"valueApp\" TEXT ," + // 11: valueApp
                "\"valueWeb\" TEXT ," + // 12: valueWeb
                "\"imageWebPersonPage\" TEXT ," + // 13: imageWebPersonPage
                "\"appVersion\" TEXT ," + // 14: appVersion
                "\"appOrderNo\" TEXT ," + // 15: appOrderNo
                "\"bannerType\" TEXT);"); // 16: bannerType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"banners\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerDbItem entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }

        String effectDatetime = entity.getEffectDatetime();
        if (effectDatetime != null) {
            stmt.bindString(6, effectDatetime);
        }

        String untilDatetime = entity.getUntilDatetime();
        if (untilDatetime != null) {
            stmt.bindString(7, untilDatetime);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String imageApp = entity.getImageApp();
        if (imageApp != null) {
            stmt.bindString(9, imageApp);
        }

        String imageWeb = entity.getImageWeb();
        if (imageWeb != null) {
            stmt.bindString(10, imageWeb);
        }

        String referType = entity.getReferType();
        if (referType != null) {
            stmt.bindString(11, referType);
        }

        String valueApp = entity.getValueApp();
        if (valueApp != null) {
            stmt.bindString(12, valueApp);
        }

        String valueWeb = entity.getValueWeb();
        if (valueWeb != null) {
            stmt.bindString(13, valueWeb);
        }

        String imageWebPersonPage = entity.getImageWebPersonPage();
        if (imageWebPersonPage != null) {
            stmt.bindString(14, imageWebPersonPage);
        }

        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(15, appVersion);
        }

        String appOrderNo = entity.getAppOrderNo();
        if (appOrderNo != null) {
            stmt.bindString(16, appOrderNo);
        }

        String bannerType = entity.getBannerType();
        if (bannerType != null) {
            stmt.bindString(17, bannerType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerDbItem entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }

        String effectDatetime = entity.getEffectDatetime();
        if (effectDatetime != null) {
            stmt.bindString(6, effectDatetime);
        }

        String untilDatetime = entity.getUntilDatetime();
        if (untilDatetime != null) {
            stmt.bindString(7, untilDatetime);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String imageApp = entity.getImageApp();
        if (imageApp != null) {
            stmt.bindString(9, imageApp);
        }

        String imageWeb = entity.getImageWeb();
        if (imageWeb != null) {
            stmt.bindString(10, imageWeb);
        }

        String referType = entity.getReferType();
        if (referType != null) {
            stmt.bindString(11, referType);
        }

        String valueApp = entity.getValueApp();
        if (valueApp != null) {
            stmt.bindString(12, valueApp);
        }

        String valueWeb = entity.getValueWeb();
        if (valueWeb != null) {
            stmt.bindString(13, valueWeb);
        }

        String imageWebPersonPage = entity.getImageWebPersonPage();
        if (imageWebPersonPage != null) {
            stmt.bindString(14, imageWebPersonPage);
        }

        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(15, appVersion);
        }

        String appOrderNo = entity.getAppOrderNo();
        if (appOrderNo != null) {
            stmt.bindString(16, appOrderNo);
        }

        String bannerType = entity.getBannerType();
        if (bannerType != null) {
            stmt.bindString(17, bannerType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BannerDbItem readEntity(Cursor cursor, int offset) {
        BannerDbItem entity = new BannerDbItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // effectDatetime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // untilDatetime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imageApp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageWeb
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // referType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // valueApp
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // valueWeb
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // imageWebPersonPage
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // appVersion
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // appOrderNo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // bannerType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BannerDbItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEffectDatetime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUntilDatetime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageApp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageWeb(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReferType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setValueApp(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setValueWeb(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImageWebPersonPage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAppVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAppOrderNo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBannerType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    @Override
    protected final String updateKeyAfterInsert(BannerDbItem entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(BannerDbItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BannerDbItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
