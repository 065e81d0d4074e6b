/*
 * Lists the soft OTP users stored in the native SDK and hosts the actions on them. initViews
 * builds UserSoftOtpPresenterImpl, which loads the list and calls showUsers; initData builds the
 * adapter with UserSoftOtpActionListener and registers UserSoftOtpReceiver so a local
 * "notify_smart_otp_add_user" broadcast reloads the list. The package-private fields users,
 * adapter, selectedUser and viewModel are shared state read and changed by the callback classes of
 * this package. onDestroy unregisters the receiver.
 */
package com.melsavex.lienviet24h.softotp.user;

import android.content.IntentFilter;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ListPageBinding;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.ui.ticket.train.ConfirmTrainTicketActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.softotp.user.adapter.UserListAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserSoftOtpFragment extends BindingFragment<ListPageBinding, UserSoftOtpPresenterImpl>
        implements UserSoftOtpView {

    /**
     * Created in initData; callbacks write the changed list back into it.
     */
    UserListAdapter adapter;
    /**
     * The fragment's own copy of the user list, removed from by DeleteUserConfirmCallback and read
     * by ActiveUserUpdateCallback.
     */
    List<AuthChallenge> users;
    /**
     * Set only through newInstance; ActiveUserUpdateCallback compares a deleted user's ID against
     * it, and it may be null.
     */
    AuthChallenge selectedUser;

    private FlaggedReceiver receiver;

    @Override
    public void showUsers(List<AuthChallenge> users) {
        // A fresh copy each call keeps later removals from touching the caller's list; a null
        // input yields an empty list.
        this.users = new ArrayList<>();

        if (users != null) {
            this.users.addAll(users);
        }

        // Guards against a call that arrives before initData creates the adapter.
        if (adapter != null) {
            adapter.setItems(this.users);
        }
    }

    public static UserSoftOtpFragment newInstance(AuthChallenge selectedUser) {
        UserSoftOtpFragment fragment = new UserSoftOtpFragment();
        fragment.selectedUser = selectedUser;
        return fragment;
    }

    private void registerReceiver() {
        receiver = new UserSoftOtpReceiver(this);

        IntentFilter intentFilter = new IntentFilter("notify_smart_otp_add_user");
        // Registered on the local broadcast helper, so only broadcasts sent in-process through
        // that helper reach it.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    private void unregisterReceiver() {
        if (receiver != null) {
            // Failures while unregistering, such as a receiver that was never registered, are
            // swallowed so destruction continues.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(receiver);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_soft_otp;
    }


    @Override
    protected void initViews() {
        // The parent navigator is passed as the presenter's Context; the presenter loads the user
        // list from its constructor.
        viewModel = new UserSoftOtpPresenterImpl(getParentNavigator(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        NavigationHelper.hideKeyboard(getParentNavigator());

        adapter = new UserListAdapter(getParentNavigator());
        adapter.setListener(new UserSoftOtpActionListener(this));
        // The last argument is passed as false to the shared RecyclerView setup.
        ViewUtils.setupRecyclerView(binding.itemsList, adapter, false);

        registerReceiver();
    }

    public void onBackClick() {
        closeScreen();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops broadcasts from reloading a list for a
        // destroyed screen.
        unregisterReceiver();
        super.onDestroy();
    }

    @Override
    public void closeScreen() {
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {

        // Picks the container for the next fragment. When MFPApplication.isNativeMode() is false the hybrid
        // frame is used. Otherwise it is the confirm-OTP frame of ConfirmTrainTicketActivity if an
        // instance exists, else the native frame.
        if (MFPApplication.isNativeMode()) {
            if (ConfirmTrainTicketActivity.getInstance() != null) {
                ConfirmTrainTicketActivity.getInstance().goToFragment(R.id.fl_confirm_otp, fragment, bundle);
            } else {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
            }
        } else {
            getParentNavigator().goToFragment(R.id.fl_hybrid, fragment, bundle);
        }
    }

    /**
     * Shows a message alert whose confirm runs ActiveUserUpdateCallback for the given user.
     */
    void showAlert(AuthChallenge user, String message) {
        getParentNavigator().showAlertDialog(message, new ActiveUserUpdateCallback(this, user));
    }
}
