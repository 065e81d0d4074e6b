/*
 * Drives a loan information screen. The toolbar title follows the presenter's observable title,
 * and both the toolbar back action and a click on the frame layout call the presenter's
 * onBackClick. Dirty bits are 1 for a title change, 2 for a new presenter and 4 for a full
 * refresh; executeBindings swaps the mask for zero under the lock and acts on each bit group.
 * Title changes arrive through updateRegistration, which watches the current title field as local
 * field 0 and routes its notifications to onFieldChange. Click listeners are built once in the
 * constructor and read the presenter only when a click happens.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.loan.creditinfo.CreditInfoPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LoanInfoBinding extends FrameListBinding implements PositionClickListener.ClickCallback {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout container;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener backClickListener;
    private long mDirtyFlags = -1;

    static {
        // The recycler view and the close TextView take slots 3 and 4. Slot 0 is the root
        // container, slot 1 the toolbar and slot 2 the frame layout.
        sViewsWithIds.put(R.id.rv_loan_info, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }

    public LoanInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(CreditInfoPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 forces the title to be re-read and re-registered, so the previous presenter's
            // title field no longer drives this toolbar.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        CreditInfoPresenterImpl viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
            // Registering a null field, when there is no presenter or no title, drops any earlier
            // registration for slot 0, and the title then stays null.
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
        }
        // Listeners are attached only on bit 4, that is, after invalidateAll. For example,
        // setViewModel alone gives 2 & 4 = 0, so they are not reattached. They need no reattaching
        // because they look up the presenter at click time.
        if ((dirtyFlags & 4) != 0) {
            this.frameLayout.setOnClickListener(this.closeClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private LoanInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (RecyclerView) bindings[3], (CommonToolbar) bindings[1], (TextView) bindings[4]);
        this.frameLayout.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.backClickListener = new PositionClickListener(this, 1);
        this.closeClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModel, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false. Returning true is
        // what makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // Toolbar (1) and frame (2) clicks both go back
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1:
                CreditInfoPresenterImpl viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                    return;
                }
                return;
            case 2:
                CreditInfoPresenterImpl viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onBackClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
