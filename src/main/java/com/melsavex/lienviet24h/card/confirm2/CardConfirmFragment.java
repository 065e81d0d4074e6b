/*
 * Shows a confirmation summary of a card transaction passed in as JSON under the "item" argument,
 * and lets the user confirm or cancel it. initViews parses the request, wraps it in a
 * CardPaymentPresenter and fills the shared receipt layout, where the cardFunction string chooses
 * which rows are hidden and what each text view holds. Confirm starts the matching presenter flow.
 * Receivers registered in initData pass the entered OTP to the presenter, go back when the OTP
 * screen is force-closed, or pop all fragments on a go-home broadcast, and onDestroy unregisters
 * them.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ReceiptDetailBinding;
import com.melsavex.lienviet24h.config.ServiceMode;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class CardConfirmFragment extends BindingFragment<ReceiptDetailBinding, CardPaymentPresenter> implements CardConfirmView, View.OnClickListener {
    /**
     * Stays null when the arguments lack an "item" key; bindCardInfo then binds nothing.
     */
    private TransferRequest cardInfo;
    /**
     * All three receivers are null until registerReceivers runs, which the null checks in
     * unregisterReceivers rely on.
     */
    private FlaggedReceiver otpEnteredReceiver = null;
    private FlaggedReceiver otpClosedReceiver = null;
    private FlaggedReceiver goHomeReceiver = null;

    /**
     * All three flows share one layout, so what a view means depends on the flow: for
     * register_card, amountText holds the branch name and accountText the fee. An unrecognised
     * function leaves the layout as inflated.
     */
    private void bindCardInfo() {
        if (cardInfo != null) {
            String cardFunction = cardInfo.getCardFunction();
            // Dispatches on hashCode and then on equals; every case also checks equals, so a
            // different string with a matching hash leaves index at -1.
            int hash = cardFunction.hashCode();
            int index = -1;
            switch (hash) {
                default:
                    break;
                case 1816556409:
                    if (cardFunction.equals("refill_card"))
                        index = 1;
                    break;
                case 1774636927:
                    if (cardFunction.equals("pay_credit_card"))
                        index = 2;
                    break;
                case -1390431444:
                    if (cardFunction.equals("register_card"))
                        index = 0;
                    break;
            }
            switch (index) {
                case 0:
                    //register_card
                    binding.rowDetail4.setVisibility(View.GONE);
                    binding.limitText.setText(cardInfo.getSourceBankAccount().getAccountDesc());
                    binding.dateText.setText(cardInfo.getBuyForModel().getName());
                    binding.branchText.setText(cardInfo.getFullName());
                    binding.referenceText.setText(cardInfo.getEmail());
                    binding.amountText.setText(cardInfo.getBranchModel().getBranchName());
                    binding.totalText.setText(FormatUtils.formatNumberString(cardInfo.getAmount()));
                    if (cardInfo.getCardType().equals(ServiceMode.PVD.name()))
                        binding.typeText.setText(getString(R.string.my_card_register_buy_for_pvd));
                    else binding.typeText.setText(getString(R.string.my_card_register_buy_for_pdd));
                    binding.accountText.setText(FormatUtils.formatNumberString(cardInfo.getFee()));
                    binding.feeNoteText.setText(FormatUtils.formatNumberString(cardInfo.getTotalAmount()));
                    break;
                case 1:
                    //refill_card
                    binding.rowDetail2.setVisibility(View.GONE);
                    binding.rowDetail7.setVisibility(View.GONE);
                    binding.rowDetail6.setVisibility(View.GONE);
                    binding.rowDetail1.setVisibility(View.GONE);
                    binding.limitText.setText(cardInfo.getSourceBankAccount().getAccountDesc());
                    binding.statusText.setText(cardInfo.getSourcePrepaidAccount().getCardMask());
                    if ("1".equals(cardInfo.getSourcePrepaidAccount().getCardType()))
                        binding.typeText.setText(getString(R.string.my_card_refill_pvd));
                    else {
                        binding.rowDetail5.setVisibility(View.GONE);
                        binding.rowDetail3.setVisibility(View.VISIBLE);
                        binding.codeText.setText(cardInfo.getSourcePrepaidAccount().getCardCode());
                    }
                    binding.totalText.setText(FormatUtils.formatNumberString(cardInfo.getAmount()));
                    binding.accountText.setText(FormatUtils.formatNumberString(cardInfo.getFee()));
                    binding.feeNoteText.setText(FormatUtils.formatNumberString(cardInfo.getTotalAmount()));
                    break;
                case 2:
                    //pay_credit_card
                    binding.rowDetail2.setVisibility(View.GONE);
                    binding.rowDetail6.setVisibility(View.GONE);
                    binding.rowDetail1.setVisibility(View.GONE);
                    binding.rowDetail8.setVisibility(View.VISIBLE);

                    binding.branchText.setText(cardInfo.getSourceCreditAccount().getEmbossedName());
                    binding.limitText.setText(cardInfo.getSourceBankAccount().getAccountDesc());
                    binding.statusText.setText(cardInfo.getSourceCreditAccount().getCardMask());

                    // The card type string is shown raw here, not mapped to a localized label.
                    binding.typeText.setText(cardInfo.getCardType());
                    binding.totalText.setText(FormatUtils.formatNumberString(cardInfo.getAmount()));
                    binding.timeText.setText(cardInfo.getDescription());
                    binding.accountText.setText(FormatUtils.formatNumberString(cardInfo.getFee()));
                    binding.feeNoteText.setText(FormatUtils.formatNumberString(cardInfo.getTotalAmount()));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Each call builds new receiver instances and overwrites the fields, so only the latest ones
     * can be unregistered later.
     */
    private void registerReceivers() {
        otpEnteredReceiver = new OtpEnteredReceiver(this);
        otpClosedReceiver = new OtpClosedReceiver(this);
        goHomeReceiver = new GoHomeReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpEnteredReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpClosedReceiver, new IntentFilter("notify-otp-force-closed"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(goHomeReceiver, new IntentFilter("notify-go-home"));
    }

    /**
     * Each unregister runs in its own try and any exception is dropped, so one failure still lets
     * the others be removed.
     */
    private void unregisterReceivers() {
        if (otpEnteredReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpEnteredReceiver);
            } catch (Exception exception) {
            }
        }
        if (otpClosedReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpClosedReceiver);
            } catch (Exception exception) {
            }
        }
        if (goHomeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(goHomeReceiver);
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Uses the same hash-then-equals dispatch as bindCardInfo; a null or unknown function starts
     * nothing.
     */
    private void submit() {
        if (cardInfo.getCardFunction() == null) {
            return;
        }
        String cardFunction = cardInfo.getCardFunction();
        int hash = cardFunction.hashCode();
        int index = -1;
        switch (hash) {
            default:
                break;
            case 1816556409:
                if (cardFunction.equals("refill_card"))
                    index = 1;
                break;
            case 1774636927:
                if (cardFunction.equals("pay_credit_card"))
                    index = 2;
                break;
            case -1390431444:
                if (cardFunction.equals("register_card"))
                    index = 0;
                break;
        }
        switch (index) {
            case 0:
                viewModel.initBuyPrepaidCard();
                return;
            case 1:
                viewModel.initTransferToPrepaidCard();
                return;
            case 2:
                viewModel.initPayCreditCard();
                return;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {

        Bundle args = getArguments();
        // Without arguments or the "item" key, cardInfo stays null and the presenter receives
        // null.
        if (args != null && args.containsKey("item")) {
            cardInfo = JsonUtils.fromJson(args.getString("item"), TransferRequest.class);
        }

        binding.setViewModel(viewModel);
        // The presenter needs the parsed request, so it is built only after parsing and then set
        // on the binding.
        viewModel = new CardPaymentPresenter(getContext(), this, cardInfo);
        binding.setViewModel(viewModel);

        bindCardInfo();

        this.binding.confirmButton.setOnClickListener(this);
        this.binding.cancelButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        registerReceivers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_confirm;
    }

    @Override
    public void onClick(View v) {
        // Only the ok and cancel ids are handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.btn_cancel:
                navigateBack();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Receivers are removed before the base teardown, so no broadcast reaches a destroyed
        // fragment.
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showOtp(Bundle bundle) {
        // The OTP callbacks in this package pass a bundle holding trans_id, otp_status and
        // challenge_code.
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    public void showSuccess(Bundle bundle) {
        // Opening the success activity is posted through runOnUiThread, so it runs on the UI
        // thread whichever thread reports success.
        getParentNavigator().runOnUiThread(()->openActivity(CardSuccessActivity.class, bundle));
    }
}
