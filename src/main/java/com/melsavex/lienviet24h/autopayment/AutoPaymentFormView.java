/*
 * Marker interface that only inherits LifecycleListener and adds no methods of its own.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AutoPaymentFormView extends LifecycleListener {

}
