/*
 * Binds a layout made only of views with ids and no data expressions. The wheel image, close
 * button, title, turn count, description web view, bottom layout and three bottom buttons are
 * found once and handed to the WebPageBinding superclass. The class tracks no observables and
 * accepts no variables, so its dirty flag only records whether the first binding pass has run.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class LotteryWheelBinding extends WebPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is listed here in slots 1–10; slot 0 is the root, which gives the 11 slots passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_wheel, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_turn_of_number, 5);
        sViewsWithIds.put(R.id.wv_description, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btn_pay_bil, 8);
        sViewsWithIds.put(R.id.btn_recharge_phone, 9);
        sViewsWithIds.put(R.id.btn_bank_service, 10);
    }
    private final FrameLayout mRoot;

    public LotteryWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LotteryWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
                , (android.webkit.WebView) bindings[6]
                );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only bit 0x1 is used, and invalidateAll sets it. It stays set until executeBindings clears
     * it, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken only to clear them; no view changes with data here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
