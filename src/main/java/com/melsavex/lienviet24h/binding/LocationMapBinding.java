/*
 * Binds the location map screen to a LocationPresenter view model kept in mViewModel. Five
 * observables on the model are registered in slots 0–4: filter visibility, current filter text,
 * has-merchants, loading and title. A change to one of them sets a dirty bit through
 * onFieldChange, the base class schedules a rebind, and executeBindings re-reads only the fields
 * whose bits are set and updates the matching visibilities and texts. Eight click listeners route
 * taps on the tagged views through onItemClick to presenter methods, and locationChangeCallback
 * writes typed search text back into the model. setViewModel swaps the model and marks every field
 * dirty, while invalidateAll forces a full pass that also attaches the listeners.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;

import pl.droidsonroids.gif.GifImageView;

public class LocationMapBinding extends LocationBinding implements PositionClickListener.ClickCallback {

    /**
     * With no included layouts, mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions take slots 14–39. Slots 0–13 and 40 (the toolbar title)
     * are views tagged in the layout, and their tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ll_search_location, 15);
        sViewsWithIds.put(R.id.iv_search, 16);
        sViewsWithIds.put(R.id.et_search_keyword, 17);
        sViewsWithIds.put(R.id.rl_main_content, 18);
        sViewsWithIds.put(R.id.ll_category, 19);
        sViewsWithIds.put(R.id.rv_list_category, 20);
        sViewsWithIds.put(R.id.rl_map, 21);
        sViewsWithIds.put(R.id.rl_content_map, 22);
        sViewsWithIds.put(R.id.fl_map, 23);
        sViewsWithIds.put(R.id.ll_info_marker, 24);
        sViewsWithIds.put(R.id.iv_merchant_image, 25);
        sViewsWithIds.put(R.id.ll_merchant_info, 26);
        sViewsWithIds.put(R.id.tv_merchant_name, 27);
        sViewsWithIds.put(R.id.iv_merchant_location, 28);
        sViewsWithIds.put(R.id.tv_merchant_address, 29);
        sViewsWithIds.put(R.id.iv_merchant_phone, 30);
        sViewsWithIds.put(R.id.tv_merchant_phone_number, 31);
        sViewsWithIds.put(R.id.iv_icon_direction, 32);
        sViewsWithIds.put(R.id.tv_distance, 33);
        sViewsWithIds.put(R.id.view, 34);
        sViewsWithIds.put(R.id.ll_current_location_filter, 35);
        sViewsWithIds.put(R.id.iv_current_location, 36);
        sViewsWithIds.put(R.id.iv_filter, 37);
        sViewsWithIds.put(R.id.bottom_sheet, 38);
        sViewsWithIds.put(R.id.fl_fragment, 39);
    }
    /**
     * Views from slots 11, 7, 8 and 40 are not passed to the parent constructor, so this class
     * keeps its own references: getFilterContent for its visibility, the two buttons for click
     * listeners, and titleText for the title.
     */
    private final TextView getFilterContent;
    private final TextView tvDirectionButton;
    private final TextView tvCallButton;
    private final TextView titleText;
    // Writes the text of searchInput back into viewModel.currentFilter
    private androidx.databinding.InverseBindingListener locationChangeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentFilter.get()
            //         is viewModel.currentFilter.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentFilter
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentFilter = null;
            // viewModel
            com.melsavex.lienviet24h.ui.location.LocationPresenter viewModel = mViewModel;

            // If the view model or its currentFilter is null, the typed text is dropped and no
            // rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentFilter = viewModel.currentFilter;

                if (viewModelCurrentFilter != null) {
                    // This set notifies slot 1, which marks bit 0x2, and the rebind writes the
                    // same text back to searchInput. The library's setText leaves the view alone
                    // when the text has not changed, so the round trip stops there.
                    viewModelCurrentFilter.set(text);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 showFilter, 0x2 currentFilter, 0x4 isHasMerchants, 0x8 isLoading, 0x10 view
     * model replaced, 0x20 full rebind, 0x4000 title. It starts at -1 so a pending state is
     * reported before invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    /**
     * There is one listener per click source id 1–8. They are created once in the constructor and
     * attached only in the full-rebind pass of executeBindings.
     */
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener8;

    public LocationMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Forty-one slots cover tagged views 0–13 and 40, and id-mapped views 14–39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Every index read from bindings, here and in the super call, must match a slot from the
     * layout tags or from sViewsWithIds. For example, bindings[38] is bottom_sheet, passed first
     * as a LinearLayout.
     */
    private LocationMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. updateRegistration uses slots 0–4, and
        // onFieldChange switches on the same ids.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[38]
            , (FrameLayout) bindings[5]
            , (CustomEditTextClearable) bindings[17]
            , (FrameLayout) bindings[39]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[32]
            , (GifImageView) bindings[13]
            , (ImageView) bindings[25]
            , (ImageView) bindings[28]
            , (ImageView) bindings[30]
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[19]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[3]
            , (View) bindings[34]
            );
        this.frameOne.setTag(null);
        this.gifImage.setTag(null);
        this.imageEight.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutSix.setTag(null);
        this.getFilterContent = (TextView) bindings[11];
        this.getFilterContent.setTag(null);
        this.tvDirectionButton = (TextView) bindings[7];
        this.tvDirectionButton.setTag(null);
        this.tvCallButton = (TextView) bindings[8];
        this.tvCallButton.setTag(null);
        this.titleText = (TextView) bindings[40];
        this.titleText.setTag(null);
        this.layoutTen.setTag(null);
        this.layoutEleven.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerViewTwo.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener5 = new PositionClickListener(this, 5);
        // Each listener gets this binding as its callback plus a source id, and onItemClick
        // switches on the same ids 1–8. A new listener therefore needs a matching case there.
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener6 = new PositionClickListener(this, 6);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener7 = new PositionClickListener(this, 7);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener8 = new PositionClickListener(this, 8);
        // Runs last so that the first pass sees every field assigned. It sets 0x20, the only bit
        // that attaches the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the initial -1. 0x20 lies inside
                // every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38, 0x4030), so one
                // full pass re-reads all five observables anyway.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again whenever a field
            // change, setViewModel or invalidateAll sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A notification that arrives while the views are being
        // set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so one pass never mixes two models. Locals left at
        // their defaults mean a null model hides layoutSix, gifImage and recyclerViewTwo, shows
        // getFilterContent, and sets null search and title text.
        com.melsavex.lienviet24h.ui.location.LocationPresenter viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsHasMerchants = null;
        boolean viewModelIsHasMerchantsGet = false;
        int viewModelIsHasMerchantsViewGONEViewVISIBLE = 0;
        int viewModelIsHasMerchantsViewVISIBLEViewGONE = 0;
        int viewModelShowFilterViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentFilter = null;
        androidx.databinding.ObservableBoolean viewModelShowFilter = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsHasMerchantsJavaLangObjectNull = false;
        boolean viewModelShowFilterJavaLangObjectNull = false;
        boolean viewModelIsLoadingJavaLangObjectNull = false;
        java.lang.String viewModelCurrentFilterGet = null;
        boolean viewModelShowFilterGet = false;

        // 0x3f covers the four field bits plus 0x10 and 0x20, so a title-only change (0x4000)
        // skips this whole block. Example: setViewModel sets 0x10, and 0x10 masked with each of
        // 0x31, 0x32, 0x34 and 0x38 is non-zero, so all four fields are re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.showFilter.get()
                        viewModelShowFilter = null;
                        // viewModel == null ? null : viewModel.showFilter
                        viewModelShowFilterJavaLangObjectNull = (viewModel) == (null);
                        if (viewModelShowFilterJavaLangObjectNull) {
                        } else {
                            // Reads filterVisible, whatever the surrounding comments call it, and
                            // the same holds for hasMerchants and loading below.
                            viewModelShowFilter = viewModel.filterVisible;
                        }
                        // Registering in slot 0 moves the listener onto the current observable.
                        // When the model is null this is null, which only drops the old
                        // registration.
                        updateRegistration(0, viewModelShowFilter);


                        if (viewModelShowFilter != null) {
                            // read viewModel.showFilter.get()
                            viewModelShowFilterGet = viewModelShowFilter.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelShowFilterGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.showFilter.get() ? View.VISIBLE : View.GONE
                        viewModelShowFilterViewVISIBLEViewGONE = ((viewModelShowFilterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.currentFilter.get()
                        viewModelCurrentFilter = null;
                        // viewModel == null ? null : viewModel.currentFilter
                        viewModelCurrentFilter = ((viewModel) == (null)) ? (null) : (viewModel.currentFilter);
                        // Registering currentFilter lets changes made on the model side rebind
                        // searchInput. Edits made in the view return through
                        // locationChangeCallback.
                        updateRegistration(1, viewModelCurrentFilter);


                        // A null currentFilter leaves the value null, which empties searchInput
                        // when it is set below.
                        if (viewModelCurrentFilter != null) {
                            // read viewModel.currentFilter.get()
                            viewModelCurrentFilterGet = viewModelCurrentFilter.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.isHasMerchants.get()
                        viewModelIsHasMerchants = null;
                        // viewModel == null ? null : viewModel.isHasMerchants
                        viewModelIsHasMerchantsJavaLangObjectNull = (viewModel) == (null);
                        if (viewModelIsHasMerchantsJavaLangObjectNull) {
                        } else {
                            // hasMerchants drives two views in opposite ways: getFilterContent
                            // shows when it is false and recyclerViewTwo shows when it is true.
                            viewModelIsHasMerchants = viewModel.hasMerchants;
                        }
                        updateRegistration(2, viewModelIsHasMerchants);


                        if (viewModelIsHasMerchants != null) {
                            // read viewModel.isHasMerchants.get()
                            viewModelIsHasMerchantsGet = viewModelIsHasMerchants.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsHasMerchantsGet) {
                                dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.isHasMerchants.get() ? View.GONE : View.VISIBLE
                        viewModelIsHasMerchantsViewGONEViewVISIBLE = ((viewModelIsHasMerchantsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isHasMerchants.get() ? View.VISIBLE : View.GONE
                        viewModelIsHasMerchantsViewVISIBLEViewGONE = ((viewModelIsHasMerchantsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading = null;
                        // viewModel == null ? null : viewModel.isLoading
                        viewModelIsLoadingJavaLangObjectNull = (viewModel) == (null);
                        if (viewModelIsLoadingJavaLangObjectNull) {
                        } else {
                            viewModelIsLoading = viewModel.loading;
                        }
                        updateRegistration(3, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Only a full rebind attaches the listeners and the text watcher, so setViewModel does not
        // re-attach them. Both read mViewModel when they fire, so they follow a model swap anyway.
        if ((dirtyFlags & 0x20L) != 0) {
            // Source ids by view: frameOne 4 (onCategoriesClick), imageEight 3 (onBackClick),
            // layoutOne 1 (onRefreshClick), layoutThree 2 (onMapClick), tvDirectionButton 5
            // (onDistanceFilterClick), tvCallButton 6 (onAreaFilterClick), layoutTen 7
            // (onMyLocationClick), layoutEleven 8 (onToggleFilter).
            this.frameOne.setOnClickListener(clickListener4);
            this.imageEight.setOnClickListener(clickListener3);
            this.layoutOne.setOnClickListener(clickListener1);
            this.layoutThree.setOnClickListener(clickListener2);
            this.tvDirectionButton.setOnClickListener(clickListener5);
            this.tvCallButton.setOnClickListener(clickListener6);
            this.layoutTen.setOnClickListener(clickListener7);
            this.layoutEleven.setOnClickListener(clickListener8);
            // Only the text-changed InverseBindingListener is passed, so each text change in
            // searchInput calls locationChangeCallback.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, locationChangeCallback);
        }
        // Each view is written only when its own field bit, 0x10 or 0x20 is present, using the
        // value computed under the same mask above; views whose bits are clear keep their last
        // state.
        if ((dirtyFlags & 0x38L) != 0) {
            this.gifImage.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.layoutSix.setVisibility(viewModelShowFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.getFilterContent.setVisibility(viewModelIsHasMerchantsViewGONEViewVISIBLE);
            this.recyclerViewTwo.setVisibility(viewModelIsHasMerchantsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelCurrentFilterGet);
        }
        // 0x4030 = title change, view model change or full rebind.
        if ((dirtyFlags & 0x4030L) != 0) {
            // viewModel == null ? null : viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = ((viewModel) == (null)) ? (null) : (viewModel.title);
            // The title is registered in slot 4 here, outside the 0x3f block, which is why its
            // change bit 0x4000 needs a mask of its own.
            updateRegistration(4, viewModelTitle);
            // read viewModel.title.get()
            java.lang.String viewModelTitleGet = viewModelTitle == null ? null : viewModelTitle.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // Dispatches the clicks of the bound views to the view model by source id
    public final void onItemClick(int sourceGet, android.view.View text) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at click time, so a click while it is null does nothing and a click
        // after setViewModel goes to the new model. An id outside 1–8 matches no case.
        com.melsavex.lienviet24h.ui.location.LocationPresenter viewModel = mViewModel;



        switch(sourceGet) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceFilterClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRefreshClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAreaFilterClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMapClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMyLocationClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCategoriesClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleFilter();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 filter visibility, 1
        // current filter, 2 has-merchants, 3 loading, 4 title. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentFilterStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHasMerchantsBooleanFieldThird((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingBooleanFieldAlt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterVisible(androidx.databinding.ObservableBoolean viewModelFilterVisible, int fieldId) {
        // Only BR._all, the id an observable field reports when its value is set, marks the bit.
        // Returning true makes the base class schedule a rebind, while any other fieldId returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentFilterStringField(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasMerchantsBooleanFieldThird(androidx.databinding.ObservableBoolean ViewModelIsHasMerchants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingBooleanFieldAlt(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The title bit lies outside 0x3f, so a title change re-runs only the title
                    // block at the end of executeBindings.
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

        @Override
        public void setViewModel(com.melsavex.lienviet24h.ui.location.LocationPresenter viewModel) {
            // The field is written before the flag, so the pass that 0x10 triggers reads the new
            // model. 0x10 alone re-reads all five observables and moves their registrations
            // without re-attaching listeners.
            this.mViewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so the view model can be set only through setViewModel.
        return false;
    }
}
