/*
 * Listener told which item view was clicked and at what position.
 */
package com.brarador.vetaulib.callback;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
