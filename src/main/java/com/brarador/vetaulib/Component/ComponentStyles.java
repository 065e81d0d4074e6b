package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.vetaulib.R;

/* Thanh tiêu đề dựng vào khung R.id.title của màn hình: nút quay lại, tiêu đề, nút chữ và nút biểu tượng bên phải */
public class ComponentStyles {

    public enum ToolbarStyle {
        oneText
    }

    protected Activity activity;
    protected int style;
    protected ToolbarStyle toolbarStyle = ToolbarStyle.oneText;
    protected LinearLayout container;
    protected ImageView leftButton;
    protected TextView titleView;
    protected TextView actionTextView;
    protected ImageView rightButton;

    public ComponentStyles(Activity activity, View root, int containerId, int style) {
        this.activity = activity;
        this.style = style;
        ViewGroup parent = root.findViewById(containerId);
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        int size = dp(48);

        leftButton = new ImageView(activity);
        leftButton.setScaleType(ImageView.ScaleType.CENTER);
        leftButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        leftButton.setOnClickListener(v -> onBackAction());
        container.addView(leftButton, new LinearLayout.LayoutParams(size, size));

        titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        container.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        actionTextView = new TextView(activity);
        actionTextView.setVisibility(View.GONE);
        actionTextView.setOnClickListener(v -> onAction3());
        container.addView(actionTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rightButton = new ImageView(activity);
        rightButton.setScaleType(ImageView.ScaleType.CENTER);
        rightButton.setVisibility(View.INVISIBLE);
        rightButton.setOnClickListener(v -> onAction2());
        container.addView(rightButton, new LinearLayout.LayoutParams(size, size));

        if (parent != null) {
            parent.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    private static void setImage(ImageView view, int resId) {
        if (resId == -1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setImageResource(resId);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void onBackAction() {
    }

    public void onAction2() {
    }

    public void onAction3() {
    }

    public void onAction4() {
    }

    public void onAction5() {
    }

    public void setStyle(ToolbarStyle toolbarStyle) {
        this.toolbarStyle = toolbarStyle;
        actionTextView.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleText(int txtResId) {
        titleView.setText(txtResId);
    }

    public void setActionText(int txtResId) {
        actionTextView.setText(txtResId);
        actionTextView.setVisibility(View.VISIBLE);
    }

    public void setBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }

    public void setLeftIcon(int resId) {
        setImage(leftButton, resId);
    }

    public void setRightIcon(int resId) {
        setImage(rightButton, resId);
    }

    public void setActionIcon(int resId) {
        setImage(rightButton, resId);
    }

    public void setIcon(int resId) {
        setImage(rightButton, resId);
    }
}
