package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;

/**
 * Binds ApartmentBillPresenter to the bill payment screen: eight observables, one variable, and
 * five click listeners routed through onItemClick.
 */
public class PayBillBindingImpl extends PayBillBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 11 are views with ids only. Slots 1 to 6 carry bindings and 0 is the root, 12
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.v_line_top, 8);
        sViewsWithIds.put(R.id.ll_pay_info, 9);
        sViewsWithIds.put(R.id.ll_note, 10);
        sViewsWithIds.put(R.id.tv_note, 11);
    }
    // views
    private final RelativeLayout rootLayout;
    private final View.OnClickListener onSearchClick;
    private final View.OnClickListener onImportClick;
    private final View.OnClickListener onBillCodeClick;
    private final View.OnClickListener onContinueClick;
    private final View.OnClickListener onNoteClick;
    // listeners
    private InverseBindingListener billCodeWatcher = new PayBillInputListener(this);

    /**
     * Bits 0x1 to 0x80 are observables 0 to 7 in onFieldChange order, 0x100 is the presenter and
     * 0x200 is a full refresh.
     */
    private long mDirtyFlags = -1L;
    public PayBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PayBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 equals the number of observable slots passed to updateRegistration, 0 to 7.
        super(bindingComponent, root, 8
                , (android.widget.Button) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.melsavex.lienviet24h.widget.ProviderPayBillExpandListView) bindings[3]
                , (com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner) bindings[2]
                , (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[8]
        );
        // Each bound view's layout tag is cleared once mapBindings has located it.
        this.btnNext.setTag(null);
        this.flContainer.setTag(null);
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listProvider.setTag(null);
        this.spinnerSource.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // These ids must match the cases in onItemClick: 1 is note, 2 search, 3 bill code, 4
        // import and 5 continue.
        this.onSearchClick = new PositionClickListener(this, 2);
        this.onImportClick = new PositionClickListener(this, 4);
        this.onBillCodeClick = new PositionClickListener(this, 3);
        this.onContinueClick = new PositionClickListener(this, 5);
        this.onNoteClick = new PositionClickListener(this, 1);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the refresh bit 0x200, which every mask in executeBindings includes.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(ApartmentBillPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every per-field mask from 0x301 to 0x380, so a new presenter rereads all
            // eight observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration for that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSourceSpinnerAdapter((androidx.databinding.ObservableField<com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter>) object, fieldId);
            case 2 :
                return onChangeBillSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSourceDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeProviderDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAdapter((androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ProviderItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceVisible(androidx.databinding.ObservableBoolean balanceVisible, int fieldId) {
        // Only whole-object changes mark the bit; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceSpinnerAdapter(androidx.databinding.ObservableField<com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter> sourceSpinnerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillSectionVisible(androidx.databinding.ObservableBoolean billSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceDisplay(androidx.databinding.ObservableField<java.lang.String> sourceDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderDisplay(androidx.databinding.ObservableField<java.lang.String> providerDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ProviderItem>> adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so changes during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLayoutVisibleField = false;
        com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter viewModelProviderListGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxLayoutVisibleViewVISIBLEViewGONE = 0;
        android.widget.ArrayAdapter viewModelAdapterGet = null;
        boolean viewModelLoadingField = false;
        java.lang.String viewModelBillCodeGet = null;
        boolean viewModelVisibleField = false;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelHintGet = null;
        com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter viewModel = this.viewModel;

        // 0x3ff covers every bit, so a zero snapshot binds nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each mask is 0x300 plus one observable bit. For example, 0x301 is refresh,
                // presenter and loading.
                if ((dirtyFlags & 0x301L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelLoading = null;
                        if (viewModel != null) {
                            viewModelLoading = viewModel.balanceVisible;
                        }
                        // Retargets the listener at the presenter's current field. With no
                        // presenter, nothing is watched and the value keeps its default of false
                        // or null.
                        updateRegistration(0, viewModelLoading);
                        if (viewModelLoading != null) {
                            viewModelLoadingField = viewModelLoading.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        androidx.databinding.ObservableField<com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter> viewModelProviderList = null;
                        if (viewModel != null) {
                            viewModelProviderList = viewModel.sourceSpinnerAdapter;
                        }
                        updateRegistration(1, viewModelProviderList);
                        if (viewModelProviderList != null) {
                            viewModelProviderListGet = viewModelProviderList.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelLayoutVisible = null;
                        if (viewModel != null) {
                            viewModelLayoutVisible = viewModel.billSectionVisible;
                        }
                        updateRegistration(2, viewModelLayoutVisible);
                        if (viewModelLayoutVisible != null) {
                            viewModelLayoutVisibleField = viewModelLayoutVisible.get();
                        }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelLayoutVisibleField) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // True gives VISIBLE. False, or a missing presenter, gives GONE, so the
                        // container takes no space.
                        androidxDatabindingViewDataBindingSafeUnboxLayoutVisibleViewVISIBLEViewGONE = ((viewModelLayoutVisibleField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelBillCode = null;
                        if (viewModel != null) {
                            viewModelBillCode = viewModel.sourceDisplay;
                        }
                        updateRegistration(3, viewModelBillCode);
                        if (viewModelBillCode != null) {
                            viewModelBillCodeGet = viewModelBillCode.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelVisible = null;
                        if (viewModel != null) {
                            viewModelVisible = viewModel.loading;
                        }
                        updateRegistration(4, viewModelVisible);
                        if (viewModelVisible != null) {
                            viewModelVisibleField = viewModelVisible.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
                        if (viewModel != null) {
                            viewModelNote = viewModel.providerDisplay;
                        }
                        updateRegistration(5, viewModelNote);
                        if (viewModelNote != null) {
                            viewModelNoteGet = viewModelNote.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
                        if (viewModel != null) {
                            viewModelHint = viewModel.title;
                        }
                        updateRegistration(6, viewModelHint);
                        if (viewModelHint != null) {
                            viewModelHintGet = viewModelHint.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ProviderItem>> viewModelAdapter = null;
                        if (viewModel != null) {
                            viewModelAdapter = viewModel.providerAdapterField;
                        }
                        updateRegistration(7, viewModelAdapter);
                        if (viewModelAdapter != null) {
                            viewModelAdapterGet = viewModelAdapter.get();
                        }
                }
        }
        // The listeners, fixed texts and limits never change, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnNext.setOnClickListener(this.onContinueClick);
            // The button text and hint are read from string resources through etInput's resources.
            com.melsavex.lienviet24h.util.ViewUtils.setButtonText(this.etInput, this.etInput.getResources().getString(R.string.acc_statement_title_btn));
            com.melsavex.lienviet24h.util.ViewUtils.setContactVisible(this.etInput, false);
            com.melsavex.lienviet24h.util.ViewUtils.setOnInputClickListener(this.etInput, this.onBillCodeClick);
            com.melsavex.lienviet24h.util.ViewUtils.setCheckVisible(this.etInput, true);
            com.melsavex.lienviet24h.util.ViewUtils.setHintText(this.etInput, this.etInput.getResources().getString(R.string.paybill_import_billcode));
            // Connects billCodeWatcher to etInput's text changes.
            com.melsavex.lienviet24h.util.ViewUtils.setTextAttrChanged(this.etInput, this.billCodeWatcher);
            // Input is capped at 16 characters.
            com.melsavex.lienviet24h.util.ViewUtils.setMaxLength(this.etInput, 16);
            com.melsavex.lienviet24h.util.ViewUtils.setShowClear(this.etInput, false);
            com.melsavex.lienviet24h.util.ViewUtils.setOnButtonClick(this.etInput, this.onImportClick);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.toolbar, this.onNoteClick);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.onSearchClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Applies the visibility computed under the same mask 0x304.
            this.flContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The note observable is shown on etInput.
            com.melsavex.lienviet24h.util.ViewUtils.setHintText(this.etInput, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.listProvider.setAdapter(viewModelAdapterGet);
        }
        // providerList, billCode and loading are all applied to spinnerSource through ViewUtils.
        if ((dirtyFlags & 0x302L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setSourceAdapter(this.spinnerSource, viewModelProviderListGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setSourceText(this.spinnerSource, viewModelBillCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setLoading(this.spinnerSource, viewModelLoadingField);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setGuideVisible(this.toolbar, viewModelVisibleField);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The toolbar title comes from the hint observable. It is null when the presenter or
            // the field is absent.
            this.toolbar.setTitle(viewModelHintGet);
        }
    }

    /**
     * Every case reads this.viewModel at click time, so a presenter set later is used and a null one
     * turns the click into a no-op.
     */
    @Override
    public final void onItemClick(int mListenerSetValue1, View targetView) {
        // callback handler
                switch(mListenerSetValue1) {
                    case 1: {
                        
                                com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onInfoClick();
                                }
                        return;
                    }
                    case 2: {
                        
                                com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onDetailsClick();
                                }
                        return;
                    }
                    case 3: {
                        
                                com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.openBillSelection();
                                }
                        return;
                    }
                    case 4: {
                        
                                com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onSearchBillClick();
                                }
                        return;
                    }
                    case 5: {
                        
                                com.melsavex.lienviet24h.payment.apartment.ApartmentBillPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onContinueClick();
                                }
                        return;
                    }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
