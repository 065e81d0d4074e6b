/*
 * Completes link-required setup. The first category returned is converted to a CategoryItem, and
 * its parent is looked up through NavigationHelper and passed to createPresenter, which closes the
 * screen when that parent is null. An empty result or any failure also closes the screen.
 */
package com.melsavex.lienviet24h.bankcard.link;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SavedCardCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

	final DomesticCardFragment fragment;

	SavedCardCallback(DomesticCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(List<ProductCategoryDbItem> result) {
		if (result != null && result.size() > 0) {
			fragment.createPresenter(NavigationHelper.findParentByName(JsonUtils.convert(result.get(0), CategoryItem.class)));
		} else {
			fragment.closeScreen();
		}
	}

	@Override
	public void onFailure(AppException e) {
		fragment.closeScreen();
	}
}
