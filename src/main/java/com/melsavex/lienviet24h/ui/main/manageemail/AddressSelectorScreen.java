/*
 * Shows the user's email addresses in a list and routes list actions to EmailListPresenter, which
 * it creates in initViews and which starts loading at once. Two local broadcast receivers tie it
 * to other screens. One, registered in initData, reloads the list on "reload_list_email". The
 * other is registered for each removal in showOtpScreen and passes the entered OTP back to the
 * presenter. On finish it returns the primary address, if one is known, as the "item" extra of an
 * OK result.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.ManageEmailToolbarListBinding;
import com.melsavex.lienviet24h.model.EmailRecord;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectorScreen
        extends BindingFragment<ManageEmailToolbarListBinding, EmailListPresenter>
        implements EmailListView {
    /**
     * Created in initData and null until then, so showEmails skips the adapter update for results
     * that arrive earlier.
     */
    private EmailListAdapter adapter;
    /**
     * Copy of the last list passed to showEmails, read by finishWithPrimaryEmail.
     */
    private List<EmailRecord> emails;
    /**
     * Receiver for "notify-otp-entered", replaced each time an OTP screen opens.
     */
    private FlaggedReceiver otpReceiver = null;
    private FlaggedReceiver reloadReceiver = null;

    @Override
    public void removeOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ex) {
                // do nothing
            }
        }
    }

    @Override
    public void finishWithPrimaryEmail() {
        // Every record whose primary flag is "Y" sets the result, so if several carry it the last
        // one's address wins. With no primary record or no loaded list, the screen finishes
        // without a result set here.
        if (this.emails != null && this.emails.size() > 0) {
            for (EmailRecord record: this.emails) {
                if ("Y".equals(record.getPrimaryUserEmail())) {
                    Intent intent = new Intent();
                    intent.putExtra("item", record.getEmailAddress());
                    this.setResult(Activity.RESULT_OK, intent);
                }
            }
        }
        this.finishWithResult();
    }

    @Override
    public void onDestroy() {
        // Both receivers are removed before the superclass teardown, so no broadcast reaches this
        // fragment after destruction.
        unregisterReceivers();
        super.onDestroy();
    }

    private void unregisterReceivers() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ex) {
            }
        }
        if (reloadReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(reloadReceiver);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle args) {
        MainActivity.getInstance().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    protected void initViews() {
        // Constructing the presenter already requests the email list and calls showLoading on this
        // view.
        viewModel = new EmailListPresenter(getContext(), this);
        this.binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        registerReloadReceiver();
        adapter = new EmailListAdapter(getParentNavigator());
        adapter.setListener(new EmailListActionHandler(this));
        ViewUtils.setupRecyclerView(binding.rvList, adapter, false);
    }

    private void registerReloadReceiver() {
        reloadReceiver = new ReloadEmailListReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(reloadReceiver,
                new IntentFilter("reload_list_email")
        );
    }

    @Override
    public void showEmails(List<EmailRecord> list) {
        // Keeps its own copy for finishWithPrimaryEmail, while the adapter gets the list that was
        // passed in.
        emails = new ArrayList<>();
        emails.addAll(list);
        if (adapter != null) {
            // Two or more records always show the container. A single record shows it only when it
            // is primary and verified, so a lone unverified primary address hides it. Callers pass
            // a non-empty list: EmailListSubscriber sets the empty state instead of calling this
            // for an empty one.
            if (list.size() > 1) {
                binding.layoutContainer.setVisibility(View.VISIBLE);
            } else {
                EmailRecord emailRecord = list.get(0);
                if ("Y".equals(emailRecord.getPrimaryUserEmail())
                        && "Y".equals(emailRecord.getVerifyStatus())) {
                    binding.layoutContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutContainer.setVisibility(View.GONE);
                }
            }
            adapter.setEmails(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_email;
    }

    @Override
    public void showOtpScreen(Bundle args) {
        // Unregisters the receiver from any earlier removal first, so only the newest one forwards
        // the entered OTP to confirmRemoveEmail.
        removeOtpReceiver();
        otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered")
        );
        // The receiver is registered before the OTP activity starts, so it is already listening
        // when that screen broadcasts the code.
        openActivity(GeneralConfirmOtpActivity.class, args);
    }

}
