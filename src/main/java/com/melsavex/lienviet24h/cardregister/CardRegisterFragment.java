/*
 * Screen for registering a card: the user picks a gender option, enters full name and email,
 * chooses an issuing branch in a separate fragment, picks a source account and an amount, and
 * agrees to the terms. The fragment owns the form state and validation. CardRegisterPresenterImpl,
 * held as viewModel, loads the source accounts, the balances and the promotion quote. Helper
 * classes in this package write into the package-private fields selectedGender and selectedSource
 * and call into the presenter. A valid submission becomes a TransferRequest passed to loadPromo;
 * PromoObserver opens the confirm step, and a local broadcast closes this screen once registration
 * is confirmed.
 */
package com.melsavex.lienviet24h.cardregister;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ActivityTransferBinding;
import com.melsavex.lienviet24h.config.ServiceMode;
import com.melsavex.lienviet24h.model.BranchInfo;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.card.model.AccountInfo;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.ui.selectbranch.SelectBranchFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/**
 * Initiate a request to register a card of "My card" service.
 */
public class CardRegisterFragment extends BindingFragment<ActivityTransferBinding, CardRegisterPresenterImpl>
        implements CardRegisterView, View.OnClickListener {
    /**
     * Kept so onDestroy can unregister the same receiver instance that initData registered.
     */
    private FlaggedReceiver confirmReceiver;
    /**
     * Set by GenderSelectListener and copied into the request as the buy-for model without a null
     * check.
     */
    AccountInfo selectedGender;
    /**
     * Set by SourceSelectListener; submission stops while it is null.
     */
    TransferAccount selectedSource;
    /**
     * Filled from the JSON returned by SelectBranchFragment; submission stops while it is null.
     */
    private BranchInfo selectedBranch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_register;
    }

    public static CardRegisterFragment newInstance() {
        return new CardRegisterFragment();
    }

    @Override
    public void selectSourceItem(int position) {
        // Posted to the spinner's message queue so the selection is applied on a later UI-thread
        // pass, not inside the network callback that asks for it.
        binding.spinnerSource.post(() -> binding.spinnerSource.setSelection(position));
    }

    @Override
    protected void initViews() {
        // The optional "item" string argument becomes the presenter's customerId, which is sent as
        // the product code of the source and balance requests; it stays null when there are no
        // arguments or no such key.
        String id = null;
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {
            id = args.getString("item");
        }
        // viewModel is assigned only here; the listeners and helper classes in this package read
        // it when they fire.
        this.viewModel = new CardRegisterPresenterImpl(this.getContext(), this, id);
        binding.setViewModel(this.viewModel);
        binding.spinnerCustom.setSelectedItem(0);
        // Starts the source account request; SourceAccountsObserver fills the spinner and may
        // preselect a default entry.
        viewModel.loadSourceAccounts();
    }

    @Override
    protected void initData() {
        // Listens for the confirmed-registration broadcast; its onReceive closes this screen.
        confirmReceiver = new RegisterConfirmReceiver(this);
        LocalBroadcastHelper.getInstance(this.getContext()).registerReceiver(confirmReceiver, new IntentFilter("notify-confirmed-register-card"));

        binding.tvTitle.setOnClickListener(this);
        binding.btnPrimary.setOnClickListener(this);
        binding.btnSecondary.setOnClickListener(this);
        binding.tvFooter.setOnClickListener(this);
        binding.spinnerCustom.setOnItemSelectListener(new GenderSelectListener(this));
        binding.spinnerSource.setOnItemSelectListener(new SourceSelectListener(this));

        // The two radio groups together act as a single choice of amount
        binding.rgFirst.setOnCheckedChangeListener((radioGroup, i) -> {
            // The guard goes on only while one of these three buttons is checked. A callback with
            // none of them checked, such as one fired by clearCheck from the other group, neither
            // clears that group back nor overwrites the amount text.
            if (binding.rbFirst.isChecked() || binding.rbThird.isChecked()
                    || binding.rbFourth.isChecked()) {
                binding.rgSecond.clearCheck();
                selectAmount();
            }
        });
        // Same as the first group's listener, for the other three amounts.
        binding.rgSecond.setOnCheckedChangeListener((radioGroup, i) -> {
            if (binding.rbSixth.isChecked() || binding.rbSecond.isChecked()
                    || binding.rbFifth.isChecked()) {
                binding.rgFirst.clearCheck();
                selectAmount();
            }
        });

        // Each text change, whether typed or set by selectAmount, updates the field's typeface and
        // the presenter's hasAmount flag.
        binding.inputCurrency.addTextChangedListener(new AmountTextWatcher(this));
    }

    @Override
    public void showAvailableBalance(String balance) {
        binding.spinnerSource.setAvailableBalance(balance);
    }

    @Override
    public void onClick(View view) {
        // Views whose id matches none of these cases are ignored.
        switch (view.getId()) {
            case R.id.tv_branch:
                chooseBranch();
                break;

            case R.id.btn_cancel:
                closeScreen();
                break;

            case R.id.btn_ok:
                submitRegistration();
                break;
        }
    }

    private void chooseBranch() {
        BaseFragment fragment = new SelectBranchFragment();
        // The result is applied only on RESULT_OK with an "item" extra that parses to a
        // BranchInfo; in any other case the earlier branch choice and footer text stay as they
        // were.
        fragment.setResultListener((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.hasExtra("item")) {
                    selectedBranch = JsonUtils.fromJson(data.getStringExtra("item"), BranchInfo.class);
                    if (selectedBranch != null) {
                        binding.tvFooter.setText(selectedBranch.getBranchName());
                    }
                }
            }
        });
        showFragment(fragment, null);
    }

    /**
     * Copies the amount string resource of whichever radio button is checked into the amount
     * field; if none is checked, the field is left unchanged.
     */
    private void selectAmount() {
        if (binding.rbFirst.isChecked()) {
            binding.inputCurrency.setText(getString(R.string.my_card_register_total_amount_100));
        } else if (binding.rbThird.isChecked()) {
            binding.inputCurrency.setText(getString(R.string.my_card_register_total_amount_200));
        } else if (binding.rbFourth.isChecked()) {
            binding.inputCurrency.setText(getString(R.string.my_card_register_total_amount_300));
        } else if (binding.rbSixth.isChecked()) {
            binding.inputCurrency.setText(getString(R.string.my_card_register_total_amount_500));
        } else if (binding.rbSecond.isChecked()) {
            binding.inputCurrency.setText(getString(R.string.my_card_register_total_amount_1000));
        } else if (binding.rbFifth.isChecked()) {
            binding.inputCurrency.setText(getString(R.string.my_card_register_total_amount_3000));
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, which shows one message: full
     * name, email presence and format, branch, source account, amount ceiling, then agreement to
     * the terms.
     */
    private void submitRegistration() {
        String fullName = binding.etNote.getText().toString();
        if (TextUtils.isEmpty(fullName)) {
            showMessage(getString(R.string.common_full_name_empty));
            return;
        }
        // The email is read from etAmount.
        String email = binding.etAmount.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showMessage(getString(R.string.common_email_empty));
            return;
        } else if (!email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
            showMessage(getString(R.string.common_email_malformed));
            return;
        }

        if (selectedBranch == null) {
            showMessage(getString(R.string.common_not_select_card_issuer));
            return;
        }

        if (selectedSource == null) {
            showMessage(getString(R.string.common_not_select_source_of_money));
            return;
        }

        // The amount sent on is the digits-only form of the field text, checked against a ceiling
        // of 5,000,000: 5000000 passes and 5000001 is rejected.
        String amount = FormatUtils.extractDigits(binding.inputCurrency.getText() + "");
        long tmpAmount = AppUtils.parseLongSafe(amount);
        if (tmpAmount > 5000000L) {
            showMessage(getString(R.string.my_card_input_money_refill_max));
            return;
        }

        if (!binding.cbAgree.isChecked()) {
            showMessage(getString(R.string.my_card_not_agree_term_of_service));
            return;
        }

        // The request carries fixed function and card type values plus every form value;
        // PromoObserver adds the fee, the total amount and the time later.
        TransferRequest model = new TransferRequest();
        model.setCardFunction("register_card");
        model.setCardType(ServiceMode.PVD.name());
        model.setBuyForModel(selectedGender);
        model.setFullName(fullName);
        model.setEmail(email);
        model.setBranchModel(selectedBranch);
        model.setAmount(amount);
        model.setSourceBankAccount(selectedSource);

        // Shows loading and, on a reply with a non-empty promotion list, opens the confirm
        // fragment with this request.
        viewModel.loadPromo(amount, model);
    }

    @Override
    public void onDestroy() {
        // Unregistration runs only if initData registered a receiver; any exception is printed and
        // super.onDestroy still runs.
        if (confirmReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(confirmReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDestroy();
    }

    @Override
    public void closeScreen() {
        finishWithResult();
    }

    @Override
    public void showFragment(BaseFragment fragment, Bundle args) {
        // Every child screen opened by this fragment or its presenter goes into the fl_native
        // container of the parent navigator.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }
}
