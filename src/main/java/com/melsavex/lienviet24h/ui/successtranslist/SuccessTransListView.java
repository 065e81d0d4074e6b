/*
 * Gives the success-list view model the start and stop lifecycle calls from LifecycleListener.
 */
package com.melsavex.lienviet24h.ui.successtranslist;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SuccessTransListView extends LifecycleListener {
}
