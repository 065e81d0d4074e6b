/*
 * Drives a success screen from a PinConfirmFragment held in mViewModel. Its label, error and hint
 * observable strings go into the toolbar title, the message text and the title text, and a tap on
 * the content layout calls the fragment's onLifecycleDestroy. Each observed field has its own
 * dirty bit (0x1 label, 0x2 error, 0x4 hint), and invalidateAll sets 0x10. This lets
 * executeBindings re-read only what changed and set up the toolbar and click listener only on a
 * full rebind.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public class FragmentSuccessServicePackBinding extends com.melsavex.lienviet24h.binding.SuccessServicePackBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_success, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView messageText;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;

    public FragmentSuccessServicePackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessServicePackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for label (0), error (1) and hint (2), as registered in
        // executeBindings. Slot 5 becomes the image, slot 4 the content layout and slot 1 the
        // toolbar.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x10 drops the all-ones start value. Bit 0x10 is part of
                // every field mask, so the first pass reads all three strings and sets up the
                // toolbar.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration order; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        // Only field id 0, the id ObservableField uses when its value is set, marks the label
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(androidx.databinding.ObservableField<java.lang.String> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field set during this pass raises new
            // bits and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsavex.lienviet24h.ui.main.setting.pin.confirm.PinConfirmFragment pinConfirmFragment = this.mViewModel;
        java.lang.String LabelGet = null;
        java.lang.String ErrorGet = null;
        java.lang.String HintGet = null;
        androidx.databinding.ObservableField<java.lang.String> Label = null;
        androidx.databinding.ObservableField<java.lang.String> Error = null;
        androidx.databinding.ObservableField<java.lang.String> Hint = null;

        // 0x1f is the union of all five bits, so this block is skipped only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a changed error field gives 0x2. Both 0x2 & 0x19 and 0x2 & 0x1c are zero,
            // so only the 0x1a block reads the error and only messageText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pinConfirmFragment != null) {
                        // read pinConfirmFragment.label
                        Label = pinConfirmFragment.label;
                    }
                    // Registering even a null field stops listening to the previous fragment's
                    // label.
                    updateRegistration(0, Label);


                    if (Label != null) {
                        // read pinConfirmFragment.label.get()
                        LabelGet = Label.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pinConfirmFragment != null) {
                        // read pinConfirmFragment.error
                        Error = pinConfirmFragment.error;
                    }
                    updateRegistration(1, Error);


                    if (Error != null) {
                        // read pinConfirmFragment.error.get()
                        ErrorGet = Error.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pinConfirmFragment != null) {
                        // read pinConfirmFragment.hint
                        Hint = pinConfirmFragment.hint;
                    }
                    updateRegistration(2, Hint);


                    if (Hint != null) {
                        // read pinConfirmFragment.hint.get()
                        HintGet = Hint.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.contentLayout.setOnClickListener(itemClickListener);
            // The toolbar setup does not depend on any field, so it repeats only on a full rebind:
            // back button hidden, close button shown.
            com.melsavex.lienviet24h.util.ViewUtils.setBackButtonHidden(this.toolbar, true);
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarCloseVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The hint string becomes titleText and the error string becomes messageText; a
                // null field or fragment clears the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, HintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, ErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, LabelGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // pinConfirmFragment != null
        boolean pinConfirmFragmentJavaLangObjectNull = false;
        // pinConfirmFragment
        com.melsavex.lienviet24h.ui.main.setting.pin.confirm.PinConfirmFragment pinConfirmFragment = this.mViewModel;



        pinConfirmFragmentJavaLangObjectNull = (pinConfirmFragment) != (null);
        // With no fragment set the tap does nothing.
        if (pinConfirmFragmentJavaLangObjectNull) {




            pinConfirmFragment.onLifecycleDestroy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so mViewModel is never assigned through setVariable.
        return false;
    }
}
