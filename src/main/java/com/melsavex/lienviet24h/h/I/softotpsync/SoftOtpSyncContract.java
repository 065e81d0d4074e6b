/*
 * Lifecycle contract implemented by the soft OTP sync presenter; it adds no members.
 */
package com.melsavex.lienviet24h.h.I.softotpsync;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SoftOtpSyncContract extends LifecycleListener {
}
