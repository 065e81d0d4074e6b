/*
 * Binds a refill form layout to a CardRegisterPresenterImpl and updates only the views whose
 * observed values changed, using a long bit mask. Each observed presenter value has a registration
 * id from 0 to 4 and its own dirty bit. A change notification goes through onFieldChange to the
 * matching onChange method, which sets that bit. executeBindings then snapshots and clears the
 * mask, re-reads the flagged values and pushes them to the views. The presenter's hasAmount
 * enables the secondary button, deviceId sets the toolbar's right text, title sets the toolbar
 * title, and genderAdapter and sourceAdapter feed the two spinners.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.card.model.AccountInfo;
import com.melsavex.lienviet24h.cardregister.CardRegisterPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Dirty bits: 0x1 hasAmount, 0x2 deviceId, 0x4 genderAdapter, 0x8 title, 0x10 sourceAdapter, 0x20
 * new presenter, 0x40 full rebind. Every update mask below includes 0x20 and 0x40, so replacing
 * the presenter or calling invalidateAll refreshes every bound view.
 */
public class RefillFormBinding extends ActivityTransferBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 5 to 21 of the bindings array; slots 0 to 4 are the root and
     * the four data-bound views, which mapBindings finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    /**
     * Read and written only inside synchronized(this), so a change callback and executeBindings
     * cannot lose each other's bits.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_full_name, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.tv_branch, 7);
        sViewsWithIds.put(R.id.rg_amount_1, 8);
        sViewsWithIds.put(R.id.rb_amount_100, 9);
        sViewsWithIds.put(R.id.rb_amount_200, 10);
        sViewsWithIds.put(R.id.rb_amount_300, 11);
        sViewsWithIds.put(R.id.rg_amount_2, 12);
        sViewsWithIds.put(R.id.rb_amount_500, 13);
        sViewsWithIds.put(R.id.rb_amount_1000, 14);
        sViewsWithIds.put(R.id.rb_amount_3000, 15);
        sViewsWithIds.put(R.id.et_refill_amount, 16);
        sViewsWithIds.put(R.id.cb_terms_of_service, 17);
        sViewsWithIds.put(R.id.btn_terms_of_service, 18);
        sViewsWithIds.put(R.id.line_bottom, 19);
        sViewsWithIds.put(R.id.ll_action, 20);
        sViewsWithIds.put(R.id.btn_cancel, 21);
    }

    public RefillFormBinding(DataBindingComponent bindingComponent, View view) {
        // 22 is the slot count, one for each index 0 to 21 that the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22,
                sIncludes, sViewsWithIds));
    }

    /**
     * Reacts only to fieldId 0, a whole-value change. It sets 0x2 and returns true so a rebind is
     * requested; any other fieldId returns false and nothing is rebound.
     */
    private boolean onChangeViewModelDeviceId(ObservableField<String> viewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the genderAdapter field registered at id 2; it sets bit 0x4.
     */
    private boolean onChangeViewModelAdapter(ObservableField<ArrayAdapter<AccountInfo>> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the title field registered at id 3; it sets bit 0x8, which drives the
     * toolbar title.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in all five masks (0x61, 0x62, 0x64, 0x68, 0x70). The next executeBindings
     * therefore re-reads every value from the new presenter and moves each registration onto its
     * observables.
     */
    @Override
    public void setViewModel(CardRegisterPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being written then sets a fresh bit for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSubtitleGet = null;
        SourceMoneyAdapter viewModelSelectedGet = null;
        String viewModelButtonTextGet = null;
        ArrayAdapter<AccountInfo> viewModelAdapterGet = null;
        CardRegisterPresenterImpl viewModel = this.viewModel;
        boolean viewModelEnabledB = false;

        // 0x7f covers bits 0x1 to 0x40; if none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: hasAmount flips, so onChangeViewModelHasAmount sets 0x1. 0x1 & 0x61 is
            // nonzero, so hasAmount is re-read and the button is updated further down. 0x1 & 0x62
            // is zero, so deviceId is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.hasAmount;
                }
                // Ties this observable to local id 0, which onFieldChange routes back to
                // onChangeViewModelHasAmount. Passing null when there is no presenter drops the
                // earlier registration.
                updateRegistration(0, viewModelEnabled);


                // With no presenter or no hasAmount field, viewModelEnabledB stays false and the
                // button is disabled.
                if (viewModelEnabled != null) {
                    viewModelEnabledB = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                ObservableField<String> viewModelButtonText = null;
                if (viewModel != null) {
                    // deviceId is the value written to the toolbar's right text.
                    viewModelButtonText = viewModel.deviceId;
                }
                updateRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                ObservableField<ArrayAdapter<AccountInfo>> viewModelAdapter = null;
                if (viewModel != null) {
                    // genderAdapter is the adapter given to spinnerCustom.
                    viewModelAdapter = viewModel.genderAdapter;
                }
                updateRegistration(2, viewModelAdapter);


                if (viewModelAdapter != null) {
                    viewModelAdapterGet = viewModelAdapter.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // title is what sets the toolbar title.
                    viewModelSubtitle = viewModel.title;
                }
                updateRegistration(3, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                ObservableField<SourceMoneyAdapter> viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.sourceAdapter;
                }
                updateRegistration(4, viewModelSelected);


                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
        }
        // Views are written only after all reads. Each write is guarded by the same mask as its
        // read, so it only uses values fetched in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSecondary.setEnabled(viewModelEnabledB);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewUtils.setSourceAdapter(this.spinnerSource, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewUtils.setSpinnerAdapter(this.spinnerCustom, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewUtils.setRightText(this.toolbar, viewModelButtonTextGet);
        }
        // Only invalidateAll sets 0x40, and the constructor calls it, so the toolbar listeners are
        // installed once. setViewModel does not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {
            // one-time setup on a full rebind

            ViewUtils.setOnBackClickListener(this.toolbar, firstClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, secondClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelSubtitleGet);
        }
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 hasAmount, 1 deviceId, 2
     * genderAdapter, 3 title, 4 sourceAdapter. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasAmount((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDeviceId((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAdapter((ObservableField<ArrayAdapter<AccountInfo>>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSourceAdapter((ObservableField<SourceMoneyAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * 5 is the number of observable registration ids (0 to 4). Slot 1 is the toolbar, 2
     * spinnerCustom, 3 spinnerSource, 4 btnSecondary, 0 the root layout, and 5 to 21 follow
     * sViewsWithIds.
     */
    private RefillFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (Button) bindings[21]
                , (Button) bindings[4]
                , (TextView) bindings[18]
                , (CheckBox) bindings[17]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (CurrencyEditTextClearable) bindings[16]
                , (View) bindings[19]
                , (LinearLayout) bindings[20]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[13]
                , (RadioGroup) bindings[8]
                , (RadioGroup) bindings[12]
                , (SourceMoneySpinner) bindings[3]
                , (CustomSpinner) bindings[2]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnSecondary.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerSource.setTag(null);
        this.spinnerCustom.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Both final listeners must exist before invalidateAll, so the first executeBindings
        // installs non-null listeners on the toolbar.
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelHasAmount(ObservableBoolean viewModelHasAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSourceAdapter(ObservableField<SourceMoneyAdapter> viewModelSourceAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Position 1, the back listener, calls close; position 2, the right listener, calls showInfo.
     * Other positions do nothing. The presenter is read once into a local, so the null check and
     * the call use the same object.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                CardRegisterPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                CardRegisterPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showInfo();
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so the presenter can only be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
