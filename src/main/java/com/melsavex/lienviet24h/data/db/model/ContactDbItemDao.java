package com.melsavex.lienviet24h.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ContactDbItem to the contacts table.
 */
public class ContactDbItemDao extends AbstractDao<ContactDbItem, String> {

    public static final String TABLENAME = "contacts";

    /**
     * Properties of entity ContactDbItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property FullName = new Property(1, String.class, "fullName", false, "fullName");
        public final static Property Phone = new Property(2, String.class, "phone", false, "phone");
        public final static Property Email = new Property(3, String.class, "email", false, "email");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "avatar");
        public final static Property PhoneLabel = new Property(5, String.class, "phoneLabel", false, "phoneLabel");
        public final static Property EwalletName = new Property(6, String.class, "ewalletName", false, "ewalletName");
        public final static Property UserStatus = new Property(7, String.class, "userStatus", false, "userStatus");
        public final static Property CreateDate = new Property(8, String.class, "createDate", false, "createDate");
        public final static Property IsLVAccount = new Property(9, Boolean.TYPE, "isLVAccount", false, "isLVAccount");
    }

    public ContactDbItemDao(DaoConfig config, DbDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"contacts\" (" +
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"fullName\" TEXT ," + // 1: fullName
                "\"phone\" TEXT ," + // 2: phone
                "\"email\" TEXT ," + // 3: email
                "\"avatar\" TEXT ," + // 4: avatar
                "\"phoneLabel\" TEXT ," + // 5: phoneLabel
                "\"ewalletName\" TEXT ," + // 6: ewalletName
                "\"userStatus\" TEXT ," + // 7: userStatus
                "\"createDate\" TEXT ," + // 8: createDate
                "\"isLVAccount\" INTEGER NOT NULL);"); // 9: isLVAccount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"contacts\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactDbItem entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String phoneLabel = entity.getPhoneLabel();
        if (phoneLabel != null) {
            stmt.bindString(6, phoneLabel);
        }

        String ewalletName = entity.getEwalletName();
        if (ewalletName != null) {
            stmt.bindString(7, ewalletName);
        }

        String userStatus = entity.getUserStatus();
        if (userStatus != null) {
            stmt.bindString(8, userStatus);
        }

        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(9, createDate);
        }
        stmt.bindLong(10, entity.isLVAccount() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactDbItem entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(2, fullName);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String phoneLabel = entity.getPhoneLabel();
        if (phoneLabel != null) {
            stmt.bindString(6, phoneLabel);
        }

        String ewalletName = entity.getEwalletName();
        if (ewalletName != null) {
            stmt.bindString(7, ewalletName);
        }

        String userStatus = entity.getUserStatus();
        if (userStatus != null) {
            stmt.bindString(8, userStatus);
        }

        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(9, createDate);
        }
        stmt.bindLong(10, entity.isLVAccount() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ContactDbItem readEntity(Cursor cursor, int offset) {
        ContactDbItem entity = new ContactDbItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fullName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phoneLabel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ewalletName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createDate
            cursor.getShort(offset + 9) != 0 // isLVAccount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactDbItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFullName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoneLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEwalletName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLVAccount(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(ContactDbItem entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(ContactDbItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactDbItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
