/*
 * Lifecycle contract for the merchant view model, with no members of its own.
 */
package com.melsavex.lienviet24h.ui.location.merchant;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface MerchantPresenter extends LifecycleListener {
}
