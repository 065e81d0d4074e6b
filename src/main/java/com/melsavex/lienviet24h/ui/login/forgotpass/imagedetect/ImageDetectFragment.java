/*
 * Runs the document photo step of the forgot-password identity check. initData wires the capture
 * callback, throttles the shutter and checks camera permission, opening the camera once it is
 * granted. Each capture is decoded, turned to portrait when wider than tall, and cropped to the
 * on-screen frame overlay. The crop then goes, on the UI thread, to a confirm-image screen
 * together with the shared request, and a RESULT_OK from that screen pops this one. The camera
 * reopens in onResume when permitted, closes in onPause and is released in onDestroy.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect;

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
import com.melsavex.lienviet24h.binding.ForgotPassEkycCameraBinding;
import com.melsavex.lienviet24h.config.DocumentLookups;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage.ConfirmImageFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ekyc.guide.OcrGuideFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.otaliastudios.cameraview.CameraUtils;

public class ImageDetectFragment extends BindingFragment<ForgotPassEkycCameraBinding, DetectPresenter> implements DetectView {
	/**
	 * The same code is sent with the permission request and matched in onActivityResult to re-run
	 * the permission check.
	 */
	final int cameraRequestCode = 100;
	private EkycResponse request;
	/**
	 * Time of the last accepted shutter tap, in elapsedRealtime milliseconds.
	 */
	private long lastClickTime = 0;

	public ImageDetectFragment() {
	}

	public static ImageDetectFragment newInstance(EkycResponse request) {
		ImageDetectFragment fragment = new ImageDetectFragment();
		fragment.request = request;
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_image_detector_forgot_pass;
	}

	private void setStatusBar(boolean light) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getParentNavigator().getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), light ? R.color.black : R.color.blue));
		}
	}
	
	private void checkCameraPermission() {
		// With permission granted the camera opens at once. If a rationale is due, a settings
		// dialog is shown instead. Otherwise permission is requested, and the result is also
		// routed through MainActivity when that instance exists.
		if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(
					getParentNavigator(), Manifest.permission.CAMERA)) {
				showSettingsDialog();
			} else {
				requestPermissions(new String[]{Manifest.permission.CAMERA},cameraRequestCode);
				if (MainActivity.getInstance() != null) {
					MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
				}
			}
		}else {
			binding.cameraViewId.openCamera();
		}
	}

	private void showCancelDialog() {
        showAlertDialog("", getString(R.string.face_cancel), getString(R.string.common_yes), getString(R.string.common_no),
                false, new DetectCancelListener(this));
    }
	
	private void showSettingsDialog() {
        BaseActivity activity = getParentNavigator();
        // With no parent activity there is nothing to build the dialog from, so the screen just
        // goes back.
        if (activity != null) {
            showAlertDialog(activity.getString(R.string.warning), activity.getString(R.string.camera_open_setting),
                    activity.getString(R.string.contact_open_setting_text), activity.getString(R.string.close),
                    false, new OpenSettingsListener(this, activity));
        } else {
            goBack();
        }
    }

	private void processCapturedImage(final Bitmap bitmap) {
		// Makes the key lookup and the navigation run on the UI thread, whatever thread delivered
		// the bitmap.
		getParentNavigator().runOnUiThread(() -> {
			String key = null;
			// Only vendor code "TS" gets a key, looked up as cardType + "." + side name, e.g.
			// "<cardType>.back"; other vendors pass a null key.
			if ("TS".equals(request.getVendorCode())) {
				key = DocumentLookups.ocrKeyMap
						.get(request.getCardType().concat(".").concat(request.getActionCode().name()));
			}
			NamedBitmap namedBitmap = new NamedBitmap(key, bitmap);

			// Only the front-side capture is stored on the request as its card image.
			if (OcrImageSide.front.equals(request.getActionCode()))
				request.setImageCMT(namedBitmap.getBitmap());

			ConfirmImageFragment confirmImageFragment = ConfirmImageFragment.newInstance(namedBitmap, request);
			// A RESULT_OK from the confirm screen pops this camera screen as well.
			getParentNavigator().goToFragment(R.id.fl_forgot_pass, confirmImageFragment, null, (resultCode, data) -> {
				if (resultCode == Activity.RESULT_OK) {
					goBack();
				}
			});
		});
	}

	@Override
	public void openNextScreen() {
		BaseFragment screen = OcrGuideFragment.newInstance(true);
		getParentNavigator().goToFragment(R.id.fl_forgot_pass, screen, null);
	}

	@Override
	protected void initViews() {
		viewModel = new DetectPresenter(getContext(), this, request);

		binding.setViewModel(viewModel);
	}

	@Override
	protected void initData() {
		binding.cameraViewId.setCallback(result -> {
			// A null decode result ends the capture silently, so the user has to tap again.
			CameraUtils.decodeBitmap(result, bitmap -> {
				if (bitmap == null) return;

				int width = bitmap.getWidth();
				// A landscape bitmap is rotated 90°, so width takes the old height, which becomes
				// the new width. For example, 4000×3000 becomes 3000×4000 with width 3000.
				if (width > bitmap.getHeight()) {
					width = bitmap.getHeight();
					final Matrix matrix = new Matrix();
					matrix.postRotate(90);
					bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				}

				int cameraWidth = binding.cameraViewId.getWidth();

				int[] cameraViewCod = new int[2];
				binding.cameraViewId.getLocationInWindow(cameraViewCod);

				int[] frameViewCod = new int[2];
				binding.frameActive.getLocationInWindow(frameViewCod);

				// crop the area under the overlay frame, scaled from view to bitmap pixels
				double multi = (double) width / cameraWidth;

				// x uses the frame's absolute window position with no camera offset, so the crop
				// lines up only when the camera view starts at the window's left edge. y is
				// measured from the camera view's top.
				int x = (int) ((double) frameViewCod[0] * multi);
				int y = (int) ((double) (frameViewCod[1] - cameraViewCod[1]) * multi);

				int targetWidth = (int) ((double) binding.frameActive.getWidth() * multi);
				int targetHeight = (int) ((double) binding.frameActive.getHeight() * multi);

				// Bitmap.createBitmap throws IllegalArgumentException if the scaled rectangle runs
				// past the bitmap's edges.
				Bitmap subImage = Bitmap.createBitmap(bitmap, x, y, targetWidth, targetHeight);
				processCapturedImage(subImage);
			});
		});
		binding.cameraView.setOnClickListener(v -> {
			// Taps less than 1000 ms after the last accepted one are ignored: after a tap at 5000
			// ms, a tap at 5600 is dropped and one at 6100 captures.
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return;
			lastClickTime = SystemClock.elapsedRealtime();

			binding.cameraViewId.captureImage();
		});

		checkCameraPermission();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == cameraRequestCode) {
			checkCameraPermission();
		}
	}

	@Override
	public void onDestroy() {
		// Passing false turns the status bar blue on the way out.
		setStatusBar(false);
		// A failing camera release is swallowed so that super.onDestroy still runs.
		try {
			if (binding.cameraViewId != null) {
				binding.cameraViewId.releaseCamera();
			}
		}catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Frees the camera while paused; onResume opens it again when permission holds.
		if (binding.cameraViewId != null) {
			binding.cameraViewId.closeCamera();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Only the first grant result is read, which matches the single CAMERA permission asked
		// for in checkCameraPermission. A denial brings up the settings dialog.
		for (String per : permissions) {
			if (per.equals(Manifest.permission.CAMERA)) {
				if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					showSettingsDialog();
				}
				break;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reopens the camera on every resume while permission is granted, pairing with closeCamera
		// in onPause.
		if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			binding.cameraViewId.openCamera();
		}

		if (getView() != null) {
			getView().setFocusableInTouchMode(true);
			getView().requestFocus();

			getView().setOnKeyListener((v, keyCode, event) -> {
				if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
					onBack();
					return true;
				}
				return false;
			});
		}
	}
	@Override
	public void onBack() {
		// On the back side, leaving asks for confirmation through DetectCancelListener; any other
		// side goes back straight away.
		if (request.getActionCode().equals(OcrImageSide.back)) {
			showCancelDialog();
		} else {
			getParentNavigator().onBackFragment();
		}
	}
}
