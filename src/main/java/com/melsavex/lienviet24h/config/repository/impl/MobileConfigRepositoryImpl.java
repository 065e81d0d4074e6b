/*
 * Stores mobile configuration parameters in a local database table, and one last-check date string
 * in shared preferences, behind a single lazily created instance. All database work goes through
 * one DAO session, opened on the writable database when the instance is built. getItem and
 * getItems match only rows whose status is "1". saveItem looks up such a row, then updates its
 * value or inserts a new active row whose id comes from nextId. saveItems merges a batch by parId.
 * Each database method does its work in a callable that runs on subscription, except for
 * saveItem's first lookup.
 */
package com.melsavex.lienviet24h.config.repository.impl;

import com.melsavex.lienviet24h.d.database.AppDatabaseHelper;
import com.melsavex.lienviet24h.config.repository.MobileConfigRepository;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.data.db.model.DbDaoMaster;
import com.melsavex.lienviet24h.data.db.model.DbDaoSession;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItemDao;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class MobileConfigRepositoryImpl implements MobileConfigRepository {

    /**
     * Built by getInstance on first use; every caller shares this instance, and with it the same
     * session and preferences manager.
     */
    private static MobileConfigRepository instance;
    private SharedPrefsManager prefs;
    private DbDaoSession session;

    private MobileConfigRepositoryImpl() {
        prefs = SharedPrefsManager.getInstance();
        // The session is bound to the writable database, so this one session serves both the
        // queries and the inserts and updates below.
        DbDaoMaster daoMaster = new DbDaoMaster(AppDatabaseHelper.getInstance().getWritableDb());
        session = daoMaster.newSession();
    }


    /**
     * synchronized so that two threads calling at once cannot each build an instance and open a
     * second session.
     */
    public static synchronized MobileConfigRepository getInstance() {
        if (instance == null) {
            instance = new MobileConfigRepositoryImpl();
        }
        return instance;
    }

    @Override
    public String getLastConfigDate() {
        // Returns "0" when no date has yet been stored under the key that setLastConfigDate
        // writes.
        return prefs.getString("last-mobile-config-date", "0");
    }

    @Override
    public Observable<List<String>> saveItems(final List<MobileConfigDbItem> mobileConfigDbItems) {
        // The loop runs only on subscription. Ids come back in input order, one per item, and an
        // empty input gives an empty list.
        Observable<List<String>> observable = Observable.fromCallable(() -> {
            List<String> ids = new ArrayList<>();
            for (MobileConfigDbItem item : mobileConfigDbItems) {
                // Check if exist item is updated
                MobileConfigDbItem itemExist = session.getMobileConfigDbItemDao().load(item.getParId());
                // For a known parId, each field is overwritten only when the incoming value is not
                // blank. So an item carrying only a new parValue leaves the stored name, code,
                // status and other fields untouched.
                if (itemExist != null) {
                    if (!FormatUtils.isBlankString(item.getParValue())) {
                        itemExist.setParValue(item.getParValue());
                    }

                    if (!FormatUtils.isBlankString(item.getOrderNo())) {
                        itemExist.setOrderNo(item.getOrderNo());
                    }

                    if (!FormatUtils.isBlankString(item.getParName())) {
                        itemExist.setParName(item.getParName());
                    }

                    if (!FormatUtils.isBlankString(item.getParCode())) {
                        itemExist.setParCode(item.getParCode());
                    }

                    if (!FormatUtils.isBlankString(item.getDescription())) {
                        itemExist.setDescription(item.getDescription());
                    }

                    if (!FormatUtils.isBlankString(item.getLastModified())) {
                        itemExist.setLastModified(item.getLastModified());
                    }

                    if (!FormatUtils.isBlankString(item.getLastModifiedTimeStamp())) {
                        itemExist.setLastModifiedTimeStamp(item.getLastModifiedTimeStamp());
                    }

                    if (!FormatUtils.isBlankString(item.getType())) {
                        itemExist.setType(item.getType());
                    }

                    if (!FormatUtils.isBlankString(item.getStatus())) {
                        itemExist.setStatus(item.getStatus());
                    }

                    session.getMobileConfigDbItemDao().update(itemExist);
                    ids.add(itemExist.getParId());
                } else {
                    // An unknown parId is inserted as given, blank fields included; no status is
                    // set here, so the row matches the status "1" queries only if the item already
                    // carries that status.
                    session.getMobileConfigDbItemDao().insert(item);
                    ids.add(item.getParId());
                }
            }

            return ids;
        });
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return observable;
    }

    @Override
    public void setLastConfigDate(String lastTimeCheckConfig) {
        prefs.putString("last-mobile-config-date", lastTimeCheckConfig);
    }


    @Override
    public Observable<MobileConfigDbItem> getItem(final String parCode, final String parName) {

        // Matches only active rows (status "1") whose code and name both equal the arguments, and
        // asks for a single row for that pair.
        Observable<MobileConfigDbItem> observable = Observable.fromCallable(() ->
                session.getMobileConfigDbItemDao().queryBuilder()
                        .where(MobileConfigDbItemDao.Properties.Status.eq("1"), MobileConfigDbItemDao.Properties.ParCode.eq(parCode),
                                MobileConfigDbItemDao.Properties.ParName.eq(parName))
                        .unique()
        );
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return observable;
    }


    /**
     * Parses every stored parId as an integer and adds one to the largest. For example, ids "3",
     * "9" and "10" give 11, where a string comparison would have picked "9". Status is not
     * filtered, so inactive rows still reserve their ids. A non-numeric parId throws
     * NumberFormatException, and with no rows Collections.max throws NoSuchElementException.
     */
    private int nextId() {

        List<MobileConfigDbItem> items = session.getMobileConfigDbItemDao().queryBuilder()
                .where(MobileConfigDbItemDao.Properties.ParId.isNotNull()).list();

        List<Integer> listParIds = new ArrayList<>();

        if (items != null) {

            for (int i = 0; i < items.size(); i++) {
                listParIds.add(Integer.parseInt(items.get(i).getParId()));
            }
        }
        return Collections.max(listParIds) + 1;
    }

    @Override
    public Observable<MobileConfigDbItem> saveItem(final String parCode, final String parName, final String parValue) {

        // This lookup runs on the caller's thread as soon as saveItem is called, not at
        // subscription. The callable then acts on the row found at that moment.
        MobileConfigDbItem mobileConfigDbItem = session.getMobileConfigDbItemDao().queryBuilder()
                .where(MobileConfigDbItemDao.Properties.Status.eq("1"), MobileConfigDbItemDao.Properties.ParCode.eq(parCode),
                        MobileConfigDbItemDao.Properties.ParName.eq(parName))
                .unique();

        Observable<MobileConfigDbItem> observable = Observable.fromCallable(new Callable<MobileConfigDbItem>() {
            @Override
            public MobileConfigDbItem call() throws Exception {
                MobileConfigDbItem data = null;
                // An existing active row only has its value replaced; its id, code, name and
                // status stay as stored.
                if (mobileConfigDbItem != null) {
                    mobileConfigDbItem.setParValue(parValue);
                    session.getMobileConfigDbItemDao().update(mobileConfigDbItem);
                } else {
                    data = new MobileConfigDbItem();
                    // New rows are marked active so that getItem and getItems can find them
                    // afterwards.
                    data.setStatus("1");
                    data.setParId(String.valueOf(nextId()));
                    data.setParCode(parCode);
                    data.setParName(parName);
                    data.setParValue(parValue);
                    session.getMobileConfigDbItemDao().insert(data);
                }
                // Emits the stored row either way: the updated existing row or the newly inserted
                // one.
                return mobileConfigDbItem == null ? data : mobileConfigDbItem;
            }
        });

        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return observable;
    }

    @Override
    public Observable<List<MobileConfigDbItem>> getItems(final String parCode) {
        // Lists every active row for the code; the query sets no sort order.
        Observable<List<MobileConfigDbItem>> observable = Observable.fromCallable(
                () -> session.getMobileConfigDbItemDao().queryBuilder()
                        .where(MobileConfigDbItemDao.Properties.Status.eq("1"), MobileConfigDbItemDao.Properties.ParCode.eq(parCode)).list()
        );
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        return observable;
    }
}
