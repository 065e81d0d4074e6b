/*
 * View model contract for the contact list; it adds nothing to the lifecycle hooks.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.list;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ContactListViewModel extends LifecycleListener {
}
