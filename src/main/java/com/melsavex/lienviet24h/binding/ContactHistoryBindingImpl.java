package com.melsavex.lienviet24h.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds the contact trade history screen. Dirty bits: 0x1 otherVisible, 0x2 savedVisible, 0x4
 * title, 0x8 subtitle, 0x10 emptyVisible, 0x20 a new view model and 0x40 a full rebind. 0x7f
 * covers all of them.
 */
public class ContactHistoryBindingImpl extends ContactHistoryBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Sets only 0x20. Every field mask includes it (0x61 = 0x40 | 0x20 | 0x1), so all five fields
     * are reread on the next pass.
     */
    @Override
    public void setViewModel(ContactTradeHistoryPresenterImpl viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    static {
        // Both lists have ids but no expressions. Slots 6 and 7 go to the superclass and stay
        // below the 8 slots allocated.
        sViewsWithIds.put(R.id.rv_contact_saves, 6);
        sViewsWithIds.put(R.id.rv_contact_latest, 7);
    }

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout saveLayout;
    private final LinearLayout latestLayout;
    private final TextView emptyView;
    private final View.OnClickListener clickListener;
    // variables
    private long mDirtyFlags = -1L;

    public ContactHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed fields, matching cases 0 to 4 in a() and bits 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveLayout = (LinearLayout) bindings[3];
        this.saveLayout.setTag(null);
        this.latestLayout = (LinearLayout) bindings[4];
        this.latestLayout.setTag(null);
        this.emptyView = (TextView) bindings[5];
        this.emptyView.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // One listener instance, attached to the toolbar only on full rebinds.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40 alone, so the next pass sets the toolbar listener and rereads every
     * field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot order follows the calls in executeBindings(), whatever the handler names say. Slot 0 is otherVisible,
     * 1 savedVisible, 2 title, 3 subtitle and 4 emptyVisible.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtherVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSavedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.databinding.ObservableField<Spanned>) object, fieldId);
            case 4 :
                return onChangeEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherVisible(androidx.databinding.ObservableBoolean otherVisible, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSavedVisible(androidx.databinding.ObservableBoolean savedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<Spanned> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyVisible(androidx.databinding.ObservableBoolean emptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes arriving mid-pass schedule
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactTradeHistoryPresenterImpl viewModel = mViewModel;
        Spanned viewModelSubtitleGet = null;
        String viewModelTitleGet = null;
        int viewModelOtherVisibleViewVISIBLEGONE = 0;
        int viewModelSavedVisibleViewVISIBLEGONE = 0;
        int viewModelEmptyVisibleViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOtherVisible = null;
                // A null view model or a null flag reads as false, which hides the view rather
                // than showing it.
                if (viewModel != null) {
                    viewModelOtherVisible = viewModel.otherVisible;
                }
                updateRegistration(0, viewModelOtherVisible);
                boolean viewModelOtherVisibleGet = false;
                if (viewModelOtherVisible != null) {
                    viewModelOtherVisibleGet = viewModelOtherVisible.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelOtherVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Unlike the text fields in this package, a true flag here means VISIBLE. False
                // means GONE, which also frees the layout space.
                viewModelOtherVisibleViewVISIBLEGONE = viewModelOtherVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSavedVisible = null;
                if (viewModel != null) {
                    viewModelSavedVisible = viewModel.savedVisible;
                }
                updateRegistration(1, viewModelSavedVisible);
                boolean viewModelSavedVisibleGet = false;
                if (viewModelSavedVisible != null) {
                    viewModelSavedVisibleGet = viewModelSavedVisible.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSavedVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewModelSavedVisibleViewVISIBLEGONE = viewModelSavedVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<Spanned> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEmptyVisible = null;
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                updateRegistration(4, viewModelEmptyVisible);
                boolean viewModelEmptyVisibleGet = false;
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewModelEmptyVisibleViewVISIBLEGONE = viewModelEmptyVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.saveLayout.setVisibility(viewModelSavedVisibleViewVISIBLEGONE);
        }
        // latestLayout follows otherVisible and saveLayout follows savedVisible. Each updates only
        // when its own bit, the view model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x61L) != 0) {
            this.latestLayout.setVisibility(viewModelOtherVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.emptyView.setVisibility(viewModelEmptyVisibleViewVISIBLEGONE);
        }
        // The toolbar click listener depends on no data, so it is set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // tvTitle shows the Spanned subtitle, while the String title goes to the toolbar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSubtitleGet);
        }
    }

    /**
     * Position and view are ignored: a toolbar click calls onCloseClicked. It does nothing while
     * no view model is set.
     */
    @Override
    public final void onItemClick(int position, View view){
        boolean viewModelJavaLangObjectNull = false;
        ContactTradeHistoryPresenterImpl viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
