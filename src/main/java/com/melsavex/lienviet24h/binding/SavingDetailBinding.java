/*
 * Binds a SavingSuccessPresenterImpl to a detail screen with a toolbar, several text rows, an
 * optional footer and a list. Seven ObservableField<String> members of the view model are each
 * registered under a slot. A change in one reaches onFieldChange, which sets that slot's dirty
 * bit, while setViewModel and invalidateAll set their own bits. executeBindings takes and clears
 * the bits under the lock, rereads only the fields whose mask matches and writes only the affected
 * views, hiding the note, value and footer rows when their text is empty. A toolbar click is
 * routed through PositionClickListener to onItemClick, which calls the view model's onBackClick.
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.saving.success.SavingSuccessPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SavingDetailBinding extends SavingSuccessRecyclerBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public void setViewModel(SavingSuccessPresenterImpl viewModel) {
        // Bit 0x80 marks a replaced view model. Every field mask in executeBindings includes it,
        // so on the next pass all seven fields are reread and registered against the new object.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    static {
        // Gives the list and the close text, which have ids but no expressions, the fixed slots 10
        // and 11 in the array built by mapBindings.
        sViewsWithIds.put(R.id.rv_saving_detail, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * View names do not match the data they show: titleView shows subTitle, subtitleView shows
     * time, nameView shows accountNumber, noteView shows emailText, valueView shows offlineText
     * and footerView shows referrerText.
     */
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView nameView;
    private final TextView noteView;
    private final TextView valueView;
    private final LinearLayout footerLayout;
    private final TextView footerView;
    /**
     * Built once in the constructor and attached to the toolbar only during a full refresh.
     */
    private final View.OnClickListener clickListener;

    // variables
    private long mDirtyFlags = -1L;

    public SavingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 12 views: the root at 0, the tagged
        // views at 1 to 9 and the id-mapped views at 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SavingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 local fields must cover every slot passed to updateRegistration (0 to 6
        // here). Adding another observed field means raising it.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[11]
            );
        this.toolbar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.noteView = (TextView) bindings[5];
        this.noteView.setTag(null);
        this.valueView = (TextView) bindings[6];
        this.valueView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.footerView = (TextView) bindings[8];
        this.footerView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Passes this binding as the ClickCallback, and its onItemClick forwards the click to the
        // view model.
        this.clickListener = new PositionClickListener(this, 1);
        // The field initializer has already set every dirty bit, but invalidateAll overwrites them
        // with 0x100 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Nothing is
                // lost, because 0x100 is part of every mask tested in executeBindings and also
                // triggers the toolbar setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any change notification, setViewModel or invalidateAll until
            // executeBindings resets the bits to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The slot, not the handler name, decides which field changed. Slot 0 is accountNumber, 1
     * offlineText, 2 emailText, 3 title, 4 referrerText, 5 time and 6 subTitle, following the
     * order of the calls in executeBindings().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountNumber((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOfflineText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEmailText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeReferrerText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSubTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountNumber(androidx.databinding.ObservableField<String> accountNumber, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, sets bit 0x1. Any other id returns
        // false and leaves the views alone. The other six handlers follow the same rule with bits
        // 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineText(androidx.databinding.ObservableField<String> offlineText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(androidx.databinding.ObservableField<String> emailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferrerText(androidx.databinding.ObservableField<String> referrerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<String> time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTitle(androidx.databinding.ObservableField<String> subTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it inside the lock means a change arriving while
            // views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works on one object even if setViewModel runs
        // meanwhile.
        SavingSuccessPresenterImpl viewModel = mViewModel;
        String viewModelSubTitleGet = null;
        String viewModelAccountNumberGet = null;
        String viewModelOfflineTextGet = null;
        String viewModelEmailTextGet = null;
        String viewModelTitleGet = null;
        String viewModelReferrerTextGet = null;
        String viewModelTimeGet = null;
        int viewModelOfflineTextIsEmptyViewVISIBLEGONE = 0;
        int viewModelEmailTextIsEmptyViewVISIBLEGONE = 0;
        int viewModelReferrerTextIsEmptyViewVISIBLEGONE = 0;

        // Bits 0x1 to 0x40 are slots 0 to 6, 0x80 is a new view model and 0x100 is a full refresh,
        // and 0x1ff is their union. Each block's mask is its slot bit plus 0x180; for emailText,
        // 0x184 = 0x100 | 0x80 | 0x4.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<String> viewModelAccountNumber = null;
                if (viewModel != null) {
                    viewModelAccountNumber = viewModel.accountNumber;
                }
                // The slot number given here is what onFieldChange later receives, so it must stay
                // 0 for accountNumber, matching the switch there.
                updateRegistration(0, viewModelAccountNumber);
                if (viewModelAccountNumber != null) {
                    viewModelAccountNumberGet = viewModelAccountNumber.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<String> viewModelOfflineText = null;
                if (viewModel != null) {
                    viewModelOfflineText = viewModel.offlineText;
                }
                updateRegistration(1, viewModelOfflineText);
                if (viewModelOfflineText != null) {
                    viewModelOfflineTextGet = viewModelOfflineText.get();
                }
                // Null and empty both count as empty. With no view model, or a null offlineText,
                // the value row becomes GONE.
                boolean viewModelOfflineTextIsEmpty = TextUtils.isEmpty(viewModelOfflineTextGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelOfflineTextIsEmpty) {
                            // The bits from 0x200 upward only record, in the local copy, which
                            // visibility branch was taken. They are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                viewModelOfflineTextIsEmptyViewVISIBLEGONE = viewModelOfflineTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<String> viewModelEmailText = null;
                if (viewModel != null) {
                    viewModelEmailText = viewModel.emailText;
                }
                updateRegistration(2, viewModelEmailText);
                if (viewModelEmailText != null) {
                    viewModelEmailTextGet = viewModelEmailText.get();
                }
                // Example: if only emailText changes to null, dirtyFlags is 0x4. Only this block
                // matches (0x4 & 0x184), the text counts as empty, noteView is set to GONE in the
                // write step and every other view is left untouched.
                boolean viewModelEmailTextIsEmpty = TextUtils.isEmpty(viewModelEmailTextGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEmailTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewModelEmailTextIsEmptyViewVISIBLEGONE = viewModelEmailTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<String> viewModelReferrerText = null;
                if (viewModel != null) {
                    viewModelReferrerText = viewModel.referrerText;
                }
                updateRegistration(4, viewModelReferrerText);
                if (viewModelReferrerText != null) {
                    viewModelReferrerTextGet = viewModelReferrerText.get();
                }
                // An empty referrerText hides the whole footer layout, not just footerView.
                boolean viewModelReferrerTextIsEmpty = TextUtils.isEmpty(viewModelReferrerTextGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelReferrerTextIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelReferrerTextIsEmptyViewVISIBLEGONE = viewModelReferrerTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(5, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<String> viewModelSubTitle = null;
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.subTitle;
                }
                updateRegistration(6, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
        }
        // Runs only on a full refresh from invalidateAll, so the toolbar listener and the
        // container's toolbar visibility are set once per invalidation, not on every field change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.toolbar.setOnClickListener(this.clickListener);
            ViewUtils.setToolbarVisible(this.container, true);
            ViewUtils.setToolbarVisible(this.container, true);
        }
        // Writes come after all reads. Each view is updated only when its field's mask matched,
        // using the value read above, which stays null when the view model or the field is null.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.noteView.setVisibility(viewModelEmailTextIsEmptyViewVISIBLEGONE);
                ViewUtils.setText(this.noteView, viewModelEmailTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelOfflineTextGet);
            this.valueView.setVisibility(viewModelOfflineTextIsEmptyViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.footerLayout.setVisibility(viewModelReferrerTextIsEmptyViewVISIBLEGONE);
                ViewUtils.setText(this.footerView, viewModelReferrerTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The title field sets the toolbar title through the container rather than through a
            // text view on this layout.
            ViewUtils.setToolbarTitle(this.container, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view){
        boolean viewModelJavaLangObjectNull = false;
        SavingSuccessPresenterImpl viewModel = mViewModel;

        // Position and view are ignored, and a click that arrives before any view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be supplied through setViewModel.
        return false;
    }
}
