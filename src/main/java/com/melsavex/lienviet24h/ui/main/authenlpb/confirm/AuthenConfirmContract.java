/*
 * Marks the confirm presenter as a lifecycle listener without adding methods.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AuthenConfirmContract extends LifecycleListener {
}
