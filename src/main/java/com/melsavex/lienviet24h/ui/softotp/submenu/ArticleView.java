/*
 * Types ArticleViewModel as a LifecycleListener and adds no methods of its own.
 */
package com.melsavex.lienviet24h.ui.softotp.submenu;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ArticleView extends LifecycleListener {
}
