/*
 * Single-button alert dialog fragment that tells an optional ConfirmListener the user confirmed.
 * newInstance stores the title, message and button label in the arguments. onCreateDialog reads
 * them to build a non-cancelable AlertDialog whose button dismisses it and then calls onConfirm.
 * show commits its own add transaction with a fixed tag and ignores the tag it is given.
 */
package com.brarador.vetaulib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ConfirmDialogFragment extends BaseDialogFragment {

    ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public static ConfirmDialogFragment newInstance(String title, String message, String buttonConfirm) {
        ConfirmDialogFragment instance = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), title);
        args.putString(StringDecoder.decode(""), message);
        args.putString(StringDecoder.decode(""), buttonConfirm);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(StringDecoder.decode("")))
                .setMessage(getArguments().getString(StringDecoder.decode("")))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(StringDecoder.decode("")), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismiss();
                        // With no listener set, the button only closes the dialog.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                });
        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, StringDecoder.decode(""));
        transaction.commit();
    }

    /**
     * Returns this so the call can be chained after newInstance and before show.
     */
    public ConfirmDialogFragment setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }
}
