/*
 * Shows a list of linked accounts so the user can pick exactly one to link, then drives the OTP
 * step. The Next button counts the selected rows. None shows a message, more than one offers to
 * clear the selection through ClearSelectionListener, and exactly one calls the presenter's
 * addAccount. The presenter's callbacks come back through LinkCardOtpView to open the OTP
 * confirmation activity and, after verification, the success activity. An OtpEnteredReceiver,
 * registered in initData and removed in onDestroy, forwards each entered OTP to the presenter.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ButtonListToolbarBinding;
import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.linkaccountsuccess.LinkAccountSuccessActivity;
import com.melsavex.lienviet24h.ui.main.bankaccount.list.BankAccountAdapter;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class LinkCardOtpFragment extends BindingFragment<ButtonListToolbarBinding, LinkCardOtpPresenter>
        implements LinkCardOtpView,
                View.OnClickListener {

    /**
     * Package-private so ClearSelectionListener can reset the selection directly.
     */
    BankAccountAdapter accountAdapter;
    private List<LinkedAccount> accounts;
    /**
     * Stays null until initData registers it, which lets unregisterOtpReceiver skip when
     * registration never happened.
     */
    private FlaggedReceiver otpReceiver = null;

    /**
     * The list is kept by reference and marked in place by initViews, so the select flag changes
     * on the caller's LinkedAccount objects.
     */
    public static LinkCardOtpFragment newInstance( List<LinkedAccount> accounts) {
        LinkCardOtpFragment fragment = new LinkCardOtpFragment();
        fragment.accounts = accounts;
        return fragment;
    }

    private void closeFlow() {
        getParentNavigator().onBackAllFragments();
    }

    private void registerOtpReceiver() {
        otpReceiver = new OtpEnteredReceiver(this);
        // Only broadcasts with action "notify-otp-entered" reach the receiver, which reads the OTP
        // from the "item" extra.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Unregistration errors are swallowed so that onDestroy still reaches super.onDestroy.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    private void confirmSelection() {

        if (accountAdapter == null || accountAdapter.getItems() == null) {
            return;
        }

        // Counts rows with the select flag set. For example, items [selected, not, selected] give
        // 2, which shows the too-many dialog instead of adding.
        int selection = 0;
        if (accountAdapter != null && accountAdapter.getItems().size() > 0) {
            for (int i = 0; i < accountAdapter.getItems().size(); i++) {
                if (accountAdapter.getItems().get(i).isSelect()) {
                    selection++;
                }
            }
        }
        // The zero case needs a context for the string lookup, so nothing shows when the fragment
        // is detached.
        if (selection < 1 && getContext() != null) {
            showMessage(getContext().getString(R.string.list_card_bank_account_error_none_choose));
        }
        if (selection > 1) {
            showAlertDialog(getString(R.string.common_notify),
                    getString(R.string.list_card_bank_account_error_choose_more),
                    false,
                    new ClearSelectionListener(this));
        }
        // Only the first selected row is sent; the early return stops the scan there.
        if (selection == 1) {
            for (int i = 0; i < accountAdapter.getItems().size(); i++) {
                if (accountAdapter.getItems().get(i).isSelect()) {
                    viewModel.addAccount(accountAdapter.getItems().get(i).getType(),
                            accountAdapter.getItems().get(i).getAccountNo());
                    return;
                }
            }
        }
    }

    @Override
    public void showLinkSuccess(Bundle bundle) {
        // The success activity is started before this screen finishes with a result.
        openActivity(LinkAccountSuccessActivity.class, bundle);
        finishWithResult();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_card_account_bank;
    }

    @Override
    protected void initViews() {
        // Preselection: when present, the "item" argument marks the account with the same number.
        // No match or no argument leaves every flag as it was. The accounts list must be non-null,
        // as set by newInstance, or the loop throws.
        String accountNo = null;
        if (getArguments() != null) {
            accountNo = getArguments().getString("item");
        }
        for (LinkedAccount account : accounts) {
            if (accountNo != null && accountNo.equals(account.getAccountNo())) {
                account.setSelect(true);
            }
        }
        // The adapter is filled after the flags are set, so the first bind already shows the
        // preselected row.
        accountAdapter = new BankAccountAdapter(getContext());
        ViewUtils.setupRecyclerView(binding.recyclerView, accountAdapter, false);
        accountAdapter.setItems(accounts);
    }

    @Override
    protected void initData() {
        NavigationHelper.hideKeyboard(getParentNavigator());
        registerOtpReceiver();
    }

    @Override
    public void onClick( View view) {
        // btn_next runs confirmSelection; btn_skip pops all fragments through the parent
        // navigator, leaving the flow without linking.
        switch (view.getId()) {
            case R.id.btn_next:
                confirmSelection();
                break;
            case R.id.btn_skip:
                closeFlow();
                break;
        }
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here and bound to the layout; OtpEnteredReceiver reaches it
        // through viewModel.
        viewModel = new LinkCardOtpPresenter(getContext(), this);
        binding.setViewModel(viewModel);

        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showConfirmOtp( Bundle bundle) {
        // Starts the confirmation activity with the bundle built by AddAccountCallback: trans_id,
        // otp_status and hidden_transId.
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }
}
