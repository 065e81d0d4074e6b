package com.melsavex.lienviet24h.ui.form.address;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Contract for the address field that adds nothing to LifecycleListener.
 */
public interface AddressFieldView extends LifecycleListener {
}
