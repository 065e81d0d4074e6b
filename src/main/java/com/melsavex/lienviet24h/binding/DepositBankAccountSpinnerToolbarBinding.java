package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.bankacc.DepositBankAccPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;

/**
 * Binds a DepositBankAccPresenterImpl to a toolbar, a searchable spinner and a confirm button.
 * Dirty bits: 0x1 is bankAdapter, 0x2 is title, 0x4 is bankSelected, 0x8 means the model was
 * replaced, and 0x10 means a full rebind.
 */
public class DepositBankAccountSpinnerToolbarBinding extends SpinnerToolbarBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // This view has no binding expression; slot 4 is its index in the bindings array.
        viewIds.put(R.id.ll_bottom_buttons, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.view.View.OnClickListener onPrimaryClickListener;
    @NonNull
    private final android.view.View.OnClickListener onTertiaryClickListener;
    @NonNull
    private final android.view.View.OnClickListener onSecondaryClickListener;
    private long dirtyFlags = -1;

    public DepositBankAccountSpinnerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View inRoot) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, inRoot, ViewDataBinding.mapBindings(bindingComponent, inRoot, 5, includes, viewIds));
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable DepositBankAccPresenterImpl model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x8 falls inside every read mask below. Replacing the model therefore re-reads
            // all its values and moves the registrations to the new object.
            dirtyFlags |= 0x8L;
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
        com.melsavex.lienviet24h.deposit.bankacc.DepositBankAccPresenterImpl modelVar = model;
        android.widget.ArrayAdapter modelBankAdapterGet = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ListItem>> modelBankAdapter = null;
        boolean modelBankSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableBoolean modelBankSelected = null;
        java.lang.String modelHelpType = null;

        // 0x1f means any bit is set. Each sub-block then tests its own bit together with 0x8 and
        // 0x10. For example, 0x19 is adapter, model and full.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (modelVar != null) {
                            // read model.bankAdapter
                            modelBankAdapter = modelVar.bankAdapter;
                        }
                        updateRegistration(0, modelBankAdapter);


                        if (modelBankAdapter != null) {
                            // read model.bankAdapter.get()
                            modelBankAdapterGet = modelBankAdapter.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (modelVar != null) {
                            // read model.title
                            modelTitle = modelVar.title;
                        }
                        updateRegistration(1, modelTitle);


                        if (modelTitle != null) {
                            // read model.title.get()
                            modelTitleGet = modelTitle.get();
                        }
                }
                // helpType is read through a getter and is not observable. It is refreshed only
                // when setModel is called or on a full rebind. A change made inside the model does
                // not reach the toolbar until then.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (modelVar != null) {
                            // read model.getHelpType()
                            modelHelpType = modelVar.getHelpType();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (modelVar != null) {
                            // read model.bankSelected
                            modelBankSelected = modelVar.bankSelected;
                        }
                        // Registration slots are 0 for bankAdapter, 1 for title and 2 for
                        // bankSelected. They must match the cases in onFieldChange.
                        updateRegistration(2, modelBankSelected);


                        if (modelBankSelected != null) {
                            // read model.bankSelected.get()
                            modelBankSelectedGet = modelBankSelected.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model, or no bankSelected field, the value stays false and the button is
            // disabled.
            this.confirmButton.setEnabled(modelBankSelectedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind. They look up the model when clicked,
            // so a model swap needs no reattach.
            this.confirmButton.setOnClickListener(onTertiaryClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, onPrimaryClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.toolbar, onSecondaryClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The spinner receives a null adapter when the model or its bankAdapter field is
            // missing.
            this.spinner.setAdapter(modelBankAdapterGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.melsavex.lienviet24h.util.ViewUtils.setHelpType(this.toolbar, modelHelpType);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setTitle(modelTitleGet);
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is a slot index passed to updateRegistration in executeBindings.
        // Renumbering one side without the other sends changes to the wrong flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ListItem>> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankSelected(ObservableBoolean viewModelBankSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
        com.melsavex.lienviet24h.deposit.bankacc.DepositBankAccPresenterImpl modelVar = model;



        // Source ids: 1 is the toolbar left action (onBackClick), 2 is the toolbar right action
        // (trackCategory), and 3 is the confirm button (onSubmit). Any other id is ignored.
        switch(sourceId) {
            case 2: {
                modelJavaLangObjectNull = (modelVar) != (null);
                if (modelJavaLangObjectNull) {


                    modelVar.trackCategory();
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (modelVar) != (null);
                if (modelJavaLangObjectNull) {


                    modelVar.onSubmit();
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (modelVar) != (null);
                if (modelJavaLangObjectNull) {


                    modelVar.onBackClick();
                }
                break;
            }
        }
    }
    private DepositBankAccountSpinnerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots (adapter, title, bankSelected). The numbers after it
        // are indices into the bindings array.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner) bindings[2]
            , (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        this.spinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onPrimaryClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        onTertiaryClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        onSecondaryClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
