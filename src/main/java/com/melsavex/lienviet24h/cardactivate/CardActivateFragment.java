/*
 * Screen where the user activates a card by entering identity details. It creates the presenter
 * from the mobile number and card passed to newInstance, and feeds every text change into the
 * presenter's validation. It listens for a local "notify-otp-entered" broadcast from the OTP
 * screen and forwards the code to the presenter. It also carries out the presenter's navigation
 * calls: the OTP screen, the success screen, alerts and the contact picker. Results from the OTP
 * and success activities come back through onActivityResult, which either passes the result up or
 * goes back.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.binding.RegisterBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.Date;

public class CardActivateFragment extends BindingFragment<RegisterBinding, CardActivatePresenter>
        implements CardActivateView, TextWatcher {
    /**
     * Used for both the OTP activity and the success activity, so onActivityResult handles both
     * with one check.
     */
    private final int requestCode = 100;
    private String mobileNo;
    private CardAccount card;
    /**
     * Stays null until initData registers it, so unregistering before that does nothing.
     */
    private FlaggedReceiver otpReceiver = null;

    private void registerOtpReceiver() {
        otpReceiver = new OtpEnteredReceiver(this);
        IntentFilter filter = new IntentFilter("notify-otp-entered");
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, filter);
    }

    private void unregisterOtpReceiver() {
        // Unregister errors are swallowed so onDestroy always reaches super.onDestroy.
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ex) {
                //ignore
            }
        }
    }

    @Override
    public void openPhoneSelector() {
        Bundle args = new Bundle();
        args.putBoolean("type", false);
        ContactPickerFragment fragment = new ContactPickerFragment();
        // The picker returns the chosen contact as JSON under "item"; only a RESULT_OK with a
        // contact that parses fills the phone field.
        fragment.setResultListener((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("item")) {
                    String contactJson = data.getStringExtra("item");
                    Contact contact = JsonUtils.fromJson(contactJson, Contact.class);
                    if (contact != null) {
                        binding.phoneEdit.setText(contact.getPhone());
                    }
                }
            }
        });
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called after each edit in any of the three watched fields, so the submit button state
        // always follows the current input.
        viewModel.validateInputs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_activate;
    }

    @Override
    protected void initViews() {
        // Built here rather than in newInstance because the binding and context exist only from
        // this point. It depends on mobileNo and card having been set by newInstance.
        viewModel = new CardActivatePresenter(getContext(), this, mobileNo, card);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        registerOtpReceiver();
        // The flag overload of Html.fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.errorText.setText(Html.fromHtml(getString(R.string.card_activate_description), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.errorText.setText(Html.fromHtml(getString(R.string.card_activate_description)));
        }
        binding.usernameEdit.addTextChangedListener(this);
        binding.passwordEdit.addTextChangedListener(this);
        binding.confirmEdit.addTextChangedListener(this);
    }

    @Override
    public void onActivityResult(int frmCode, int resCode, @Nullable Intent data) {
        // Non-OK results, and results for other request codes, are ignored. An OK result whose
        // action is "card_activate" is passed up and the screen is finished; any other OK result
        // goes back one fragment.
        if (resCode == Activity.RESULT_OK && frmCode == requestCode) {
            if (data != null && "card_activate".equals(data.getAction())) {
                setResult(Activity.RESULT_OK, data);
                finishWithResult();
            } else {
                navigateBack();
            }
        }
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    /**
     * The fragment must be created here so the presenter built in initViews receives the mobile
     * number and card.
     */
    public static CardActivateFragment newInstance(String mobileNo, CardAccount acc) {
        CardActivateFragment registerFragment = new CardActivateFragment();
        registerFragment.mobileNo = mobileNo;
        registerFragment.card = acc;
        return registerFragment;
    }

    @Override
    public void showAlertThenBack(String msg, boolean ok) {
        if (getParentNavigator() != null) {
            // Passing true makes confirming the alert log out and clear all fragments; false
            // leaves the screen as it is.
            getParentNavigator().showAlertDialog(msg, new ConfirmDismissCallback(this, ok));
        }
    }

    @Override
    public void openConfirmOtp(Bundle args) {
        Intent intent = new Intent(getParentNavigator(), GeneralConfirmOtpActivity.class);
        intent.putExtras(args);
        // Started for a result so an OK from the OTP flow reaches onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showAlertWithClose(String msg, Intent data) {
        getParentNavigator().showAlertDialog(msg, new CloseOtpCallback(this));
    }

    @Override
    public void openSuccessScreen(Context context, String cardMask) {
        TransferRequest transfer = new TransferRequest();
        transfer.setCardFunction("card_activate");
        transfer.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        // Uses the card mask from the OTP reply when present, otherwise the mask of the card this
        // screen was opened with.
        if (TextUtils.isEmpty(cardMask)) {
            transfer.setCardMask(card.getCardMask());
        } else {
            transfer.setCardMask(cardMask);
        }
        Intent intent = new Intent(context, CardSuccessActivity.class);
        Bundle args = new Bundle();
        args.putString("item", JsonUtils.toJson(transfer));
        intent.putExtras(args);
        // Started with the shared request code, so closing it with RESULT_OK runs the same
        // handling in onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openFragment(BaseFragment baseFragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, baseFragment, bundle);
        }
    }
}
