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
        args.putString(f$i$2.onClick(""), title);
        args.putString(f$i$2.onClick(""), message);
        args.putString(f$i$2.onClick(""), buttonConfirm);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(f$i$2.onClick("")))
                .setMessage(getArguments().getString(f$i$2.onClick("")))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(f$i$2.onClick("")), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismiss();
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
        transaction.add(this, f$i$2.onClick(""));
        transaction.commit();
    }

    public ConfirmDialogFragment setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }
}
