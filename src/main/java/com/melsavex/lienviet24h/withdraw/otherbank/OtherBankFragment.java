/*
 * Hosts the withdraw-to-other-bank form. It wires the spinners and the amount input to the
 * presenter through listener classes and carries out the presenter's requests for messages,
 * navigation and preselection. Its presenter comes either from a menu item passed as JSON in the
 * "item" argument or, when created by newInstance with a code, from a local lookup answered by
 * CardLookupCallback. Lookup subscriptions are cleared when the view is destroyed.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import android.os.Bundle;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.binding.WithdrawCurrencyFormBinding;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.linkdomesticbank.DomesticBankLinkFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;

public class OtherBankFragment extends BindingFragment<WithdrawCurrencyFormBinding, OtherBankPresenter> implements OtherBankViewContract {

    private String bankCode;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void selectTargetAt(int index) {
        // Posting runs the selection after the current UI-thread work, such as the adapter refill
        // that comes just before this call in AccountListCallback.
        binding.targetSpinner.post(() -> binding.targetSpinner.setSelection(index));
    }

    @Override
    public void navigateNext() {
        // Pops this screen first, then opens the link screen.
        goBack();
        goToFragment(new DomesticBankLinkFragment(), null);
    }

    @Override
    public void selectSourceAt(int index) {
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(index));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_draw_other_bank_by_card;
    }

    @Override
    protected void initViews() {
        // bankCode is set only by newInstance, so an empty code means the menu item must arrive in
        // the arguments.
        if (TextUtils.isEmpty(this.bankCode)) {
            ServiceMenuItem item = null;
            Bundle args = getArguments();
            if (args != null && args.containsKey("item")) {
                item = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
            }
            // A null item, from missing arguments or a missing key, makes initPresenter go back.
            initPresenter(item);
        } else {
            lookupCard(this.bankCode);
        }
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new SourceSelectListener(this));
        binding.targetSpinner.setOnItemSelectListener(new TargetSelectListener(this));
        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        // The listener ignores hasFocus, so the scroll helper runs both when the field gains focus
        // and when it loses it.
        binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> {
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.amountInput);
        });
    }

    private void lookupCard(String code) {
        ProductCategoryDbItem filter = new ProductCategoryDbItem();
        // The filter pairs the device id as system code with the bank code as category.
        filter.setSystemCode(MFPApplication.getUniqueDeviceId());
        filter.setCategoryCode(code);
        rx.Subscription subscription = StoryRepository.getInstance().refreshFilter(filter).subscribe(new CardLookupCallback(this));
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes any pending lookup so CardLookupCallback cannot reach a destroyed
        // view, and it leaves the composite usable afterwards.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    void initPresenter(ServiceMenuItem bankItem) {
        if (bankItem != null) {
            // Each call builds a fresh presenter, which starts the account-list request from its
            // constructor, and the listeners read fragment.viewModel each time so they follow the
            // new one.
            viewModel = new OtherBankPresenter(getContext(), this, bankItem);
            binding.setViewModel(viewModel);
        } else {
            goBack();
        }
    }

    public static OtherBankFragment newInstance(String code) {
        OtherBankFragment fragment = new OtherBankFragment();
        // The code is kept only in a plain field, not in the arguments Bundle.
        fragment.bankCode = code;
        return fragment;
    }

    @Override
    public void goToFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }
}
