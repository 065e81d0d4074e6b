/*
 * Hosts the friend-wallet deposit screen. It reads a JSON-encoded menu item from the fragment
 * arguments and builds the presenter that the layout binds to. That presenter then calls back here
 * to go back or to push another fragment into the fl_native container.
 */
package com.melsavex.lienviet24h.deposit.friendwallet;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FriendWalletGuideBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class FriendWalletFragment extends BindingFragment<FriendWalletGuideBinding, FriendWalletPresenter> implements FriendWalletView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_money_from_friend_wallet;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        ServiceMenuItem item;
        // If the bundle is missing, the "item" key is absent or parsing returns null, the screen
        // closes instead of binding a presenter.
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        } else {
            item = null;
        }
        if (item != null) {
            viewModel = new FriendWalletPresenter(getContext(), this, item);
            binding.setViewModel(viewModel);
        } else {
            closeFriendWallet();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void closeFriendWallet() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle extras) {
        // Navigation is posted to the UI thread, so the presenter's request is applied there
        // whichever thread made it.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, extras));
    }
}
