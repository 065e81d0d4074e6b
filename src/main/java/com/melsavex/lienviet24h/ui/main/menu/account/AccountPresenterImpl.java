/*
 * Backs the identification-method screen. On construction it fetches the transaction-point
 * location settings and the list of identify methods. Each result goes to a callback class that
 * writes back into this presenter or calls its AccountView. Click handlers turn user choices into
 * navigation on the view. All subscriptions go into one CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.ui.main.menu.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.PackageChangeRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.ui.main.authenlpb.AuthenLpbFragment;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class AccountPresenterImpl implements AccountPresenter {
	public ObservableField<String> titleObservable;
	public ObservableBoolean loadingObservable;
	/**
	 * Defaults used by onLocationClick until LocationConfigCallback replaces them with configured
	 * values. They stay as they are if that load fails or lacks the keys.
	 */
	long locationDistance = 500;
	String locationCode = "PGD";
	/**
	 * Package-private so that CategoriesCallback can reach the view and the menu flag.
	 */
	AccountView view;
	boolean fromMenu;
	private Context context;
	private CompositeSubscription disposables;
	private HistoryRepository repository;
	private ApiGateway dataSource;
	private String itemCode;
	private long lastRequestTime = 0;

	AccountPresenterImpl(Context context, AccountView view, boolean fromMenu, String itemCode) {
		this.context = context;
		this.view = view;
		this.fromMenu = fromMenu;
		this.itemCode = itemCode;
		initialize();
	}

	@Override
	public void stop() {
		if (disposables != null) disposables.clear();
	}

	private void loadCategories() {
		// The context is cast to BaseActivity, so the presenter must be built with an activity
		// context. When offline it returns with no message and no loading indicator.
		if (!NetworkUtils.isNetworkAvailable((BaseActivity) this.context)) {
			return;
		}

		// Paired with hideLoading in CategoriesCallback.
		view.showLoading();
		PackageChangeRequest newPackageRequest = new PackageChangeRequest();
		newPackageRequest.setNewPackageCode(itemCode);

		// The cache key is computed after the package code is set, so it reflects itemCode; it is
		// then stored in the request's header field.
		String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, newPackageRequest);
		newPackageRequest.setHeaderField(cacheKey);

		RequestEnvelope<PackageChangeRequest> request = new RequestEnvelope<>();
		request.setBody(newPackageRequest);
		request.setClientHeaderField("getListIdentifyMethod");
		Subscription subscription = repository.getIdentifyMethods(request).subscribe(new CategoriesCallback(this));
		disposables.add(subscription);
	}

	private void loadLocations() {
		Subscription subscription = ChapterRepository.getInstance().getItems("PGD_LOCATION").subscribe(new LocationConfigCallback(this));
		disposables.add(subscription);
	}

	private void initialize() {
		// The repository and the subscription container are assigned first because both loads
		// below use them.
		repository = HistoryRepository.getInstance();
		disposables = new CompositeSubscription();
		dataSource = ApiGateway.getInstance();
		loadingObservable = new ObservableBoolean(fromMenu);
		titleObservable = new ObservableField<>(context.getString(R.string.authen_acc_title));
		loadLocations();
		loadCategories();
	}

	public void onAccountCardClick() {
		view.navigateTo(new AuthenLpbFragment(), null);
	}

	public void onEkycClick() {
		view.navigateTo(ChooseAuthenFragment.newInstance(true), null);
	}

	public void onBackClick() {
		view.navigateBack();
	}

	public void onLocationClick() {
		Bundle bundle = new Bundle();
		bundle.putString("pgd-location-code", locationCode);
		bundle.putLong("pgd-location-value", locationDistance);
		view.openLocation(bundle);
	}

	@Override
	public void start() {

	}

	/**
	 * An empty error code always shows the message. A non-empty one is first handed to
	 * NavigationHelper, and the message is shown only when that returns true; code "E1" with a
	 * false result shows nothing.
	 */
	final void showError(String errorCode, String message) {
		if (!TextUtils.isEmpty(errorCode)
				&& !NavigationHelper.handleBusinessError(errorCode, message, this.context)) {
			return;
		}
		this.view.showMessage(message);
	}
}
