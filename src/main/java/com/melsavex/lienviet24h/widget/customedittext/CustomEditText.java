package com.melsavex.lienviet24h.widget.customedittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.melsavex.lienviet24h.widgets.SideListener;

/**
 * EditText that keeps its four side drawables (the ones set in XML at first) and reports taps on
 * the shown drawables to a SideListener.
 */
public class CustomEditText extends AppCompatEditText {

    private Drawable drawableLeft;
    private Drawable drawableTop;
    private Drawable drawableRight;
    private Drawable drawableBottom;

    private SideListener drawableClickListener;

    public CustomEditText(Context context) {
        super(context);
        initDrawables();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    private void initDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        drawableLeft = drawables[0];
        drawableTop = drawables[1];
        drawableRight = drawables[2];
        drawableBottom = drawables[3];
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public Drawable getDrawableTop() {
        return drawableTop;
    }

    public Drawable getDrawableRight() {
        return drawableRight;
    }

    public Drawable getDrawableBottom() {
        return drawableBottom;
    }

    public void setDrawableLeft(Drawable drawable) {
        drawableLeft = drawable;
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    public void setDrawableRight(Drawable drawable) {
        drawableRight = drawable;
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    public void setDrawableClickListener(SideListener listener) {
        drawableClickListener = listener;
    }

    /**
     * Public, so that the text watchers of this package can ask it.
     */
    @Override
    public boolean getDefaultEditable() {
        return super.getDefaultEditable();
    }

    /**
     * A tap released on a shown side drawable goes to the listener and is consumed; any other
     * touch is handled as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            SideListener.Side side = touchedSide((int) event.getX(), (int) event.getY());
            if (side != null) {
                drawableClickListener.onSideSelected(side);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private SideListener.Side touchedSide(int x, int y) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
            return SideListener.Side.RIGHT;
        }
        if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
            return SideListener.Side.LEFT;
        }
        if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
            return SideListener.Side.TOP;
        }
        if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
            return SideListener.Side.BOTTOM;
        }
        return null;
    }
}
