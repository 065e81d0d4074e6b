/*
 * Confirmation screen shown after the account is locked. Its presenter supplies the title, a
 * timestamp and phone numbers loaded asynchronously; the numbers arrive through showPhoneNumbers
 * and are appended to the list held for the suggestion adapter. Leaving by the back key or through
 * the presenter logs the user out and pops every fragment.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.AccountLockSuccessBinding;
import com.melsavex.lienviet24h.ui.main.changepass.suggest.SuggestAdapter;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LockAccountSuccessFragment
        extends BindingFragment<AccountLockSuccessBinding, LockAccountSuccessPresenter>
        implements LockAccountSuccessView, View.OnClickListener {
    private List<String> phoneNumbers;

    private void callHotline() {
        // Opens the dialer with a fixed hotline number instead of placing the call, so no call
        // permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:18000100"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    @Override
    protected void initViews() {
        this.viewModel = new LockAccountSuccessPresenter(this.getContext(), this);
        this.binding.setViewModel(this.viewModel);
        SuggestAdapter suggestAdapter = new SuggestAdapter(this.getContext());
        suggestAdapter.setItems(this.phoneNumbers);
        ViewUtils.setupRecyclerView(this.binding.recyclerView, suggestAdapter, false);
    }

    @Override
    protected void initData() {
        NavigationHelper.hideKeyboard(this.getParentNavigator());
        this.phoneNumbers = new ArrayList<String>();
    }

    @Override
    public void onClick(View v) {
        // Only the call button is handled; clicks from other views are ignored.
        if (v.getId() == R.id.ll_button_call) {
            this.callHotline();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getView() != null) {
            // The root view must be focusable and focused to receive the key events for the
            // listener below.
            this.getView().setFocusableInTouchMode(true);
            this.getView().requestFocus();
            // Back key released
            this.getView().setOnKeyListener((v, keyCode, event) -> {
                // Acting only on key release runs this once per press, not on both down and up.
                // Returning true consumes the event so default back handling does not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    this.backToHome();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void backToHome() {
        // Broadcasts logout before popping, so the user leaves the locked session and not just
        // this screen.
        NavigationHelper.broadcastLogout(this.getParentNavigator());
        this.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void showPhoneNumbers(List<String> list) {
        this.phoneNumbers.addAll(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_account_success;
    }

}
