/*
 * Fills the presenter's product list from the response and, when an existing payment is being
 * edited, preselects its product or warns that it is gone. The adapter field is set only after the
 * list and any selection are handled.
 */
package com.melsavex.lienviet24h.autopayment.add;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ProductInfo;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProductListCallback extends ResultSubscriber<ProductListResponse> {
    final AddTransactionPresenter presenter;

    ProductListCallback(AddTransactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(final ProductListResponse data) {
        // validate data
        if (data == null || data.getProducts() == null) {
            return;
        }
        // update amount field editable
        presenter.amountEditable.set(true);
        // update product list
        for (ProductInfo product : data.getProducts()) {
            presenter.productList.add(product);
        }
        // Only the edit path matches a saved product; a new entry makes no selection here.
        if (!presenter.isNew.get()) {
            // The saved code is passed through formatProductCode and then compared with equals
            // against each product code; the index of the first match in the response list is
            // selected.
            final String productCode = presenter.autoPaymentInfo.formatProductCode(
                    presenter.autoPaymentInfo.getProductCode()
            );
            if (!FormatUtils.isBlankString(productCode)) {
                boolean found = false;
                for (int i = 0; i < data.getProducts().size(); i++) {
                    if (productCode.equals(data.getProducts().get(i).getProductCode())) {
                        found = true;
                        presenter.view.selectProductPosition(i);
                        break;
                    }
                }
                // A missing product shows an alert with the false flag, so confirming it only goes
                // back.
                if (!found) {
                    presenter.view.showAlert(
                            presenter.context.getString(R.string.edit_trans_list_cant_find_product),
                            false);
                }
            }
        }
        presenter.productAdapter.set(presenter.productList);
    }

    @Override
    public void onFailure(final AppException exception) {
        presenter.view.hideLoading();

        // An alert is shown when the error has no code or when handleBusinessError returns true
        // for it; otherwise nothing more happens here.
        if (TextUtils.isEmpty(exception.code())
                || NavigationHelper.handleBusinessError(exception.code(), exception.getMessage(), presenter.context)) {
            presenter.view.showAlert(exception.getMessage(), false);
        }
    }
}
