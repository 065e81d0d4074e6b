/*
 * Binds a password form layout to a PasswordRetrievalPresenter. Six observable fields of the
 * presenter drive the text and lock state of the two password inputs and the toolbar's enabled
 * state and title. Text watchers, a submit click and a toolbar back click carry input and actions
 * the other way. Each observable, the presenter itself and a full invalidate own one bit in
 * dirtyFlags: change callbacks set bits, and executeBindings takes and clears them under the lock,
 * then re-reads only the affected fields and updates only the matching views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.passwordretrieval.PasswordRetrievalPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PasswordFormBinding extends PasswordBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views located by id rather than by binding tag, mapped to their slot in the bindings array;
     * fl_action lands in slot 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.fl_action, 5);
    }

    // views
    private final RelativeLayout rootLayout;

    private final Button submitButton;

    // variables
    private InverseBindingListener passwordListener = new EmailTextListener(this);
    private InverseBindingListener confirmListener = new ConfirmTextListener(this);
    // one bit per binding that still has to be executed
    private long dirtyFlags = -1L;

    public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array with the layout's views, taking slots listed in
        // viewsWithIds by id and the rest from the binding tags set on the views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of six passed up is the number of observable slots that executeBindings
        // registers, 0 through 5.
        super(bindingComponent, root, 6
                , (PassWordEditTextClearable) bindings[2]
                , (PassWordEditTextClearable) bindings[3]
                , (FrameLayout) bindings[5]
                , (CommonToolbar) bindings[1]
        );

        // Clearing the tags removes the binding markers that mapBindings read, so they are not
        // left on the live views.
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);

        this.toolbar.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // The numbers 1 and 2 come back as sourceId in onItemClick and choose between the back
        // action and the confirm action.
        this.backClickListener = new PositionClickListener(this, 1);
        this.confirmClickListener = new PositionClickListener(this, 2);
        // invalidateAll comes last because the pass it schedules uses every view and listener
        // field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the initial -1 with bit 0x80 alone. 0x80 is in every mask used by executeBindings(),
            // so the first pass reads all six fields and attaches the listeners.
            this.dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows a value that has not been rebound.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings(), and each slot marks its own bit.
        switch (localFieldId) {
            case 0: {
                return onChangeFormType((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeRePassLocked((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeNewPassword((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeNewPassLocked((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeRePassword((ObservableField<String>) object, fieldId);
            }
        }
        // An unknown slot reports no change, so nothing is marked and no rebind is requested.
        return false;
    }

    private boolean onChangeFormType(ObservableBoolean formType, int fieldId) {
        // fieldId 0 means the observable's whole value changed; any other property id is ignored
        // and false tells the caller no rebind is needed, and the five handlers below apply the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 appears only in mask 0xc1, so this change refreshes only the toolbar's
                // enabled state.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRePassLocked(ObservableBoolean rePassLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPassword(ObservableField<String> newPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 appears only in mask 0xc4: with just 0x4 set, executeBindings reads
                // newPassword, calls setText on passwordInput and leaves every other view
                // untouched.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewPassLocked(ObservableBoolean newPassLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRePassword(ObservableField<String> rePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordRetrievalPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask from 0xc1 to 0xe0, so the next pass re-reads all six
            // fields from the new presenter and moves each registration over, but it does not
            // reattach the listeners guarded by 0x80.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean formTypeGet = false;
        ObservableBoolean formType = null;
        boolean rePassLockedGet = false;
        ObservableBoolean rePassLocked = null;
        String newPasswordGet = null;
        ObservableField<String> newPassword = null;
        boolean newPassLockedGet = false;
        ObservableBoolean newPassLocked = null;
        String titleGet = null;
        ObservableField<String> title = null;
        ObservableField<String> rePassword = null;
        String rePasswordGet = null;
        // Read once, so every field in this pass comes from the same presenter even if
        // setViewModel runs meanwhile.
        PasswordRetrievalPresenter viewModel = this.mViewModel;

        // 0xff is the union of all eight bits, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 joins the field's own bit 0x1 with 0x40 (new presenter) and 0x80 (full
            // invalidate); the five blocks below follow the same pattern with bits 0x2 to 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no presenter, formType stays null and formTypeGet stays false, so
                    // setToolbarEnabled receives false.
                    if (viewModel != null) {
                        // read viewModel.formTypeObservable
                        formType = viewModel.formTypeObservable;
                    }
                    // Points slot 0 at the current field so its later changes arrive in
                    // onFieldChange as localFieldId 0; passing null drops the listener from any
                    // earlier field.
                    updateRegistration(0, formType);


                    if (formType != null) {
                        formTypeGet = formType.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rePassLocked
                        rePassLocked = viewModel.rePassLocked;
                    }
                    updateRegistration(1, rePassLocked);


                    if (rePassLocked != null) {
                        rePassLockedGet = rePassLocked.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        newPassword = viewModel.newPassword;
                    }
                    updateRegistration(2, newPassword);


                    if (newPassword != null) {
                        newPasswordGet = newPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassLocked
                        newPassLocked = viewModel.newPassLocked;
                    }
                    updateRegistration(3, newPassLocked);


                    if (newPassLocked != null) {
                        newPassLockedGet = newPassLocked.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    updateRegistration(4, title);


                    if (title != null) {
                        titleGet = title.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rePassword
                        rePassword = viewModel.rePassword;
                    }
                    updateRegistration(5, rePassword);


                    if (rePassword != null) {
                        rePasswordGet = rePassword.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when that value was just re-read.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, newPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewUtils.setInputLocked(this.passwordInput, newPassLockedGet);
        }
        // Only a full invalidate attaches the watchers and click listeners, so they are set once
        // rather than on every presenter change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, confirmListener);
            this.submitButton.setOnClickListener(this.confirmClickListener);
            ViewUtils.setOnBackClickListener(toolbar, this.backClickListener);

        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null rePassword field or a missing presenter leaves rePasswordGet null, and that
            // null is passed to confirmInput as its text.
            TextViewBindingAdapter.setText(this.confirmInput, rePasswordGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setInputLocked(this.confirmInput, rePassLockedGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewUtils.setToolbarEnabled(toolbar, formTypeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewUtils.setToolbarTitle(toolbar, titleGet);
        }
    }
    // Listener Stub Implementations
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener confirmClickListener;
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        PasswordRetrievalPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no presenter the click does nothing, and any sourceId other than 1 or 2 is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the presenter can only be set through setViewModel;
        // false tells the caller the id is unknown.
        return false;
    }
}
