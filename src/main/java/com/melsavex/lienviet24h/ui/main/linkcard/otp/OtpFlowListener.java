/*
 * Marker interface tying the presenter to the shared start and stop lifecycle callbacks without
 * adding methods.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OtpFlowListener extends LifecycleListener {
}
