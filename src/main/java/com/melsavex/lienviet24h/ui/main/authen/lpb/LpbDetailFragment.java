/*
 * Hosts the personal-information form for the account verification step and binds it to an
 * LpbDetailPresenter. initData attaches the listeners: tapping the title text opens a date picker,
 * the spinner listener switches the account type and the visible fields, and edits to three inputs
 * re-check the submit flag. Navigation and spinner selection requested by the presenter come back
 * through the view methods.
 */
package com.melsavex.lienviet24h.ui.main.authen.lpb;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.PersonalInfoFormBinding;

public class LpbDetailFragment extends BindingFragment<PersonalInfoFormBinding, LpbDetailPresenter>
        implements LpbDetailView, TextWatcher {

    /*===========================================================================
    |            BASE FRAGMENT LIFECYCLE METHODS
    ==========================================================================*/


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authen_acc_lpb_detail;
    }

    @Override
    protected void initViews() {
        this.viewModel = new LpbDetailPresenter(getContext(), this);
        this.binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        this.binding.titleText.setOnClickListener(v -> showInputDialog());
        this.binding.genderSpinner.setOnItemSelectListener(new LpbSpinnerListener(this));
        // Only these three inputs trigger updateSubmitState, yet the presenter checks card number,
        // name and id number, not phone or email.
        this.binding.nameInput.addTextChangedListener(this);
        this.binding.phoneInput.addTextChangedListener(this);
        this.binding.emailInput.addTextChangedListener(this);
    }

    /*===========================================================================
    |            LOCAL METHODS
    ==========================================================================*/
    private void showInputDialog() {
        // Seeded with the current title text; the chosen date then replaces that text.
        DatePickerDialog2 dialog = DatePickerDialog2.newInstance(this.binding.titleText.getText().toString(), false, true);
        dialog.setListener(birthDay -> this.binding.titleText.setText(birthDay));
        dialog.show(getParentFragmentManager(), DatePickerDialog2.class.getSimpleName());
    }

    /*===========================================================================
    |            VIEW INTERFACE
    ==========================================================================*/

    @Override
    public void goBackToRoot() {
        // Delegates to onBackAllFragments, unlike goBack, which uses the single-step
        // onBackFragment.
        this.getParentNavigator().onBackAllFragments();
    }

    /*===========================================================================
    |            FRAGMENT API
    ==========================================================================*/

    @Override
    public void goBack() {
        this.getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle arg) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, arg);
    }

    @Override
    public void selectType(int index) {
        // post defers setSelection to a later turn of the UI thread. The presenter calls this from
        // its constructor during initViews, before setViewModel binds the adapter.
        this.binding.genderSpinner.post(() -> this.binding.genderSpinner.setSelection(index));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit to the name, phone or email input.
        this.viewModel.updateSubmitState();
    }
}
