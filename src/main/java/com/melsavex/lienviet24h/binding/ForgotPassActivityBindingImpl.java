package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsavex.lienviet24h.R;

/**
 * Binds the forgot-password layout to a ForgotPasswordPresenter. mDirtyFlags uses bits 0x1 to
 * 0x1000 for the 13 observed presenter fields, in registration order 0 to 12. Bit 0x2000 marks a
 * new presenter and bit 0x4000 marks a full rebind.
 */
public class ForgotPassActivityBindingImpl extends ForgotPassActivityBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 21 to 31 of the bindings array. These views carry ids but no
        // binding expressions. Slots 0 to 20 are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.rl_pass_ekyc, 22);
        sViewsWithIds.put(R.id.img_ekyc, 23);
        sViewsWithIds.put(R.id.txt_ekyc, 24);
        sViewsWithIds.put(R.id.rl_pass_vv, 25);
        sViewsWithIds.put(R.id.img_vv, 26);
        sViewsWithIds.put(R.id.txt_vv, 27);
        sViewsWithIds.put(R.id.rl_phone, 28);
        sViewsWithIds.put(R.id.rl_pass_phone, 29);
        sViewsWithIds.put(R.id.img_phone, 30);
        sViewsWithIds.put(R.id.txt_phone, 31);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivStatusFirst;
    @NonNull
    private final android.widget.ImageView ivStatusSecond;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    @Nullable
    private final android.view.View.OnClickListener submitUsernameListener;
    @Nullable
    private final android.view.View.OnClickListener submitPhoneListener;
    @Nullable
    private final android.view.View.OnClickListener callHotlineListener;
    /**
     * Attached to edtEmail on the full pass only. It is held in a field so the same instance is
     * handed to setTextWatcher each time.
     */
    private androidx.databinding.InverseBindingListener passwordChangedListener = new ForgotPassEmailTextListener(this);
    /**
     * Attached to edtPhone on the full pass only.
     */
    private androidx.databinding.InverseBindingListener retypePasswordChangedListener = new ForgotPassPhoneTextListener(this);

    public ForgotPassActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array. It must cover the highest slot used, which is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ForgotPassActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable registration slots. It must match the indices 0 to 12
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the layout tag that mapBindings used to find each view.
        this.btnSubmit.setTag(null);
        this.btnCancel.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPhone.setTag(null);
        this.flContainer.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.ivClose.setTag(null);
        this.imageView9.setTag(null);
        this.imageView10.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        // These two views are not exposed by the base class, so they are taken from the bindings
        // array here.
        this.ivStatusFirst = (android.widget.ImageView) bindings[14];
        this.ivStatusFirst.setTag(null);
        this.ivStatusSecond = (android.widget.ImageView) bindings[15];
        this.ivStatusSecond.setTag(null);
        this.toolbar.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        // The listener number is the sourceId that onItemClick receives: 1 closes, 2 submits the
        // username, 3 submits the phone, 4 calls the hotline.
        setRootTag(root);
        // listeners
        closeListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        submitUsernameListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        submitPhoneListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        callHotlineListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 4);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4000. The first pass
        // therefore runs every block and attaches the click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4000 is enough because every block mask below
                // includes it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set bit until executeBindings clears the snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and each case sets that field's
        // bit. For example, slot 0 (showPhoneHint) sets 0x1, which the 0x6001 block tests. The
        // casts assume each slot keeps the type it was registered with.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPhoneHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowSubmitSection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmailSection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowUsernameHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowEmailHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsPhoneSection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsUsernameSection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowHintLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableBoolean and ObservableField send on
     * set(). Any other id is ignored and does not schedule a rebind.
     */
    private boolean onChangeViewModelUsernameError(androidx.databinding.ObservableBoolean viewModelUsernameError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.databinding.ObservableBoolean viewModelPhoneError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> viewModelUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowUsernameHint(androidx.databinding.ObservableBoolean viewModelShowUsernameHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoneHint(androidx.databinding.ObservableBoolean viewModelShowPhoneHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowSubmitSection(androidx.databinding.ObservableBoolean viewModelShowSubmitSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailHint(androidx.databinding.ObservableBoolean viewModelShowEmailHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowHintLabel(androidx.databinding.ObservableBoolean viewModelShowHintLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailSection(androidx.databinding.ObservableBoolean viewModelIsEmailSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneSection(androidx.databinding.ObservableBoolean viewModelIsPhoneSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsUsernameSection(androidx.databinding.ObservableBoolean viewModelIsUsernameSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. Changes arriving during this pass set fresh bits and
        // get their own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against the same presenter even if setViewModel runs
        // meanwhile.
        com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter viewModel = this.viewModel;
        int viewModelShowPhoneHintVISIBLEViewGONE = 0;
        int viewModelUsernameErrorVISIBLEViewGONE = 0;
        int viewModelSubmitSectionVisibility = 0;
        int viewModelIsEmailSectionVisibility = 0;
        int viewModelShowUsernameHintVISIBLEViewGONE = 0;
        java.lang.String viewModelUsernameGet = null;
        int viewModelShowEmailHintVISIBLEViewGONE = 0;
        int viewModelPhoneErrorVISIBLEViewGONE = 0;
        int viewModelIsPhoneSectionVisibility = 0;
        int viewModelIsUsernameSectionVisibility = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelEmailSectionVisibility = 0;
        java.lang.String viewModelPhoneNumberGet = null;

        // 0x7fff covers bits 0x1 through 0x4000. If none is set, no value is read and only the
        // view-update checks below run.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask is the field's own bit plus 0x2000 and 0x4000. For example, 0x6001 =
            // 0x4000 | 0x2000 | 0x1. A new presenter or a full rebind therefore re-reads every
            // field.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowPhoneHint = null;
                boolean viewModelShowPhoneHintGet = false;
                if (viewModel != null) {
                    // read viewModel.showPhoneHint
                    viewModelShowPhoneHint = viewModel.showPhoneHint;
                }
                // Registering a null field drops the old listener for slot 0. Without this, a
                // replaced presenter's field would keep marking this binding dirty.
                updateRegistration(0, viewModelShowPhoneHint);
                if (viewModelShowPhoneHint != null) {
                    // read viewModel.showPhoneHint.get()
                    viewModelShowPhoneHintGet = viewModelShowPhoneHint.get();
                }
                // Bits set from 0x8000 upward go into the local snapshot only and never reach
                // mDirtyFlags.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelShowPhoneHintGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.showPhoneHint.get() ? View.VISIBLE : View.GONE
                    viewModelShowPhoneHintVISIBLEViewGONE = ((viewModelShowPhoneHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelUsernameError = null;
                boolean viewModelUsernameErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelUsernameError = viewModel.usernameError;
                }
                updateRegistration(1, viewModelUsernameError);
                if (viewModelUsernameError != null) {
                    // read viewModel.usernameError.get()
                    viewModelUsernameErrorGet = viewModelUsernameError.get();
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelUsernameErrorGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.usernameError.get() ? View.VISIBLE : View.GONE
                    viewModelUsernameErrorVISIBLEViewGONE = ((viewModelUsernameErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowSubmitSection = null;
                boolean viewModelShowSubmitSectionGet = false;
                if (viewModel != null) {
                    // read viewModel.showSubmitSection
                    viewModelShowSubmitSection = viewModel.showSubmitSection;
                }
                updateRegistration(2, viewModelShowSubmitSection);
                if (viewModelShowSubmitSection != null) {
                    // read viewModel.showSubmitSection.get()
                    viewModelShowSubmitSectionGet = viewModelShowSubmitSection.get();
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelShowSubmitSectionGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.showSubmitSection.get() ? View.VISIBLE : View.GONE
                    viewModelSubmitSectionVisibility = ((viewModelShowSubmitSectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsEmailSection = null;
                boolean viewModelIsEmailSectionGet = false;
                if (viewModel != null) {
                    // read viewModel.isEmailSection
                    viewModelIsEmailSection = viewModel.isEmailSection;
                }
                updateRegistration(3, viewModelIsEmailSection);
                if (viewModelIsEmailSection != null) {
                    // read viewModel.isEmailSection.get()
                    viewModelIsEmailSectionGet = viewModelIsEmailSection.get();
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelIsEmailSectionGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.isEmailSection.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmailSectionVisibility = ((viewModelIsEmailSectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowUsernameHint = null;
                boolean viewModelShowUsernameHintGet = false;
                if (viewModel != null) {
                    // read viewModel.showUsernameHint
                    viewModelShowUsernameHint = viewModel.showUsernameHint;
                }
                updateRegistration(4, viewModelShowUsernameHint);
                if (viewModelShowUsernameHint != null) {
                    // read viewModel.showUsernameHint.get()
                    viewModelShowUsernameHintGet = viewModelShowUsernameHint.get();
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelShowUsernameHintGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read viewModel.showUsernameHint.get() ? View.VISIBLE : View.GONE
                    viewModelShowUsernameHintVISIBLEViewGONE = ((viewModelShowUsernameHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
                // A null presenter or field leaves the text null, and the EditText is set to that.
                updateRegistration(5, viewModelUsername);
                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowEmailHint = null;
                boolean viewModelShowEmailHintGet = false;
                if (viewModel != null) {
                    // read viewModel.showEmailHint
                    viewModelShowEmailHint = viewModel.showEmailHint;
                }
                updateRegistration(6, viewModelShowEmailHint);
                if (viewModelShowEmailHint != null) {
                    // read viewModel.showEmailHint.get()
                    viewModelShowEmailHintGet = viewModelShowEmailHint.get();
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelShowEmailHintGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read viewModel.showEmailHint.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmailHintVISIBLEViewGONE = ((viewModelShowEmailHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelPhoneError = null;
                boolean viewModelPhoneErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.phoneError
                    viewModelPhoneError = viewModel.phoneError;
                }
                updateRegistration(7, viewModelPhoneError);
                if (viewModelPhoneError != null) {
                    // read viewModel.phoneError.get()
                    viewModelPhoneErrorGet = viewModelPhoneError.get();
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelPhoneErrorGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewModel.phoneError.get() ? View.VISIBLE : View.GONE
                    viewModelPhoneErrorVISIBLEViewGONE = ((viewModelPhoneErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsPhoneSection = null;
                boolean viewModelIsPhoneSectionGet = false;
                if (viewModel != null) {
                    // read viewModel.isPhoneSection
                    viewModelIsPhoneSection = viewModel.isPhoneSection;
                }
                updateRegistration(8, viewModelIsPhoneSection);
                if (viewModelIsPhoneSection != null) {
                    // read viewModel.isPhoneSection.get()
                    viewModelIsPhoneSectionGet = viewModelIsPhoneSection.get();
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelIsPhoneSectionGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.isPhoneSection.get() ? View.VISIBLE : View.GONE
                    viewModelIsPhoneSectionVisibility = ((viewModelIsPhoneSectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.ObservableBoolean viewModelUsernameSection = null;
                boolean viewModelUsernameSectionGet = false;
                if (viewModel != null) {
                    // read viewModel.isUsernameSection
                    viewModelUsernameSection = viewModel.isUsernameSection;
                }
                updateRegistration(9, viewModelUsernameSection);
                if (viewModelUsernameSection != null) {
                    // read viewModel.isUsernameSection.get()
                    viewModelUsernameSectionGet = viewModelUsernameSection.get();
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelUsernameSectionGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.isUsernameSection.get() ? View.VISIBLE : View.GONE
                    viewModelIsUsernameSectionVisibility = ((viewModelUsernameSectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 10 holds the toolbar title.
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(10, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            // Slot 11 (showHintLabel) drives the visibility of ivClose, even though the local
            // variable is named after the email section.
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowHintLabel = null;
                boolean viewModelShowHintLabelGet = false;
                if (viewModel != null) {
                    // read viewModel.showHintLabel
                    viewModelShowHintLabel = viewModel.showHintLabel;
                }
                updateRegistration(11, viewModelShowHintLabel);
                if (viewModelShowHintLabel != null) {
                    // read viewModel.showHintLabel.get()
                    viewModelShowHintLabelGet = viewModelShowHintLabel.get();
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelShowHintLabelGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.showHintLabel.get() ? View.VISIBLE : View.GONE
                    viewModelEmailSectionVisibility = ((viewModelShowHintLabelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x7000 is 0x4000 | 0x2000 | 0x1000, with 0x1000 being slot 12.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(12, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
        }

            // Listeners are attached only on a full rebind. Setting a new presenter does not
            // reattach them, because clicks read mViewModel at click time.
            if ((dirtyFlags & 0x4000L) != 0) {
                // The listener numbers decide the action: btnSubmit calls submitUsername and
                // btnCancel calls submitPhone.
                this.btnSubmit.setOnClickListener(this.submitUsernameListener);
                this.btnCancel.setOnClickListener(this.submitPhoneListener);
                // Only the after-change listener is given, so text the user types is written back
                // through passwordChangedListener.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, null, null, this.passwordChangedListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, null, null, null, this.retypePasswordChangedListener);
                this.linearLayout2.setOnClickListener(this.callHotlineListener);

                com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.closeListener);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // TextViewBindingAdapter.setText skips an unchanged value. This keeps the cursor
                // in place when a write-back comes round again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelUsernameGet);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneNumberGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                this.imageView1.setVisibility(viewModelSubmitSectionVisibility);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // One visibility value drives the section, its label and its submit layout
                // together.
                this.imageView2.setVisibility(viewModelIsUsernameSectionVisibility);
                this.linearLayout1.setVisibility(viewModelIsUsernameSectionVisibility);
                this.textView2.setVisibility(viewModelIsUsernameSectionVisibility);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                // hotlineButton follows the email section flag, not a separate one.
                this.imageView3.setVisibility(viewModelIsEmailSectionVisibility);
                this.linearLayout2.setVisibility(viewModelIsEmailSectionVisibility);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                this.imageView4.setVisibility(viewModelIsPhoneSectionVisibility);
                this.linearLayout3.setVisibility(viewModelIsPhoneSectionVisibility);
                this.textView3.setVisibility(viewModelIsPhoneSectionVisibility);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                this.imageView5.setVisibility(viewModelShowEmailHintVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                this.ivClose.setVisibility(viewModelEmailSectionVisibility);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                this.imageView9.setVisibility(viewModelUsernameErrorVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                this.imageView10.setVisibility(viewModelShowUsernameHintVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                // ivStatusFirst follows showPhoneHint (slot 0) and ivStatusSecond follows
                // phoneError (slot 7).
                this.ivStatusFirst.setVisibility(viewModelShowPhoneHintVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                this.ivStatusSecond.setVisibility(viewModelPhoneErrorVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
            }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter viewModel = this.viewModel;



        // With no presenter set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the number given to PositionClickListener in the constructor. A number
            // outside 1 to 4 does nothing.
            switch(sourceId) {
                case 1: {
                    // viewModel
                    com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter viewModelClose = viewModel;
                    // viewModel.close()
                    viewModelClose.close();


                    break;
                }
                case 2: {
                    // viewModel
                    com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter viewModelSubmitUsername = viewModel;
                    // viewModel.submitUsername()
                    viewModelSubmitUsername.submitUsername();


                    break;
                }
                case 3: {
                    // viewModel
                    com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter viewModelSubmitPhone = viewModel;
                    // viewModel.submitPhone()
                    viewModelSubmitPhone.submitPhone();


                    break;
                }
                case 4: {
                    // viewModel
                    com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter viewModelCallHotline = viewModel;
                    // viewModel.callHotline()
                    viewModelCallHotline.callHotline();


                    break;
                }
            }
        }
    }
    @Override
    public void setViewModel(@Nullable com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordPresenter ViewModel) {
        // Written outside the lock. executeBindings and onItemClick each read it once into a
        // local.
        this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x2000 is in every block mask, so the next pass re-reads and re-registers
                // all 13 fields from the new presenter.
                mDirtyFlags |= 0x2000L;
            }
            // notify observers that the bound variable changed
            notifyPropertyChanged(6);
            // Every assignment, even of the same presenter, schedules a rebind.
            super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
