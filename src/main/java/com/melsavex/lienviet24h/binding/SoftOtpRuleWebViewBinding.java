package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;

/**
 * Binds a SoftOtpViewModel's title to the toolbar. Bits: 0x1 means the title changed, 0x2 the view
 * model was replaced, 0x4 a full rebind. 0x7 covers all three.
 */
public class SoftOtpRuleWebViewBinding extends WebViewBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. 0 is the root and 1 the toolbar.
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.fl_bottom, 3);
        sViewsWithIds.put(R.id.btn_accept, 4);
    }

    public SoftOtpRuleWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;
    @Nullable
    private final View.OnClickListener mClickCallback;

    /**
     * Slot 0 is registered to viewModel.title; this has nothing to do with a text view.
     */
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText(
                        (ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String ViewModelText = null;
        ObservableField<String> ViewModelTitle = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoftOtpViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                ViewModelTitle = viewModel.title;
            }
            // This is called even with a null model, so slot 0 drops the title field of any
            // previous model.
            updateRegistration(0, ViewModelTitle);
            if (ViewModelTitle != null) {
                ViewModelText = ViewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind. The listener stays the same and looks up the current
            // model on each click.
            ViewUtils.setOnBackClickListener(toolbar, mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setToolbarTitle(toolbar, ViewModelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit already covers the others, so it replaces them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SoftOtpViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel != null);
        // One read of mViewModel keeps the check and onBack on the same object. With no model, the
        // click is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.onBack();
        }
    }

    @Override
    public void setViewModel(SoftOtpViewModel ViewModel) {
        // Store the model before flagging 0x2, so the scheduled bind reads the new one.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private SoftOtpRuleWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the title field.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (FrameLayout) bindings[3]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
                , (WebView) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);

        toolbar.setTag(null);

        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        // invalidate target getters
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
