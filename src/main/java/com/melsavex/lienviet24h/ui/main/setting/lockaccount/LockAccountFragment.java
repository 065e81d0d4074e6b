/*
 * Screen for entering a six-digit password to lock the account. On start the hidden search input
 * gets focus and the keyboard opens. PinTextWatcher fills one dot per digit and calls
 * onPasswordEntered on the sixth, which opens LockAccountConfirmFragment with the password and any
 * suggestions. Suggestions arrive from the presenter through showSuggestions and are added to a
 * list created in initData.
 */
package com.melsavex.lienviet24h.ui.main.setting.lockaccount;

import android.app.Activity;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.LockAccountBinding;
import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount.LockAccountConfirmFragment;
import com.melsavex.lienviet24h.ui.main.changepass.suggest.SuggestAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LockAccountFragment extends BindingFragment<LockAccountBinding, LockAccountPresenterImpl> implements LockAccountView {
  private List<String> suggestions;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_lock_account;
  }

  @Override
  protected void initViews() {
    // Constructing the presenter also starts loading suggestions.
    viewModel = new LockAccountPresenterImpl(getContext(), this);
    binding.setViewModel(viewModel);
    SuggestAdapter adapter = new SuggestAdapter(getContext());
    adapter.setItems(suggestions);
    ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
  }

  @Override
  protected void initData() {
    binding.searchInput.requestFocus();
    binding.searchInput.setFocusable(true);
    NavigationHelper.showKeyboard(getParentNavigator());
    setupPinInput();
    // Tapping the keypad area gives focus back to the input and reopens the keyboard.
    binding.keyboardArea.setOnClickListener(view -> {
      binding.searchInput.requestFocus();
      binding.searchInput.setFocusable(true);
      NavigationHelper.showKeyboard(getParentNavigator());
    });
    // Created empty here. showSuggestions appends to this list rather than replacing it.
    suggestions = new ArrayList<>();
  }

  @Override
  public void onDestroy() {
    // The keyboard opened in initData is hidden again when the fragment is destroyed.
    NavigationHelper.hideKeyboard(getParentNavigator());
    super.onDestroy();
  }

  @Override
  public void onBack() {
    getParentNavigator().onBackFragment();
  }

  private void setupPinInput() {
    binding.searchInput.addTextChangedListener(new PinTextWatcher(this));
  }

  void updateCircles(int dot1, int dot2, int dot3, int dot4, int dot5, int dot6) {
    // For each argument, 0 gives an empty grey dot and any other value gives a filled orange dot.
    binding.dot1.setBackgroundResource(dot1 == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
    binding.dot2.setBackgroundResource(dot2 == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
    binding.dot3.setBackgroundResource(dot3 == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
    binding.dot4.setBackgroundResource(dot4 == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
    binding.dot5.setBackgroundResource(dot5 == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
    binding.dot6.setBackgroundResource(dot6 == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
  }

  public void openFragment(BaseFragment fragment, Bundle bundle) {
    // The keyboard is hidden before navigating to the next screen.
    NavigationHelper.hideKeyboard(getParentNavigator());
    getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
  }

  final void onPasswordEntered(String password) {
    Bundle bundle = new Bundle();
    bundle.putString("notify-lock-account-password", password);
    // The suggestions are serialized to JSON only when the list is non-empty. Otherwise the key is
    // left out of the bundle.
    if (suggestions != null && suggestions.size() > 0) {
      bundle.putString("SUGGEST_LIST_LOCK_ACCOUNT", JsonUtils.toJson(suggestions));
    }
    openFragment(new LockAccountConfirmFragment(), bundle);
  }

  @Override
  public void showSuggestions(List<String> suggestions) {
    this.suggestions.addAll(suggestions);
  }
}
