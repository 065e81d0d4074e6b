/*
 * Keeps system items, products, product categories, banners and contacts in the local database and
 * exposes each read or write as an RxJava Observable. Each repository method wraps its work in
 * Observable.fromCallable, so nothing touches the database until someone subscribes, and each new
 * subscription runs the query or write again. Save and replace methods delete the old rows before
 * inserting the new ones. Save methods limit that delete to one username key, while replace
 * methods clear the whole table; most of them emit the keys of the inserted rows. The category
 * lookups pick a query shape from the filter when called, but read the filter's values only when
 * the query runs. One DbDaoSession, opened in the singleton constructor, is shared by every call.
 */
package com.melsavex.lienviet24h.config.repository.impl;

import android.text.TextUtils;

import com.melsavex.lienviet24h.d.database.AppDatabaseHelper;
import com.melsavex.lienviet24h.config.repository.AppDataRepository;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.BannerDbItemDao;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.data.db.model.DbDaoMaster;
import com.melsavex.lienviet24h.data.db.model.DbDaoSession;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItemDao;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItemDao;
import com.melsavex.lienviet24h.data.db.model.SystemDbItemDao;
import com.melsavex.lienviet24h.data.db.model.SystemItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class LocalDataStore implements AppDataRepository {
    /**
     * Typed as the interface; set once by getInstance and reused for the life of the process.
     */
    private static AppDataRepository instance;

    private SharedPrefsManager preferences;
    private DbDaoSession daoSession;

    /**
     * Opens the writable database through AppDatabaseHelper and starts the one session every
     * method uses; because this runs in the constructor, the first getInstance call does that work
     * on whatever thread makes the call.
     */
    private LocalDataStore() {
        this.preferences = SharedPrefsManager.getInstance();
        this.daoSession = new DbDaoMaster(AppDatabaseHelper.getInstance().getWritableDb()).newSession();
    }

    /**
     * synchronized so two threads calling at once cannot both see null and build two instances,
     * each with its own session.
     */
    public static synchronized AppDataRepository getInstance() {
        if (instance == null) {
            instance = new LocalDataStore();
        }
        return instance;
    }

    @Override
    public Observable<List<String>> saveSystemItems(String key, List<SystemItem> data) {
        // Rows stored under key are deleted one by one, then each incoming item is tagged with key
        // and inserted. For example, key u1 with 3 stored rows and a data list of 2 leaves 2 rows
        // for u1 and emits their 2 system codes in input order. Any exception thrown inside,
        // including a null data list, reaches the subscriber through onError.
        Observable<List<String>> saveSystemItems = Observable.fromCallable(() -> {
            for (SystemItem systemItem : daoSession.getSystemDbItemDao().queryBuilder().where(SystemDbItemDao.Properties.Username.eq(key)).list()) {
                daoSession.getSystemDbItemDao().delete(systemItem);
            }
            List<String> listKey = new ArrayList<>();
            for (SystemItem systemItem : data) {
                // Overwrites whatever username the caller set, so later queries on key find the
                // row; the caller's objects are changed in place.
                systemItem.setUsername(key);
                daoSession.getSystemDbItemDao().insert(systemItem);
                listKey.add(systemItem.getSystemCode());
            }

            return listKey;
        });
        // Reassigned so the database work runs on the io scheduler and the codes arrive on the
        // Android main thread.
        saveSystemItems = saveSystemItems.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return saveSystemItems;
    }

    @Override
    public Observable<List<SystemItem>> loadSystemItems(String key, SystemItem systemItem) {
        // Emits every system row stored under key; the systemItem argument plays no part in the
        // query.
        Observable<List<SystemItem>> loadSystemItems = Observable.fromCallable(() -> {
            return daoSession.getSystemDbItemDao().queryBuilder().where(SystemDbItemDao.Properties.Username.eq(key)).list();
        });
        loadSystemItems.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return loadSystemItems;
    }

    @Override
    public Observable<List<String>> saveProducts(String key, List<ProductDbItem> data) {
        Observable<List<String>> saveProducts = Observable.fromCallable(() -> {
            // Old products for key are gathered first and removed in a single deleteInTx call. The
            // new list is then inserted row by row with key as username, and the emitted list
            // holds product codes in input order.
            List<ProductDbItem> productItemList = daoSession.getProductDbItemDao().queryBuilder().where(ProductDbItemDao.Properties.Username.eq(key)).list();
            daoSession.getProductDbItemDao().deleteInTx(productItemList);
            List<String> listKey = new ArrayList<>();
            for (ProductDbItem productItem : data) {
                productItem.setUsername(key);
                daoSession.getProductDbItemDao().insert(productItem);
                listKey.add(productItem.getCode());
            }

            return listKey;
        });
        saveProducts.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return saveProducts;
    }


    @Override
    public Observable<List<ProductDbItem>> loadByKeyAndGroup(String key, ProductDbItem productItem) {
        Observable<List<ProductDbItem>> loadByKeyAndGroup = Observable.fromCallable(() -> {
            // Both conditions must hold: Username equals key, and if FormatUtils.isBlankString
            // reports productItem's system code blank, SystemCode IS NULL, otherwise SystemCode
            // equals that code.
            return daoSession.getProductDbItemDao().queryBuilder().where(
                    ProductDbItemDao.Properties.Username.eq(key),
                    FormatUtils.isBlankString(productItem.getSystemCode()) ? ProductDbItemDao.Properties.SystemCode.isNull() : ProductDbItemDao.Properties.SystemCode.eq(productItem.getSystemCode())).list();
        });
        loadByKeyAndGroup.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return loadByKeyAndGroup;
    }

    @Override
    public Observable<List<Integer>> replaceCategories(List<ProductCategoryDbItem> filters) {
        Observable<List<Integer>> replaceCategories = Observable.fromCallable(() -> {
            // Clears the whole category table regardless of owner, so after a run without errors
            // it holds only the rows from filters; the emitted list is each category id in input
            // order.
            daoSession.getProductCategoryDbItemDao().deleteAll();
            List<Integer> keys = new ArrayList<>();
            for (ProductCategoryDbItem productCategoryDbItem : filters) {
                daoSession.getProductCategoryDbItemDao().insert(productCategoryDbItem);
                keys.add(productCategoryDbItem.getCategoryId());
            }
            return keys;
        });
        replaceCategories.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return replaceCategories;
    }

    @Override
    public Observable<List<BannerDbItem>> loadByKey(String key) {
        // For banners, key is matched against Type, not against a username.
        Observable<List<BannerDbItem>> loadByKey = Observable.fromCallable(() ->
                daoSession.getBannerDbItemDao().queryBuilder().where(
                        BannerDbItemDao.Properties.Type.eq(key)).list());
        loadByKey.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return loadByKey;
    }

    @Override
    public Observable<List<String>> replaceBanners(List<BannerDbItem> bannerItems) {
        Observable<List<String>> replaceBanners = Observable.fromCallable(() -> {
            // Every stored banner is read and deleted one at a time, which empties the table
            // before the new banners are inserted and their ids collected in input order.
            for (BannerDbItem bannerDbItem : daoSession.getBannerDbItemDao().queryBuilder().list()) {
                daoSession.getBannerDbItemDao().delete(bannerDbItem);
            }
            List<String> keys = new ArrayList<>();
            for (BannerDbItem bannerItem : bannerItems) {
                daoSession.getBannerDbItemDao().insert(bannerItem);
                keys.add(bannerItem.getId());
            }
            return keys;
        });
        replaceBanners.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return replaceBanners;
    }

    @Override
    public Observable<List<ContactDbItem>> loadAll() {
        // Emits every stored contact with no filter.
        Observable<List<ContactDbItem>> loadAll = Observable.fromCallable(() -> daoSession.getContactDbItemDao().queryBuilder().list());
        loadAll.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return loadAll;
    }

    @Override
    public Observable<Boolean> replaceContacts(boolean isPartialUpdate, List<ContactDbItem> contacts) {
        // Replaces every stored contact with contacts. The old rows are read before deleteAll
        // so they stay available for merging and for the result. The result compares the merged
        // list with the old one, so fields copied back in partial mode never count as a change.
        Observable<Boolean> replaceContacts = Observable.fromCallable(() -> {
            List<ContactDbItem> storedContacts = daoSession.getContactDbItemDao().queryBuilder().list();
            // Clearing before inserting lets a shorter list shrink the table. The emitted Boolean
            // checks size first, so 3 stored against 2 incoming gives true without serializing
            // either list.
            daoSession.getContactDbItemDao().deleteAll();
            for (ContactDbItem contact : contacts) {
                // In partial mode an incoming contact that shares a phone with a stored one takes
                // that row's e-wallet name, user status, create date, LVAccount flag and avatar,
                // overwriting the caller's values. For example, stored phone 0901 with avatar
                // a.png and incoming 0901 with none is inserted with a.png. Contacts with no
                // stored match are inserted as given.
                if (isPartialUpdate) {
                    ContactDbItem storedContact = findMatchingContact(contact, storedContacts);
                    if (storedContact != null) {
                        contact.setEwalletName(storedContact.getEwalletName());
                        contact.setUserStatus(storedContact.getUserStatus());
                        contact.setCreateDate(storedContact.getCreateDate());
                        contact.setLVAccount(storedContact.isLVAccount());
                        contact.setAvatar(storedContact.getAvatar());
                    }
                }
                daoSession.getContactDbItemDao().insert(contact);
            }

            // true when the new list differs from the previously stored one
            return storedContacts.size() != contacts.size() || !JsonUtils.toJson(contacts).equals(JsonUtils.toJson(storedContacts));

        });
        // Reassigned so the work runs on the io scheduler and the Boolean arrives on the main
        // thread.
        replaceContacts = replaceContacts.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        return replaceContacts;
    }

    @Override
    public Observable<ProductCategoryDbItem> findDisplayedCategory(ProductCategoryDbItem filter) {

        Observable<ProductCategoryDbItem> saved = null;
        // The branch is chosen now from the filter's system code. An empty code or COMMON_SYSTEM
        // goes to the else branch, which tests the display-common flag instead of a system column.
        if (!TextUtils.isEmpty(filter.getSystemCode()) && !filter.getSystemCode().equals("COMMON_SYSTEM")) {
            // EWALLET_SYSTEM, BANK_SYSTEM and CARD_SYSTEM each require their own flag column to be
            // Y; any other code goes to default.
            switch (filter.getSystemCode()) {
                case "EWALLET_SYSTEM": {
                    saved = Observable.fromCallable(() -> {
                        // unique() asks for a single category rather than a list; the UI type is
                        // read from filter when the query runs, not when this method is called.
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.EwalletSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.UiType.eq(filter.getUiType())).unique();
                    });
                    break;
                }
                case "BANK_SYSTEM": {
                    saved = Observable.fromCallable(() -> {
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.BankSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.UiType.eq(filter.getUiType())).unique();
                    });
                    break;
                }
                case "CARD_SYSTEM": {
                    saved = Observable.fromCallable(() -> {
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.CardSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.UiType.eq(filter.getUiType())).unique();
                    });
                    break;
                }
                default: {
                    saved = Observable.fromCallable(() -> {
                        // Conditions from whereOr and where are joined with AND, giving
                        // (SystemCode IS NULL or equal to the filter's code) and IsDisplay = Y and
                        // UiType equal. A displayed category with no system code therefore matches
                        // every such custom code that shares its UI type.
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().whereOr(ProductCategoryDbItemDao.Properties.SystemCode.isNull(), ProductCategoryDbItemDao.Properties.SystemCode.eq(filter.getSystemCode())).where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.UiType.eq(filter.getUiType())).unique();
                    });
                }
            }
        } else {
            saved = Observable.fromCallable(() -> {
                return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplayCommon.eq("Y"), ProductCategoryDbItemDao.Properties.UiType.eq(filter.getUiType())).unique();
            });
        }

        // Reassigned onto the io and main-thread schedulers; saved is set by every branch above,
        // so it is non-null here.
        saved = saved.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return saved;
    }

    @Override
    public Observable<List<ProductCategoryDbItem>> refreshFilter(ProductCategoryDbItem filter) {

        Observable<List<ProductCategoryDbItem>> refresh = null;
        // An empty category code leads to the broad queries below; a non-empty one adds
        // CategoryCode equality to a smaller set of cases.
        if (TextUtils.isEmpty(filter.getCategoryCode())) {
            if (!TextUtils.isEmpty(filter.getSystemCode()) && !filter.getSystemCode().equals("COMMON_SYSTEM")) {
                // The special codes are tested before the flag columns. SEARCH_SYSTEM requires
                // IsDisplay and Search to be Y.
                if (filter.getSystemCode().equals("SEARCH_SYSTEM")) {
                    refresh = Observable.fromCallable(() -> {
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.Search.eq("Y")).list();
                    });
                } else if (filter.getSystemCode().equals("LEFT_MENU_SYSTEM") || filter.getSystemCode().equals("SETTING_SYSTEM")) {
                    // Menu and setting codes match SystemCode exactly and skip the IsDisplay test,
                    // so hidden entries are returned too.
                    refresh = Observable.fromCallable(() -> {
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.SystemCode.eq(filter.getSystemCode())).list();
                    });
                } else if (filter.getSystemCode().equals("ALL_SETTING_SYSTEM")) {
                    // ALL_SETTING_SYSTEM returns the whole table with no condition.
                    refresh = Observable.fromCallable(() -> {
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().list();
                    });
                } else if ("GET_ALL".equals(filter.getSystemCode())) {

                    // GET_ALL with no display value returns every row. With a display value,
                    // IsDisplay must equal it, so display N returns only the rows whose IsDisplay
                    // is N.
                    if (TextUtils.isEmpty(filter.getDisplay())) {
                        refresh = Observable.fromCallable(() -> {
                            return daoSession.getProductCategoryDbItemDao().queryBuilder().list();
                        });
                    } else {
                        refresh = Observable.fromCallable(() -> {
                            return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.IsDisplay.eq(filter.getDisplay())).list();
                        });
                    }
                } else {
                    switch (filter.getSystemCode()) {
                        case "EWALLET_SYSTEM": {
                            refresh = Observable.fromCallable(() -> {
                                return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.EwalletSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                            });
                            break;
                        }
                        case "BANK_SYSTEM": {
                            refresh = Observable.fromCallable(() -> {
                                return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.BankSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                            });
                            break;
                        }
                        case "CARD_SYSTEM": {
                            refresh = Observable.fromCallable(() -> {
                                return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.CardSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                            });
                            break;
                        }
                        default: {
                            refresh = Observable.fromCallable(() -> {
                                // The same AND of (SystemCode NULL or equal) with IsDisplay Y as
                                // in findDisplayedCategory, minus the UI type.
                                return daoSession.getProductCategoryDbItemDao().queryBuilder().whereOr(ProductCategoryDbItemDao.Properties.SystemCode.isNull(), ProductCategoryDbItemDao.Properties.SystemCode.eq(filter.getSystemCode())).where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                            });
                        }
                    }
                }
            } else {
                // Empty code or COMMON_SYSTEM: only rows flagged both displayed and
                // display-common.
                refresh = Observable.fromCallable(() -> {
                    return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplayCommon.eq("Y")).list();
                });
            }
        } else {
            // With a category code the special codes get no case of their own. SEARCH_SYSTEM or
            // GET_ALL fall to default and match rows whose SystemCode is NULL or equals that
            // literal code.
            if (!TextUtils.isEmpty(filter.getSystemCode()) && !filter.getSystemCode().equals("COMMON_SYSTEM")) {
                switch (filter.getSystemCode()) {
                    case "EWALLET_SYSTEM": {
                        refresh = Observable.fromCallable(() -> {
                            return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode()), ProductCategoryDbItemDao.Properties.EwalletSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                        });
                        break;
                    }
                    case "BANK_SYSTEM": {
                        refresh = Observable.fromCallable(() -> {
                            return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode()), ProductCategoryDbItemDao.Properties.BankSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                        });
                        break;
                    }
                    case "CARD_SYSTEM": {
                        refresh = Observable.fromCallable(() -> {
                            return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode()), ProductCategoryDbItemDao.Properties.CardSystem.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                        });
                        break;
                    }

                    default: {
                        refresh = Observable.fromCallable(() -> {
                            return daoSession.getProductCategoryDbItemDao().queryBuilder().whereOr(ProductCategoryDbItemDao.Properties.SystemCode.isNull(), ProductCategoryDbItemDao.Properties.SystemCode.eq(filter.getSystemCode())).where(ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode()), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y")).list();
                        });
                    }
                }
            } else {
                // An empty display value keeps both Y flags. A given value replaces them with
                // IsDisplay equal to it and drops the display-common test.
                if (TextUtils.isEmpty(filter.getDisplay())) {
                    refresh = Observable.fromCallable(() -> {
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode()), ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.IsDisplayCommon.eq("Y")).list();
                    });
                } else {
                    refresh = Observable.fromCallable(() -> {
                        return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode()), ProductCategoryDbItemDao.Properties.IsDisplay.eq(filter.getDisplay())).list();
                    });
                }
            }
        }


        refresh.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return refresh;
    }


    @Override
    public Observable<List<ProductCategoryDbItem>> loadByFilter(ProductCategoryDbItem filter) {
        Observable<List<ProductCategoryDbItem>> loadByFilter = null;
        // Without a category code the UI type is always part of the match; the branch below leaves
        // it out when it is empty.
        if (TextUtils.isEmpty(filter.getCategoryCode())) {
            loadByFilter = Observable.fromCallable(() -> {
                return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.UiType.eq(filter.getUiType())).list();
            });
        } else {
            // Example: category PAY with an empty UI type returns every displayed PAY row, while
            // adding UI type GRID narrows that to displayed PAY rows of GRID.
            if (TextUtils.isEmpty(filter.getUiType())) {
                loadByFilter = Observable.fromCallable(() -> {
                    return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode())).list();
                });
            } else {
                loadByFilter = Observable.fromCallable(() -> {
                    return daoSession.getProductCategoryDbItemDao().queryBuilder().where(ProductCategoryDbItemDao.Properties.IsDisplay.eq("Y"), ProductCategoryDbItemDao.Properties.CategoryCode.eq(filter.getCategoryCode()), ProductCategoryDbItemDao.Properties.UiType.eq(filter.getUiType())).list();
                });
            }
        }

        loadByFilter.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        return loadByFilter;
    }

    /**
     * Linear search that returns the first stored contact whose phone equals the incoming one, or
     * null when none does. With n incoming and m stored contacts, replaceContacts makes up to n
     * times m comparisons.
     */
    private ContactDbItem findMatchingContact(ContactDbItem contactDbItem, List<ContactDbItem> contactDbItems) {
        for (ContactDbItem item : contactDbItems) {
            if (item.getPhone().equals(contactDbItem.getPhone())) return item;
        }
        return null;
    }
}
