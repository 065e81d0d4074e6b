/*
 * Screen where the user re-enters a six-digit password to confirm locking the account. initViews
 * builds LockAccountConfirmPresenter, reads the expected password and a JSON array of suggestion
 * strings from the arguments, attaches a PasswordTextWatcher and fills the suggestion list. The
 * watcher lights the indicator dots through setIndicatorStates. On a full match it asks the
 * presenter to lock, and the presenter answers through showLoading, openFragment or showError.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.LockAccountConfirmSearchListBinding;
import com.melsavex.lienviet24h.ui.main.changepass.suggest.SuggestAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LockAccountConfirmFragment
        extends BindingFragment<LockAccountConfirmSearchListBinding, LockAccountConfirmPresenter> implements LockAccountConfirmView {

    @Override
    protected void initViews() {
        // Stays empty when the suggestion argument is missing, so the adapter still gets a
        // non-null list.
        List list = new ArrayList();
        this.viewModel = new LockAccountConfirmPresenter(this.getContext(), this);
        this.binding.setViewModel(this.viewModel);
        // Stays null when the argument is missing. The watcher then never matches, because no
        // typed text equals null.
        String password = null;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("notify-lock-account-password")) {
                password = bundle.getString("notify-lock-account-password");
            }
            if (bundle.containsKey("SUGGEST_LIST_LOCK_ACCOUNT")) {
                String suggestionsJson = bundle.getString("SUGGEST_LIST_LOCK_ACCOUNT");
                list = (List) JsonUtils.fromJsonArray(suggestionsJson, String[].class);
            }
        }
        this.setupPasswordWatcher(password);
        SuggestAdapter suggestAdapter = new SuggestAdapter(this.getContext());
        suggestAdapter.setItems(list);
        ViewUtils.setupRecyclerView(this.binding.recyclerView, suggestAdapter, false);
    }

    @Override
    protected void initData() {
        // Tapping the list area gives focus and the keyboard back to the password input.
        this.binding.layoutList.setOnClickListener(view -> {
            this.binding.searchInput.requestFocus();
            this.binding.searchInput.setFocusable(true);
            NavigationHelper.showKeyboard(this.getParentNavigator());
        });
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard opened for the password input before the fragment is torn down.
        NavigationHelper.hideKeyboard(this.getParentNavigator());
        super.onDestroy();
    }

    @Override
    public void goBack() {
        this.getParentNavigator().onBackFragment();
    }

    private void setupPasswordWatcher(String password) {
        this.binding.searchInput.requestFocus();
        this.binding.searchInput.setFocusable(true);
        NavigationHelper.showKeyboard(this.getParentNavigator());
        this.binding.searchInput.addTextChangedListener(new PasswordTextWatcher(this, password));
    }

    @Override
    public void openFragment(BaseFragment baseFragment, Bundle bundle) {
        // Each screen opened from here replaces the content of the fl_native container through the
        // parent navigator.
        this.getParentNavigator().goToFragment(R.id.fl_native, baseFragment, bundle);
    }

    /**
     * Each argument maps to one dot, from left to right: 0 paints it grey and any other value
     * paints it orange. For example, (1, 1, 0, 0, 0, 0) shows two filled dots after two typed
     * digits.
     */
    void setIndicatorStates(int first, int second, int third, int fourth, int fifth, int sixth) {
        this.binding.iconFirst.setBackgroundResource(first == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        this.binding.iconSecond.setBackgroundResource(second == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        this.binding.iconThird.setBackgroundResource(third == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        this.binding.iconFourth.setBackgroundResource(fourth == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        this.binding.iconFifth.setBackgroundResource(fifth == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        this.binding.iconSixth.setBackgroundResource(sixth == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
    }

    @Override
    public void showError(String message, String code) {
        // Confirming the dialog pops all fragments through BackAllListener, which leaves the lock
        // flow.
        this.showAlertDialog(this.getString(R.string.common_notify), message, false, new BackAllListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_account_confirm;
    }

}
