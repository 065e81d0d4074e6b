/*
 * Binds a withdrawal form for another bank to an OtherBankPresenter, driving the amount field,
 * source and target spinners, guide toolbar and continue button. Eight presenter observables are
 * tracked through ViewDataBinding's local-field slots, and each change sets one bit in
 * mDirtyFlags. executeBindings takes a snapshot of those bits, re-reads and re-registers only the
 * affected observables, and pushes the values into the views. Clicks arrive through
 * PositionClickListener with ids 1 to 3 and are routed to the presenter by executeOnClick, while
 * typed amounts flow back through the text watcher installed on the first pass.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class WithdrawInputBinding extends WithdrawCurrencyFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final Button mboundView7;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    /**
     * This is handed to setTextWatcher as the text-changed listener, so edits to amountInput are
     * reported through it; it is created once and reused on every pass.
     */
    private InverseBindingListener mOldAmountAmountWatcher = new WithdrawAmountListener(this);
    /**
     * In the bit layout, 0x1 to 0x80 mark local fields 0 to 7, 0x100 marks a newly set presenter
     * and 0x200 marks a full pass. The initial -1 keeps the binding pending until invalidateAll
     * narrows the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WithdrawInputBinding(DataBindingComponent bindingComponent, View root) {
        // No view ids or includes are listed, so mapBindings collects 8 views into slots 0 to 7,
        // and the private constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WithdrawInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the number of observable slots and matches cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (CurrencyEditText) bindings[5]
            , (FrameLayout) bindings[6]
            , (ScrollView) bindings[2]
            , (SourceMoneySpinner) bindings[3]
            , (SourceMoneySpinner) bindings[4]
            , (GuideToolbar) bindings[1]
            );
        this.amountInput.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollView.setTag(null);
        this.sourceSpinner.setTag(null);
        this.targetSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Each callback carries the id that executeOnClick switches on: mCallback17 has id 1 for
        // the toolbar back action, mCallback18 has id 2 for the toolbar right action, and
        // mCallback19 has id 3 for the button in slot 7.
        mCallback18 = new PositionClickListener(this, 2);
        mCallback19 = new PositionClickListener(this, 3);
        mCallback17 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, yet every mask in executeBindings includes it, so every value
                // is recomputed and the one-time setup runs. For example, 0x200 & 0x302 is
                // non-zero, so the amount is re-read.
                mDirtyFlags = 0x200L;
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

    @Override
    public void setViewModel(OtherBankPresenter ViewModel) {
        // The field is written outside the lock, and then 0x100 is added. Every per-field mask
        // includes 0x100, so a new presenter causes all its observables to be re-read and
        // registered against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The framework calls this when a registered observable changes, using the slot number
        // given to updateRegistration. Returning true makes it schedule a rebind, and a slot
        // outside 0 to 7 is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSourceChanged((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 3 :
                return onSpinnerChanged((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onErrorChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onNoteChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onSubmitEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean LoadingObservable, int fieldId) {
        // fieldId 0 means the whole observable changed, and only then is 0x1 set. The handlers
        // below follow the same pattern for bits 0x2 through 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(ObservableField<String> AmountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceChanged(ObservableField<SourceMoneyAdapter> SourceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpinnerChanged(ObservableField<SourceMoneyAdapter> SpinnerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(ObservableBoolean ErrorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteChanged(ObservableField<String> NoteObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(ObservableBoolean SubmitEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtherBankPresenter viewModel = this.viewModel;
        boolean dynamicSourceSpinnerLoading = false;
        String dynamicAmount = null;
        SourceMoneyAdapter dynamicSourceGetValue = null;
        SourceMoneyAdapter dynamicSpinnerGetValue = null;
        String dynamicSourceTitle = null;
        boolean continueButtonEnabled = false;
        String dynamicHelpType = null;
        String dynamicHelpText = null;
        int dynamicSourceVisibility = 0;

        // 0x3ff covers every bit the binding sets, so when nothing is dirty all reads are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // Each block reads its observable only when its own bit, 0x100 or 0x200 is set.
                // With no presenter the observable is null, updateRegistration drops any earlier
                // listener for that slot, and the value falls back to its default.
                ObservableBoolean dynamicLoading = (viewModel != null) ? viewModel.loadingEnabled : null;
                updateRegistration(0, dynamicLoading);
                dynamicSourceSpinnerLoading = (dynamicLoading != null) ? dynamicLoading.get() : false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> dynamicAmountField = (viewModel != null) ? viewModel.amount : null;
                updateRegistration(1, dynamicAmountField);
                // A missing field leaves dynamicAmount null, and that null is what reaches setText
                // below.
                if (dynamicAmountField != null) {
                    dynamicAmount = dynamicAmountField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<SourceMoneyAdapter> dynamicSource = (viewModel != null) ? viewModel.sourceAccounts : null;
                updateRegistration(2, dynamicSource);
                if (dynamicSource != null) {
                    dynamicSourceGetValue = dynamicSource.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<SourceMoneyAdapter> dynamicSpinner = (viewModel != null) ? viewModel.targetAccounts : null;
                updateRegistration(3, dynamicSpinner);
                if (dynamicSpinner != null) {
                    dynamicSpinnerGetValue = dynamicSpinner.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> dynamicSourceTitle1 = (viewModel != null) ? viewModel.sourceTitle : null;
                updateRegistration(4, dynamicSourceTitle1);
                if (dynamicSourceTitle1 != null) {
                    dynamicSourceTitle = dynamicSourceTitle1.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean dynamicContinueEnabled = (viewModel != null) ? viewModel.continueEnabled : null;
                updateRegistration(5, dynamicContinueEnabled);
                if (dynamicContinueEnabled != null) {
                    continueButtonEnabled = dynamicContinueEnabled.get();
                }
            }
            // The help type is not observable, so it is refreshed only when the presenter is
            // replaced or a full pass runs, not when one of the observable fields changes.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    dynamicHelpType = viewModel.getHelpType();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> dynamicHelpText1 = (viewModel != null) ? viewModel.helpText : null;
                updateRegistration(6, dynamicHelpText1);
                if (dynamicHelpText1 != null) {
                    dynamicHelpText = dynamicHelpText1.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean dynamicSourceVisible = (viewModel != null) ? viewModel.sourceVisible : null;
                updateRegistration(7, dynamicSourceVisible);
                // A missing observable counts as hidden. For example, sourceVisible false gives
                // View.GONE for both the container and the scroll view.
                boolean sourceVisible = (dynamicSourceVisible != null) ? dynamicSourceVisible.get() : false;
                dirtyFlags |= sourceVisible ? 0x800L : 0x400L;
                dynamicSourceVisibility = sourceVisible ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, dynamicAmount);
        }
        // Bit 0x200 is set only by invalidateAll, so the hint, text watcher and click listeners
        // are installed on full passes and not on each field change.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewUtils.setHintText(this.amountInput, amountInput.getResources().getString(R.string.with_draw_input_money));
            // Only the last argument is supplied, so amountInput edits notify
            // mOldAmountAmountWatcher and no before, on or after listeners are attached.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mOldAmountAmountWatcher);
            this.mboundView7.setOnClickListener(mCallback19);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback17);
            ViewUtils.setOnRightClickListener(this.toolbar, mCallback18);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.container.setVisibility(dynamicSourceVisibility);
            this.scrollView.setVisibility(dynamicSourceVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView7.setEnabled(continueButtonEnabled);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewUtils.setSourceAdapter(this.sourceSpinner, dynamicSourceGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewUtils.setSourceText(this.sourceSpinner, dynamicHelpText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewUtils.setLoading(this.sourceSpinner, dynamicSourceSpinnerLoading);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewUtils.setSourceAdapter(this.targetSpinner, dynamicSpinnerGetValue);
        }
        // This uses 0x300 alone, matching the condition under which getHelpType was read above.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, dynamicHelpType);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.toolbar.setTitle(dynamicSourceTitle);
        }
    }

    /**
     * Id 1 calls goBack, id 2 calls saveCategory and id 3 calls onContinue. Any other id, or a
     * null presenter, does nothing.
     */
    private void executeOnClick(int sourceId) {
        OtherBankPresenter viewModel = this.viewModel;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    if ((viewModel) != null) {
                        viewModel.onContinue();
                    }
                }
            }
            else if ((viewModel) != null) {
                viewModel.saveCategory();
            }
        }
        else if ((viewModel) != null) {
            viewModel.goBack();
        }
    }

    /**
     * PositionClickListener calls this with the id it was constructed with.
     */
    @Override
    public final void onItemClick(int sourceId , View view) {
        executeOnClick(sourceId);
    }

    /**
     * This returns false for every id, so the presenter can only be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
