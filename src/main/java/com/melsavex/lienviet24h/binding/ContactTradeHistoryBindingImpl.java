package com.melsavex.lienviet24h.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Shows or hides the saved and latest empty states, the general empty text and the toolbar title
 * from observable fields on the view model.
 */
public class ContactTradeHistoryBindingImpl extends ContactTradeHistoryBinding implements PositionClickListener.ClickCallback {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout container;
    private final View.OnClickListener clickListener;
    private final TextView emptyText2;
    private final LinearLayout latestEmptyLayout;
    // Bits 1-16: observable fields, 32: view model, 64: full rebind
    private long mDirtyFlags = -1;
    private final LinearLayout savesEmptyLayout;

    static {
        sViewsWithIds.put(R.id.rv_contact_saves, 6);
        sViewsWithIds.put(R.id.rv_contact_latest, 7);
    }

    public ContactTradeHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 container, 1 toolbar, 2 emptyText, 3 saves layout, 4 latest layout, 5
        // emptyText2, 6 and 7 the two lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(ContactTradeHistoryPresenterImpl viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int savedVisibility = 0;
        int otherVisibility = 0;
        int emptyVisibility = 0;
        synchronized (this) {
            // Flags are swapped out under the lock so that changes made during this pass schedule
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Spanned subtitle = null;
        String title = null;
        ContactTradeHistoryPresenterImpl viewModel = this.mViewModel;
        // 127 is bits 1 to 64 together. If none is set, nothing is recomputed.
        if ((dirtyFlags & 127) != 0) {
            // 97 = 64 | 32 | 1. otherVisible is recomputed on a full rebind, a new view model, or
            // its own change.
            if ((dirtyFlags & 97) != 0) {
                ObservableBoolean otherVisibleField = viewModel != null ? viewModel.otherVisible : null;
                // Slot 0 tracks otherVisible and maps to bit 1. A null view model clears the
                // registration.
                updateRegistration(0, otherVisibleField);
                boolean otherVisible = otherVisibleField != null ? otherVisibleField.get() : false;
                if ((dirtyFlags & 97) != 0) {
                    if (otherVisible) {
                        // Bits 128 to 4096 only record which branch ran, and only in this local
                        // copy. Nothing reads them, and mDirtyFlags never gets them.
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // True gives View.VISIBLE (0). False or a missing field gives View.GONE (8).
                otherVisibility = otherVisible ? View.VISIBLE : View.GONE;
            }
            // 98 = 64 | 32 | 2: savedVisible, registered in slot 1.
            if ((dirtyFlags & 98) != 0) {
                ObservableBoolean savedVisibleField = viewModel != null ? viewModel.savedVisible : null;
                updateRegistration(1, savedVisibleField);
                boolean savedVisible = savedVisibleField != null ? savedVisibleField.get() : false;
                if ((dirtyFlags & 98) != 0) {
                    if (savedVisible) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                savedVisibility = savedVisible ? View.VISIBLE : View.GONE;
            }
            // 100 = 64 | 32 | 4: title in slot 2. 104 below adds bit 8 for subtitle in slot 3.
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<Spanned> subtitleField = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(3, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            // 112 = 64 | 32 | 16: emptyVisible in slot 4.
            if ((dirtyFlags & 112) != 0) {
                ObservableBoolean emptyVisibleField = viewModel != null ? viewModel.emptyVisible : null;
                updateRegistration(4, emptyVisibleField);
                boolean emptyVisible = emptyVisibleField != null ? emptyVisibleField.get() : false;
                if ((dirtyFlags & 112) != 0) {
                    if (emptyVisible) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                emptyVisibility = emptyVisible ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 98) != 0) {
            // savesEmptyLayout follows savedVisible. latestEmptyLayout below follows otherVisible.
            this.savesEmptyLayout.setVisibility(savedVisibility);
        }
        if ((dirtyFlags & 97) != 0) {
            this.latestEmptyLayout.setVisibility(otherVisibility);
        }
        if ((dirtyFlags & 112) != 0) {
            this.emptyText2.setVisibility(emptyVisibility);
        }
        // The close listener is attached only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 100) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
        if ((dirtyFlags & 104) != 0) {
            // The subtitle Spanned goes into emptyText. A missing value sets null.
            TextViewBindingAdapter.setText(this.emptyText, subtitle);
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
            // Only bit 64 is set. Every mask above includes it, so all views are redone.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    private ContactTradeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches observation slots 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5, (RecyclerView) bindings[7], (RecyclerView) bindings[6], (CommonToolbar) bindings[1], (TextView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.savesEmptyLayout = (LinearLayout) bindings[3];
        this.savesEmptyLayout.setTag(null);
        this.latestEmptyLayout = (LinearLayout) bindings[4];
        this.latestEmptyLayout.setTag(null);
        this.emptyText2 = (TextView) bindings[5];
        this.emptyText2.setTag(null);
        this.toolbar.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Id 1 reaches onItemClick, which calls onCloseClicked whatever the id.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to dirty bits: 0 is bit 1, 1 is bit 2, 2 is bit 4, 3 is bit 8, 4 is bit 16.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOtherVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSavedVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelEmptyVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelOtherVisible(ObservableBoolean viewModelOtherVisible, int fieldId) {
        // Only field id 0, a whole-value change, marks the slot dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSavedVisible(ObservableBoolean viewModelSavedVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<Spanned> viewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelEmptyVisible(ObservableBoolean viewModelEmptyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void onItemClick(int id, View view) {
        ContactTradeHistoryPresenterImpl viewModel = this.mViewModel;
        // A click with no view model bound does nothing.
        if (viewModel != null) {
            viewModel.onCloseClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
