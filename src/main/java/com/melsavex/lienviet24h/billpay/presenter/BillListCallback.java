/*
 * Handles the bill-list lookup for the bill payment presenter. On success it marks which bills
 * start selected and adds them to the presenter's billList, sorts the display columns by order
 * number, and stores both lists on the presenter. It then picks a multi-bill detail view or a
 * single-bill item layout from the bill count in the response, and applies a few changes keyed on
 * the payment context's UI type. On failure it hides the bill form and reports the error through
 * the presenter.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.DisplayColumn;
import com.melsavex.lienviet24h.model.response.BillPaymentResponse;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;
import java.util.List;

class BillListCallback extends ResultSubscriber<BillPaymentResponse> {
    final BillPaymentPresenter presenter;

    BillListCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BillPaymentResponse response) {
        presenter.showBillForm.set(true);
        List<BillInfo> bills = response.getBillInfo();
        List<DisplayColumn> columns = response.getPaymentInfoAttributes();
        // Bills flagged as checked are preselected; otherwise the first bill is
        boolean anyChecked = false;
        for (BillInfo b : bills) {
            // A bill counts as checked when its billCheck is "0" or its isCheck is "Y"; for
            // example, billCheck "1" with isCheck "Y" is still preselected.
            if ((!TextUtils.isEmpty(b.getBillCheck()) && "0".equals(b.getBillCheck()))
                    || (!TextUtils.isEmpty(b.getIsCheck()) && "Y".equals(b.getIsCheck()))) {
                b.setBooleanCheck(true);
                presenter.billList.add(b);
                anyChecked = true;
            }
        }
        // With no flagged bills only the first bill is marked, and an empty list leaves billList
        // as it was.
        if (!anyChecked && !bills.isEmpty()) {
            bills.get(0).setBooleanCheck(true);
            // This size check keeps the first bill from being added to billList a second time.
            if (presenter.billList.size() == 0) {
                presenter.billList.add(bills.get(0));
            }
        }
        // The subtraction comparator sorts ascending by orderNo, so orders 3, 1, 2 become 1, 2, 3.
        Collections.sort(columns, (s1, s2) -> s1.getOrderNo() - s2.getOrderNo());
        presenter.allBills = bills;
        presenter.billItems = columns;
        if (presenter.amountLimit != null) {
            presenter.amountLimit.set(response.getNumberOfBills());
        }

        // More than one bill shows the detail list and passes true as the second visibility flag;
        // one bill or fewer builds item rows directly and passes false.
        if (response.getNumberOfBills() > 1) {
            presenter.showBillDetails(bills, columns);
            presenter.view.setContentVisibility(true, true);
        } else {
            presenter.buildBillItems(bills, columns);
            presenter.view.setContentVisibility(true, false);
        }

        // These UI-type checks run after the layout is built, so the DaiiChi type overrides the
        // showBillForm value set at the start.
        if ("UIPayVietCapital_List".equals(presenter.paymentContext.getUiType())) {
            presenter.view.updateFieldList(presenter.inputItems);
        }
        if ("UIPayHaUI2_List".equals(presenter.paymentContext.getUiType())) {
            // For HaUI2 the amount label shows the first bill's settled amount, formatted as a
            // number.
            presenter.amountLabel.set(FormatUtils.formatNumberString(bills.get(0).getSettledAmount()));
        }
        if ("UIPayDaiiChi_List".equals(presenter.paymentContext.getUiType())) {
            presenter.showBillForm.set(false);
        }
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        // A failed lookup hides the bill form as well as the loading indicator.
        presenter.showBillForm.set(false);
        presenter.showMessageIfInvalid(ex.code(), ex.getMessage());
    }
}
