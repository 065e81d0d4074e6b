/*
 * Maps ProductCategoryDbItem objects to rows of the SQLite table product_categories through the
 * greenDAO AbstractDao base class, which drives the methods below during inserts, updates, queries
 * and key handling. The table has 36 columns, and one column order is shared by the Properties
 * ordinals, the CREATE TABLE statement, the statement parameter indexes in both bindValues methods
 * and the cursor offsets in both readEntity methods. Writing turns entity getters into bound
 * parameters at index ordinal + 1. Reading turns cursor columns at offset + ordinal back into
 * entity fields. After an insert, the row id SQLite assigns is written back into the entity's Id,
 * so later updates and deletes can find the row.
 */
package com.melsavex.lienviet24h.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entities are keyed by a nullable Long that holds the _id column; a null key marks an entity that
 * has not been inserted yet.
 */
public class ProductCategoryDbItemDao extends AbstractDao<ProductCategoryDbItem, Long> {

    /**
     * Must match the table name spelled out in createTable and dropTable; renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "product_categories";

    /**
     * Properties of entity ProductCategoryDbItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name; this is the only entry with the primary-key flag set, and its column is "_id"
         * rather than "Id".
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        /**
         * Integer.TYPE is primitive int; every property of that type has a NOT NULL column and is
         * bound without a null check.
         */
        public final static Property CategoryId = new Property(1, Integer.TYPE, "categoryId", false, "categoryId");
        public final static Property CategoryCode = new Property(2, String.class, "categoryCode", false, "categoryCode");
        public final static Property CategoryName = new Property(3, String.class, "categoryName", false, "categoryName");
        public final static Property CategoryShortName = new Property(4, String.class, "categoryShortName", false, "categoryShortName");
        public final static Property Description = new Property(5, String.class, "description", false, "description");
        public final static Property ParentId = new Property(6, Integer.TYPE, "parentId", false, "parentId");
        /**
         * Stored as text rather than a boolean; the entity reaches it through getLeaf/setLeaf, not
         * an accessor named after the property.
         */
        public final static Property IsLeaf = new Property(7, String.class, "isLeaf", false, "isLeaf");
        /**
         * Maps to the entity's getProductFlag/setProductFlag accessors, as the bind and read
         * methods show.
         */
        public final static Property GetProduct = new Property(8, String.class, "getProduct", false, "getProduct");
        public final static Property CategoryLevel = new Property(9, String.class, "categoryLevel", false, "categoryLevel");
        public final static Property Icon = new Property(10, String.class, "icon", false, "icon");
        public final static Property Logo = new Property(11, String.class, "logo", false, "logo");
        public final static Property IsDisplay = new Property(12, String.class, "isDisplay", false, "isDisplay");
        public final static Property RequiredLogin = new Property(13, String.class, "requiredLogin", false, "requiredLogin");
        public final static Property HelpType = new Property(14, String.class, "helpType", false, "helpType");
        public final static Property HelpIcon = new Property(15, String.class, "helpIcon", false, "helpIcon");
        public final static Property KeyboardType = new Property(16, String.class, "keyboardType", false, "keyboardType");
        public final static Property Platform = new Property(17, String.class, "platform", false, "platform");
        public final static Property EffectDate = new Property(18, String.class, "effectDate", false, "effectDate");
        public final static Property Status = new Property(19, String.class, "status", false, "status");
        public final static Property Message = new Property(20, String.class, "message", false, "message");
        /**
         * Maps to getProvider/setProvider on the entity.
         */
        public final static Property GetProvider = new Property(21, String.class, "getProvider", false, "getProvider");
        public final static Property UiType = new Property(22, String.class, "uiType", false, "uiType");
        public final static Property ExpireDate = new Property(23, String.class, "expireDate", false, "expireDate");
        public final static Property CustType = new Property(24, String.class, "custType", false, "custType");
        public final static Property SystemCode = new Property(25, String.class, "systemCode", false, "systemCode");
        /**
         * The third and last primitive int column after categoryId and parentId; like them it is
         * declared NOT NULL.
         */
        public final static Property OrderNo = new Property(26, Integer.TYPE, "orderNo", false, "orderNo");
        public final static Property IsAndroidHybrid = new Property(27, String.class, "isAndroidHybrid", false, "isAndroidHybrid");
        public final static Property IsDisplayCommon = new Property(28, String.class, "isDisplayCommon", false, "isDisplayCommon");
        public final static Property Note = new Property(29, String.class, "note", false, "note");
        public final static Property Search = new Property(30, String.class, "search", false, "search");
        public final static Property EwalletSystem = new Property(31, String.class, "ewalletSystem", false, "ewalletSystem");
        public final static Property BankSystem = new Property(32, String.class, "bankSystem", false, "bankSystem");
        public final static Property CardSystem = new Property(33, String.class, "cardSystem", false, "cardSystem");
        public final static Property AliasName = new Property(34, String.class, "aliasName", false, "aliasName");
        /**
         * Highest ordinal, 35; a column added after it would take ordinal 36, bind index 37 and
         * cursor offset + 36, and must appear in the same position in createTable, both bindValues
         * and both readEntity methods.
         */
        public final static Property AddFavourite = new Property(35, String.class, "addFavourite", false, "addFavourite");
    }

    /**
     * Passes the config, which carries the table and column metadata, and the owning session to
     * AbstractDao; the session type here is DbDaoSession.
     */
    public ProductCategoryDbItemDao(DaoConfig config, DbDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid, e.g. true gives CREATE TABLE IF NOT
        // EXISTS "product_categories" (...), and false gives CREATE TABLE "product_categories"
        // (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Property ordinals exactly. Because _id is INTEGER PRIMARY KEY
        // it aliases SQLite's rowid, and AUTOINCREMENT keeps ids from being reused after deletes.
        // Only categoryId, parentId and orderNo carry NOT NULL; all text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"product_categories\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"categoryId\" INTEGER NOT NULL ," + // 1: categoryId
                "\"categoryCode\" TEXT," + // 2: categoryCode
                "\"categoryName\" TEXT," + // 3: categoryName
                "\"categoryShortName\" TEXT," + // 4: categoryShortName
                "\"description\" TEXT," + // 5: description
                "\"parentId\" INTEGER NOT NULL ," + // 6: parentId
                "\"isLeaf\" TEXT," + // 7: isLeaf
                "\"getProduct\" TEXT," + // 8: getProduct
                "\"categoryLevel\" TEXT," + // 9: categoryLevel
                "\"icon\" TEXT," + // 10: icon
                "\"logo\" TEXT," + // 11: logo
                "\"isDisplay\" TEXT," + // 12: isDisplay
                "\"requiredLogin\" TEXT," + // 13: requiredLogin
                "\"helpType\" TEXT," + // 14: helpType
                "\"helpIcon\" TEXT," + // 15: helpIcon
                "\"keyboardType\" TEXT," + // 16: keyboardType
                "\"platform\" TEXT," + // 17: platform
                "\"effectDate\" TEXT," + // 18: effectDate
                "\"status\" TEXT," + // 19: status
                "\"message\" TEXT," + // 20: message
                "\"getProvider\" TEXT," + // 21: getProvider
                "\"uiType\" TEXT," + // 22: uiType
                "\"expireDate\" TEXT," + // 23: expireDate
                "\"custType\" TEXT," + // 24: custType
                "\"systemCode\" TEXT," + // 25: systemCode
                "\"orderNo\" INTEGER NOT NULL ," + // 26: orderNo
                "\"isAndroidHybrid\" TEXT," + // 27: isAndroidHybrid
                "\"isDisplayCommon\" TEXT," + // 28: isDisplayCommon
                "\"note\" TEXT," + // 29: note
                "\"search\" TEXT," + // 30: search
                "\"ewalletSystem\" TEXT," + // 31: ewalletSystem
                "\"bankSystem\" TEXT," + // 32: bankSystem
                "\"cardSystem\" TEXT," + // 33: cardSystem
                "\"aliasName\" TEXT," + // 34: aliasName
                "\"addFavourite\" TEXT);"); // 35: addFavourite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs DROP TABLE IF EXISTS "product_categories", which does not
        // fail when the table is absent; with false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_categories\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of an insert or update statement through greenDAO's Database
     * abstraction. Parameter indexes are 1-based, so each column binds at its Property ordinal
     * plus one, e.g. categoryId (ordinal 1) binds at 2 and addFavourite (ordinal 35) at 36.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductCategoryDbItem entity) {
        // Statements are reused across entities, and a skipped null would otherwise keep the
        // previous entity's value; after clearing, any parameter not bound below is NULL.
        stmt.clearBindings();
 
        // A null Id leaves parameter 1 as NULL, so on insert SQLite picks the next _id; a non-null
        // Id writes that exact key.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // categoryId comes from a primitive int getter, so it is always bound and can never be
        // written as NULL.
        stmt.bindLong(2, entity.getCategoryId());

        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(3, categoryCode);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
 
        String categoryShortName = entity.getCategoryShortName();
        if (categoryShortName != null) {
            stmt.bindString(5, categoryShortName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        // parentId is primitive as well and always bound, matching its NOT NULL column at ordinal
        // 6.
        stmt.bindLong(7, entity.getParentId());
 
        // Each text field is bound only when non-null; a null leaves the cleared parameter as NULL
        // in the row.
        String isLeaf = entity.getLeaf();
        if (isLeaf != null) {
            stmt.bindString(8, isLeaf);
        }
 
        String getProduct = entity.getProductFlag();
        if (getProduct != null) {
            stmt.bindString(9, getProduct);
        }
 
        String categoryLevel = entity.getCategoryLevel();
        if (categoryLevel != null) {
            stmt.bindString(10, categoryLevel);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(11, icon);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(12, logo);
        }
 
        String isDisplay = entity.getDisplay();
        if (isDisplay != null) {
            stmt.bindString(13, isDisplay);
        }
 
        String requiredLogin = entity.getRequiredLogin();
        if (requiredLogin != null) {
            stmt.bindString(14, requiredLogin);
        }
 
        String helpType = entity.getHelpType();
        if (helpType != null) {
            stmt.bindString(15, helpType);
        }
 
        String helpIcon = entity.getHelpIcon();
        if (helpIcon != null) {
            stmt.bindString(16, helpIcon);
        }
 
        String keyboardType = entity.getKeyboardType();
        if (keyboardType != null) {
            stmt.bindString(17, keyboardType);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(18, platform);
        }
 
        String effectDate = entity.getEffectDate();
        if (effectDate != null) {
            stmt.bindString(19, effectDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(20, status);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(21, message);
        }
 
        String getProvider = entity.getProvider();
        if (getProvider != null) {
            stmt.bindString(22, getProvider);
        }
 
        String uiType = entity.getUiType();
        if (uiType != null) {
            stmt.bindString(23, uiType);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(24, expireDate);
        }
 
        String custType = entity.getCustType();
        if (custType != null) {
            stmt.bindString(25, custType);
        }
 
        String systemCode = entity.getSystemCode();
        if (systemCode != null) {
            stmt.bindString(26, systemCode);
        }
        // orderNo, ordinal 26, binds at index 27 with no null check because its getter returns a
        // primitive int.
        stmt.bindLong(27, entity.getOrderNo());
 
        String isAndroidHybrid = entity.getAndroidHybrid();
        if (isAndroidHybrid != null) {
            stmt.bindString(28, isAndroidHybrid);
        }
 
        String isDisplayCommon = entity.getDisplayCommon();
        if (isDisplayCommon != null) {
            stmt.bindString(29, isDisplayCommon);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(30, note);
        }
 
        String search = entity.getSearch();
        if (search != null) {
            stmt.bindString(31, search);
        }
 
        String ewalletSystem = entity.getEwalletSystem();
        if (ewalletSystem != null) {
            stmt.bindString(32, ewalletSystem);
        }
 
        String bankSystem = entity.getBankSystem();
        if (bankSystem != null) {
            stmt.bindString(33, bankSystem);
        }
 
        String cardSystem = entity.getCardSystem();
        if (cardSystem != null) {
            stmt.bindString(34, cardSystem);
        }
 
        String aliasName = entity.getAliasName();
        if (aliasName != null) {
            stmt.bindString(35, aliasName);
        }
 
        // Last parameter, index 36; the statement greenDAO builds from the Properties must have
        // exactly this many placeholders.
        String addFavourite = entity.getAddFavourite();
        if (addFavourite != null) {
            stmt.bindString(36, addFavourite);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement; any
     * change to columns or indexes must be made in both methods or the two write paths will store
     * different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductCategoryDbItem entity) {
        // Cleared for the same reason as above: unbound parameters must read as NULL, not as the
        // last entity's values.
        stmt.clearBindings();
 
        // Null Id again leaves parameter 1 unbound so SQLite assigns the key on insert.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getCategoryId());

        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(3, categoryCode);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
 
        String categoryShortName = entity.getCategoryShortName();
        if (categoryShortName != null) {
            stmt.bindString(5, categoryShortName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getParentId());
 
        String isLeaf = entity.getLeaf();
        if (isLeaf != null) {
            stmt.bindString(8, isLeaf);
        }
 
        String getProduct = entity.getProductFlag();
        if (getProduct != null) {
            stmt.bindString(9, getProduct);
        }
 
        String categoryLevel = entity.getCategoryLevel();
        if (categoryLevel != null) {
            stmt.bindString(10, categoryLevel);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(11, icon);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(12, logo);
        }
 
        String isDisplay = entity.getDisplay();
        if (isDisplay != null) {
            stmt.bindString(13, isDisplay);
        }
 
        String requiredLogin = entity.getRequiredLogin();
        if (requiredLogin != null) {
            stmt.bindString(14, requiredLogin);
        }
 
        String helpType = entity.getHelpType();
        if (helpType != null) {
            stmt.bindString(15, helpType);
        }
 
        String helpIcon = entity.getHelpIcon();
        if (helpIcon != null) {
            stmt.bindString(16, helpIcon);
        }
 
        String keyboardType = entity.getKeyboardType();
        if (keyboardType != null) {
            stmt.bindString(17, keyboardType);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(18, platform);
        }
 
        String effectDate = entity.getEffectDate();
        if (effectDate != null) {
            stmt.bindString(19, effectDate);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(20, status);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(21, message);
        }
 
        String getProvider = entity.getProvider();
        if (getProvider != null) {
            stmt.bindString(22, getProvider);
        }
 
        String uiType = entity.getUiType();
        if (uiType != null) {
            stmt.bindString(23, uiType);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(24, expireDate);
        }
 
        String custType = entity.getCustType();
        if (custType != null) {
            stmt.bindString(25, custType);
        }
 
        String systemCode = entity.getSystemCode();
        if (systemCode != null) {
            stmt.bindString(26, systemCode);
        }
        // Index 27 for ordinal 26, identical to the other overload.
        stmt.bindLong(27, entity.getOrderNo());
 
        String isAndroidHybrid = entity.getAndroidHybrid();
        if (isAndroidHybrid != null) {
            stmt.bindString(28, isAndroidHybrid);
        }
 
        String isDisplayCommon = entity.getDisplayCommon();
        if (isDisplayCommon != null) {
            stmt.bindString(29, isDisplayCommon);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(30, note);
        }
 
        String search = entity.getSearch();
        if (search != null) {
            stmt.bindString(31, search);
        }
 
        String ewalletSystem = entity.getEwalletSystem();
        if (ewalletSystem != null) {
            stmt.bindString(32, ewalletSystem);
        }
 
        String bankSystem = entity.getBankSystem();
        if (bankSystem != null) {
            stmt.bindString(33, bankSystem);
        }
 
        String cardSystem = entity.getCardSystem();
        if (cardSystem != null) {
            stmt.bindString(34, cardSystem);
        }
 
        String aliasName = entity.getAliasName();
        if (aliasName != null) {
            stmt.bindString(35, aliasName);
        }
 
        // Index 36, the final column, matching the other overload.
        String addFavourite = entity.getAddFavourite();
        if (addFavourite != null) {
            stmt.bindString(36, addFavourite);
        }
    }

    /**
     * An entity with a null Id counts as having no key, i.e. not yet stored; insertOrReplace-style
     * logic in the base class uses this to choose between insert and update.
     */
    @Override
    public boolean hasKey(ProductCategoryDbItem entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the row's first entity column, so it is read at offset + 0; a NULL
        // column gives a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProductCategoryDbItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, passing constructor arguments in ordinal order.
        // offset is where this entity's columns start in the row, e.g. with offset 5 categoryId is
        // read from cursor column 6 and addFavourite from column 40. Text columns and the Id are
        // checked with isNull so SQL NULL becomes Java null. The three int columns are read
        // directly with getInt because their columns are NOT NULL.
        ProductCategoryDbItem entity = new ProductCategoryDbItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getInt(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryShortName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.getInt(offset + 6), // parentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isLeaf
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // getProduct
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // categoryLevel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // icon
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // logo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isDisplay
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // requiredLogin
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // helpType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // helpIcon
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // keyboardType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // platform
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // effectDate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // status
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // message
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // getProvider
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // uiType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // expireDate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // custType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // systemCode
            cursor.getInt(offset + 26), // orderNo
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isAndroidHybrid
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // isDisplayCommon
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // note
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // search
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // ewalletSystem
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // bankSystem
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // cardSystem
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // aliasName
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // addFavourite
        );
        // The constructor's parameter order must match the ordinals; swapping two String arguments
        // would still compile but would store each value in the wrong field.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductCategoryDbItem entity, int offset) {
        // Refreshes an existing instance in place from the row instead of allocating a new one,
        // reading the same offset + ordinal positions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Primitive columns are assigned straight from getInt, matching the NOT NULL schema for
        // ordinals 1, 6 and 26.
        entity.setCategoryId( cursor.getInt(offset + 1));
        entity.setCategoryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryShortName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParentId(cursor.getInt(offset + 6));
        // Setter names follow the entity's accessors, not the property names, e.g. isLeaf goes
        // through setLeaf and getProduct through setProductFlag.
        entity.setLeaf(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategoryLevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIcon(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLogo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDisplay(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRequiredLogin(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHelpType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHelpIcon(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setKeyboardType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPlatform(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEffectDate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMessage(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProvider(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUiType(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setExpireDate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCustType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSystemCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrderNo(cursor.getInt(offset + 26));
        entity.setAndroidHybrid(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDisplayCommon(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNote(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSearch(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEwalletSystem(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBankSystem(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCardSystem(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAliasName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // Last column, offset + 35; this overload must stay in step with the constructor call
        // above and with both bindValues methods.
        entity.setAddFavourite(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /**
     * Called by the base class after an insert with the row id SQLite returned. Because _id
     * aliases rowid, the two are equal: an entity inserted with a null Id that receives rowId 42
     * now reports getId() == 42. The same Long is returned so the base class can use it as the
     * identity key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductCategoryDbItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductCategoryDbItem entity) {
        // A null entity yields a null key instead of throwing; otherwise the key is the entity's
        // Id, which stays null until the entity is inserted or given an id explicitly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true tells AbstractDao that rows of this table may be updated in place; the update
     * path relies on the Id key from getKey to select the row.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
