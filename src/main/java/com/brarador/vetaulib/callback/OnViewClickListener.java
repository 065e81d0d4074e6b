/*
 * Listener told about a click on one view, with no position.
 */
package com.brarador.vetaulib.callback;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View view);
}
