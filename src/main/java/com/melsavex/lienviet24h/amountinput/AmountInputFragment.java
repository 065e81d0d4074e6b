/*
 * Hosts the amount-and-note form. initViews creates an AmountInputViewModel with this fragment as
 * its view and binds it to the layout. initData keeps the amount field scrolled into view whenever
 * its focus changes. The AmountInputView callbacks then show alerts, go back, or hand the entered
 * values to the calling screen.
 */
package com.melsavex.lienviet24h.amountinput;

import android.app.Activity;
import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AmountInputCurrencyFormBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class AmountInputFragment extends BindingFragment<AmountInputCurrencyFormBinding, AmountInputViewModel> implements AmountInputView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_amount;
    }

    @Override
    protected void initViews() {
        viewModel = new AmountInputViewModel(getContext(), this);
        binding.setModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> NavigationHelper.keepEditTextVisible(binding.scrollView, binding.amountInput));
    }

    @Override
    public void showMessage(String message) {
        // Does nothing when there is no parent navigator. Otherwise the alert is posted to the UI
        // thread, so the view model may call this from any thread.
        if (getParentNavigator() == null) return;
        getParentNavigator().runOnUiThread(() -> AmountInputFragment.this.showAlert(message));
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void finishWithResult(String value, String type) {
        Intent returnIntent = new Intent();
        // Under "item" goes the amount text. Under "type" goes whatever the caller passes, and
        // AmountInputViewModel.onSubmit passes the accent-stripped note there.
        returnIntent.putExtra("item", value);
        returnIntent.putExtra("type", type);
        // The result must be set before finishWithResult() closes the screen, or the caller will
        // not receive these extras.
        setResult(Activity.RESULT_OK, returnIntent);
        finishWithResult();
    }
}
