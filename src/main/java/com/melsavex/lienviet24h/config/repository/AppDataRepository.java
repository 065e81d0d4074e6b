package com.melsavex.lienviet24h.config.repository;

import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.data.db.model.SystemItem;

import j.e_2;

import java.util.List;

/**
 * Reads and writes contacts, banners, products, system items and product categories.
 */
public interface AppDataRepository {

    e_2<List<ContactDbItem>> loadAll();

    e_2<List<BannerDbItem>> loadByKey(String type);

    e_2<List<ProductDbItem>> loadByKeyAndGroup(String type, ProductDbItem parent);

    e_2<List<SystemItem>> loadByKeyAndDetail(String code, SystemItem item);

    e_2<List<String>> loadNamesByEntries(List<BannerDbItem> entries);

    e_2<List<String>> loadNamesByGroup(String type, List<ProductDbItem> items);

    e_2<List<String>> loadNamesByKey(String type, List<SystemItem> items);

    /**
     * Applies the one active value to every contact in the list.
     */
    e_2<Boolean> setActiveFlags(boolean active, List<ContactDbItem> list);

    e_2<List<ProductCategoryDbItem>> loadByFilter(ProductCategoryDbItem filter);

    e_2<List<ProductCategoryDbItem>> refreshFilter(ProductCategoryDbItem filter);

    e_2<ProductCategoryDbItem> saveFilter(ProductCategoryDbItem filter);

    /**
     * Takes several category filters and yields integer ids for them.
     */
    e_2<List<Integer>> loadIdsByFilters(List<ProductCategoryDbItem> filters);
}
