/*
 * Runs the face-verification camera screen: it configures a front camera in active liveness mode,
 * feeds preview frames to an ActionManager through CameraEventListener, lets FaceCameraListener
 * collect frames in capturedImages, and passes a chosen subset to FaceVerifyPresenter. initData
 * builds the analyzer, overlay and sound player before the camera can start, because the listeners
 * use them. Package-private flags shared with those listeners track the phases, and cancelTimers
 * stops both the per-action timeout and the picture countdown. Verification results come back
 * through the FaceVerifyView methods, which show dialogs on the UI thread.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FaceVerifyCameraScreenBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass.SetNewPassFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionListener;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionManager;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraConfig;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraSetup;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.ui.ocrnew.internal.FaceOverlayController;
import com.melsavex.lienviet24h.ui.ocrnew.internal.SoundPlayer;
import com.melsavex.lienviet24h.util.NamedBitmap;

import java.util.ArrayList;

public class FaceVerifyFragment extends BindingFragment<FaceVerifyCameraScreenBinding, FaceVerifyPresenter> implements FaceVerifyView {

    /**
     * Must be set through setRequest before initViews, since the presenter and
     * initCameraController read it. It also supplies the flags that submitCapturedImages chooses
     * by.
     */
    private EkycResponse request;

    TextView instructionText;
    TextView timerText;
    ImageView maskImage;

    CameraSetup cameraConfig;

    CameraView cameraView;

    ImageView captureButton;

    private RelativeLayout progressLayout;

    CircleProgressBar progressBar;

    private CircleProgressBar.ProgressAnimator progressAnimator;

    FaceOverlayController cameraOverlay;

    /**
     * Set by the first face frame in active mode; until then hints go to the instruction text and
     * the guide sound may play.
     */
    boolean firstCaptured;

    /**
     * Set when onCaptureDone arrives; it stops frame analysis and further action results until
     * resetCapture.
     */
    boolean captureDone;

    /**
     * Set by startCaptureCountdown; it stops frame analysis while the countdown takes pictures.
     */
    boolean manualCapture;

    int cameraFacing;

    SoundPlayer audioPlayer;

    private CountDownTimer timeoutTimer;

    private CountDownTimer captureTimer;

    /**
     * Number of 500 ms countdown steps, either 1 or 2. It sizes the countdown length, the progress
     * animation and the picture limit.
     */
    int captureStep;

    private ArrayList<NamedBitmap> selectedImages;

    final int cameraRequestCode = 100;

    /**
     * Frames in arrival order: one per completed action, then the portrait from onCaptureDone,
     * then each countdown picture. submitCapturedImages picks from this list by index.
     */
    ArrayList<NamedBitmap> capturedImages = new ArrayList<>();

    ActionManager faceAnalyzer;

    Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ActionListener cameraCallback = new FaceCameraListener(this);

    public FaceVerifyFragment() {

    }

    @Override
    public void openSetNewPass(EkycResponse response) {
        SetNewPassFragment setNewPassFragment = SetNewPassFragment.newInstance(response);
        getParentNavigator().goToFragment(R.id.fl_forgot_pass, setNewPassFragment, null);
    }

    @Override
    public void openFaceGuide() {
        if (null != request) {
            FaceGuideFragment faceGuideFragment = FaceGuideFragment.newInstance(false, request);
            getParentNavigator().goToFragment(R.id.fl_forgot_pass, faceGuideFragment, null);
        }
    }

    public void setRequest(EkycResponse request) {
        this.request = request;
    }

    @Override
    protected void initViews() {
        viewModel = new FaceVerifyPresenter(getContext(), this, request);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        instructionText = binding.hintText;
        timerText = binding.titleText;
        maskImage = binding.flashButton;
        cameraView = binding.cameraView;
        captureButton = binding.backButton;
        progressLayout = binding.frameLayout;
        progressBar = binding.progressBar;

        CameraConfig.CameraConfigBuilder cameraConfigBuilder = new CameraConfig.CameraConfigBuilder();
        cameraConfigBuilder.setSoundEnabled(true);
        cameraConfigBuilder.setLivenessMode(CameraSetup.LivenessMode.ACTIVE);
        cameraConfigBuilder.setFacing(CameraSetup.CameraFacing.FRONT);

        CameraConfig cameraConfig = cameraConfigBuilder.build();
        this.cameraConfig = new CameraSetup(cameraConfig);

        // setupCameraView runs first so the analyzer and listeners exist before
        // requestCameraPermission may start the camera.
        setupCameraView();
        requestCameraPermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_detector_retrieval_pass;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with cameraRequestCode re-runs the permission check, which starts the camera
        // if access is now held or asks again.
        if (requestCode == cameraRequestCode) {
            requestCameraPermission();
        }
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled first so no tick updates views or resets capture after destruction.
        cancelTimers();
        audioPlayer.release();
        setStatusBarColor(false);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Nothing starts on grant, because onResume starts the camera whenever the permission is
        // held. A refusal shows the permission-denied dialog.
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.CAMERA)) {
                // Camera access was granted
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Camera access was not granted
                else {
                    showPermissionDenied();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause stops the camera, so each resume with the permission restarts it.
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            cameraView.start();
        }

        // The view must be focusable and focused to receive key events. The back key, on release,
        // asks for cancel confirmation and is consumed.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    confirmCancel();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void showCancelConfirm() {
        confirmCancel();
    }

    private void setStatusBarColor(boolean isOcrColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            // allow drawing the status bar background
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), isOcrColor ? R.color.black : R.color.blue));
        }
    }

    /**
     * Picks images by fixed index ranges from the request's actionFace and liveness flags. Both Y
     * sends every image; actionFace only sends indices 0 to 3; liveness only sends 3 to 5; neither
     * sends index 4 alone. capturedImages must hold at least as many images as the range's end. In
     * the all-images case selectedImages is the same list object, not a copy. Called when the
     * countdown finishes and again from the retry dialog, which resends the same images.
     */
    final void submitCapturedImages() {
        selectedImages = new ArrayList<>();
        if ("Y".equals(request.getActionFace())) {
            if ("Y".equals(request.getLiveness())) {
                selectedImages = capturedImages;
            } else {
                selectedImages.addAll(capturedImages.subList(0, 4));
            }
        } else {
            if ("Y".equals(request.getLiveness())) {
                selectedImages.addAll(capturedImages.subList(3, 6));
            } else {
                selectedImages.addAll(capturedImages.subList(4, 5));
            }
        }
        viewModel.verifyFace(selectedImages);
    }

    private void initCameraController() {
        // The analyzer gets the request's actions and the camera setup, reports to
        // FaceCameraListener, and is started before any frame arrives.
        faceAnalyzer = new ActionManager(getParentNavigator());
        faceAnalyzer.setActions(request.getListAction());
        faceAnalyzer.setCameraSetup(cameraConfig);
        faceAnalyzer.setActionListener(cameraCallback);
        faceAnalyzer.start();
    }

    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // When a MainActivity instance exists, this fragment's onRequestPermissionsResult is
            // also registered with it.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);

            MainActivity mainActivity = MainActivity.getInstance();
            if (mainActivity != null) {
                mainActivity.registerPermissionCallback(this::onRequestPermissionsResult);
            }
        } else {
            cameraView.start();
        }
    }

    /**
     * Returns to the state before the first face. It clears timers, frames and all three phase
     * flags, reloads the request's actions into analyzer and overlay, and hides the progress
     * layout and capture button. Called on an action timeout and when the analyzer reports a
     * reset.
     */
    final void resetCapture() {
        cancelTimers();
        timerText.setText("");
        capturedImages.clear();
        firstCaptured = false;
        captureDone = false;
        manualCapture = false;
        progressBar.setProgress(0);

        if (null != faceAnalyzer) {
            faceAnalyzer.setActions(request.getListAction());
            faceAnalyzer.reset();
        }
        if (null != cameraOverlay) {
            cameraOverlay.reset();
            cameraOverlay.setActions(faceAnalyzer.getActions());
        }
        progressLayout.setVisibility(View.GONE);
        maskImage.setImageDrawable(getParentNavigator().getResources().getDrawable(R.mipmap.bg_camera_mask));
        captureButton.setVisibility(View.GONE);
    }

    private void setupCameraView() {
        audioPlayer = new SoundPlayer(getActivity(), cameraConfig.isSoundEnabled());

        initCameraController();

        progressBar.setProgressFormatter(null);

        switch (cameraConfig.getFacing()) {
            case BACK:
                cameraFacing = 1;
                break;
            case FRONT:
                cameraFacing = 0;
                break;
            case BOTH:
                cameraFacing = 0; // start with front
                break;
        }

        cameraView.captureFrames = true;
        cameraView.facing = cameraFacing;
        cameraView.imageFormat = 35;
        cameraView.previewWidth = 640;
        cameraView.previewHeight = 480;

        cameraView.setBufferListener(new CameraEventListener(this));

        progressBar.setProgress(0);

        captureButton.setOnClickListener(v -> {
            captureButton.setVisibility(View.INVISIBLE);
            startCaptureCountdown();
        });

        // Because initData sets ACTIVE mode, this yields 2; 1 needs auto-capture in passive mode.
        captureStep = cameraConfig.isAutoCapture() && cameraConfig.getLivenessMode() == CameraSetup.LivenessMode.PASSIVE ? 1 : 2;

        progressAnimator = new CircleProgressBar.ProgressAnimator(progressBar, captureStep * 500);

        cameraOverlay = new FaceOverlayController(getContext(), progressLayout);
        cameraOverlay.setActions(faceAnalyzer.getActions());

        // Passive and no-liveness modes show the manual capture button; active mode hides it and
        // captures through the action sequence.
        switch (cameraConfig.getLivenessMode()) {
            case NONE:
            case PASSIVE:
                captureButton.setVisibility(View.VISIBLE);
                break;
            case ACTIVE:
                captureButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void confirmCancel() {
        showConfirmDialog("", getString(R.string.face_cancel),
                getString(R.string.common_yes),
                getString(R.string.common_no), false, new CancelBackListener(this));
    }

    private void showPermissionDenied() {
        showConfirmDialog(getString(R.string.warning), getString(R.string.camera_open_setting),
                getString(R.string.contact_open_setting_text),
                getString(R.string.close), false, new PermissionDeniedListener(this));
    }

    final void captureImage() {
        // Plays the current action's sound and starts the overlay's detection display. Reached
        // once per sequence, from the first face frame.
        audioPlayer.playRawSound(cameraOverlay.getSoundRes(faceAnalyzer.getCurrentAction()));
        cameraOverlay.startDetection();
    }

    /**
     * manualCapture is set first so preview analysis stops before pictures are taken. With
     * captureStep 2 the timer runs 2 × 500 + 200 = 1200 ms at a 500 ms interval.
     * CaptureProgressTimer takes a picture each tick while capturedImages holds fewer than
     * captureStep + 4 = 6 images, then submits on finish.
     */
    final void startCaptureCountdown() {
        manualCapture = true;
        captureButton.setEnabled(false);
        if (captureTimer != null) captureTimer.cancel();
        long totalDuration = captureStep * 500 + 200;
        progressAnimator.start(100);
        captureTimer = new CaptureProgressTimer(this, totalDuration, 500);
        captureTimer.start();
    }

    final void cancelTimers() {
        if (null != timeoutTimer) timeoutTimer.cancel();
        if (null != captureTimer) captureTimer.cancel();
    }

    /**
     * Cancels both timers, then starts a per-action countdown only for positive seconds. For
     * example, 5 seconds gives 5000 ms ticking each second, while zero or less leaves no timeout
     * running.
     */
    final void startFaceTimeout(long seconds) {
        cancelTimers();
        if (seconds > 0) {
            timerText.setText(String.valueOf(0L));
            timeoutTimer = new FaceTimeoutTimer(this, seconds * 1000, 1000, seconds);
            timeoutTimer.start();
        }
    }

    @Override
    public void showVerifyError(String message, boolean remove) {
        if (remove) {
            getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), message,
                    false, new ExitDialogListener(this)));
        } else {
            getParentNavigator().runOnUiThread(() -> showConfirmDialog(getString(R.string.common_notify), message,
                    getString(R.string.common_retry), getString(R.string.common_cancel), false, new RetryDialogListener(this)));
        }
    }

    @Override
    public void showEkycError(String message) {
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify),
                message, false, new ConfirmBackListener(this)));
    }
}
