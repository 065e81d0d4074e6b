/*
 * Lists the user's email addresses and drives the change-email flow. Tapping a non-primary address
 * opens a confirmation dialog, and accepting it asks the presenter for an OTP. The code entered on
 * the OTP screen comes back as a local broadcast, which this fragment forwards to the presenter. A
 * final success dialog lets the user leave the screen.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ChangeEmailToolbarListBinding;
import com.melsavex.lienviet24h.model.EmailRecord;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ChangeEmailFragment extends BindingFragment<ChangeEmailToolbarListBinding, ChangeEmailPresenter> implements ChangeEmailNavigator {
    // param
    private List<EmailRecord> emails;
    /**
     * Set only by newInstance; onAccept and ConfirmChangeListener read its address, so it must be
     * non-null before any row is tapped.
     */
    EmailRecord oldEmail;

    /**
     * Stays null until initData registers it, which is why unregistering checks for null first.
     */
    private FlaggedReceiver receiver = null;

    // control
    private EmailListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_email;
    }

    private void registerOtpReceiver() {
        receiver = new OtpReceiver(this);

        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(receiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (null != receiver) {
            // Errors here are swallowed so that onDestroy still reaches super.onDestroy.
            try {
                LocalBroadcastHelper.getInstance(getContext())
                        .unregisterReceiver(receiver);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Override
    protected void initViews() {
        viewModel = new ChangeEmailPresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // The receiver calls viewModel.confirmChange, so the presenter must exist before any OTP
        // broadcast arrives.
        registerOtpReceiver();

        // The parent navigator serves as the adapter's Context, which the adapter uses to load row
        // backgrounds.
        adapter = new EmailListAdapter(getParentNavigator());
        adapter.setEmails(emails);
        adapter.setOnEmailClickListener(this::onAccept);

        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();

        super.onDestroy();
    }

    private void onAccept(EmailRecord newEmail) {
        String title = "";
        // The first placeholder gets the tapped address and the second gets the current one; the
        // title is left empty.
        String message = getString(R.string.manage_email_confirm_change_email, newEmail.getEmailAddress(), oldEmail.getEmailAddress());

        showAlertDialog(title, message, getString(R.string.common_accept), getString(R.string.common_cancel), false, new ConfirmChangeListener(this, newEmail));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    public static ChangeEmailFragment newInstance(EmailRecord oldEmail, List<EmailRecord> emails) {
        ChangeEmailFragment fragment = new ChangeEmailFragment();

        fragment.oldEmail = oldEmail;
        fragment.emails = emails;

        return fragment;
    }

    @Override
    public void showSuccess(String message) {
        if (null != getParentNavigator()) {
            getParentNavigator().showAlertSuccessDialog(message, getString(R.string.common_back), new OtpCancelListener(this));
        }
    }

    @Override
    public void navigateToConfirmOtp(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }
}
