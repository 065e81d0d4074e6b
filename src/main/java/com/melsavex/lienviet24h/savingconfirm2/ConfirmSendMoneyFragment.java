/*
 * Hosts the top-up confirmation screen. It reads the service menu item from the arguments and
 * builds a ConfirmPresenter from it and from the account objects passed to newInstance. It shows
 * the presenter's detail rows in a list. It also listens for the "notify-otp-entered" broadcast,
 * which hands the entered OTP to the presenter; that receiver is registered in initData and
 * unregistered in onDestroy.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ListScreenBinding;
import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmSendMoneyFragment extends BindingFragment<ListScreenBinding, ConfirmPresenter> implements ConfirmView {

    private CustomerIdentity customerInfo;
    private TermSavingsAccount accountInfo;
    private TransferAccount savingInfo;
    private ConfirmAdapter detailAdapter;
    /**
     * Stays null until registerOtpReceiver runs, which is why unregistering checks it first.
     */
    private FlaggedReceiver otpReceiver = null;
    private ServiceMenuItem item = null;

    private void registerOtpReceiver() {
        otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    /**
     * Any exception from unregistering is swallowed, so onDestroy still reaches super.onDestroy.
     */
    private void unregisterOtpReceiver() {
        try {
            if (otpReceiver != null) {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_send_money;
    }

    @Override
    protected void initViews() {
        Bundle data = getArguments();
        if (data != null) {
            // The item arrives as a JSON string under "item". Without that argument, item stays
            // null and the screen goes back without creating a presenter.
            if (data.containsKey("item")) {
                String itemString = data.getString("item");
                item = JsonUtils.fromJson(itemString, ServiceMenuItem.class);
            }
        }

        if (item != null) {
            // The three account objects are set only by newInstance. If any of them is null, the
            // presenter's constructor sends the user back.
            this.viewModel = new ConfirmPresenter(getParentNavigator(), this, item, savingInfo, accountInfo, customerInfo);
            this.binding.setViewModel(this.viewModel);
        } else {
            goBack();
        }
    }

    @Override
    protected void initData() {
        ViewCompat.setNestedScrollingEnabled(this.binding.itemList, false);
        this.detailAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(this.binding.itemList, this.detailAdapter, false);
        // A click on this button starts the top-up request through ConfirmClickListener.
        this.binding.backButton.setOnClickListener(new ConfirmClickListener(this));
        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * Keeps the objects in fields, not in the arguments, and sets no arguments itself, so the
     * caller must supply the "item" argument that initViews reads.
     */
    public static ConfirmSendMoneyFragment newInstance(TransferAccount savingInfo, TermSavingsAccount accountInfo, CustomerIdentity customerInfo) {

        ConfirmSendMoneyFragment fragment = new ConfirmSendMoneyFragment();
        fragment.savingInfo = savingInfo;
        fragment.accountInfo = accountInfo;
        fragment.customerInfo = customerInfo;

        return fragment;
    }

    @Override
    public void showDetails(List<DisplayItem> details) {
        // If this is called before initData has created the adapter, the rows are dropped.
        if (detailAdapter != null) {
            this.detailAdapter.setItems(details);
        }
    }

    @Override
    public void showOtpScreen(Bundle data) {
        NavigationHelper.openConfirmOtp(data, false);
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle data) {
        // Navigation is skipped when there is no parent navigator.
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
        }
    }
}
