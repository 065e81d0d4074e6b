/*
 * Builds one DAO per entity type for a single session over a shared database. Each DaoConfig from
 * the master's map is cloned and given its own identity scope before the matching DAO is
 * constructed with it. Each DAO is then registered under its entity class so generic session calls
 * can find it. The getters hand out the same DAO instances for the session's lifetime.
 */
package com.melsavex.lienviet24h.data.db.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DbDaoSession extends AbstractDaoSession {

    private final DaoConfig bannerDaoConfig;
    private final DaoConfig contactDaoConfig;
    private final DaoConfig mobileConfigDaoConfig;
    private final DaoConfig productCategoryDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig systemDaoConfig;

    private final BannerDbItemDao bannerDbItemDao;
    private final ContactDbItemDao contactDbItemDao;
    private final MobileConfigDbItemDao mobileConfigDbItemDao;
    private final ProductCategoryDbItemDao productCategoryDbItemDao;
    private final ProductDbItemDao productDbItemDao;
    private final SystemDbItemDao systemDbItemDao;

    public DbDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's map untouched, so sessions created from one master never
        // share an identity cache. initIdentityScope then builds that cache according to type;
        // with IdentityScopeType.None there is no cache at all.
        bannerDaoConfig = daoConfigMap.get(BannerDbItemDao.class).clone();
        bannerDaoConfig.initIdentityScope(type);

        contactDaoConfig = daoConfigMap.get(ContactDbItemDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        mobileConfigDaoConfig = daoConfigMap.get(MobileConfigDbItemDao.class).clone();
        mobileConfigDaoConfig.initIdentityScope(type);

        productCategoryDaoConfig = daoConfigMap.get(ProductCategoryDbItemDao.class).clone();
        productCategoryDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(ProductDbItemDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        systemDaoConfig = daoConfigMap.get(SystemDbItemDao.class).clone();
        systemDaoConfig.initIdentityScope(type);

        // Every config is scoped before this point, because each DAO receives its config here.
        bannerDbItemDao = new BannerDbItemDao(bannerDaoConfig, this);
        contactDbItemDao = new ContactDbItemDao(contactDaoConfig, this);
        mobileConfigDbItemDao = new MobileConfigDbItemDao(mobileConfigDaoConfig, this);
        productCategoryDbItemDao = new ProductCategoryDbItemDao(productCategoryDaoConfig, this);
        productDbItemDao = new ProductDbItemDao(productDaoConfig, this);
        systemDbItemDao = new SystemDbItemDao(systemDaoConfig, this);

        // Registration keys the session's generic entity methods by class. The last entry uses
        // SystemItem, so those generic calls reach systemDbItemDao only with SystemItem instances.
        registerDao(BannerDbItem.class, bannerDbItemDao);
        registerDao(ContactDbItem.class, contactDbItemDao);
        registerDao(MobileConfigDbItem.class, mobileConfigDbItemDao);
        registerDao(ProductCategoryDbItem.class, productCategoryDbItemDao);
        registerDao(ProductDbItem.class, productDbItemDao);
        registerDao(SystemItem.class, systemDbItemDao);
    }

    public BannerDbItemDao getBannerDbItemDao() {
        return bannerDbItemDao;
    }

    public ContactDbItemDao getContactDbItemDao() {
        return contactDbItemDao;
    }

    public MobileConfigDbItemDao getMobileConfigDbItemDao() {
        return mobileConfigDbItemDao;
    }

    public ProductCategoryDbItemDao getProductCategoryDbItemDao() {
        return productCategoryDbItemDao;
    }

    public ProductDbItemDao getProductDbItemDao() {
        return productDbItemDao;
    }

    public SystemDbItemDao getSystemDbItemDao() {
        return systemDbItemDao;
    }

}
