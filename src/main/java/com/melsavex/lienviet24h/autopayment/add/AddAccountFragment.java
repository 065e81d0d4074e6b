/*
 * Hosts the add or edit auto-payment form: it builds the presenter from its arguments, starts the
 * product load, wires four spinners, a terms link and two input listeners, then carries out the
 * presenter's view commands. Spinner picks flow back to the presenter through the listener
 * classes, which read this fragment's viewModel field, so they depend on initViews having set it.
 */
package com.melsavex.lienviet24h.autopayment.add;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CurrencyTransferBinding;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class AddAccountFragment extends BindingFragment<CurrencyTransferBinding,
        AddTransactionPresenter> implements AddAccountView {

    @Override
    protected void initViews() {
        String typeCode;
        String helpType;
        AutoPaymentInfo tran;
        Bundle bundle = getArguments();

        // All three arguments are read only when both keys are present; otherwise an empty type
        // code, an empty help type and a null item are passed, and the item key alone is never
        // read.
        if (bundle != null
                && bundle.containsKey("category-code")
                && bundle.containsKey("help-type")) {
            typeCode = bundle.getString("category-code");
            helpType = bundle.getString("help-type");
            tran = (AutoPaymentInfo) bundle.getSerializable("item");
        } else {
            typeCode = "";
            helpType = "";
            tran = null;
        }
        // The presenter is built and told to load products before it is handed to the binding.
        viewModel = new AddTransactionPresenter(activity, this, typeCode, helpType, tran);
        viewModel.loadProducts();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.thirdSpinner.setOnItemSelectListener(new ProductSpinnerListener(this));
        binding.sourceMoneySpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
        binding.firstSpinner.setOnItemSelectListener(new OptionSpinnerListener(this));
        binding.secondSpinner.setOnItemSelectListener(new UnitSpinnerListener(this));
        SpannableString termsString = new SpannableString(getString(R.string.add_trans_list_term,
                getString(R.string.add_trans_list_tranfer)));
        // clickable link over a fixed character range of the terms text
        termsString.setSpan(new TermsClickableSpan(this), 24, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(termsString);
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleText.setHighlightColor(Color.TRANSPARENT);
        // The lambda ignores hasFocus, so it runs both when the input gains focus and when it
        // loses it.
        binding.customTextInput.setOnFocusChangeListener((v, hasFocus) -> NavigationHelper.keepEditTextVisible(binding.scrollView,
                binding.customTextInput));
        // Every text change in the check number input calls the presenter's onSourceFocus.
        binding.checkNumberInput.setOnTextChangeListener(() -> viewModel.onSourceFocus());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_payment_add_account;
    }

    @Override
    public void selectProductPosition(final int index) {
        // The selection is posted to the spinner, so it runs on the UI thread after the current UI
        // work, whichever thread the presenter calls from.
        binding.thirdSpinner.post(() -> binding.thirdSpinner.setSelectedItem(index));
    }

    @Override
    public void selectUnitPosition(final int index) {
        // Same posted pattern as selectProductPosition, for the second spinner.
        binding.secondSpinner.post(() -> binding.secondSpinner.setSelectedItem(index));
    }

    @Override
    public void closeScreen() {
        // Steps back one fragment through the parent navigator.
        getParentNavigator().onBackFragment();
    }

    @Override
    public void selectSourcePosition(final int index) {
        // Same posted pattern, for the source money spinner.
        binding.sourceMoneySpinner.post(() -> binding.sourceMoneySpinner.setSelectedItem(index));
    }

    @Override
    public void selectOptionPosition(final int index) {
        // Same posted pattern, for the first spinner.
        binding.firstSpinner.post(() -> binding.firstSpinner.setSelectedItem(index));
    }

    @Override
    public void showFragment(final BaseFragment fragment, final Bundle args) {
        // Wrapped in runOnUiThread so callers on any thread can push the new fragment into the
        // fl_native container.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, args));
    }

    @Override
    public void showAlert(final String message, final boolean finishOnConfirm) {
        // The flag goes to the dialog listener, which chooses between finishing with a result and
        // just going back.
        getParentNavigator().showAlertDialog(message, new ConfirmDialogListener(this, finishOnConfirm));
    }
}
