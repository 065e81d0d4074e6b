/*
 * Receives the identify-method response for AccountPresenterImpl. It hides loading, then either
 * shows the list or reports the error through the presenter.
 */
package com.melsavex.lienviet24h.ui.main.menu.account;

import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.response.IdentifyMethodResponse;
import com.melsavex.lienviet24h.model.MenuCategory;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class CategoriesCallback extends ResultSubscriber<IdentifyMethodResponse> {
	final AccountPresenterImpl presenter;

	CategoriesCallback(AccountPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onBeforeComplete() {
		presenter.view.hideLoading();
	}

	@Override
	public void onSuccess(IdentifyMethodResponse data) {
		List<MenuCategory> menuCategories = data.getListIdentifyMethod();
		// The list is passed through untouched, null included, unless the presenter came from the
		// menu.
		if (!presenter.fromMenu || menuCategories == null) {
			presenter.view.showCategories(menuCategories);
			return;
		}
		for (MenuCategory category : menuCategories) {
			if (TransactionType.D_IDENTIFY_EKYC.name().equals(category.getCategoryCode())) {
				// Only the first eKYC entry is removed, and the response's own list is changed in
				// place. The break ends the loop right after removal, since continuing a for-each
				// after remove would throw ConcurrentModificationException.
				menuCategories.remove(category);
				break;
			}
		}
		presenter.view.showCategories(menuCategories);
	}

	@Override
	public void onFailure(AppException error) {
		presenter.view.hideLoading();
		presenter.showError(error.code(), error.getMessage());
	}
}
