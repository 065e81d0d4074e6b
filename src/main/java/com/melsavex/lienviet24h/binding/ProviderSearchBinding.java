/*
 * Binds a provider search layout to a ProviderExpandPresenter. The presenter's title, isEmpty flag
 * and footer text drive the toolbar title, the visibility of a hint view and the text of the
 * search input. Observable callbacks and setModel only set bits in mDirtyFlags under the object
 * lock. executeBindings clears them and refreshes just the matching views, attaching the search
 * icon, text watcher and back listener only on a full rebind. A toolbar back click reaches
 * onItemClick through PositionClickListener and closes the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview.ProviderExpandPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ProviderSearchBinding extends ProviderListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created with id 1, but onItemClick never reads that id.
     */
    private final View.OnClickListener mOnClickListener;
    private final TextView hintView;
    private final RelativeLayout rootLayout;
    /**
     * Attached to the search input as the listener for text changes during a full rebind.
     */
    private InverseBindingListener mTextAttrChanged = new ProviderSearchWatcher(this);
    /**
     * Starting at -1 sets every bit, but invalidateAll in the constructor replaces the value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only slots 4 to 8 are mapped by id. Slots 1 to 3 (the toolbar, search input and hint
        // view) are found by their layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_service, 4);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rv_items, 5);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_bottom, 6);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_cancel, 7);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_save, 8);
    }

    public ProviderSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProviderSearchBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The 3 is the number of observable local fields: title 0, isEmpty 1 and footer 2. The
        // casts must follow ProviderListBinding's constructor parameter order.
        super(bindingComponent, root, 3,
              (Button) bindings[7],
              (Button) bindings[8],
              (CustomEditTextClearable) bindings[2],
              (LinearLayout) bindings[6],
              (FrameLayout) bindings[4],
              (ExpandableListView) bindings[5],
              (CommonToolbar) bindings[1]);

        this.searchInput.setTag(null);
        this.rootLayout =  (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.hintView = (TextView) bindings[3] ;
        this.hintView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        this.mOnClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings. Returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFooter((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == com.melsavex.lienviet24h.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(ObservableBoolean isEmpty, int fieldId) {
        if (fieldId == com.melsavex.lienviet24h.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls only inside mask 0x1c, so a footer change rewrites the search input text and
     * nothing else.
     */
    private boolean onChangeFooter(ObservableField<String> footer, int fieldId) {
        if (fieldId == com.melsavex.lienviet24h.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview.ProviderExpandPresenter model) {
        this.mProviderModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x8;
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
        int emptyViewVisibility = 0;
        ProviderExpandPresenter providerModel = this.mProviderModel;
        String toolbarTitle = null;
        String searchInputText = null;
        // Dirty bits: 0x1 title, 0x2 hint visibility, 0x4 search text, 0x8 model, 0x10 full rebind
        if ((dirtyFlags & 0x1f) != 0) {
            // Mask 0x19 covers 0x1, 0x8 and 0x10. With no model, the toolbar title is set to null.
            if ((dirtyFlags & 0x19) != 0) {
                ObservableField<String> titleField = null;
                if (providerModel != null) {
                    titleField = providerModel.title;
                }
                updateRegistration(0, titleField);
                if (titleField != null) {
                    toolbarTitle = titleField.get();
                }
            }

            if ((dirtyFlags & 0x1a) != 0) {
                ObservableBoolean isEmptyField = null;
                if (providerModel != null) {
                    isEmptyField = providerModel.isEmpty;
                }
                updateRegistration(1, isEmptyField);
                boolean isEmpty = false;
                if (isEmptyField != null) {
                    isEmpty = isEmptyField.get();
                }
                if ((dirtyFlags & 0x1a) != 0) {
                    dirtyFlags = (isEmpty ? dirtyFlags | 0x40 : dirtyFlags | 0x20);
                }
                // A false flag, a missing field or a null model all hide the hint view.
                emptyViewVisibility = isEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1c) != 0) {
                ObservableField<String> nullvmSearchText = null;
                if (providerModel != null) {
                    nullvmSearchText = providerModel.footer;
                }
                updateRegistration(2, nullvmSearchText);
                if (nullvmSearchText != null) {
                    searchInputText = nullvmSearchText.get();
                }
            }
        }

        if ((dirtyFlags & 0x1c) != 0) {
            // The library setter skips the write when the text is unchanged, so updates from the
            // watcher do not reset the input.
            TextViewBindingAdapter.setText(this.searchInput, searchInputText);
        }
        // These run only on a full rebind, because the drawable, watcher and listener never change
        // for this binding.
        if ((dirtyFlags & 0x10) != 0) {
            ViewUtils.setCompoundDrawables(this.searchInput, ViewDataBinding.getDrawableFromResource(this.searchInput, R.drawable.ic_search), null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mTextAttrChanged);
            ViewUtils.setOnBackClickListener(this.toolbar, this.mOnClickListener);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            this.hintView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x19) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, toolbarTitle);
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
            // 0x10 lies inside every mask, so one full pass refreshes all views and attaches the
            // listeners.
            this.mDirtyFlags = 0x10;
        }
        requestRebind();
    }


    @Override
    public final void onItemClick(int sourceId, View view) {
        ProviderExpandPresenter providerModel = this.mProviderModel;
        boolean providerModel1;
        providerModel1 = providerModel != null;
        if (providerModel1) {
            providerModel.close();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
