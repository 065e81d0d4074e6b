/*
 * Binds a placeholder screen's toolbar to a PlaceholderViewModel. The toolbar title follows the
 * view model's text observable, tracked through one registration slot with dirty bit 0x1, while
 * 0x4 marks a full invalidation. On full invalidation the toolbar back action is wired to a
 * PositionClickListener. Every click reaching onItemClick calls loadData on the view model,
 * whatever its position.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ticket.placeholder.PlaceholderViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class TitleBarBinding extends TextToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mClickCallback;
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Plain-id views found by id: fl_top at 2, btn_myQr at 3, btn_QrPayment at 4 and
        // fl_fragment at 5; the private constructor casts them into the two TextViews, the
        // FrameLayout and the RelativeLayout passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 2);
        sViewsWithIds.put(R.id.btn_myQr, 3);
        sViewsWithIds.put(R.id.btn_QrPayment, 4);
        sViewsWithIds.put(R.id.fl_fragment, 5);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // 1 observable slot, used for viewModel.text.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        // Replaced by invalidateAll at the end of the constructor.
        mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks in executeBindings, so a full invalidation wires the
            // back listener and re-reads the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> ViewModelText, int fieldId) {
        // Only whole-value notifications (field id 0, as sent by ObservableField.set) mark bit 0x1
        // and request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelText = null;
        PlaceholderViewModel viewModel = this.mViewModel;
        String viewModelTextGetValue = null;


        // Any of the low three bits re-reads the text; a null view model or observable gives a
        // null title and unregisters slot 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            updateRegistration(0, viewModelText);


            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGetValue = viewModelText.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTextGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, View item) {
        // The position is not checked, so the only listener here, the toolbar back action with id
        // 1, triggers loadData; without a view model the click does nothing.
        PlaceholderViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadData();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
