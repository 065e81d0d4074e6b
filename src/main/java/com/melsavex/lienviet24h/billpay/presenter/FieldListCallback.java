/*
 * Receives the bill attribute list, sorts it by orderNo and splits it into the presenter's input
 * fields (apply type "I") and display fields (apply type "C"); items with any other apply type are
 * dropped. Two synthetic display columns, a fee and a total, are then appended. When input fields
 * exist, the view is asked to show the first one and, except for the VietCapital UI type, to list
 * them all.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.response.AttrBillInfoListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;
import java.util.List;

class FieldListCallback extends ResultSubscriber<AttrBillInfoListResponse> {
    final BillPaymentPresenter presenter;

    FieldListCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AttrBillInfoListResponse data) {
        List<InputField> items = data.getAttrBillInfoList();
        // Both lists are cleared even when the response is empty, so fields from an earlier
        // response never remain.
        presenter.inputItems.clear();
        presenter.displayItems.clear();
        if (items.size() > 0) {
            Collections.sort(items, (o1, o2) -> o1.getOrderNo() - o2.getOrderNo());
            for (InputField item : items) {
                if ("I".equals(item.getApplyType())) {
                    presenter.inputItems.add(item);
                } else if ("C".equals(item.getApplyType())) {
                    presenter.displayItems.add(item);
                }
            }

            // Fee column with a fixed label and column name promocyValue. Example: with 3 display
            // fields its orderNo is 4; after it is added the list has 4 entries, so the total
            // column gets 4 + 2 = 6.
            final InputField phoneCard = new InputField();
            phoneCard.setAreaType(2);
            phoneCard.setApplyType("C");
            phoneCard.setColumnName("promocyValue");
            phoneCard.setDisplayName("Phí GD");
            phoneCard.setAttributeType("VA");
            phoneCard.setOrderNo(presenter.displayItems.size() + 1);
            presenter.displayItems.add(phoneCard);

            final InputField totalAmount = new InputField();
            totalAmount.setAreaType(2);
            totalAmount.setApplyType("C");
            totalAmount.setColumnName("totalAmount");
            totalAmount.setDisplayName(presenter.context.getString(R.string.train_ticket_total_money));
            totalAmount.setAttributeType("VA");
            totalAmount.setOrderNo(presenter.displayItems.size() + 2);
            presenter.displayItems.add(totalAmount);

            if (presenter.inputItems.size() > 0) {
                presenter.view.showFirstField(presenter.inputItems.get(0));
                // VietCapital skips updateFieldList, so its autoload list is not filled from here.
                if (!"UIPayVietCapital_List".equals(presenter.paymentContext.getUiType())) {
                    presenter.view.updateFieldList(presenter.inputItems);
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
