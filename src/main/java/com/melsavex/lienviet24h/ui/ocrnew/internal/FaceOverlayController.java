package com.melsavex.lienviet24h.ui.ocrnew.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavex.lienviet24h.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over the camera during active liveness: a hint line and the frame captured for the
 * last action. Hidden until detection starts.
 */
public class FaceOverlayController {

    private final Context context;
    private final ViewGroup container;
    private final TextView hintView;
    private final ImageView frameView;
    private final List<ActionStep> actions = new ArrayList<>();

    public FaceOverlayController(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        column.addView(frameView, new LinearLayout.LayoutParams(size, size));
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        column.addView(hintView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(column, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        reset();
    }

    public void setActions(List<ActionStep> actions) {
        this.actions.clear();
        if (actions != null) this.actions.addAll(actions);
    }

    public void showHint(String hint) {
        hintView.setText(hint);
        hintView.setVisibility(hint == null || hint.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showCapturedFrame(Bitmap bitmap) {
        frameView.setImageBitmap(bitmap);
        frameView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    /** The sound that guides the action: raw/<action name> if the app holds one, else the guide. */
    public int getSoundRes(ActionStep action) {
        if (action != null) {
            int id = context.getResources().getIdentifier(action.getName(), "raw", context.getPackageName());
            if (id != 0) return id;
        }
        return R.raw.guide;
    }

    public void startDetection() {
        showHint("");
        container.setVisibility(View.VISIBLE);
    }

    public void reset() {
        hintView.setText("");
        hintView.setVisibility(View.GONE);
        frameView.setImageDrawable(null);
        frameView.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }
}
