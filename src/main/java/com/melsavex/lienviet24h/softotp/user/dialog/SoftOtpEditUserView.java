/*
 * Types CardViewModel as a LifecycleListener and adds no methods of its own.
 */
package com.melsavex.lienviet24h.softotp.user.dialog;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SoftOtpEditUserView extends LifecycleListener {
}
