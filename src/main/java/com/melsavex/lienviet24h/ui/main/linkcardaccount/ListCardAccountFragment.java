/*
 * Screen that shows the user's accounts split into linked and unlinked lists, lets the user toggle
 * selections, and turns those toggles into an add/remove request through the presenter. The
 * presenter is built in onViewCreated and itself requests the account list, which comes back
 * through showAccounts. confirmLinkChanges compares each account's linked flag with its selection
 * to find the changes. An OTP receiver registered in initData forwards the entered code to the
 * presenter and is unregistered in onDestroy.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ListBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.linkaccountsuccess.LinkAccountSuccessActivity;
import com.melsavex.lienviet24h.ui.main.services.linkcard.bank.accountlist.adapter.BankAccountAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class ListCardAccountFragment extends BindingFragment<ListBinding, ListCardAccountPresenter> implements ListCardAccountView {

    private BankAccountAdapter linkedAdapter;
    /**
     * Package-private so ConfirmUnlinkListener can reset its items.
     */
    BankAccountAdapter unlinkedAdapter;

    /**
     * Set only through newInstance and passed to the presenter, where true makes goBack pop a
     * single fragment and starts linkEnabled as false.
     */
    private boolean fromLinkFlow;

    private FlaggedReceiver otpReceiver = null;

    public static ListCardAccountFragment newInstance(boolean main) {
        ListCardAccountFragment fragment = new ListCardAccountFragment();
        fragment.fromLinkFlow = main;
        return fragment;
    }

    /**
     * Listens for the local broadcast sent once an OTP has been entered; the receiver hands the
     * code to the presenter for verification.
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpMessageReceiver(this);
        LocalBroadcastHelper.getInstance(this.getContext()).registerReceiver(
                otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }

    /**
     * Does nothing when no receiver was registered, and swallows any exception the helper throws
     * while removing it.
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this.getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                // Failures while unregistering are ignored.
            }
        }
    }

    @Override
    public void showAccounts(List<LinkedAccount> accounts) {
        // An account counts as linked only when getLinked() is exactly "1"; any other value,
        // including null, puts it in the unlinked list. Each selection is reset to match, so
        // linked accounts start ticked and unlinked ones unticked.
        List<LinkedAccount> linkedAccounts = new ArrayList<>();
        List<LinkedAccount> unlinkedAccounts = new ArrayList<>();
        // A null list yields two empty lists, so both adapters are cleared and both presence flags
        // become false.
        if (accounts != null) {
            for (LinkedAccount account : accounts) {
                if ("1".equals(account.getLinked())) {
                    account.setSelect(true);
                } else {
                    account.setSelect(false);
                }
                if ("1".equals(account.getLinked())) {
                    linkedAccounts.add(account);
                } else {
                    unlinkedAccounts.add(account);
                }
            }
        }
        linkedAdapter.setAccounts(linkedAccounts);
        unlinkedAdapter.setAccounts(unlinkedAccounts);
        viewModel.updateSelectionState(linkedAccounts, unlinkedAccounts);
    }

    @Override
    public void openLinkSuccess(Bundle arguments) {
        openActivity(LinkAccountSuccessActivity.class, arguments);
        backToPrevious();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_card_bank_account_all;
    }

    @Override
    protected void initViews() {
        ViewCompat.setNestedScrollingEnabled(this.binding.itemsRecyclerView, false);
        ViewCompat.setNestedScrollingEnabled(this.binding.filterRecyclerView, false);
        // The adapters must exist before showAccounts runs, since it uses them without a null
        // check.
        linkedAdapter = new BankAccountAdapter(getContext());
        ViewUtils.setupRecyclerView(binding.itemsRecyclerView, linkedAdapter, false);
        unlinkedAdapter = new BankAccountAdapter(getContext());
        ViewUtils.setupRecyclerView(binding.filterRecyclerView, unlinkedAdapter, false);
    }

    @Override
    protected void initData() {
        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter constructor immediately shows loading and requests the account list, so
        // the view must already be usable here.
        viewModel = new ListCardAccountPresenter(getContext(), this, fromLinkFlow);
        binding.setViewModel(viewModel);
    }

    @Override
    public void confirmLinkChanges() {
        // Does nothing if initViews has not created the adapters yet.
        if (linkedAdapter != null && unlinkedAdapter != null) {
            List<LinkedAccount> toAdd = new ArrayList<>();
            List<LinkedAccount> toRemove = new ArrayList<>();
            List unlinkedAccounts = unlinkedAdapter.getAccounts();
            int removed = 0, added = 0;
            // A removal is a linked account the user unticked, and an addition is an unlinked
            // account the user ticked. Example: linked A and B with B unticked, plus unlinked C
            // ticked, gives removed=1 and added=1, so the request is sent.
            for (LinkedAccount account : linkedAdapter.getAccounts()) {
                if ("1".equals(account.getLinked()) && !account.isSelect()) {
                    removed++;
                    toRemove.add(account);
                }
            }
            for (LinkedAccount account : (List<LinkedAccount>) unlinkedAccounts) {
                if (!"1".equals(account.getLinked()) && account.isSelect()) {
                    added++;
                    toAdd.add(account);
                }
            }
            // Nothing changed, so a message is shown and no request is made.
            if (added == 0 && removed == 0) {
                showMessage(getString(R.string.list_all_card_bank_account_error_none_choose));
            } else if (added > 1) {
                showAlertDialog(
                        getString(R.string.common_notify),
                        getString(R.string.list_card_bank_account_error_choose_more),
                        false,
                        new ConfirmUnlinkListener(this, unlinkedAccounts));
            } else {
                // Only zero or one addition reaches this point, with any number of removals.
                this.viewModel.submitAccountChanges(toAdd, toRemove);
            }
        }
    }

    @Override
    public void backToAllFragments() {
        this.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void backToPrevious() {
        this.getParentNavigator().onBackFragment();
    }

    @Override
    public void openOtpScreen(Bundle arguments) {
        openActivity(GeneralConfirmOtpActivity.class, arguments);
    }
}
