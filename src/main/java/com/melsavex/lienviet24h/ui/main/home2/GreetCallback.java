/*
 * Listener for the greeting dialog from showTutorial. Both buttons store pref_greet as true.
 * Confirm then opens RegistrationFragment in fl_native, and cancel shows the home guide.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.registration.RegistrationFragment;

class GreetCallback implements ActionListener {
    final HomeGroupFragment fragment;

    GreetCallback(HomeGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The flag is written before navigating, so it is set whichever button is pressed.
        SharedPrefs.putBooleanPref(fragment.getContext(), "pref_greet", true);
        fragment.getParentNavigator().goToFragment(R.id.fl_native, new RegistrationFragment(), null);
    }

    @Override
    public void onCancel() {
        SharedPrefs.putBooleanPref(fragment.getContext(), "pref_greet", true);
        fragment.showGuide();
    }
}
