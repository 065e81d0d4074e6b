/*
 * Hosts the card refill screen. It builds the presenter from the card list and the optional "item"
 * argument, binds it to the layout, and wires both spinners and the amount field to listeners that
 * forward events to the presenter. The presenter calls back through CardRefillView to select
 * spinner positions, show dialogs, navigate and leave. The handler and runnable fields hold the
 * debounce that AmountTextWatcher manages.
 */
package com.melsavex.lienviet24h.cardrefill;

import android.os.Bundle;
import android.os.Handler;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentTransferMoneyBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.card.model.PrepaidCardAccount;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public class CardRefillFragment extends BindingFragment<FragmentTransferMoneyBinding, CardRefillPresenterImpl> implements CardRefillView {
    private List<PrepaidCardAccount> cards;
    Runnable searchRunnable;
    Handler handler;

    /**
     * The list is kept in a plain field and read in initViews. A null or empty list makes the
     * presenter call onBack right away.
     */
    public static CardRefillFragment newInstance(List<PrepaidCardAccount> cards) {
        CardRefillFragment fragment = new CardRefillFragment();
        fragment.cards = cards;
        return fragment;
    }

    @Override
    public void selectCardPosition(int position) {
        // Posted so that the selection runs after work already queued on the spinner, not inside
        // the caller. The resulting selection event reaches CardSelectListener.
        binding.spinner.post(() -> binding.spinner.setSelection(position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_refill;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // item is null when there are no arguments or no "item" key. The presenter puts it into
        // request headers as the product code.
        String item = bundle != null && bundle.containsKey("item") ? bundle.getString("item") : null;
        viewModel = new CardRefillPresenterImpl(getContext(), this, cards, item);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new SourceSelectListener(this));
        binding.spinner.setOnItemSelectListener(new CardSelectListener(this));
        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
    }

    @Override
    public void onDestroy() {
        // Drops a fee lookup still waiting in the debounce, so it cannot reach the presenter after
        // the fragment is destroyed.
        if (handler != null && searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
            handler = null;
            searchRunnable = null;
        }

        super.onDestroy();
    }

    @Override
    public void onBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void selectSourcePosition(int position) {
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(position));
    }

    @Override
    public void confirmAmount(String content, boolean isPop) {
        // When isPop is true, confirming the dialog leaves the screen. The presenter uses this
        // when no source account is selected.
        showAlertDialog("", content, false, new DelayedConfirmCallback(this, isPop));
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

}
