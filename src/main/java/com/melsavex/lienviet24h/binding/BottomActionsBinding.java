/*
 * Binds a toolbar-and-bottom-actions layout to a ToolbarViewModel: four observable strings in the
 * model feed the toolbar title and three text views, and six views send clicks back to model
 * methods. Each observable has its own dirty bit in mDirtyFlags, which onFieldChange sets under
 * the object lock. executeBindings reads the flags, resets them to zero, and redraws only the
 * views those bits cover. The constructor ends with invalidateAll, so the first pass sets bit
 * 0x20, registers every observable and attaches all click listeners once. Clicks arrive with
 * PositionClickListener ids, and onItemClick sends each id to one model call.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.pin.reset.otp.ToolbarViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class BottomActionsBinding extends ConfirmUpgradeToolbarBinding implements PositionClickListener.ClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Only ll_bottom is found by resource id. It goes into slot 10 of the bindings array,
        // which the private constructor casts to LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_bottom, 10);
    }

    /**
     * Bit 0x1 is amount, 0x2 label, 0x4 subtitle, 0x8 count and 0x20 a full rebind. The starting
     * value of -1 is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;
    private final Button btnCancel;
    private final Button btnConfirm;
    private final TextView tvAmount;
    private final TextView tvCount;
    private final TextView tvDescription;
    private final TextView tvLabel;
    private final TextView tvTotal;
    private final TextView tvUnit;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public BottomActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds)
        );
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 is
        // amount, 1 label, 2 subtitle and 3 count. Any other slot marks nothing dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeAmount((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeLabel((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeCount((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            // The lock is needed because notifications can come from another thread while
            // executeBindings reads and clears the flags.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<String> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = this.viewModel;
        String viewModelSubtitleGet = null;
        String viewModelCountGet = null;
        String viewModelAmountGet = null;
        String viewModelLabelGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            ObservableField<String> Amount = null;

            // Each inner mask is the field's own bit plus 0x30, so a full rebind (0x20) reads all
            // four fields. For example, dirty 0x2 passes only the 0x32 test, so only label is
            // read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    Amount = viewModel.amount;
                }
                // Moves slot 0 to the current amount field, or clears it when there is none, so
                // later set calls on that instance reach onFieldChange case 0.
                updateRegistration(0, Amount);

                if (Amount != null) {
                    viewModelAmountGet = Amount.get();
                }
            }
            ObservableField<String> Label = null;

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    Label = viewModel.label;
                }
                updateRegistration(1, Label);

                if (Label != null) {
                    viewModelLabelGet = Label.get();
                }
            }
            ObservableField<String> Subtitle = null;

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    Subtitle = viewModel.subtitle;
                }
                updateRegistration(2, Subtitle);

                if (Subtitle != null) {
                    viewModelSubtitleGet = Subtitle.get();
                }
            }
            ObservableField<String> Count = null;

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    Count = viewModel.count;
                }
                updateRegistration(3, Count);

                if (Count != null) {
                    viewModelCountGet = Count.get();
                }
            }
        }
        // The subtitle goes to tvAmount, the label to tvDescription and the amount to the toolbar
        // title. With no model, each of these views gets null text.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, viewModelCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, viewModelLabelGet);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind and not on
        // every field change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvLabel.setOnClickListener(mCallback6);
            this.tvUnit.setOnClickListener(mCallback4);
            this.tvTotal.setOnClickListener(mCallback5);
            this.btnCancel.setOnClickListener(mCallback2);
            this.btnConfirm.setOnClickListener(mCallback3);
            ViewUtils.setOnBackClickListener(toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setToolbarTitle(toolbar, viewModelAmountGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone passes every mask in executeBindings (0x31,
            // 0x32, 0x34, 0x38 and 0x20).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View viewTemp) {
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once so every branch tests the same reference, and a click with no
        // model is dropped. The ids come from the constructor: 1 is the toolbar back button, 2
        // tvLabel, 3 tvUnit, 4 tvTotal, 5 btnCancel and 6 btnConfirm.
        ToolbarViewModel viewModel = this.viewModel;


        switch(callbackId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLabelClick();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUnitClick();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTotalClick();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }
    /**
     * Takes the views that mapBindings found: slots 0 to 9 are tagged views and slot 10 is
     * ll_bottom. The 4 passed to super is the number of observable slots that onFieldChange
     * handles.
     */
    private BottomActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (android.widget.LinearLayout) bindings[10],
                (CommonToolbar) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker that data binding used to find the view.
        this.mRoot.setTag(null);
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        this.tvDescription = (TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.tvLabel = (TextView) bindings[5];
        this.tvLabel.setTag(null);
        this.tvUnit = (TextView) bindings[6];
        this.tvUnit.setTag(null);
        this.tvTotal = (TextView) bindings[7];
        this.tvTotal.setTag(null);
        this.btnCancel = (Button) bindings[8];
        this.btnCancel.setTag(null);
        this.btnConfirm = (Button) bindings[9];
        this.btnConfirm.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The number passed here is the callbackId that onItemClick switches on. It does not
        // follow the field names: mCallback2 carries 5 and is attached to btnCancel.
        mCallback2 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 4);
        mCallback6 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
