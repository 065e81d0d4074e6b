/*
 * Binds the AddTransList screen's views to an AddTransListPresenter through the Android data
 * binding runtime. The constructor takes the 35 mapped views out of the layout, builds nine click
 * listeners and schedules a full rebind, and setViewModel stores the presenter and marks it
 * changed. Sixteen observable presenter fields are registered under local ids 0 to 15. When one of
 * them fires, onFieldChange sets its bit in mDirtyFlags, so that executeBindings re-reads only the
 * affected values and writes only to the views that depend on them. onItemClick maps each numbered
 * click action to a presenter call.
 */
package com.melsavex.lienviet24h.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Keeps its own views as final fields, along with the dirty bit set, the click listeners and the
 * InverseBindingListeners. The toolbar, both spinners, the two images, the bottom layout and the
 * terms text are fields of SourceMoneyBinding and are filled in by the super constructor.
 */
public class AddTransListBinding extends SourceMoneyBinding implements PositionClickListener.ClickCallback {

    private final RelativeLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 31 to 34 of the bindings
     * array so that mapBindings can still find them. These are the slots passed to the super
     * constructor as the two images, the terms text and the bottom layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgGroupService, 31);
        sViewsWithIds.put(R.id.imgService, 32);
        sViewsWithIds.put(R.id.tvTerms, 33);
        sViewsWithIds.put(R.id.ll_bottom, 34);
    }

    // views
    private final TextView titleText;
    final CheckNumberEditText paymentCodeEdit;
    private final LinearLayout paymentCodeLayout;
    final CheckBox checkBoxFirst;
    private final View dividerView;
    private final LinearLayout firstOptionLayout;
    final CheckBox checkBoxSecond;
    private final LinearLayout secondOptionLayout;
    final CheckBox checkBoxThird;
    private final RelativeLayout backLayout;
    private final TextView descText;
    private final LinearLayout descLayout;
    private final Button leftButton;
    private final Button rightButton;
    private final LinearLayout bottomLayout;
    final CheckBox checkBoxFourth;
    private final TextView registerText;
    private final TextView registerLinkText;
    private final Button registerButton;
    private final TextView saveLabelText;
    private final Button saveButton;
    private final RelativeLayout helpLayout;
    private final TextView amountText;
    private final LinearLayout spinnerLayout2;
    private final TextView hintText1;
    private final TextView hintText2;
    private final TextView hintText3;
    // values
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    /**
     * Given to the payment code edit text in the full-rebind step of executeBindings as its
     * text-change callback. The four checkBoxListener fields play the same part for the four check
     * boxes through CompoundButtonBindingAdapter.setListeners.
     */
    private InverseBindingListener editTextListener = new AddTransListPaymentCodeListener(this);

    private InverseBindingListener checkBoxListener1 = new AddTransListFirstCheckListener(this);

    private InverseBindingListener checkBoxListener2 = new AddTransListSecondCheckListener(this);

    private InverseBindingListener checkBoxListener3 = new AddTransListThirdCheckListener(this);

    private InverseBindingListener checkBoxListener4 = new AddTransListFourthCheckListener(this);

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and returns a
     * 35-slot array, indexed 0 to 34, which the private constructor unpacks by slot.
     */
    public AddTransListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private AddTransListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable registrations this binding keeps. It matches the
        // local field ids 0 to 15 used by updateRegistration in executeBindings and switched on in
        // onFieldChange.
        super(bindingComponent, root, 16, (ImageView) bindings[31],
                (ImageView) bindings[32],
                (LinearLayout) bindings[34],
                (SourceMoneySpinner) bindings[20],
                (CustomSpinner) bindings[10],
                (GuideToolbar) bindings[1],
                (TextView) bindings[33]);

        // Layout tags served only to locate views during mapBindings, so each tag is cleared once
        // its view is looked up. The same is done below for every bound view, including those held
        // by the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);

        this.paymentCodeEdit = (CheckNumberEditText) bindings[12];
        this.paymentCodeEdit.setTag(null);

        this.paymentCodeLayout = (LinearLayout) bindings[13];
        this.paymentCodeLayout.setTag(null);

        this.checkBoxFirst = (CheckBox) bindings[14];
        this.checkBoxFirst.setTag(null);

        this.dividerView = (View) bindings[15];
        this.dividerView.setTag(null);

        this.firstOptionLayout = (LinearLayout) bindings[16];
        this.firstOptionLayout.setTag(null);

        this.checkBoxSecond = (CheckBox) bindings[17];
        this.checkBoxSecond.setTag(null);

        this.secondOptionLayout = (LinearLayout) bindings[18];
        this.secondOptionLayout.setTag(null);

        this.checkBoxThird = (CheckBox) bindings[19];
        this.checkBoxThird.setTag(null);

        this.backLayout = (RelativeLayout) bindings[2];
        this.backLayout.setTag(null);

        this.descText = (TextView) bindings[21];
        this.descText.setTag(null);

        this.descLayout = (LinearLayout) bindings[22];
        this.descLayout.setTag(null);

        this.leftButton = (Button) bindings[23];
        this.leftButton.setTag(null);

        this.rightButton = (Button) bindings[24];
        this.rightButton.setTag(null);

        this.bottomLayout = (LinearLayout) bindings[25];
        this.bottomLayout.setTag(null);

        this.checkBoxFourth = (CheckBox) bindings[26];
        this.checkBoxFourth.setTag(null);

        this.registerText = (TextView) bindings[27];
        this.registerText.setTag(null);

        this.registerLinkText = (TextView) bindings[28];
        this.registerLinkText.setTag(null);

        this.registerButton = (Button) bindings[29];
        this.registerButton.setTag(null);

        this.saveLabelText = (TextView) bindings[3];
        this.saveLabelText.setTag(null);

        this.saveButton = (Button) bindings[30];
        this.saveButton.setTag(null);

        this.helpLayout = (RelativeLayout) bindings[4];
        this.helpLayout.setTag(null);

        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);

        this.spinnerLayout2 = (LinearLayout) bindings[6];
        this.spinnerLayout2.setTag(null);

        this.hintText1 = (TextView) bindings[7];
        this.hintText1.setTag(null);

        this.hintText2 = (TextView) bindings[8];
        this.hintText2.setTag(null);

        this.hintText3 = (TextView) bindings[9];
        this.hintText3.setTag(null);

        // The source spinner, currency spinner and toolbar were assigned by the super constructor
        // from slots 20, 10 and 1, and their tags are cleared here like the rest.
        this.sourceSpinner.setTag(null);
        this.currencySpinner.setTag(null);

        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);

        // The number given to each listener is a case in onItemClick: 1 toolbar back, 2 toolbar
        // right action, 3 backLayout, 4 helpLayout, 5 leftButton, 6 rightButton, 7
        // registerLinkText, 8 registerButton, 9 saveButton. They are attached to those views only
        // in the full-rebind step of executeBindings.
        this.clickListener1 = new PositionClickListener(this, 2);
        this.clickListener2 = new PositionClickListener(this, 6);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener4 = new PositionClickListener(this, 7);
        this.clickListener5 = new PositionClickListener(this, 4);
        this.clickListener6 = new PositionClickListener(this, 8);
        this.clickListener7 = new PositionClickListener(this, 1);
        this.clickListener8 = new PositionClickListener(this, 9);
        this.clickListener9 = new PositionClickListener(this, 5);

        // Must come after the listeners exist. It sets the full-rebind bit, and that bit makes the
        // first executeBindings configure the edit text and attach every listener created above.
        invalidateAll();
    }

    /**
     * True from construction until executeBindings clears the flags. mDirtyFlags starts at -1, and
     * invalidateAll in the constructor replaces that with the full-rebind bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bits 0x1 to 0x8000 of mDirtyFlags stand for the sixteen observed presenter fields in local
     * id order, 0x10000 for a new presenter and 0x20000 for a full rebind. This assignment
     * overwrites any pending bits, but nothing is lost: every mask in executeBindings includes
     * 0x20000, so a full rebind re-reads every field and also runs the setup guarded by 0x20000
     * alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Called by the data binding runtime when a registered observable fires. localFieldId is the
     * index given to updateRegistration, so these cases must stay in step with the registrations
     * in executeBindings. Returning true asks the runtime to schedule a rebind; an unknown id
     * returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:return onChangeServiceSpinnerItems((ObservableField) object, fieldId);
            case 1:return onChangeProductCode((ObservableField) object, fieldId);
            case 2:return onChangeIsRdMode((ObservableBoolean) object, fieldId);
            case 3:return onChangeInputValueText((ObservableField) object, fieldId);
            case 4:return onChangeTermsAccepted((ObservableBoolean) object, fieldId);
            case 5:return onChangeProductName((ObservableField) object, fieldId);
            case 6:return onChangeIsSoMode((ObservableBoolean) object, fieldId);
            case 7:return onChangeAutoPayFlag((ObservableBoolean) object, fieldId);
            case 8:return onChangeCardAdapter((ObservableField) object, fieldId);
            case 9:return onChangeGroupServiceNameText((ObservableField) object, fieldId);
            case 10:return onChangeIsNewRecord((ObservableBoolean) object, fieldId);
            case 11:return onChangeAutoPayEnabled((ObservableBoolean) object, fieldId);
            case 12:return onChangeTitleText((ObservableField) object, fieldId);
            case 13:return onChangeStandingOrderEnabled((ObservableBoolean) object, fieldId);
            case 14:return onChangeIsCoMode((ObservableBoolean) object, fieldId);
            case 15:return onChangeSourceText((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * This is the only way to set the presenter, because setVariable accepts nothing. The 0x10000
     * bit is part of every value mask, so the next pass re-reads and re-registers every field of
     * the new presenter.
     */
    @Override
    public void setViewModel(@Nullable AddTransListPresenter presenter) {
        this.mViewModel = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Like every onChange handler below, this reacts only to fieldId 0, the id that
     * ObservableField and ObservableBoolean send when their whole value is set. Any other id
     * returns false and leaves the flags alone. A match sets this field's bit, here 0x1 for local
     * id 0.
     */
    private boolean onChangeServiceSpinnerItems(ObservableField<SourceMoneyAdapter> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeProductCode(ObservableField<String> code, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeIsRdMode(ObservableBoolean mode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 (local id 3) leads only to the payment code field's text being rewritten from
     * inputValueText.
     */
    private boolean onChangeInputValueText(ObservableField<String> input, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeTermsAccepted(ObservableBoolean terms, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeProductName(ObservableField<String> product, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 (local id 6) falls inside both 0x30040 and 0x34040. Besides the second check box,
     * it therefore also recomputes the bottom section's visibility.
     */
    private boolean onChangeIsSoMode(ObservableBoolean mode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeAutoPayFlag(ObservableBoolean flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 (local id 8) affects only the currency spinner's adapter.
     */
    private boolean onChangeCardAdapter(ObservableField<ArrayAdapter<CardAccount>> adapter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeGroupServiceNameText(ObservableField<String> name, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeIsNewRecord(ObservableBoolean newRecord, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeAutoPayEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeTitleText(ObservableField<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeStandingOrderEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Bit 0x4000 lies inside both 0x34000 and 0x34040. A change here refreshes the third check box
     * and the description, and it also re-reads isSoMode for the bottom section.
     */
    private boolean onChangeIsCoMode(ObservableBoolean mode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Bit 0x8000 (local id 15) updates only the source spinner's text, through mask 0x38000.
     */
    private boolean onChangeSourceText(ObservableField<String> source, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Each block reads a presenter field only when that field's own bit, the presenter bit 0x10000
     * or the full-rebind bit 0x20000 is set. Each view write near the end is guarded by the same
     * mask, so views whose inputs did not change keep their current values.
     */
    @Override
    protected void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock. A field that changes while this method
        // runs therefore sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // bindings
        AddTransListPresenter presenter = mViewModel;
        // values
        boolean isRd;
        String inputText;
        boolean isSo;
        Drawable leftBackground;
        Drawable rightBackground;
        String sourceText;
        SourceMoneyAdapter sourceAdapter;
        int productVisibility;
        String productName;
        String toolbarTitle;
        int leftTextColor;
        ArrayAdapter cardAdapter;
        int codeVisibility;
        int currencyVisibility;
        String groupName;
        String buttonText;
        int hintVisibility;
        String title;
        int descVisibility;
        int secondHintVisibility;
        int rightTextColor;
        boolean inputEnabled;
        ObservableBoolean isCo;
        boolean hasTerms;
        boolean isCoChecked;

        // 0x3ffff covers all eighteen low bits. When none of them is set, the else branch fills
        // every local with a default and no presenter field is read.
        if ((0x3ffffL & flags) != 0L) {
            if ((flags & 0x30001L) != 0L) {
                ObservableField<SourceMoneyAdapter> items;
                if (presenter != null) {
                    items = presenter.serviceSpinnerItems;
                } else {
                    items = null;
                }
                // updateRegistration moves the listener for local id 0 onto the current
                // ObservableField, or removes it when there is no presenter. The same call, with
                // the matching id, follows every field read below.
                updateRegistration(0, items);
                if (items != null) {
                    sourceAdapter = items.get();
                } else {
                    sourceAdapter = null;
                }
            } else {
                sourceAdapter = null;
            }
            long codeFlags = flags & 0x30002L;
            if (codeFlags != 0L) {
                ObservableField<String> code;
                if (presenter != null) {
                    code = presenter.productCodeText;
                } else {
                    code = null;
                }
                updateRegistration(1, code);
                // FormatUtils.isBlankString decides the product section's visibility: true gives
                // View.GONE for spinnerLayout2 and false gives View.VISIBLE.
                boolean isEmpty = FormatUtils.isBlankString(code != null ? code.get() : null);
                if (codeFlags != 0L) {
                    flags |= isEmpty ? 536870912L : 268435456L;
                }
                if (isEmpty) {
                    productVisibility = View.GONE;
                } else {
                    productVisibility = View.VISIBLE;
                }
            } else {
                productVisibility = 0;
            }
            if ((flags & 0x30004L) != 0L) {
                ObservableBoolean mode;
                if (presenter != null) {
                    mode = presenter.isRdMode;
                } else {
                    mode = null;
                }
                updateRegistration(2, mode);
                if (mode != null) {
                    isRd = mode.get();
                } else {
                    isRd = false;
                }
            } else {
                isRd = false;
            }
            if ((flags & 0x30008L) != 0L) {
                ObservableField<String> input;
                if (presenter != null) {
                    input = presenter.inputValueText;
                } else {
                    input = null;
                }
                updateRegistration(3, input);
                if (input != null) {
                    inputText = input.get();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
            if ((flags & 0x30010L) != 0L) {
                ObservableBoolean terms;
                if (presenter != null) {
                    terms = presenter.termsAccepted;
                } else {
                    terms = null;
                }
                updateRegistration(4, terms);
                if (terms != null) {
                    hasTerms = terms.get();
                } else {
                    hasTerms = false;
                }
            } else {
                hasTerms = false;
            }
            if ((flags & 0x30020L) != 0L) {
                ObservableField<String> product;
                if (presenter != null) {
                    product = presenter.productNameText;
                } else {
                    product = null;
                }
                updateRegistration(5, product);
                if (product != null) {
                    productName = product.get();
                } else {
                    productName = null;
                }
            } else {
                productName = null;
            }
            // This read of titleText is not observed. It is re-read only on a full rebind or after
            // setViewModel, so later changes to it do not reach the toolbar until then.
            if ((flags & 0x30000L) != 0L && presenter != null) {
                toolbarTitle = presenter.titleText.get();
            } else {
                toolbarTitle = null;
            }
            // This mask joins isSoMode (0x40) with isCoMode (0x4000), so the isSo value needed for
            // the bottom section is re-read when either of them changes. When isSo is false, bit
            // 0x4000000000 is added, and that bit later makes the method read isCoMode even if
            // this pass did not.
            long soFlags = flags & 0x34040L;
            if (soFlags != 0L) {
                ObservableBoolean soMode;
                if (presenter != null) {
                    soMode = presenter.isSoMode;
                } else {
                    soMode = null;
                }
                updateRegistration(6, soMode);
                if (soMode != null) {
                    isSo = soMode.get();
                } else {
                    isSo = false;
                }
                if (soFlags != 0L) {
                    if (isSo) {
                        flags |= 0x8000000000L;
                    } else {
                        flags |= 0x4000000000L;
                    }
                }
            } else {
                isSo = false;
            }
            // autoPayFlag styles the two toggle buttons as a pair. True gives the left button the
            // blue background with white text and the right one grey with text_color_42; false
            // swaps them.
            long autoPayFlagBits = flags & 0x30080L;
            if (autoPayFlagBits != 0L) {
                ObservableBoolean autoPayFlag;
                if (presenter != null) {
                    autoPayFlag = presenter.autoPayFlag;
                } else {
                    autoPayFlag = null;
                }
                updateRegistration(7, autoPayFlag);
                boolean isAutoPay;
                if (autoPayFlag != null) {
                    isAutoPay = autoPayFlag.get();
                } else {
                    isAutoPay = false;
                }
                if (autoPayFlagBits != 0L) {
                    long withBits;
                    long extraBit;
                    if (isAutoPay) {
                        withBits = flags | 0x2000000L | 0x8000000L | 0x80000000L;
                        extraBit = 34359738368L;
                    } else {
                        withBits = flags | 0x1000000L | 0x4000000L | 0x40000000L;
                        extraBit = 17179869184L;
                    }
                    flags = withBits | extraBit;
                }
                // Worked case: leftButton's click calls setAutoPayFlag(true), so the flag reads
                // true here, the left button turns blue with white text and the right one grey.
                // Pressing rightButton reverses this, so the last pressed button is the blue one.
                if (isAutoPay) {
                    rightTextColor = ViewDataBinding.getColorFromResource(rightButton, R.color.text_color_42);
                } else {
                    rightTextColor = ViewDataBinding.getColorFromResource(rightButton, R.color.white);
                }
                Button rightTarget;
                int rightBackgroundRes;
                if (isAutoPay) {
                    rightTarget = rightButton;
                    rightBackgroundRes = R.drawable.bg_rounded_grey_button;
                } else {
                    rightTarget = rightButton;
                    rightBackgroundRes = R.drawable.bg_rounded_blue_button;
                }
                rightBackground = ViewDataBinding.getDrawableFromResource(rightTarget, rightBackgroundRes);
                if (isAutoPay) {
                    leftBackground = ViewDataBinding.getDrawableFromResource(leftButton, R.drawable.bg_rounded_blue_button);
                } else {
                    leftBackground = ViewDataBinding.getDrawableFromResource(leftButton, R.drawable.bg_rounded_grey_button);
                }
                Button leftTarget;
                int leftColorRes;
                if (isAutoPay) {
                    leftTarget = leftButton;
                    leftColorRes = R.color.white;
                } else {
                    leftTarget = leftButton;
                    leftColorRes = R.color.text_color_42;
                }
                leftTextColor = ViewDataBinding.getColorFromResource(leftTarget, leftColorRes);
            } else {
                rightTextColor = 0;
                leftTextColor = 0;
                leftBackground = null;
                rightBackground = null;
            }
            if ((flags & 0x30100L) != 0L) {
                ObservableField<ArrayAdapter<CardAccount>> adapterList;
                if (presenter != null) {
                    adapterList = presenter.cardAdapter;
                } else {
                    adapterList = null;
                }
                updateRegistration(8, adapterList);
                if (adapterList != null) {
                    cardAdapter = adapterList.get();
                } else {
                    cardAdapter = null;
                }
            } else {
                cardAdapter = null;
            }
            if ((flags & 0x30200L) != 0L) {
                ObservableField<String> groupNameField;
                if (presenter != null) {
                    groupNameField = presenter.groupServiceNameText;
                } else {
                    groupNameField = null;
                }
                updateRegistration(9, groupNameField);
                if (groupNameField != null) {
                    groupName = groupNameField.get();
                } else {
                    groupName = null;
                }
            } else {
                groupName = null;
            }
            // isNewRecord only selects the save button label: common_add for a new record,
            // common_save otherwise.
            long newRecordFlags = flags & 0x30400L;
            if (newRecordFlags != 0L) {
                ObservableBoolean newRecord;
                if (presenter != null) {
                    newRecord = presenter.isNewRecord;
                } else {
                    newRecord = null;
                }
                updateRegistration(10, newRecord);
                boolean isNew;
                if (newRecord != null) {
                    isNew = newRecord.get();
                } else {
                    isNew = false;
                }
                if (newRecordFlags != 0L) {
                    flags |= isNew ? 8388608L : 4194304L;
                }
                Resources resources;
                int textRes;
                if (isNew) {
                    resources = saveButton.getResources();
                    textRes = R.string.common_add;
                } else {
                    resources = saveButton.getResources();
                    textRes = R.string.common_save;
                }
                buttonText = resources.getString(textRes);
            } else {
                buttonText = null;
            }
            // autoPayEnabled switches between two groups of views. True shows secondOptionLayout,
            // hintText3 and the currency spinner, and hides the title, payment code edit text, its
            // layout, the divider and firstOptionLayout. False does the reverse.
            long autoPayEnabledFlags = flags & 0x30800L;
            if (autoPayEnabledFlags != 0L) {
                ObservableBoolean autoPayEnabled;
                if (presenter != null) {
                    autoPayEnabled = presenter.autoPayEnabled;
                } else {
                    autoPayEnabled = null;
                }
                updateRegistration(11, autoPayEnabled);
                boolean isAutoPayEnabled;
                if (autoPayEnabled != null) {
                    isAutoPayEnabled = autoPayEnabled.get();
                } else {
                    isAutoPayEnabled = false;
                }
                if (autoPayEnabledFlags != 0L) {
                    long withBits;
                    long extraBit;
                    if (isAutoPayEnabled) {
                        withBits = flags | 0x2000000000L;
                        extraBit = 2199023255552L;
                    } else {
                        withBits = flags | 0x1000000000L;
                        extraBit = 1099511627776L;
                    }
                    flags = withBits | extraBit;
                }
                if (isAutoPayEnabled) {
                    currencyVisibility = View.VISIBLE;
                } else {
                    currencyVisibility = View.GONE;
                }
                if (isAutoPayEnabled) {
                    codeVisibility = View.GONE;
                } else {
                    codeVisibility = View.VISIBLE;
                }
            } else {
                codeVisibility = 0;
                currencyVisibility = 0;
            }
            if ((flags & 0x31000L) != 0L) {
                ObservableField<String> titleField;
                if (presenter != null) {
                    titleField = presenter.titleText;
                } else {
                    titleField = null;
                }
                updateRegistration(12, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // standingOrderEnabled becomes inputEnabled, which enables the payment code input and
            // the first three check boxes. hintText1 shows only when input is enabled and
            // hintText2 only when it is disabled, so exactly one of the two hints is visible.
            long standingFlags = flags & 0x32000L;
            if (standingFlags != 0L) {
                ObservableBoolean standingOrder;
                if (presenter != null) {
                    standingOrder = presenter.standingOrderEnabled;
                } else {
                    standingOrder = null;
                }
                updateRegistration(13, standingOrder);
                if (standingOrder != null) {
                    inputEnabled = standingOrder.get();
                } else {
                    inputEnabled = false;
                }
                if (standingFlags != 0L) {
                    long withBits;
                    long extraBit;
                    if (inputEnabled) {
                        withBits = flags | 0x80000L;
                        extraBit = 2097152L;
                    } else {
                        withBits = flags | 0x40000L;
                        extraBit = 1048576L;
                    }
                    flags = withBits | extraBit;
                }
                if (inputEnabled) {
                    secondHintVisibility = View.GONE;
                } else {
                    secondHintVisibility = View.VISIBLE;
                }
                if (!inputEnabled) {
                    hintVisibility = View.GONE;
                } else {
                    hintVisibility = View.VISIBLE;
                }
            } else {
                inputEnabled = false;
                secondHintVisibility = 0;
                hintVisibility = 0;
            }
            // isCo is declared outside this block because the isSo-false step after the main
            // branch may need it. When this block does not run, isCo is left null so that step
            // fetches it from the presenter.
            long coFlags = flags & 0x34000L;
            if (coFlags != 0L) {
                if (presenter != null) {
                    isCo = presenter.isCoMode;
                } else {
                    isCo = null;
                }
                updateRegistration(14, isCo);
                if (isCo != null) {
                    isCoChecked = isCo.get();
                } else {
                    isCoChecked = false;
                }
                if (coFlags != 0L) {
                    flags |= isCoChecked ? 8796093022208L : 4398046511104L;
                }
                if (!isCoChecked) {
                    descVisibility = View.GONE;
                } else {
                    descVisibility = View.VISIBLE;
                }
            } else {
                isCo = null;
                isCoChecked = false;
                descVisibility = 0;
            }
            if ((flags & 0x38000L) != 0L) {
                ObservableField<String> source;
                if (presenter != null) {
                    source = presenter.sourceText;
                } else {
                    source = null;
                }
                updateRegistration(15, source);
                if (source != null) {
                    sourceText = source.get();
                } else {
                    sourceText = null;
                }
            } else {
                sourceText = null;
            }
        } else {
            // Defaults used when no observed field, presenter or full-rebind bit is set. Every
            // view write below is guarded by a mask made of these same bits, so none of these
            // values reaches a view in that case.
            codeVisibility = 0;
            secondHintVisibility = 0;
            rightTextColor = 0;
            hasTerms = false;
            hintVisibility = 0;
            currencyVisibility = 0;
            inputEnabled = false;
            descVisibility = 0;
            leftBackground = null;
            isRd = false;
            inputText = null;
            leftTextColor = 0;
            isSo = false;
            rightBackground = null;
            isCo = null;
            isCoChecked = false;
            groupName = null;
            buttonText = null;
            productName = null;
            productVisibility = 0;
            sourceAdapter = null;
            sourceText = null;
            cardAdapter = null;
            toolbarTitle = null;
            title = null;
        }
        // Reached when isSo was read as false. Example: only isSoMode changes to false, so the
        // flags hold 0x40. The isCoMode block above is skipped, because 0x40 & 0x34000 is 0, and
        // this step reads and registers isCoMode so the bottom section can fall back to its value.
        if ((flags & 0x4000000000L) != 0L) {
            if (presenter != null) {
                isCo = presenter.isCoMode;
            }
            updateRegistration(14, isCo);
            if (isCo != null) {
                isCoChecked = isCo.get();
            }
            if ((flags & 0x34000L) != 0L) {
                flags |= isCoChecked ? 8796093022208L : 4398046511104L;
            }
        }
        // The bottom section, meaning bottomLayout and the source spinner, is shown whenever
        // isSoMode is true and otherwise follows isCoMode. For example, isSo false with isCo true
        // gives VISIBLE, and both false gives GONE.
        long bottomFlags = flags & 0x34040L;
        int bottomVisibility;
        if (bottomFlags != 0L) {
            boolean showBottom;
            if (isSo) {
                showBottom = true;
            } else {
                showBottom = isCoChecked;
            }
            if (bottomFlags != 0L) {
                flags |= showBottom ? 8589934592L : 4294967296L;
            }
            bottomVisibility = showBottom ? View.VISIBLE : View.GONE;
        } else {
            bottomVisibility = 0;
        }
        // Both visibilities come only from autoPayEnabled, so this write needs only that field's
        // mask.
        if ((flags & 0x30800L) != 0L) {
            titleText.setVisibility(codeVisibility);
            paymentCodeEdit.setVisibility(codeVisibility);
            paymentCodeLayout.setVisibility(codeVisibility);
            dividerView.setVisibility(codeVisibility);
            firstOptionLayout.setVisibility(codeVisibility);
            secondOptionLayout.setVisibility(currencyVisibility);
            hintText3.setVisibility(currencyVisibility);
            currencySpinner.setVisibility(currencyVisibility);
        }
        // The enabled state and the two hints come from standingOrderEnabled alone, so they are
        // written together and the one-visible-hint rule holds after every pass.
        if ((flags & 0x32000L) != 0L) {
            ViewUtils.setInputEnabled(paymentCodeEdit, inputEnabled);
            checkBoxFirst.setEnabled(inputEnabled);
            checkBoxSecond.setEnabled(inputEnabled);
            checkBoxThird.setEnabled(inputEnabled);
            hintText1.setVisibility(hintVisibility);
            hintText2.setVisibility(secondHintVisibility);
        }
        // Setup that depends on no presenter value and runs only on a full rebind. The payment
        // code field is configured through ViewUtils with its hint, a maximum length of 50 and the
        // text listener, and every check box and clickable view gets its listener.
        if ((flags & 0x20000L) != 0L) {
            ViewUtils.setContactVisible(paymentCodeEdit, true);
            ViewUtils.setCheckVisible(paymentCodeEdit, true);
            ViewUtils.setHintText(paymentCodeEdit, paymentCodeEdit.getResources().getString(R.string.add_trans_list_enter_payment_code));
            ViewUtils.setCheckEnabled(paymentCodeEdit, true);
            ViewUtils.setTextAttrChanged(paymentCodeEdit, editTextListener);
            ViewUtils.setMaxLength(paymentCodeEdit, 50);
            CompoundButtonBindingAdapter.setListeners(checkBoxFirst, null, checkBoxListener1);
            CompoundButtonBindingAdapter.setListeners(checkBoxSecond, null, checkBoxListener2);
            CompoundButtonBindingAdapter.setListeners(checkBoxThird, null, checkBoxListener3);
            backLayout.setOnClickListener(clickListener3);
            leftButton.setOnClickListener(clickListener9);
            rightButton.setOnClickListener(clickListener2);
            CompoundButtonBindingAdapter.setListeners(checkBoxFourth, null, checkBoxListener4);
            ViewUtils.setText(registerText, registerText.getResources().getString(R.string.add_trans_list_desc_register));
            registerLinkText.setOnClickListener(clickListener4);
            registerButton.setOnClickListener(clickListener6);
            saveButton.setOnClickListener(clickListener8);
            helpLayout.setOnClickListener(clickListener5);
            ViewUtils.setOnBackClickListener(toolbar, clickListener7);
            ViewUtils.setOnRightClickListener(toolbar, clickListener1);
        }
        // Writes inputValueText into the payment code field. On a full rebind, editTextListener
        // has already been attached by the block above.
        if ((flags & 0x30008L) != 0L) {
            ViewUtils.setInputText(paymentCodeEdit, inputText);
        }
        if ((flags & 0x30004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBoxFirst, isRd);
        }
        if ((flags & 0x30040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBoxSecond, isSo);
        }
        // checkBoxThird mirrors isCoMode. isCoChecked here may have been read either in the
        // isCoMode block or in the isSo-false step.
        if ((flags & 0x34000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBoxThird, isCoChecked);
            descText.setVisibility(descVisibility);
            descLayout.setVisibility(descVisibility);
        }
        if ((flags & 0x30080L) != 0L) {
            ViewBindingAdapter.setBackground(leftButton, leftBackground);
            leftButton.setTextColor(leftTextColor);
            ViewBindingAdapter.setBackground(rightButton, rightBackground);
            rightButton.setTextColor(rightTextColor);
        }
        // Guarded by 0x34040, so a change to either isSoMode or isCoMode re-applies the combined
        // visibility to both views.
        if ((flags & 0x34040L) != 0L) {
            bottomLayout.setVisibility(bottomVisibility);
            sourceSpinner.setVisibility(bottomVisibility);
        }
        if ((flags & 0x30010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBoxFourth, hasTerms);
        }
        if ((flags & 0x30200L) != 0L) {
            TextViewBindingAdapter.setText(saveLabelText, groupName);
        }
        if ((flags & 0x30400L) != 0L) {
            TextViewBindingAdapter.setText(saveButton, buttonText);
        }
        if ((flags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(amountText, productName);
        }
        if ((flags & 0x30002L) != 0L) {
            spinnerLayout2.setVisibility(productVisibility);
        }
        // The source spinner's adapter and its text are bound from separate fields, so each can
        // update without the other.
        if ((flags & 0x30001L) != 0L) {
            ViewUtils.setSourceAdapter(sourceSpinner, sourceAdapter);
        }
        if ((flags & 0x38000L) != 0L) {
            ViewUtils.setSourceText(sourceSpinner, sourceText);
        }
        if ((flags & 0x30100L) != 0L) {
            ViewUtils.setSpinnerAdapter(currencySpinner, cardAdapter);
        }
        // Both title writes read presenter.titleText. Only this one uses the unobserved read, so
        // it runs only on a full rebind or a new presenter.
        if ((flags & 0x30000L) != 0L) {
            ViewUtils.setToolbarTitle(toolbar, toolbarTitle);
        }
        // The observed path for the toolbar title: a later change to titleText sets bit 0x1000,
        // which reaches only this write.
        if ((flags & 0x31000L) != 0L) {
            toolbar.setTitle(title);
        }
    }

// Listener Stubs
    @Override
    public final void onItemClick(int id, View view) {
        // Each case copies mViewModel to a local and does nothing while no presenter is set, so
        // clicks that arrive before setViewModel are dropped. Cases 5 and 6 set the auto-pay flag
        // to true and false, and the resulting change to bit 0x80 restyles both toggle buttons.
        switch (id) {
            case 1:
                AddTransListPresenter vm1 = mViewModel;
                if (vm1 != null) {
                    vm1.onBackClick();
                }
                break;
            case 2:
                AddTransListPresenter vm2 = mViewModel;
                if (vm2 != null) {
                    vm2.cacheCategory();
                }
                break;
            case 3:
                AddTransListPresenter vm3 = mViewModel;
                if (vm3 != null) {
                    vm3.pickCategory();
                }
                break;
            case 4:
                AddTransListPresenter vm4 = mViewModel;
                if (vm4 != null) {
                    vm4.pickProduct();
                }
                break;
            case 5:
                AddTransListPresenter vm5 = mViewModel;
                if (vm5 != null) {
                    vm5.setAutoPayFlag(true);
                }
                break;
            case 6:
                AddTransListPresenter vm6 = mViewModel;
                if (vm6 != null) {
                    vm6.setAutoPayFlag(false);
                }
                break;
            case 7:
                AddTransListPresenter vm7 = mViewModel;
                if (vm7 != null) {
                    vm7.openSupportServices();
                }
                break;
            case 8:
                AddTransListPresenter vm8 = mViewModel;
                if (vm8 != null) {
                    vm8.onBackClick();
                }
                break;
            case 9:
                AddTransListPresenter vm9 = mViewModel;
                if (vm9 != null) {
                    vm9.validateAndSave();
                }
                break;
        }
    }

    /**
     * Rejects every variable id, so a presenter can reach this binding only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
