/*
 * Screen that shows an account or loan statement. A static factory stores the account list, the
 * loan list and the account type in fields. The fragment then builds a StatementPresenter from
 * them and binds it to the layout. Spinner listeners and two date-picker triggers send user
 * choices to that presenter. The presenter calls back through StatementView to fill the record
 * list and to preselect spinner rows.
 */
package com.melsavex.lienviet24h.statement;

import android.annotation.SuppressLint;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.StatementSpinnerListBinding;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.model.TransactionRecord;
import com.melsavex.lienviet24h.card.detail.DatePickerDialogFragment;
import com.melsavex.lienviet24h.statement.adapter.AccountStatementAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class AccountStatementFragment extends BindingFragment<StatementSpinnerListBinding, StatementPresenter>
        implements StatementView {

    /**
     * Created in initViews, so showStatements ignores records that arrive before that.
     */
    private AccountStatementAdapter statementAdapter;

    private List<Account> accounts;
    private List<AccountInfo> loans;
    private String accountType;
    private Long startDate;
    private Long endDate;

    /**
     * currentField 0 edits the start date and any other value edits the end date. Both current
     * dates go to the dialog, so it opens with the existing range.
     */
    private void pickDate(final int currentField) {
        final DatePickerDialogFragment frag = DatePickerDialogFragment.newInstance(currentField, startDate, endDate);
        frag.setCancelable(false);
        // The result is written back to the field the dialog reports, and its dd/MM/yyyy text goes
        // into the matching label.
        frag.setListener((fieldId, selectDate) -> {
            formatDate(selectDate);
            if (fieldId == 0) {
                startDate = selectDate;
                binding.titleText.setText(formatDate(startDate));
            } else {
                endDate = selectDate;
                binding.messageText.setText(formatDate(endDate));
            }
        });
        frag.show(getParentFragmentManager(), getTag());
    }

    @Override
    public void showStatements(List<TransactionRecord> items) {
        if (statementAdapter != null) {
            statementAdapter.setItems(items);
        }
    }

    @Override
    public void selectLoan(int index) {
        // The presenter calls this while it is being constructed inside initViews, so post runs
        // setSelection later on the UI thread rather than during setup.
        binding.spinnerThree.post(() -> {
            binding.spinnerThree.setSelection(index);
        });
    }

    @Override
    protected void initViews() {
        // The constructor fills the spinners and may request selections right away, so the binding
        // must already exist here.
        viewModel = new StatementPresenter(getContext(), this, accounts, loans, accountType);
        binding.setViewModel(viewModel);

        statementAdapter = new AccountStatementAdapter(getContext());
        ViewUtils.setupRecyclerView(binding.recyclerView, statementAdapter, false);
    }

    @Override
    protected void initData() {
        // The two-spinner and three-spinner listeners carry account and loan choices, and the
        // one-spinner listener carries the period choice.
        binding.spinnerTwo.setOnItemSelectListener(new AccountSelectListener(this));
        binding.spinnerThree.setOnItemSelectListener(new LoanSelectListener(this));
        binding.spinnerOne.setOnItemSelectListener(new PeriodSelectListener(this));

        // The content layout picks the start date (field 0) and the container picks the end date
        // (field 1).
        binding.contentLayout.setOnClickListener(v -> pickDate(0));
        binding.container.setOnClickListener(v -> pickDate(1));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * Values are kept in plain fields, not fragment arguments. The presenter reads them only when
     * initViews runs. A null loans list puts the presenter in account mode.
     */
    public static AccountStatementFragment newInstance(List<Account> accounts, List<AccountInfo> loans, String accountType) {
        AccountStatementFragment fragment = new AccountStatementFragment();
        fragment.accounts = accounts;
        fragment.loans = loans;
        fragment.accountType = accountType;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_acc_state;
    }

    @Override
    public void selectAccount(int index) {
        // Deferred with post for the same reason as selectLoan.
        binding.spinnerTwo.post(() -> {
            binding.spinnerTwo.setSelection(index);
        });
    }

    /**
     * Formats epoch milliseconds as day/month/year, using the default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatDate(Long timestamp) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormatter.format(timestamp);
    }
}
