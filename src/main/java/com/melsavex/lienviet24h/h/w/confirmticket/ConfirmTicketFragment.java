/*
 * Hosts the ticket confirmation screen. It rebuilds the payment request and form type from its
 * arguments, creates the presenter and lists the details in a recycler view. It also listens for
 * local broadcasts from the OTP flow. An entered OTP goes to the presenter for submission, a
 * forced close of the OTP screen goes back one fragment, and a go-home broadcast pops every
 * fragment. Receivers are registered in initData and unregistered in onDestroy; UI work requested
 * from callbacks is posted through the parent navigator.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmTicketRecyclerToolbarBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.K.b.confirm.ConfirmTransferAdapter;
import com.melsavex.lienviet24h.ui.movie.success.SuccessBuyTicketActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmTicketFragment extends BindingFragment<ConfirmTicketRecyclerToolbarBinding, MovieTicketPresenter> implements ConfirmTicketView {

    /**
     * Kept as fields so onDestroy can unregister the exact instances; they stay null until
     * registerReceivers runs, which unregisterReceivers checks.
     */
    private FlaggedReceiver enteredReceiver = null;
    private FlaggedReceiver forceClosedReceiver = null;
    private FlaggedReceiver goHomeReceiver = null;

    private void registerReceivers() {
        enteredReceiver = new OtpEnteredReceiver(this);
        forceClosedReceiver = new OtpForceClosedReceiver(this);
        goHomeReceiver = new GoHomeReceiver(this);

        // Each receiver fires only for its own action string, so senders must use these exact
        // names.
        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(enteredReceiver, new IntentFilter("notify-otp-entered"));

        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(forceClosedReceiver, new IntentFilter("notify-otp-force-closed"));

        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(goHomeReceiver, new IntentFilter("notify-go-home"));
    }

    private void unregisterReceivers() {
        if (enteredReceiver != null) {
            // Exceptions while unregistering are ignored, so one failure does not stop the
            // remaining receivers from being unregistered.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(enteredReceiver);
            } catch (Exception ex) {
            }
        }

        if (forceClosedReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(forceClosedReceiver);
            } catch (Exception ex) {
            }
        }

        if (goHomeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(goHomeReceiver);
            } catch (Exception ex) {
            }
        }
    }


    private ConfirmTransferAdapter adapter;

    @Override
    public void openSuccessScreen(Bundle data) {
        // With no parent navigator the success screen is not opened.
        if (getParentNavigator() != null) {
            getParentNavigator().runOnUiThread(() ->
                    openActivity(SuccessBuyTicketActivity.class, data));
        }
    }

    @Override
    protected void initViews() {
        Bundle arg = getArguments();
        PaymentRequest item = null;
        String type = null;
        if (arg != null) {
            if (arg.containsKey("item")) {
                // "item" holds the PaymentRequest JSON that TransactionCallback writes; a missing
                // key leaves item or type null, and the presenter receives null.
                item = JsonUtils.fromJson(arg.getString("item"), PaymentRequest.class);
            }
            if (arg.containsKey("form-type")) {
                type = arg.getString("form-type");
            }
        }
        viewModel = new MovieTicketPresenter(getContext(), this, item, type);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new ConfirmTransferAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);

        registerReceivers();
    }

    @Override
    public void onDestroy() {

        // Unregistering before super.onDestroy stops broadcasts from reaching a fragment that is
        // being destroyed.
        unregisterReceivers();

        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        if (getParentNavigator() != null) {
            // The alert is posted to the UI thread so it can be requested from a response
            // callback; with no parent navigator nothing is shown.
            getParentNavigator().runOnUiThread(() -> showAlert(message));
        }
    }

    @Override
    public void goBack() {
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void showDetails(List<DisplayItem> list) {
        adapter.setItems(list);
    }

    @Override
    public void showTransaction(Bundle bundle) {
        // The bundle from OtpCallback carries trans_id, otp_status and challenge_code.
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_buy_ticket;
    }
}
