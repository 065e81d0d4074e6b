/*
 * Renders SourceMoneySpinner selections. In-range positions are forwarded to the spinner's
 * listener, and the selected TransferAccount's icon and two text lines are filled. When
 * zeroSelectionAllowed is false, one position-0 callback is skipped. Nothing-selected events are
 * forwarded as well.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.FormatUtils;

class SourceMoneySpinnerItemListener implements AdapterView.OnItemSelectedListener {

    final SourceMoneySpinner moneySpinner;

    SourceMoneySpinnerItemListener(SourceMoneySpinner moneySpinner) {
        this.moneySpinner = moneySpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // The bounds check runs before the zero-skip, so an out-of-range position never uses up
        // the skip.
        if (position > moneySpinner.adapter.getCount() - 1) {
            return;
        }

        // This resets the flag so only one position-0 callback is swallowed: after
        // setSelectedItem(2) the flag is false, the first position-0 event stops here, and the
        // flag returns to true.
        if (position==0 && !moneySpinner.zeroSelectionAllowed){
            moneySpinner.zeroSelectionAllowed = true;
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

            // useAccountDesc chooses which pair of account fields fills the two text lines.
            if (moneySpinner.useAccountDesc) {
                moneySpinner.sourceObjectName.setText(account.getAccountDesc());
                moneySpinner.sourceObjectNumber.setText(account.getBankName());

            } else {
                moneySpinner.sourceObjectName.setText(account.getSourceObjectName());
                moneySpinner.sourceObjectNumber.setText(account.getSourceObjectNumberDisplay());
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
