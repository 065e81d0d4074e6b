/*
 * Callback that receives a list of strings, typed as ArrayList.
 */
package com.melsavex.lienviet24h.widgets;

import java.util.ArrayList;

public interface StringsListener {

    void onStringsReady(ArrayList<String> items);
}
