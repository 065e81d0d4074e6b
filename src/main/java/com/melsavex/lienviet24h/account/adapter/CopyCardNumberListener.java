/*
 * Copies the number shown on a card slide to the clipboard when its account row is tapped, then
 * confirms with a toast for some source types. The text is read from the holder's accountNo view
 * at click time, so it is whatever bind last put there, and FormatUtils.extractDigits turns that
 * formatted text into the copied value.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.util.FormatUtils;

class CopyCardNumberListener extends ThrottledClickListener {
    final TopImageCardSliderAdapter.CardSlideViewHolder viewHolder;
    final CardAccount card;
    // The adapter's context, the same one the view holder draws with
    final Context context;

    CopyCardNumberListener(TopImageCardSliderAdapter.CardSlideViewHolder viewHolder, CardAccount card, Context context) {
        super();
        this.viewHolder = viewHolder;
        this.card = card;
        this.context = context;
    }

    @Override
    public void onThrottledClick(View v) {
        try {
            String value = viewHolder.accountNo.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(
                    "",
                    FormatUtils.extractDigits(value));
            clipboard.setPrimaryClip(clip);
            // Only COREVV and TKTT get a confirmation toast; any other source type copies
            // silently.
            if ("COREVV".equals(card.getSourceType())) {
                Toast.makeText(context, context.getString(R.string.card_copy_vv), Toast.LENGTH_LONG).show();
            } else if ("TKTT".equals(card.getSourceType())) {
                Toast.makeText(context, context.getString(R.string.card_copy_tktt), Toast.LENGTH_LONG).show();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
