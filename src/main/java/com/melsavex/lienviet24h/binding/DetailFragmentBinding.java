/*
 * Binds a loan summary screen to a LoanPresenter. Each of seven observables read from the
 * presenter has a dirty bit, set by its change handler, and setViewModel and invalidateAll set
 * bits of their own. executeBindings re-reads only what the set bits touch, registers for later
 * changes, and pushes texts, the toolbar title and view visibility. Visibility is chained: the
 * footer follows hasLoans, the two lists follow hasSavingsAccounts and hasOverdrafts, their
 * containers show while either list does, and the note shows only then and only when non-empty.
 * Clicks on the toolbar back action, the submit button and the secondary text come back through
 * onItemClick, which forwards them to the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.loan.list.LoanPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class DetailFragmentBinding extends RecyclerToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so mapBindings locates every one of the 14 views through its binding tag rather than
     * through a resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener loadOpenLoansListener;
    private final View.OnClickListener mClickCallback;
    private final View.OnClickListener openLocationPickerListener;
    private final Button mButtonSubmit;
    private final LinearLayout mContainer;
    private final TextView mTextPrimary;
    private final TextView mTextSecondary;
    private final NestedScrollView mScrollContainer;
    private final TextView mTextValue1;
    private final TextView mTextValue2;
    private final TextView mTextValue3;
    private final RelativeLayout mRootLayout;
    private final TextView mTextValue4;
    /**
     * Bits 0x1 to 0x40 mark the seven observables in local field order, 0x80 a new presenter and
     * 0x100 a full invalidation; executeBindings masks against these to decide what to re-read and
     * which views to touch.
     */
    private long mDirtyFlags;

    /**
     * mapBindings collects the 14 views of root into an array whose indexes the private
     * constructor casts into fields.
     */
    public DetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private DetailFragmentBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 7 observable slots, matching the local field ids 0 to 6 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
                , (FrameLayout) bindings[12]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[7]
                , (CommonToolbar) bindings[1]
        );
        // All bits set only until invalidateAll at the end of the constructor replaces the value
        // with 0x100.
        mDirtyFlags = -1;
        // Clearing each tag removes the binding tag mapBindings matched on, so every bound view
        // ends with a null tag.
        this.frameLayout.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextPrimary = (TextView) bindings[10];
        this.mTextPrimary.setTag(null);
        this.mTextSecondary = (TextView) bindings[11];
        this.mTextSecondary.setTag(null);
        this.mButtonSubmit = (Button) bindings[13];
        this.mButtonSubmit.setTag(null);
        this.mScrollContainer = (NestedScrollView) bindings[2];
        this.mScrollContainer.setTag(null);
        this.mTextValue1 = (TextView) bindings[3];
        this.mTextValue1.setTag(null);
        this.mTextValue2 = (TextView) bindings[4];
        this.mTextValue2.setTag(null);
        this.mTextValue3 = (TextView) bindings[6];
        this.mTextValue3.setTag(null);
        this.mContainer = (LinearLayout) bindings[8];
        this.mContainer.setTag(null);
        this.mTextValue4 = (TextView) bindings[9];
        this.mTextValue4.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        // These ids are the positions onItemClick switches on: 1 for the toolbar, 2 for the submit
        // button, 3 for the footer (the branch search).
        loadOpenLoansListener = new PositionClickListener(this, 2);
        openLocationPickerListener = new PositionClickListener(this, 3);
        // Schedules the first pass; with 0x100 set it wires every listener and computes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask in executeBindings, so this single bit forces a full
            // recompute, including the listener wiring guarded by 0x100 alone.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from a change or invalidation until the executeBindings pass that clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hasLoans, 1 totalAmount, 2
        // title, 3 hasSavingsAccounts, 4 note, 5 hasOverdrafts, 6 ovdLimit; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHasLoans((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTotalAmount((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelHasSavingsAccounts((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelHasOverdrafts((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeViewModelOvdLimit((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasLoans(ObservableBoolean viewModelHasLoans, int fieldId) {
        // Field id 0 is the whole-value notification that set on an ObservableBoolean or
        // ObservableField sends; returning true makes the library schedule a rebind, while any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalAmount(ObservableField<String> viewModelTotalAmount, int fieldId) {
        // Same pattern with bit 0x2, which feeds only the totalAmount text in mTextValue4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasSavingsAccounts(ObservableBoolean viewModelHasSavingsAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNote(ObservableField<String> viewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasOverdrafts(ObservableBoolean viewModelHasOverdrafts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds only mTextValue1, which shows ovdLimit.
     */
    private boolean onChangeViewModelOvdLimit(ObservableField<String> viewModelOvdLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanPresenter viewModel = this.mViewModel;
        String headerText = null;
        int footerVisibility;
        String summaryText;
        String titleText;
        boolean firstListVisible;
        int firstListVisibility;
        ObservableField<String> viewModelNote;
        String noteText;
        ObservableBoolean viewModelSecondListVisible;
        int secondListVisibility;
        boolean secondListVisible;

        // 0x1ff covers the nine bits that can be set from outside this method; the higher bits are
        // only ORed in during the pass to carry branch results between the stages below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Footer visibility depends on hasLoans (0x1), a new presenter (0x80) or full
            // invalidation (0x100); a null presenter or observable counts as false, so the footer
            // and mTextSecondary go GONE.
            long footerFlags = dirtyFlags & 0x181L;
            if (footerFlags != 0) {
                ObservableBoolean viewModelFooterVisible;
                if (viewModel != null) {
                    viewModelFooterVisible = viewModel.hasLoans;
                } else {
                    viewModelFooterVisible = null;
                }
                // updateRegistration moves the change listener for slot 0 to the current
                // observable, or drops it when null, so a replaced presenter stops driving this
                // binding.
                updateRegistration(0, viewModelFooterVisible);
                boolean footerVisible;
                if (viewModelFooterVisible != null) {
                    footerVisible = viewModelFooterVisible.get();
                } else {
                    footerVisible = false;
                }
                if (footerFlags != 0) {
                    dirtyFlags |= footerVisible ? 0x400000L : 0x200000L;
                }
                if (!footerVisible) {
                    footerVisibility = View.GONE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                // 0 equals View.VISIBLE, but this value is never applied, because the setter below
                // checks the same 0x181 mask and the bits ORed in meanwhile all lie above it.
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelSummary;
                if (viewModel != null) {
                    viewModelSummary = viewModel.totalAmount;
                } else {
                    viewModelSummary = null;
                }
                updateRegistration(1, viewModelSummary);
                if (viewModelSummary != null) {
                    summaryText = viewModelSummary.get();
                } else {
                    summaryText = null;
                }
            } else {
                summaryText = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    titleText = viewModelTitle.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // The first list is read whenever anything deciding list or note visibility changed
            // (0x1b8), not only on its own bit 0x8, because the combined checks further down need
            // its value.
            if ((dirtyFlags & 0x1b8L) != 0) {
                ObservableBoolean viewModelFirstListVisible;
                if (viewModel != null) {
                    viewModelFirstListVisible = viewModel.hasSavingsAccounts;
                } else {
                    viewModelFirstListVisible = null;
                }
                updateRegistration(3, viewModelFirstListVisible);
                if (viewModelFirstListVisible != null) {
                    firstListVisible = viewModelFirstListVisible.get();
                } else {
                    firstListVisible = false;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= firstListVisible ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1b8L) != 0) {
                    if (firstListVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        // the second list only needs to be read while the first one is hidden
                        dirtyFlags |= 0x80000L;
                    }
                }
                // GONE only when hasSavingsAccounts is false or unavailable; the value reaches
                // mTextValue2 and firstList only under 0x188.
                if ((dirtyFlags & 0x188L) != 0 && !firstListVisible) {
                    firstListVisibility = View.GONE;
                } else {
                    firstListVisibility = View.VISIBLE;
                }
            } else {
                firstListVisibility = 0;
                firstListVisible = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelNote = viewModel.note;
                } else {
                    viewModelNote = null;
                }
                updateRegistration(4, viewModelNote);
                if (viewModelNote != null) {
                    noteText = viewModelNote.get();
                } else {
                    noteText = null;
                }
            } else {
                viewModelNote = null;
                noteText = null;
            }
            // Read here when hasOverdrafts, the presenter or everything changed; when only note or
            // hasSavingsAccounts changed, it is read at the 0x80000 step instead.
            long secondListFlags = dirtyFlags & 0x1a0L;
            if (secondListFlags != 0) {
                if (viewModel != null) {
                    viewModelSecondListVisible = viewModel.hasOverdrafts;
                } else {
                    viewModelSecondListVisible = null;
                }
                updateRegistration(5, viewModelSecondListVisible);
                if (viewModelSecondListVisible != null) {
                    secondListVisible = viewModelSecondListVisible.get();
                } else {
                    secondListVisible = false;
                }
                if (secondListFlags != 0) {
                    dirtyFlags |= secondListVisible ? 0x4000L : 0x2000L;
                }
                if (!secondListVisible) {
                    secondListVisibility = View.GONE;
                } else {
                    secondListVisibility = View.VISIBLE;
                }
            } else {
                viewModelSecondListVisible = null;
                secondListVisible = false;
                secondListVisibility = 0;
            }
            // ovdLimit is kept in headerText and shown in mTextValue1; headerText stays null when
            // the presenter or the observable is null.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelHeader;
                if (viewModel != null) {
                    viewModelHeader = viewModel.ovdLimit;
                } else {
                    viewModelHeader = null;
                }
                updateRegistration(6, viewModelHeader);
                if (viewModelHeader != null) {
                    headerText = viewModelHeader.get();
                }
            }
        } else {
            headerText = null;
            summaryText = null;
            viewModelNote = null;
            noteText = null;
            viewModelSecondListVisible = null;
            titleText = null;
            secondListVisibility = 0;
            footerVisibility = 0;
            secondListVisible = false;
            firstListVisibility = 0;
            firstListVisible = false;
        }
        // 0x80000 was set only while the first list is hidden and the list and note group is
        // dirty, so hasOverdrafts is fetched even if its own bit was clear; if it was already read
        // above, this reads the same value again.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelSecondListVisible = viewModel.hasOverdrafts;
            }
            updateRegistration(5, viewModelSecondListVisible);
            if (viewModelSecondListVisible != null) {
                secondListVisible = viewModelSecondListVisible.get();
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                dirtyFlags |= secondListVisible ? 0x4000L : 0x2000L;
            }
        }
        int listsVisibility;
        // Example: hasSavingsAccounts false and hasOverdrafts true give firstListVisible false, so
        // 0x80000 is set, secondListVisible becomes true, and the combined flag keeps the
        // containers VISIBLE.
        if ((dirtyFlags & 0x1b8L) != 0) {
            // from here on secondListVisible holds whether either list is visible
            if (firstListVisible) {
                secondListVisible = true;
            }
            if ((dirtyFlags & 0x1a8L) != 0) {
                dirtyFlags |= secondListVisible ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1b8L) != 0) {
                if (secondListVisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The scroll container and mContainer go GONE only when neither list is visible.
            if ((dirtyFlags & 0x1a8L) != 0 && !secondListVisible) {
                listsVisibility = View.GONE;
            } else {
                listsVisibility = View.VISIBLE;
            }
        } else {
            listsVisibility = 0;
            secondListVisible = false;
        }
        boolean showNote;
        // 0x10000 is set only when either list is visible, so the note is fetched and tested for
        // emptiness only then; otherwise showNote starts false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelNote = viewModel.note;
            }
            updateRegistration(4, viewModelNote);
            if (viewModelNote != null) {
                noteText = viewModelNote.get();
            }
            showNote = !TextUtils.isEmpty(noteText);
        } else {
            showNote = false;
        }
        // With both lists hidden the note is forced GONE; with a list showing it is VISIBLE only
        // for non-empty text, so a null or empty note gives GONE.
        long noteFlags = dirtyFlags & 0x1b8L;
        int noteVisibility;
        if (noteFlags != 0) {
            if (!secondListVisible) {
                showNote = false;
            }
            if (noteFlags != 0) {
                dirtyFlags |= showNote ? 0x400L : 0x200L;
            }
            noteVisibility = showNote ? View.VISIBLE : View.GONE;
        } else {
            noteVisibility = 0;
        }

        // Each setter runs only under the mask of its inputs, so views not affected by this pass
        // keep their current state.
        if ((dirtyFlags & 0x181L) != 0) {
            this.frameLayout.setVisibility(footerVisibility);
            this.mTextSecondary.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x1b8L) != 0) {
            this.mTextPrimary.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The note text is pushed whenever the note, the presenter or everything changed, even
            // while mTextPrimary is GONE.
            ViewUtils.setText(this.mTextPrimary, noteText);
        }
        // Listeners depend on no observable and are set only on full invalidation: once after
        // construction and again on any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mButtonSubmit.setOnClickListener(loadOpenLoansListener);
            this.mTextSecondary.setOnClickListener(openLocationPickerListener);
            ViewUtils.setOnBackClickListener(this.toolbar, mClickCallback);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            this.mScrollContainer.setVisibility(listsVisibility);
            this.mContainer.setVisibility(listsVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mTextValue1, headerText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mTextValue2.setVisibility(firstListVisibility);
            this.firstList.setVisibility(firstListVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mTextValue3.setVisibility(secondListVisibility);
            this.secondList.setVisibility(secondListVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mTextValue4, summaryText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleText);
        }
    }

    @Override
    public void setViewModel(LoanPresenter viewModel) {

        // Setting 0x80 makes the next pass re-read and re-register all seven observables, since
        // 0x80 is part of every value mask.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View item) {
        // Positions are the ids given to PositionClickListener in the constructor; each case does
        // nothing while no presenter is set, and any other position is ignored.
        switch (position) {
            case 1: {
                LoanPresenter viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                LoanPresenter viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.loadOpenLoans();
                }
                break;
            }
            case 3: {
                LoanPresenter viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openLocationPicker();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
