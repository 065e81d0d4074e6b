/*
 * Runs the challenge-code scan screen. A live camera scanner and a gallery image both feed decoded
 * text into handleScannedCode, which accepts it only as a six-character code and returns it to the
 * caller as the activity result. Camera (113) and storage (114) permissions go through
 * requestPermission. It either acts at once, shows the system prompt and waits for a callback
 * registered on MainActivity, or shows a dialog offering the app settings. skipNextResume and
 * cameraStopped are shared by startCamera, startScanner, stopScanner and the lifecycle callbacks.
 * Together they keep the preview from being resumed right after the first start and make the
 * camera reopen after onStop.
 */
package com.melsavex.lienviet24h.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.QrScannerViewBinding;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NetworkUtils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

// Request codes: 113 camera permission, 114 storage permission, 115 image picker
public class ScanChallengeFragment extends BindingFragment<QrScannerViewBinding, ScanPresenter> implements ScanView,
        ActivityCompat.OnRequestPermissionsResultCallback, ZXingScannerView.ResultHandler {

    // Set when the camera was just started, so the next onResume does not resume the preview again
    private boolean skipNextResume;
    // Set when stopScanner released the camera, so startScanner opens it again
    private boolean cameraStopped;

    /**
     * The dialog text depends on the request code: 113 gives the camera message and 114 the
     * gallery message. Any other code leaves the content empty. Nothing is shown when there is no
     * parent activity.
     */
    private void showPermissionSettingsDialog(int permissionRequest) {
        BaseActivity baseActivity = getParentNavigator();
        if (baseActivity != null) {
            String content = "";
            if (permissionRequest == 113) {
                content = baseActivity.getString(R.string.scan_qr_camera_open_setting);
            } else if (permissionRequest == 114) {
                content = baseActivity.getString(R.string.scan_qr_gallery_open_setting);
            }
            showAlertDialog(baseActivity.getString(R.string.warning), content,
                    baseActivity.getString(R.string.contact_open_setting_text),
                    baseActivity.getString(R.string.close), false,
                    new OpenSettingsCallback(this, baseActivity, permissionRequest));
        }
    }

    /**
     * Accepts the code only when FormatUtils.extractDigits returns a non-null value exactly six
     * characters long. In that case the value goes back under the "item" extra with RESULT_OK and
     * the screen finishes. For example, a value yielding "123456" is accepted, while "12345" or
     * null shows the invalid-challenge dialog. Because isAction is false there, confirming that
     * dialog resumes the scanner.
     */
    private void handleScannedCode(String scannedData) {
        String cleanCode = FormatUtils.extractDigits(scannedData);
        if (cleanCode != null && cleanCode.length() == 6) {
            Intent intent = new Intent();
            intent.putExtra("item", cleanCode);
            setResult(Activity.RESULT_OK, intent);
            finishWithResult();
        } else {
            showConfirmDialog(getString(R.string.soft_otp_invalidate_challenge), false);
        }
    }

    private void setupGalleryButton() {
        // The listener is set on the whole root layout, so a tap anywhere on it starts the gallery
        // flow.
        binding.rootLayout.setOnClickListener(new GalleryClickListener(this));
    }

    private void startCamera() {
        skipNextResume = true;
        binding.scannerView.setFlash(false);
        // The result handler is registered before the camera starts, so the first decoded frame
        // reaches handleResult.
        binding.scannerView.setResultHandler(this);
        binding.scannerView.startCamera();
        binding.scannerView.setAspectTolerance(0.2f);
        binding.scannerView.setAutoFocus(true);
    }

    private void pickImageFromGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 115 brings the chosen image back through onActivityResult.
        startActivityForResult(photoPickerIntent, 115);
    }

    /**
     * Called from onResume and from PermissionSettingsCallback when a dialog is confirmed. It
     * reopens the camera only if stopScanner released it, then resumes the preview with this
     * fragment as result handler. Any exception is swallowed.
     */
    final void startScanner() {
        try {
            if (cameraStopped) {
                cameraStopped = false;
                binding.scannerView.startCamera();
            }
            binding.scannerView.resumeCameraPreview(this);
        } catch (Exception ignore) {
        }
    }

    private void stopScanner() {
        try {
            binding.scannerView.stopCamera();
            // Set only after stopCamera returns normally. If stopCamera throws, startScanner will
            // not try to reopen the camera.
            cameraStopped = true;
        } catch (Exception ignore) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_challenge;
    }

    @Override
    protected void initViews() {
        viewModel = new ScanPresenter(activity, this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Camera permission is checked as soon as data is initialised, so the camera starts
        // without user action when the permission is already held.
        requestPermission(Manifest.permission.CAMERA, 113);
        setupGalleryButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with a non-null URI is decoded; a cancelled pick is ignored.
        if (requestCode == 115) {
            if (Activity.RESULT_OK == resultCode) {
                final Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    String scannedData = viewModel.decodeQr(selectedImageUri);
                    handleScannedCode(scannedData);
                }
            }
        } else if (requestCode == 113) {
            requestPermission(Manifest.permission.CAMERA, 113);
        } else if (requestCode == 114) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 114);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after the first one following startCamera goes through startScanner. That
        // includes resumes after onStop released the camera, which startScanner reopens because
        // cameraStopped is set.
        if (skipNextResume) {
            skipNextResume = false;
        } else {
            startScanner();
        }
    }

    @Override
    public void onStop() {
        // The camera is released before the superclass stops.
        stopScanner();
        super.onStop();
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    public void showConfirmDialog(String content, boolean isAction) {
        // isAction picks what confirming does: true leaves the screen, false resumes the scanner.
        // The dialog title is empty.
        showAlertDialog("", content, false, new PermissionSettingsCallback(this, isAction));
    }

    void requestPermission(String permission, int requestCode) {
        // Below API 23 permissions are granted at install time, so the action runs immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!NetworkUtils.isPermissionGranted(permission, getParentNavigator())) {
                // When no rationale is due, the system prompt is shown and its outcome is handled
                // by a callback on the MainActivity instance. When a rationale is due, the
                // settings dialog is shown instead of prompting.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(), permission)) {
                    ActivityCompat.requestPermissions(getParentNavigator(), new String[]{permission}, requestCode);
                    if (MainActivity.getInstance() != null) {
                        // The callback checks the request code it receives. A rationale now due
                        // opens the settings dialog, and a granted permission starts the camera
                        // (113) or the gallery picker (114). A denial without rationale does
                        // nothing. No callback is registered when MainActivity.getInstance() is
                        // null.
                        MainActivity.getInstance().registerPermissionCallback(
                                (reqCode, permissions, grantResults) -> {
                                    if (reqCode == 113) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.getInstance(),
                                                Manifest.permission.CAMERA)) {
                                            showPermissionSettingsDialog(113);
                                        } else if (NetworkUtils.isPermissionGranted(Manifest.permission.CAMERA, MainActivity.getInstance())) {
                                            startCamera();
                                        }
                                    }
                                    if (reqCode == 114) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.getInstance(),
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            showPermissionSettingsDialog(114);
                                        } else if (NetworkUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                MainActivity.getInstance())) {
                                            pickImageFromGallery();
                                        }
                                    }
                                }
                        );
                    }
                } else {
                    showPermissionSettingsDialog(requestCode);
                }
            } else {
                // Permission already held, so act at once.
                if (requestCode == 113) {
                    startCamera();
                } else if (requestCode == 114) {
                    pickImageFromGallery();
                }
            }
        } else {
            if (requestCode == 113) {
                startCamera();
            } else if (requestCode == 114) {
                pickImageFromGallery();
            }
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // Camera results go through the same six-character check as gallery images.
        String scannedData = rawResult.toString();
        handleScannedCode(scannedData);
    }
}
