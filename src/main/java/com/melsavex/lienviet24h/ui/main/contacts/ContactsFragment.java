/*
 * Hosts the contacts screen: a search box, two tab titles and a child container showing either the
 * contact list (mode 0) or the invite list (mode 1). On pre-M devices startup passes a disclosure
 * dialog first; then the READ_CONTACTS check asks the presenter to reload contacts. The presenter
 * returns results through setContacts, which re-runs the current search on the UI thread. Each
 * search edit goes to filterContacts, which updates the current mode's child or creates it on
 * first use.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.dialog.ContactDialog;
import com.melsavex.lienviet24h.ui.base.BindingFragmentExt;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.SearchFormBinding;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home.contacts.invite.InviteContactFragment;
import com.melsavex.lienviet24h.ui.main.home.contacts.list.ContactListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BindingFragmentExt<SearchFormBinding, ContactsPresenter>
        implements ContactsView, TextWatcher {

    private ContactListFragment contactListFragment;
    private InviteContactFragment inviteContactFragment;

    private ContactDialog permissionDialog;

    /**
     * Contacts shown in mode 0; set empty in initViews and replaced by reference in setContacts.
     */
    private List<Contact> contactList;

    /**
     * Matched in the result callback so it only reacts to this screen's contacts permission
     * request.
     */
    private final int requestPermissionCode = 100;
    /**
     * Matched in onActivityResult to re-check the permission after the user returns from the
     * settings screen.
     */
    final int requestSettingsCode = 101;
    /**
     * Contacts shown in mode 1, whose check marks deselectAll clears; replaced by reference in
     * setContacts.
     */
    private List<Contact> lvContactList;
    // 0 shows the contact list, 1 shows the invite list
    int mode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    final void syncContacts() {
        viewModel.refresh();
    }

    final void showGroupView() {
        BaseActivity activity = getParentNavigator();
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.text_color_42));
        binding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        // Called before the getters below so the headers and items handed to the new fragment come
        // from the invite list.
        viewModel.buildInviteList();
        inviteContactFragment = InviteContactFragment.newInstance(viewModel.getSectionHeaders(), viewModel.getDisplayItems());
        // Closing the invite screen clears every check mark on the invite contacts.
        inviteContactFragment.setCloseListener(() -> deselectAll());
        showFragment(inviteContactFragment);
        binding.divider.setVisibility(View.GONE);
        binding.imageIcon.setVisibility(View.GONE);
        // The watcher is detached while the box is cleared so the reset does not fire
        // afterTextChanged and a filter pass; it is reattached for the user's next edit.
        binding.inputEditText.removeTextChangedListener(this);
        binding.inputEditText.setText("");
        binding.inputEditText.addTextChangedListener(this);
    }

    final void showContactList() {
        BaseActivity activity = getParentNavigator();
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        binding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.text_color_42));
        // The child is rebuilt from the current lists each time this tab is shown instead of
        // reusing the earlier instance.
        contactListFragment = ContactListFragment.newInstance(contactList, lvContactList);
        showFragment(contactListFragment);
        binding.divider.setVisibility(View.VISIBLE);
        binding.imageIcon.setVisibility(View.VISIBLE);
        binding.inputEditText.removeTextChangedListener(this);
        binding.inputEditText.setText("");
        binding.inputEditText.addTextChangedListener(this);
    }

    /**
     * Three paths: if already granted, contacts reload with false; if the system would show a
     * rationale, the settings dialog opens; otherwise the permission is requested and a callback
     * decides afterwards.
     */
    final void checkContactPermission() {
        BaseActivity activity = getParentNavigator();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, requestPermissionCode);
                if (MainActivity.getInstance() != null) {
                    // After the answer, a rationale now showing sends the user to the settings
                    // dialog, a grant reloads contacts with true, and anything else leaves the
                    // screen.
                    MainActivity.getInstance().registerPermissionCallback((requestCode, permissions, grantResults) -> {
                        if (requestCode == requestPermissionCode) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                                showSettingsDialog(activity);
                            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                                viewModel.reloadContacts(true);
                            } else {
                                goBack();
                            }
                        }
                    });
                }
            } else {
                showSettingsDialog(activity);
            }
        } else {
            viewModel.reloadContacts(false);
        }
    }

    final void deselectAll() {
        // Expects initViews to have run, since that is where lvContactList is first created.
        for (Contact contact : lvContactList) {
            contact.setCheck(false);
        }
    }

    private void showAcceptDialog() {
        if (getParentNavigator() != null) {
            String title = "";
            String contactDisclosure = getString(R.string.common_confirm_accept_contact);
            // Passes an empty title and routes the accept or cancel answer to
            // AcceptContactCallback.
            showConfirmDialog(title, contactDisclosure, getString(R.string.common_accept),
                    getString(R.string.common_cancel), false, new AcceptContactCallback(this));
        }
    }

    @Override
    public void showContactDialog() {
        try {
            // Any earlier dialog is dismissed first so only one is on screen; exceptions while
            // showing are swallowed and the screen carries on without it.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            permissionDialog = ContactDialog.newInstance();
            permissionDialog.show(getChildFragmentManager(), ContactDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is passed on as a null search key.
        filterContacts(s != null ? s.toString() : null);
    }

    @Override
    protected void initViews() {
        viewModel = new ContactsPresenter(getContext(), this);
        binding.setViewModel(viewModel);

        contactList = new ArrayList<>();
        lvContactList = new ArrayList<>();
        // Below Android M runtime permission prompts do not exist, so the in-app disclosure gates
        // access until the user has accepted once; on M and later the permission check runs
        // straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (SharedPrefsManager.getInstance().getBoolean("accept_contact", false)) {
                checkContactPermission();
            } else {
                showAcceptDialog();
            }
        } else {
            checkContactPermission();
        }
    }

    @Override
    protected void initData() {
        // Title tap switches to mode 0, subtitle tap to mode 1, and the icon re-syncs contacts.
        binding.tvTitle.setOnClickListener(new ModeOneClickListener(this));
        binding.tvSubtitle.setOnClickListener(new ModeTwoClickListener(this));
        binding.imageIcon.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestSettingsCode) {
            checkContactPermission();
        }
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    private void showFragment(BaseFragment fragment) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_fragment, fragment);
            // Each swap is pushed onto the child back stack, and commitAllowingStateLoss lets it
            // go through even after the fragment's state has been saved.
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public void showNotice(String notice, boolean finish) {
        // Posted to the activity's UI thread so any caller can use it; the dialog's confirm leaves
        // the screen only when finish is true.
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), notice, false, new NoticeCallback(this, finish)));
    }

    private void filterContacts(String keySearch) {
        // The presenter filters for the current mode first, so the getters below return that
        // filtered result.
        viewModel.filterContacts(mode, keySearch);
        if (mode == 0) {
            if (contactListFragment != null) {
                // Headers are passed only for an empty key, so a search shows a flat list: key
                // "an" sends an empty header list plus the filtered items.
                contactListFragment.updateContacts(TextUtils.isEmpty(keySearch) ? viewModel.getSectionHeaders() : new ArrayList<>(), viewModel.getDisplayItems());
                contactListFragment.updateEmptyState(keySearch);
            } else {
                // With no child yet, the list fragment is created from the stored lists instead of
                // being updated.
                showContactList();
            }
        } else if (mode == 1) {
            if (inviteContactFragment != null) {
                inviteContactFragment.updateContacts(TextUtils.isEmpty(keySearch) ? viewModel.getSectionHeaders() : new ArrayList<>(), viewModel.getDisplayItems());
                inviteContactFragment.updateEmptyState(keySearch);
            } else {
                showGroupView();
            }
        }
    }

    private void showSettingsDialog(BaseActivity activity) {
        showConfirmDialog(activity.getString(R.string.warning),
                activity.getString(R.string.contact_open_setting), activity.getString(R.string.contact_open_setting_text),
                activity.getString(R.string.close), false, new OpenSettingsCallback(this, activity));
    }

    @Override
    public void setContacts(List<Contact> appContacts, List<Contact> inviteContacts) {
        contactList = appContacts;
        lvContactList = inviteContacts;
        // Read here, but the filter itself runs on the UI thread, so the child fragments are only
        // touched there.
        Editable searchText = binding.inputEditText.getText();
        Runnable updateUi = () -> filterContacts(searchText != null ? searchText.toString() : null);
        getParentNavigator().runOnUiThread(updateUi);
    }
}
