/*
 * Binds a loan-success presenter to a detail screen with a toolbar, three text views, a recycler
 * list and a close view. Four observable string fields of the presenter (title, currentTime,
 * subtitle, infoText) are registered as local fields 0–3, and a change to any of them sets its own
 * bit in mDirtyFlags. setViewModel sets bit 0x10. executeBindings takes the flags under the lock,
 * re-reads only the fields whose bits are set and writes them to the toolbar title and text views.
 * The one-time bit 0x20 wires the container click to onItemClick, which calls onCloseClicked on
 * the presenter.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.loan.success.LoanSuccessPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LoanDetailBinding extends ToolbarRecyclerBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have ids but no binding expression, so they get slots 6 and 7, after the
        // tagged views at slots 0–5.
        sViewsWithIds.put(R.id.rv_loan_detail, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
    }

    /**
     * Bits 0x1–0x8 mark the four observable fields, 0x10 a new view model and 0x20 the one-time
     * view setup. The starting value of all ones is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout loanDetailRoot;
    private final TextView tvDisplay;
    private final TextView tvFee;
    private final TextView tvTotal;


    public LoanDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 views from root into an array, indexed by tag for bound views and
        // through sViewsWithIds for the rest; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCurrentTimeChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onInfoTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set. Only that change
        // marks the title dirty and returns true, which schedules a rebind; the three handlers
        // below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrentTimeChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfoTextChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoanSuccessPresenterImpl ViewModel) {
        // Bit 0x10 is part of every field mask in executeBindings, so a new presenter makes all
        // four fields be re-read and re-registered. notifyPropertyChanged(6) reports the variable
        // change before the rebind is requested.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelStrTitle = null;
        ObservableField<String> viewModelStrDisplay = null;
        ObservableField<String> viewModelStrFee = null;
        ObservableField<String> viewModelStrTotal = null;
        String viewModelStrTitleGet = null;
        String viewModelStrDisplayGet = null;
        String viewModelStrFeeGet = null;
        String viewModelStrTotalGet = null;
        LoanSuccessPresenterImpl viewModel = this.viewModel;

        // 0x3f covers every bit. Each inner mask joins one field bit with 0x10 and 0x20. Example:
        // if only the title changed, dirtyFlags is 0x1, which hits 0x31 but not 0x32, 0x34 or
        // 0x38, so only the toolbar title is re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strTitle
                        viewModelStrTitle = viewModel.title;
                    }
                    // updateRegistration runs even when the view model is null. It then moves the
                    // listener off the old field and registers nothing, and the title set below
                    // becomes null.
                    updateRegistration(0, viewModelStrTitle);

                if (viewModelStrTitle != null) {
                    // read viewModel.strTitle.get()
                    viewModelStrTitleGet = viewModelStrTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strFee
                        viewModelStrFee = viewModel.currentTime;
                    }
                    updateRegistration(1, viewModelStrFee);

                if (viewModelStrFee != null) {
                    // read viewModel.strFee.get()
                    viewModelStrFeeGet = viewModelStrFee.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strDisplay
                        viewModelStrDisplay = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelStrDisplay);

                if (viewModelStrDisplay != null) {
                    // read viewModel.strDisplay.get()
                    viewModelStrDisplayGet = viewModelStrDisplay.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strTotal
                        viewModelStrTotal = viewModel.infoText;
                    }
                    updateRegistration(3, viewModelStrTotal);

                if (viewModelStrTotal != null) {
                    // read viewModel.strTotal.get()
                    viewModelStrTotalGet = viewModelStrTotal.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only invalidateAll sets 0x20, so the click listener and the toolbar back and enable
            // state are applied after construction or a full invalidate, not on data changes.
            this.container.setOnClickListener((this.mCallback));
            ViewUtils.setBackEnabled(this.toolbar, true);
            ViewUtils.setToolbarEnabled(this.toolbar, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvDisplay, viewModelStrDisplayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvFee, viewModelStrFeeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotal, viewModelStrTotalGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelStrTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts as pending, including the 0x20 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces any pending bits. That loses nothing, because 0x20 is in
            // every mask in executeBindings, so every field is re-read and every view rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {

        // Reading the field once into a local means the null check and the call use the same
        // reference. The position and view arguments are ignored.
        LoanSuccessPresenterImpl viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.onCloseClicked();
        }
    }
    /**
     * Assigned in the constructor, before invalidateAll runs. executeBindings installs it on
     * container.
     */
    private final View.OnClickListener mCallback;

    private LoanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields registered through updateRegistration. Slot 5 holds
        // the container, 1 the toolbar, 6 the recycler list and 7 the close view.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[7]);
        // Clearing the tags that mapBindings used to find each view leaves those tags free for
        // other use.
        this.container.setTag(null);
        this.loanDetailRoot = (RelativeLayout) bindings[0];
        this.loanDetailRoot.setTag(null);
        this.tvDisplay = (TextView) bindings[2];
        this.tvDisplay.setTag(null);
        this.tvFee = (TextView) bindings[3];
        this.tvFee.setTag(null);
        this.tvTotal = (TextView) bindings[4];
        this.tvTotal.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The listener gets this binding as its callback and the id 1.
        mCallback = new PositionClickListener(this, 1);
        // The first pass runs every branch with the current viewModel. Until setViewModel is
        // called that is null, so the texts and title are set to null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter cannot be set through this generic path;
        // only setViewModel stores it.
        return false;
    }
}
