/*
 * Binds the loan-information confirmation screen to a ConfirmLoanInfoPresenterImpl. The
 * presenter's observable title drives the toolbar title, and both the toolbar's back action and a
 * separate back button call goBack. setViewModel, the title observer and invalidateAll record
 * changes as bits in mDirtyFlags and then request a rebind. executeBindings later reads and clears
 * those bits to decide which views to refresh.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.loan.confirm2.ConfirmLoanInfoPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LoanInfoBindingImpl extends ConfirmLoanInfoBinding
    implements PositionClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, placed in slots 3 and 4 of the array
        // that mapBindings fills; slots 0 to 2 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_loan_info, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    //callbacks
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    // dirty flag: bit 0 title, bit 1 view model, bit 2 full rebind
    private long mDirtyFlags = -1L;

    public LoanInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array size, one more than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoanInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the title registration in
        // executeBindings. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[4]
            );
        // Clearing the tags the layout left on these views stops them being read again as binding
        // markers.
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        mCallback7 = new PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit from the constructor, means a rebind is still
        // owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with bit 2 only; the 0x7 mask in executeBindings still
                // counts that bit as covering the title.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what ObservableField reports when set() replaces its value. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmLoanInfoPresenterImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmLoanInfoPresenterImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ConfirmLoanInfoPresenterImpl presenter = viewModel;

        // Example: after setViewModel only bit 1 is set, and 0x2 & 0x7 is nonzero. The title is
        // re-read from the new presenter, while the 0x4 listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read viewModel.title
                    viewModelTitle = presenter.title;
                }
                // Runs even when presenter is null. Registering null drops the observer on the
                // previous presenter's title, so its later changes no longer mark this binding
                // dirty.
                updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind, because the callback objects are
            // created once and never change.
            this.backButton.setOnClickListener(mCallback7);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Both ids lead to goBack; with no presenter bound, the click does nothing.
        switch(sourceId) {
        case 2:
        {
            ConfirmLoanInfoPresenterImpl presenter = viewModel;
            if (presenter != null) {
                presenter.goBack();
            }
            break;
        }
        case 1:
        {
            ConfirmLoanInfoPresenterImpl presenter = viewModel;
            if (presenter != null) {
                presenter.goBack();
            }
            break;
        }
        }
    }
}
