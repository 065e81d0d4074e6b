/*
 * Hosts the eKYC information confirmation form and binds the form's spinners, date rows and text
 * inputs to a view model. The view model is built from the OCR result and the eKYC data handed in
 * before views are created. Area choice comes from two sources. The view model's auto-select
 * callbacks push the matched province and district through showDistricts and showAreaDetail. The
 * area picker activity returns province, district and ward as JSON extras. Both sources end in
 * viewModel.onAreaSelected.
 */
package com.melsavex.lienviet24h.ekyc.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.EkycInfoFormBinding;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.ui.province.ProvinceActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

public class InfoFragment extends BindingFragment<EkycInfoFormBinding, EkycInfoConfirmViewModel> implements EkycInfoConfirmView {
    /**
     * Set through setEkycInfo, which must run before initViews because the view model captures
     * this value there.
     */
    private EkycResponse ekycInfo;

    /**
     * Supplied only by newInstance; it stays null if the fragment is created another way.
     */
    private IdCardOcrResponse info;
    /**
     * Tags every picker launch so that onActivityResult accepts only those results.
     */
    private final int requestCode = 100;

    /**
     * Hold the last area chosen by the picker or by auto-select. They are serialized into picker
     * extras and reused when showWards reports a ward.
     */
    private AreaAddress selectedProvince, selectedDistrict;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, including a cancel or a null intent, is ignored, so earlier selections
        // are kept.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode && data != null) {
            selectedProvince = JsonUtils.fromJson(data.getStringExtra("province"), AreaAddress.class);
            selectedDistrict = JsonUtils.fromJson(data.getStringExtra("district"), AreaAddress.class);
            AreaAddress selectedWard = JsonUtils.fromJson(data.getStringExtra("ward"), AreaAddress.class);
            viewModel.onAreaSelected(selectedProvince, selectedDistrict, selectedWard);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Consumes the release of the back key
            getView().setOnKeyListener((v, keyCode, event) -> {
                return (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK);
            });
        }
    }

    public static InfoFragment newInstance(IdCardOcrResponse info) {
        InfoFragment fragment = new InfoFragment();
        fragment.info = info;
        return fragment;
    }

    private void showCancelDialog() {
        showAlertDialog("", getString(R.string.face_cancel), getString(R.string.common_yes), getString(R.string.common_no), false, new SimpleBackCallback(this));
    }

    @Override
    public void showErrorDialog(String message, boolean shouldFinish) {
        // Wrapped in runOnUiThread so callers on any thread can use it; shouldFinish is passed on
        // to the dialog callback.
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), message, false, new BackFragmentCallback(this, shouldFinish)));
    }

    public void setEkycInfo(EkycResponse ekycInfo) {
        this.ekycInfo = ekycInfo;
    }

    @Override
    protected void initViews() {
        // The view model is rebuilt each time views are initialized, using info and ekycInfo as
        // they stand at that moment.
        viewModel = new EkycInfoConfirmViewModel(getParentNavigator(), this, info, ekycInfo);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.spinnerProvince.setOnItemSelectListener(new IdTypeSpinnerListener(this));
        binding.spinnerDistrict.setOnItemSelectListener(new GenderSpinnerListener(this));

        binding.secondRowLayout.setOnClickListener(view -> {
            // The issue date picker takes its title from the row's subtitle text and uses boolean
            // flags opposite to the birth date picker's below.
            DatePickerDialog2 datePicker = DatePickerDialog2.newInstance(binding.subtitleText.getText().toString(), false, true);
            datePicker.setListener(date -> viewModel.setIssueDate(date));
            datePicker.show(getParentFragmentManager(), DatePickerDialog2.class.getSimpleName());
        });

        binding.rowLayout.setOnClickListener(view -> {
            DatePickerDialog2 datePicker = DatePickerDialog2.newInstance(binding.titleText.getText().toString(), true, false);
            datePicker.setListener(date -> viewModel.setBirthDate(date));
            datePicker.show(getParentFragmentManager(), DatePickerDialog2.class.getSimpleName());
        });

        // This launch passes no extras. The next two pass the current province, or the province
        // and district, as JSON.
        binding.valueText.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), ProvinceActivity.class), requestCode));
        binding.labelText.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("province", JsonUtils.toJson(selectedProvince));
            Intent intent = new Intent(getContext(), ProvinceActivity.class);
            intent.putExtras(extras);
            startActivityForResult(intent, requestCode);
        });
        binding.hintText.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("province", JsonUtils.toJson(selectedProvince));
            extras.putString("district", JsonUtils.toJson(selectedDistrict));
            Intent intent = new Intent(getContext(), ProvinceActivity.class);
            intent.putExtras(extras);
            startActivityForResult(intent, requestCode);
        });

        binding.inputAmount.addTextChangedListener(new AmountTextWatcher(this));
        binding.inputAccount.addTextChangedListener(new AccountTextWatcher(this));
        binding.inputName.addTextChangedListener(new NameTextWatcher(this));
        binding.inputNote.addTextChangedListener(new NoteTextWatcher(this));
        binding.inputCode.addTextChangedListener(new CodeTextWatcher(this));
    }

    @Override
    public void setSexSelection(int position) {
        // Posted so the selection is applied after work already queued on the spinner, not
        // immediately.
        binding.spinnerDistrict.post(() -> binding.spinnerDistrict.setSelection(position));
    }

    @Override
    public void finishScreen() {
        showCancelDialog();
    }

    @Override
    public void showAreaDetail(AreaAddress selectedDistrict) {
        // Called by the district auto-select; this only stores the district for later picker
        // launches and ward reports.
        this.selectedDistrict = selectedDistrict;
    }

    @Override
    public void showDistricts(AreaAddress selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    @Override
    public void setIdTypeSelection(int position) {
        binding.spinnerProvince.post(() -> binding.spinnerProvince.setSelection(position));
    }

    @Override
    public void showScreen(BaseFragment fragment) {
        // Pops this fragment before pushing the next one, so back from the new screen skips the
        // confirmation form.
        getParentNavigator().onBackFragment();
        getParentNavigator().goToFragment(R.id.fl_native, fragment, null);
    }

    @Override
    public void showWards(AreaAddress selectedWard) {
        // The reported ward is combined with the province and district stored earlier; null is
        // passed for either one that was never set.
        viewModel.onAreaSelected(selectedProvince, selectedDistrict, selectedWard);
    }
}
