/*
 * Marker view type that adds nothing beyond the lifecycle callbacks it inherits.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ContactsBaseView extends LifecycleListener {
}
