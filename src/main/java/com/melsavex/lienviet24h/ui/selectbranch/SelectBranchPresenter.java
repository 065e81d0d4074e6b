/*
 * Contract for the branch selection presenter, adding nothing beyond lifecycle callbacks.
 */
package com.melsavex.lienviet24h.ui.selectbranch;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SelectBranchPresenter extends LifecycleListener {
}
