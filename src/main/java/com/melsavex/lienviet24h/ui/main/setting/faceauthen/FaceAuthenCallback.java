/*
 * Handles the buttons of the error dialog that FaceAuthenFragment shows: confirm pushes a
 * ChooseAuthenFragment into the fl_native container through the fragment's parent navigator, and
 * cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenFragment;

class FaceAuthenCallback implements ActionListener {
    final FaceAuthenFragment fragment;

    FaceAuthenCallback(FaceAuthenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ChooseAuthenFragment screen = new ChooseAuthenFragment();
        fragment.getParentNavigator().goToFragment(R.id.fl_native, screen, null);
    }

    /**
     * Left empty, so cancelling starts no navigation.
     */
    @Override
    public void onCancel() {
    }
}
