/*
 * Binds a bank-link form to a WooriBankLinkViewModel: four text inputs, a bank spinner with a
 * divider, the toolbar title and back action, and two buttons. Each of eight observable view model
 * fields reports its changes through onFieldChange, which sets one bit per field in mDirtyFlags.
 * setViewModel and invalidateAll set two higher bits and request a rebind. executeBindings then
 * takes and clears the flags, and for each field whose bit, the view-model bit or the
 * full-invalidate bit is set, it re-registers the field, reads it and writes the view. Toolbar and
 * button clicks come back through onItemClick, which forwards them to the view model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentNoteBinding extends FormBinding implements PositionClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, at indices 10 to 19 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.imgNoteName, 11);
        sViewsWithIds.put(R.id.imgNotePassport, 12);
        sViewsWithIds.put(R.id.imgNoteAccount, 13);
        sViewsWithIds.put(R.id.imgNoteOTP, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.layout_account_holder_name, 16);
        sViewsWithIds.put(R.id.layout_account_number, 17);
        sViewsWithIds.put(R.id.layout_customer_name, 18);
        sViewsWithIds.put(R.id.layout_unique_value, 19);
    }

    /**
     * This is bindings[3], shown or hidden together with the bank spinner according to hasBanks.
     */
    private final View mDivider;
    /**
     * The number given to each PositionClickListener in the constructor is the position that
     * onItemClick switches on: listener 1 is on the toolbar back action, 2 on the next button and
     * 3 on the skip button.
     */
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final RelativeLayout mRoot;
    /**
     * These are attached as text-change callbacks to inputFour, inputThree, inputTwo and inputOne,
     * in that order, only in a pass that has the full-invalidate bit 0x200.
     */
    private InverseBindingListener passportTextCallback = new ViewModelTextWatcherListenerOne(this);
    private InverseBindingListener nameTextCallback = new ViewModelTextWatcherListenerTwo(this);
    private InverseBindingListener accountTextCallback = new TextBindingListener(this);
    private InverseBindingListener otpTextCallback = new AccountHolderNameTextCallback(this);

    /**
     * Bits 0x1 to 0x80 stand for local fields 0 to 7 in onFieldChange order, 0x100 for a new view
     * model and 0x200 for a full invalidate. The starting value -1 has every bit set, but the
     * constructor's invalidateAll replaces it with 0x200 before the first pass.
     */
    private long mDirtyFlags = -1;

    /**
     * mNextButton comes from bindings[8] and mSkipButton from bindings[9].
     */
    private final Button mNextButton;
    private final Button mSkipButton;

    public FragmentNoteBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the mapped view array, indices 0 to 19. Indices 0 to 9 are the bound
        // views and 10 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Marks the matching dirty bit when one of the observed view model fields changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passes to updateRegistration, so 0 is
        // uniqueValue, 1 hasBanks, and so on up to 7 for accountNumber. Any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUniqueValue((ObservableField<String>) object, fieldId);

            case 1:
                return onChangeViewModelHasBanks((ObservableBoolean) object, fieldId);

            case 2:
                return onChangeViewModelCustomerName((ObservableField<String>) object, fieldId);

            case 3:
                return onChangeViewModelAccountHolderName((ObservableField<String>) object, fieldId);

            case 4:
                return onChangeViewModelBanks((ObservableField<ArrayAdapter<ListItem>>) object, fieldId);

            case 5:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);

            case 6:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);

            case 7:
                return onChangeViewModelAccountNumber((ObservableField<String>) object, fieldId);
        }

        return false;
    }

    /**
     * Each handler below marks its field only for fieldId 0. It ORs its bit into mDirtyFlags under
     * the lock and returns true. Any other fieldId returns false and leaves the flags unchanged.
     * This handler sets bit 0x40 for submitEnabled.
     */
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x80, which the 0x380 mask in executeBindings checks to refresh inputTwo.
     */
    private boolean onChangeViewModelAccountNumber(ObservableField<String> viewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x10 leads executeBindings to fetch a new adapter for the bank spinner.
     */
    private boolean onChangeViewModelBanks(ObservableField<ArrayAdapter<ListItem>> viewModelBanks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelAccountHolderName(ObservableField<String> viewModelAccountHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelCustomerName(ObservableField<String> viewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x1 is the lowest bit; its mask 0x301 refreshes inputFour.
     */
    private boolean onChangeViewModelUniqueValue(ObservableField<String> viewModelUniqueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelHasBanks(ObservableBoolean viewModelHasBanks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(WooriBankLinkViewModel ViewModel) {
        // Bit 0x100 is part of every read mask in executeBindings, so a new view model makes every
        // observable be re-registered and re-read. The 0x200-only block that attaches listeners is
        // not run again. Property id 6 is notified before the rebind is scheduled.
        viewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 256;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the value is assigned rather than ORed, which drops pending field bits. Because
            // 0x200 is in every mask, the next pass still re-reads all fields and also attaches
            // the text watchers and click listeners.
            mDirtyFlags = 512;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a bit set after this point waits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The view model is copied to a local once, so a setViewModel call during the pass cannot
        // mix fields from two view models.
        WooriBankLinkViewModel ViewModel = viewModel;
        String password = null;
        boolean loading = false;
        ObservableField<String> title = null;
        ObservableField<String> accountHolder = null;
        ObservableField<String> accountNumber = null;
        boolean buttonEnabled = false;
        String title1 = null;
        ObservableField<ArrayAdapter<ListItem>> items = null;
        int passportVisibility = 0;
        String name = null;
        String cityOrProvinceOfBirth = null;
        ArrayAdapter<ListItem> adapter = null;
        String cardNumber = null;

        // Each observable is registered and read only when its dirty bit is set
        if ((dirtyFlags & 0x301L) != 0) {
            // Mask 0x301 is the uniqueValue bit 0x1 plus 0x100 and 0x200. For example, a
            // uniqueValue change alone gives dirtyFlags 0x1, so only this read and the setText on
            // inputFour run.
            ObservableField<String> viewModelPassport = null;
            if (ViewModel != null) {
                viewModelPassport = ViewModel.uniqueValue;
            }
            // Registering under id 0 routes later changes of this observable to onFieldChange as
            // localFieldId 0. When there is no view model, a null observable is passed, which
            // removes the earlier registration.
            updateRegistration(0, viewModelPassport);

            if (viewModelPassport != null) {
                password = viewModelPassport.get();
            }
        }

        if ((dirtyFlags & 0x302L) != 0) {

            ObservableBoolean viewModelLoading = null;
            if (ViewModel != null) {
                viewModelLoading = ViewModel.hasBanks;
            }

            updateRegistration(1, viewModelLoading);

            if (viewModelLoading != null) {
                loading = viewModelLoading.get();
            }

            // Records which side of the flag was bound
            if ((dirtyFlags & 0x302L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // If hasBanks is true, the divider and spinner are shown. If it is false, or the view
            // model or field is null, they are hidden with GONE and take no space.
            passportVisibility = loading ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x304L) != 0) {
            ObservableField<String> viewModelHint = null;
            if (ViewModel != null) {
                viewModelHint = ViewModel.customerName;
            }

            updateRegistration(2, viewModelHint);

            if (viewModelHint != null) {
                name = viewModelHint.get();
            }
        }

        if ((dirtyFlags & 0x308L) != 0) {
            if (ViewModel != null) {
                accountHolder = ViewModel.accountHolderName;
            }
            updateRegistration(3, accountHolder);

            if (accountHolder != null) {
                cityOrProvinceOfBirth = accountHolder.get();
            }
        }

        if ((dirtyFlags & 0x310L) != 0) {
            if (ViewModel != null) {
                items = ViewModel.banks;
            }
            updateRegistration(4, items);

            if (items != null) {
                // If there is no view model or field, adapter stays null and is still handed to
                // the spinner by the 0x310 block below.
                adapter = items.get();
            }
        }

        if ((dirtyFlags & 0x320L) != 0) {
            if (ViewModel != null) {
                title = ViewModel.title;
            }
            updateRegistration(5, title);

            if (title != null) {
                title1 = title.get();
            }
        }

        if ((dirtyFlags & 0x340L) != 0) {
            ObservableBoolean viewModelEnabled = null;
            if (ViewModel != null) {
                viewModelEnabled = ViewModel.submitEnabled;
            }
            updateRegistration(6, viewModelEnabled);

            if (viewModelEnabled != null) {
                buttonEnabled = viewModelEnabled.get();
            }
        }

        if ((dirtyFlags & 0x380L) != 0) {
            if (ViewModel != null) {
                accountNumber = ViewModel.accountNumber;
            }
            updateRegistration(7, accountNumber);

            if (accountNumber != null) {
                cardNumber = accountNumber.get();
            }
        }
        // Views are written only after every read, and each write uses the same mask as its read,
        // so a value is never pushed from a block that did not run.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(inputFour, password);
        }
        if ((dirtyFlags & 0x200) != 0) {
            // This runs only on a full invalidate, so the watchers and click listeners are
            // attached once and not again for each view model change.
            TextViewBindingAdapter.setTextWatcher(inputFour, null, null, null, passportTextCallback);
            TextViewBindingAdapter.setTextWatcher(inputThree, null, null, null, nameTextCallback);
            TextViewBindingAdapter.setTextWatcher(inputTwo, null, null, null, accountTextCallback);
            TextViewBindingAdapter.setTextWatcher(inputOne, null, null, null, otpTextCallback);

            mNextButton.setOnClickListener(mClickListener2);
            mSkipButton.setOnClickListener(mClickListener3);
            ViewUtils.setOnBackClickListener(toolbar, mClickListener1);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(inputThree, name);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(inputTwo, cardNumber);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(inputOne, cityOrProvinceOfBirth);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            mDivider.setVisibility(passportVisibility);
            bankSpinner.setVisibility(passportVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // submitEnabled controls only the skip button, whose clicks reach onSubmit through
            // position 3.
            mSkipButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            bankSpinner.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewUtils.setToolbarTitle(toolbar, title1);
        }
    }

    private FragmentNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0 to 9 hold the root, toolbar, spinner, divider, four inputs and two buttons.
        // Indices 10 to 19 hold the views from sViewsWithIds. Eight observable local fields are
        // declared, matching ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[15]
                , (ScrollView) bindings[10]
                , (SearchableSpinner) bindings[2]
                , (CommonToolbar) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]);

        // Clearing the tags that the data binding library puts on bound views leaves them free for
        // other use once mapping is done.
        inputFour.setTag(null);
        inputThree.setTag(null);
        inputTwo.setTag(null);
        inputOne.setTag(null);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        mDivider = (View) bindings[3];
        mDivider.setTag(null);
        mNextButton = (Button) bindings[8];
        mNextButton.setTag(null);
        mSkipButton = (Button) bindings[9];
        mSkipButton.setTag(null);
        bankSpinner.setTag(null);
        toolbar.setTag(null);
        // This links the root view to this binding.
        setRootTag(root);

        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener2 = new PositionClickListener(this, 2);

        // The constructor ends by setting the 0x200 bit and scheduling the first full pass.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads viewModel once and does nothing while it is null, so a click that comes
        // before setViewModel is ignored.
        switch (position) {
            case 1: {
                WooriBankLinkViewModel ViewModel = viewModel;
                boolean jNull = false;
                if (ViewModel != null) {
                    jNull = true;
                }
                if (jNull) {
                    ViewModel.onBack();
                }
                break;
            }

            case 2: {
                WooriBankLinkViewModel ViewModel = viewModel;
                boolean jNull = false;
                if (ViewModel != null) {
                    jNull = true;
                }
                if (jNull) {
                    ViewModel.onBack();
                }
                break;
            }

            case 3: {
                WooriBankLinkViewModel ViewModel = viewModel;
                boolean jNull = false;
                if (ViewModel != null) {
                    jNull = true;
                }
                if (jNull) {
                    ViewModel.onSubmit();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so the view model can be set only through setViewModel.
        return false;
    }
}
