/*
 * Binds a sign-up form to a RegistrationPresenter: phone, name, password and confirmation inputs,
 * a terms checkbox, a submit button and a toolbar. Each of seven observable fields on the
 * presenter owns a bit in mDirtyFlags. onFieldChange and setViewModel set bits and request a
 * rebind, and executeBindings takes those bits, re-reads and re-registers only the fields they
 * select, and writes them into the views. A full invalidation also installs inverse text and
 * checked listeners and four click listeners. Their position numbers route clicks through
 * onItemClick to the presenter's submit, terms, terms-popup and home calls.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.registration.RegistrationPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Acts as the callback for all four of its PositionClickListeners, which tell clicks apart only by
 * the position each was built with.
 */
public class SignUpBinding extends RegisterFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags, found by ID and placed into array slots 10 to 16, after the
     * tagged views in slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.iv_full_name, 11);
        sViewsWithIds.put(R.id.iv_lock, 12);
        sViewsWithIds.put(R.id.iv_eye_password, 13);
        sViewsWithIds.put(R.id.iv_confirm_lock, 14);
        sViewsWithIds.put(R.id.iv_eye_confirm_password, 15);
        sViewsWithIds.put(R.id.fl_bottom, 16);
    }

    private final LinearLayout bottomLayout;
    final CheckBox agreeCheckBox;
    private final Button submitButton;
    /**
     * Built with positions 4, 2, 3 and 1. onItemClick switches on those numbers, so any new
     * listener needs a matching case there.
     */
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener showTermsPopupClickListener;
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener homeClickListener;
    /**
     * Inverse listeners for the four inputs and the checkbox, each built with this binding. They
     * are attached to views only in the full-invalidation pass.
     */
    private InverseBindingListener phoneWatcher = new ConfirmPasswordTextInverseListener(this);
    private InverseBindingListener fullNameWatcher = new SignUpNameListener(this);
    private InverseBindingListener passwordWatcher = new EditTextInverseBindingListener(this);
    private InverseBindingListener eyeWatcher = new EyeInverseListener(this);
    private InverseBindingListener checkedListener = new SettingsCheckedAttrChanged(this);
    /**
     * Pending-work bits: 0x1 to 0x40 for the fields with local ids 0 to 6, 0x80 for a new view
     * model and 0x100 for a full invalidation. It is read and written only under synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;
    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the tagged views 0 to 9 plus the seven views mapped by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable fields tracked here, matching local ids 0 to 6 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[0]
                , (CommonToolbar) bindings[1]
                , (HtmlTextView) bindings[8]
        );
        // Each mapped view's binding tag is cleared once the view has been assigned.
        this.confirmInput.setTag(null);
        this.fullNameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.submitLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[7];
        this.agreeCheckBox.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new PositionClickListener(this, 4);
        // These position numbers must stay in step with the cases in onItemClick, or the click
        // lands in no case and does nothing.
        showTermsPopupClickListener = new PositionClickListener(this, 2);
        termsClickListener = new PositionClickListener(this, 3);
        homeClickListener = new PositionClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void setViewModel(RegistrationPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only 0x80 is set. Every field mask in executeBindings includes it, so all seven
            // fields are re-read from the new presenter, while the listener setup guarded by 0x100
            // does not run again.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x100 the constructor leaves until the first pass, means
            // work is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x100 alone, which appears in every mask and is the only bit that installs
            // the listeners.
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the ids passed to updateRegistration in executeBindings. Ids outside 0
        // to 6 are ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordField(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeViewModelNameField(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeViewModelTitle(((ObservableField<String>) object), fieldId);
            case 3:
                return onChangeViewModelEnabled(((ObservableBoolean) object), fieldId);
            case 4:
                return onChangeViewModelTermsChecked(((ObservableBoolean) object), fieldId);
            case 5:
                return onChangeViewModelPhoneField(((ObservableField<String>) object), fieldId);
            case 6:
                return onChangeViewModelConfirmField(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPasswordField(ObservableField<String> viewModelPasswordField, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField or ObservableBoolean reports when set.
        // Returning true makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameField(ObservableField<String> viewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: submitEnabled changes, so bit 0x8 is set. The mask 0x188 matches, and only the
     * submit button's enabled state is re-read and applied.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTermsChecked(ObservableBoolean viewModelTermsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneField(ObservableField<String> viewModelPhoneField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmField(ObservableField<String> viewModelConfirmField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock. Bits set while the views are updating
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitEnabledGet = false;
        String viewModelPasswordFieldGet = null;
        String viewModelNameFieldGet = null;
        String viewModelPhoneFieldGet = null;
        ObservableField<String> viewModelPasswordField = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ObservableField<String> viewModelConfirmField = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelNameField = null;
        String viewModelConfirmFieldGet = null;
        ObservableField<String> viewModelPhoneField = null;
        ObservableBoolean viewModelTermsChecked = null;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelTermsCheckedGet = false;

        RegistrationPresenter viewModel = this.viewModel;

        // 0x1ff is every pending bit. Each block tests 0x180 plus one field bit, so it runs on a
        // new view model, on a full invalidation, or on its own field's change.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.passwordField
                        viewModelPasswordField = viewModel != null ? viewModel.passwordField : null;
                        // Links local id 0 to the current password field. With no presenter, null
                        // is registered and that id delivers no changes.
                        updateRegistration(0, viewModelPasswordField);


                        if(viewModelPasswordField != null) {
                            // read viewModel.passwordField.get()
                            viewModelPasswordFieldGet = viewModelPasswordField.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.nameField
                        viewModelNameField = viewModel != null ? viewModel.nameField : null;
                        updateRegistration(1, viewModelNameField);


                        if(viewModelNameField != null) {
                            // read viewModel.nameField.get()
                            viewModelNameFieldGet = viewModelNameField.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.title
                        viewModelTitle = viewModel != null ? viewModel.title : null;
                        updateRegistration(2, viewModelTitle);


                        if(viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel != null ? viewModel.submitEnabled : null;
                        updateRegistration(3, viewModelSubmitEnabled);


                        if(viewModelSubmitEnabled != null) {
                            // read viewModel.submitEnabled.get()
                            viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.termsChecked
                        viewModelTermsChecked = viewModel != null ? viewModel.termsChecked : null;
                        updateRegistration(4, viewModelTermsChecked);


                        if(viewModelTermsChecked != null) {
                            // read viewModel.termsChecked.get()
                            viewModelTermsCheckedGet = viewModelTermsChecked.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.phoneField
                        viewModelPhoneField = viewModel != null ? viewModel.phoneField : null;
                        updateRegistration(5, viewModelPhoneField);


                        if(viewModelPhoneField != null) {
                            // read viewModel.phoneField.get()
                            viewModelPhoneFieldGet = viewModelPhoneField.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.confirmField
                        viewModelConfirmField = viewModel != null ? viewModel.confirmField : null;
                        updateRegistration(6, viewModelConfirmField);


                        if(viewModelConfirmField != null) {
                            // read viewModel.confirmField.get()
                            viewModelConfirmFieldGet = viewModelConfirmField.get();
                        }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The adapter skips setText when the text already matches. The echo from the input's
            // own watcher therefore does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.confirmInput, viewModelConfirmFieldGet);
        }
        // Runs only after a full invalidation. The watchers, the checkbox listener and the click
        // listeners are installed here and kept across setViewModel calls.
        if ((dirtyFlags & 0x100L) != 0) {

            // Each call attaches an inverse listener whose onChange runs after the text changes.
            // The null arguments install no before-change or on-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fullNameInput, null, null, null, fullNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, eyeWatcher);
            this.bottomLayout.setOnClickListener(showTermsPopupClickListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkedListener);
            this.submitButton.setOnClickListener(submitClickListener);
            // The toolbar is always enabled, and its back click reaches onItemClick with position
            // 1.
            ViewUtils.setToolbarEnabled(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, homeClickListener);
            this.termsText.setOnClickListener(termsClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.fullNameInput, viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The adapter changes the checkbox only when its state differs, so a user tap echoed
            // back through checkedListener does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelTermsCheckedGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // With no presenter or a false value, the button stays disabled.
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View item) {
        boolean viewModeljavaLangObjectNull = false;
        RegistrationPresenter viewModel = this.viewModel;


        // Each case calls the presenter only when one is set. Positions other than 1 to 4 do
        // nothing.
        switch(position) {
            case 4: {

                viewModeljavaLangObjectNull = (viewModel) != (null);
                if (viewModeljavaLangObjectNull) {


                    viewModel.onSubmit();
                }
                break;
            }
            case 3: {

                viewModeljavaLangObjectNull = (viewModel) != (null);
                if (viewModeljavaLangObjectNull) {


                    viewModel.onTermsClicked();
                }
                break;
            }
            case 2: {

                viewModeljavaLangObjectNull = (viewModel) != (null);
                if (viewModeljavaLangObjectNull) {


                    viewModel.showTermsPopup();
                }
                break;
            }
            case 1: {

                viewModeljavaLangObjectNull = (viewModel) != (null);
                if (viewModeljavaLangObjectNull) {


                    viewModel.goHome();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the presenter must come through setViewModel.
        return false;
    }
}
