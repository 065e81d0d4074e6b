/*
 * Screen for sending one amount to a list of e-wallet phone numbers. The fragment owns the phone
 * list, validates each typed number before adding it, merges results from the contact picker and
 * the list adapter, and after every change resizes the list and pushes the count and numbers to
 * the view model. It builds the view model from the "item" argument in initViews and implements
 * TransferListView so the view model and its observers can show messages, navigate and select
 * spinner entries on the UI thread.
 */
package com.melsavex.lienviet24h.h.K.c.ewallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.TransferFormBinding;
import com.melsavex.lienviet24h.config.CarrierPrefixes;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.transfer.adapter.WalletPhoneAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferListEwalletFragment extends BindingFragment<TransferFormBinding, TransferListEwalletViewModel> implements TransferListView {

    /**
     * Phones currently shown; updatePhoneList clears and refills this same list object instead of
     * replacing it.
     */
    private List<Contact> phoneList = new ArrayList<>();
    private WalletPhoneAdapter phoneAdapter;
    /**
     * Checked for duplicates and stored as the new contact when the add button is pressed; the add
     * handler does not copy it from the input field.
     */
    String phoneInput;

    private List<String> getPhoneNumbers() {
        List<String> result = new ArrayList<>();
        for (Contact item : phoneList) {
            result.add(item.getPhone());
        }
        return result;
    }

    /**
     * Exact string match only; input must not be null because equals is called on it.
     */
    private boolean containsPhone(String input) {
        for (Contact item : phoneList) {
            if (input.equals(item.getPhone())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void openContactPicker() {
        // The picker receives the current list as its selection, and its result replaces the list
        // entirely when it holds at least one contact; an empty or cancelled result leaves the
        // list unchanged.
        Bundle bundle = new Bundle();
        bundle.putBoolean("form-type", true);
        bundle.putBoolean("type", true);

        BaseFragment fragment = ContactPickerFragment.createWithSelected(phoneList);
        fragment.setResultListener((resultCode, intent) -> {
            if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("item")) {
                String payload = intent.getStringExtra("item");
                List<Contact> result = JsonUtils.fromJsonArray(payload, Contact[].class);
                if (!result.isEmpty()) {
                    updatePhoneList(result, true);
                }
            }
        });

        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    public void scrollToPosition(int position) {
        // Selects the spinner entry at position; posting to the spinner runs the selection after
        // its pending UI work, and runOnUiThread lets observers call this from any thread.
        getParentNavigator().runOnUiThread(() -> binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(position)));
    }

    @Override
    protected void initViews() {
        Bundle data = getArguments();
        ServiceMenuItem ewalletItem = null;

        // Without an "item" argument that yields a ServiceMenuItem, the fragment goes back instead
        // of creating a view model.
        if (data != null && data.containsKey("item")) {
            ewalletItem = JsonUtils.fromJson(data.getString("item"), ServiceMenuItem.class);
        }

        if (ewalletItem != null) {
            viewModel = new TransferListEwalletViewModel(getContext(), this, ewalletItem);

            binding.setViewModel(viewModel);
        } else {
            navigateBack();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        phoneAdapter = new WalletPhoneAdapter(getParentNavigator());
        // Changes made inside the adapter come back with refreshAdapter false, since the adapter
        // already shows them.
        phoneAdapter.setOnWalletListChangedListener(items -> updatePhoneList(items, false));

        ViewUtils.setupRecyclerView(binding.list, phoneAdapter, false);

        binding.title.setVisibility(View.GONE);
        binding.clearableInput.addTextChangedListener(new PhoneTextWatcher(this));
        binding.currencyInput.addTextChangedListener(new AmountTextWatcher(this));
        binding.input.addTextChangedListener(new MessageTextWatcher(this));
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));

        // Checks run in order: empty input, length other than 10, first three digits in none of
        // the carrier prefix sets, duplicate, and list size already 20; the first failure shows an
        // alert and nothing is added.
        binding.button.setOnClickListener(view -> {
            binding.list.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(binding.clearableInput.getText())) {
                getParentNavigator().showAlertDialog(getString(R.string.trans_list_ewallet_sdt));
                return;
            }
            if (binding.clearableInput.getText().length() != 10) {
                getParentNavigator().showAlertDialog(getString(R.string.mess_err_validate_phone));
                return;
            }
            if (binding.clearableInput.getText().length() == 10) {
                String prefix = binding.clearableInput.getText().toString().substring(0, 3);

                if (!CarrierPrefixes.viettelPrefixes.contains(prefix)
                        && !CarrierPrefixes.mobiPrefixes.contains(prefix)
                        && !CarrierPrefixes.vinaPrefixes.contains(prefix)
                        && !CarrierPrefixes.vietnamobilePrefixes.contains(prefix)
                        && !CarrierPrefixes.gmobilePrefixes.contains(prefix)) {
                    getParentNavigator().showAlertDialog(getString(R.string.mess_err_validate_phone));
                    return;
                }
            }
            if (containsPhone(phoneInput)) {
                getParentNavigator().showAlertDialog(getString(R.string.trans_list_ewallet_phone_err_2));
                return;
            }
            if (phoneList.size() >= 20) {
                getParentNavigator().showAlertDialog(getString(R.string.trans_list_ewallet_phone_err_3));
                return;
            }

            Contact contact = new Contact();
            contact.setPhone(phoneInput);
            List<Contact> newList = new ArrayList<>(phoneList);
            // New numbers go to the top; copying into newList keeps phoneList intact until
            // updatePhoneList refills it.
            newList.add(0, contact);
            updatePhoneList(newList, true);

            binding.clearableInput.setText("");
        });

        // Stops the scrolling parent from taking the touch so the nested list can scroll;
        // returning false lets the list handle the event as usual.
        binding.list.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);

            return false;
        });

        binding.input.setOnFocusChangeListener((v, hasFocus) -> {
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.input);
        });
    }

    @Override
    public void showMessage(String message) {
        getParentNavigator().runOnUiThread(() -> {
            showAlert(message);
        });
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().runOnUiThread(() -> {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfers_list_ewallet;
    }

    private void updatePhoneList(List<Contact> items, boolean refreshAdapter) {
        phoneList.clear();
        phoneList.addAll(items);

        ViewGroup.LayoutParams params = binding.list.getLayoutParams();
        // Height is one 32sdp row per phone, capped at six rows: 3 phones give 3 rows, 9 phones
        // give 6 rows, and an empty list gives 0.
        if (phoneList.size() < 7)
            params.height = (int) getResources().getDimension(R.dimen._32sdp) * phoneList.size();
        else {
            params.height = (int) getResources().getDimension(R.dimen._32sdp) * 6;
        }

        if (refreshAdapter) {
            phoneAdapter.updateItems(phoneList);
            binding.title.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.VISIBLE);
        }

        // Runs on every change, so submit sees the count and numbers from the latest change.
        viewModel.setPhoneCount(phoneList.size());
        viewModel.setPhoneNumbers(getPhoneNumbers());

        // Checked after the refresh branch so an empty list hides the title and list even when
        // that branch just made them visible.
        if (phoneList.size() == 0) {
            binding.title.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
        }
    }
}
