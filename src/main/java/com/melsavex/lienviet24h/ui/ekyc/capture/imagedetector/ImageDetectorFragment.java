/*
 * Camera screen for photographing one side of an ID card. A shutter tap captures a picture, which
 * is rotated to portrait and cropped to the overlay frame. OcrManager then checks that the
 * detected side matches the side expected by the card data. A match moves on to an image
 * confirmation screen, and a mismatch asks the user to recapture. The camera is opened in onResume
 * once permission is held and closed in onPause. Permission denials lead to a settings dialog, and
 * Back behaves differently on the back side, where leaving needs confirmation.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.EkycCameraBinding;
import com.melsavex.lienviet24h.config.DocumentLookups;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ekyc.guide.OcrGuideFragment;
import com.melsavex.lienviet24h.ekyc.imageconfirm.ImageConfirmFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.OcrManager;
import com.otaliastudios.cameraview.CameraUtils;

public class ImageDetectorFragment extends BindingFragment<EkycCameraBinding, ImageDetectorPresenter> implements ImageDetectorView {
    /**
     * Checked in onActivityResult, and passed by checkCameraPermission.
     */
    final int requestCode = 100;
    /**
     * Elapsed-realtime milliseconds of the last accepted shutter tap, used to drop repeat taps.
     */
    private long lastClickTime = 0L;
    private EkycResponse cardData;

    /**
     * Runs on the UI thread because it performs fragment navigation from inside the OCR result
     * callback.
     */
    private void onImageCaptured(Bitmap result) {
        getParentNavigator().runOnUiThread(() -> {
            String vendorCode = cardData.getVendorCode();
            String key = null;
            // Only vendor "TS" gets an OCR key, looked up as cardType + "." + action name, such as
            // "<cardType>.front"; other vendors leave the key null.
            if ("TS".equals(vendorCode)) {
                key = DocumentLookups.ocrKeyMap.get(cardData.getCardType().concat(".").concat(cardData.getActionCode().name()));
            }
            NamedBitmap namedBitmap = new NamedBitmap(key, result);
            // Only the front image is stored back on the card data.
            if (OcrImageSide.front.equals(cardData.getActionCode())) {
                cardData.setImageCMT(namedBitmap.getBitmap());
            }
            ImageConfirmFragment imageConfirmFragment = ImageConfirmFragment.createInstance(namedBitmap, cardData);
            getParentNavigator().goToFragment(R.id.fl_native, imageConfirmFragment, null, (resultCode, data) -> {
                // Only an OK result from the confirmation screen finishes this flow; any other
                // result leaves the user on the camera.
                if (resultCode == Activity.RESULT_OK) {
                    finishWithResult();
                }
            });
        });
    }

    /**
     * The card data must be set here, because initViews, the capture callback and handleBack all
     * read it.
     */
    public static ImageDetectorFragment newInstance(EkycResponse cardData) {
        ImageDetectorFragment fragment = new ImageDetectorFragment();
        fragment.cardData = cardData;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_detector;
    }

    @Override
    protected void initViews() {
        viewModel = new ImageDetectorPresenter(getContext(), this, cardData);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        setStatusBar(true);
        // A failed decode yields a null bitmap, and that capture is dropped without any message.
        binding.cameraView.setCallback(pictureData -> CameraUtils.decodeBitmap(pictureData, bitmap -> {
            if (bitmap == null) {
                return;
            }
            int width = bitmap.getWidth();
            // Landscape captures are rotated to portrait
            if (width > bitmap.getHeight()) {
                // After a 90-degree turn the old height becomes the width, so width always holds
                // the shorter side that is later used for scaling.
                width = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            int previewWidth = binding.cameraView.getWidth();
            int[] location = new int[2];
            binding.cameraView.getLocationInWindow(location);
            int[] markLocation = new int[2];
            binding.overlayView.getLocationInWindow(markLocation);

            // Crop the area under the overlay, scaled from preview size to bitmap size
            double scale = width / (previewWidth * 1d);
            // Left uses the overlay's window x as is, while top subtracts the camera view's window
            // y so it is measured from the preview's top. For example, a 1080 px preview and a
            // 2160 px bitmap give scale 2.0. An overlay at window (40, 300) over a camera at y 100
            // then gives left 80 and top 400. A 1000x630 overlay becomes a 2000x1260 crop.
            int left = (int) (markLocation[0] * scale);
            int top = (int) ((markLocation[1] - location[1]) * scale);
            int markWidth = (int) (binding.overlayView.getWidth() * scale);
            int markHeight = (int) (binding.overlayView.getHeight() * scale);

            // Bitmap.createBitmap rejects a rectangle that reaches past the bitmap, so the overlay
            // must sit inside the preview area.
            Bitmap faceCroppedBitmap = Bitmap.createBitmap(bitmap, left, top, markWidth, markHeight);
            // The loader stays up while side detection runs and is hidden first thing in its
            // callback.
            showLoading();
            OcrManager.getInstance().detectSide(faceCroppedBitmap, status -> {
                hideLoading();
                BaseActivity baseActivity = getParentNavigator();
                // The front side is accepted only when status is 1 and the back side only when
                // status is 0. Any other status shows a recapture alert that leaves the camera
                // open for another shot.
                if (OcrImageSide.front.equals(cardData.getActionCode())) {
                    if (status == 1) {
                        onImageCaptured(faceCroppedBitmap);
                    } else {
                        baseActivity.showAlertDialog(baseActivity.getString(R.string.ocr_recapture_front), baseActivity.getString(R.string.common_recapture), null);
                    }
                } else {
                    if (status == 0) {
                        onImageCaptured(faceCroppedBitmap);
                    } else {
                        baseActivity.showAlertDialog(baseActivity.getString(R.string.ocr_recapture_back), baseActivity.getString(R.string.common_recapture), null);
                    }
                }
            });
        }));
        binding.closeIcon.setOnClickListener(v -> {
            // Taps less than 1000 ms after the last accepted one are ignored. For example, taps at
            // 5000 and 5600 ms capture only once.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            binding.cameraView.captureImage();
        });
        // This runs last, so the camera opens only after the capture callback and shutter are
        // wired.
        checkCameraPermission();
    }

    /**
     * Passing true gives black and false gives blue; nothing changes below API 21. The colors are
     * the reverse of the face guide's.
     */
    private void setStatusBar(boolean isDefaultColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), isDefaultColor ? R.color.black : R.color.blue));
        }
    }

    @Override
    public void onDestroy() {
        setStatusBar(false);
        // Exceptions from releasing the camera are swallowed so super.onDestroy still runs.
        try {
            if (binding.cameraView != null)
                binding.cameraView.releaseCamera();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    private void checkCameraPermission() {
        BaseActivity baseActivity = getParentNavigator();
        if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // With no rationale to show, the permission is requested and MainActivity is asked to
            // route the result here. When a rationale would be shown, the settings dialog opens
            // instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, Manifest.permission.CAMERA)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
                }
            } else {
                showPermissionSettingsDialog();
            }
        } else {
            binding.cameraView.openCamera();
        }
    }

    /**
     * Only the CAMERA entry matters: a denial opens the settings dialog. A grant needs nothing
     * here, since onResume opens the camera whenever permission is held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionId, int[] grantResult) {
        for (int i = 0; i < permissionId.length; i++) {
            if (permissionId[i].equals(Manifest.permission.CAMERA)) {
                if (grantResult[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionSettingsDialog();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under request code 100 re-runs the whole permission check.
        if (requestCode == this.requestCode) {
            checkCameraPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause, which closes the camera, so the camera is open only while this
        // screen is in the foreground.
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.cameraView.openCamera();
        }
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Only the key-up of Back is consumed and routed to handleBack; other keys fall
            // through.
            getView().setOnKeyListener((view, keyCode, event) -> {
                // handle back button's click listener
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.cameraView != null) {
            binding.cameraView.closeCamera();
        }
    }

    @Override
    public void openFaceGuide() {
        // Opens the OCR guide on top of this camera screen in the same container.
        getParentNavigator().goToFragment(R.id.fl_native, OcrGuideFragment.newInstance(true), null);
    }

    private void showExitDialog() {
        String message = getString(R.string.face_cancel);
        // Yes pops this screen through ExitDialogListener; No simply dismisses the dialog.
        showAlertDialog("", message, getString(R.string.common_yes)
                , getString(R.string.common_no), false, new ExitDialogListener(this));
    }

    private void showPermissionSettingsDialog() {
        BaseActivity baseActivity = getParentNavigator();
        // Without a host activity no dialog can be built, so the flow finishes with a result
        // instead.
        if (baseActivity != null) {
            showAlertDialog(baseActivity.getString(R.string.warning),
                    baseActivity.getString(R.string.camera_open_setting),
                    baseActivity.getString(R.string.contact_open_setting_text),
                    baseActivity.getString(R.string.close), false, new PermissionSettingsListener(this, baseActivity));
        } else {
            finishWithResult();
        }
    }

    @Override
    public void handleBack() {
        // Leaving from the back side asks for confirmation first; any other side goes back
        // immediately.
        if (OcrImageSide.back.equals(cardData.getActionCode())) {
            showExitDialog();
        } else {
            getParentNavigator().onBackFragment();
        }
    }
}
