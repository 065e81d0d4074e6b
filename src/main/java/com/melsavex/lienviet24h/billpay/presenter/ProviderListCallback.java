/*
 * Turns the provider list into ProviderItem rows for the presenter's adapter and decides which
 * provider to preselect: the one whose code equals presenter.providerCode, or the only one when
 * the list has one entry. After publishing the adapter it always starts loadBillAttrInfo. A
 * delayed selection plus loadMinPayment is scheduled only when a code was given or exactly one
 * provider exists. A null list does nothing.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.ProviderInfo;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.response.ProviderListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProviderListCallback extends ResultSubscriber<ProviderListResponse> {
    final BillPaymentPresenter presenter;

    ProviderListCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProviderListResponse response) {
        presenter.providers = response.getProviderList();
        if (presenter.providers != null) {
            int position = 0;

            for (ProviderInfo item : presenter.providers) {
                ProviderItem provider = new ProviderItem();
                provider.setDescription(item.getDescription());
                provider.setIcon(item.getIcon());
                provider.setTitle(item.getProviderName());
                provider.setProviderCode(item.getProviderCode());
                provider.setParentId(item.getParentId());
                provider.setIsLeaf(item.getIsLeaf());
                provider.setProviderId(String.valueOf(item.getProviderId()));
                presenter.providerAdapter.add(provider);

                // Example: providers [A, B, C] with providerCode equal to B's code give position 1
                // and select B. A code that matches none leaves position at 0 and does not set
                // selectedProvider here.
                if (presenter.providerCode != null
                        && presenter.providerCode.equals(item.getProviderCode())) {
                    position = presenter.providers.indexOf(item);
                    presenter.selectedProvider = item;
                    presenter.paymentContext.setAddFavourite(presenter.selectedProvider.getAddFavourite());
                }

                // A single provider is selected whatever the code is, and only this path sets the
                // note.
                if (presenter.providers.size() == 1) {
                    presenter.selectedProvider = item;
                    presenter.paymentContext.setAddFavourite(presenter.selectedProvider.getAddFavourite());
                    presenter.view.setNote(presenter.selectedProvider.getNote());
                }
            }
            presenter.providerAdapterLive.set(presenter.providerAdapter);
            presenter.loadBillAttrInfo();
            if (presenter.providerCode == null && presenter.providers.size() != 1) {
                return;
            }

            // Select the matched provider shortly after the list has been bound.
            int selectedPosition = position;
            // selectedPosition is an effectively final copy that the lambda can capture; the task
            // runs on the main thread's looper.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                presenter.view.setFieldSelection(selectedPosition);
                presenter.loadMinPayment();
            }, 50);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
