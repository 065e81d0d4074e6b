/*
 * Sorts the bill attribute list by order number and splits it by apply type: "I" entries are
 * appended to the presenter's formFields and "C" entries to accounts, while other types are
 * dropped. The form fields go to the view unless the UI type is VietCapital.
 */
package com.melsavex.lienviet24h.billpay.view;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.response.AttrBillInfoListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;
import java.util.List;

class FeeListCallback extends ResultSubscriber<AttrBillInfoListResponse> {
    final PayBillImportPresenter presenter;

    FeeListCallback(PayBillImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AttrBillInfoListResponse response) {
        List<InputField> items = response.getAttrBillInfoList();
        if (items.size() > 0) {
            // Sorting happens before the split, so both target lists receive entries in ascending
            // order.
            Collections.sort(items, (s1, s2) -> s1.getOrderNo() - s2.getOrderNo());
            for (InputField item : items) {
                if ("I".equals(item.getApplyType())) {
                    presenter.formFields.add(item);
                } else if ("C".equals(item.getApplyType())) {
                    presenter.accounts.add(item);
                }
            }
            // formFields is only appended to, so this size check also counts fields added by
            // earlier responses.
            if (presenter.formFields.size() > 0 && !"UIPayVietCapital_List".equals(presenter.info.getUiType())) {
                presenter.view.showServiceList(presenter.formFields);
            }
        }
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showValidationError(ex.code(), ex.getMessage());
    }
}
