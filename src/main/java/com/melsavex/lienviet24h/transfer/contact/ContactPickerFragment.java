/*
 * Shows the device contact list for a transfer, either returning one tapped contact or, in
 * multi-select mode, returning the checked contacts as JSON. initData builds the adapters and
 * listeners, and initViews creates the presenter and starts the READ_CONTACTS check, which leads
 * to the presenter's loadContacts. The presenter answers through the ContactPickerView methods,
 * which post adapter updates to the UI thread. selectedContacts and selectedCount are shared with
 * ContactCheckListener, and markSelectedContacts re-applies check marks each time a list arrives.
 */
package com.melsavex.lienviet24h.transfer.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ContactPickerGuideFormBinding;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.contact.adapter.ContactAdapter;
import com.melsavex.lienviet24h.ui.contact.adapter.QuickSearchAdapter;
import com.melsavex.lienviet24h.dialog.ContactDialog;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactPickerFragment extends BindingFragment<ContactPickerGuideFormBinding, ContactPickerPresenterImpl> implements ContactPickerView {
    /**
     * Passed to requestPermissions and matched again inside the permission callback registered on
     * MainActivity.
     */
    private final int permissionRequestCode = 101;
    /**
     * A result arriving with this code in onActivityResult re-runs the permission check.
     */
    final int pickRequestCode = 102;
    private QuickSearchAdapter sectionIndexAdapter;
    private ContactAdapter contactAdapter;
    /**
     * Only one instance is kept; showProgressDialog dismisses the previous dialog before showing a
     * new one.
     */
    private ContactDialog progressDialog;
    /**
     * createWithSelected assigns the caller's list itself, so changes here also change that list.
     */
    List<Contact> selectedContacts = new ArrayList<>();
    // selected entries that were not matched in the loaded contact list
    int selectedCount = 0;

    /**
     * A null list keeps the empty default list.
     */
    public static ContactPickerFragment createWithSelected(List<Contact> selected) {
        ContactPickerFragment fragment = new ContactPickerFragment();
        if (selected != null)
            fragment.selectedContacts = selected;
        return fragment;
    }

    /**
     * Sets the check flag on every incoming contact whose phone matches a selected entry and
     * counts the matches; all contacts are kept in order. With no selection the input is returned
     * as is and the count reset to 0. Example: 4 selected, 3 found gives counter 3 and
     * selectedCount 1.
     */
    private List<Contact> markSelectedContacts(List<Contact> contacts) {
        List<Contact> results = new ArrayList<>();
        int size = selectedContacts.size();
        int counter = 0;
        if (size == 0) {
            updateSelectionCount(0);
            return contacts;
        }

        for (Contact contact : contacts) {
            for (Contact spec : selectedContacts) {
                if (spec.getPhone().equals(contact.getPhone())) {
                    contact.setCheck(true);
                    counter++;
                }
            }
            results.add(contact);
        }

        // Counts are only refreshed while the search box is empty, so a filtered list does not
        // inflate selectedCount.
        if (TextUtils.isEmpty(binding.inputText.getText())) {
            selectedCount = selectedContacts.size() - counter;
            updateSelectionCount(counter);
        }
        return results;
    }

    /**
     * Granted already: saved contacts load first via loadContacts(false). Not granted: the
     * permission is requested when no rationale is due, otherwise the settings dialog is shown.
     */
    final void checkContactPermission() {
        final BaseActivity activity = getParentNavigator();
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, permissionRequestCode);
                // The callback is only registered when a MainActivity instance exists; without one
                // the request result is not handled here.
                if (MainActivity.getInstance() != null)
                    MainActivity.getInstance().registerPermissionCallback((requestCode, permissions, grantResults) -> {
                        if (requestCode == permissionRequestCode) {
                            // After the request answers: a rationale now due leads to the settings
                            // dialog, a grant forces a fresh device read with loadContacts(true),
                            // and anything else closes the picker.
                            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS))
                                showPermissionSettingDialog(activity);
                            else if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
                                viewModel.loadContacts(true);
                            else closeScreen();
                        }
                    });
            } else showPermissionSettingDialog(activity);
        } else viewModel.loadContacts(false);
    }

    @Override
    public void showProgressDialog() {
        // Any exception while showing is swallowed, so the dialog is simply skipped.
        try {
            if (progressDialog != null) progressDialog.dismiss();
            progressDialog = ContactDialog.newInstance();
            progressDialog.show(getChildFragmentManager(), ContactDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_contact_picker;
    }

    @Override
    protected void initViews() {
        // Here the multi-select flag comes from the 'type' argument; it enables avatars and is
        // handed to the presenter.
        boolean multiSelect = false;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("type"))
            multiSelect = bundle.getBoolean("type");
        // contactAdapter is assigned only in initData, so that must have run before this line.
        contactAdapter.setAvatarEnabled(multiSelect);
        viewModel = new ContactPickerPresenterImpl(getContext(), this, multiSelect);
        binding.setViewModel(viewModel);

        // Below Android M, multi-select mode first needs the stored consent flag and shows the
        // accept dialog if it was never given; every other case goes straight to the permission
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (multiSelect) {
                if (SharedPrefsManager.getInstance().getBoolean("accept_contact", false))
                    checkContactPermission();
                else showAcceptContactDialog();
            } else checkContactPermission();
        } else checkContactPermission();

    }

    @Override
    protected void initData() {
        // Here the flag comes from 'form-type'; it picks the adapter mode and title visibility and
        // adds the check listener and both buttons.
        boolean multiSelect = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            multiSelect = bundle.getBoolean("form-type", false);
            binding.textTitle.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        }
        contactAdapter = new ContactAdapter(getContext(), multiSelect);
        // A tap returns that single contact through the presenter.
        contactAdapter.setItemClickListener((item, view) ->
                viewModel.selectContact(item));
        if (multiSelect) {
            contactAdapter.setCheckListener(new ContactCheckListener(this));
            // Hides the selection bar, clears the adapter's checks and resets the title count to
            // 0.
            binding.buttonSubmit.setOnClickListener(view -> {
                binding.layoutTop.setVisibility(View.GONE);
                contactAdapter.clearSelection();
                binding.textTitle.setText(getString(R.string.contact_list_select, 0));
            });

            // Returns the whole selected list as JSON under 'item', including entries passed in
            // that were not found on the device.
            binding.buttonBack.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("item", JsonUtils.toJson(selectedContacts));
                setResult(Activity.RESULT_OK, intent);
                finishWithResult();
            });
        }
        final LinearLayoutManager mgr = new LinearLayoutManager(getContext());
        binding.listFirst.setLayoutManager(mgr);
        binding.listFirst.setAdapter(contactAdapter);

        sectionIndexAdapter = new QuickSearchAdapter(getContext());
        // Scrolls the main list to the tapped section header, whose position indexOfContact finds
        // in the presenter's sectioned list.
        sectionIndexAdapter.setOnItemClickListener(item ->
                mgr.scrollToPositionWithOffset(viewModel.indexOfContact(item), 0));
        ViewUtils.setupRecyclerView(binding.listSecond, sectionIndexAdapter, false);
        binding.inputText.addTextChangedListener(new ContactSearchWatcher(this));
    }

    /**
     * Posted with runOnUiThread so the presenter may call this from any thread.
     */
    @Override
    public void updateSectionIndex(List<Contact> contacts) {
        final BaseActivity owner = getParentNavigator();
        owner.runOnUiThread(() -> sectionIndexAdapter.setContacts(contacts));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == pickRequestCode) {
            checkContactPermission();
        }
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    private void showAcceptContactDialog() {
        showAlertDialog(
                "",
                getString(R.string.common_confirm_accept_contact),
                getString(R.string.common_accept),
                getString(R.string.common_cancel), false,
                new AcceptContactCallback(this));
    }

    /**
     * Check marks are re-applied before the adapter gets the list, so a search or refresh keeps
     * earlier selections visible.
     */
    @Override
    public void setContacts(List<Contact> contacts) {
        final BaseActivity owner = getParentNavigator();
        owner.runOnUiThread(() -> contactAdapter.setContacts(markSelectedContacts(contacts)));
    }

    /**
     * One count drives the adapter's max select count, the title text and the top bar, which is
     * hidden at 0; any exception is swallowed.
     */
    void updateSelectionCount(int count) {
        try {
            contactAdapter.setMaxSelectCount(count);
            if (count == 0)
                binding.layoutTop.setVisibility(View.GONE);
            else binding.layoutTop.setVisibility(View.VISIBLE);
            binding.textTitle.setText(getString(R.string.contact_list_select, count));
        } catch (Exception e) {
        }
    }

    /**
     * Linear scan by phone equality; phone must not be null.
     */
    final boolean isPhoneNotSelected(String phone) {
        for (Contact contact : this.selectedContacts) {
            if (phone.equals(contact.getPhone()))
                return false;
        }
        return true;
    }

    /**
     * confirmBack true makes confirming the dialog close the picker.
     */
    @Override
    public void showNotifyDialog(String message, boolean confirmBack) {
        final BaseActivity owner = getParentNavigator();
        owner.runOnUiThread(() -> {
            showAlertDialog(getString(R.string.common_notify), message, false,
                    new ConfirmBackCallback(this, confirmBack));
        });
    }

    /**
     * Returns one contact as JSON under 'item' and ends the screen with RESULT_OK.
     */
    @Override
    public void returnSelectedContact(Contact contact) {
        Intent intent = new Intent();
        intent.putExtra("item", JsonUtils.toJson(contact));
        setResult(Activity.RESULT_OK, intent);
        finishWithResult();
    }

    private void showPermissionSettingDialog(BaseActivity activity) {
        showAlertDialog(
                activity.getString(R.string.warning),
                activity.getString(R.string.contact_open_setting),
                activity.getString(R.string.contact_open_setting_text),
                activity.getString(R.string.close), false,
                new OpenSettingsCallback(this, activity));
    }
}
