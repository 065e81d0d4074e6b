/*
 * Lifecycle-only contract for the search view model; it declares no members of its own.
 */
package com.melsavex.lienviet24h.h.search;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface SearchViewModel extends LifecycleListener {
}
