/*
 * Common parent of the dialog fragments: four shared argument-key constants, each produced by
 * StringDecoder.decode, and attach and detach hooks that only call the superclass.
 */
package com.brarador.vetaulib.dialog;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public static final String ARG_KEY_1 = StringDecoder.decode("");
    public static final String ARG_KEY_2 = StringDecoder.decode("");
    public static final String ARG_KEY_3 = StringDecoder.decode("");
    public static final String ARG_KEY_4 = StringDecoder.decode("");

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
