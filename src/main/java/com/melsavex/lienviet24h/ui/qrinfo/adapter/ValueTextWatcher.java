/*
 * Reports what the user types into a value row's amount input to the adapter's listener. It picks
 * the callback by the row key captured when the watcher was created: the transaction amount key
 * goes to onAmountChanged and any other key to onValueChanged.
 */
package com.melsavex.lienviet24h.ui.qrinfo.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.util.FormatUtils;

class ValueTextWatcher implements TextWatcher {

    /**
     * Used only to reach the outer adapter's listener at the moment of each edit.
     */
    final QrInfoAdapter.ValueViewHolder owner;
    final DetailRow item;

    ValueTextWatcher(QrInfoAdapter.ValueViewHolder owner, DetailRow item) {
        super();
        this.owner = owner;
        this.item
                = item;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field sends an empty string and skips extractDigits.
        if (!TextUtils.isEmpty(editable)) {
            if ("TRANSACTION_AMOUNT_FORMATED".equals(item.getKey()))
                owner.adapter.listener.onAmountChanged(FormatUtils.extractDigits(editable.toString()));
            else
                owner.adapter.listener.onValueChanged(FormatUtils.extractDigits(editable.toString()));
        } else {
            if ("TRANSACTION_AMOUNT_FORMATED".equals(item.getKey()))
                owner.adapter.listener.onAmountChanged("");
            else
                owner.adapter.listener.onValueChanged("");
        }
    }
}
