/*
 * Binds one EmailContact to a row showing a check box, a name label and an email input that
 * appears only for a selected contact with email entry enabled. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes the contact's values into the views. Bit 0x1 means a new contact and
 * bit 0x2 a full refresh, which also attaches the inverse text watcher that sends edits back.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EmailContact;

public class EmailSelectBinding extends SearchInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_form has no binding expression, so it is mapped explicitly to slot 4, the
        // LinearLayout handed to the superclass.
        sViewsWithIds.put(R.id.ll_form, 4);
    }

    private final RelativeLayout rootLayout;
    private final CheckBox checkBox;
    private final TextView titleText;
    private InverseBindingListener textWatcher = new EmailSelectTextListener(this);
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EmailSelectBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the layout: the root, check box, title, email input
        // and the ll_form container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmailSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (LinearLayout) bindings[4]);
        // Clearing each tag removes the marker data binding used to find the view.
        this.input.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first full bind, which is also the pass that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone makes executeBindings refresh every view
            // and attach the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field notifications never mark anything dirty; a
        // changed contact must be passed to setViewModel again.
        return false;
    }

    @Override
    public void setViewModel(EmailContact viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 refreshes only the contact-dependent views; the text watcher is not attached
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        boolean viewModelIsInputEmail = false;
        java.lang.String viewModelName = null;
        boolean viewModelIsDefault = false;
        int titleTextAndroidColorLine_color_1TitleTextAndroidColorText_color_42 = 0;
        boolean viewModelIsSelect = false;
        int inputVisibility = 0;
        EmailContact viewModel = mViewModel;

        // 0x3 covers both a new contact (0x1) and a full refresh (0x2). With a null contact the
        // defaults null, false and GONE are bound, which blanks the row.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                viewModelIsInputEmail = viewModel.isInputEmail();
                viewModelName = viewModel.getName();
                viewModelIsDefault = viewModel.isDefault();
                viewModelIsSelect = viewModel.isSelect();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x80 only record which branch was taken and are not tested later in
                // this method.
                if (viewModelIsDefault) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsInputEmail) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // A default contact gets line_color_1 for its name and any other contact gets
            // text_color_42. A null contact counts as not default.
            titleTextAndroidColorLine_color_1TitleTextAndroidColorText_color_42 = viewModelIsDefault ? getColorFromResource(titleText, R.color.line_color_1) : getColorFromResource(titleText, R.color.text_color_42);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the email input is shown only when email entry is enabled and the item is selected
            boolean viewModelIsInputEmailAndSelect = viewModelIsInputEmail ? viewModelIsSelect : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsInputEmailAndSelect) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, isInputEmail true with isSelect false gives GONE; only both true gives
            // VISIBLE.
            inputVisibility = viewModelIsInputEmailAndSelect ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The email text is written even while the input is hidden, so it is already filled
            // when the row becomes selected.
            TextViewBindingAdapter.setText(this.input, viewModelEmail);
            this.input.setVisibility(inputVisibility);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSelect);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
            this.titleText.setTextColor(titleTextAndroidColorLine_color_1TitleTextAndroidColorText_color_42);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh (0x2), so the watcher is attached once and not on every
            // contact change.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set by variable id; the contact can only be bound through setViewModel.
        return false;
    }
}
