/*
 * Keeps SelectAccount's selected-item text in sync with its spinner. The hint slot clears the text
 * and reports null. Any other in-range item is reported to the listener and shown as a
 * TransferAccount's second description, or as its toString() for other types. Nothing-selected
 * events are not forwarded.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.melsavex.lienviet24h.model.TransferAccount;

class SelectAccountItemListener implements AdapterView.OnItemSelectedListener {

    final SelectAccount account;

    SelectAccountItemListener(SelectAccount account) {
        this.account = account;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        if (position == 0 && account.hintEnabled) {

            account.binding.tvSelectedItem.setText("");
            if (account.itemSelectListener != null) {
                account.itemSelectListener.onItemSelected(null);
            }
            return;

        }
        // Positions past the adapter's last index are dropped before the listener is called.
        if (position > account.adapter.getCount() - 1) {
            return;
        }
        Object item = account.adapter.getItem(position);
        if (account.itemSelectListener != null) {
            account.itemSelectListener.onItemSelected(item);
        }

        if (item != null) {


            // Only TransferAccount items get the description text; other objects fall back to
            // toString().
            if (item instanceof TransferAccount) {

                TransferAccount transferAccount = (TransferAccount) item;
                account.binding.tvSelectedItem.setText(transferAccount.getAccountDesc2());

            } else
                account.binding.tvSelectedItem.setText(item.toString());

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
