/*
 * Binds an AuthenViewModel given through setModel to a title text and a clickable image inside a
 * RelativeLayout root. setModel and title changes set bits in dirtyFlags. executeBindings reads
 * and clears those bits, rewrites the text when any of the low three bits is set, and wires the
 * click listener only on a full rebind. The model's title observable is registered as local field
 * 0, so its changes come back through onFieldChange. Any click on the wired view calls
 * onCloseClick on the model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.card.authen.AuthenViewModel;

public class FingerprintAuthenBinding extends CardAuthenBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids without binding expressions to slots 3 to 6, which the private constructor passes
     * to the superclass.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.btn_close, 3);
        viewIds.put(R.id.iv_contact, 4);
        viewIds.put(R.id.et_pwd, 5);
        viewIds.put(R.id.ln_finger_print_authen, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 means the title changed, 0x2 the model was replaced and 0x4 a full rebind. The
     * starting -1 is replaced by 0x4 in the constructor.
     */
    private long dirtyFlags = -1;
    public FingerprintAuthenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View inRoot) {
        this(bindingComponent, inRoot, ViewDataBinding.mapBindings(bindingComponent, inRoot, 7, includes, viewIds));
    }
    @Override
    public void setModel(@Nullable AuthenViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so a new model re-reads the title and re-registers its
            // observable.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melsavex.lienviet24h.ui.card.authen.AuthenViewModel modelVar = mModel;
        java.lang.String modelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassword1 = null;

        // 0x7 covers a title change, a new model and a full rebind alike, so each of them re-reads
        // the model's title field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (modelVar != null) {
                    // read model.password
                    modelPassword1 = modelVar.title;
                }
                // Registers the current title observable, or null when there is no model.
                updateRegistration(0, modelPassword1);


                if (modelPassword1 != null) {
                    // read model.password.get()
                    modelPassword = modelPassword1.get();
                }
        }
        // Only a full rebind (0x4) attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null title, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelPassword);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 alone triggers every update, since it lies inside both masks tested in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title observable, is registered; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.melsavex.lienviet24h.ui.card.authen.AuthenViewModel modelVar = mModel;



        // The sourceId is not checked, so any id leads to onCloseClick; a null model makes the
        // click do nothing.
        modelJavaLangObjectNull = (modelVar) != (null);
        if (modelJavaLangObjectNull) {


            modelVar.onCloseClick();
        }
    }
    private FingerprintAuthenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field is reserved for the title registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        // Runs after the listener exists, because the first executeBindings attaches it.
        invalidateAll();
    }

    /**
     * Variables cannot be set by id; setModel is the way to supply the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
