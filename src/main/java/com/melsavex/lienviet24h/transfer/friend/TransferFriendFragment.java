/*
 * Hosts the transfer-to-friend guide screen. It parses a ServiceMenuItem from the "item" JSON
 * argument, binds a TransferFriendPresenter to the layout, and performs the presenter's navigation
 * requests.
 */
package com.melsavex.lienviet24h.transfer.friend;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.binding.TransferFriendGuideBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class TransferFriendFragment extends BindingFragment<TransferFriendGuideBinding, TransferFriendPresenter>
        implements TransferFriendView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfers_friend;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        ServiceMenuItem item = null;
        if (arguments != null && arguments.containsKey("item")) {
            String payload = arguments.getString("item");
            item = JsonUtils.fromJson(payload, ServiceMenuItem.class);
        }
        // Without an item no presenter is created and the screen closes at once, since the
        // presenter reads the item's code and titles.
        if(item != null) {
            viewModel = new TransferFriendPresenter(getContext(), this, item);
            binding.setViewModel(viewModel);
        } else {
            closeTransferScreen();
        }
    }

    /**
     * Nothing to load; the screen shows only what the item provides.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void navigateTo(final BaseFragment fragment, final Bundle extras) {
        // The fragment switch is posted to the activity's UI thread and skipped when the fragment
        // has no activity.
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, extras);
            });
        }
    }

    @Override
    public void closeTransferScreen() {
        getParentNavigator().onBackFragment();
    }
}
