/*
 * Base activity for data-binding screens. onCreate inflates the subclass layout into binding, then
 * calls initViews and initData in that order. viewModel is never set here; when a subclass assigns
 * one that implements LifecycleListener, it is started and stopped with the activity. Touch
 * dispatch also drops focus from an EditText when a press lands outside it.
 */
package com.melsavex.lienviet24h.ui.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.base.BaseActivity;

public abstract class BindingActivity<T extends ViewDataBinding, K> extends BaseActivity {

    /**
     * Null until onCreate runs setContentView, so it is ready by the time initViews and initData
     * run.
     */
    public T binding;
    public K viewModel;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Clears the focus and hides the keyboard when touching outside the focused EditText.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked; moves and releases pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The raw touch point is tested against the EditText's visible rectangle, so a tap
                // inside the field keeps both the focus and the keyboard.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always forwarded, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViews();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel instanceof LifecycleListener) {
            ((LifecycleListener) viewModel).start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel instanceof LifecycleListener) {
            ((LifecycleListener) viewModel).stop();
        }
    }

}
