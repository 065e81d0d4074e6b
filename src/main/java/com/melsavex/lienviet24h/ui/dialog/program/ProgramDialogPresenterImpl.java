package com.melsavex.lienviet24h.ui.dialog.program;

import android.content.Context;

/**
 * Presenter for the program dialog. It keeps the context and view it is given, and its init, start
 * and stop do nothing.
 */
public class ProgramDialogPresenterImpl implements ProgramDialogPresenter {
    private Context context;
    private ProgramDialogView view;

    ProgramDialogPresenterImpl(Context context, ProgramDialogView view) {
        this.context = context;
        this.view = view;
        init();
    }

    private void init() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
