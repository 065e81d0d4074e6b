/*
 * Camera screen that shoots one side of a document, front or back, crops the shot to the on-screen
 * overlay frame and checks the side with OcrManager before moving on. initData sets up the camera
 * frame callback and the shutter button, then runs the permission check, which opens the camera,
 * requests the permission or shows a settings dialog. A frame is decoded, turned upright, cropped
 * and sent to detectSide; only a matching side goes on to ConfirmFragment. When that fragment
 * returns RESULT_OK this screen also finishes with its result. The shared ekycInfo sets the side
 * expected, the confirm image key and what the back key does.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture;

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
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.FaceCaptureEkycCameraBinding;
import com.melsavex.lienviet24h.config.DocumentLookups;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm.ConfirmFragment;
import com.melsavex.lienviet24h.ui.main.ocrguidesign.OcrGuideSignFaceFragment;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.OcrManager;
import com.otaliastudios.cameraview.CameraUtils;

public class FaceCaptureFragment extends BindingFragment<FaceCaptureEkycCameraBinding, FaceCapturePresenter> implements FaceCaptureView {

    /**
     * Shared state handed on to the presenter and to ConfirmFragment; its action code picks front
     * or back, and other screens change it before building a new capture screen.
     */
    private EkycResponse ekycInfo;
    /**
     * Code for the camera permission request; onActivityResult re-runs the permission check only
     * when this code comes back.
     */
    final int requestCode = 100;

    /**
     * Runs on the UI thread. The image name is looked up only when the vendor code is "TS", from
     * DocumentLookups.ocrKeyMap with a key of card type, a dot and the action code name, such as
     * <cardType>.front; any other vendor gets a null name. On the front side the bitmap is also
     * stored on ekycInfo. ConfirmFragment sets RESULT_OK in retake, so its retake paths make the
     * callback below finish this capture screen as well.
     */
    private void showConfirmImage(final Bitmap bitmap) {
        getParentNavigator().runOnUiThread(() -> {
            String imageKey = null;
            if("TS".equals(ekycInfo.getVendorCode())) {
                imageKey = DocumentLookups.ocrKeyMap.get(ekycInfo.getCardType().concat(".").concat(ekycInfo.getActionCode().name()));
            }
            NamedBitmap image = new NamedBitmap(imageKey, bitmap);
            if(OcrImageSide.front.equals(ekycInfo.getActionCode())) {
                ekycInfo.setImageCMT(image.getBitmap());
            }
            ConfirmFragment fragment = ConfirmFragment.newInstance(image, ekycInfo);
            getParentNavigator().goToFragment(R.id.fl_native, fragment, null, (code, data) -> {
                if(code == Activity.RESULT_OK) finishWithResult();
            });
        });

    }
    /**
     * ekycInfo is set only here and is read without null checks in initViews, the frame callback
     * and handleBack, so the fragment must be built through this factory.
     */
    public static FaceCaptureFragment newInstance(EkycResponse ekycInfo) {
        FaceCaptureFragment fragment = new FaceCaptureFragment();
        fragment.ekycInfo = ekycInfo;
        return fragment;
    }

    /**
     * Black status bar while the camera shows, blue otherwise; nothing changes below API 21.
     */
    private void setStatusBarStyle(boolean isDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), isDark ? R.color.black : R.color.blue));
        }
    }

    /**
     * Three outcomes. If the permission is granted the camera opens. If not, and no rationale is
     * needed, the permission is requested and, when MainActivity has an instance, this fragment's
     * onRequestPermissionsResult is registered as its callback. If a rationale should be shown,
     * the settings dialog appears instead.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getParentNavigator(), Manifest.permission.CAMERA)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                if (MainActivity.getInstance() !=null) {
                    MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
                }
            } else {
                showSettingsDialog();
            }
        } else {
            binding.cameraView.openCamera();
        }
    }

    /**
     * Yes runs BackAllCallback, which backs out of all fragments; no leaves the camera screen as
     * it is.
     */
    private void showCancelDialog() {
        showAlertDialog("", getString(R.string.face_cancel), getString(R.string.common_yes), getString(R.string.common_no), false, new BackAllCallback(this));
    }

    /**
     * With no parent activity there is nothing to build the dialog on, so the screen finishes with
     * its result. Otherwise OpenSettingsCallback gets both this fragment and the activity.
     */
    private void showSettingsDialog() {
        final BaseActivity activity = getParentNavigator();
        if(activity != null) {
            showAlertDialog(
                    activity.getString(R.string.warning),
                    activity.getString(R.string.camera_open_setting),
                    activity.getString(R.string.contact_open_setting_text),
                    activity.getString(R.string.close), false,
                    new OpenSettingsCallback(this,activity));
        } else {
            finishWithResult();
        }
    }

    /**
     * Reached through the presenter's onNext; pushes the guide screen with true and the same
     * ekycInfo.
     */
    @Override
    public void showResult() {
        getParentNavigator().goToFragment(R.id.fl_native, OcrGuideSignFaceFragment.newInstance(true, ekycInfo), null);
    }

    @Override
    protected void initViews() {
        // The presenter's constructor reads ekycInfo's action code to pick the title, so
        // newInstance must have set it first.
        viewModel = new FaceCapturePresenter(getContext(), this, ekycInfo);
        binding.setModel(viewModel);
    }

    /**
     * Time of the last accepted shutter tap, from elapsedRealtime; any tap within 1000 ms of it is
     * ignored.
     */
    private long lastClickTime = 0;
    @Override
    protected void initData() {
        setStatusBarStyle(true);
        // Runs for each captured frame. A null decode is dropped; otherwise the frame is made
        // upright, cropped to the overlay and checked for the expected side.
        binding.cameraView.setCallback(frame -> CameraUtils.decodeBitmap(frame, bitmap -> {
            if(bitmap == null) return;
            int cropSize; //Kich thươc hinh vuong se crop tu hinh lon
            // cropSize is the shorter edge. A landscape bitmap is rotated 90 degrees so its width
            // becomes the old height, which equals cropSize; for example a 1920x1080 frame becomes
            // 1080x1920 with cropSize 1080.
            if (bitmap.getWidth() <= bitmap.getHeight()) {
                cropSize = bitmap.getWidth();
            } else {
                cropSize = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                bitmap = Bitmap.createBitmap(bitmap ,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
            }

            // Kich thuoc cua view cameraView chua hinh bi crop di.
            int viewSize = binding.cameraView.getWidth();

            // Window positions of both views; the overlay's top is later measured from the camera
            // view's top, so anything above the camera view does not shift the crop.
            int[] cameraViewLocation = new int[2];
            binding.cameraView.getLocationInWindow(cameraViewLocation);
            int[] overlayViewLocation = new int[2];
            binding.overlayView.getLocationInWindow(overlayViewLocation);

            // rate converts view pixels to bitmap pixels by matching the bitmap's width to the
            // camera view's width. Example: cropSize 1080 and a 720 px wide view give 1.5, so an
            // overlay 600 px wide whose top sits 100 px below the camera view's top becomes a crop
            // 900 px wide starting at y 150.
            double rate = (double)cropSize / (double)viewSize;

            double left = overlayViewLocation[0] * rate;
            double top = (overlayViewLocation[1] - cameraViewLocation[1]) * rate;
            double width = binding.overlayView.getWidth() * rate;
            double height = binding.overlayView.getHeight() * rate;

            // The doubles are cut down to int; Bitmap.createBitmap throws if the rectangle reaches
            // past the bitmap's edges.
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, (int)left, (int)top, (int)width, (int)height);

            // Loading stays up until detectSide calls back, and the callback hides it before
            // anything else.
            showLoading();
            OcrManager.getInstance().detectSide(croppedBitmap, integer -> {
                hideLoading();

                BaseActivity activity = getParentNavigator();
                boolean condition;

                // The front step accepts only a result of 1 and the back step only 0. Any other
                // value shows that side's recapture alert and keeps the camera screen open for
                // another shot.
                if(OcrImageSide.front.equals(ekycInfo.getActionCode())) {
                    condition = integer == 1;
                    if(condition) {
                        showConfirmImage(croppedBitmap);
                    } else {
                        activity.showAlertDialog(activity.getString(R.string.ocr_recapture_front),  activity.getString(R.string.common_recapture), null);
                    }
                } else {
                    condition = integer == 0;
                    if(condition) {
                        showConfirmImage(croppedBitmap);
                    } else {
                        activity.showAlertDialog(activity.getString(R.string.ocr_recapture_back),  activity.getString(R.string.common_recapture), null);
                    }
                }
            });

        }));

        binding.imageView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Triggers the frame callback set above; the debounce keeps two quick taps from
            // starting two crops and uploads.
            binding.cameraView.captureImage();
        });

        // Runs after both callbacks are set, so a camera opened here already has somewhere to
        // deliver frames.
        checkCameraPermission();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 100 re-checks the permission, which opens the camera if it is now
        // granted or shows the dialog again if not.
        if (requestCode == this.requestCode)
            checkCameraPermission();
    }

    @Override
    public void onDestroy() {
        // Restores the blue status bar. Errors from releaseCamera are swallowed so super.onDestroy
        // still runs.
        setStatusBarStyle(false);
        try {
            if (binding.cameraView != null)
                binding.cameraView.releaseCamera();
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera closes on every pause; onResume opens it again only if the permission is
        // held.
        if (binding.cameraView != null)
            binding.cameraView.closeCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first CAMERA entry is looked at; a result other than granted brings up the
        // settings dialog.
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    showSettingsDialog();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera closed in onPause, but only when the permission is already granted.
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.cameraView.openCamera();
        }
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // The view must be focusable and focused to get key events. Back is handled on key-up
            // only, and returning true consumes it.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void handleBack() {
        // On the back side, back shows the cancel dialog, and confirming it backs out of all
        // fragments; on the front side back pops only this fragment.
        if(ekycInfo.getActionCode().equals(OcrImageSide.back)) {
            showCancelDialog();
        } else {
            getParentNavigator().onBackFragment();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_detector_sign_face;
    }
}
