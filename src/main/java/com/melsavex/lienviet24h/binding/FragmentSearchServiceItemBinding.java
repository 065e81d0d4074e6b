package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.search.service.SearchServicePresenterImpl;

/**
 * Drives the visibility of the title, list and text view from the model's isEmpty and isSearching
 * flags. Dirty bits: 0x1 isEmpty changed, 0x2 isSearching changed, 0x4 new model, 0x8 full
 * invalidate.
 */
public class FragmentSearchServiceItemBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView tvTitle;
    /**
     * Starts with every bit set, so the first binding pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the view count; the private constructor reads indexes 0 to 3 from the returned
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds model.isEmpty, 1 holds
        // model.isSearching. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onEmptyStateChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSearchingStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyStateChanged(ObservableBoolean object, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the view dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchingStateChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(SearchServicePresenterImpl Model) {
        this.model = Model;
        // The bit is set before requestRebind so that the scheduled pass sees the new model.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change flagged during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerViewVISIBLETextViewGONETextViewVISIBLERecyclerViewGONE = 0;
        int textViewVISIBLETextViewGONE = 0;
        boolean loanIsEmpty = false;
        ObservableBoolean amountisSearching = null;
        ObservableBoolean model_loanIsEmpty = null;
        int tvTitleGONETvTitleVISIBLE = 0;
        boolean model_amountisSearching = false;
        SearchServicePresenterImpl model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isEmpty (0x1), model (0x4) and invalidate (0x8), the only inputs of the title
            // and list visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isEmpty
                        model_loanIsEmpty = model.emptyState;
                    }
                    // Registering the current field, or null when there is no model, moves the
                    // listener off any earlier model's observable.
                    updateRegistration(0, model_loanIsEmpty);


                // With no model or no field, loanIsEmpty stays false: the list shows and the title
                // hides.
                if (model_loanIsEmpty != null) {
                    // read model.isEmpty.get()
                    loanIsEmpty = model_loanIsEmpty.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(loanIsEmpty) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


                    // read loanIsEmpty ? View.GONE : View.VISIBLE
                    recyclerViewVISIBLETextViewGONETextViewVISIBLERecyclerViewGONE = ((loanIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read loanIsEmpty ? View.VISIBLE : View.GONE
                    tvTitleGONETvTitleVISIBLE = ((loanIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xe is isSearching (0x2), model (0x4) and invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isSearching
                        amountisSearching = model.searchingState;
                    }
                    updateRegistration(1, amountisSearching);


                // With no model or no field, the text view stays GONE.
                if (amountisSearching != null) {
                    // read model.isSearching.get()
                    model_amountisSearching = amountisSearching.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(model_amountisSearching) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read model.isSearching.get() ? View.VISIBLE : View.GONE
                    textViewVISIBLETextViewGONE = ((model_amountisSearching) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title and the list always take opposite visibility.
            this.tvTitle.setVisibility(tvTitleGONETvTitleVISIBLE);
            this.recyclerView.setVisibility(recyclerViewVISIBLETextViewGONETextViewVISIBLERecyclerViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textView.setVisibility(textViewVISIBLETextViewGONE);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Layout indexes: 0 root, 1 list, 2 title, 3 text. The 2 is the number of observable slots and
     * must match the cases in onFieldChange.
     */
    private FragmentSearchServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // 0x8 lies in both masks, so this pass updates all three views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
