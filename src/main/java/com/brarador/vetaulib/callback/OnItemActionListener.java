/*
 * Listener told the item view, its position and a string naming the action.
 */
package com.brarador.vetaulib.callback;

import android.view.View;

public interface OnItemActionListener {
    void onItemAction(View view, int position, String action);
}
