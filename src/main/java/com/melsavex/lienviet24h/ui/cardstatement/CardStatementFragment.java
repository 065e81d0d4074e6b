/*
 * Screen that lists a card's statements and opens a statement's report when one is tapped.
 * initViews builds the presenter with accountId, binds it and starts the first load with
 * cardNumber. initData wires the adapter, whose item taps call loadReport, and pull-to-refresh,
 * which reloads the list with the same cardNumber. The presenter calls back into showStatements,
 * showMessage and the navigation methods.
 */
package com.melsavex.lienviet24h.ui.cardstatement;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RefreshListBinding;
import com.melsavex.lienviet24h.model.AccountStatement;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.statement.adapter2.StatementAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class CardStatementFragment extends BindingFragment<RefreshListBinding, CardStatementPresenterImpl> implements CardStatementView {
    private String cardNumber;
    private String accountId;
    private StatementAdapter statementAdapter;

    /**
     * Both values are stored on the new instance: accountId later goes to the presenter's
     * constructor, and cardNumber to every list load.
     */
    public static CardStatementFragment newInstance(String cardNumber, String accountId) {
        CardStatementFragment fragment = new CardStatementFragment();
        fragment.cardNumber = cardNumber;
        fragment.accountId = accountId;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_statement;
    }

    @Override
    protected void initViews() {
        viewModel = new CardStatementPresenterImpl(getContext(), this, accountId);
        binding.setViewModel(viewModel);
        viewModel.loadStatements(cardNumber);
    }

    @Override
    protected void initData() {
        statementAdapter = new StatementAdapter(getContext());
        statementAdapter.setListener(id -> viewModel.loadReport(id));
        ViewUtils.setupRecyclerView(binding.list, statementAdapter, false);

        //refresh
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The refresh layout's spinner is dismissed at once, because the presenter shows its
            // own loading indicator for the reload.
            binding.refreshLayout.setRefreshing(false);
            viewModel.loadStatements(cardNumber);
        });
    }

    @Override
    public void showMessage(String message) {
        // Confirming this dialog runs AlertDialogListener.onConfirm, which navigates back, so an
        // acknowledged error also leaves the screen.
        getParentNavigator().showAlertDialog(message, new AlertDialogListener(CardStatementFragment.this));
    }

    @Override
    public void showStatements(List<AccountStatement> items) {
        // header row on top of the list
        AccountStatement headerItem = new AccountStatement();
        // View type 0 marks the header item. Adding it at index 0 shifts every statement down by
        // one, so three statements become four adapter items. The list must be mutable because the
        // header is added in place.
        headerItem.setViewType(0);
        items.add(0, headerItem);
        statementAdapter.setItems(items);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle data) {
        // Pushes the fragment into the fl_native container; the report subscriber passes null for
        // the data.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
    }
}
