/*
 * Runs the face-capture step of an eKYC flow. It binds the camera, mask, progress and overlay
 * views, builds a front-facing, active-liveness camera setup, and hands preview frames to
 * FaceCameraListener. ActionManager walks through the face actions listed in faceData. Timers and
 * listeners created here receive this fragment so they can call back into its package-visible
 * methods. setFaceData must be called before the views are set up, because the presenter,
 * setupActionManager, resetState and updateSelectedActions all read faceData. Timers, the OTP
 * receiver and the sound player are released in onDestroy.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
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
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.FaceDetectorEkycCameraBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.face.guide.FaceGuideFragment;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionListener;
import com.melsavex.lienviet24h.ui.ocrnew.internal.ActionManager;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraConfig;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraSetup;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.ui.ocrnew.internal.FaceOverlayController;
import com.melsavex.lienviet24h.ui.ocrnew.internal.SoundPlayer;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;

public class FaceDetectorFragment extends BindingFragment<FaceDetectorEkycCameraBinding, FaceVerifyPresenter> implements FaceVerifyView {
    
    /**
     * Shared request code: it is sent with the camera permission request and checked in
     * onActivityResult to re-run the permission check.
     */
    final int requestCode = 100;
    
    TextView headerText;
    TextView countdownText;
    ImageView maskImage;
    CameraView cameraView;
    ImageView startButton;
    CircleProgressBar progressBar;
    
    private RelativeLayout overlayContainer;
    private CircleProgressBar.ProgressAnimator progressAnimator;
    
    CameraSetup cameraSetup;
    /**
     * Camera.CameraInfo facing constant chosen in setupCamera from cameraSetup; BOTH falls back to
     * the front camera.
     */
    int cameraFacing;
    /**
     * 1 when auto-capture is on with passive liveness, otherwise 2; it scales both the progress
     * animation (stepCount * 500 ms) and the start delay.
     */
    int stepCount;
    SoundPlayer faceAnalyzer;
    
    ActionManager actionManager;
    FaceOverlayController faceOverlay;
    
    private CountDownTimer delayTimer;
    private CountDownTimer countdownTimer;
    
    /**
     * Full list of captured images; updateSelectedActions takes slices of it by index, so the
     * order in which entries are added matters.
     */
    ArrayList<NamedBitmap> actions = new ArrayList<>();
    private ArrayList<NamedBitmap> selectedActions;
    
    /**
     * Progress flags; resetState clears all three and startCountdown sets isCounting.
     */
    boolean isActionDone;
    boolean isLivenessDone;
    boolean isCounting;
    
    /**
     * Bound to the main looper so work can be posted to the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    
    private EkycResponse faceData;
    /**
     * Created in the constructor and handed to ActionManager in setupActionManager, so it exists
     * before any view setup.
     */
    private final ActionListener actionListener;
    private FlaggedReceiver otpReceiver = null;
    
    public FaceDetectorFragment() {
        actionListener = new FaceCameraCallback(this);
    }
    
    /**
     * Listens on the local broadcast action "notify-otp-entered"; it is registered from initViews
     * and removed in onDestroy.
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpResultReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }
    
    /**
     * Any exception from unregistering is swallowed so destroy can continue.
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
            }
        }
    }
    
    @Override
    public void finishFlow() {
        // Replaces the fl_native content with the guide in showGuide=true mode and passes the same
        // faceData, so back or continue there only pops.
        getParentNavigator().goToFragment(R.id.fl_native, FaceGuideFragment.newInstance(true, faceData), null);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this fragment's request code re-run the check, which starts the camera
        // if permission is now granted or asks again.
        if (requestCode == this.requestCode) {
            requestCameraPermission();
        }
    }
    
    @Override
    public void onDestroy() {
        // Timers are cancelled first so no tick or finish callback runs against a destroyed
        // fragment.
        cancelTimers();
        
        unregisterOtpReceiver();
        
        
        if (faceAnalyzer != null) {
            faceAnalyzer.release();
        }
        
        // false selects blue.
        setStatusBarColor(false);
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // cameraView stays null until initData binds it, hence the check.
        if (cameraView != null) {
            cameraView.stop();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String CAMERA_PERMISSION = Manifest.permission.CAMERA;
        // Scans the requested permissions for CAMERA; a denial opens the settings dialog, and the
        // loop stops at the first camera entry.
        for (String permission : permissions) {
            if (permission.equals(CAMERA_PERMISSION)) {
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
        // The camera starts here only when permission is already granted; otherwise
        // requestCameraPermission handles it.
        if (ContextCompat.checkSelfPermission(getParentNavigator(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraView.start();
        }
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Intercepts the back key on release so that back asks for confirmation instead of
            // leaving; returning true consumes the event, and other keys pass through.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (KeyEvent.ACTION_UP == event.getAction() && KeyEvent.KEYCODE_BACK == keyCode) {
                    showCancelDialog();
                    return true;
                }
                return false;
            });
        }
    }
    
    
    @Override
    public void exitFaceVerify() {
        showCancelDialog();
    }
    
    
    /**
     * Yes/no confirmation; ExitListener receives this fragment so it can act on the answer.
     */
    private void showCancelDialog() {
        showAlertDialog("", getString(R.string.face_cancel), getString(R.string.common_yes)
                , getString(R.string.common_no), false, new ExitListener(this));
    }
    
    /**
     * Offers to open settings or close, through PermissionSettingsListener.
     */
    private void showPermissionDialog() {
        showAlertDialog(getString(R.string.warning), getString(R.string.camera_open_setting),
                getString(R.string.contact_open_setting_text), getString(R.string.close), false,
                new PermissionSettingsListener(this));
    }
    
    /**
     * exitSign true paints the status bar black and false paints it blue; this runs only on API
     * 21+, where Window.setStatusBarColor exists.
     */
    private void setStatusBarColor(boolean exitSign) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), exitSign ? R.color.black : R.color.blue));
        }
    }
    
    /**
     * Picks images by the two "Y" flags. Both Y takes the whole list, action only takes indices
     * 0–3, liveness only takes 3–5, and neither takes index 4 alone. For example, with six entries
     * and liveness only, subList(3, 6) yields entries 3, 4 and 5. Each slice needs enough entries
     * (4, 6 or 5), or subList throws IndexOutOfBoundsException. When both flags are Y, the same
     * list object is submitted, so a later actions.clear() empties it too.
     */
    final void updateSelectedActions() {
        selectedActions = new ArrayList<>();
        if ("Y".equals(faceData.getActionFace())) {
            if ("Y".equals(faceData.getLiveness())) {
                selectedActions = actions;
            } else {
                selectedActions.addAll(actions.subList(0, 4));
            }
        } else {
            if ("Y".equals(faceData.getLiveness())) {
                selectedActions.addAll(actions.subList(3, 6));
            } else {
                selectedActions.addAll(actions.subList(4, 5));
            }
        }
        viewModel.submitFaceImages(selectedActions);
    }
    
    private void restartDetection() {
        setResultCode(Activity.RESULT_OK);
        finishWithResult();
    }
    
    /**
     * ActionManager gets its actions, camera setup and listener before start(); faceData must
     * already be set.
     */
    private void setupActionManager() {
        actionManager = new ActionManager(getParentNavigator());
        actionManager.setActions(faceData.getListAction());
        actionManager.setCameraSetup(cameraSetup);
        actionManager.setActionListener(actionListener);
        actionManager.start();
    }
    
    /**
     * Returns the screen to its pre-capture state. Actions are reloaded into ActionManager and
     * reset before the overlay copies them, so the overlay sees the fresh list.
     */
    final void resetState() {
        cancelTimers();
        
        countdownText.setText("");
        actions.clear();
        isActionDone = false;
        isLivenessDone = false;
        isCounting = false;
        progressBar.setProgress(0);
        
        if (actionManager != null) {
            actionManager.setActions(faceData.getListAction());
            actionManager.reset();
        }
        
        if (faceOverlay != null) {
            faceOverlay.reset();
            faceOverlay.setActions(actionManager.getActions());
        }
        overlayContainer.setVisibility(View.GONE);
        maskImage.setImageDrawable(getParentNavigator().getResources().getDrawable(R.mipmap.bg_camera_mask));
        startButton.setVisibility(View.GONE);
    }
    
    /**
     * Requires cameraSetup. The sound player and action manager are created first because
     * beginAnalysis and the overlay depend on them.
     */
    private void setupCamera() {
        faceAnalyzer = new SoundPlayer(getActivity(), cameraSetup.isSoundEnabled());
        setupActionManager();
        
        progressBar.setProgressFormatter(null);
        
        switch (cameraSetup.getFacing()) {
            case BACK:
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                break;
            case FRONT:
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                break;
            case BOTH:
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                break;
        }
        
        cameraView.captureFrames = (true);
        cameraView.facing = (cameraFacing);
        // 35 = ImageFormat.YUV_420_888
        cameraView.imageFormat = (35);
        cameraView.previewWidth = (640);
        cameraView.previewHeight = (480);
        cameraView.setBufferListener(new FaceCameraListener(this));
        
        progressBar.setProgress(0);
        
        startButton.setOnClickListener(v -> {
            startButton.setVisibility(View.INVISIBLE);
            startCountdown();
        });
        
        // With the config built in initData (ACTIVE liveness) the PASSIVE test fails, so stepCount
        // is 2 and the progress animation runs 1000 ms.
        stepCount = cameraSetup.isAutoCapture() && cameraSetup.getLivenessMode() == CameraSetup.LivenessMode.PASSIVE
                ? 1 : 2;
        progressAnimator = new CircleProgressBar.ProgressAnimator(progressBar, stepCount * 500);
        
        faceOverlay = new FaceOverlayController(getContext(), overlayContainer);
        faceOverlay.setActions(actionManager.getActions());
        
        // NONE and PASSIVE rely on the start button; ACTIVE hides it.
        switch (cameraSetup.getLivenessMode()) {
            case NONE:
            case PASSIVE:
                startButton.setVisibility(View.VISIBLE);
                break;
            case ACTIVE:
                startButton.setVisibility(View.INVISIBLE);
                break;
        }
    }
    
    /**
     * Plays the sound mapped to the current action, then starts overlay detection; setupCamera
     * must have run first.
     */
    final void beginAnalysis() {
        faceAnalyzer.playRawSound(faceOverlay.getSoundRes(actionManager.getCurrentAction()));
        faceOverlay.startDetection();
    }
    
    /**
     * Sets isCounting and disables the button to block repeat starts, and cancels any earlier
     * delay timer so only one runs. For example, stepCount 2 gives a delayDuration of 1200 ms with
     * 500 ms ticks.
     */
    final void startCountdown() {
        isCounting = true;
        startButton.setEnabled(false);
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        int delayDuration = stepCount * 500 + 200;
        progressAnimator.start(100);
        delayTimer = new FrameCaptureTimer(this, delayDuration, 500L);
        delayTimer.start();
    }
    
    /**
     * Either timer may still be null before first use, so each is checked.
     */
    final void cancelTimers() {
        if (countdownTimer != null)
            countdownTimer.cancel();
        if (delayTimer != null)
            delayTimer.cancel();
    }
    
    public void setFaceData(EkycResponse faceData) {
        this.faceData = faceData;
    }
    
    @Override
    protected void initViews() {
        // The presenter receives faceData, so setFaceData must already have been called.
        viewModel = new FaceVerifyPresenter(getContext(), this, faceData);
        binding.setModel(viewModel);
        registerOtpReceiver();
    }
    
    @Override
    protected void initData() {
        // Maps binding fields to local names. cameraSetup must exist before setupCamera, and
        // setupCamera must run before requestCameraPermission may start the camera.
        headerText = binding.instructionText;
        countdownText = binding.titleText;
        maskImage = binding.flashIcon;
        cameraView = binding.cameraView;
        startButton = binding.backIcon;
        overlayContainer = binding.overlayLayout;
        progressBar = binding.progressBar;
        
        CameraConfig.CameraConfigBuilder builder = new CameraConfig.CameraConfigBuilder();
        builder.setSoundEnabled(true);
        builder.setLivenessMode(CameraSetup.LivenessMode.ACTIVE);
        builder.setFacing(CameraSetup.CameraFacing.FRONT);
        CameraConfig cameraConfig = builder.build();
        cameraSetup = new CameraSetup(cameraConfig);
        setupCamera();
        requestCameraPermission();
    }
    
    private void requestCameraPermission() {
        String CAMERA_PERMISSION = Manifest.permission.CAMERA;
        // When permission is missing, it asks the system and also registers this fragment's result
        // handler with MainActivity's instance, if one exists, so the result reaches
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getParentNavigator(), CAMERA_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{CAMERA_PERMISSION}, requestCode);
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().registerPermissionCallback(this::onRequestPermissionsResult);
            }
        } else {
            cameraView.start();
        }
    }
    
    // Called by the package's timer callbacks
    void startOtpCountdown(long duration) {
        // Duration is in seconds: 30 becomes a 30000 ms timer ticking every 1000 ms. Zero or a
        // negative value only cancels running timers and leaves the text unchanged.
        cancelTimers();
        if (duration > 0) {
            countdownText.setText(String.valueOf(0));
            countdownTimer = new FaceTimeoutTimer(this, duration * 1000, 1000, duration);
            countdownTimer.start();
        }
    }
    
    @Override
    public void showErrorMessage(String message, boolean onWorkThread) {
        // Both branches post to the UI thread. true shows a single-button notice closed through
        // CloseListener; false offers retry or cancel.
        if (onWorkThread) {
            getParentNavigator().runOnUiThread(() ->
                    showAlertDialog(getString(R.string.common_notify), message, false, new CloseListener(this)));
        } else {
            getParentNavigator().runOnUiThread(() ->
                    showAlertDialog(getString(R.string.common_notify), message, getString(R.string.common_retry), getString(R.string.common_cancel), false, new RetryCancelListener(this)));
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_detector_sign_face;
    }
    
    @Override
    public void navigateWithBundle(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }
    
    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // The activity result is set and a finish is requested before the new fragment is pushed;
        // the push is skipped when the navigator is null.
        restartDetection();
        
        if (getParentNavigator() != null)
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }
    
    @Override
    public void showErrorAndExit(String message) {
        // Posted to the UI thread; dismissal is handled by BackFragmentListener.
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), message, false, new BackFragmentListener(this)));
    }
}
