/*
 * Lifecycle hooks for the edit personal info feature, with no methods of its own.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface EditPersonalInfoFeature extends LifecycleListener {
}
