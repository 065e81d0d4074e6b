/*
 * Binds a search screen to a ProviderPresenter; the screen has a guide toolbar, a clearable search
 * box, a text view and a list. Three observables on the presenter drive it: chooseHint sets the
 * toolbar title, enterHint sets the search box hint, and emptyState switches between the text view
 * and the list. Each change, or a new presenter, sets bits in mDirtyFlags and requests a rebind,
 * and executeBindings refreshes just the views whose bits are set. Two PositionClickListeners with
 * indices 1 and 2 route the toolbar's back and right clicks into onItemClick, which calls onBack
 * or logCategory.
 */
package com.melsavex.lienviet24h.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.provider.ProviderPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class SearchServiceBinding extends GuideBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 chooseHint, 0x2 enterHint, 0x4 emptyState, 0x8 view model replaced, and 0x10
     * full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout llSearchService;
    private final TextView titleView;
    private final View.OnClickListener backListener;
    private final View.OnClickListener logCategoryListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 5 of the six-slot mapBindings array is found by id and passed to the base as the
        // FrameLayout. Slots 0 to 4 are read by position in the constructor.
        sparseIntArray.put(R.id.ll_search_service, 5);
    }

    public SearchServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    /**
     * Handles local field 0, the chooseHint field. Only field id 0 sets bit 0x1.
     */
    private boolean onChangeHint(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ProviderPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new presenter refreshes the
            // title, hint, visibility and help type together.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long localMInValueDirtyFlags;
        // Takes and clears the flags under the lock so that changes made during the pass are kept
        // for the next one.
        synchronized (this) {
            localMInValueDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int titleViewVisibility = 0;
        int recyclerViewVisibility = 0;

        ProviderPresenter viewModel = this.viewModel;

        String webButtonText = null;
        String titleText = null;
        String hintText = null;
        ObservableField<String> title = null;
        ObservableField<String> hint = null;
        ObservableBoolean loading = null;
        boolean loadingData = false;

        if ((localMInValueDirtyFlags & 0x1fL) != 0) {
            // 0x19 covers chooseHint, view model and full refresh. For example, flags 0x1 alone
            // re-read only the title, since 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all zero.
            if ((localMInValueDirtyFlags & 0x19L) != 0) {
                title = viewModel != null ? viewModel.chooseHint : null;
                updateRegistration(0, title);

                if (title != null) {
                    titleText = title.get();
                }
            }
            if ((localMInValueDirtyFlags & 0x1aL) != 0) {
                hint = viewModel != null ? viewModel.enterHint : null;
                updateRegistration(1, hint);

                if (hint != null) {
                    hintText = hint.get();
                }
            }
            // 0x1c covers emptyState, view model and full refresh; a null presenter or field
            // leaves loadingData false.
            if ((localMInValueDirtyFlags & 0x1cL) != 0) {
                loading = viewModel != null ? viewModel.emptyState : null;
                updateRegistration(2, loading);

                if (loading != null) {
                    loadingData = loading.get();
                }
                if ((localMInValueDirtyFlags & 0x1cL) != 0) {
                    if (loadingData) {
                        localMInValueDirtyFlags |= 0x40L;
                        localMInValueDirtyFlags |= 0x100L;
                    } else {
                        localMInValueDirtyFlags |= 0x20L;
                        localMInValueDirtyFlags |= 0x80L;
                    }
                }
                // When emptyState is true the text view shows and the list is hidden; when false
                // it is the reverse, so exactly one of the two is visible.
                titleViewVisibility = loadingData ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = loadingData ? View.GONE : View.VISIBLE;
            }
            // getHelpType is not observed, so the help type is re-read only when the presenter is
            // replaced or everything is invalidated.
            if ((localMInValueDirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    webButtonText = viewModel.getHelpType();
                }
            }
        }

        if ((localMInValueDirtyFlags & 0x1aL) != 0) {
            this.searchBox.setHint(hintText);
        }
        // Bit 0x10 comes only from invalidateAll, so the search icon and both toolbar click
        // listeners are installed on the first pass and on later full refreshes, not on field
        // changes.
        if ((localMInValueDirtyFlags & 0x10L) != 0) {
            CustomEditTextClearable searchBox = this.searchBox;
            Drawable leftDrawable = ViewDataBinding.getDrawableFromResource(searchBox, R.drawable.ic_search);

            ViewUtils.setCompoundDrawables(searchBox, leftDrawable, null, null, null);
            ViewUtils.setOnBackClickListener(this.guideToolbar, this.backListener);
            ViewUtils.setOnRightClickListener(this.guideToolbar, this.logCategoryListener);
        }
        if ((localMInValueDirtyFlags & 0x1cL) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((localMInValueDirtyFlags & 0x18L) != 0) {
            ViewUtils.setHelpType(this.guideToolbar, webButtonText);
        }
        if ((localMInValueDirtyFlags & 0x19L) != 0) {
            this.guideToolbar.setTitle(titleText);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private SearchServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root LinearLayout, 1 the toolbar, 2 the search box, 3 the text view, 4
        // the list and 5 the id-mapped FrameLayout. 3 is the count of observables registered in
        // executeBindings.
        super(bindingComponent, root, 3, (CustomEditTextClearable) bindings[2], (FrameLayout) bindings[5], (RecyclerView) bindings[4], (GuideToolbar) bindings[1]);
        this.searchBox.setTag(null);

        this.llSearchService = (LinearLayout) bindings[0];
        this.llSearchService.setTag(null);

        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);

        this.recyclerView.setTag(null);
        this.guideToolbar.setTag(null);

        setRootTag(root);

        // listeners
        this.backListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        // Indices 1 and 2 are what onItemClick switches on to tell back clicks from right clicks.
        this.logCategoryListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);

        invalidateAll();
    }


    /**
     * Routes by the local id given to updateRegistration: 0 is chooseHint, 1 is enterHint and 2 is
     * emptyState. An unknown id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHint((ObservableField) object, fieldId);
            case 1:
                return onChangeEnterHint((ObservableField) object, fieldId);
            case 2:
                return onChangeEmptyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnterHint(ObservableField<String> enterHint, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEmptyState(ObservableBoolean emptyState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }


    @Override
    public final void onItemClick(int index, View v) {
        // Any other index, or a missing presenter, leaves the click without effect.
        boolean viewModelOk = false;

        switch (index) {
            case 1:
                viewModelOk = this.viewModel != null;
                if (viewModelOk) {
                    this.viewModel.onBack();
                }
                break;
            case 2:
                viewModelOk = this.viewModel != null;
                if (viewModelOk) {
                    this.viewModel.logCategory();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted here; the presenter is set only through setViewModel.
        return false;
    }
}
