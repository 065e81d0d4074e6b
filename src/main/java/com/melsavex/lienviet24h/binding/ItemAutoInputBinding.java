/*
 * Binds one InputField to a row with a title and three alternative editors (a clearable, a
 * currency and a custom text field), each receiving the same hint and value. setInputField marks
 * bit 0x1 and invalidateAll marks bit 0x2. executeBindings refreshes the texts when either bit is
 * set, and attaches the text watchers and the 200-character limit only on a full rebind. Each
 * editor has its own InverseBindingListener, built with this binding, which its watcher calls
 * after each edit.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAutoInputBinding extends com.melsavex.lienviet24h.binding.ItemAutoInputBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputValueListener = new com.melsavex.lienviet24h.binding.InputValueListener(this);
    private androidx.databinding.InverseBindingListener inputTextListener = new com.melsavex.lienviet24h.binding.ItemAutoInputTextListener(this);
    private androidx.databinding.InverseBindingListener currencyInverseListener = new com.melsavex.lienviet24h.binding.CurrencyInputInverseBindingListener(this);

    public ItemAutoInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAutoInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is observed, so the views update only when
        // setInputField or invalidateAll requests a rebind.
        super(bindingComponent, root, 0
            , (com.melsavex.lienviet24h.widget.customedittext.EditTextClearable) bindings[2]
            , (com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText) bindings[3]
            , (com.melsavex.lienviet24h.widget.customedittext.CustomEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clearableInput.setTag(null);
        this.currencyInput.setTag(null);
        this.customInput.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit only. Mask 0x3 includes it, so the first pass also
                // writes the texts from whatever inputField is set by then, a null one clearing
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInputField(@Nullable com.melsavex.lienviet24h.model.InputField InputField) {
        this.inputField = InputField;
        synchronized(this) {
            // Bit 0x1 triggers the 0x3 text block but not the watcher block, so the attached
            // watchers stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no registered observables there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsavex.lienviet24h.model.InputField inputField = this.inputField;
        java.lang.String inputFieldDescription = null;
        java.lang.String inputFieldInputValue = null;
        java.lang.String inputFieldDisplayName = null;


        // A null inputField leaves all three strings null, which clears the hints, the editor
        // texts and the title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (inputField != null) {
                    // read inputField.inputValue
                    inputFieldInputValue = inputField.getInputValue();
                    // read inputField.displayName
                    inputFieldDisplayName = inputField.getDisplayName();
                    // read inputField.description
                    inputFieldDescription = inputField.getDescription();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.clearableInput.setHint(inputFieldDescription);
            // The adapter's setText leaves an editor alone when its content already matches.
            // Writing the same value back therefore does not fire that editor's watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearableInput, inputFieldInputValue);

            this.currencyInput.setHint(inputFieldDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyInput, inputFieldInputValue);

            this.customInput.setHint(inputFieldDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customInput, inputFieldInputValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, inputFieldDisplayName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Watchers are wired once per full rebind: the clearable editor calls
            // inputValueListener, the currency editor calls inputTextListener and the custom
            // editor calls currencyInverseListener, each after its text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearableInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputValueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currencyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            // Caps the custom editor at 200 characters; the other two editors get no limit here.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.customInput, 200);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currencyInverseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
