/*
 * Hosts the link form: it builds a WooriBankLinkViewModel from the bank list given to newInstance,
 * binds it to the layout and carries out the model's navigation, dialog and spinner requests.
 * Every edit in the four inputs asks the model to recompute whether submit is enabled. Two local
 * broadcast receivers, registered in initData and unregistered in onDestroy, feed the entered OTP
 * and changed user info back to the model. The text watchers and receivers all call viewModel,
 * which initViews creates.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.binding.FormBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.link.success.LinkSuccessFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class WooriBankLinkFragment
        extends BindingFragment<FormBinding, WooriBankLinkViewModel>
        implements WooriBankLinkView, TextWatcher {

    /**
     * The list is held only in a field and handed to the view model in initViews; null or empty
     * leaves the bank spinner unfilled and hasBanks false.
     */
    public static WooriBankLinkFragment newInstance(List<BankInfo> bankInfos) {
        WooriBankLinkFragment instance = new WooriBankLinkFragment();
        instance.bankList = bankInfos;

        return instance;
    }

    private List<BankInfo> bankList;

    /**
     * Kept as fields so unregisterReceivers reaches the same instances; null means they were never
     * registered.
     */
    private FlaggedReceiver otpReceiver = null;
    private FlaggedReceiver changeUserInfoReceiver = null;

    private void registerReceivers() {
        otpReceiver = new OtpEnteredReceiver(this);
        changeUserInfoReceiver = new ChangeUserInfoReceiver(this);

        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(changeUserInfoReceiver, new IntentFilter("notify-change-user-info"));
    }

    /**
     * Each unregister is wrapped separately so a failure on the first still lets the second be
     * tried and never escapes onDestroy.
     */
    private void unregisterReceivers() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {
            }
        }

        if (changeUserInfoReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(changeUserInfoReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after any edit in the four inputs, though the model checks only accountNumber and
     * accountHolderName.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        viewModel.updateSubmitState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_woori_bank_acc;
    }

    @Override
    protected void initViews() {
        viewModel = new WooriBankLinkViewModel(getContext(), this, bankList);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.inputThree.addTextChangedListener(this);
        binding.inputFour.addTextChangedListener(this);
        binding.inputOne.addTextChangedListener(this);
        binding.inputTwo.addTextChangedListener(this);

        // Tapping a row's container focuses its input and raises the keyboard, so the whole row
        // acts as a tap target.
        binding.layoutCustomerName.setOnClickListener(view -> {
            focusAndShowKeyboard(binding.inputThree);
        });
        binding.layoutUniqueValue.setOnClickListener(view -> {
            focusAndShowKeyboard(binding.inputFour);
        });
        binding.layoutAccountNumber.setOnClickListener(view -> {
            focusAndShowKeyboard(binding.inputTwo);
        });
        binding.layoutAccountHolderName.setOnClickListener(view -> {
            focusAndShowKeyboard(binding.inputOne);
        });

        // Tapping inputThree or inputFour itself opens the personal info screen instead.
        binding.inputThree.setOnClickListener(new SourceAccountClickListener(this));

        binding.inputFour.setOnClickListener(new DestinationAccountClickListener(this));

        // Registered last, once viewModel exists, since both receivers call into it.
        registerReceivers();
    }

    @Override
    public void showMessageDialog(String message) {
        String title = getString(R.string.common_notify);
        String positive = getString(R.string.common_accept);
        String negative = getString(R.string.common_cancel);

        // Reached from onSubmit when customer name or unique value is empty; accepting opens the
        // personal info screen through AcceptDialogCallback.
        showConfirmDialog(title, message, positive, negative, false, new AcceptDialogCallback(this));
    }

    @Override
    public void setSpinnerPosition(int position) {
        // This is reached from the view model's constructor, before binding.setViewModel supplies
        // the adapter, so the selection is deferred with post.
        binding.bankSpinner.post(() -> binding.bankSpinner.setSelection(position));
    }

    @Override
    public void onDestroy() {
        // Receivers are removed before the base teardown so no broadcast reaches a destroyed
        // fragment.
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    private void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        // A null input method manager just skips showing the keyboard; focus is still requested.
        InputMethodManager imm = (InputMethodManager) getParentNavigator().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(editText, 0);
    }

    @Override
    public void openNextFragment(Bundle bundle) {
        LinkSuccessFragment nextFragment = new LinkSuccessFragment();
        // bundle is null when reached through goToNextStep.
        getParentNavigator().goToFragment(R.id.fl_native, nextFragment, bundle);
    }

    @Override
    public void openOtpScreen(Bundle bundle) {
        // Posted with runOnUiThread so the activity starts on the main thread whatever thread the
        // API reply arrives on.
        Runnable r = () -> openActivity(GeneralConfirmOtpActivity.class, bundle);
        getParentNavigator().runOnUiThread(r);
    }
}
