/*
 * Runs the screen that unlocks a customer with a six-digit code. initData builds the presenter
 * from the "item" extra. The text watcher fills six indicator dots as digits are typed and submits
 * the code at six, and the presenter's results come back through the view contract methods. An
 * error shows an alert whose listener picks, by error code, whether to clear and refocus the input
 * or close the screen. The forgot-password screen is opened for a result so that coming back from
 * it brings the keyboard back.
 */
package com.melsavex.lienviet24h.ui.unlockaccount;

import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.UnlockAccountBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.unlockaccount.forgotpasswordlockaccount.ForgotPassWordLockAccountActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class UnLockAccountActivity extends BindingActivity<UnlockAccountBinding, UnLockAccountPresenter> implements UnLockAccountViewContract {

        /**
         * Request code for the forgot-password screen, matched in onActivityResult.
         */
        public final int requestCode = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from that screen reopens the keyboard, whatever resultCode it carries,
        // including a finish through back.
        if (requestCode == this.requestCode)
            NavigationHelper.showKeyboard(this);
    }

    @Override
    public void openForgotPassword() {
        openActivityForResult(ForgotPassWordLockAccountActivity.class, null, requestCode);
    }

        @Override
    public void showError(String message, String errorCode) {
        hideKeyboard();
        // The error code goes to the listener so that the confirm button can act differently for
        // each error.
        showAlertDialog(getString(R.string.common_notify), message, false, new UnLockAccountAlertListener(this, errorCode));
    }

    @Override
    public void finishWithSuccess() {
        // The subscriber calls handleUnlockResponse before this, so the session data is already
        // stored when the caller gets RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unlock_account;
    }

    @Override
    protected void initViews() {
        focusInput();
        binding.edtCode.addTextChangedListener(new UnLockAccountTextWatcher(this));
        binding.llContainer.setOnClickListener(v -> focusInput());
    }

        @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While an alert is showing on resume, the input is made non-focusable so it cannot take
        // focus under the alert. focusInput restores it when the retry path of the alert listener
        // runs.
        if (getAlertFragment() != null && getAlertFragment().isVisible()) {
            binding.edtCode.setFocusable(false);
            binding.edtCode.setFocusableInTouchMode(false);
            binding.edtCode.clearFocus();
        }
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without an "item" extra there is no customer id to send, so the screen closes at once.
        if (extras != null && extras.containsKey("item")) {
            viewModel = new UnLockAccountPresenter(this, this, extras.getString("item"));
            binding.setViewModel(viewModel);
        } else {
            finish();
        }
    }

    /**
     * Both focusable flags are set back to true because onResume may have cleared them.
     */
    final void focusInput() {
        binding.edtCode.setFocusable(true);
        binding.edtCode.setFocusableInTouchMode(true);
        binding.edtCode.requestFocus();
        NavigationHelper.showKeyboard(this);
    }

    final void hideKeyboard() {
        NavigationHelper.hideKeyboard(this);
    }

    /**
     * Each argument is 0 for a grey dot and any other value for an orange one. The text watcher
     * passes 1 for every typed digit.
     */
    final void updateIndicators(int first, int second, int third, int fourth, int fiveth, int six) {
        binding.imageView1.setBackgroundResource(first == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        binding.imageView2.setBackgroundResource(second == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        binding.imageView3.setBackgroundResource(third == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        binding.imageView4.setBackgroundResource(fourth == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        binding.imageView5.setBackgroundResource(fiveth == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
        binding.imageView6.setBackgroundResource(six == 0 ? R.drawable.circle_grey : R.drawable.circle_orange);
    }
}
