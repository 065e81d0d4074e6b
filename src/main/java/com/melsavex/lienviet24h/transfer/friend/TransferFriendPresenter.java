/*
 * Backs the transfer-to-friend screen with a title taken from the service menu item, plus handlers
 * for going back, opening the category user guide and starting the e-wallet transfer screen.
 */
package com.melsavex.lienviet24h.transfer.friend;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.transfer.towallet.WalletTransferFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class TransferFriendPresenter implements TransferFriendContract {
    public ObservableField<String> titleField;

    private ServiceMenuItem serviceMenuItem;
    private String code;

    private Context context;
    private TransferFriendView view;

    /**
     * Expects a non-null item; the code is read here and kept for logCategory.
     */
    TransferFriendPresenter(Context context, TransferFriendView view, ServiceMenuItem serviceMenuItem) {
        this.context = context;
        this.view = view;
        this.serviceMenuItem = serviceMenuItem;

        code = this.serviceMenuItem.getCode();

        initFields();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    private void initFields() {
        titleField = new ObservableField<>();

        // The name wins when present, and an empty or null name falls back to the title; e.g. name
        // "" and title "Send" shows "Send".
        if(TextUtils.isEmpty(serviceMenuItem.getName())) {
            titleField.set(serviceMenuItem.getTitle());
        } else {
            titleField.set(serviceMenuItem.getName());
        }
    }

    public String getHelpType() {
        if(serviceMenuItem != null) {
            return serviceMenuItem.getHelpType();
        }
        return null;
    }

    public void goBack() {
        view.closeTransferScreen();
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", code);
    }

    /**
     * Opens WalletTransferFragment with no extras through the view, which posts the switch to the
     * UI thread.
     */
    public void openTransferEwallet() {
        WalletTransferFragment fragment = WalletTransferFragment.newInstance("UITransferEwallet", "");
        view.navigateTo(fragment, null);
    }
}
