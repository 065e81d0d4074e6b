/*
 * Types the all-category view model as a LifecycleListener without adding methods.
 */
package com.melsavex.lienviet24h.ui.location.allcategory;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AllCategoryViewModelContract extends LifecycleListener {
}
