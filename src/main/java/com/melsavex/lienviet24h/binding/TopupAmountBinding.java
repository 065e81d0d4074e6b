/*
 * Binds a MobileCardPresenter view model to a top-up screen, with one registration slot and one
 * dirty bit for each of six observable fields, and batches their changes into a single
 * executeBindings pass. onFieldChange turns a slot's change into its bit under the object lock,
 * and hasPendingBindings reports whether any bit is set. executeBindings snapshots and clears the
 * bits, rereads only the fields whose bit, the view-model bit or the full-rebind bit is set, then
 * pushes the values into the phone field, the labels, the button and the source spinner. Clicks on
 * the left icon and the button come back through onItemClick, which forwards them to the view
 * model; until setViewModel is called, every field read falls back to its default.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.feature.recharge.card.MobileCardPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

public class TopupAmountBinding extends SuggestListBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its index in the 15-entry bindings array that the constructor reads, so
        // ll_phone lands at index 8 and ll_bottom at 14; indexes 0 to 7 are not looked up by id
        // here.
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_phone, 8);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_network, 9);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_logo_net, 10);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_menh_gia, 11);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rclList, 12);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rv_items, 13);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_bottom, 14);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView7;
    // writes the edited text back into the view model
    private InverseBindingListener mInputTextChangedListener = new TopupAmountTextListener(this);

    // listeners
    @NonNull
    private final View.OnClickListener mCallbackSecondary;
    @NonNull
    private final View.OnClickListener mSubmitCallback;
    // binding state variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 15 views from root in one mapBindings pass, then hands the array to the private
     * constructor.
     */
    public TopupAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TopupAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, one for each field read in
        // executeBindings; each cast assumes its array index holds that view type, so a layout
        // whose indexes differ fails here with a ClassCastException.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[3]
                , (CustomEditTextClearable) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (SourceMoneySpinner) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // Tags are cleared only on views that get values or listeners in executeBindings; the
        // id-only views from sViewsWithIds are left as they are.
        this.rootLayout.setTag(null);
        this.edtSearch.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.spinner.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitCallback = new PositionClickListener(this, 2);
        // The ids 1 and 2 are the cases onItemClick switches on: 1 comes from the left icon and 2
        // from the button at index 7.
        mCallbackSecondary = new PositionClickListener(this, 1);
        // Leaves only the 0x80 bit set, so the first executeBindings reads every field and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change and marks this slot's bit (0x20 here); any other id
     * returns false. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelSourceText(ObservableField<String> viewModelSourceText, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSourceAdapterHolder(ObservableField<SourceMoneyAdapter> viewModelSourceAdapterHolder, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViettelFlag(ObservableBoolean viewModelViettelFlag, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<String> viewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneFilled(ObservableBoolean viewModelPhoneFilled, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 submitEnabled (0x1), 1
     * sourceAdapterHolder (0x2), 2 phoneFilled (0x4), 3 phoneNumber (0x8), 4 viettelFlag (0x10), 5
     * sourceText (0x20). Returning true tells ViewDataBinding a rebind is needed; an unknown slot
     * returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSourceAdapterHolder((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneFilled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelViettelFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSourceText((ObservableField<String>) object, fieldId);
        }
        return false;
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
    public void invalidateAll() {
        // This assigns the flags instead of ORing them in. 0x80 is part of every mask in
        // executeBindings, so it alone makes every block run, and it is the only bit that attaches
        // the text watcher and click listeners.
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MobileCardPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask but not in the listener block, so a new view model makes
            // every field be reread and reregistered while the listeners stay attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the change handlers use, so a change
        // that arrives during this pass sets a fresh bit that is kept for the next pass and not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileCardPresenter mViewModel = this.viewModel;
        ObservableBoolean mViewModelIsEnableSubmit = null;
        boolean mViewModelIsEnableSubmitGet = false;
        ObservableField<SourceMoneyAdapter> mViewModelListSource = null;
        SourceMoneyAdapter mViewModelListSourceGet = null;
        ObservableBoolean mViewModelShowLogo = null;
        boolean mViewModelShowLogoGet = false;
        ObservableField<String> mViewModelInputParamMobile = null;
        String mViewModelInputParamMobileGet = null;
        ObservableBoolean mViewModelIsOnNet = null;
        boolean mViewModelIsOnNetGet = false;
        ObservableField<String> mViewModelSelectedSource = null;
        String mViewModelSelectedSourceGet = null;
        // mViewModel.isOnNet.get() ? 0 : 4
        int mViewModelIsOnNetInt0Int4 = 0;
        // mViewModel.isOnNet.get() ? 4 : 0
        int mViewModelIsOnNetInt4Int0 = 0;
        // mViewModel.isOnNet.get() ? 0 : 8
        int mViewModelIsOnNetInt0Int8 = 0;

        // 0xff covers the six field bits plus 0x40 and 0x80; when none of them is set, no value is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a phoneNumber change sets only 0x8, so of these blocks just the 0xc8 one
            // runs; it reregisters slot 3 and reads the string, and afterward only edtSearch's
            // text is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (mViewModel != null) {
                    mViewModelIsEnableSubmit = mViewModel.submitEnabled;
                }
                // With no view model this passes null, which drops the listener on the slot's
                // previous observable and leaves the read value at its default of false; every
                // block below does the same.
                updateRegistration(0, mViewModelIsEnableSubmit);
                if (mViewModelIsEnableSubmit != null) {
                    mViewModelIsEnableSubmitGet = mViewModelIsEnableSubmit.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (mViewModel != null) {
                    mViewModelListSource = mViewModel.sourceAdapterHolder;
                }
                updateRegistration(1, mViewModelListSource);
                if (mViewModelListSource != null) {
                    mViewModelListSourceGet = mViewModelListSource.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (mViewModel != null) {
                    mViewModelShowLogo = mViewModel.phoneFilled;
                }
                updateRegistration(2, mViewModelShowLogo);
                if (mViewModelShowLogo != null) {
                    mViewModelShowLogoGet = mViewModelShowLogo.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (mViewModel != null) {
                    mViewModelInputParamMobile = mViewModel.phoneNumber;
                }
                updateRegistration(3, mViewModelInputParamMobile);
                if (mViewModelInputParamMobile != null) {
                    mViewModelInputParamMobileGet = mViewModelInputParamMobile.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (mViewModel != null) {
                    mViewModelIsOnNet = mViewModel.viettelFlag;
                }
                updateRegistration(4, mViewModelIsOnNet);
                if (mViewModelIsOnNet != null) {
                    mViewModelIsOnNetGet = mViewModelIsOnNet.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(mViewModelIsOnNetGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The values are View visibility constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. When
                // the flag is true, rootLayout and tvLabel3 show and tvLabel2 is hidden but keeps
                // its space. When it is false, or there is no view model, rootLayout is invisible,
                // tvLabel2 visible and tvLabel3 gone.
                mViewModelIsOnNetInt0Int4 = mViewModelIsOnNetGet ? 0 : 4;
                mViewModelIsOnNetInt0Int8 = mViewModelIsOnNetGet ? 0 : 8;
                mViewModelIsOnNetInt4Int0 = mViewModelIsOnNetGet ? 4 : 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (mViewModel != null) {
                    mViewModelSelectedSource = mViewModel.sourceText;
                }
                updateRegistration(5, mViewModelSelectedSource);
                if (mViewModelSelectedSource != null) {
                    mViewModelSelectedSourceGet = mViewModelSelectedSource.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            this.rootLayout.setVisibility(mViewModelIsOnNetInt0Int4);
            this.tvLabel2.setVisibility(mViewModelIsOnNetInt4Int0);
            this.tvLabel3.setVisibility(mViewModelIsOnNetInt0Int8);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // watcher that writes edits back to phoneNumber does not loop; on the first pass the
            // text is set before the watcher is attached below, so the initial value is not
            // written back.
            TextViewBindingAdapter.setText(this.edtSearch, mViewModelInputParamMobileGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when 0x80 is set, so the listeners are attached once per invalidateAll and
            // not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mInputTextChangedListener);
            this.ivLeft.setOnClickListener(mCallbackSecondary);
            this.mboundView7.setOnClickListener(mSubmitCallback);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The button's enabled state follows phoneFilled (slot 2), while the spinner's enabled
            // state further down follows submitEnabled (slot 0).
            this.mboundView7.setEnabled(mViewModelShowLogoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setSourceAdapter(this.spinner, mViewModelListSourceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewUtils.setSourceText(this.spinner, mViewModelSelectedSourceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewUtils.setSourceEnabled(this.spinner, mViewModelIsEnableSubmitGet);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        MobileCardPresenter mViewModel = this.viewModel;
        boolean mViewModelJavaLangObjectNull = false;

        switch(position) {
            case 1: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.openContacts();
                }
                break;
            }
            case 2: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onSubmit();
                }
                break;
            }
        }
    }

    /**
     * Every variable id is reported as unhandled, so a generic setVariable call never assigns the
     * view model; only setViewModel does.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
