/*
 * Shows the transfer request form and acts as its navigator. It gets the menu item from an "item"
 * JSON argument, or, when created with a request code, from a stored-category lookup. Only then
 * does it build and bind the view model. If neither path yields an item, it goes back. initData
 * wires the suggestion list, the text watchers and the date picker. Messages and fragment changes
 * go through the parent navigator's UI thread.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.binding.TransferInputBinding;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.contact.adapter.SearchContactAdapter;
import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RequestTransfersFragment extends BindingFragment<TransferInputBinding, RequestTransfersViewModel> implements RequestTransfersNavigator {

    /**
     * This adapter is read by RecipientSearchWatcher, which pushes each new match list into it.
     */
    SearchContactAdapter suggestionAdapter;

    /**
     * When this is non-empty, initViews takes the lookup path instead of reading arguments.
     */
    private String requestCode;
    /**
     * This is applied to the view model only after showRequest creates it.
     */
    private String presetPhone;

    public static RequestTransfersFragment newInstance(String requestCode, String phone) {

        RequestTransfersFragment fragment = new RequestTransfersFragment();

        fragment.requestCode = requestCode;
        fragment.presetPhone = phone;

        return fragment;

    }

    private void loadRequest(String requestCode) {

        // The query item carries the app's system code and uses the request code as its UI type.
        ProductCategoryDbItem request = new ProductCategoryDbItem();
        request.setSystemCode(MFPApplication.getSystemCode());
        request.setUiType(requestCode);

        Subscription subscription = StoryRepository.getInstance()
                .findDisplayedCategory(request)
                .subscribe(new AccountLookupCallback(this));

        CompositeSubscription disposables = new CompositeSubscription();

        disposables.add(subscription);

    }

    @Override
    public void openContactPicker() {

        Bundle bundle = new Bundle();

        bundle.putBoolean("type", true);

        BaseFragment fragment = new ContactPickerFragment();
        fragment.setResultListener((resultCode, data) -> {
            // Only an OK result with an "item" extra is parsed as a selected contact.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                String itemStr = data.getStringExtra("item");
                Contact contact = JsonUtils.fromJson(itemStr, Contact.class);
                viewModel.onRecipientSelected(contact);
            } else {
                // Any other result, including a cancel, reloads the stored recipients.
                viewModel.loadRecipients();
            }
        });

        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);

    }

    @Override
    protected void initViews() {

        if (TextUtils.isEmpty(requestCode)) {

            Bundle bundle = getArguments();

            ServiceMenuItem request = null;

            if (bundle != null) {

                if (bundle.containsKey("item")) {

                    String itemStr = bundle.getString("item");
                    request = JsonUtils.fromJson(itemStr, ServiceMenuItem.class);

                }

            }

            // A missing bundle or missing "item" key leaves request null, so showRequest goes
            // back.
            showRequest(request);

        } else {

            loadRequest(requestCode);

        }

    }

    @Override
    protected void initData() {

        suggestionAdapter = new SearchContactAdapter(getContext());
        suggestionAdapter.setAvatarEnabled(true);
        // Tapping a suggestion fills the phone field with that contact's number.
        suggestionAdapter.setOnItemClickListener((item, view) -> viewModel.onRecipientSelected(item));
        ViewUtils.setupRecyclerView(binding.recyclerView, suggestionAdapter, false);
        binding.clearableInput.addTextChangedListener(new RecipientSearchWatcher(this));
        binding.amountEditText.addTextChangedListener(new AmountTextWatcher(this));
        binding.noteEdit.addTextChangedListener(new NoteTextWatcher(this));
        // The listener fires on both gaining and losing focus and scrolls so the note field stays
        // in view.
        binding.noteEdit.setOnFocusChangeListener((v, hasFocus) -> NavigationHelper.keepEditTextVisible(binding.scrollView, binding.noteEdit));
        // Tapping the title text opens the date picker.
        binding.titleText.setOnClickListener(v -> showInputDialog());

    }

    @Override
    public void showMessage(String message) {

        // This posts to the UI thread because the view model's network callbacks call it.
        getParentNavigator().runOnUiThread(() -> showAlert(message));

    }

    @Override
    public void goBack() {

        getParentNavigator().onBackFragment();

    }

    void showRequest(ServiceMenuItem request) {

        if (request != null) {

            // Each call builds a fresh view model, which starts its own recipient load.
            viewModel = new RequestTransfersViewModel(getContext(), this, request);
            binding.setViewModel(viewModel);

            if (!TextUtils.isEmpty(presetPhone)) {
                viewModel.setPhone(presetPhone);
            }

        } else {

            goBack();

        }

    }

    private void showInputDialog() {

        // The dialog is seeded with the current text and cannot go before today. The picked value
        // is written back into the same view.
        String date = binding.titleText.getText().toString();

        DatePickerDialog2 dialog = DatePickerDialog2.newInstance(date, false, false);
        dialog.setMinToday(true);
        dialog.setListener(data -> binding.titleText.setText(data));
        dialog.show(getChildFragmentManager(), DatePickerDialog2.class.getSimpleName());

    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {

        // The fragment switch is posted to the UI thread for the same reason as showMessage.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));

    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_request_transfers;

    }

}
