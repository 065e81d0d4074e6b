package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds toolbar state to its views. Each dirtyFlags bit marks one input as changed, and bit 256
 * marks a full refresh, so every mask below includes 256.
 */
public class MainToolbarBinding extends ToolbarBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final Toolbar toolbar;
    private final TextView titleView;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 256 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    public MainToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 8 slots, 0 to 7, from the layout. With no id table, no view is looked
        // up by id alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener leftIconListener;
        View.OnClickListener topLayoutListener;
        boolean middleVisible;
        View.OnClickListener rightIconListener;
        View.OnClickListener bottomLayoutListener;
        View.OnClickListener actionListener;
        String title;
        boolean iconVisible;
        int middleLayoutVisibility;
        int titleViewVisibility;
        int leftIconVisibility;
        int rightIconVisibility;
        // Flags are taken and cleared under the lock. A change made while this pass runs then sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        leftIconListener = this.leftIconListener;
        topLayoutListener = this.topLayoutListener;
        middleVisible = this.middleVisible;
        rightIconListener = this.rightIconListener;
        bottomLayoutListener = this.bottomLayoutListener;
        actionListener = this.actionListener;
        title = this.title;
        iconVisible = this.iconVisible;

        // Mask 260 = 256 + 4: the middleVisible bit or a full refresh.
        if ((dirtyFlags & 260) != 0) {
            if ((dirtyFlags & 260) != 0) {
                if (middleVisible) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // true gives VISIBLE (0), and false gives INVISIBLE (4).
            middleLayoutVisibility = (middleVisible) ? View.VISIBLE : View.INVISIBLE;
        } else {
            middleLayoutVisibility = 0;
        }
        if ((dirtyFlags & 320) != 0) {
            // TextUtils.isEmpty treats null as empty, so a null title is handled like an empty
            // one.
            boolean titleNotEmpty = !TextUtils.isEmpty(title);
            if ((dirtyFlags & 320) != 0) {
                if (titleNotEmpty) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // A non-empty title shows as VISIBLE (0). An empty or null title gives INVISIBLE (4),
            // so the view still takes up its space.
            titleViewVisibility = (titleNotEmpty) ? View.VISIBLE : View.INVISIBLE;
        } else {
            titleViewVisibility = 0;
        }
        // Mask 384 = 256 + 128: the iconVisible bit.
        if ((dirtyFlags & 384) != 0) {
            if ((dirtyFlags & 384) != 0) {
                if (iconVisible) {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 512;
                    dirtyFlags |= 32768;
                }
            }
            // The two icons always get opposite values, so exactly one is shown. true shows
            // rightIcon and makes leftIcon GONE (8).
            leftIconVisibility = (iconVisible) ? View.GONE : View.VISIBLE;
            rightIconVisibility = (iconVisible) ? View.VISIBLE : View.GONE;
        } else {
            leftIconVisibility = 0;
            rightIconVisibility = 0;
        }
        // The listener masks 257, 258, 264, 272 and 288 are 256 plus bits 1, 2, 8, 16 and 32. A
        // null listener clears any earlier one.
        if ((dirtyFlags & 257) != 0) {
            this.leftIcon.setOnClickListener(leftIconListener);
        }
        if ((dirtyFlags & 384) != 0) {
            this.leftIcon.setVisibility(leftIconVisibility);
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 264) != 0) {
            this.rightIcon.setOnClickListener(rightIconListener);
        }
        if ((dirtyFlags & 260) != 0) {
            this.middleLayout.setVisibility(middleLayoutVisibility);
        }
        if ((dirtyFlags & 258) != 0) {
            this.topLayout.setOnClickListener(topLayoutListener);
        }
        if ((dirtyFlags & 272) != 0) {
            this.bottomLayout.setOnClickListener(bottomLayoutListener);
        }
        if ((dirtyFlags & 288) != 0) {
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 320) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. Every mask in executeBindings includes it, so all
            // views are rewritten.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so there is nothing to react to.
        return false;
    }

    private MainToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
        );
        // mapBindings used these tags to find the views. Each tag is cleared once its view is held
        // in a field.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.middleLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so every view is set from the current fields.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
