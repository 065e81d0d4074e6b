package com.melsavex.lienviet24h.ui.dialog.program;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

/**
 * Presenter contract for the program dialog, adding nothing to LifecycleListener.
 */
public interface ProgramDialogPresenter extends LifecycleListener {
}
