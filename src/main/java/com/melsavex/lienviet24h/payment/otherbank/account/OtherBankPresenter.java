/*
 * Adds no members of its own to LifecycleListener.
 */
package com.melsavex.lienviet24h.payment.otherbank.account;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface OtherBankPresenter extends LifecycleListener {

}
