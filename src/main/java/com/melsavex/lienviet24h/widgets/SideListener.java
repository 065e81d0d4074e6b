/*
 * Callback that reports which of four sides, top, bottom, left or right, was chosen.
 */
package com.melsavex.lienviet24h.widgets;

public interface SideListener {

    enum Side { TOP, BOTTOM, LEFT, RIGHT }

    void onSideSelected(Side side);
}
