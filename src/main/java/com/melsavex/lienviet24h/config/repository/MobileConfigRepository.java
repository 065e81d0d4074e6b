/*
 * Declares access to mobile configuration items by parameter code and name, with Observable
 * results for reads and saves, plus a plain getter and setter for a last-config-date string.
 */
package com.melsavex.lienviet24h.config.repository;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;

import rx.Observable;

import java.util.List;

public interface MobileConfigRepository {

    String getLastConfigDate();

    void setLastConfigDate(String lastTimeCheckConfig);

    Observable<MobileConfigDbItem> getItem(String parCode, String parName);

    Observable<MobileConfigDbItem> saveItem(String parCode, String parName, String parValue);

    Observable<List<String>> saveItems(List<MobileConfigDbItem> mobileConfigDbItems);

    Observable<List<MobileConfigDbItem>> getItems(String parCode);
}
