/*
 * Fills the source account spinner from the response and picks a starting account: the default one
 * for a new entry, the saved one when editing. A null account list leaves the spinner and the
 * selection alone.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListCallback extends ResultSubscriber<SourceAccountResponse> {
    final AddTransactionPresenter presenter;

    SourceListCallback(AddTransactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(final SourceAccountResponse data) {
        List<TransferAccount> sources = data.getSourceAccountList();
        if (sources != null) {
            // The items are loaded into the adapter first, and then the adapter is stored in
            // selectedItem.
            presenter.bankSpinnerAdapter.setItems(sources);
            presenter.selectedItem.set(presenter.bankSpinnerAdapter);
            // case 1: add new
            if (presenter.isNew.get()) {
                // The first account whose default flag is exactly "Y" is chosen; if no account has
                // it, nothing is selected.
                for (int i = 0; i < sources.size(); i++) {
                    if ("Y".equals(sources.get(i).getSourceDefault())) {
                        presenter.view.selectSourcePosition(i);
                        break;
                    }
                }
                return;
            }
            // case 2: edit old
            final String sourceCode = FormatUtils.emptyIfNull(
                    presenter.autoPaymentInfo.getSourceValue()
            );
            // When editing with a saved value, its first exact match on object number is selected;
            // with no match an alert whose confirm only goes back is shown, and no default is
            // picked.
            if (!FormatUtils.isBlankString(sourceCode)) {
                boolean found = false;
                for (int i = 0; i < sources.size(); i++) {
                    if (sourceCode.equals(sources.get(i).getSourceObjectNumber())) {
                        found = true;
                        presenter.view.selectSourcePosition(i);
                        break;
                    }
                }
                if (!found) {
                    presenter.view.showAlert(
                            presenter.context.getString(R.string.edit_trans_list_cant_find_source_money),
                            false);
                }
                return;
            }

            // When editing with no saved source, the same default rule as for a new entry applies.
            for (int i = 0; i < sources.size(); i++) {
                if ("Y".equals(sources.get(i).getSourceDefault())) {
                    presenter.view.selectSourcePosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(final AppException exception) {
        // Loading is hidden on failure too before the error goes to showError.
        presenter.view.hideLoading();
        presenter.showError(exception.code(), exception.getMessage());
    }
}
