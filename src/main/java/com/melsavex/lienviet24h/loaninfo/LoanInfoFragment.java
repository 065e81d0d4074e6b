/*
 * Shows a read-only list of label/value rows for one loan. newInstance hands the loan detail over
 * as a field, and initViews pairs it with the service menu item parsed from the "item" argument to
 * build the presenter. The presenter builds every row while it is being constructed and pushes
 * them through showItems into the adapter that initData creates.
 */
package com.melsavex.lienviet24h.loaninfo;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BaseListBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class LoanInfoFragment extends BindingFragment<BaseListBinding, LoanInfoPresenter> implements
    LoanInfoView {

  /**
   * Adapter that renders the rows; it stays null until initData runs.
   */
  private ConfirmAdapter infoAdapter;
  private ServiceMenuItem loan = null;
  private LoanDetail loanInfo;

  /**
   * Only the detail travels through this factory; the caller must still put the JSON "item" menu
   * entry into the arguments, or initViews closes the screen.
   */
  public static LoanInfoFragment newInstance(LoanDetail loanInfo) {

    LoanInfoFragment fragment = new LoanInfoFragment();
    fragment.loanInfo = loanInfo;
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_loan_info;
  }

  @Override
  protected void initViews() {
    // Without a parseable "item" argument or a loan detail (the field is not kept when the
    // fragment is recreated) no presenter is created and the screen pops itself.
    Bundle args = getArguments();
    if (args != null && args.containsKey("item")) {
      loan = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
    }
    // The presenter needs both halves: the menu item for the title and the detail for the rows.
    if (loan != null && loanInfo != null) {
      viewModel = new LoanInfoPresenter(getParentNavigator(), this, loan, loanInfo);
      binding.setViewModel(viewModel);
    } else {
      goBack();
    }
  }

  @Override
  protected void initData() {
    // Rows reuse the adapter from the confirmation screens.
    infoAdapter = new ConfirmAdapter(getParentNavigator());
    ViewUtils.setupRecyclerView(binding.recyclerView, infoAdapter, false);
  }

  @Override
  public void goBack() {
    getParentNavigator().onBackFragment();
  }

  @Override
  public void showItems(List<DisplayItem> items) {
    // The guard covers calls made before initData has created the adapter; such items are not kept
    // anywhere.
    if (infoAdapter != null) {
      infoAdapter.setItems(items);
    }
  }
}
