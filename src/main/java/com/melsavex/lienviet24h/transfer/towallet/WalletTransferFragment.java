/*
 * Screen for choosing a wallet receiver by phone, saved contact, contact picker or history. There
 * are two ways in. With no searchText, the ServiceMenuItem comes from the "item" argument.
 * Otherwise a category lookup by device id and text runs, and WalletLookupCallback answers it.
 * Both lead to showWalletInfo, which creates and binds the presenter and applies prefillValue; a
 * null item goes back. The TransferToWalletView methods serve the presenter and its callbacks, and
 * subscriptions are cleared in onDestroyView.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.TransferToWalletSearchListBinding;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.contact.adapter.SearchContactAdapter;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public class WalletTransferFragment extends BindingFragment<TransferToWalletSearchListBinding, TransferToWalletPresenter> implements TransferToWalletView {

    /**
     * When non-empty, initViews runs a category lookup with this text instead of reading the
     * arguments.
     */
    private String searchText;
    /**
     * A phone value given to the presenter once it exists, if it is not blank.
     */
    private String prefillValue;

    /**
     * Created in initData. showContacts writes to it, so it must exist before contacts are
     * delivered.
     */
    SearchContactAdapter suggestionView;

    /**
     * Holds lookup subscriptions so onDestroyView can cancel them before a result reaches a view
     * that no longer exists.
     */
    private final rx.subscriptions.CompositeSubscription disposables = new rx.subscriptions.CompositeSubscription();

    // init
    public static WalletTransferFragment newInstance(String text, String value) {
        WalletTransferFragment fragment = new WalletTransferFragment();
        fragment.searchText = text;
        fragment.prefillValue = value;
        return fragment;
    }

    private void lookupWallet(String text) {
        ProductCategoryDbItem item = new ProductCategoryDbItem();
        // The query combines the device id as systemCode with the search text as uiType.
        item.setSystemCode(MFPApplication.getUniqueDeviceId());
        item.setUiType(text);
        WalletLookupCallback callback = new WalletLookupCallback(this);
        rx.Subscription subscription = StoryRepository.getInstance().findDisplayedCategory(item).subscribe(callback);
        // Added so that the lookup can be cancelled in onDestroyView.
        disposables.add(subscription);
    }

    // TransferToWalletView.openContactPicker()
    @Override
    public void openContactPicker() {
        Bundle args = new Bundle();
        args.putBoolean("type", true);
        ContactPickerFragment fragment = new ContactPickerFragment();
        fragment.setResultListener((resultCode, data) -> {
            // Only an OK result that carries an "item" extra counts as a choice. A cancelled or
            // empty result reloads the saved contacts instead.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                Contact savedContact = JsonUtils.fromJson(data.getStringExtra("item"), Contact.class);
                viewModel.onContactSelected(savedContact);
            } else {
                viewModel.loadContacts();
            }
        });
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    protected void initViews() {
        // Empty covers both null and "". Only a real search text triggers the lookup.
        if (TextUtils.isEmpty(searchText)) {
            Bundle arguments = getArguments();
            ServiceMenuItem menuItem = null;
            if (arguments != null && arguments.containsKey("item")) {
                menuItem = JsonUtils.fromJson(arguments.getString("item"), ServiceMenuItem.class);
            }
            // menuItem stays null when the argument is missing, and showWalletInfo then goes back.
            showWalletInfo(menuItem);
        } else {
            lookupWallet(this.searchText);
        }
    }

    @Override
    protected void initData() {
        suggestionView = new SearchContactAdapter(getContext());
        suggestionView.setAvatarEnabled(true);
        // Tapping a suggestion selects that contact, the same way a contact picker result does.
        suggestionView.setOnItemClickListener((item, view) -> {
            viewModel.onContactSelected(item);
        });
        ViewUtils.setupRecyclerView(binding.resultList, suggestionView, false);
        binding.searchInput.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @Override
    public void showMessage(String message) {
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    void showWalletInfo(ServiceMenuItem item) {
        if (item != null) {
            // A new presenter is built and bound each time. The prefill is applied only after
            // binding, so it reaches the bound presenter.
            viewModel = new TransferToWalletPresenter(getContext(), this, item);
            binding.setViewModel(viewModel);
            if (!FormatUtils.isBlankString(prefillValue)) {
                viewModel.onPhoneInput(prefillValue);
            }
        } else {
            goBack();
        }
    }

    // TransferToWalletView.openWalletScreen()
    @Override
    public void openWalletScreen(Bundle args) {
        ContactTradeHistoryFragment fragment = new ContactTradeHistoryFragment();
        // Only an OK result with an "item" extra passes the saved bill to the presenter. Other
        // results are ignored.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                SavedBill savedBill = JsonUtils.fromJson(data.getStringExtra("item"), SavedBill.class);
                viewModel.onInputSelected(savedBill);
            }
        });
    }

    // TransferToWalletView.showDialog()
    @Override
    public void showDialog(String message, boolean goBackOnConfirm) {
        // Shows message in a notify dialog on the UI thread and hands goBackOnConfirm to
        // ConfirmDialogListener. requireNonNull throws if the fragment is no longer attached to an
        // activity.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> showAlertDialog(
                getString(R.string.common_notify),
                message,
                false,
                new ConfirmDialogListener(this, goBackOnConfirm)
        ));
    }

    // TransferToWalletView.showContacts()
    @Override
    public void showContacts(List<Contact> contacts) {
        suggestionView.setContacts(contacts);
    }

    // TransferToWalletView.openFragment()
    @Override
    public void openFragment(BaseFragment fragment, Bundle args) {
        // Skipped when the fragment is detached. Otherwise navigation is posted to the UI thread,
        // so callbacks such as WalletAccountCallback can call it from any thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
            });
        }
    }

    @Override
    public void onDestroyView() {
        // clear() cancels pending lookups but keeps the composite usable, so a recreated view can
        // add new subscriptions.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_money_to_wallet;
    }

}
