/*
 * Two-button alert dialog fragment that reports the user's choice to a ChoiceListener. newInstance
 * packs the title, message and both button labels into the fragment arguments. onCreateDialog
 * reads them back to build a non-cancelable AlertDialog, so the texts come back when the fragment
 * is recreated. Each button dismisses the dialog, then calls the matching listener method with
 * this fragment. show adds the fragment in its own transaction under a fixed tag.
 */
package com.brarador.vetaulib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ChoiceDialogFragment extends BaseDialogFragment {

    public interface ChoiceListener {
        void onPositiveClick(ChoiceDialogFragment dialog);

        void onNegativeClick(ChoiceDialogFragment dialog);
    }

    /**
     * Set through setListener; the button handlers call it without a check, so it has to be set
     * before a button is tapped.
     */
    ChoiceListener listener;

    public static ChoiceDialogFragment newInstance(String title, String msg, String positive, String negative) {
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), title);
        bundle.putString(StringDecoder.decode(""), msg);
        bundle.putString(StringDecoder.decode(""), positive);
        bundle.putString(StringDecoder.decode(""), negative);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(StringDecoder.decode("")))
                .setMessage(getArguments().getString(StringDecoder.decode("")))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(StringDecoder.decode("")), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismiss();
                        listener.onPositiveClick(ChoiceDialogFragment.this);
                    }
                })
                .setNegativeButton(getArguments().getString(StringDecoder.decode("")), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismiss();
                        listener.onNegativeClick(ChoiceDialogFragment.this);
                    }
                });

        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored. commit schedules the add, and the dialog appears once the
        // fragment manager runs it.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, StringDecoder.decode(""));
        transaction.commit();
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }
}
