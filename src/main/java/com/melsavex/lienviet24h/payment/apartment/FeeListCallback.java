/*
 * Builds the presenter's detail attribute rows from the bill attribute response. It sorts them by
 * orderNo, keeps those whose apply type is "C", then appends a fee row and a total-amount row.
 */
package com.melsavex.lienviet24h.payment.apartment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.response.AttrBillInfoListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;
import java.util.List;

class FeeListCallback extends ResultSubscriber<AttrBillInfoListResponse> {
    final ApartmentBillPresenter presenter;

    FeeListCallback(ApartmentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AttrBillInfoListResponse data) {
        List<InputField> attrs = data.getAttrBillInfoList();
        // An empty list leaves detailAttributes as it was, with no fee or total row added.
        if (attrs.size() > 0) {
            // Ascending orderNo via subtraction, e.g. 2 sorts before 5 because 2 - 5 is negative.
            Collections.sort(attrs, (attr1, attr2) -> attr1.getOrderNo() - attr2.getOrderNo());
            this.presenter.detailAttributes.clear();
            for (InputField item : attrs) {
                if ("C".equals(item.getApplyType())) {
                    this.presenter.detailAttributes.add(item);
                }
            }
            InputField fee = new InputField();
            fee.setAreaType(2);
            fee.setApplyType("C");
            fee.setColumnName("promocyValue");
            fee.setDisplayName("Phí GD");
            fee.setAttributeType("VA");
            // The order numbers come from the list size at each step. With three kept attributes
            // the fee row gets 4; the list then holds four, so the total row gets 6.
            fee.setOrderNo(this.presenter.detailAttributes.size() + 1);
            this.presenter.detailAttributes.add(fee);
            InputField total = new InputField();
            total.setAreaType(2);
            total.setApplyType("C");
            total.setColumnName("totalAmount");
            total.setDisplayName(this.presenter.context.getString(R.string.train_ticket_total_money));
            total.setAttributeType("VA");
            total.setOrderNo(this.presenter.detailAttributes.size() + 2);
            this.presenter.detailAttributes.add(total);
        }
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        this.presenter.showValidationError(e.code(), e.getMessage());
    }
}
