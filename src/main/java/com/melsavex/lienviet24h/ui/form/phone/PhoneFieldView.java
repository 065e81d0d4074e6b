package com.melsavex.lienviet24h.ui.form.phone;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Contract for the phone field that adds nothing to LifecycleListener.
 */
public interface PhoneFieldView extends LifecycleListener {
}
