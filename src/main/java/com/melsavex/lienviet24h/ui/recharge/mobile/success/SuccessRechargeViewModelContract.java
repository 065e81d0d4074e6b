package com.melsavex.lienviet24h.ui.recharge.mobile.success;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SuccessRechargeViewModelContract extends LifecycleListener {
}
