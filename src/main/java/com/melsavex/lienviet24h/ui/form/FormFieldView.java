package com.melsavex.lienviet24h.ui.form;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Form field contract that adds no members to LifecycleListener.
 */
public interface FormFieldView extends LifecycleListener {
}
