/*
 * Filters the area list as the user types. The query and each name are lowercased and passed
 * through TextNormalizer.removeAccents, and the query is split on spaces. An area stays when its
 * name contains every piece, in any order. Empty text restores the full list, and nothing happens
 * before a list is loaded.
 */
package com.melsavex.lienviet24h.ui.province;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.util.TextNormalizer;

import java.util.ArrayList;
import java.util.List;

class SearchTextWatcher implements TextWatcher {
    final ProvinceActivity activity;
    SearchTextWatcher(ProvinceActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(activity.provinces != null) {
            if (TextUtils.isEmpty(s)) {
                activity.areaAdapter.setAreas(activity.provinces);
            } else {
                List<AreaAddress> results = new ArrayList<>();
                String newString = TextNormalizer.removeAccents(s.toString().toLowerCase().trim());
                // " Ba Dinh " trims to "ba dinh" and splits into {"ba","dinh"}, so "Quan Ba Dinh"
                // stays and "Ba Vi" is dropped.
                String[] keywords = newString.split(" ");
                for (AreaAddress item : activity.provinces) {
                    String name = TextNormalizer.removeAccents(item.getAreaName().toLowerCase());
                    if (activity.matchesAllKeywords(keywords, name)) {
                        results.add(item);
                    }
                }
                activity.areaAdapter.setAreas(results);
            }
        }
    }
}
