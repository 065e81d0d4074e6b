/*
 * Backs the friend-wallet screen's data binding with a title taken from the menu item. It handles
 * clicks for going back, opening the request-money transfer screen and opening the user guide for
 * the item's code. All navigation is delegated to the view.
 */
package com.melsavex.lienviet24h.deposit.friendwallet;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class FriendWalletPresenter implements FriendWalletModel {
    private Context context;
    private FriendWalletView view;
    private ServiceMenuItem item;
    public ObservableField<String> title;

    private String itemCode;

    /**
     * The item must be non-null: its code is cached here for the user-guide call, and the title is
     * derived immediately.
     */
    FriendWalletPresenter(Context context, FriendWalletView view, ServiceMenuItem item){
        this.context = context;
        this.view = view;
        this.item = item;
        this.itemCode = item.getCode();
        initTitle();
    }

    private void initTitle(){
        title = new ObservableField<>();
        // The item's name wins when it is non-empty; otherwise the item's title is shown.
        if (TextUtils.isEmpty(item.getName()))
            title.set(item.getTitle());
        else title.set(item.getName());
    }

    /**
     * Opens the transfer-request screen in request-money mode with an empty second argument and no
     * extras.
     */
    public void requestMoney() {
        view.openFragment(RequestTransfersFragment.newInstance("UIRequestMoney"
                , ""), null);
    }

    public String getHelpType() {
        if (item != null)
            return item.getHelpType();
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void goBack() {
        view.closeFriendWallet();
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", itemCode);
    }
}
