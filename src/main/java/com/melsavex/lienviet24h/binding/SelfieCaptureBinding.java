/*
 * Concrete binding for a selfie capture screen: it sets the toolbar's back button and title from a
 * FaceAuthViewModel presenter and sends back clicks to presenter.checkAuth(). The static id map
 * tells mapBindings where each view lands in a fifteen-slot array, which the constructor hands to
 * the parent. Dirty bits steer executeBindings: 0x4 from invalidateAll also wires the back button,
 * while 0x1, raised when the observed title field changes, only refreshes the title. The title
 * observable is re-registered in slot 0 on each such pass so that later edits keep arriving.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SelfieCaptureBinding extends MenuGridBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the bindings array; slot 0 (root) and slot
        // 1 (toolbar) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.root_view, 2);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_selfie, 3);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_camera_bg, 4);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_guide, 5);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_top_1, 6);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_cmt_mo, 7);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_top_2, 8);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_cmt_matgoc, 9);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_top_3, 10);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_cmt_nhoe, 11);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_bottom, 12);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_retry, 13);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_confirm, 14);
    }
    // views
    private final android.widget.RelativeLayout rootLayout6;
    // listeners
    private final android.view.View.OnClickListener onClickListener;

    public SelfieCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SelfieCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable registered through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            );
        this.rootLayout6 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which passes both the 0x4 and 0x7 masks, so a full invalidate
                // rewires the back button and reloads the title.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the presenter's title observable registered in executeBindings.
                return onChangeText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<String> Text, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is not handled, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melsavex.lienviet24h.ui.ekyc.capture.flow.auth.FaceAuthViewModel presenter = this.presenter;
        androidx.databinding.ObservableField<String> presenterText = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxPresenterTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.title
                    presenterText = presenter.title;
                }
                // Runs even when presenterText is null, so slot 0 follows whatever title field the
                // current presenter has.
                updateRegistration(0, presenterText);


                if (presenterText != null) {
                    // read presenter.title.get()
                    androidXDatabindingViewDataBindingSafeUnboxPresenterTextGet = presenterText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, so the back button and its listener are set once
            // rather than on every title change.
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarBackVisible(this.toolbar, true);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.onClickListener);
        }
        // Example: title.set("X") reaches onChangeText with field id 0, flags become 0x1, and the
        // next pass sets the toolbar title to "X" while the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, androidXDatabindingViewDataBindingSafeUnboxPresenterTextGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        com.melsavex.lienviet24h.ui.ekyc.capture.flow.auth.FaceAuthViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // The source id is not consulted; with no presenter the click does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.checkAuth();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here, so every call reports false.
        return false;
    }
}
