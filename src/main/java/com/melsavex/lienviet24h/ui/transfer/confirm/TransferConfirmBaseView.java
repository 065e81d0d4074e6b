/*
 * Lifecycle-only contract for the presenter; it adds nothing to what it inherits.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface TransferConfirmBaseView extends LifecycleListener {

}
