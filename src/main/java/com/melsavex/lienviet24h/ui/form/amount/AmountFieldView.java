package com.melsavex.lienviet24h.ui.form.amount;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Contract for the amount field that adds nothing to LifecycleListener.
 */
public interface AmountFieldView extends LifecycleListener {
}
