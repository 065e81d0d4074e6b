/*
 * Binds a CardHistoryViewModel to the card history layout. Ten of the model's observable fields
 * are registered under ids 0–9, and a change to any one sets its bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the fields
 * whose bits are set, and pushes their values into the spinners, the date texts, the toolbar title
 * and three visibility toggles. In the other direction, two text watchers write edited dates back
 * to the model, and the toolbar back and query clicks arrive through onItemClick. Until
 * setViewModel is called, only null and default values are shown.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives its view references from CardHistoryFormBinding's constructor, and is itself the
 * ClickCallback that both PositionClickListener instances call back into.
 */
public class TicketHistoryBinding extends CardHistoryFormBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout includes no other bound layout. Views that have an
        // id but no bound expression are found by id and stored at slots 13–27 of the bindings
        // array. Slots 0–12 come from the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_select_start_date, 13);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_select_end_date, 14);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rv_history, 15);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_select_schedule, 16);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_select_start_date, 17);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_start_day_of_week, 18);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_start_month_year, 19);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_select_end_date, 20);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_end_day_of_week, 21);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_end_month_year, 22);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.view_line, 23);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rv_history_all, 24);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_no_history, 25);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_query, 26);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_query, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Both callbacks are built once in the constructor. mCallback22 carries source id 1 (the
     * toolbar back action) and mCallback23 carries id 2 (the query button), and onItemClick
     * switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // listeners
    private androidx.databinding.InverseBindingListener tvEndDateandroidTextAttrChanged = new TicketHistoryEndDateListener(this);
    private androidx.databinding.InverseBindingListener tvStartDateandroidTextAttrChanged = new TicketHistoryStartDateListener(this);

    public TicketHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 28-slot array, one slot per tagged or
        // id-mapped view. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TicketHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable fields this binding can register, matching ids 0–9
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.melsavex.lienviet24h.widget.spinner.CustomSpinner) bindings[4]
            , (com.melsavex.lienviet24h.widget.spinner.CustomSpinner) bindings[5]
            , (com.melsavex.lienviet24h.widget.spinner.CustomSpinner) bindings[9]
            , (com.melsavex.lienviet24h.widget.spinner.CustomSpinner) bindings[2]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            );
        // Slots 0, 3, 6, 10, 11 and 12 are not passed to the super constructor and are kept in
        // this class's own fields. All of them except the root are used for visibility or click
        // bindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.cardSpinner.setTag(null);
        this.timePeriodSpinner.setTag(null);
        this.productCategorySpinner.setTag(null);
        this.transactionTypeSpinner.setTag(null);
        this.toolbar.setTag(null);
        this.endDateText.setTag(null);
        this.startDateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        mCallback23 = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        // Only bit 0x800 is set here. Because every read mask in executeBindings includes 0x800,
        // the first pass wires the listeners and also reads and applies every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. Bit 0x800 alone is enough, because
                // each read and apply mask includes it, so any field bits that were pending are
                // still covered.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, whether for a field, the model or a full refresh, is
            // still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel viewModel) {
        // The field is assigned before the flag is set, so the pass started by requestRebind reads
        // the new model. Bit 0x400 is in every read mask but not in the 0x800 listener block, so
        // replacing the model re-reads all ten fields without attaching the listeners again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field was registered under in executeBindings: 0
        // isEmptyResult, 1 endDate, 2 timePeriodAdapter, 3 isCardSelectionHidden, 4
        // transactionTypeAdapter, 5 cardAdapter, 6 startDate, 7 isCustomPeriod, 8 title, 9
        // productCategoryAdapter. Each case sets bit 1 << id. Returning true tells the base class
        // a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimePeriodSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBankList((androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeEndDateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHistoryList((androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeSelectedDate((androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.CreditCardOption>>) object, fieldId);
            case 6 :
                return onChangeStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStartDateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHistoryAll((androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ProductCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimePeriodSelected(androidx.databinding.ObservableBoolean TimePeriodSelected, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on
        // set. Any other property id is ignored and leaves the flags untouched. The nine handlers
        // below follow the same pattern, each owning one bit.
        switch (fieldId) {
            case 0: {
                // The lock keeps this OR from racing with executeBindings, which copies and zeroes
                // mDirtyFlags under the same monitor.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEndDate(androidx.databinding.ObservableField<java.lang.String> EndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBankList(androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> BankList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEndDateSelected(androidx.databinding.ObservableBoolean EndDateSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHistoryList(androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> HistoryList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedDate(androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.CreditCardOption>> SelectedDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStartDate(androidx.databinding.ObservableField<java.lang.String> StartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStartDateSelected(androidx.databinding.ObservableBoolean StartDateSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSchedule(androidx.databinding.ObservableField<java.lang.String> Schedule, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to productCategoryAdapter alone, so its read block in executeBindings uses
     * the mask 0xe00, that is 0x800 | 0x400 | 0x200.
     */
    private boolean onChangeHistoryAll(androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ProductCategory>> HistoryAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that arrives while this pass
        // runs sets a fresh bit and triggers another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it halfway
        // through this pass.
        com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel viewModel = this.viewModel;
        // Each local keeps its null, false or 0 default when its block is skipped. Each apply step
        // below uses the same mask as its read step, so a default reaches a view only when the
        // model or the field really is null.
        androidx.databinding.ObservableBoolean isEmptyResult = null;
        boolean isEmptyResultGet = false;
        int isEmptyResultViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> endDate = null;
        java.lang.String endDateGet = null;
        androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> timePeriodAdapter = null;
        android.widget.ArrayAdapter<java.lang.String> timePeriodAdapterGet = null;
        androidx.databinding.ObservableBoolean isCardSelectionHidden = null;
        boolean isCardSelectionHiddenGet = false;
        int isCardSelectionHiddenViewGONE = 0;
        int isCardSelectionHiddenViewVISIBLE = 0;
        androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> transactionTypeAdapter = null;
        android.widget.ArrayAdapter<java.lang.String> transactionTypeAdapterGet = null;
        androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.CreditCardOption>> cardAdapter = null;
        android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.CreditCardOption> cardAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> startDate = null;
        java.lang.String startDateGet = null;
        androidx.databinding.ObservableBoolean isCustomPeriod = null;
        boolean isCustomPeriodGet = false;
        int isCustomPeriodViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> howToUse = null;
        java.lang.String howToUseGet = null;
        androidx.databinding.ObservableField<android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ProductCategory>> productCategoryAdapter = null;
        android.widget.ArrayAdapter<com.melsavex.lienviet24h.model.ProductCategory> productCategoryAdapterGet = null;

        // 0xfff covers field bits 0–9, the model bit 0x400 and the full-refresh bit 0x800. The
        // higher branch bits are only ever set inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: when isEmptyResult changes, onChangeTimePeriodSelected sets 0x1. Since 0x1
            // & 0xc01 is nonzero, only this read block and the matching apply step on mboundView11
            // run.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel != null ? viewModel.isEmptyResult : null
                    isEmptyResult = (viewModel != null) ? viewModel.isEmptyResult : null;
                    // Registering again on each pass moves the observer to whatever observable the
                    // current model holds. A null model passes null and drops the old
                    // registration.
                    updateRegistration(0, isEmptyResult);


                    if (isEmptyResult != null) {
                        // read viewModel.isEmptyResult.get()
                        isEmptyResultGet = isEmptyResult.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(isEmptyResultGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read isEmptyResult.get() ? View.VISIBLE : View.GONE
                    isEmptyResultViewVISIBLE = ((isEmptyResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel != null ? viewModel.endDate : null
                    endDate = (viewModel != null) ? viewModel.endDate : null;
                    updateRegistration(1, endDate);


                    if (endDate != null) {
                        // read viewModel.endDate.get()
                        endDateGet = endDate.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel != null ? viewModel.timePeriodAdapter : null
                    timePeriodAdapter = (viewModel != null) ? viewModel.timePeriodAdapter : null;
                    updateRegistration(2, timePeriodAdapter);


                    if (timePeriodAdapter != null) {
                        // read viewModel.timePeriodAdapter.get()
                        timePeriodAdapterGet = timePeriodAdapter.get();
                    }
            }
            // One boolean drives two opposite visibilities, so exactly one of mboundView12 and
            // mboundView3 is shown. True makes them VISIBLE and GONE, and false makes them GONE
            // and VISIBLE.
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel != null ? viewModel.isCardSelectionHidden : null
                    isCardSelectionHidden = (viewModel != null) ? viewModel.isCardSelectionHidden : null;
                    updateRegistration(3, isCardSelectionHidden);


                    if (isCardSelectionHidden != null) {
                        // read viewModel.isCardSelectionHidden.get()
                        isCardSelectionHiddenGet = isCardSelectionHidden.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(isCardSelectionHiddenGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read isCardSelectionHidden.get() ? View.GONE : View.VISIBLE
                    isCardSelectionHiddenViewGONE = ((isCardSelectionHiddenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isCardSelectionHidden.get() ? View.VISIBLE : View.GONE
                    isCardSelectionHiddenViewVISIBLE = ((isCardSelectionHiddenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel != null ? viewModel.transactionTypeAdapter : null
                    transactionTypeAdapter = (viewModel != null) ? viewModel.transactionTypeAdapter : null;
                    updateRegistration(4, transactionTypeAdapter);


                    if (transactionTypeAdapter != null) {
                        // read viewModel.transactionTypeAdapter.get()
                        transactionTypeAdapterGet = transactionTypeAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel != null ? viewModel.cardAdapter : null
                    cardAdapter = (viewModel != null) ? viewModel.cardAdapter : null;
                    updateRegistration(5, cardAdapter);


                    if (cardAdapter != null) {
                        // read viewModel.cardAdapter.get()
                        cardAdapterGet = cardAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel != null ? viewModel.startDate : null
                    startDate = (viewModel != null) ? viewModel.startDate : null;
                    updateRegistration(6, startDate);


                    if (startDate != null) {
                        // read viewModel.startDate.get()
                        startDateGet = startDate.get();
                    }
            }
            // With a null model or a null field, isCustomPeriodGet stays false, so mboundView6
            // ends up GONE.
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel != null ? viewModel.isCustomPeriod : null
                    isCustomPeriod = (viewModel != null) ? viewModel.isCustomPeriod : null;
                    updateRegistration(7, isCustomPeriod);


                    if (isCustomPeriod != null) {
                        // read viewModel.isCustomPeriod.get()
                        isCustomPeriodGet = isCustomPeriod.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(isCustomPeriodGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isCustomPeriod.get() ? View.VISIBLE : View.GONE
                    isCustomPeriodViewVISIBLE = ((isCustomPeriodGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 8 and bit 0x100 are registered here for viewModel.title, and its value later
            // becomes the toolbar title.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    howToUse = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(8, howToUse);


                    if (howToUse != null) {
                        // read viewModel.howToUse.get()
                        howToUseGet = howToUse.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel != null ? viewModel.productCategoryAdapter : null
                    productCategoryAdapter = (viewModel != null) ? viewModel.productCategoryAdapter : null;
                    updateRegistration(9, productCategoryAdapter);


                    if (productCategoryAdapter != null) {
                        // read viewModel.productCategoryAdapter.get()
                        productCategoryAdapterGet = productCategoryAdapter.get();
                    }
            }
        }
        // This runs only when 0x800 is set, that is at construction and after invalidateAll, so
        // the listeners are attached once rather than on every model change.
        if ((dirtyFlags & 0x800L) != 0) {

            // The query button reaches onItemClick with source id 2, and the toolbar back action
            // reaches it with id 1.
            this.mboundView10.setOnClickListener(mCallback23);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, mCallback22);
            // CardHistoryFormBinding's field names don't say what these views show: titleText (binding_7) is
            // the start date, startDateText (binding_8) the end date, transactionTypeSpinner
            // (binding_4) the cards, cardSpinner (binding_9) the categories and
            // productCategorySpinner (binding_2) the search type, as the fragment's listeners use them.
            // No before, on or after hooks are passed. The watcher's only effect is to fire the
            // write-back listener when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDateText, null, null, null, tvEndDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, tvStartDateandroidTextAttrChanged);
        }
        // The apply steps start here. Each one repeats the mask of its read step, so it only
        // touches a view whose source value was just read.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView11.setVisibility(isEmptyResultViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView12.setVisibility(isCardSelectionHiddenViewVISIBLE);
            this.mboundView3.setVisibility(isCardSelectionHiddenViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView6.setVisibility(isCustomPeriodViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // This runs only on mask 0xc20, so a cardAdapter change rebuilds this one spinner and
            // leaves the other three alone.
            com.melsavex.lienviet24h.util.ViewUtils.setSpinnerAdapter(this.transactionTypeSpinner, cardAdapterGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setSpinnerAdapter(this.timePeriodSpinner, timePeriodAdapterGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setSpinnerAdapter(this.cardSpinner, productCategoryAdapterGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setSpinnerAdapter(this.productCategorySpinner, transactionTypeAdapterGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, howToUseGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // A value the watcher just wrote back to the model therefore does not reset the text
            // or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, endDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, startDateGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel
        com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel viewModel1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no model attached, both click sources are ignored.
        viewModelJavaLangObjectNull = (viewModel1) != (null);



        // Source id 1 comes from mCallback22 on the toolbar and calls onBackClicked. Id 2 comes
        // from mCallback23 on the query button and calls search. Any other id does nothing.
        switch(sourceId) {
            case 1: {

                if (viewModelJavaLangObjectNull) {

                    viewModel1.onBackClicked();
                }
                break;
            }
            case 2: {

                if (viewModelJavaLangObjectNull) {



                    viewModel1.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyResult
        flag 1 (0x2L): viewModel.endDate
        flag 2 (0x4L): viewModel.timePeriodAdapter
        flag 3 (0x8L): viewModel.isCardSelectionHidden
        flag 4 (0x10L): viewModel.transactionTypeAdapter
        flag 5 (0x20L): viewModel.cardAdapter
        flag 6 (0x40L): viewModel.startDate
        flag 7 (0x80L): viewModel.isCustomPeriod
        flag 8 (0x100L): viewModel.howToUse
        flag 9 (0x200L): viewModel.productCategoryAdapter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flags 12-13 (0x1000L, 0x2000L): branches of viewModel.isCustomPeriod
        flags 14-15 (0x4000L, 0x8000L): branches of viewModel.isEmptyResult
        flags 16-19 (0x10000L - 0x80000L): branches of viewModel.isCardSelectionHidden
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false here, so the model can only be supplied through
        // setViewModel.
        return false;
    }
}
