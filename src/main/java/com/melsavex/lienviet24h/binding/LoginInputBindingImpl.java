/*
 * Binds the login input layout to a LoginViewModel. Eleven observable fields of the view model are
 * each registered under a local id from 0 to 10, and they drive the text, images, visibility and
 * toolbar title of the mapped views. A change to any field sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those flags under the lock and refreshes
 * only the views whose masks contain a set bit. Four position-tagged click listeners and three
 * inverse text listeners carry user actions back, with clicks ending in onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.login.input.LoginViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;

/**
 * Implements the click callback so that every PositionClickListener built in the constructor
 * reports back here with its fixed position.
 */
public class LoginInputBindingImpl extends LoginInputBinding
        implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id of a view that has no binding expression to its slot in the array filled by
     * mapBindings. The constructor reads slots 21 to 26 back and hands these views to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.iv_account, 22);
        sViewsWithIds.put(R.id.iv_password, 23);
        sViewsWithIds.put(R.id.btnShowPassword, 24);
        sViewsWithIds.put(R.id.btnLogin, 25);
        sViewsWithIds.put(R.id.loginByFingerText, 26);
    }
    /**
     * Created once per binding and handed this binding so they can reach its views and view model.
     * The full-rebind pass of executeBindings attaches them as text watchers to editOne, editTwo
     * and editThree.
     */
    private InverseBindingListener usernameInverseListener = new LoginInputInverseBindingListener(this);
    private InverseBindingListener passwordInverseListener = new LoginCaptchaTextListener(this);
    private InverseBindingListener phoneInverseListener = new LoginPasswordInverseListener(this);
    // one bit per observable field of the view model; 0x800 marks the view model itself, 0x1000 a full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Views from the bindings array that the superclass does not expose; executeBindings sets
     * their visibility, text or listeners.
     */
    @NonNull
    private final RelativeLayout captchaLayout;
    @NonNull
    private final TextView titleText3;
    @NonNull
    private final View divider3;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout socialLayout;

    @NonNull
    private final LinearLayout anotherAccountLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final FrameLayout passwordContainer;
    @NonNull
    private final TextView registerText;
    @NonNull
    private final RelativeLayout footerLayout;


    /**
     * One listener per clickable view, each carrying a position from 1 to 4 that onItemClick
     * switches on. They are built once here and attached only in the full-rebind pass.
     */
    private final View.OnClickListener forgetPassClickListener;
    private final View.OnClickListener switchAccountClickListener;
    private final View.OnClickListener otherLoginClickListener;
    private final View.OnClickListener fingerprintClickListener;


    /**
     * mapBindings walks root and fills a 27-slot array with the tagged views and the ids listed in
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public LoginInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    private LoginInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 local field slots, one for each observable that executeBindings registers
        // under ids 0 to 10, plus the views the superclass exposes, each taken from its fixed
        // slot.
        super(bindingComponent, root, 11, (android.widget.TextView) bindings[25],
                (android.widget.ImageView) bindings[24], (android.widget.EditText) bindings[9],
                (android.widget.EditText) bindings[12], (android.widget.EditText) bindings[10],
                (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[20],
                (android.widget.TextView) bindings[26], (android.widget.ScrollView) bindings[21],
                (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1], (android.widget.TextView) bindings[5],
                (android.view.View) bindings[17]);
        // Clears the binding tags left on the layout's views now that each view is held in a
        // field.
        this.editOne.setTag(null);
        this.editTwo.setTag(null);
        this.editThree.setTag(null);
        this.imageTwo.setTag(null);
        this.imageFour.setTag(null);
        // Slot 0 is the root layout itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captchaLayout = (RelativeLayout) bindings[11];
        this.captchaLayout.setTag(null);
        this.titleText3 = (TextView) bindings[14];
        this.titleText3.setTag(null);
        this.divider3 = (View) bindings[15];
        this.divider3.setTag(null);
        this.hintText = (TextView) bindings[16];
        this.hintText.setTag(null);
        this.frameLayout = (FrameLayout) bindings [18];
        this.frameLayout.setTag(null);
        this.socialLayout = (LinearLayout) bindings[19];
        this.socialLayout.setTag(null);
        this.anotherAccountLayout = (LinearLayout) bindings[2];
        this.anotherAccountLayout.setTag(null);
        this.logoImage = (ImageView) bindings[3];
        this.logoImage.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.passwordContainer = (FrameLayout) bindings[6];
        this.passwordContainer.setTag(null);
        this.registerText = (TextView) bindings[7];
        this.registerText.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.actionText.setTag(null);
        this.viewLine.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);

        // Positions are fixed here: 1 goes to the toolbar's right button, 2 to titleText3, 3 to
        // hintText and 4 to imageFour.
        this.forgetPassClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        this.switchAccountClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        this.otherLoginClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        this.fingerprintClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 4);
        // Marks everything dirty and schedules the first executeBindings, which attaches the
        // listeners and copies in any view-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. 0x1000 alone already satisfies every
        // mask checked in executeBindings, because each mask includes it.
        synchronized(this) {
            this.mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means
        // executeBindings still has work. The read is locked like every write to the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Sets 0x800, which every field mask includes. The next pass therefore re-registers all
        // eleven observables from the new model, or unregisters them when it is null, and re-reads
        // their values.
        this.mInputViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step. A field that changes while the views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. If it is null, every observable below is null too: texts
        // become null, booleans read false, and views are shown or hidden by those false values.
        LoginViewModel inputViewModel = this.mInputViewModel;
        String inputViewModelPhoneGet;
        String inputViewModelAvatarGet;
        String inputViewModelUsernameGet;
        int anotherAccountLayoutVisibility;
        int registerViewsVisibility;
        String anotherAccountText;
        int fingerprintVisibility;
        int captchaVisibility;
        String inputViewModelPasswordGet;
        int otherLoginVisibility;
        String inputViewModelCaptchaImageGet;
        String inputViewModelTitleGet;
        String inputViewModelCustomerNameGet;

        // 0x1fff covers the eleven field bits plus 0x800 and 0x1000. When none is set, the else
        // branch only fills defaults, and none of the apply blocks below runs, since their masks
        // lie inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is the field's own bit plus 0x800 and 0x1000. Example: only the password
            // field fires and sets 0x1. Since 0x1 & 0x1801 is non-zero, this block re-reads the
            // field and editThree is updated. Every other block lacks 0x1 in its mask and is
            // skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> inputViewModelPhone = inputViewModel != null ? inputViewModel.password : null;
                // updateRegistration keeps local id 0 listening to this exact object. It moves the
                // listener when the view model hands out a different instance and drops it when
                // null is passed.
                updateRegistration(0, inputViewModelPhone);
                inputViewModelPhoneGet = inputViewModelPhone != null ? inputViewModelPhone.get() : null;
            } else {
                inputViewModelPhoneGet = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> inputViewModelAvatar = inputViewModel != null ? inputViewModel.profileImagePath : null;
                updateRegistration(1, inputViewModelAvatar);
                inputViewModelAvatarGet = inputViewModelAvatar != null ? inputViewModelAvatar.get() : null;
            } else {
                inputViewModelAvatarGet = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> inputViewModelUsername = inputViewModel != null ? inputViewModel.username : null;
                updateRegistration(2, inputViewModelUsername);
                inputViewModelUsernameGet = inputViewModelUsername != null ? inputViewModelUsername.get() : null;
            } else {
                inputViewModelUsernameGet = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> inputViewModelCustomerName = inputViewModel != null ? inputViewModel.customerName : null;
                updateRegistration(3, inputViewModelCustomerName);
                inputViewModelCustomerNameGet = inputViewModelCustomerName != null ? inputViewModelCustomerName.get() : null;
            } else {
                inputViewModelCustomerNameGet = null;
            }
            // One boolean drives two complementary groups. True shows anotherAccountLayout, hides
            // passwordContainer, registerText and footerLayout, and picks login_another_account.
            // False does the opposite and picks login_register_title.
            long anotherAccountDirty = dirtyFlags & 0x1810L;
            if (anotherAccountDirty != 0) {
                ObservableBoolean inputViewModelShowAnotherAccount = inputViewModel != null ? inputViewModel.rememberAccount : null;
                updateRegistration(4, inputViewModelShowAnotherAccount);
                boolean showAnotherAccount = inputViewModelShowAnotherAccount != null ? inputViewModelShowAnotherAccount.get() : false;
                if (anotherAccountDirty != 0) {
                    if (showAnotherAccount) {
                        dirtyFlags |= 0x4000L | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x80000L | 0x200000L;
                    }
                }
                anotherAccountLayoutVisibility = showAnotherAccount ? View.VISIBLE : View.GONE;
                registerViewsVisibility = showAnotherAccount ? View.GONE : View.VISIBLE;
                // The string is resolved through the resources of titleText3, the same view that
                // receives it.
                anotherAccountText = titleText3.getResources().getString(showAnotherAccount
                        ? R.string.login_another_account : R.string.login_register_title);
            } else {
                registerViewsVisibility = 0;
                anotherAccountLayoutVisibility = 0;
                anotherAccountText = null;
            }
            // When fingerprintEnabled is false or missing, frameLayout, socialLayout and viewLine
            // are hidden with GONE; true shows all three.
            long fingerprintDirty = dirtyFlags & 0x1820L;
            if (fingerprintDirty != 0) {
                ObservableBoolean inputViewModelFingerprintEnabled = inputViewModel != null ? inputViewModel.fingerprintEnabled : null;
                updateRegistration(5, inputViewModelFingerprintEnabled);
                boolean fingerprintEnabled = inputViewModelFingerprintEnabled != null ? inputViewModelFingerprintEnabled.get() : false;
                if (fingerprintDirty != 0) {
                    dirtyFlags |= fingerprintEnabled ? 0x10000L : 0x8000L;
                }
                fingerprintVisibility = !fingerprintEnabled ? View.GONE : View.VISIBLE;
            } else {
                fingerprintVisibility = 0;
            }
            // captchaRequired decides only captchaLayout's visibility. The captcha text and the
            // pin image have their own bits, 0x200 and 0x80.
            long captchaDirty = dirtyFlags & 0x1840L;
            if (captchaDirty != 0) {
                ObservableBoolean inputViewModelCaptchaRequired = inputViewModel != null ? inputViewModel.captchaRequired : null;
                updateRegistration(6, inputViewModelCaptchaRequired);
                boolean captchaRequired = inputViewModelCaptchaRequired != null ? inputViewModelCaptchaRequired.get() : false;
                if (captchaDirty != 0) {
                    dirtyFlags |= captchaRequired ? 0x1000000L : 0x800000L;
                }
                captchaVisibility = !captchaRequired ? View.GONE : View.VISIBLE;
            } else {
                captchaVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // The pin field's value goes to imageTwo as an image source through
                // ViewUtils.loadImage, not into an edit field.
                ObservableField<String> inputViewModelCaptchaImage = inputViewModel != null ? inputViewModel.pin : null;
                updateRegistration(7, inputViewModelCaptchaImage);
                inputViewModelCaptchaImageGet = inputViewModelCaptchaImage != null ? inputViewModelCaptchaImage.get() : null;
            } else {
                inputViewModelCaptchaImageGet = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> inputViewModelTitle = inputViewModel != null ? inputViewModel.title : null;
                updateRegistration(8, inputViewModelTitle);
                inputViewModelTitleGet = inputViewModelTitle != null ? inputViewModelTitle.get() : null;
            } else {
                inputViewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // Local id 9 is the view model's captcha field, and its text is shown in editTwo.
                ObservableField<String> inputViewModelPassword = inputViewModel != null ? inputViewModel.captcha : null;
                updateRegistration(9, inputViewModelPassword);
                inputViewModelPasswordGet = inputViewModelPassword != null ? inputViewModelPassword.get() : null;
            } else {
                inputViewModelPasswordGet = null;
            }
            long otherLoginDirty = dirtyFlags & 0x1c00L;
            if (otherLoginDirty != 0) {
                // fingerprintAvailable drives divider3 and hintText. hintText is also the view
                // whose click reaches position 3.
                ObservableBoolean inputViewModelOtherLoginVisible = inputViewModel != null ? inputViewModel.fingerprintAvailable : null;
                updateRegistration(10, inputViewModelOtherLoginVisible);
                boolean otherLoginVisible = inputViewModelOtherLoginVisible != null ? inputViewModelOtherLoginVisible.get() : false;
                if (otherLoginDirty != 0) {
                    dirtyFlags |= otherLoginVisible ? 0x40000L : 0x20000L;
                }
                otherLoginVisibility = otherLoginVisible ? View.VISIBLE : View.GONE;
            } else {
                otherLoginVisibility = 0;
            }
        } else {
            // Nothing relevant is dirty. These defaults only satisfy definite assignment, because
            // no apply block below passes its mask check.
            inputViewModelCaptchaImageGet = null;
            inputViewModelPasswordGet = null;
            otherLoginVisibility = 0;
            inputViewModelPhoneGet = null;
            inputViewModelAvatarGet = null;
            inputViewModelCustomerNameGet = null;
            registerViewsVisibility = 0;
            anotherAccountLayoutVisibility = 0;
            inputViewModelUsernameGet = null;
            fingerprintVisibility = 0;
            captchaVisibility = 0;
            anotherAccountText = null;
            inputViewModelTitleGet = null;
        }

        // The username goes into both editOne and actionText. TextViewBindingAdapter.setText
        // leaves a view untouched when its text already matches, which keeps the inverse listener
        // on editOne from feeding its own edit back in a loop.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.editOne, inputViewModelUsernameGet);
            TextViewBindingAdapter.setText(this.actionText, inputViewModelUsernameGet);
        }
        // Only 0x1000, set by invalidateAll, attaches the watchers and click listeners, so a
        // view-model swap keeps the same listeners. The click path reads mInputViewModel at click
        // time anyway.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only the after-change slot is used: after each edit, the inverse listener is called
            // to write the text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.editOne, null, null, null, usernameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.editTwo, null, null, null, passwordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.editThree, null, null, null, phoneInverseListener);
            this.imageFour.setOnClickListener(fingerprintClickListener);
            this.titleText3.setOnClickListener(switchAccountClickListener);
            this.hintText.setOnClickListener(otherLoginClickListener);
            // The toolbar's right-end button gets the position-1 listener through ViewUtils
            // rather than setOnClickListener.
            ViewUtils.setOnRightClickListener(this.toolbar, forgetPassClickListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.editTwo, inputViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.editThree, inputViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewUtils.loadImage(this.imageTwo, inputViewModelCaptchaImageGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.captchaLayout.setVisibility(captchaVisibility);
        }
        // The text of titleText3, the visibility of anotherAccountLayout and the visibility of the
        // three register views all change together, driven by rememberAccount, a new view model or
        // a full rebind.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.titleText3, anotherAccountText);
            this.anotherAccountLayout.setVisibility(anotherAccountLayoutVisibility);
            this.passwordContainer.setVisibility(registerViewsVisibility);
            this.registerText.setVisibility(registerViewsVisibility);
            this.footerLayout.setVisibility(registerViewsVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.divider3.setVisibility(otherLoginVisibility);
            this.hintText.setVisibility(otherLoginVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.frameLayout.setVisibility(fingerprintVisibility);
            this.socialLayout.setVisibility(fingerprintVisibility);
            this.viewLine.setVisibility(fingerprintVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewUtils.loadImage(this.logoImage, inputViewModelAvatarGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, inputViewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The title goes to the toolbar through ViewUtils rather than through a setter on a
            // text view.
            ViewUtils.setToolbarTitle(this.toolbar, inputViewModelTitleGet);
        }
    }

    /**
     * Positions come from the listeners built in the constructor: 1 from the toolbar's right button, 2 from
     * titleText3, 3 from hintText and 4 from imageFour. A click with no view model set is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // Read at click time, so a view model set after the listeners were attached still receives
        // the click. Positions outside 1 to 4 fall through the switch with no effect.
        LoginViewModel inputViewModel = this.mInputViewModel;
        switch(position) {
            case 1:
                boolean inputViewModelJavaLangObjectNull = inputViewModel != null;
                if (inputViewModelJavaLangObjectNull) {
                    inputViewModel.onForgetPassClick();
                }
                break;
            case 2:
                boolean inputViewModelJavaLangObjectNull1 = inputViewModel != null;
                if (inputViewModelJavaLangObjectNull1) {
                    inputViewModel.onSwitchAccountClick();
                }
                break;
            case 3:
                boolean inputViewModelJavaLangObjectNull2 = inputViewModel != null;
                if (inputViewModelJavaLangObjectNull2) {
                    inputViewModel.onOtherLoginClick();
                }
                break;
            case 4:
                boolean inputViewModelJavaLangObjectNull3 = inputViewModel != null;
                if (inputViewModelJavaLangObjectNull3) {
                    inputViewModel.onFingerprintClick();
                }
                break;
        }
    }
    /**
     * Each handler for local ids 0 to 10 sets bit 1 << id, matching the id passed to
     * updateRegistration. Only fieldId 0 counts, which is the whole-value change that set() on an
     * ObservableField or ObservableBoolean sends. Any other fieldId returns false and causes no
     * rebind.
     */
    private boolean onChangePassword(ObservableField<String> inputViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileImagePath(ObservableField<String> profileImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsername(ObservableField<String> inputViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerName(ObservableField<String> inputViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the rememberAccount block, so one change here updates six views in the next
     * pass.
     */
    private boolean onChangeRememberAccount(ObservableBoolean rememberAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFingerprintEnabled(ObservableBoolean inputViewModelFingerprintEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptchaRequired(ObservableBoolean inputViewModelCaptchaRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePin(ObservableField<String> pin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> inputViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(ObservableField<String> captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 is the highest field bit; the next bit, 0x800, belongs to the view model itself.
     */
    private boolean onChangeFingerprintAvailable(ObservableBoolean fingerprintAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The framework calls this when a registered observable fires. localFieldId is the id
        // given to updateRegistration, so each cast matches the type registered under it.
        // Returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProfileImagePath((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeUsername((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCustomerName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeRememberAccount((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFingerprintEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCaptchaRequired((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePin((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeCaptcha((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFingerprintAvailable((ObservableBoolean) object, fieldId);
        }
        // An id with no registration is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }
}
