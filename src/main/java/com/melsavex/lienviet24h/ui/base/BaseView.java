/*
 * Makes UI-layer views follow the core screen BaseView contract.
 */
package com.melsavex.lienviet24h.ui.base;

public interface BaseView extends com.melsavex.lienviet24h.screen.core.BaseView {
}
