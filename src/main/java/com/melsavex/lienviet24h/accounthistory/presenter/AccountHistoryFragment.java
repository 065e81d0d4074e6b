/*
 * Shows an account's transaction history and forwards the user's filter choices to an
 * AccountHistoryPresenter. newInstance stores the account number, account list and period list,
 * and initViews later hands them to the presenter it creates. initData connects four spinners to
 * small listener classes that call the presenter, and connects two layouts to a date picker. The
 * presenter answers through the HistoryView methods here: selecting spinner items, filling the
 * list, showing alerts and going back. The spinner listeners read viewModel, which is only
 * assigned in initViews.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import android.annotation.SuppressLint;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FilterFormBinding;
import app.util.JsBridge;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.model.TransactionResult;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.card.detail.DatePickerDialogFragment;
import com.melsavex.lienviet24h.accounthistory.adapter.TransactionHistoryAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;

public class AccountHistoryFragment extends BindingFragment<FilterFormBinding, AccountHistoryPresenter> implements HistoryView {
    /**
     * Picked dates as millisecond timestamps, since formatDate passes them to SimpleDateFormat as
     * Numbers. Both stay null until a date is chosen, and both are handed back to the picker each
     * time it opens.
     */
    private Long fromDate;
    private Long toDate;
    private TransactionHistoryAdapter historyAdapter;
    private String accountNumber;
    private List<Account> accounts;
    private List<AccountInfo> periods;

    @Override
    public void selectFirstSpinnerItem(int position) {
        // Posting defers setSelection to the spinner's UI queue, so the presenter can call this
        // before the spinner has finished laying out.
        binding.spinnerFour.post(() -> binding.spinnerFour.setSelection(position));
    }

    @Override
    protected void initViews() {
        // Uses the fields set by newInstance, so a fragment built any other way passes nulls to
        // the presenter.
        viewModel = new AccountHistoryPresenter(getContext(), this, accountNumber, accounts, periods);
        binding.setViewModel(viewModel);

        historyAdapter = new TransactionHistoryAdapter(getContext());
        // accountNumber is the account the screen was opened for, while getSelectedAccountNo gives
        // the presenter's current selection, so the two can differ.
        historyAdapter.setOnItemClickListener(item -> {
            try {
                JsBridge.callFunction("TransDetailHistory.getTransactionById", item.getTransId(),
                        item.getProductCode(),
                        item.getProductId(),
                        item.getProductCategoryCode(),
                        accountNumber,
                        viewModel.getSelectedAccountNo());
            } catch (JSONException e) {
                // A JSONException is only printed, so the click then has no visible effect.
                e.printStackTrace();
            }
        });
        ViewUtils.setupRecyclerView(binding.recyclerView, historyAdapter, false);
    }

    @Override
    protected void initData() {
        binding.spinnerThree.setOnItemSelectListener(new FromAccountSpinnerListener(this));
        binding.spinnerFour.setOnItemSelectListener(new PeriodSpinnerListener(this));
        binding.spinnerOne.setOnItemSelectListener(new CurrencySpinnerListener(this));
        binding.spinnerTwo.setOnItemSelectListener(new BranchSpinnerListener(this));
        // Index 0 edits the from date and index 1 the to date, matching the branch in pickDate's
        // listener.
        binding.contentLayout.setOnClickListener(v -> pickDate(0));
        binding.headerLayout.setOnClickListener(v -> pickDate(1));
    }

    @Override
    public void showTransactions(List<TransactionResult> history) {
        if (historyAdapter != null) {
            historyAdapter.setItems(history);
        }
    }

    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    public static AccountHistoryFragment newInstance(String accountNumber, List<Account> accounts, List<AccountInfo> periods) {
        AccountHistoryFragment fragment = new AccountHistoryFragment();
        fragment.accountNumber = accountNumber;
        fragment.accounts = accounts;
        fragment.periods = periods;
        return fragment;
    }

    private void pickDate(int which) {
        // The current dates go in so the picker can start from them; either may still be null.
        DatePickerDialogFragment newFragment = DatePickerDialogFragment.newInstance(which, fromDate, toDate);
        // Not cancelable, so the dialog can't be dismissed by tapping outside it or by pressing
        // back.
        newFragment.setCancelable(false);
        newFragment.setListener((i, date) -> {
            formatDate(date);
            // Any index other than 0 is treated as the to date.
            if (i == 0) {
                fromDate = date;
                binding.labelOne.setText(formatDate(fromDate));
            } else {
                toDate = date;
                binding.labelTwo.setText(formatDate(toDate));
            }
        });
        newFragment.show(getParentFragmentManager(), getTag());
    }

    @Override
    public void selectSecondSpinnerItem(int position) {
        // Posted for the same reason as selectFirstSpinnerItem; this one drives spinnerThree, the
        // account spinner.
        binding.spinnerThree.post(() -> binding.spinnerThree.setSelection(position));
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(Long date) {
        // A new formatter is built on each call, using the default time zone and zero-padded day
        // and month. A null argument makes SimpleDateFormat throw IllegalArgumentException, which
        // is why callers pass only a date the picker has just returned.
        return new SimpleDateFormat("dd/MM/yyyy").format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_acc_history;
    }
}
