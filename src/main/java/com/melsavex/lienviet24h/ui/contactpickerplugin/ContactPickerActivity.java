/*
 * Shows the device contacts with a quick-jump index and a search box. Depending on the launch
 * extras, the user either taps one contact or ticks several. The result goes back as a JSON list
 * of contacts under the "item" extra with RESULT_OK. The READ_CONTACTS permission is checked
 * first, and on devices below API 23 in select mode a consent dialog is shown before that. The
 * presenter built in initData pushes lists in through showContacts and updateIndex, which post
 * their work to the UI thread.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.binding.ContactPickerBinding;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.contact.adapter.QuickSearchAdapter;
import com.melsavex.lienviet24h.ui.contactpickerplugin.adapter.ContactAdapter;
import com.melsavex.lienviet24h.dialog.ContactDialog;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactPickerActivity extends BindingActivity<ContactPickerBinding, ContactPickerPresenterImpl> implements ContactPickerView {

    /**
     * Matched in onRequestPermissionsResult, including when the result is forwarded through
     * MainActivity's registered callback.
     */
    private final int permissionRequestCode = 101;
    /**
     * When a result comes back with this code, onActivityResult checks the permission again, for
     * example after a return from the settings screen.
     */
    final int settingsRequestCode = 102;

    /**
     * Static, so it is shared by every instance and outlives a single picker. Contacts whose phone
     * appears here are shown ticked when a list is displayed.
     */
    public static List<String> selectedPhones = new ArrayList<>();
    /**
     * The contacts that are ticked now; the confirm button returns this list. Entries are kept
     * unique by phone through isNotSelected.
     */
    List<Contact> selectedContacts = new ArrayList<>();
    /**
     * Set to selectedContacts.size() minus the number of preselected matches in the unfiltered
     * list. For example, 5 selected with 3 matches gives 2, and ContactSelectionListener subtracts
     * this offset from its displayed count.
     */
    int preselectedCount = 0;

    private ContactAdapter contactAdapter;
    private QuickSearchAdapter indexAdapter;
    private ContactDialog progressDialog;

    private void showAcceptContactDialog() {
        showAlertDialog("", getString(R.string.common_confirm_accept_contact),
                getString(R.string.common_accept),
                getString(R.string.common_cancel),
                false, new AcceptContactListener(this));
    }

    private void showOpenSettingDialog() {
        showAlertDialog(getString(R.string.warning), getString(R.string.contact_open_setting),
                getString(R.string.contact_open_setting_text),
                getString(R.string.close),
                false, new OpenSettingsListener(this));
    }

    final void updateSelectedCount(int count) {
        contactAdapter.setSelectedCount(count);
        // The layout holding the selection controls is hidden when nothing is counted and shown
        // otherwise.
        if (count == 0)
            binding.emptyLayout.setVisibility(View.GONE);
        else
            binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(getString(R.string.contact_list_select, count));
    }

    // Checks the contacts whose phone is already in selectedPhones
    private List<Contact> markSelectedContacts(List<Contact> sourceList) {
        // When no phones are preselected, the count resets to 0 and the source list is returned
        // unchanged. Otherwise a new list with the same contacts is built and returned.
        List<Contact> list = new ArrayList<>();
        if (selectedPhones == null || selectedPhones.size() == 0) {
            updateSelectedCount(0);
            return sourceList;
        }

        int count = 0;
        for (Contact item : sourceList) {
            if (selectedPhones.contains(item.getPhone())) {
                count++;
                item.setCheck(true);
                // The phone check keeps repeated calls, such as after each search change, from
                // adding the same contact twice.
                if (isNotSelected(item.getPhone())) {
                    selectedContacts.add(item);
                }
            }
            list.add(item);
        }
        // Counts are only recomputed for the full list; a filtered list would match fewer contacts
        // and shrink the displayed count.
        if (TextUtils.isEmpty(binding.searchInput.getText())) {
            preselectedCount = selectedContacts.size() - count;
            updateSelectedCount(count);
        }

        return list;
    }

    /**
     * Compares by phone with a linear scan, so the phone passed in must not be null.
     */
    final boolean isNotSelected(String phone) {
        for (Contact item : selectedContacts) {
            if (phone.equals(item.getPhone()))
                return false;
        }
        return true;
    }

    /**
     * If the permission is granted, reload(false) runs. If not, and the system shows no rationale,
     * the permission is requested and the result callback is also registered with MainActivity
     * when one exists. If a rationale is due, the user is sent to the settings dialog.
     */
    final void checkContactPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, permissionRequestCode);
                if (MainActivity.getInstance() != null)
                    MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
            } else {
                showOpenSettingDialog();
            }
        } else {
            viewModel.reload(false);
        }
    }

    @Override
    public void showProgressDialog() {
        try {
            // Any earlier dialog is dismissed first so only one is on screen. Exceptions while
            // showing are ignored, which leaves the screen without the dialog.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = ContactDialog.newInstance();
            progressDialog.show(getSupportFragmentManager(), ContactDialog.class.getSimpleName());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void updateIndex(List<Contact> sources) {
        // Posted to the UI thread so that callers on other threads can update the index list.
        runOnUiThread(() -> indexAdapter.setContacts(sources));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == settingsRequestCode) {
            checkContactPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                showOpenSettingDialog();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                viewModel.reload(true);
            } else {
                finishScreen();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(() -> showAlertDialog(message));
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    protected void initData() {
        // Needs contactAdapter, which initViews creates, so initViews has to run first. On API 23
        // and up, and in single-pick mode, the permission check runs directly.
        boolean isSelectMode = getIntent().getBooleanExtra("type", false);
        contactAdapter.setSelectMode(isSelectMode);
        viewModel = new ContactPickerPresenterImpl(this, this, isSelectMode);
        binding.setViewModel(viewModel);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (isSelectMode) {
                // Once the stored consent is true, the dialog is skipped and the flow goes
                // straight to the permission check.
                if (SharedPrefsManager.getInstance().getBoolean("accept_contact", false)) {
                    checkContactPermission();
                } else {
                    showAcceptContactDialog();
                }
            } else {
                checkContactPermission();
            }
        } else {
            checkContactPermission();
        }
    }

    @Override
    protected void initViews() {
        AppConfig.enabled = false;
        boolean isSelectMode = getIntent().getBooleanExtra("item", false);
        // The selection subtitle is shown only in multi-select mode.
        binding.subtitleText.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        contactAdapter = new ContactAdapter(this, isSelectMode);
        contactAdapter.setClickListener((position, view) -> viewModel.onContactSelected(position));
        // Only multi-select mode gets a selection listener, which keeps selectedContacts and the
        // count in step with the ticks.
        if (isSelectMode)
            contactAdapter.setSelectListener(new ContactSelectionListener(this));
        // Clears the adapter's ticks, hides the selection layout and resets the subtitle count to
        // 0.
        binding.cancelButton.setOnClickListener(v -> {
            binding.emptyLayout.setVisibility(View.GONE);
            contactAdapter.clearSelection();
            binding.subtitleText.setText(getString(R.string.contact_list_select, 0));
        });
        binding.confirmButton.setOnClickListener(v -> {
            // Sends the whole selectedContacts list back as JSON under "item", in the same format
            // as returnSelectedContact.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("item", JsonUtils.toJson(selectedContacts));
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contactList.setLayoutManager(layoutManager);
        binding.contactList.setAdapter(contactAdapter);

        indexAdapter = new QuickSearchAdapter(this);
        // The presenter maps the index entry to a row in the list; offset 0 puts that row at the
        // top.
        indexAdapter.setOnItemClickListener(position ->
                layoutManager.scrollToPositionWithOffset(viewModel.findPosition(position), 0)
        );
        ViewUtils.setupRecyclerView(binding.accountList, indexAdapter, false);

        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void showContacts(List<Contact> list) {
        // Contacts are marked against selectedPhones before they reach the adapter, so preselected
        // phones appear ticked.
        runOnUiThread(() -> contactAdapter.setItems(markSelectedContacts(list)));
    }

    @Override
    public void showNotifyDialog(String message, boolean onExit) {
        // The screen closes on OK only when onExit is true; otherwise the dialog just goes away.
        runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), message, false, new FinishOnOkListener(this, onExit)));
    }

    @Override
    public void returnSelectedContact(Contact contact) {
        Intent resultIntent = new Intent();
        // A single pick is wrapped in a one-element list so callers parse the same JSON shape as
        // in multi-select mode.
        List<Contact> contactList = new ArrayList<>();
        contactList.add(contact);
        resultIntent.putExtra("item", JsonUtils.toJson(contactList));
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_picker_plugin;
    }
}
