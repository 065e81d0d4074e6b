/*
 * Handles selection changes for a CardSpinner. It forwards the chosen adapter item to the
 * spinner's own listener, then shows the selected card's icon and description, and shows or hides
 * the query button and divider. It reads and writes the spinner's package-visible fields directly,
 * so the spinner's adapter must be set before any callback arrives.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.util.FormatUtils;

class CardSpinnerItemListener implements AdapterView.OnItemSelectedListener {

    final CardSpinner spinner;

    CardSpinnerItemListener(CardSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Positions past the last adapter entry are dropped; with an adapter of 3 items, position
        // 3 returns here.
        if (position > spinner.adapter.getCount() - 1) {
            return;
        }
        Object item = spinner.adapter.getItem(position);
        if (spinner.onItemSelectListener != null) {
            spinner.onItemSelectListener.onItemSelected(item);
        }
        if (item != null) {
            // The cast is unchecked, so the adapter must hold only CardAccount objects.
            CardAccount card = (CardAccount) item;
            // A blank icon leaves whatever image the icon view already shows.
            if (!FormatUtils.isBlankString(card.getIcon())) {
                ((RequestBuilder) Glide.with(spinner.getContext()).load(card.getIcon()).centerCrop()).into(spinner.icon);
            }

            spinner.displayNameView.setText(card.getDescription());

            // The button and divider are toggled together; a null or empty card number hides both.
            if (TextUtils.isEmpty(card.getCardNumber())) {
                spinner.queryButton.setVisibility(View.GONE);
                spinner.divider.setVisibility(View.GONE);
            } else {
                spinner.queryButton.setVisibility(View.VISIBLE);
                spinner.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (spinner.onItemSelectListener != null) {
            spinner.onItemSelectListener.onNothingSelected();
        }
    }
}
