/*
 * Marks the link success presenter; it adds nothing to the inherited lifecycle callbacks.
 */
package com.melsavex.lienviet24h.h.link.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LinkSuccessContract extends LifecycleListener {

}
