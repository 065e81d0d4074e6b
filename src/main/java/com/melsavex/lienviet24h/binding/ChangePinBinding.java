/*
 * Binds a ChangePinPresenter to an OtpInput and a CommonToolbar. Four presenter observables set
 * the toolbar title, the input text and the input label, while the input's action callback and the
 * toolbar's back button call back into the presenter. Every change meets in mDirtyFlags:
 * setViewModel, invalidateAll and the onChange handlers (reached through onFieldChange for
 * observables registered in executeBindings) OR in a bit and lead to a rebind. executeBindings
 * takes and clears the flags under the lock and updates only the views whose bits are set. The
 * constructor must create its listeners before calling invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.changepin.ChangePinPresenter;
import com.melsavex.lienviet24h.listener.ItemActionListener;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.melsavex.lienviet24h.widgets.ActionCallback;

public class ChangePinBinding extends OtpInputBinding implements ItemActionListener.ItemCallback, PositionClickListener.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings fills its three slots from tagged
     * views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    /**
     * Created during field initialization, before the constructor body runs, and attached as the
     * OtpInput's text-changed listener on the 0x20 pass.
     */
    private androidx.databinding.InverseBindingListener inputListener = new ChangePinOtpListener(this);
    /**
     * All bits start set until the constructor's invalidateAll() call replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener backClickListener;
    private final ActionCallback otpListener;

    public ChangePinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange case 0. Only fieldId 0 sets the title bit 0x1 and returns
     * true, which makes the base class schedule a rebind; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, which every observable block masks, so the new presenter's fields are all read
     * and re-registered on the next pass, replacing the previous presenter's registrations.
     * notifyPropertyChanged(6) then notifies listeners of property id 6.
     */
    @Override
    public void setViewModel(ChangePinPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a bit set by another thread
            // during this pass starts a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean viewModelLoadingGet = false;
        String viewModelPinGet = null;
        String viewModelOldPinGet = null;
        String stringValueOfViewModelConfirmedGe = null;
        // Read once into a local, so the whole pass works on one presenter even if setViewModel
        // runs meanwhile.
        ChangePinPresenter viewModel = this.viewModel;

        // Bit map: 0x1 title, 0x2 pinInput, 0x4 isConfirmStep, 0x8 isFirstStep, 0x10 new
        // presenter, 0x20 invalidateAll, so 0x3f means any of them. Each block masks its own bit
        // together with 0x30, so a new presenter or a full invalidate re-reads every observable.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Reads the presenter's title field into viewModelPin; its value becomes the toolbar
            // title at the end of the pass.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<String> viewModelPin = null;
                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.title;
                }
                // Registering under local id 0 routes later changes to onFieldChange case 0 (bit
                // 0x1). When there is no presenter, null is registered, which drops any earlier
                // registration, and the title stays null.
                updateRegistration(0, viewModelPin);

                if (viewModelPin != null) {
                    // read viewModel.pin.get()
                    viewModelPinGet = viewModelPin.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<String> viewModelOldPin = null;
                if (viewModel != null) {
                    // read viewModel.oldPin
                    viewModelOldPin = viewModel.pinInput;
                }
                // pinInput is registered under id 1 (bit 0x2); its text is later pushed into the
                // OtpInput.
                updateRegistration(1, viewModelOldPin);

                if (viewModelOldPin != null) {
                    // read viewModel.oldPin.get()
                    viewModelOldPinGet = viewModelOldPin.get();
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                androidx.databinding.ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isFirstStep;
                }
                // isFirstStep is registered under id 3 (bit 0x8) and decides which label branch
                // runs.
                updateRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                // Turns isFirstStep into a branch bit: true sets 0x200 and false sets 0x100, and
                // only 0x100 leads to reading isConfirmStep below. With no presenter, isFirstStep
                // reads false, so 0x100 is set.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x100;
                    }
                }
            }
        }

        // isConfirmStep is read and registered under id 2 (bit 0x4) only on passes where
        // isFirstStep is false. It picks the label: true gives soft_otp_change_pin_confirm_new,
        // and false gives soft_otp_change_pin_new.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.ObservableBoolean viewModelConfirmed = null;
            boolean viewModelConfirmedGet = false;
            if (viewModel != null) {
                // read viewModel.confirmed
                viewModelConfirmed = viewModel.isConfirmStep;
            }
            updateRegistration(2, viewModelConfirmed);

            if (viewModelConfirmed != null) {
                // read viewModel.confirmed.get()
                viewModelConfirmedGet = viewModelConfirmed.get();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (viewModelConfirmedGet) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }

            if (viewModelConfirmedGet) {
                stringValueOfViewModelConfirmedGe = this.otpInput.getResources().getString(R.string.soft_otp_change_pin_confirm_new);
            } else {
                stringValueOfViewModelConfirmedGe = this.otpInput.getResources().getString(R.string.soft_otp_change_pin_new);
            }
        } else {
            stringValueOfViewModelConfirmedGe = null;
        }
        // Final label choice: isFirstStep true overrides the label with soft_otp_change_pin_old.
        // Without any 0x3c bit the label is null, and setLabel below is skipped too. Example:
        // isFirstStep false with isConfirmStep true yields the confirm-new string.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (viewModelLoadingGet) {
                stringValueOfViewModelConfirmedGe = this.otpInput.getResources().getString(R.string.soft_otp_change_pin_old);
            }
        } else {
            stringValueOfViewModelConfirmedGe = null;
        }
        // On a pass that carries only 0x1 or 0x4, this is skipped, so the text already typed into
        // the input is left as it is.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewUtils.setInputText(this.otpInput, viewModelOldPinGet);
        }
        // Only invalidateAll() sets 0x20, so the input callbacks and back listener are attached only on passes
        // it starts.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.setTextAttrChanged(this.otpInput, this.inputListener);
            ViewUtils.setActionCallback(this.otpInput, this.otpListener);

            ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
        }
        // The label is applied only when one of its inputs (0x4, 0x8) or a full rebind (0x10,
        // 0x20) is flagged.
        if ((dirtyFlags & 0x3cL) != 0) {
            ViewUtils.setLabel(this.otpInput, stringValueOfViewModelConfirmedGe);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelPinGet);
        }
    }

    /**
     * Any bit left in mDirtyFlags counts as pending, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags rather than ORing into them, dropping per-observable bits. 0x20 alone
     * still runs every block in executeBindings, because each mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20;
        }
        this.requestRebind();
    }

    private ChangePinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match registration ids 0–3. mapBindings' three slots are 0 the root
        // RelativeLayout, 1 the toolbar and 2 the OtpInput.
        super(bindingComponent, root, 4
                , (OtpInput) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpInput.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Both listeners are assigned before invalidateAll(), because the 0x20 pass in executeBindings() attaches them.
        this.otpListener = new ItemActionListener(this, 2);
        this.backClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Case 3: isFirstStep marks 0x8, which re-selects the label on the next pass.
     */
    private boolean onChangeIsFirstStep(androidx.databinding.ObservableBoolean isFirstStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so these cases must
     * stay in step with those ids: 0 title, 1 pinInput, 2 isConfirmStep, 3 isFirstStep. Any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 1:
                return onChangePinInput((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 2:
                return onChangeIsConfirmStep((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 3:
                return onChangeIsFirstStep((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    /**
     * Case 1: pinInput marks 0x2, which only re-pushes the input text.
     */
    private boolean onChangePinInput(androidx.databinding.ObservableField<String> pinInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 2: isConfirmStep marks 0x4, which reaches the label only while isFirstStep is false.
     */
    private boolean onChangeIsConfirmStep(androidx.databinding.ObservableBoolean isConfirmStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from otpListener (ItemActionListener id 2), which executeBindings sets as the
     * OtpInput's action callback. The position is not used, and with no presenter nothing happens.
     */
    @Override
    public final void onPositionSelected(int position) {

        ChangePinPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPinComplete();
        }
    }

    /**
     * Reached from backClickListener on the toolbar's back button. It calls onBack, or does
     * nothing when no presenter is set.
     */
    @Override
    public final void onItemClick(int position, View view) {

        ChangePinPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBack();
        }
    }

    /**
     * Returns false for every variable id, so the presenter can be supplied only through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
