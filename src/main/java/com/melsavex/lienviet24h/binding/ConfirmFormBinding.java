/*
 * Binds a confirmation layout to a SoftOtpHomePresenter's observables: button text, two
 * descriptions, status text, title, icon resource, and a boolean that shows or hides the secondary
 * button. Each observable is registered under a local field id from 0 to 6. A change notification
 * sets that id's bit in mDirtyFlags, and the data binding framework then schedules a pass.
 * executeBindings takes and clears the flags, re-reads only the fields whose own bit, the
 * view-model bit (0x80) or the full-refresh bit (0x100) is set, and then pushes the values to the
 * views. The toolbar back button is wired to the presenter's retry.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.softotp.SoftOtpHomePresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ConfirmFormBinding extends AmountToolbarBinding implements PositionClickListener.ClickCallback {

    /**
     * With no included layouts and no id map, mapBindings collects the eight views only through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x40 match field ids 0 to 6 (buttonText, description1, description2,
     * buttonEnabled, statusText, title, iconRes), 0x80 marks a new presenter and 0x100 a full
     * refresh. It starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView labelFirst;
    private final ImageView iconImage;
    private final TextView labelSecond;
    private final TextView labelThird;
    /**
     * Created once with source id 1; clicks on it arrive in onItemClick.
     */
    private final android.view.View.OnClickListener clickListener;

    public ConfirmFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the eight tagged views in tag order, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only property id 0 counts as a change of the whole value; any other id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeDescription1(ObservableField<String> description1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription2(ObservableField<String> description2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconRes(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(ObservableField<String> statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SoftOtpHomePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable id 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, whether from a field change, a new presenter or a full refresh, means
        // the views are stale.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x100 alone matches every mask in executeBindings,
            // because each mask includes 0x100. That forces a complete refresh, and it is the only
            // route that attaches the back listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private ConfirmFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observables are tracked; slots 6, 5 and 1 become the base class's btnPrimary,
        // btnSecondary and toolbar.
        super(bindingComponent, root, 7
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (CommonToolbar) bindings[1]
        );
        // Binding tags were only needed to locate views, so each one is cleared once its view is
        // captured.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelFirst = (TextView) bindings[2];
        this.labelFirst.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.labelSecond = (TextView) bindings[4];
        this.labelSecond.setTag(null);
        this.labelThird = (TextView) bindings[7];
        this.labelThird.setTag(null);
        this.toolbar.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        // Ensures the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String buttonTextGet = null;
        java.lang.String labelFirstTextGet = null;
        java.lang.String labelThirdTextGet = null;
        int visibilityGet = 0;
        java.lang.String labelSecondTextGet = null;
        java.lang.String titleGet = null;
        int iconResGetBuDataBinding = 0;
        SoftOtpHomePresenter viewModel = this.viewModel;

        // 0x1ff covers bits 0 through 8, so this is true whenever any field, the presenter or a
        // full refresh is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // For example, a title change alone gives 0x20: 0x181 & 0x20 is 0, so button text is
            // skipped, while 0x1a0 & 0x20 is nonzero and the title is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<java.lang.String> buttonTextField = null;
                if (viewModel != null) {
                    // read viewModel.buttonText
                    buttonTextField = viewModel.buttonText;
                }
                // Passing null when no presenter is set removes any listener still attached to a
                // previous presenter's field in slot 0.
                updateRegistration(0, buttonTextField);

                if (buttonTextField != null) {
                    // read viewModel.buttonText.get()
                    buttonTextGet = buttonTextField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> labelFirstTextField = null;
                if (viewModel != null) {
                    // read viewModel.description1
                    labelFirstTextField = viewModel.description1;
                }
                updateRegistration(1, labelFirstTextField);

                if (labelFirstTextField != null) {
                    // read viewModel.description1.get()
                    labelFirstTextGet = labelFirstTextField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<java.lang.String> labelThirdTextField = null;
                if (viewModel != null) {
                    // read viewModel.description2
                    labelThirdTextField = viewModel.description2;
                }
                updateRegistration(2, labelThirdTextField);

                if (labelThirdTextField != null) {
                    // read viewModel.description2.get()
                    labelThirdTextGet = labelThirdTextField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean visibilityField = null;
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    visibilityField = viewModel.buttonEnabled;
                }
                updateRegistration(3, visibilityField);

                // Starts false, so a missing presenter or field hides the secondary button (GONE).
                boolean visibilityGet_1 = false;
                if (visibilityField != null) {
                    // read viewModel.buttonEnabled.get()
                    visibilityGet_1 = visibilityField.get();
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    if (visibilityGet_1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.buttonEnabled.get() ? View.VISIBLE : View.GONE
                visibilityGet = ((visibilityGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> labelSecondTextField = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    labelSecondTextField = viewModel.statusText;
                }
                updateRegistration(4, labelSecondTextField);

                if (labelSecondTextField != null) {
                    // read viewModel.statusText.get()
                    labelSecondTextGet = labelSecondTextField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<java.lang.String> titleField = null;
                if (viewModel != null) {
                    // read viewModel.title
                    titleField = viewModel.title;
                }
                updateRegistration(5, titleField);

                if (titleField != null) {
                    // read viewModel.title.get()
                    titleGet = titleField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.Integer> iconResField = null;
                if (viewModel != null) {
                    // read viewModel.iconRes
                    iconResField = viewModel.iconRes;
                }
                updateRegistration(6, iconResField);

                java.lang.Integer iconResGet = null;
                if (iconResField != null) {
                    // read viewModel.iconRes.get()
                    iconResGet = iconResField.get();
                }

                // safeUnbox turns a null Integer into 0, so with no presenter or no icon set,
                // bindImageResource receives 0.
                iconResGetBuDataBinding = ViewDataBinding.safeUnbox(iconResGet);
            }
        }
        // Each view is written only under the same mask that guarded its read, so views whose
        // inputs did not change keep their current state; absent values are passed on as null.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.btnPrimary, buttonTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.btnSecondary.setVisibility(visibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewUtils.setText(this.labelFirst, labelFirstTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewUtils.bindImageResource(this.iconImage, iconResGetBuDataBinding);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewUtils.setText(this.labelSecond, labelSecondTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewUtils.setText(this.labelThird, labelThirdTextGet);
        }
        // The listener does not depend on the presenter, so it is attached only on a full refresh
        // rather than on every presenter change.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescription1((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDescription2((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeButtonEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStatusText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIconRes((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonText(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonEnabled(ObservableBoolean buttonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        SoftOtpHomePresenter softOtpHomePresenter = this.viewModel;
        boolean viewModelJavaLangObjectNull = (softOtpHomePresenter) != (null);
        if (viewModelJavaLangObjectNull) {
            softOtpHomePresenter.retry();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
