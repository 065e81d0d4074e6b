/*
 * Binds an interest-rate screen to an InterestRateViewModel: the toolbar shows the model's title,
 * and the toolbar's back button calls onBackClicked. setViewModel, invalidateAll and a change to
 * the observed title each set a bit in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 * The title observable is registered again on every pass that reads it, so swapping the view model
 * moves the listener to the new model's title.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.interestrate.InterestRateViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class InterestRateBinding extends InterestRateGuideBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps layout view ids to slots 2 to 5 of the array that the private constructor unpacks;
     * slots 0 and 1 (root and toolbar) are not listed here.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.nsvContainer, 2);
        VIEW_ID_MAP.put(R.id.tvDesc, 3);
        VIEW_ID_MAP.put(R.id.rvInterestRate, 4);
        VIEW_ID_MAP.put(R.id.tvNoteDesc, 5);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener onButtonClick;

    /**
     * Bit 0x1 means the title value changed, 0x2 means the view model was replaced, and 0x4 means
     * the one-time setup from invalidateAll. The constructor's invalidateAll replaces the initial
     * -1 with 0x4 before any pass runs.
     */
    private long dirtyFlags = -1L;

    public InterestRateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void setViewModel(InterestRateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a title change that lands while the
        // views are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleGet = null;
        InterestRateViewModel viewModel = this.viewModel;
        ObservableField<String> title = null;

        // Mask 7 re-reads the title for any of the three causes. Example: after setViewModel the
        // flags are 0x2, which passes here but fails the 0x4 test below, so only the title is
        // refreshed.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                // Registers the current title observable as local field 0 and replaces any earlier
                // one; with no view model the title is null and the registration is dropped.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
        // Back-button visibility and its click listener depend on no model data, so they are set
        // only on the 0x4 pass.
        if ((dirtyFlags & 4L) != 0) {
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, onButtonClick);
        }
        if ((dirtyFlags & 7L) != 0) {
            // With no view model or no title field, titleGet stays null and the toolbar title is
            // set to null.
            this.toolbar.setTitle(titleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The 1 passed up is the number of observed fields, matching the single title registration.
     * Slot 1 becomes the toolbar and slots 2 to 5 the scroll view, list and texts.
     */
    private InterestRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[4]
                , (GuideToolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onButtonClick = new PositionClickListener(this, 1);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title registered in executeBindings.
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value notice that ObservableField.set sends, marks bit 0x1.
        // Returning true makes the base class request a rebind; other ids return false and change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // viewModel
        InterestRateViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only listener is the toolbar back click; a click
        // before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }

    /**
     * Returns false for every id, so the view model can be supplied only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
