/*
 * Binds a one-time-password confirmation screen to a GeneralConfirmOtpPresenter. Twelve observable
 * fields on the presenter drive the text and visibility of the views, and three clickable views
 * call back into the presenter. Changes to the observables arrive through onFieldChange, which
 * sets one bit per field in mDirtyFlags. executeBindings then takes those bits and clears them,
 * re-reads only the dirty fields, moves its observers onto them and writes the results to the
 * views. setViewModel and invalidateAll set wider bits, so every field is re-read. Clicks pass
 * through onItemClick, which picks the presenter method by source id when the click happens.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import com.melsavex.lienviet24h.R;

/**
 * The view fields and mViewModel live in GeneralConfirmOtpBinding2 and are filled through the
 * super constructor. Implementing ClickCallback lets each PositionClickListener report its clicks
 * back here together with the source id it was built with.
 */
public class GeneralConfirmOtpBinding extends GeneralConfirmOtpBinding2 implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 30 of the bindings array, so those views are found by id. Slots
     * 0 to 16 are filled from tagged views, which are the ones the constructor later clears with
     * setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.scrollMain, 18);
        sViewsWithIds.put(R.id.layoutMain, 19);
        sViewsWithIds.put(R.id.edt1, 20);
        sViewsWithIds.put(R.id.edt2, 21);
        sViewsWithIds.put(R.id.edt3, 22);
        sViewsWithIds.put(R.id.edt4, 23);
        sViewsWithIds.put(R.id.edt5, 24);
        sViewsWithIds.put(R.id.edt6, 25);
        sViewsWithIds.put(R.id.layoutButton, 26);
        sViewsWithIds.put(R.id.mainContent, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.btn_close, 29);
        sViewsWithIds.put(R.id.iv_contact, 30);
    }
    // views
    private final android.widget.TextView tvTitleView;
    /**
     * These bound views are not handed to the superclass, so only executeBindings in this class
     * writes to them.
     */
    private final android.widget.TextView tvCountdown;
    private final android.widget.TextView tvMessage;
    private final android.widget.LinearLayout layoutTimer;
    private final android.widget.TextView tvError;
    private final android.widget.LinearLayout layoutResend;
    // variables
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each click listener is created once in the constructor. Because the fields are final, the
     * same instances are reattached on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private androidx.databinding.InverseBindingListener mInputCallback1 = new ConfirmOtpPasswordTextListener(this);
    private androidx.databinding.InverseBindingListener mInputCallback2 = new GeneralConfirmOtpInputListener(this);

    /**
     * Fills a 31-slot array with the root's views (17 tagged, 14 found by id) and passes it to the
     * private constructor.
     */
    public GeneralConfirmOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private GeneralConfirmOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable field ids, 0 to 11, that onFieldChange handles.
        // Slots 2, 3, 5, 8, 10 and 15 are not passed up and are kept as this class's own fields.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            );
        // The tags only served to locate bound views during mapBindings, so they are cleared once
        // each view is in its field.
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.clearableInput.setTag(null);
        this.inputSeven.setTag(null);
        this.layoutThree.setTag(null);
        this.tvTitleView = (android.widget.TextView) bindings[10];
        this.tvTitleView.setTag(null);
        this.tvCountdown = (android.widget.TextView) bindings[15];
        this.tvCountdown.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[2];
        this.tvMessage.setTag(null);
        this.layoutTimer = (android.widget.LinearLayout) bindings[3];
        this.layoutTimer.setTag(null);
        this.tvError = (android.widget.TextView) bindings[5];
        this.tvError.setTag(null);
        this.layoutResend = (android.widget.LinearLayout) bindings[8];
        this.layoutResend.setTag(null);
        this.panelOne.setTag(null);
        this.panelTwo.setTag(null);
        this.labelOne.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        mCallback2 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        mCallback3 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        // Called last, after every view and listener field is assigned, so the first binding pass
        // finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones starting value is replaced by bit 13 alone.
        // Every block mask in executeBindings includes 0x2000, so each field is re-read and the
        // listener block also runs.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a recorded change has not yet been taken by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable, so the case
        // number matches the registration order in executeBindings. Unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeResendEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTransactionId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTimerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOtpVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOtpEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFingerprintEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler ORs in bit 1 << localFieldId, from 0x1 for id 0 up to 0x800 for id 11.
     * It returns true, which makes the base class request a rebind.
     */
    private boolean onChangeResendEnabled(androidx.databinding.ObservableBoolean ViewModelResendEnabled, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableBoolean and
        // ObservableField report a set. Other property ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionId(androidx.databinding.ObservableField<java.lang.String> ViewModelTransactionId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerVisible(androidx.databinding.ObservableBoolean ViewModelTimerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpVisible(androidx.databinding.ObservableBoolean ViewModelOtpVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpEnabled(androidx.databinding.ObservableBoolean ViewModelOtpEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordVisible(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highest field id, 11, maps to 0x800. Bits 12 and 13 are left for the presenter and for
     * full invalidation.
     */
    private boolean onChangeFingerprintEnabled(androidx.databinding.ObservableBoolean ViewModelFingerprintEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the change handlers use. A change
        // that arrives while views are being updated therefore sets a fresh bit and causes another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses a single presenter.
        com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpPresenter viewModel = mViewModel;
        // These defaults stand in for skipped blocks. Each value is written to a view only under
        // the same mask that computed it, so a skipped field never writes its default.
        boolean viewModelResendEnabledGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNoteGet = null;
        int viewModelTimerVisibleViewVISIBLEViewGONE = 0;
        int viewModelTimerVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        int viewModelFingerprintEnabledViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTransactionIdGet = null;
        int viewModelErrorMessageIsEmptyViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelDescriptionGet = null;
        int viewModelOtpEnabledViewGONEViewVISIBLE = 0;
        int viewModelOtpVisibleViewVISIBLEViewGONE = 0;
        int viewModelPasswordVisibleViewVISIBLEViewGONE = 0;

        // 0x3fff covers bits 0 to 13: any field, the presenter or a full invalidation.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is the field bit 0x1 combined with the presenter bit 0x1000 and the
            // invalidation bit 0x2000. For example, resendEnabled.set(true) sets 0x1, so this
            // block and the setEnabled write run, while 0x3002 & 0x1 is 0 and the title block is
            // skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.ObservableBoolean viewModelResendEnabled = null;
                if (viewModel != null) {
                    // read viewModel.resendEnabled
                    viewModelResendEnabled = viewModel.resendEnabled;
                }
                // Moves the observer for local id 0 onto the current observable, or drops it when
                // that is null, so the observable of a replaced presenter stops triggering
                // rebinds.
                updateRegistration(0, viewModelResendEnabled);

                // read viewModel.resendEnabled.get()
                viewModelResendEnabledGet = viewModelResendEnabled != null ? viewModelResendEnabled.get() : false;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.note;
                }
                updateRegistration(2, viewModelNote);

                // read viewModel.note.get()
                viewModelNoteGet = viewModelNote != null ? viewModelNote.get() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTransactionId = null;
                if (viewModel != null) {
                    // read viewModel.transactionId
                    viewModelTransactionId = viewModel.transactionIdField;
                }
                updateRegistration(3, viewModelTransactionId);

                // read viewModel.transactionId.get()
                viewModelTransactionIdGet = viewModelTransactionId != null ? viewModelTransactionId.get() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelTimerVisible = null;
                if (viewModel != null) {
                    // read viewModel.timerVisible
                    viewModelTimerVisible = viewModel.timerVisible;
                }
                updateRegistration(4, viewModelTimerVisible);

                // read viewModel.timerVisible.get()
                boolean viewModelTimerVisibleGet = viewModelTimerVisible != null ? viewModelTimerVisible.get() : false;
                // The branch bits recorded here go only into the local copy, after mDirtyFlags was
                // cleared, so they do not carry into later passes.
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModelTimerVisibleGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read viewModel.timerVisible.get() ? View.VISIBLE : View.GONE
                viewModelTimerVisibleViewVISIBLEViewGONE = ((viewModelTimerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.timerVisible.get() ? View.GONE : View.VISIBLE
                viewModelTimerVisibleViewGONEViewVISIBLE = ((viewModelTimerVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOtpVisible = null;
                if (viewModel != null) {
                    // read viewModel.otpVisible
                    viewModelOtpVisible = viewModel.otpVisible;
                }
                updateRegistration(5, viewModelOtpVisible);

                // read viewModel.otpVisible.get()
                boolean viewModelOtpVisibleGet = viewModelOtpVisible != null ? viewModelOtpVisible.get() : false;
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelOtpVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read viewModel.otpVisible.get() ? View.VISIBLE : View.GONE
                viewModelOtpVisibleViewVISIBLEViewGONE = ((viewModelOtpVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(6, viewModelErrorMessage);

                // read viewModel.errorMessage.get()
                viewModelErrorMessageGet = viewModelErrorMessage != null ? viewModelErrorMessage.get() : null;
                // The message may be null here when the presenter or its field is null.
                boolean viewModelErrorMessageIsEmpty = com.melsavex.lienviet24h.util.FormatUtils.isBlankString(viewModelErrorMessageGet);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelErrorMessageIsEmpty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // A blank message gives VISIBLE and a non-blank one gives INVISIBLE. INVISIBLE,
                // unlike GONE, keeps the view's space in the layout.
                viewModelErrorMessageIsEmptyViewVISIBLEViewINVISIBLE = viewModelErrorMessageIsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOtpEnabled = null;
                if (viewModel != null) {
                    // read viewModel.otpEnabled
                    viewModelOtpEnabled = viewModel.otpEnabled;
                }
                updateRegistration(7, viewModelOtpEnabled);

                // read viewModel.otpEnabled.get()
                boolean viewModelOtpEnabledGet = viewModelOtpEnabled != null ? viewModelOtpEnabled.get() : false;
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModelOtpEnabledGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.otpEnabled.get() ? View.GONE : View.VISIBLE
                viewModelOtpEnabledViewGONEViewVISIBLE = ((viewModelOtpEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(8, viewModelPasswordVisible);

                // read viewModel.passwordVisible.get()
                boolean viewModelPasswordVisibleGet = viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : false;
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModelPasswordVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.passwordVisible.get() ? View.VISIBLE : View.GONE
                viewModelPasswordVisibleViewVISIBLEViewGONE = ((viewModelPasswordVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(9, viewModelDescription);

                // read viewModel.description.get()
                viewModelDescriptionGet = viewModelDescription != null ? viewModelDescription.get() : null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(10, viewModelPassword);

                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFingerprintEnabled = null;
                if (viewModel != null) {
                    // read viewModel.fingerprintEnabled
                    viewModelFingerprintEnabled = viewModel.fingerprintEnabled;
                }
                updateRegistration(11, viewModelFingerprintEnabled);

                // read viewModel.fingerprintEnabled.get()
                boolean viewModelFingerprintEnabledGet = viewModelFingerprintEnabled != null ? viewModelFingerprintEnabled.get() : false;
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModelFingerprintEnabledGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read viewModel.fingerprintEnabled.get() ? View.GONE : View.VISIBLE
                viewModelFingerprintEnabledViewGONEViewVISIBLE = ((viewModelFingerprintEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // This block runs only on a full invalidation, which the constructor triggers, so
            // listeners are attached once and are not reattached by setViewModel.
            this.primaryButton.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.leftButton.setOnClickListener(mCallback3);
            // Two-way input: each text change in clearableInput notifies mInputCallback1, and each
            // change in inputSeven notifies mInputCallback2. The three nulls leave the before, on
            // and after callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearableInput, null, null, null, mInputCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSeven, null, null, null, mInputCallback2);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Each write below is guarded by the same mask as the read that produced its value.
            this.leftButton.setEnabled(viewModelResendEnabledGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps the cursor in place and stops the write from looping back through the text
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearableInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // inputSeven shows errorMessage, and the same value sets tvError's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSeven, viewModelErrorMessageGet);
            this.tvError.setVisibility(viewModelErrorMessageIsEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.layoutThree.setVisibility(viewModelTimerVisibleViewGONEViewVISIBLE);
            this.tvCountdown.setVisibility(viewModelTimerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleView, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.layoutTimer.setVisibility(viewModelFingerprintEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.layoutResend.setVisibility(viewModelOtpEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.panelOne.setVisibility(viewModelOtpVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.panelTwo.setVisibility(viewModelPasswordVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // labelOne shows the transactionId field; with a null presenter it is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelTransactionIdGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel
        com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 1 comes from leftButton and resends, 2 from primaryButton and submits, 3 from
        // titleText and goes to forgot-password. Any other id does nothing.
        switch(sourceId) {
            case 1: {

                // When no presenter is set, the click is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onResendOtp();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitPassword();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onForgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resendEnabled
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): viewModel.transactionId
        flag 4 (0x10L): viewModel.timerVisible
        flag 5 (0x20L): viewModel.otpVisible
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel.otpEnabled
        flag 8 (0x100L): viewModel.passwordVisible
        flag 9 (0x200L): viewModel.description
        flag 10 (0x400L): viewModel.password
        flag 11 (0x800L): viewModel.fingerprintEnabled
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): listeners (set by invalidateAll)
        flag 14 (0x4000L): viewModel.timerVisible.get() is false
        flag 15 (0x8000L): viewModel.timerVisible.get() is true
        flag 16 (0x10000L): viewModel.passwordVisible.get() is false
        flag 17 (0x20000L): viewModel.passwordVisible.get() is true
        flag 18 (0x40000L): viewModel.otpEnabled.get() is false
        flag 19 (0x80000L): viewModel.otpEnabled.get() is true
        flag 20 (0x100000L): StringUtils.isEmpty(viewModel.errorMessage.get()) is false
        flag 21 (0x200000L): StringUtils.isEmpty(viewModel.errorMessage.get()) is true
        flag 22 (0x400000L): viewModel.timerVisible.get() is false
        flag 23 (0x800000L): viewModel.timerVisible.get() is true
        flag 24 (0x1000000L): viewModel.fingerprintEnabled.get() is false
        flag 25 (0x2000000L): viewModel.fingerprintEnabled.get() is true
        flag 26 (0x4000000L): viewModel.otpVisible.get() is false
        flag 27 (0x8000000L): viewModel.otpVisible.get() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unhandled. The presenter reaches this binding through
        // setViewModel.
        return false;
    }
}
