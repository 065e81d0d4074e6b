/*
 * Binds an OTP or email confirmation form to a ConfirmEmailPresenterImpl, watching three
 * observable fields. guideMessage fills the seventh input and decides whether hintText shows,
 * isEmailReadOnly hides the bottom layout and divider when true, and guideText fills otpText. Each
 * field, the presenter and a full refresh own one bit of dirtyFlags, and executeBindings redraws
 * only the views whose masks overlap the bits taken in that pass. Edits in the seventh input flow
 * back to the presenter through inputListener, and the next and cancel buttons are routed by
 * position through onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailPresenterImpl;

public class OtpInputBindingImpl extends FormScreenBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by binding tag: the six single-digit inputs, the
        // auth-after button and the bottom frame, in slots 9 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt1, 9);
        sViewsWithIds.put(R.id.edt2, 10);
        sViewsWithIds.put(R.id.edt3, 11);
        sViewsWithIds.put(R.id.edt4, 12);
        sViewsWithIds.put(R.id.edt5, 13);
        sViewsWithIds.put(R.id.edt6, 14);
        sViewsWithIds.put(R.id.btn_auth_after, 15);
        sViewsWithIds.put(R.id.fl_bottom, 16);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView hintText;
    private final android.widget.Button nextButton;
    private final android.widget.LinearLayout bottomLayout;
    private final android.widget.TextView otpText;
    private final android.view.View divider;

    private final android.view.View.OnClickListener resendClickListener;
    private final android.view.View.OnClickListener cancelClickListener;

    /**
     * Built with this binding as its owner. It is attached to inputSeventh on the first full
     * refresh, not here.
     */
    private InverseBindingListener inputListener = new AmountInverseBindingListener(this);

    /**
     * Bits: 0x1 guideMessage, 0x2 isEmailReadOnly, 0x4 guideText, 0x8 presenter replaced, 0x10
     * full refresh.
     */
    private long dirtyFlags = -1L;

    public OtpInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OtpInputBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Three observable fields: slot 0 is guideMessage, slot 1 isEmailReadOnly and slot 2
        // guideText.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[14]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.EditText) bindings[3]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
        );
        this.cancelButton.setTag(null);
        this.inputSeventh.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[2];
        this.hintText.setTag(null);
        this.nextButton = (android.widget.Button) bindings[4];
        this.nextButton.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.otpText = (android.widget.TextView) bindings[6];
        this.otpText.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        // These positions are the cases of onItemClick: 1 calls onResendClicked and 2 calls
        // onCancelClicked.
        this.resendClickListener = new PositionClickListener(this, 1);
        this.cancelClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and every mask in executeBindings (0x19, 0x1a, 0x1c) contains it.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // This field is an ObservableBoolean rather than a text field, but fieldId 0 still
                // signals a whole-value change.
                return onChangeIsEmailReadOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGuideText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideMessage(androidx.databinding.ObservableField<java.lang.String> guideMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsEmailReadOnly(androidx.databinding.ObservableBoolean isEmailReadOnly, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGuideText(androidx.databinding.ObservableField<java.lang.String> guideText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ConfirmEmailPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 6, then schedules a pass that reads all three fields
        // of the new presenter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means changes made while views update set their bits again
            // for a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String otpTextGet = null;
        java.lang.String hintTextGet = null;
        int hintTextGetTransText = 0;
        boolean TransPointItemCanReNew = false;
        int TransPointItemCanReNewTransText = 0;
        androidx.databinding.ObservableBoolean midVar = null;
        androidx.databinding.ObservableField<java.lang.String> midVar1 = null;
        ConfirmEmailPresenterImpl viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is 0x1 | 0x8 | 0x10. Example: a guideMessage change alone gives dirtyFlags
                // 0x1. 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only
                // the input text and the hint visibility are touched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.guideMessage
                            midVar1 = viewModel.guideMessage;
                        }
                        // With a null presenter this unregisters slot 0 and hintTextGet stays
                        // null. The hint's visibility then depends on what isBlankString returns
                        // for null.
                        updateRegistration(0, midVar1);

                        if (midVar1 != null) {
                            // read viewModel.guideMessage.get()
                            hintTextGet = midVar1.get();
                        }


                        // read com.melsavex.lienviet24h.util.FormatUtils.isBlankString(viewModel.guideMessage.get())
                        TransPointItemCanReNew = com.melsavex.lienviet24h.util.FormatUtils.isBlankString(hintTextGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(TransPointItemCanReNew) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read if (com.melsavex.lienviet24h.util.FormatUtils.isBlankString(viewModel.guideMessage.get())) { View.VISIBLE } else { View.INVISIBLE }
                    hintTextGetTransText = ((TransPointItemCanReNew) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmailReadOnly
                            midVar = viewModel.isEmailReadOnly;
                        }
                        // midVar holds the boolean field. A null presenter or null field leaves
                        // TransPointItemCanReNew false.
                        updateRegistration(1, midVar);


                        if (midVar != null) {
                            // read viewModel.isEmailReadOnly.get()
                            TransPointItemCanReNew = midVar.get();
                        } else {
                            TransPointItemCanReNew = false;
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(TransPointItemCanReNew) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read if (viewModel.isEmailReadOnly.get()) { View.GONE } else { View.VISIBLE }
                    TransPointItemCanReNewTransText = ((TransPointItemCanReNew) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // midVar1 is reused for guideText. The guideMessage value was already
                        // copied to hintTextGet, so nothing is lost.
                        if (viewModel != null) {
                            // read viewModel.guideText
                            midVar1 = viewModel.guideText;
                        }
                        updateRegistration(2, midVar1);


                        if (midVar1 != null) {
                            // read viewModel.guideText.get()
                            otpTextGet = midVar1.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            // Only the inverse listener is passed, so user edits in inputSeventh are reported back
            // without any before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSeventh, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
            this.nextButton.setOnClickListener(resendClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setBackEnabled(this.toolbar, true);
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarEnabled(this.toolbar, true);
            // The title comes from a fixed string resource, so it is set only on a full refresh.
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, toolbar.getResources().getString(com.melsavex.lienviet24h.R.string.confirm_third_pay_otp_title));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The field value is pushed into the same input that inputListener watches.
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSeventh, hintTextGet);
            this.hintText.setVisibility(hintTextGetTransText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views share one visibility value, so they always appear and disappear together.
            this.bottomLayout.setVisibility(TransPointItemCanReNewTransText);
            this.divider.setVisibility(TransPointItemCanReNewTransText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpText, otpTextGet);
        }
    }

    @Override
    public final void onItemClick(int positon, android.view.View clickedView) {
        // The presenter is read inside each case at click time. A click with no presenter, or with
        // any other position, does nothing.
        int position = positon;
        switch(position) {
            case 1: {
                ConfirmEmailPresenterImpl viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    viewModel.onResendClicked();
                }
                break;
            }
            case 2: {
                ConfirmEmailPresenterImpl viewModel1 = this.viewModel;
                boolean viewModelNonNull1 = (viewModel1) != null;
                if (viewModelNonNull1) {

                    viewModel1.onCancelClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables cannot be set by id; the presenter is supplied only through setViewModel.
        return false;
    }
}
