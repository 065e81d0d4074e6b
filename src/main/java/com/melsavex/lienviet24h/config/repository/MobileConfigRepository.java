package com.melsavex.lienviet24h.config.repository;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;

import j.e_2;

import java.util.List;

/**
 * Stores mobile config rows keyed by parCode and parName, plus the date of the last config check.
 */
public interface MobileConfigRepository {

    String getLastConfigDate();

    void setLastConfigDate(String lastTimeCheckConfig);

    e_2<MobileConfigDbItem> getItem(String key, String parName);

    /**
     * The third argument is stored as the row's parValue.
     */
    e_2<MobileConfigDbItem> saveItem(String key, String parName, String otp);

    e_2<List<String>> saveItems(List<MobileConfigDbItem> mobileConfigDbItems);

    e_2<List<MobileConfigDbItem>> getItems(String key);
}
