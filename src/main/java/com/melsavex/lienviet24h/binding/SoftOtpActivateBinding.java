/*
 * Binds an ActivateSoftOtpPresenter to an activation screen that shows either a registration-code
 * section (codeInput inside layout) or the OtpInput with its subtitle, depending on
 * needsRegistrationCode. Six presenter observables are registered under local ids 0–5 in
 * executeBindings. Their changes come back through onFieldChange and set bits 1–32 of mDirtyFlags,
 * while setViewModel sets 64 and invalidateAll sets 128. executeBindings snapshots and clears the
 * flags, reads only the observables whose bits are set, and updates the matching views. User input
 * flows the other way: text edits through the two inverse listeners, the toolbar back button to
 * onSubmitClicked, and both the confirm button and OTP completion to activate.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.ItemActionListener;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.melsavex.lienviet24h.widgets.ActionCallback;

public class SoftOtpActivateBinding extends OtpBinding implements PositionClickListener.ClickCallback, ItemActionListener.ItemCallback {
    
    /**
     * Both inverse listeners are created during field initialization, so they exist before the
     * constructor's invalidateAll. The 128 pass attaches this one to codeInput's text watcher and
     * the next one to the OtpInput.
     */
    private InverseBindingListener inputListener = new RegistrationCodeTextCallback(this);
    private InverseBindingListener otpInputListener = new SoftOtpActivateTextListener(this);
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 128.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final Button confirmButton;
    private final TextView subtitleText;
    private final View.OnClickListener submitClickListener;
    private final ActionCallback otpChangedListener;
    private final View.OnClickListener activateClickListener;

    public SoftOtpActivateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SoftOtpActivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields match registration ids 0–5. mapBindings fills 7 slots: 0 root, 1
        // toolbar, 2 layout, 3 codeInput, 4 confirmButton, 5 otpInput, 6 subtitleText.
        super(bindingComponent, root, 6
                , (EditText) bindings[3]
                , (LinearLayout) bindings[2]
                , (OtpInput) bindings[5]
                , (CommonToolbar) bindings[1]
        );
        this.codeInput.setTag((Object)null);
        this.layout.setTag((Object)null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag((Object)null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag((Object)null);
        this.otpInput.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.setRootTag(root);
        // listeners
        this.submitClickListener = new PositionClickListener(this, 1);
        this.otpChangedListener = new ItemActionListener(this, 3);
        this.activateClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Sets only 128, dropping pending per-observable bits. Every mask in executeBindings includes
     * 128, so the next pass re-reads all six observables and also attaches the listeners and the
     * fixed OTP label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Case numbers are the ids passed to updateRegistration: 0 pinInput, 1 submitEnabled, 2 title,
     * 3 needsRegistrationCode, 4 registrationCode, 5 registrationCodeText. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelInput((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelSubmitEnabled((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelNeedsRegistrationCode((ObservableBoolean)object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelRegistrationCode((ObservableField)object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelRegistrationCodeText((ObservableField)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each handler accepts only fieldId 0: it sets one bit (1, 2, 4, 8, 16, 32 in case order) and
     * returns true so a rebind is scheduled. Any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelInput(ObservableField<String> viewModelInput, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 drives the visibility swap between the registration-code layout and the OTP views.
     */
    private boolean onChangeViewModelNeedsRegistrationCode(ObservableBoolean viewModelNeedsRegistrationCode, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRegistrationCode(ObservableField<String> viewModelRegistrationCode, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 32 re-sets subtitleText's text from registrationCodeText.
     */
    private boolean onChangeViewModelRegistrationCodeText(ObservableField<String> viewModelRegistrationCodeText, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets 64, which every observable mask (193, 194, 196, 200, 208, 224) includes, so all six
     * fields of the new presenter are read and re-registered, replacing the old presenter's
     * registrations.
     */
    @Override
    public void setViewModel(ActivateSoftOtpPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // These defaults stand when a block is skipped or the presenter is null: null text, false
        // enabled and visibility 0 (View.VISIBLE). Each value is applied only under the same mask
        // that computed it.
        String viewModelSubtitleGet1 = null;
        boolean viewModelCheckGet = false;
        int otpInputVisibility = 0;
        String viewModelInputGet = null;
        int layoutVisibility = 0;
        String viewModelHintGet = null;
        String viewModelTitleGet = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActivateSoftOtpPresenter viewModel = this.viewModel;
        // 255 means any bit is set. Each block's mask is its own bit plus 64 and 128; for example
        // 193 = 128 + 64 + 1 for pinInput, and 200 = 128 + 64 + 8 for needsRegistrationCode.
        if((dirtyFlags & 255L) != 0L) {
            if((dirtyFlags & 193L) != 0L) {
                androidx.databinding.ObservableField<String> viewModelInput = null;
                if(viewModel != null) {
                    viewModelInput = viewModel.pinInput;
                }

                // With no presenter, null is registered, which removes any earlier registration
                // under id 0, and the text stays null.
                this.updateRegistration(0, viewModelInput);
                if(viewModelInput != null) {
                    viewModelInputGet = viewModelInput.get();
                }
            }

            if((dirtyFlags & 194L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelCheck = null;
                if(viewModel != null) {
                    viewModelCheck = viewModel.submitEnabled;
                }

                this.updateRegistration(1, viewModelCheck);
                if(viewModelCheck != null) {
                    viewModelCheckGet = viewModelCheck.get();
                }
            }

            if((dirtyFlags & 196L) != 0L) {
                androidx.databinding.ObservableField<String> viewModelTitle = null;
                if(viewModel != null) {
                    viewModelTitle = viewModel.title;
                }

                this.updateRegistration(2, viewModelTitle);
                if(viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if((dirtyFlags & 200L) != 0L) {
                androidx.databinding.ObservableBoolean viewModelCode = null;
                if(viewModel != null) {
                    viewModelCode = viewModel.needsRegistrationCode;
                }

                this.updateRegistration(3, viewModelCode);
                boolean viewModelCodeGet = false;
                if(viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }

                if((dirtyFlags & 200L) != 0L) {
                    if(viewModelCodeGet) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                    }
                }

                // needsRegistrationCode true makes layout VISIBLE and hides otpInput and
                // subtitleText (GONE); false does the opposite. With no presenter the value is
                // false, so the OTP views show.
                otpInputVisibility = viewModelCodeGet?View.GONE:View.VISIBLE;
                layoutVisibility = viewModelCodeGet?View.VISIBLE:View.GONE;
            }

            if((dirtyFlags & 208L) != 0L) {
                androidx.databinding.ObservableField<String> viewModelSubtitle = null;
                if(viewModel != null) {
                    // registrationCode's text, held in viewModelSubtitleGet1, is written into
                    // codeInput below.
                    viewModelSubtitle = viewModel.registrationCode;
                }

                this.updateRegistration(4, viewModelSubtitle);
                if(viewModelSubtitle != null) {
                    viewModelSubtitleGet1 = viewModelSubtitle.get();
                }
            }

            if((dirtyFlags & 224L) != 0L) {
                androidx.databinding.ObservableField<String> viewModelHint = null;
                if(viewModel != null) {
                    // registrationCodeText's text, held in viewModelHintGet, becomes
                    // subtitleText's text.
                    viewModelHint = viewModel.registrationCodeText;
                }

                this.updateRegistration(5, viewModelHint);
                if(viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
        }

        if((dirtyFlags & 208L) != 0L) {
            // TextViewBindingAdapter.setText leaves codeInput untouched when the content is
            // unchanged, so text that came back through the inverse listener is not rewritten.
            TextViewBindingAdapter.setText(this.codeInput, viewModelSubtitleGet1);
        }

        // Only passes started by invalidateAll carry 128, so these listeners and the fixed
        // soft_otp_activate_sub_title label are attached once per invalidate, not on every change.
        if((dirtyFlags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.inputListener);
            this.confirmButton.setOnClickListener(this.activateClickListener);
            ViewUtils.setTextAttrChanged(this.otpInput, this.otpInputListener);
            ViewUtils.setActionCallback(this.otpInput, this.otpChangedListener);
            ViewUtils.setLabel(this.otpInput, this.otpInput.getResources().getString(R.string.soft_otp_activate_sub_title));
            ViewUtils.setOnBackClickListener(this.toolbar, this.submitClickListener);
        }

        if((dirtyFlags & 200L) != 0L) {
            // subtitleText and otpInput share one visibility value, always the opposite of
            // layout's.
            this.layout.setVisibility(layoutVisibility);
            this.subtitleText.setVisibility(otpInputVisibility);
            this.otpInput.setVisibility(otpInputVisibility);
        }

        if((dirtyFlags & 194L) != 0L) {
            // The button's enabled state follows submitEnabled, and it is disabled when there is
            // no presenter.
            this.confirmButton.setEnabled(viewModelCheckGet);
        }

        if((dirtyFlags & 224L) != 0L) {
            ViewUtils.setText(this.subtitleText, viewModelHintGet);
        }

        if((dirtyFlags & 193L) != 0L) {
            // Pushes pinInput's text into the OTP input only when bit 1, 64 or 128 is set.
            ViewUtils.setInputText(this.otpInput, viewModelInputGet);
        }

        if((dirtyFlags & 196L) != 0L) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }

    }

    @Override
    public final void onItemClick(int pos, View v) {
        boolean viewModelNonNull;
        // Position 1 (toolbar back) calls onSubmitClicked() and position 2 (confirm button) calls activate().
        // With no presenter a click does nothing.
        switch(pos) {
            case 1:
                ActivateSoftOtpPresenter viewModel1 = this.viewModel;
                boolean viewModelNonNull2 = false;
                if(viewModel1 != null) {
                    viewModelNonNull2 = true;
                }

                if(viewModelNonNull2) {
                    viewModel1.onSubmitClicked();
                }
                break;
            case 2:
                ActivateSoftOtpPresenter viewModel2 = this.viewModel;
                viewModelNonNull = false;
                if(viewModel2 != null) {
                    viewModelNonNull = true;
                }

                if(viewModelNonNull) {
                    viewModel2.activate();
                }
            default:
        }
    }

    /**
     * Reached from otpChangedListener, the OtpInput's action callback. It calls activate, the same
     * action as the confirm button; pos is not used.
     */
    @Override
    public final void onPositionSelected(int pos) {
        ActivateSoftOtpPresenter viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if(viewModelNonNull) {
            viewModel.activate();
        }
    }

    /**
     * With no included layouts and no id-only views, mapBindings finds all seven views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Returns false for any variable id, so the presenter is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
