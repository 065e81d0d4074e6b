/*
 * Marks the link view model as a lifecycle listener without adding any methods.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface WooriBankLinkViewModelApi extends LifecycleListener {

}
