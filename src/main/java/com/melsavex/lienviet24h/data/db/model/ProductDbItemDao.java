package com.melsavex.lienviet24h.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ProductDbItem to the products table.
 */
public class ProductDbItemDao extends AbstractDao<ProductDbItem, Long> {

    public static final String TABLENAME = "products";

    /**
     * Properties of entity ProductDbItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "username");
        public final static Property Code = new Property(2, String.class, "code", false, "code");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property Type = new Property(4, String.class, "type", false, "type");
        public final static Property OrderNo = new Property(5, Integer.TYPE, "orderNo", false, "orderNo");
        public final static Property FixedPosition = new Property(6, String.class, "fixedPosition", false, "fixedPosition");
        public final static Property UiType = new Property(7, String.class, "uiType", false, "uiType");
        public final static Property Title = new Property(8, String.class, "title", false, "title");
        public final static Property Icon = new Property(9, String.class, "icon", false, "icon");
        public final static Property Logo = new Property(10, String.class, "logo", false, "logo");
        public final static Property EffectDate = new Property(11, String.class, "effectDate", false, "effectDate");
        public final static Property Status = new Property(12, String.class, "status", false, "status");
        public final static Property Message = new Property(13, String.class, "message", false, "message");
        public final static Property Display = new Property(14, String.class, "display", false, "display");
        public final static Property RequiredLogin = new Property(15, String.class, "requiredLogin", false, "requiredLogin");
        public final static Property HelpType = new Property(16, String.class, "helpType", false, "helpType");
        public final static Property KeyboardType = new Property(17, String.class, "keyboardType", false, "keyboardType");
        public final static Property Platform = new Property(18, String.class, "platform", false, "platform");
        public final static Property CustType = new Property(19, String.class, "custType", false, "custType");
        public final static Property ExpireDate = new Property(20, String.class, "expireDate", false, "expireDate");
        public final static Property AndroidHybrid = new Property(21, String.class, "androidHybrid", false, "androidHybrid");
        public final static Property Provider = new Property(22, String.class, "provider", false, "provider");
        public final static Property ProviderCode = new Property(23, String.class, "providerCode", false, "providerCode");
        public final static Property SystemCode = new Property(24, String.class, "systemCode", false, "systemCode");
        public final static Property Note = new Property(25, String.class, "note", false, "note");
        public final static Property AliasName = new Property(26, String.class, "aliasName", false, "aliasName");
        public final static Property AddFavourite = new Property(27, String.class, "addFavourite", false, "addFavourite");
    }

    public ProductDbItemDao(DaoConfig config, DbDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"products\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"username\" TEXT ," + // 1: username
                "\"code\" TEXT ," + // 2: code
                "\"name\" TEXT ," + // 3: name
                "\"type\" TEXT ," + // 4: type
                "\"orderNo\" INTEGER NOT NULL ," + // 5: orderNo
                "\"fixedPosition\" TEXT ," + // 6: fixedPosition
                "\"uiType\" TEXT ," + // 7: uiType
                "\"title\" TEXT ," + // 8: title
                "\"icon\" TEXT ," + // 9: icon
                "\"logo\" TEXT ," + // 10: logo
                "\"effectDate\" TEXT ," + // 11: effectDate
                "\"status\" TEXT ," + // 12: status
                "\"message\" TEXT ," + // 13: message
                "\"display\" TEXT ," + // 14: display
                "\"requiredLogin\" TEXT ," + // 15: requiredLogin
                "\"helpType\" TEXT ," + // 16: helpType
                "\"keyboardType\" TEXT ," + // 17: keyboardType
                "\"platform\" TEXT ," + // 18: platform
                "\"custType\" TEXT ," + // 19: custType
                "\"expireDate\" TEXT ," + // 20: expireDate
                "\"androidHybrid\" TEXT ," + // 21: androidHybrid
                "\"provider\" TEXT ," + // 22: provider
                "\"providerCode\" TEXT ," + // 23: providerCode
                "\"systemCode\" TEXT ," + // 24: systemCode
                "\"note\" TEXT ," + // 25: note
                "\"aliasName\" TEXT ," + // 26: aliasName
                "\"addFavourite\" TEXT);"); // 27: addFavourite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"products\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductDbItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getOrderNo());

        String fixedPosition = entity.getFixedPosition();
        if (fixedPosition != null) {
            stmt.bindString(7, fixedPosition);
        }

        String uiType = entity.getUiType();
        if (uiType != null) {
            stmt.bindString(8, uiType);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(10, icon);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }

        String effectDate = entity.getEffectDate();
        if (effectDate != null) {
            stmt.bindString(12, effectDate);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(14, message);
        }

        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(15, display);
        }

        String requiredLogin = entity.getRequiredLogin();
        if (requiredLogin != null) {
            stmt.bindString(16, requiredLogin);
        }

        String helpType = entity.getHelpType();
        if (helpType != null) {
            stmt.bindString(17, helpType);
        }

        String keyboardType = entity.getKeyboardType();
        if (keyboardType != null) {
            stmt.bindString(18, keyboardType);
        }

        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(19, platform);
        }

        String custType = entity.getCustType();
        if (custType != null) {
            stmt.bindString(20, custType);
        }

        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(21, expireDate);
        }

        String androidHybrid = entity.getAndroidHybrid();
        if (androidHybrid != null) {
            stmt.bindString(22, androidHybrid);
        }

        String provider = entity.getProvider();
        if (provider != null) {
            stmt.bindString(23, provider);
        }

        String providerCode = entity.getProviderCode();
        if (providerCode != null) {
            stmt.bindString(24, providerCode);
        }

        String systemCode = entity.getSystemCode();
        if (systemCode != null) {
            stmt.bindString(25, systemCode);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(26, note);
        }

        String aliasName = entity.getAliasName();
        if (aliasName != null) {
            stmt.bindString(27, aliasName);
        }

        String addFavourite = entity.getAddFavourite();
        if (addFavourite != null) {
            stmt.bindString(28, addFavourite);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductDbItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getOrderNo());

        String fixedPosition = entity.getFixedPosition();
        if (fixedPosition != null) {
            stmt.bindString(7, fixedPosition);
        }

        String uiType = entity.getUiType();
        if (uiType != null) {
            stmt.bindString(8, uiType);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(10, icon);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }

        String effectDate = entity.getEffectDate();
        if (effectDate != null) {
            stmt.bindString(12, effectDate);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(14, message);
        }

        String display = entity.getDisplay();
        if (display != null) {
            stmt.bindString(15, display);
        }

        String requiredLogin = entity.getRequiredLogin();
        if (requiredLogin != null) {
            stmt.bindString(16, requiredLogin);
        }

        String helpType = entity.getHelpType();
        if (helpType != null) {
            stmt.bindString(17, helpType);
        }

        String keyboardType = entity.getKeyboardType();
        if (keyboardType != null) {
            stmt.bindString(18, keyboardType);
        }

        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(19, platform);
        }

        String custType = entity.getCustType();
        if (custType != null) {
            stmt.bindString(20, custType);
        }

        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(21, expireDate);
        }

        String androidHybrid = entity.getAndroidHybrid();
        if (androidHybrid != null) {
            stmt.bindString(22, androidHybrid);
        }

        String provider = entity.getProvider();
        if (provider != null) {
            stmt.bindString(23, provider);
        }

        String providerCode = entity.getProviderCode();
        if (providerCode != null) {
            stmt.bindString(24, providerCode);
        }

        String systemCode = entity.getSystemCode();
        if (systemCode != null) {
            stmt.bindString(25, systemCode);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(26, note);
        }

        String aliasName = entity.getAliasName();
        if (aliasName != null) {
            stmt.bindString(27, aliasName);
        }

        String addFavourite = entity.getAddFavourite();
        if (addFavourite != null) {
            stmt.bindString(28, addFavourite);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProductDbItem readEntity(Cursor cursor, int offset) {
        ProductDbItem entity = new ProductDbItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.getInt(offset + 5), // orderNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fixedPosition
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uiType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // icon
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // logo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // effectDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // message
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // display
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // requiredLogin
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // helpType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // keyboardType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // platform
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // custType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // expireDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // androidHybrid
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // provider
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // providerCode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // systemCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // note
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // aliasName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // addFavourite
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProductDbItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderNo(cursor.getInt(offset + 5));
        entity.setFixedPosition(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUiType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIcon(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEffectDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMessage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDisplay(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRequiredLogin(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHelpType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setKeyboardType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPlatform(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExpireDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAndroidHybrid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setProvider(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setProviderCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSystemCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setNote(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setAliasName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAddFavourite(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
    }

    @Override
    protected final Long updateKeyAfterInsert(ProductDbItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProductDbItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductDbItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
