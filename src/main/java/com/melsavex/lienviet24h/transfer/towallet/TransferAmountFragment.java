/*
 * Screen where the amount, message and source account for a wallet transfer are entered. It
 * decodes its arguments into a contact, a form type and a PaymentRequest, builds the presenter
 * from them and binds it to the layout. Then it wires the spinner and text watchers back to that
 * presenter. It also implements the view calls that the presenter and its observers use for
 * alerts, navigation, source selection and the receiver avatar.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.request.RequestOptions;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CurrencyFormBinding;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class TransferAmountFragment extends BindingFragment<CurrencyFormBinding, TransferAmountPresenter>
        implements TransferAmountView {

    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle args) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    public void selectSource(int position) {
        // Posting defers setSelection to the spinner's message queue instead of running it inside
        // the network callback that requested it.
        binding.sourceSpinner.post(() -> {
            binding.sourceSpinner.setSelection(position);
        });
    }

    @Override
    public void loadAvatar(String path) {
        // Blank paths fall back to the default avatar drawable; both branches crop the image to a
        // circle.
        if (!FormatUtils.isBlankString(path)) {
            com.bumptech.glide.Glide.with(getParentNavigator())
                    .load(Uri.parse(path))
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.icon);
        } else {
            com.bumptech.glide.Glide.with(getParentNavigator())
                    .load(Integer.valueOf(R.drawable.ic_setting_avatar))
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.icon);
        }
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        Contact contact = null;
        String formType = null;
        PaymentRequest result = null;

        // Each key is optional, and a missing one leaves its value null when the presenter is
        // built.
        if (args != null) {
            if (args.containsKey("item")) {
                contact = JsonUtils.fromJson(args.getString("item"), Contact.class);
            }

            if (args.containsKey("form-type")) {
                formType = args.getString("form-type");
            }

            if (args.containsKey("result")) {
                result = JsonUtils.fromJson(args.getString("result"), PaymentRequest.class);
            }

        }

        // Constructing the presenter already loads the avatar through this view and requests the
        // source accounts.
        viewModel = new TransferAmountPresenter(getContext(), this, contact, result, formType);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));

        binding.amountEdit.addTextChangedListener(new AmountTextWatcher(this));

        binding.nameEdit.addTextChangedListener(new NameTextWatcher(this));

        // Whenever the name field gains or loses focus, the scroll view is adjusted to keep the
        // field visible.
        binding.nameEdit.setOnFocusChangeListener((view, hasFocus) -> {
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.nameEdit);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_money_to_wallet2;
    }
}
