/*
 * Lifecycle listener contract for the card-link success view model; it adds no members.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LinkOtherCardSuccessContract extends LifecycleListener {
}
