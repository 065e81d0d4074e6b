/*
 * Renders selections of SourceMoneySpinnerMyQr. Each in-range position is forwarded to its
 * listener, and then the TransferAccount's icon and a single text line are shown. Nothing-selected
 * events are forwarded as well.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.FormatUtils;

class SourceMoneySpinnerMyQrItemListener implements AdapterView.OnItemSelectedListener {

    final SourceMoneySpinnerMyQr moneySpinner;

    SourceMoneySpinnerMyQrItemListener(SourceMoneySpinnerMyQr moneySpinner) {
        this.moneySpinner = moneySpinner;
    }

    /**
     * The lint warning is suppressed because the text below is concatenated in code rather than
     * taken from a string resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Only positions past the last entry are dropped; every in-range position, including 0, is
        // reported.
        if (position > moneySpinner.adapter.getCount() - 1) {
            return;
        }

        Object item = moneySpinner.adapter.getItem(position);
        if (moneySpinner.itemSelectListener != null) {
            moneySpinner.itemSelectListener.onItemSelected(item);
        }
        if (item != null) {
            // The cast is unchecked, so non-null items must be TransferAccount.
            TransferAccount account = (TransferAccount) item;
            // A blank icon leaves the previous image in place.
            if (!FormatUtils.isBlankString(account.getIcon())) {
                ((RequestBuilder) Glide.with(moneySpinner.getContext()).load(account.getIcon()).centerCrop()).into(moneySpinner.icon);
            }

            if (moneySpinner.useBankName) {
                moneySpinner.sourceObjectNumber.setText(account.getBankName());

            } else {
                // Joins name and number with " - ", so a name "Payroll" and a display number
                // "****1234" give "Payroll - ****1234".
                moneySpinner.sourceObjectNumber.setText(account.getSourceObjectName() + " - " + account.getSourceObjectNumberDisplay());
            }


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (moneySpinner.itemSelectListener != null) {
            moneySpinner.itemSelectListener.onNothingSelected();
        }
    }
}
