/*
 * Declares nothing of its own beyond the lifecycle listener it extends.
 */
package com.melsavex.lienviet24h.ui.main.setting.limit.detail;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface LimitDetailView extends LifecycleListener {

}
