/*
 * Callback that hands over a SavedBill once it is ready.
 */
package com.melsavex.lienviet24h.widgets;

import com.melsavex.lienviet24h.model.SavedBill;

public interface DataListener {
    void onDataReady(SavedBill savedBill);
}
