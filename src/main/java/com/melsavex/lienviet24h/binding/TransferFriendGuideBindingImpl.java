package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.friend.TransferFriendPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;

/**
 * Binds a TransferFriendPresenter to a guide toolbar and one button. Bits: 0x1 means the title
 * changed, 0x2 the view model was replaced, 0x4 a full rebind.
 */
public class TransferFriendGuideBindingImpl extends TransferFriendGuideBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id. The root, toolbar and button are all located by binding tag, three
     * slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public TransferFriendGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final Button mButton;
    @Nullable
    private final View.OnClickListener goBackListener;
    @Nullable
    private final View.OnClickListener openTransferListener;
    @Nullable
    private final View.OnClickListener logCategoryListener;

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
                return onChangeViewModelTitle(
                        (ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String ViewModelTitle = null;
        ObservableField<String> viewModelDomain = null;
        String viewModelGetHelpType = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferFriendPresenter viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelDomain = viewModel.titleField;
            }
            updateRegistration(0, viewModelDomain);
            if (viewModelDomain != null) {
                ViewModelTitle = viewModelDomain.get();
            }
            // getHelpType is not observable. It is reread only when the model is replaced or on a
            // full rebind (0x6), never on a title change alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelGetHelpType = viewModel.getHelpType();
                }
            }
        }
        // The three listeners are fixed and dispatch to whatever model is current at click time,
        // so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mButton.setOnClickListener(openTransferListener);
            ViewUtils.setOnBackClickListener(toolbar, goBackListener);
            ViewUtils.setOnRightClickListener(toolbar, logCategoryListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setHelpType(toolbar, viewModelGetHelpType);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            toolbar.setTitle(ViewModelTitle);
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
        TransferFriendPresenter viewModel = this.viewModel;


        // Positions must match those given to the listeners in the constructor: 1 back, 2 toolbar
        // action, 3 button. Any other position does nothing.
        switch (index) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logCategory();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTransferEwallet();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(TransferFriendPresenter ViewModel) {
        // Assign before setting 0x2, so the bind pass reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private TransferFriendGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the title. The toolbar is slot 1 and the button slot 2.
        super(bindingComponent, root, 1
                , (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mButton = (Button) bindings[2];
        this.mButton.setTag(null);

        toolbar.setTag(null);

        setRootTag(root);
        // listeners
        goBackListener = new PositionClickListener(this, 1);
        // Each position selects a branch in onItemClick. Changing one means changing the switch
        // too.
        openTransferListener = new PositionClickListener(this, 3);
        logCategoryListener = new PositionClickListener(this, 2);
        // invalidate target getters
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
