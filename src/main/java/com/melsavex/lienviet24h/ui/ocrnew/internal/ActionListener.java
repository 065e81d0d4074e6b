package com.melsavex.lienviet24h.ui.ocrnew.internal;

import android.graphics.Bitmap;

/**
 * Results of the ActionManager's analysis of preview frames.
 */
public interface ActionListener {

    /** No usable face in the frame; the hint says why. */
    void onActionHint(String hint);

    /** previousAction was done (capturedFrame shows it); currentAction comes next. */
    void onActionCompleted(ActionStep previousAction, ActionStep currentAction, Bitmap capturedFrame);

    /** A frame holding one face. */
    void onFaceFrame(Bitmap bitmap);

    /** Every action was done; the bitmap is the last frame. */
    void onCaptureDone(Bitmap bitmap);

    /** The sequence broke off during lastAction and must start again. */
    void onActionReset(ActionStep lastAction, Bitmap lastFrame, String hint);
}
