/*
 * Runs the eKYC face-capture screen. initData builds a CameraConfig (sound on, active liveness,
 * front camera) and wraps it in CameraSetup. setupCamera then wires a SoundPlayer, an
 * ActionManager loaded with the config's action list, a FaceOverlayController and the CameraView
 * frame listener, and only after that is the camera permission checked. Helper objects built with
 * this fragment (FaceCameraCallback, FaceCameraEventListener, the timers, the dialog listeners)
 * get its package-private state and actions, such as faceList, captureFace, resetState and
 * startCaptureCountdown. When the presenter calls showNextStep, filterFaces chooses a slice of the
 * captured frames by the config's action and liveness flags and submits it. setFaceParams must be
 * called before the views are initialized, because initViews and setupCollector read faceConfig.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.EKYCBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.authen.success.AuthenSuccessFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionListener;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionManager;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraConfig;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraSetup;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionStep;
import com.melsavex.lienviet24h.ui.ocrnew.internal.FaceOverlayController;
import com.melsavex.lienviet24h.ui.ocrnew.internal.SoundPlayer;
import com.melsavex.lienviet24h.util.NamedBitmap;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectorFragment extends BindingFragment<EKYCBinding, EkycPresenterImpl> implements EkycView {
    /**
     * The same code is used for the runtime permission request and in onActivityResult. A result
     * with this code runs requestCameraPermission again.
     */
    final int cameraRequestCode = 100;
    private EkycResponse faceConfig;
    /**
     * Action names joined by dashes, each followed by "-". Actions A and B give "A-B-". Built by
     * buildActionString and sent with every logActionError.
     */
    String actionCodes;
    CameraView cameraView;
    TextView titleView, messageView;
    ImageView maskView, captureButton;
    /**
     * Set to 1 for BACK, and 0 for FRONT or BOTH. Copied into cameraView.facing.
     */
    int cameraFacing;
    boolean captureRunning;
    /**
     * Each unit is 500 ms. It is 1 only for auto-capture with passive liveness. With ACTIVE fixed
     * in initData it is 2, which gives a 1000 ms progress animation.
     */
    int countdownUnits;
    private RelativeLayout overlayLayout;
    private CountDownTimer countdownTimer;
    private CountDownTimer captureTimer;
    CircleProgressBar circleProgressBar;
    private CircleProgressBar.ProgressAnimator progressAnimator;
    /**
     * Chosen by filterFaces. On success its last element becomes the face image on faceConfig.
     */
    private ArrayList<NamedBitmap> selectedFaces;
    /**
     * Frames captured during the current attempt. resetState clears it.
     */
    ArrayList<NamedBitmap> faceList = new ArrayList<NamedBitmap>();
    boolean livenessDone, actionDone;
    SoundPlayer cameraManager;
    CameraSetup cameraSetup;
    ActionManager imageCollector;
    FaceOverlayController faceDetectorHelper;
    String livenessCode;
    Handler mainHandler = new Handler(Looper.getMainLooper());

    // Receives events from the action manager
    final private ActionListener collectorCallback = new FaceCameraCallback(FaceDetectorFragment.this);

    // Reports an action error together with the current action and frame
    final void sendResult(String errorMsg) {
        if (viewModel != null) {
            ActionStep item = null;
            Bitmap img = null;
            if (imageCollector != null) {
                item = imageCollector.getCurrentAction();
                img = imageCollector.getCurrentFrame();
            }
            // Falls back to an empty action code, and a null frame, when there is no collector or
            // no current action. Nothing is logged while viewModel is null.
            String actionCode = "";
            if (item != null) {
                actionCode = item.getName();
            }

            viewModel.logActionError(actionCodes, livenessCode, actionCode, errorMsg, img);
        }
    }

    @Override
    public void showRetry() {
        // Replaces the content of the fl_native container with a FaceGuideFragment that carries
        // the same faceConfig.
        getParentNavigator().goToFragment(R.id.fl_native, FaceGuideFragment.newInstance(true, faceConfig), null);
    }


    @Override
    public void showSuccess() {
        // The list is skipped when null or empty. Example: action "N" with liveness "Y" selects
        // faceList[3..5], so faceList[5] becomes the image.
        if (selectedFaces != null && selectedFaces.size() != 0) {
            Bitmap bitmap = selectedFaces.get(selectedFaces.size() - 1).getBitmap();
            faceConfig.setImageFace(bitmap);
        }
        // The transaction is posted to the UI thread, whichever thread reported success.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, AuthenSuccessFragment.newInstance(faceConfig), null));
    }

    public void setFaceParams(EkycResponse faceParam) {
        faceConfig = faceParam;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case cameraRequestCode:
                requestCameraPermission();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled first so no tick or finish callback runs against a destroyed
        // fragment. Then the sound player is released and the status bar goes back to blue.
        cancelTimers();
        if (cameraManager != null) {
            cameraManager.release();
        }
        setStatusBarDim(false);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // faceConfig must already be set here, since the presenter receives it at construction.
        viewModel = new EkycPresenterImpl(getContext(), this, faceConfig);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Initialize views
        this.titleView = binding.titleText;
        this.messageView = binding.textFirst;
        this.maskView = binding.imageSecond;
        this.cameraView = binding.cameraView;
        this.captureButton = binding.imageFirst;
        this.overlayLayout = binding.layoutFourth;
        this.circleProgressBar = binding.progressBar;

        // Camera config
        boolean useFlash = true;
        // The builder takes its sound setting from the local useFlash flag.
        CameraConfig.CameraConfigBuilder configBuilder = new CameraConfig.CameraConfigBuilder();
        configBuilder.setSoundEnabled(useFlash);
        configBuilder.setLivenessMode(CameraSetup.LivenessMode.ACTIVE); // HARD CODED Liveness Mode here
        configBuilder.setFacing(CameraSetup.CameraFacing.FRONT);
        CameraConfig config = configBuilder.build();
        cameraSetup = new CameraSetup(config);
        // setupCamera must come first, so facing, format, preview size and listener are all on
        // cameraView before requestCameraPermission may start it.
        setupCamera();

        // Request permission to camera
        requestCameraPermission();
    }

    @Override
    public void showClose() {
        showCancelDialog();
    }

    @Override
    public void showNextStep() {
        filterFaces();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera stops on pause. onResume restarts it only while the permission is granted.
        if (cameraView != null) cameraView.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first CAMERA entry is examined. A denial opens the settings dialog, and a grant
        // does nothing here.
        for (int i = 0, len = permissions.length; i < len; i++) {
            String permission = permissions[i];
            if (permission.equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraView.start();
        }

        View view = getView();
        if (view != null) {
            // The view must be focusable and focused to receive key events. The listener consumes
            // the back key on release and asks for cancel confirmation instead of leaving the
            // screen.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((view1, i, keyEvent) -> {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        showCancelDialog();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    /**
     * Toggle status bar
     *
     * @param enabled black if true, blue if false
     */
    private void setStatusBarDim(boolean enabled) {
        // setStatusBarColor needs API 21. The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is needed for
        // the window to paint the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int colorResource = enabled ? R.color.black : R.color.blue;
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), colorResource));
        }
    }

    /**
     * subList end indexes are exclusive. Action "Y" with liveness "Y" uses faceList itself, not a
     * copy. Action "Y" with liveness not "Y" copies indexes 0–3. Action not "Y" with liveness "Y"
     * copies 3–5. Neither flag "Y" copies only index 4. faceList must hold at least 4, 6 or 5
     * frames for those cases, or subList throws IndexOutOfBoundsException.
     */
    final void filterFaces() {
        selectedFaces = new ArrayList<NamedBitmap>();
        if ("Y".equals(faceConfig.getActionFace())) {
            if ("Y".equals(faceConfig.getLiveness())) {
                selectedFaces = faceList;
            } else {
                selectedFaces.addAll(faceList.subList(0, 4));
            }
        } else {
            if ("Y".equals(faceConfig.getLiveness())) {
                selectedFaces.addAll(faceList.subList(3, 6));
            } else {
                selectedFaces.addAll(faceList.subList(4, 5));
            }
        }

        viewModel.submitEkyc(selectedFaces);
    }

    // Collect action string for logging purpose
    private void buildActionString() {
        if (imageCollector != null) {
            List<ActionStep> actions = imageCollector.getActions();
            if (actions != null) {
                StringBuilder sb = new StringBuilder();
                for (ActionStep item : actions) {
                    String actionCode = item.getName();
                    sb.append(actionCode);
                    sb.append("-");
                }
                actionCodes = sb.toString();
            }
        }
    }

    private void setupCollector() {
        // The collector gets its actions, camera setup and listener before start(), so its first
        // events reach collectorCallback.
        imageCollector = new ActionManager(getParentNavigator());
        imageCollector.setActions(faceConfig.getListAction());
        // Include camera config
        imageCollector.setCameraSetup(cameraSetup);
        imageCollector.setActionListener(collectorCallback);
        imageCollector.start();
    }

    private void requestCameraPermission() {
        // After requesting, it also registers with MainActivity's instance, so results delivered
        // there are forwarded to this fragment's onRequestPermissionsResult. When already granted,
        // the camera starts at once.
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Prepare for callback
            requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().registerPermissionCallback((requestCode1, permissions, grantResults) -> FaceDetectorFragment.this.onRequestPermissionsResult(requestCode1, permissions, grantResults));
            }
        } else {
            cameraView.start();
        }
    }

    /**
     * Cancels all timers, then clear all data
     */
    final void resetState() {
        // Timers are cancelled before messageView is cleared, so a pending tick cannot write text
        // back after the reset.
        livenessCode = "";

        cancelTimers();

        messageView.setText("");
        faceList.clear();
        actionDone = false;
        livenessDone = false;
        captureRunning = false;

        circleProgressBar.setProgress(0);

        // Actions are reloaded from faceConfig before the collector resets. The overlay then takes
        // the collector's list, and actionCodes is rebuilt to match.
        if (imageCollector != null) {
            imageCollector.setActions(faceConfig.getListAction());
            imageCollector.reset();
        }

        if (faceDetectorHelper != null) {
            faceDetectorHelper.reset();
            faceDetectorHelper.setActions(imageCollector.getActions());
            buildActionString();
        }

        // Puts the overlay, mask and capture button back in their starting state for a new
        // attempt.
        overlayLayout.setVisibility(View.GONE);
        maskView.setImageDrawable(getParentNavigator().getResources().getDrawable(R.mipmap.bg_camera_mask));
        captureButton.setVisibility(View.GONE);
    }

    private void setupCamera() {
        // Must run after initData assigns the view fields, because it configures
        // circleProgressBar, cameraView and captureButton.
        cameraManager = new SoundPlayer(getActivity(), cameraSetup.isSoundEnabled());
        setupCollector();
        circleProgressBar.setProgressFormatter(null);
        CameraSetup.CameraFacing cameraType = cameraSetup.getFacing();
        switch (cameraType) {
            case BACK:
                cameraFacing = 1;
                break;
            case FRONT:
                cameraFacing = 0;
                break;
            case BOTH:
                cameraFacing = 0;
                break;
        }

        // Frames from the camera go to FaceCameraEventListener, at a 640x480 preview size.
        cameraView.captureFrames = true;
        cameraView.facing = cameraFacing;
        cameraView.imageFormat = 35;
        cameraView.previewWidth = 640;
        cameraView.previewHeight = 480;
        cameraView.setBufferListener(new FaceCameraEventListener(FaceDetectorFragment.this));
        circleProgressBar.setProgress(0);
        // A tap hides the button and starts the capture countdown. startCaptureCountdown also
        // disables it, so it cannot fire twice.
        captureButton.setOnClickListener(view -> {
            captureButton.setVisibility(View.INVISIBLE);
            startCaptureCountdown();
        });
        countdownUnits = cameraSetup.isAutoCapture() && (cameraSetup.getLivenessMode() == CameraSetup.LivenessMode.PASSIVE) ? 1 : 2;
        int totalTime = countdownUnits * 500;
        progressAnimator = new CircleProgressBar.ProgressAnimator(circleProgressBar, totalTime);
        faceDetectorHelper = new FaceOverlayController(getContext(), overlayLayout);
        faceDetectorHelper.setActions(imageCollector.getActions());
        buildActionString();

        // The manual capture button shows only for PASSIVE or NONE liveness. With ACTIVE fixed in
        // initData, it starts hidden.
        switch (cameraSetup.getLivenessMode()) {
            case PASSIVE:
            case NONE:
                captureButton.setVisibility(View.VISIBLE);
                break;
            case ACTIVE:
                captureButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void showCancelDialog() {
        showAlertDialog("", getString(R.string.face_cancel), getString(R.string.common_yes), getString(R.string.common_no), false, new CancelBackFragmentListener(this));
    }

    private void showPermissionDialog() {
        showAlertDialog(getString(R.string.warning), getString(R.string.camera_open_setting), getString(R.string.contact_open_setting_text), getString(R.string.close), false, new OpenSettingsListener(this));
    }

    /**
     * Plays the sound the overlay picks for the current action, then starts detection on the
     * overlay.
     */
    final void captureFace() {
        cameraManager.playRawSound(faceDetectorHelper.getSoundRes(imageCollector.getCurrentAction()));
        faceDetectorHelper.startDetection();
    }

    /**
     * Any running capture timer is cancelled first, so only one exists. With 2 units the timer
     * lasts 1200 ms and ticks every 500 ms, while the progress bar animates toward 100 over 1000
     * ms.
     */
    final void startCaptureCountdown() {
        captureRunning = true;
        captureButton.setEnabled(false);
        if (captureTimer != null) {
            captureTimer.cancel();
        }
        int totalTime = countdownUnits * 500 + 200;
        progressAnimator.start(100);
        captureTimer = new CaptureCountdownTimer(FaceDetectorFragment.this, totalTime, 500L);
        captureTimer.start();
    }

    final void cancelTimers() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (captureTimer != null) {
            captureTimer.cancel();
        }
    }

    // Starts the countdown from outside this class
    static void access$4900(FaceDetectorFragment fragment, long totalTime) {
        fragment.startTimerCountdown(totalTime);
    }

    /**
     * Seconds become milliseconds with 1-second ticks, so 10 gives a 10000 ms timer and "0" is
     * shown first. For zero or negative input, earlier timers are still cancelled but no new one
     * starts.
     */
    private void startTimerCountdown(long totalTime) {
        // Cancel previous timers first
        cancelTimers();
        if (totalTime > 0L) {
            messageView.setText(String.valueOf(0L));
            countdownTimer = new FaceTimeoutTimer(FaceDetectorFragment.this, totalTime * 1000L, 1000L, totalTime);
            countdownTimer.start();
        }
    }

    @Override
    public void showError(String msg, boolean needClose) {
        // When needClose is true, a single-button notice leads to BackAllFragmentsListener.
        // Otherwise a retry/cancel dialog goes through RetryBackListener. Both dialogs are posted
        // to the UI thread.
        if (needClose) {
            getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), msg, false, new BackAllFragmentsListener(this)));
        } else {
            getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), msg, getString(R.string.common_retry), getString(R.string.common_cancel), false, new RetryBackListener(FaceDetectorFragment.this)));
        }
    }

    @Override
    public void showBlockedError(String msg) {
        // The notice closes through BackFragmentListener. It is posted to the UI thread like
        // showError.
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), msg, false, new BackFragmentListener(this)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_detector;
    }
}
