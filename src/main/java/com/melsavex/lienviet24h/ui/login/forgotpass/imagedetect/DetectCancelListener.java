/*
 * Handles the yes/no answer to the cancel prompt on the camera screen. Confirming pops the owning
 * fragment through its parent navigator, while cancelling leaves the camera screen as it is.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DetectCancelListener
    implements ActionListener {
    final ImageDetectFragment owner;

    DetectCancelListener(ImageDetectFragment imagedetectfragment)
    {
        owner = imagedetectfragment;
    }

    @Override
    public void onCancel()
    {
    }

    @Override
    public void onConfirm()
    {
    	owner.getParentNavigator().onBackFragment();
    }
}
