/*
 * Marker interface adding no members to LifecycleListener.
 */
package com.melsavex.lienviet24h.card.inquiry;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface CardListBaseView extends LifecycleListener {

}
