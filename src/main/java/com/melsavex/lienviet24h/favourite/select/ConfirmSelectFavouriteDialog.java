/*
 * Shows a dialog with no title that names one service item and offers confirm, pick a provider, or
 * cancel. newInstance keeps the item in a plain field and not in the fragment arguments. The
 * caller must attach a listener through setListener before any button is pressed, because the
 * confirm and provider handlers call it directly. Each button reports to the listener first and
 * then closes the dialog.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

public class ConfirmSelectFavouriteDialog extends DialogFragment {
    private ConfirmDialogListener listener;
    private ServiceMenuItem selectedItem;

    public interface ConfirmDialogListener {
        void onConfirm(ServiceMenuItem serviceMenuItem);

        void onSelectProvider(ServiceMenuItem serviceMenuItem);
    }

    public static ConfirmSelectFavouriteDialog newInstance(ServiceMenuItem serviceMenuItem) {
        ConfirmSelectFavouriteDialog confirmSelectFavouriteDialog = new ConfirmSelectFavouriteDialog();
        confirmSelectFavouriteDialog.selectedItem = serviceMenuItem;
        // Style 1 is DialogFragment.STYLE_NO_TITLE, drawn with the transparent dialog theme.
        confirmSelectFavouriteDialog.setStyle(1, R.style.TransparentDialog);
        return confirmSelectFavouriteDialog;
    }

    /**
     * Because dismissAllowingStateLoss tolerates running after the state is saved, closing does
     * not depend on lifecycle timing. Any exception it still throws is dropped, so a late close
     * does nothing.
     */
    private void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    public void setListener(ConfirmDialogListener confirmDialogListener) {
        this.listener = confirmDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_confirm_select_favourite, viewGroup);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (this.selectedItem == null) {
            // Recreated by the system without the item; nothing to show.
            dismissDialog();
            return;
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.common_select_favourite_title, this.selectedItem.getTitle()));
        Button confirmButton = view.findViewById(R.id.btn_confirm);
        Button selectProviderButton = view.findViewById(R.id.btn_select_provide);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        // The listener gets the item before the dialog closes, so the callback runs while the
        // dialog is still attached.
        confirmButton.setOnClickListener(clicked -> {
            this.listener.onConfirm(this.selectedItem);
            dismissDialog();
        });
        selectProviderButton.setOnClickListener(clicked -> {
            this.listener.onSelectProvider(this.selectedItem);
            dismissDialog();
        });
        cancelButton.setOnClickListener(clicked -> dismissDialog());
    }
}
