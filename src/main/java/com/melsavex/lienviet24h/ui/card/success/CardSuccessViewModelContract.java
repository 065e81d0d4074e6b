package com.melsavex.lienviet24h.ui.card.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Adds nothing to LifecycleListener. The view model's onAttach and onDetach are empty.
 */
public interface CardSuccessViewModelContract extends LifecycleListener {

}
