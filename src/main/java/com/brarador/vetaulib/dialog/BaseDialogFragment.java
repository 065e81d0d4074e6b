package com.brarador.vetaulib.dialog;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public static final String ARG_KEY_1 = f$i$2.onClick("");
    public static final String ARG_KEY_2 = f$i$2.onClick("");
    public static final String ARG_KEY_3 = f$i$2.onClick("");
    public static final String ARG_KEY_4 = f$i$2.onClick("");

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
