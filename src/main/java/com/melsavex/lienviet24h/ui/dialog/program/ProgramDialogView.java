package com.melsavex.lienviet24h.ui.dialog.program;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * View contract for the program dialog, adding nothing to BaseView.
 */
public interface ProgramDialogView extends BaseView {
}
