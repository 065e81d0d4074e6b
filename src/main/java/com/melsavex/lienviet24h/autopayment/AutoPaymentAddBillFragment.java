/*
 * Hosts the form for adding or editing an automatic payment. It reads the category code, help type
 * and any existing item from its arguments, builds an AddTransListPresenter with them and binds it
 * to the layout. Spinner picks flow from the widgets through the listener classes into the
 * presenter. The presenter calls back through the AutoPaymentView methods here to select spinner
 * rows, show dialogs and move between fragments. The listeners read viewModel only when an item is
 * picked, so initViews must have set it before any selection arrives.
 */
package com.melsavex.lienviet24h.autopayment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SourceMoneyBinding;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;

/**
 * Form cap nhat thong tin thanh toan
 */
public class AutoPaymentAddBillFragment
        extends BindingFragment<SourceMoneyBinding, AddTransListPresenter>
        implements AutoPaymentView {

    @Override
    public void selectCard(final int position) {
        // Posting puts the selection on the view's message queue, so it runs after work already
        // queued there, such as applying an adapter that was just set.
        binding.currencySpinner.post(
                () -> binding.currencySpinner.setSelectedItem(position)
        );
    }

    @Override
    public void selectSource(final int position) {
        // Same deferral as selectCard, applied to the source account spinner.
        binding.sourceSpinner.post(
                () -> binding.sourceSpinner.setSelectedItem(position)
        );
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initViews() {
        AutoPaymentInfo transItem = null;
        String categoryCode = "";
        String helpType = "";
        Bundle args = getArguments();
        // The values are read only when both keys are present. Otherwise the presenter gets empty
        // strings and a null item, and an item supplied without both keys is ignored.
        if (args != null && args.containsKey("category-code") && args
                .containsKey("help-type")) {
            categoryCode = args.getString("category-code");
            helpType = args.getString("help-type");
            transItem = (AutoPaymentInfo) args.getSerializable("item");
        }
        viewModel = new AddTransListPresenter(
                activity, this, categoryCode, helpType, transItem);

        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));

        // The payment word is formatted into the terms sentence. The clickable range is then set
        // by fixed character offsets 24 to 34, end exclusive, so those numbers must stay in step
        // with the formatted text in every locale.
        SpannableString termsText = new SpannableString(
                getString(R.string.add_trans_list_term, getString(R.string.add_trans_list_payment))
        );
        termsText.setSpan(new TermsClickableSpan(this), 24, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.label.setText(termsText);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the pressed-state background.
        binding.label.setMovementMethod(LinkMovementMethod.getInstance());
        binding.label.setHighlightColor(Color.TRANSPARENT);

        binding.currencySpinner.setOnItemSelectListener(new CardSpinnerListener(this));

    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openFragment(final BaseFragment baseFragment) {
        //noinspection ConstantConditions
        getParentNavigator().runOnUiThread(() -> {
            getParentNavigator().goToFragment(
                    R.id.fl_native,
                    baseFragment,
                    null
            );
        });
    }

    @Override
    public void showConfirmDialog(String message, ActionListener actionListener) {
        //noinspection ConstantConditions
        getParentNavigator().showAlertDialog(
                getString(R.string.common_notify),
                message,
                getString(R.string.common_accept),
                getString(R.string.common_cancel),
                false,
                actionListener
        );
    }

    /**
     * The dialog's listener chooses between finishing with RESULT_OK and plain back navigation,
     * based on finishOnConfirm.
     */
    @Override
    public void showAlert(String message, boolean finishOnConfirm) {
        //noinspection ConstantConditions
        getParentNavigator().showAlertDialog(message, new ConfirmDialogListener(this, finishOnConfirm));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_payment_add_bill;
    }
}
