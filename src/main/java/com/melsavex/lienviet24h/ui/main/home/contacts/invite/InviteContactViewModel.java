/*
 * View model contract for the invite screen; it adds nothing to the lifecycle hooks.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.invite;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface InviteContactViewModel extends LifecycleListener {
}
