/*
 * Array adapter that draws every spinner item with the item_simple_spinner layout, either starting
 * empty or backed by the given list.
 */
package com.melsavex.lienviet24h.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.melsavex.lienviet24h.R;

import java.util.List;

public class SimpleSpinnerAdapter<T> extends ArrayAdapter<T> {

    public SimpleSpinnerAdapter(Context context) {
        super(context, R.layout.item_simple_spinner);
    }

    public SimpleSpinnerAdapter(Context context, List<T> objects) {
        super(context, R.layout.item_simple_spinner, objects);
    }
}
