/*
 * Runs the QR scanning screen. It reads an optional type code and a return-result flag from its
 * arguments, builds the presenter, asks for camera permission and starts the scanner view once
 * that permission is granted. Decoded text arrives from the camera through handleResult, or from a
 * gallery image under request 115. handleScanResult then either returns the text to the caller or
 * passes it to the presenter for lookup. The flags skipNextResume, cameraStopped and navigating
 * tie the scanner to the lifecycle: the camera stops in onStop and when another fragment opens,
 * and it restarts in onResume or on the "notify_resume_scan_qr" local broadcast.
 */
package com.melsavex.lienviet24h.qrscan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ScanQrBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanQrFragment extends BindingFragment<ScanQrBinding, QrCodeScanPresenter> implements ScanQrView,
        ActivityCompat.OnRequestPermissionsResultCallback, ZXingScannerView.ResultHandler {

    /**
     * Created in initData and removed in onDestroy. It stays null until registration, and
     * unregisterResumeReceiver checks for that.
     */
    private FlaggedReceiver resumeReceiver = null;

    /**
     * returnResultMode comes from the "type" argument and sends scans back raw instead of looking
     * them up. skipNextResume is set by startCamera and makes the next onResume skip resumeScanner
     * exactly once.
     */
    private boolean returnResultMode, skipNextResume;
    /**
     * True after pauseScanner released the camera, so resumeScanner opens it again.
     */
    private boolean cameraStopped;
    /**
     * Set by openFragment and cleared by ScanQrResumeReceiver. While it is true, non-empty scans
     * outside return mode are dropped.
     */
    boolean navigating;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_qr;
    }

    /**
     * Serialises the bill fields to JSON under "item" and finishes with RESULT_OK. The presenter's
     * result callback calls it when the scanned category equals the requested type code.
     */
    @Override
    public void returnResult(List<BillDisplayField> result) {
        Intent data = new Intent();
        data.putExtra("item", JsonUtils.toJson(result));
        setResult(Activity.RESULT_OK, data);
        finishWithResult();
    }

    @Override
    protected void initViews() {
        //get arguments
        String typeCode = null;
        // Both arguments are optional. Without "item" the presenter receives a null type code, and
        // without "type" return mode stays false.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("item")) {
                typeCode = args.getString("item");
            }
            if (args.containsKey("type")) {
                returnResultMode = args.getBoolean("type", false);
            }
        }

        viewModel = new QrCodeScanPresenter(activity, this, typeCode);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        registerResumeReceiver();

        // Code 113 stands for the camera throughout: here, in onActivityResult, in the permission
        // callback and in the settings dialog text.
        requestPermission(Manifest.permission.CAMERA, 113);

        initClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 115 is the gallery pick started by openGallery. Codes 113 and 114 repeat the camera and
        // storage permission checks whenever a result comes back under those codes.
        if (requestCode == 115) {
            if (Activity.RESULT_OK == resultCode) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The picked image is decoded by the presenter and goes down the same path as
                    // a camera scan, so an empty decode shows the invalid-code dialog.
                    handleScanResult(viewModel.decodeQrFromUri(uri));
                }
            }
        } else if (requestCode == 113) {
            requestPermission(Manifest.permission.CAMERA, 113);
        } else if (requestCode == 114) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 114);
        }
    }

    @Override
    public void onDestroy() {
        unregisterResumeReceiver();
        super.onDestroy();
    }

    //region lifecycle callbacks to handle scanner

    @Override
    public void onResume() {
        super.onResume();
        // The onResume that follows startCamera would otherwise resume the preview straight after
        // the camera was opened. The flag is consumed here and reset.
        if (!skipNextResume) {
            resumeScanner();
        } else {
            skipNextResume = false;
        }
    }

    @Override
    public void onStop() {
        // Stopping on every onStop sets cameraStopped, so the next resumeScanner reopens the
        // camera instead of only resuming the preview.
        pauseScanner();
        super.onStop();
    }

    //endregion

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * Picks the message by request code: 113 gives the camera text, 114 the gallery text, and any
     * other code leaves it empty. The dialog listener receives the same code. Nothing is shown
     * when there is no parent navigator.
     */
    private void showPermissionSettingsDialog(int requestCode) {
        BaseActivity activity = getParentNavigator();
        if (activity != null) {
            String settingsText = "";
            if (requestCode == 113) {
                settingsText = activity.getString(R.string.scan_qr_camera_open_setting);
            } else if (requestCode == 114) {
                settingsText = activity.getString(R.string.scan_qr_gallery_open_setting);
            }
            showConfirmDialog(activity.getString(R.string.warning),
                    settingsText,
                    activity.getString(R.string.contact_open_setting_text),
                    activity.getString(R.string.close), false, new PermissionSettingsListener(this, activity, requestCode));
        }
    }

    @Override
    public void showErrorDialog(String message, boolean onSuccess) {
        // The flag decides what confirming does through ScanQrPermissionCallback: true goes back,
        // false resumes the scanner.
        showAlertDialog("", message, false, new ScanQrPermissionCallback(this, onSuccess));
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle args) {
        // Set before the camera stops so that handleScanResult ignores any scan arriving until the
        // resume broadcast clears the flag.
        this.navigating = true;
        //pause scan before proceed
        pauseScanner();

        getParentNavigator().goToFragment(
                R.id.fl_native,
                fragment,
                args
        );
    }

    //region camera & storage permission

    private void initClickListeners() {
        // The gallery button goes through the presenter's openManageQr, while the storage button
        // starts the permission flow with code 114, which leads to openGallery once granted.
        binding.galleryButton.setOnClickListener(new ScanQrGalleryClickListener(this));
        binding.storagePermissionButton.setOnClickListener(new ScanQrStoragePermissionListener(this));
    }

    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image comes back to onActivityResult under request code 115.
        startActivityForResult(galleryIntent, 115);
    }

    private void startCamera() {
        // Consumed by the next onResume, which then skips resumeScanner once because the camera
        // has just been started here.
        skipNextResume = true;

        binding.scannerView.setFlash(false);
        // Registering this fragment routes every decoded barcode to handleResult.
        binding.scannerView.setResultHandler(this);
        binding.scannerView.startCamera();
        binding.scannerView.setAspectTolerance(0.2f);
        binding.scannerView.setAutoFocus(true);
    }

    /**
     * On API 23 and up, when the permission is missing and no rationale is due, this asks the
     * system and registers a result callback on MainActivity. When a rationale is already due, it
     * goes straight to the settings dialog. When the permission is granted, or on older APIs, it
     * acts at once: 113 starts the camera, 114 opens the gallery, and any other code does nothing.
     */
    void requestPermission(final String permission, final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!NetworkUtils.isPermissionGranted(permission, getParentNavigator())) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(),
                        permission)) {
                    ActivityCompat.requestPermissions(getParentNavigator(), new String[]{permission}, requestCode);

                    // The callback is registered only when MainActivity has an instance. Without
                    // one the system dialog still appears, but its outcome is not handled here.
                    if (MainActivity.getInstance() != null) {
                        // The callback branches on the code it receives, not on requestCode. For
                        // each of 113 and 114 it shows the settings dialog if a rationale is now
                        // due, or else proceeds when the permission is granted.
                        MainActivity.getInstance().registerPermissionCallback((requestCode1, permissions, grantResults) -> {
                            if (requestCode1 == 113) {
                                //start camera
                                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.getInstance(), android.Manifest.permission.CAMERA)) {
                                    showPermissionSettingsDialog(113);
                                } else if (NetworkUtils.isPermissionGranted(android.Manifest.permission.CAMERA,
                                        MainActivity.getInstance())) {
                                    startCamera();
                                }
                            }
                            if (requestCode1 == 114) {
                                //open gallery
                                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.getInstance(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    showPermissionSettingsDialog(114);
                                } else if (NetworkUtils.isPermissionGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        MainActivity.getInstance())) {
                                    openGallery();
                                }
                            }
                        });
                    }
                } else {
                    showPermissionSettingsDialog(requestCode);
                }
            } else {
                //granted
                if (requestCode == 113) {
                    //start camera
                    startCamera();
                } else if (requestCode == 114) {
                    //open gallery
                    openGallery();
                }
            }
        } else {
            if (requestCode == 113) {
                //start camera
                startCamera();
            } else if (requestCode == 114) {
                //open gallery
                openGallery();
            }
        }
    }

    //endregion

    //region handle barcode result

    @Override
    public void handleResult(Result result) {
        // Result.toString yields the decoded text, so camera scans share the gallery path below.
        handleScanResult(result.toString());
    }

    private void handleScanResult(String content) {
        // Empty content, from either a camera or a gallery decode, shows the invalid-code dialog
        // with onSuccess false, so confirming it resumes scanning.
        if (!TextUtils.isEmpty(content)) {
            // In return mode the raw text goes back under "item" with no server lookup and no
            // navigating check.
            if (returnResultMode) {
                Intent data = new Intent();
                data.putExtra("item", content);
                setResult(Activity.RESULT_OK, data);
                finishWithResult();
            } else {
                if (navigating) {
                    return;
                }
                viewModel.fetchQrCode(content);
            }
        } else {
            showErrorDialog(getString(R.string.scan_qr_invalid_qr_code), false);
        }
    }

    //endregion

    //region receiver handler

    final void resumeScanner() {
        // Any exception from the scanner view is ignored, leaving the scanner as it was.
        try {
            // The camera is reopened only after pauseScanner stopped it. resumeCameraPreview then
            // restarts decoding with this fragment as the handler.
            if (cameraStopped) {
                cameraStopped = false;
                binding.scannerView.startCamera();
            }
            binding.scannerView.resumeCameraPreview(this);
        } catch (Exception e) {
            //ignored
        }
    }

    private void pauseScanner() {
        try {
            binding.scannerView.stopCamera();
            // Set only if stopCamera returned normally. After an exception the flag keeps its old
            // value.
            cameraStopped = true;
        } catch (Exception e) {
            //ignored
        }
    }

    private void registerResumeReceiver() {
        resumeReceiver = new ScanQrResumeReceiver(this);
        // Broadcasts with action "notify_resume_scan_qr" reach ScanQrResumeReceiver, which clears
        // navigating and resumes the scanner.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(
                resumeReceiver, new IntentFilter("notify_resume_scan_qr"));
    }

    private void unregisterResumeReceiver() {
        if (resumeReceiver != null) {
            try {
                // An exception while unregistering is ignored.
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(resumeReceiver);
            } catch (Exception e) {
                //no register
            }
        }
    }

    //endregion

}
