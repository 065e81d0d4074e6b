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

    ChoiceListener listener;

    public static ChoiceDialogFragment newInstance(String title, String msg, String positive, String negative) {
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(f$i$2.onClick(""), title);
        bundle.putString(f$i$2.onClick(""), msg);
        bundle.putString(f$i$2.onClick(""), positive);
        bundle.putString(f$i$2.onClick(""), negative);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(f$i$2.onClick("")))
                .setMessage(getArguments().getString(f$i$2.onClick("")))
                .setCancelable(false)
                .setPositiveButton(getArguments().getString(f$i$2.onClick("")), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismiss();
                        listener.onPositiveClick(ChoiceDialogFragment.this);
                    }
                })
                .setNegativeButton(getArguments().getString(f$i$2.onClick("")), new DialogInterface.OnClickListener() {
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
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, f$i$2.onClick(""));
        transaction.commit();
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }
}
