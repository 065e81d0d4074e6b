/*
 * Binds a toolbar placed above a web view to a NapasPresenterImpl. The toolbar title follows the
 * presenter's observable titleText, and the toolbar back action calls the presenter's onBack.
 * mDirtyFlags uses bit 0x1 for a titleText change, 0x2 for a new presenter and 0x4 for a full
 * invalidate. executeBindings takes and clears these bits, re-reads the title when any of them is
 * set, and attaches the back listener only on 0x4.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.payment.otherbank.napas.NapasPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentWebViewBinding extends NapasWebViewBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The web view at index 2 has an id but no binding expression. Index 0 is the root and 1
        // is the toolbar.
        sparseIntArray.put(R.id.wv_main, 2);
    }

    private final LinearLayout mRoot;
    private final View.OnClickListener mClickListener1;

    /**
     * The starting value -1 sets every bit, but the constructor's invalidateAll replaces it with
     * 0x4 before the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root
                , 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // titleText is the only observable registered, under local id 0, so any other id returns
        // false.
        if (localFieldId == 0) {
            return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> observable, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setPresenter(NapasPresenterImpl viewModel) {
        // Bit 0x2 falls within the 0x7 mask, so a new presenter makes the title be re-registered
        // and re-read. The 0x4 block, which attaches the back listener, is skipped.
        presenter = viewModel;

        synchronized (this) {
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NapasPresenterImpl mData = this.presenter;
        String title = null;

        // For example, a titleText change sets only 0x1, and 0x1 & 0x7 is nonzero, so the title is
        // re-read and set. The 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> dataText = null;
            if (mData != null) {
                dataText = mData.titleText;
            }
            updateRegistration(0, dataText);

            if (dataText != null) {
                title = dataText.get();
            }
        }


        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setOnBackClickListener(toolbar, mClickListener1);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setToolbarTitle(toolbar, title);
        }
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
            // The value is assigned rather than ORed, but 0x4 is in both masks, so the next pass
            // still refreshes the title and also attaches the back listener.
            mDirtyFlags = 0x4;
        }

        requestRebind();
    }


    private FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CommonToolbar) bindings[1]
                , (WebView) bindings[2]
        );

        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);

        // listeners
        this.mClickListener1 = new PositionClickListener(this, 1);

        // The constructor ends by scheduling the first full pass, which attaches the back
        // listener.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position is ignored because the toolbar back action is the only listener. The presenter
        // is read once, so a click before setPresenter does nothing.
        NapasPresenterImpl ViewModel = presenter;
        boolean valueOf = false;
        if (ViewModel != null) {
            valueOf = true;
        }

        if (valueOf) {
            ViewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so the presenter can be set only through setPresenter.
        return false;
    }
}
