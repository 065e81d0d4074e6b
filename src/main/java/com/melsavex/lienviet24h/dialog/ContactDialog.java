/*
 * Shows the contact layout in a transparent dialog with no title, and closes it by itself three
 * seconds after its view is created.
 */
package com.melsavex.lienviet24h.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;

public class ContactDialog extends DialogFragment {
    public static ContactDialog newInstance() {
        ContactDialog dialog = new ContactDialog();
        // 1: no-title dialog style
        dialog.setStyle(
                1,
                R.style.TransparentDialog
        );
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.contact_dialog,
                container
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scheduleDismiss();
    }

    private void scheduleDismiss() {
        // The callback is posted on the main looper. Any exception from dismissAllowingStateLoss
        // is swallowed, so a late dismiss cannot crash the app.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        }, 3000);
    }
}
