/*
 * Applies the cinema info reply to MovieTicketViewModel and its view: the price text, the help and
 * terms HTML, the voucher list and the banner image. Each part is applied only when present in the
 * reply, so a missing part leaves the earlier value alone. On failure it hides loading and shows
 * the exception message directly.
 */
package com.melsavex.lienviet24h.ui.movieticket;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AttributeInfo;
import com.melsavex.lienviet24h.model.response.CinemaInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class MovieTicketCallback extends ResultSubscriber<CinemaInfoResponse> {
    final MovieTicketViewModel viewModel;

    MovieTicketCallback(MovieTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(CinemaInfoResponse response) {
        if (response != null) {
            if (response.getPrice() != null) {
                viewModel.amountText.set(viewModel.context.getString(R.string.common_currency_no_empty, FormatUtils.formatNumberString(response.getPrice())));
                // The raw price string is also kept as itemCode, which openDetail later passes
                // under the "item" key.
                viewModel.itemCode = response.getPrice();
            }
            List<AttributeInfo> bhdHelps = response.getBhdHelp();
            List<AttributeInfo> bhdTerms = response.getBhdTermUser();
            // Both lists need at least one entry, and only the first of each is used: the help
            // entry supplies the title, and both entries supply the HTML.
            if (bhdHelps != null && bhdHelps.size() > 0 && bhdTerms != null && bhdTerms.size() > 0) {
                viewModel.view.setTitle(bhdHelps.get(0).getDisplayName());
                viewModel.view.showHtml(bhdHelps.get(0).getAttributeFomat(), bhdTerms.get(0).getAttributeFomat());
            }
            if (response.getCinema() != null) {
                viewModel.vouchers = response.getCinema();
            }
            if (response.getBanner() != null) {
                viewModel.view.loadImage(response.getBanner());
            }
        }
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.view.showMessage(ex.getMessage());
    }
}
