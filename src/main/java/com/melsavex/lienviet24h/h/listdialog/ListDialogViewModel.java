/*
 * Lifecycle-only contract for the list dialog's view model; it declares no members of its own.
 */
package com.melsavex.lienviet24h.h.listdialog;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface ListDialogViewModel extends LifecycleListener {
}
