/*
 * On confirm, this routes a gift notification to a JavaScript page chosen by its source. Sources
 * LX and GIFT2 open the gift detail with the transaction id and product code, and THANK4GIFT opens
 * the thanks page with the sender's name and phone.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.GiftData;

import app.util.JsBridge;

import org.json.JSONException;

class GiftNotificationCallback implements ActionListener {
    final MainActivity activity;
    final GiftData gift;

    GiftNotificationCallback(MainActivity activity, GiftData gift) {
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public void onConfirm() {
        // The literals are compared first, so a null source matches no branch without throwing.
        // Any other source does nothing.
        if ("LX".equals(gift.getSource()) || "GIFT2".equals(gift.getSource())) {
            try {
                JsBridge.callFunction("NotiGift.getDetailGift", gift.getTrans_id(), gift.getProductCode());
            } catch (JSONException e) {
                // A JSON error while building the bridge call is only printed, so no page opens.
                e.printStackTrace();
            }
        } else if ("THANK4GIFT".equals(gift.getSource())) {
            try {
                JsBridge.callFunction("NotiGift.gotoTksPage", gift.getSenderName(), gift.getSenderPhone());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
