package com.melsavex.lienviet24h.ui.form.text;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Contract for the text field that adds nothing to LifecycleListener.
 */
public interface TextFieldView extends LifecycleListener {
}
