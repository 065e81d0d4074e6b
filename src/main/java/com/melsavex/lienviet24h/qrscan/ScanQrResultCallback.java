/*
 * Handles the server's detail response for a scanned code and picks the next step from its QR
 * type. In savings mode, where the presenter's type code is D_QR_SAVINGS_B, only SA01 is accepted.
 * Otherwise NAPASQR fields lead to a transfer detail, a category lookup or a result for the
 * caller. VNPAYQR and SMARTPAYQR need payment type 1, 2 or 4, while EMV, VIPAYQR, PAYOOQR, TP and
 * SA01 pass straight on. Rejections show an error dialog with onSuccess false, so confirming it
 * resumes scanning.
 */
package com.melsavex.lienviet24h.qrscan;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ScanQrResultCallback extends ResultSubscriber<QrDetailResponse> {

    final QrCodeScanPresenter presenter;
    /**
     * The string this callback was built with, forwarded only by showScanResultFor. The type code
     * checks below read presenter.content instead.
     */
    final String content;

    ScanQrResultCallback(QrCodeScanPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void onBeforeComplete() {
        //hide loading
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(QrDetailResponse result) {
        String type = result.getCategoryCode();
        String qrType = result.getQrType();
        String paymentType = result.getPaymentType();

        // The savings check runs first, so in savings mode even valid NAPASQR or EMV codes are
        // rejected with the savings-specific message.
        if (TransactionType.D_QR_SAVINGS_B.name().equals(presenter.content)) {
            if ("SA01".equals(qrType)) {
                presenter.showScanResult(result);
            } else {
                presenter.view.showErrorDialog(presenter.context.getString(R.string.qr_code_scan_saving_fail),
                        false);
            }
        } else {
            // qrType must not be null here, because a switch on a null String throws
            // NullPointerException.
            switch (qrType) {
                case "NAPASQR":
                    List<BillDisplayField> displayFields = result.getQrAttribute();
                    if (displayFields != null && displayFields.size() > 0) {
                        // An empty type code means a free scan. E-wallet transfer categories open
                        // the detail screen, and any other category is looked up with its fields.
                        if (TextUtils.isEmpty(presenter.content)) {
                            if (TransactionType.D_TRANSFER_EWALLET.name().equals(type)) {
                                presenter.showResultDetail(result);
                            } else {
                                presenter.loadQrContent(type, displayFields);
                            }
                        } else {
                            // With a type code set, the QR's category code must equal it. The
                            // fields then go back to the caller; on a mismatch the content-fail
                            // dialog is shown.
                            if (presenter.content.equals(type)) {
                                presenter.view.returnResult(displayFields);
                            } else {
                                presenter.view.showErrorDialog(presenter.context.getString(R.string.qr_code_scan_code_content_fail),
                                        false);
                            }
                        }
                    } else {
                        presenter.view.showErrorDialog(presenter.context.getString(R.string.qr_code_scan_code_content_fail),
                                false);
                    }
                    break;
                case "VNPAYQR":
                case "SMARTPAYQR":
                    if ("1".equals(paymentType)
                            || "2".equals(paymentType)
                            || "4".equals(paymentType)) {
                        //only payment types 1, 2 and 4 are supported
                        presenter.showScanResultFor(result, content);
                    } else {
                        presenter.view.showErrorDialog(presenter.context.getString(R.string.qr_code_scan_code_content_fail),
                                false);
                    }
                    break;
                case "EMV":
                case "VIPAYQR":
                case "PAYOOQR":
                    // These types need no payment-type check and receive the scanned string
                    // together with the response.
                    presenter.showScanResultFor(result, content);
                    break;
                case "TP":
                case "SA01":
                    presenter.showScanResult(result);
                    break;
                default:
                    presenter.view.showErrorDialog(presenter.context.getString(R.string.qr_code_scan_code_content_fail),
                            false);
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        //hide loading
        presenter.view.hideLoading();
        // Loading is hidden here as well as in onBeforeComplete. The error's code and message are
        // passed to showIfValid.
        presenter.showIfValid(e.code(), e.getMessage());
    }
}
