/*
 * Keeps a toolbar screen in step with an IdentifyPresenter through Android data binding. Two
 * presenter observables, title and enableSubmit, are registered under local field ids 0 and 1. A
 * whole-value change on either sets a bit in mDirtyFlags, and setViewModel and invalidateAll set
 * bits of their own. executeBindings then takes and clears the flags and rewrites only the views
 * those bits cover. Clicks on the toolbar's back control and on the submit button return through
 * onItemClick, which forwards them to the presenter when one is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.authen.identify.IdentifyPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Bits in mDirtyFlags: 0x1 title, 0x2 enableSubmit, 0x4 a new presenter, 0x8 a full pass from
 * invalidateAll. Each read mask is its observable's bit plus 0x4 and 0x8, so 0xd covers the title
 * and 0xe covers enableSubmit.
 */
public class IdentifyBinding extends ToolbarIconsBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views without a binding tag to their slots in the array mapBindings builds; slots 4 to
     * 6 here go to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIdentify, 4);
        sViewsWithIds.put(R.id.iv_star, 5);
        sViewsWithIds.put(R.id.tv_star, 6);
    }

    private final RelativeLayout rootLayout;
    private final TextView identifyText;
    private final Button submitButton;
    private final View.OnClickListener navigationListener;
    private final View.OnClickListener submitClickListener;
    /**
     * All bits start set until the constructor's invalidateAll() call replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public IdentifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, which the private constructor
        // casts into the typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(IdentifyPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both read masks, so the next pass rereads title and enableSubmit from the
            // new presenter and moves both registrations to it; with a null presenter both
            // registrations are dropped, the title becomes null and the text and button become
            // GONE.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change flagged while this pass runs
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        String viewModelTitleGet = null;
        IdentifyPresenter viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                boolean viewModelSelectedGet = false;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.enableSubmit;
                }
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x20;
                    } else {
                        dirtyFlags |= 0x10;
                    }
                }

                // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.identifyText.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.submitButton.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        // Only invalidateAll() sets 0x8, so the listeners are attached only on passes it starts.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);

            ViewUtils.setOnBackClickListener(this.toolbar, this.navigationListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a title change, a new presenter or a full pass; a null title string is
            // passed through as is.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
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
            // Assigns rather than ORs, so pending bits are replaced by 0x8; 0x8 alone still
            // matches 0xd and 0xe, so every view is rewritten.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    private IdentifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two registration ids, 0 and 1, used by
        // updateRegistration.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.identifyText = (TextView) bindings[2];
        this.identifyText.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 pick the branch in onItemClick. Both are assigned before invalidateAll(), because the
        // 0x8 pass in executeBindings() installs them.
        this.navigationListener = new PositionClickListener(this, 1);
        this.submitClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 1:
                return onChangeEnableSubmit((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> observable, int fieldId) {
        // Only field id 0, a whole-value change, sets bit 0x1 and returns true so a rebind is
        // scheduled; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableSubmit(androidx.databinding.ObservableBoolean enableSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 comes from the toolbar back listener and calls goBack; id 2 comes from the submit
        // button and calls startVerification. Without a presenter the click does nothing.
        switch (id) {
            case 1: {

                IdentifyPresenter viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 2: {

                IdentifyPresenter viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startVerification();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter is attached only through setViewModel.
        return false;
    }
}
