package com.melsavex.lienviet24h.ui.ocrnew.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.FaceDetector;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the liveness sequence over preview frames: finds the face in each frame, and in active mode
 * checks the current action against the face position at the start of the action. Results go to
 * the ActionListener on the main thread, since listeners touch views.
 */
public class ActionManager {

    private static final int MAX_FACES = 2;
    // A face whose eyes are closer than this share of the frame width is too far away.
    private static final float MIN_EYES_SHARE = 0.12f;
    // Head turns are measured in eye distances from the starting point of the action.
    private static final float TURN_SHIFT = 0.35f;
    private static final float NOD_SHIFT = 0.3f;
    // Actions the face position cannot show are taken after this many steady face frames.
    private static final int STEADY_FRAMES = 10;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ActionStep> actions = new ArrayList<>();
    private CameraSetup cameraSetup;
    private ActionListener listener;
    private int currentIndex;
    private boolean running;
    private boolean waiting;
    private boolean finished;
    private PointF startPoint;
    private float startEyes;
    private int steadyFrames;
    private Bitmap currentFrame;

    public ActionManager(Context context) {
        this.context = context;
    }

    public void setActions(List<String> names) {
        actions.clear();
        if (names == null) return;
        for (String name : names) {
            if (name != null && !name.trim().isEmpty()) {
                actions.add(new ActionStep(name.trim(), ActionStep.DEFAULT_TIMEOUT_SECONDS));
            }
        }
    }

    public List<ActionStep> getActions() {
        return actions;
    }

    public void setCameraSetup(CameraSetup cameraSetup) {
        this.cameraSetup = cameraSetup;
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void start() {
        reset();
        running = true;
    }

    public void reset() {
        currentIndex = 0;
        waiting = false;
        finished = false;
        startPoint = null;
        steadyFrames = 0;
        currentFrame = null;
    }

    public ActionStep getCurrentAction() {
        return currentIndex < actions.size() ? actions.get(currentIndex) : null;
    }

    public Bitmap getCurrentFrame() {
        return currentFrame;
    }

    /** The next action begins: it is measured from the next face frame on. */
    public void onActionChanged(ActionStep action) {
        int index = actions.indexOf(action);
        if (index >= 0) currentIndex = index;
        waiting = false;
        startPoint = null;
        steadyFrames = 0;
    }

    /**
     * @param rotation quarter turns clockwise that bring the frame upright (3 for the front lens,
     *                 1 for the back one)
     */
    public void analyze(Image image, int rotation) {
        if (listener == null) return;
        Bitmap frame = toBitmap(image, rotation);
        if (frame == null) return;
        currentFrame = frame;

        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        Bitmap detectable = frame.copy(Bitmap.Config.RGB_565, false);
        int found = new FaceDetector(detectable.getWidth(), detectable.getHeight(), MAX_FACES)
                .findFaces(detectable, faces);
        if (found == 0) {
            notifyHint("Kh\u00f4ng t\u00ecm th\u1ea5y khu\u00f4n m\u1eb7t");
            return;
        }
        if (found > 1) {
            String hint = "C\u00f3 nhi\u1ec1u khu\u00f4n m\u1eb7t trong khung h\u00ecnh";
            if (isActive() && startPoint != null && !finished) {
                ActionStep action = getCurrentAction();
                mainHandler.post(() -> listener.onActionReset(action, frame, hint));
            } else {
                notifyHint(hint);
            }
            return;
        }
        FaceDetector.Face face = faces[0];
        if (face.eyesDistance() < frame.getWidth() * MIN_EYES_SHARE) {
            notifyHint("\u0110\u01b0a khu\u00f4n m\u1eb7t l\u1ea1i g\u1ea7n h\u01a1n");
            return;
        }
        mainHandler.post(() -> listener.onFaceFrame(frame));
        if (running && isActive() && !waiting && !finished) {
            checkAction(face, frame);
        }
    }

    private void notifyHint(String hint) {
        mainHandler.post(() -> listener.onActionHint(hint));
    }

    private boolean isActive() {
        return cameraSetup == null || cameraSetup.getLivenessMode() == CameraSetup.LivenessMode.ACTIVE;
    }

    private void checkAction(FaceDetector.Face face, Bitmap frame) {
        PointF point = new PointF();
        face.getMidPoint(point);
        if (startPoint == null) {
            startPoint = point;
            startEyes = face.eyesDistance();
            if (!actions.isEmpty()) return;
        }
        ActionStep action = getCurrentAction();
        if (action != null && !isDone(action, point)) return;

        if (currentIndex + 1 < actions.size()) {
            ActionStep next = actions.get(currentIndex + 1);
            currentIndex++;
            waiting = true;
            startPoint = null;
            mainHandler.post(() -> listener.onActionCompleted(action, next, frame));
        } else {
            finished = true;
            mainHandler.post(() -> listener.onCaptureDone(frame));
        }
    }

    private boolean isDone(ActionStep action, PointF point) {
        float dx = (point.x - startPoint.x) / startEyes;
        float dy = (point.y - startPoint.y) / startEyes;
        switch (action.getName()) {
            case "turn_left":
                return dx < -TURN_SHIFT;
            case "turn_right":
                return dx > TURN_SHIFT;
            case "face_up":
                return dy < -NOD_SHIFT;
            case "face_down":
                return dy > NOD_SHIFT;
            default:
                if (Math.abs(dx) < TURN_SHIFT && Math.abs(dy) < NOD_SHIFT) {
                    steadyFrames++;
                } else {
                    steadyFrames = 0;
                }
                return steadyFrames >= STEADY_FRAMES;
        }
    }

    /** A YUV_420_888 camera image as an upright bitmap of even width (as FaceDetector needs). */
    private static Bitmap toBitmap(Image image, int rotation) {
        if (image == null || image.getFormat() != ImageFormat.YUV_420_888) return null;
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = toNv21(image, width, height);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null)
                .compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation * 90);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        int evenWidth = upright.getWidth() & ~1;
        return evenWidth == upright.getWidth() ? upright
                : Bitmap.createBitmap(upright, 0, 0, evenWidth, upright.getHeight());
    }

    private static byte[] toNv21(Image image, int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        copyPlane(planes[0], width, height, nv21, 0, 1);
        // NV21 holds V then U, interleaved, at half resolution.
        copyPlane(planes[2], width / 2, height / 2, nv21, width * height, 2);
        copyPlane(planes[1], width / 2, height / 2, nv21, width * height + 1, 2);
        return nv21;
    }

    private static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int pos = offset;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int index = row * rowStride + col * pixelStride;
                if (index < buffer.limit()) out[pos] = buffer.get(index);
                pos += step;
            }
        }
    }
}
