package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.webview.WebViewPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds a WebViewPresenterImpl's title and back action to the toolbar. The bits are 0x1 for
 * titleField, 0x2 for a new view model and 0x4 for a full rebind, so 0x7 covers all three.
 */
public class GeneralWebViewBindingImpl extends GeneralWebViewBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The web view has no binding expression and is found only by id, at slot 2.
        sViewsWithIds.put(R.id.web_view, 2);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    private final View.OnClickListener onClickListener;

    public GeneralWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GeneralWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // One observable local field: titleField at id 0, which owns bit 0x1.
        super(bindingComponent, root, 1, (CommonToolbar) bindings[1], (WebView) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that installs the back listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(WebViewPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewPresenterImpl viewModel = this.viewModel;
        ObservableField<String> titleField = null;
        java.lang.String viewModelTitleField = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read ViewModel.titleField
                titleField = viewModel.titleField;
            }
            updateRegistration(0, titleField);


            if (titleField != null) {
                // read ViewModel.titleField.get()
                viewModelTitleField = titleField.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, onClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleField);
        }
    }

    @Override
    public final void onItemClick(int _internalCallbackModelId, View view) {
        WebViewPresenterImpl viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WebViewPresenterImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
