/*
 * Declares the asynchronous data operations for contacts, banners, products, system items and
 * product categories. Every method returns an RxJava Observable, so each result arrives through a
 * subscription rather than as a direct return value. Loads take a type key, a parent item or a
 * filter item. Saves and replaces take lists and emit a list of strings or integers, or a Boolean
 * for contacts.
 */
package com.melsavex.lienviet24h.config.repository;

import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.data.db.model.SystemItem;

import rx.Observable;

import java.util.List;

public interface AppDataRepository {

    Observable<List<ContactDbItem>> loadAll();

    Observable<List<BannerDbItem>> loadByKey(String type);

    Observable<List<ProductDbItem>> loadByKeyAndGroup(String type, ProductDbItem parent);

    Observable<List<SystemItem>> loadSystemItems(String code, SystemItem item);

    Observable<List<String>> replaceBanners(List<BannerDbItem> entries);

    Observable<List<String>> saveProducts(String type, List<ProductDbItem> items);

    Observable<List<String>> saveSystemItems(String type, List<SystemItem> items);

    Observable<Boolean> replaceContacts(boolean active, List<ContactDbItem> list);

    Observable<List<ProductCategoryDbItem>> loadByFilter(ProductCategoryDbItem filter);

    Observable<List<ProductCategoryDbItem>> refreshFilter(ProductCategoryDbItem filter);

    Observable<ProductCategoryDbItem> findDisplayedCategory(ProductCategoryDbItem filter);

    Observable<List<Integer>> replaceCategories(List<ProductCategoryDbItem> filters);
}
