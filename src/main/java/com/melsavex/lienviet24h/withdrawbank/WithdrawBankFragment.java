/*
 * Hosts the withdraw-to-bank screen. It reads the service item from its arguments, creates the
 * presenter and binds it to the layout, then wires the amount input, both spinners and two buttons
 * back to that presenter. It also carries out the presenter's view calls: messages, spinner
 * preselection, navigation inside the parent navigator and opening the location activity. Message
 * and selection calls are moved to the UI thread through the parent navigator before they touch
 * views.
 */
package com.melsavex.lienviet24h.withdrawbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.TransferConfirmBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

/**
 * Withdraw bank.
 */
public class WithdrawBankFragment extends BindingFragment<TransferConfirmBinding, WithdrawBankPresenter>
    implements WithdrawBankView {

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_with_draw_ewallet_to_bank;
  }

  @Override
  public void setupToolbar() {
    binding.toolbar.setBackVisible(true);
    binding.toolbar.setTitle(getString(R.string.link_card_bank_title));
  }

  @Override
  protected void initViews() {
    final Bundle bundle = getArguments();
    ServiceMenuItem item = null;

    if (bundle != null && bundle.containsKey("item")) {
      item = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
    }

    // With no item there is no category code for the presenter, so the screen goes back instead of
    // building one.
    if (item != null) {
      viewModel = new WithdrawBankPresenter(this.getContext(), this, item);
      binding.setViewModel(viewModel);
    } else {
      goBack();
    }
  }

  @Override
  protected void initData() {
    binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));

    binding.sourceSpinner.setOnItemSelectListener(new SourceSelectListener(this));
    binding.destSpinner.setOnItemSelectListener(new TargetSelectListener(this));

    // The focus flag is ignored, so the scroll view is adjusted both when the amount field gains
    // focus and when it loses it.
    binding.amountInput.setOnFocusChangeListener((view, hasFocus) -> {
      NavigationHelper.keepEditTextVisible(binding.scrollView, binding.amountInput);
    });

    binding.btnSecondary.setOnClickListener(new NavigateClickListener(this));

    // location
    binding.btnTertiary.setOnClickListener(new LocationClickListener(this));
  }

  @Override
  public void showMessage(String message) {
    getParentNavigator().runOnUiThread(() -> showAlert(message));
  }

  @Override
  public void selectTargetItem(int index) {
    // The selection is queued with post on the spinner, so it runs after any work already queued
    // for that view.
    getParentNavigator().runOnUiThread(() -> binding.destSpinner.post(() -> {
      binding.destSpinner.setSelection(index);
    }));
  }

  @Override
  public void goBack() {
    getParentNavigator().onBackFragment();
  }

  @Override
  public void navigateTo(BaseFragment fragment, Bundle bundle) {
    getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
  }

  @Override
  public void openLocation(Bundle bundle) {
    openActivity(LocationActivity.class, bundle);
  }

  @Override
  public void selectSourceItem(int index) {
    getParentNavigator().runOnUiThread(() -> binding.sourceSpinner.post(() -> {
      binding.sourceSpinner.setSelection(index);
    }));
  }
}
