/*
 * Screen that shows the user's personal QR for a chosen source account and lets them change, save
 * or share it. initViews builds the view model from the account info given to newInstance.
 * initData then wires the spinner and button listeners, which call back into this fragment and its
 * view model. Saving goes through requestSave, which checks the storage permission under request
 * code 116 before the view model captures the QR layout; permission and activity results come back
 * into that same path.
 */
package com.melsavex.lienviet24h.myqr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MyQrBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.amountinput.AmountInputFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class MyQrFragment extends BindingFragment<MyQrBinding, MyQrViewModel> implements MyQrView {
    /**
     * Last values picked in AmountInputFragment; they are kept across picks and passed together to
     * applyQrInput.
     */
    private String selectedSourceName;
    private String selectedType;
    private ServiceMenuItem accountInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_qr_new;
    }

    @Override
    protected void initViews() {
        // accountInfo must already be set through newInstance, because the view model constructor
        // reads its code at once and starts loading source accounts.
        viewModel = new MyQrViewModel(activity, this, accountInfo);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.spinnerSource.setOnItemSelectListener(new SourceSelectListener(this));

        //Change qr dat moi
        binding.btnChangeQr.setOnClickListener(new ChangeQrClickListener(this));

        //Save to gallery
        binding.btnSaveQr.setOnClickListener(new SaveClickListener(this));

        //Share anh qr
        binding.llShareQR.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 116 runs requestSave again, which rechecks the permission
        // before saving.
        if (requestCode == 116) {
            requestSave(116);
        }
    }

    @Override
    public void onDestroy() {
        // Announces through a local broadcast that this screen is going away, before the base
        // class's own onDestroy runs.
        Intent intent = new Intent("notify_resume_scan_qr");
        LocalBroadcastHelper.getInstance(getParentNavigator()).sendBroadcast(intent);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 116) {
            // When a rationale is due, the settings dialog is offered. Otherwise the save runs
            // only if the permission is now granted, and a denial with no rationale ends without
            // feedback.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(116);
            } else {
                if (NetworkUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        getParentNavigator()))
                    viewModel.saveQrToGallery(binding.layoutQr);
            }
        }
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void chooseSource() {
        BaseFragment fragment = new AmountInputFragment();
        // Results other than RESULT_OK, or with no intent, are ignored. A field keeps its earlier
        // value when its extra is missing, so applyQrInput may get a value from a previous pick,
        // or null.
        fragment.setResultListener((resultCode, resultIntent) -> {
            if (resultCode == Activity.RESULT_OK && resultIntent != null) {
                if (resultIntent.hasExtra("item")) {
                    selectedSourceName = resultIntent.getStringExtra("item");
                    binding.txtCode.setText(getString(R.string.common_currency_no_empty, selectedSourceName));
                }
                if (resultIntent.hasExtra("type")) {
                    selectedType = resultIntent.getStringExtra("type");
                    binding.txtDescription.setText(selectedType);
                }

                viewModel.applyQrInput(selectedSourceName, selectedType);
            }
        });

        getParentNavigator().goToFragment(R.id.fl_native, fragment, null);
    }

    /**
     * accountInfo is set only here, so the screen must be built through this factory for initViews
     * to work.
     */
    public static MyQrFragment newInstance(ServiceMenuItem accountInfo) {
        MyQrFragment fragment = new MyQrFragment();
        fragment.accountInfo = accountInfo;
        return fragment;
    }

    /**
     * On API 23 and above, a missing permission is requested unless a rationale is due, in which
     * case the settings dialog is shown; a granted permission saves at once. Below API 23 the save
     * runs directly. Saving happens only for request code 116.
     */
    void requestSave(int requestCode) {
        //Request quyen de luu tren ban >= 6
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!NetworkUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, getParentNavigator())) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(getParentNavigator(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                    // Permission results are delivered to the activity, so this fragment's handler
                    // is registered with MainActivity's instance when one exists.
                    if (MainActivity.getInstance() != null)
                        MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
                } else {
                    showPermissionDialog(requestCode);
                }
            } else {
                if (requestCode == 116) {
                    viewModel.saveQrToGallery(binding.layoutQr);
                }
            }
        } else if (requestCode == 116) {
            viewModel.saveQrToGallery(binding.layoutQr);
        }
    }

    private void showPermissionDialog(int requestCode) {
        // No dialog is shown when the parent navigator is null. The callback receives this
        // fragment, the activity and the request code.
        final BaseActivity baseActivity = getParentNavigator();
        if (baseActivity != null)
            showAlertDialog(baseActivity.getString(R.string.warning),
                    baseActivity.getString(R.string.my_qr_save_open_setting),
                    baseActivity.getString(R.string.contact_open_setting_text),
                    baseActivity.getString(R.string.close), false, new OpenSettingsCallback(this, baseActivity, requestCode));
    }

    //region INTERFACE

    @Override
    public void showQr(Bitmap qrBitmap) {
        binding.imgQr.setImageBitmap(qrBitmap);
    }

    @Override
    public void selectSourceAt(int position) {
        // Posting runs the selection on the spinner's UI thread queue, after work already queued
        // there.
        binding.spinnerSource.post(() -> binding.spinnerSource.setSelection(position));
    }
    //endregion
}
