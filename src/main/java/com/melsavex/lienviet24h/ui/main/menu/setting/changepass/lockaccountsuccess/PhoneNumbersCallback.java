/*
 * Turns the config items loaded for the lock-success screen into phone-number strings for the
 * view. A null list, or one whose values are all blank, leads to no call. Otherwise the non-blank
 * parameter values go to showPhoneNumbers in order, so three items with one blank value give two
 * numbers. Failures are ignored.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class PhoneNumbersCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final LockAccountSuccessPresenter presenter;

    PhoneNumbersCallback(LockAccountSuccessPresenter lockAccountSuccessPresenter) {
        this.presenter = lockAccountSuccessPresenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (list != null) {
            for (MobileConfigDbItem mobileConfigDbItem : list) {
                if (!FormatUtils.isBlankString(mobileConfigDbItem.getParValue())) {
                    arrayList.add(mobileConfigDbItem.getParValue());
                }
            }
        }

        if (arrayList.size() > 0) {
            this.presenter.view.showPhoneNumbers(arrayList);
        }
    }

    @Override
    public void onFailure(AppException appException) {
    }
}
