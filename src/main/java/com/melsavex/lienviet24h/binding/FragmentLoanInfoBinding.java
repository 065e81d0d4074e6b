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
import com.melsavex.lienviet24h.loaninfo.LoanInfoPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds the loan info screen. The presenter's title goes to the toolbar, and both the toolbar back
 * button and the container click end in onBack.
 */
public class FragmentLoanInfoBinding extends BaseListBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 of the bindings array are found by id. Slots 0 to 2 are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_loan_info, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }

    /**
     * Bit 1 means the title field changed, bit 2 means the presenter was replaced, and bit 4 asks
     * for a full refresh. Starting at -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;

    public FragmentLoanInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable LoanInfoPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // binding variable id of the presenter
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. It loses nothing, because bit 4 is inside every mask
            // that executeBindings tests.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private FragmentLoanInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observable fields: the title, with local field id 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[4]
        );
        // The tags only located views while mapping. Clearing them leaves each view's tag free.
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new PositionClickListener(this, 1);
        // The ids 1 and 2 match the sourceId cases in onItemClick.
        closeClickListener = new PositionClickListener(this, 2);
        // invalidate all.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // ObservableField.set notifies with BR._all, so a title change takes this
                    // branch.
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during binding sets fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 7 = title changed | presenter set | full refresh. Any of them rebinds the title.
        long dirtyFlagsTitle = (dirtyFlags & 7);
        LoanInfoPresenter viewModel = this.viewModel;
        ObservableField<String> vmTitle = null;
        String title = null;
        if (dirtyFlagsTitle != 0) {


            if (viewModel != null) {
                vmTitle = viewModel.title;
            }
            // Moves the watch onto the current title field. null drops the watch on a previous
            // one.
            updateRegistration(0, vmTitle);


            if (vmTitle != null) {
                title = vmTitle.get();
            }
        }
        // Runs only on a full refresh. The listeners read mModel at click time, so a new presenter
        // needs no rewiring.
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(this.closeClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
        }
        if (dirtyFlagsTitle != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both sources end in onBack. With no presenter a click does nothing.
        switch (sourceId) {
            case 1: {
                LoanInfoPresenter viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {

                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                LoanInfoPresenter viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {

                    viewModel.onBack();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
