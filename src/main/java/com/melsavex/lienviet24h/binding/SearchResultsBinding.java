/*
 * Binds a searchable list dialog layout to a ListDialogViewModelImpl with the same dirty-bit
 * scheme. Six observed values each have a registration id from 0 to 5 and a bit. onFieldChange
 * routes their changes into the mask, and executeBindings snapshots it, re-reads what changed and
 * updates the views. searchHint and subtitle set the search field's hint and text, emptyText sets
 * the toolbar title, title fills a label, isEmpty swaps that label with the RecyclerView, and
 * searchable shows or hides the content frame.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.listdialog.ListDialogViewModelImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Dirty bits: 0x1 searchHint, 0x2 emptyText, 0x4 isEmpty, 0x8 subtitle, 0x10 searchable, 0x20
 * title, 0x40 new view model, 0x80 full rebind. Every update mask contains 0xc0.
 */
public class SearchResultsBinding extends SearchResultsBindingBase implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView labelView;
    private final View.OnClickListener clickListener;
    /**
     * Created at field initialisation, so it is non-null before the constructor's invalidateAll.
     * It is attached to the search field during the full-rebind step.
     */
    private InverseBindingListener mTextAttrChanged = new SearchTextAttrListener(this);

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id table, all six slots are found through binding tags.
        sViewsWithIds = null;
    }

    public SearchResultsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                sIncludes, sViewsWithIds));
    }

    /**
     * Registered at id 0 for searchHint; a whole-value change sets 0x1, which updates the search
     * field hint.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered at id 3 for subtitle, whose value becomes the search field's text.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered at id 1 for emptyText; bit 0x2 drives the toolbar title.
     */
    private boolean onChangeViewModelEmptyText(ObservableField<String> viewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ListDialogViewModelImpl viewModel) {
        // Bit 0x40 is part of every mask, so a new view model causes all six values to be re-read
        // and re-registered.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and zero the mask under the lock, so changes that arrive during the pass set bits
        // for a later one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHintGet = null;
        int viewModelVisibleB = 0;
        String viewModelLabelGet = null;
        String viewModelInputTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleB = false;
        int viewModelVisibleVisibility = 0;
        ListDialogViewModelImpl viewModel = mViewModel;
        int viewModelVisibleB1 = 0;
        boolean viewModelLoadingB = false;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: searchHint changes, so onChangeViewModelHint sets 0x1. 0x1 & 0xc1 is
            // nonzero, so the hint is re-read and applied to the search field. The other masks
            // lack 0x1, so their values are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.searchHint;
                }
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // emptyText is what becomes the toolbar title.
                    viewModelLabel = viewModel.emptyText;
                }
                updateRegistration(1, viewModelLabel);


                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // If isEmpty is true, the list is GONE and the label VISIBLE; if false, the
                    // reverse. A missing view model or field counts as false, so the list shows
                    // and the label hides.
                    viewModelLoading = viewModel.isEmpty;
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingB = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelLoadingB) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                viewModelVisibleB = viewModelLoadingB ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                viewModelVisibleB1 = viewModelLoadingB ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                ObservableField<String> viewModelInputText = null;
                if (viewModel != null) {
                    viewModelInputText = viewModel.subtitle;
                }
                updateRegistration(3, viewModelInputText);


                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    // If searchable is true, the content frame is VISIBLE; otherwise, including
                    // when the view model is missing, it is GONE.
                    viewModelVisible = viewModel.searchable;
                }
                updateRegistration(4, viewModelVisible);


                if (viewModelVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleB = viewModelVisible.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleB) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                viewModelVisibleVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleB ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // title is the text shown in labelView.
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.searchEditText.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, viewModelInputTextGet);
        }
        // Runs only on bit 0x80, set by invalidateAll. It puts ic_search in the first compound
        // drawable slot, attaches the text watcher and sets the toolbar back listener.
        if ((dirtyFlags & 0x80L) != 0) {
            // one-time setup on a full rebind

            ViewUtils.setCompoundDrawables(this.searchEditText, getDrawableFromResource(searchEditText, R.drawable.ic_search), null, null, null);
            // The before, on and after callbacks are null. Only text changes reach
            // mTextAttrChanged, which drives the reverse direction of the binding.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, mTextAttrChanged);
            ViewUtils.setOnBackClickListener(this.toolbar, clickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.contentFrame.setVisibility(viewModelVisibleVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelTitleGet);
        }
        // Both visibilities come from one isEmpty read, so exactly one of the label and the list
        // is visible.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.labelView.setVisibility(viewModelVisibleB1);
            this.recyclerView.setVisibility(viewModelVisibleB);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelLabelGet);
        }
    }

    /**
     * Ids match the updateRegistration calls: 0 searchHint, 1 emptyText, 2 isEmpty, 3 subtitle, 4
     * searchable, 5 title. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSearchable((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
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
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * 6 is the number of registration ids. Slot 0 is the root, 1 the toolbar, 2 contentFrame, 3
     * searchEditText, 4 labelView and 5 recyclerView.
     */
    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (CustomEditTextClearable) bindings[3]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (CommonToolbar) bindings[1]
        );
        this.searchEditText.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[4];
        this.labelView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll so the first binding pass gives the toolbar a
        // non-null back listener.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Registered at id 4; bit 0x10 controls whether contentFrame is visible.
     */
    private boolean onChangeViewModelSearchable(ObservableBoolean viewModelSearchable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ListDialogViewModelImpl viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClick();
        }
    }

    /**
     * Registered at id 2; bit 0x4 switches which of the label and the list is visible.
     */
    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered at id 5; bit 0x20 updates labelView's text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
