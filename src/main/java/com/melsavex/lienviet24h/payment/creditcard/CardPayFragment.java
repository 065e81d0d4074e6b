/*
 * Hosts the credit card payment screen. It builds a CardPayPresenter from the values set by
 * newInstance and the optional "item" argument, binds it to the layout, and wires the spinners,
 * radio buttons and text fields to presenter callbacks. The presenter reaches back through
 * CardPayView to move spinner selections, to open a fragment in the native container or to go
 * back.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardSourceFormBinding;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class CardPayFragment extends BindingFragment<CardSourceFormBinding, CardPayPresenter> implements CardPayView {

    private String creditCardNumber;
    private CardDetailResponse cardInfo;

    @Override
    public void selectCardIndex(int position) {
        // Posted to run later on the UI thread instead of immediately. The list observer calls
        // this right after setting cardItems, so the adapter can reach the spinner first.
        binding.spnCard.post(() -> binding.spnCard.setSelection(position));
    }

    @Override
    public void selectSourceIndex(int position) {
        // Posted for the same reason as selectCardIndex.
        binding.spnSourceMoney.post(() -> binding.spnSourceMoney.setSelection(position));
    }

    @Override
    protected void initViews() {
        String item = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("item")) {
                item = bundle.getString("item");
            }
        }
        // creditCardNumber and cardInfo stay null unless the fragment was created through
        // newInstance, and item becomes the presenter's categoryCode.
        viewModel = new CardPayPresenter(getContext(), this, creditCardNumber, cardInfo, item);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.spnSourceMoney.setOnItemSelectListener(new SourceSelectListener(CardPayFragment.this));

        binding.spnCard.setOnItemSelectListener(new CardSelectListener(CardPayFragment.this));

        // The first two radio buttons copy a stored figure into copyField and lock the fee field;
        // the third clears copyField and unlocks the fee field for free entry.
        binding.rbSecond.setOnClickListener(v -> {
            viewModel.copyCardNumber();
            binding.edtFee.setEnabled(false);
        });

        binding.rbFirst.setOnClickListener(v -> {
            viewModel.copyEmbossedName();
            binding.edtFee.setEnabled(false);
        });

        binding.rbThird.setOnClickListener(v -> {
            viewModel.clearCopyField();
            binding.edtFee.setEnabled(true);
        });

        binding.edtFee.addTextChangedListener(new FeeTextWatcher(CardPayFragment.this));
        binding.edtAmount.addTextChangedListener(new AmountTextWatcher(CardPayFragment.this));

        // Runs on every focus change of the amount field, gained or lost, and scrolls so the field
        // stays in view.
        binding.edtAmount.setOnFocusChangeListener((v, hasFocus) -> {
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.edtAmount);
        });
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    public static CardPayFragment newInstance(String creditCardNumber, CardDetailResponse cardInfo) {
        CardPayFragment fragment = new CardPayFragment();
        fragment.creditCardNumber = creditCardNumber;
        fragment.cardInfo = cardInfo;
        return fragment;
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_pay;
    }
}
