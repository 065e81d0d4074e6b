/*
 * Deposit form that moves money from a linked source account. initViews reads a category code from
 * the "item" argument and loads the matching product category. SourceAccountCallback then turns
 * the first match into a service item and calls setupPresenter, which builds and binds the
 * presenter. initData attaches the spinner, amount and next-button listeners, which reach the
 * presenter through viewModel. The debounce fields are shared with AmountTextWatcher, and
 * onDestroy cancels both the pending fee timer and the category load.
 */
package com.melsavex.lienviet24h.deposit.woori;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.binding.WooriTransferFormBinding;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;

import rx.Subscription;

public class DepositWooriFragment extends BindingFragment<WooriTransferFormBinding, DepositWooriPresenter> implements DepositWooriView {
    /**
     * These fields are written by AmountTextWatcher and are null when no fee lookup is pending.
     */
    Handler debounceHandler;
    Runnable debounceRunnable;
    /**
     * Holds only the category lookup; the presenter keeps its own subscriptions.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    public void showEmptyState() {
        // The empty state hides the detail and input sections and shows the footer, whose next
        // button opens the account-linking screen.
        binding.toolbar.setBackVisible(true);
        binding.toolbar.setTitle(getString(R.string.link_woori_bank_account_title));
        binding.detailLayout.setVisibility(View.GONE);
        binding.inputLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();

        if (args != null && args.containsKey("item")) {
            // The "item" argument is used directly as a category code here.
            String loanCode = args.getString("item");
            loadAccount(loanCode);
        } else {
            // Without the argument there is nothing to look up, so the screen leaves at once.
            navigateBack();
        }
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new SpinnerSelectListener(this));

        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));

        binding.nextButton.setOnClickListener(new SourceNextClick(this));
    }

    @Override
    public void onDestroy() {
        // Cancelling before super keeps a queued fee lookup from reaching the presenter after the
        // screen is destroyed.
        if (debounceHandler != null && debounceRunnable != null) {
            debounceHandler.removeCallbacks(debounceRunnable);
            debounceHandler = null;
            debounceRunnable = null;
        }
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void showMessage(String content) {
        showAlert(content);
    }

    @Override
    public void navigateBack() {
        this.getParentNavigator().onBackFragment();
    }

    void setupPresenter(ServiceMenuItem item) {
        if (item != null) {
            // The presenter's constructor immediately starts loading source accounts, so the view
            // must be ready for showLoading here.
            viewModel = new DepositWooriPresenter(getContext(), this, item);
            binding.setViewModel(viewModel);
        } else {
            navigateBack();
        }
    }

    private void loadAccount(String code) {
        ProductCategoryDbItem filter = new ProductCategoryDbItem();
        filter.setCategoryCode(code);
        filter.setDisplay("N");
        // Results go to SourceAccountCallback, which navigates back when no row comes back.
        Subscription disposable = StoryRepository.getInstance().loadByFilter(filter)
                .subscribe(new SourceAccountCallback(this));
        subscriptions.add(disposable);
    }

    @Override
    public void selectSpinnerItem(int pos) {
        // Posting runs the selection on a later turn of the UI thread, after the current callback
        // returns.
        binding.sourceSpinner.post(() -> {
            binding.sourceSpinner.setSelection(pos);
        });
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle args) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_money_from_woori;
    }
}
