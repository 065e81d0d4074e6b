/*
 * Hosts the post-registration screen, building RegisterSuccessViewModel with itself as the
 * navigator. The view model calls back into openGuide, openContactPicker and navigateBack, and
 * each of these navigates through the parent navigator. A contact chosen in the picker writes its
 * phone number back into the input field.
 */
package com.melsavex.lienviet24h.h.E.registersuccess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RegisterSuccessScrollFormBinding;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.E.registersuccess.guide.GuideFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class RegisterSuccessFragment extends BindingFragment<RegisterSuccessScrollFormBinding, RegisterSuccessViewModel>
    implements RegisterSuccessNavigator {
    private String username;

    /**
     * Inject value
     */
    public static RegisterSuccessFragment newInstance(String username) {
        RegisterSuccessFragment fragment = new RegisterSuccessFragment();
        // Set directly on the instance rather than through arguments, and later passed on to the
        // guide as its description.
        fragment.username = username;
        return fragment;
    }

    @Override
    public void openGuide() {
        // Leaves this screen first, then posts the guide push to the UI thread so it runs there
        // whatever thread openGuide is called from.
        getParentNavigator().onBackFragment();
        getParentNavigator().runOnUiThread(
            () -> getParentNavigator().goToFragment(R.id.fl_native, GuideFragment.newInstance(username), null));
    }

    @Override
    public void openContactPicker() {
        final Bundle extras = new Bundle();
        extras.putBoolean("type", false);
        final BaseFragment contactFragment = new ContactPickerFragment();
        contactFragment.setResultListener((int requestCode, Intent data) -> {
            // A contact is applied only when the first callback argument equals Activity.RESULT_OK
            // and the result carries an "item" extra. That extra is parsed from JSON into a
            // Contact, and a null parse result leaves the field unchanged.
            if (requestCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                Contact contact = JsonUtils.fromJson(data.getStringExtra("item"), Contact.class);
                if (contact != null) {
                    binding.input.setText(contact.getPhone());
                }
            }
        });
        getParentNavigator().goToFragment(R.id.fl_native, contactFragment, extras);
    }

    @Override
    protected void initViews() {
        viewModel = new RegisterSuccessViewModel(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.input.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            // Runs both when focus is gained and when it is lost, because hasFocus is not checked,
            // and scrolls so the input stays on screen.
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.input);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Consumes only the release of the back key on this view; the press event and all
                // other keys return false and pass on.
                return event.getAction() == KeyEvent.ACTION_UP
                    && keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_success;
    }
}
