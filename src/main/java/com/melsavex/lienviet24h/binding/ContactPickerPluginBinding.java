/*
 * Binds the contact-picker plugin layout to a ContactPickerPresenterImpl: it installs click
 * listeners and a search text watcher, watches six observables on the presenter and pushes their
 * values into views. Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll
 * and onFieldChange, each followed by a rebind request. executeBindings then takes and clears the
 * bits under the object lock and updates only the views whose mask matches. Clicks on the toolbar
 * back button and the cancel button are routed by id to onItemClick, which calls the presenter if
 * one is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.contactpickerplugin.ContactPickerPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ContactPickerPluginBinding extends ContactPickerBinding implements PositionClickListener.ClickCallback {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Assigns slots 7 to 13 of the 14-slot bindings array to views found by id; the constructor
     * reads each view back from its slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.tv_total_select, 8);
        sViewsWithIds.put(R.id.rv_items, 9);
        sViewsWithIds.put(R.id.rv_quict_actions, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_accept, 13);
    }

    // views
    private final RelativeLayout mRootLayout;
    /**
     * Called on each text change of the search field through the watcher installed in
     * executeBindings.
     */
    private InverseBindingListener
            mEditTextAttrChanged = new ContactPickerTextAttrChanged(this);
    private final android.view.View.OnClickListener refreshContactsCallback;
    private final View mDivider;
    private final TextView mItemCountView;
    private final android.view.View.OnClickListener mCloseCallback;

    /**
     * One bit per dirty input: 0x1 emptyVisible, 0x2 clearVisible, 0x4 searchText, 0x8
     * loadingVisible, 0x10 title, 0x20 subtitle, 0x40 view model, 0x80 full rebind; always read
     * and written inside synchronized (this). The constructor's invalidateAll replaces the initial
     * -1 with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ContactPickerPluginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 14-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactPickerPluginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, ids 0 to 5, match the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
                , (Button) bindings[13]
                , (Button) bindings[12]
                , (ImageView) bindings[4]
                , (CustomEditTextClearable) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // Views that receive bound values have their tags cleared, then setRootTag links this
        // binding to the root view.
        this.cancelButton.setTag(null);
        this.searchInput.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDivider = (View) bindings[3];
        this.mDivider.setTag(null);
        this.mItemCountView = (TextView) bindings[6];
        this.mItemCountView.setTag(null);
        this.toolbar.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        refreshContactsCallback = new PositionClickListener(this, 2);
        mCloseCallback = new PositionClickListener(this, 1);
        // marks every binding dirty and requests a rebind
        invalidateAll();
    }

    @Override
    public void setViewModel(ContactPickerPresenterImpl viewModel) {
        this.mViewModel = viewModel;
        // 0x40 is part of every mask tested in executeBindings, so a new presenter rereads all six
        // observables and re-registers their listeners.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 6 is the binding id of the view model variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, including 0x80 from invalidateAll, is still waiting for
        // executeBindings.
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
            // Assigning rather than OR-ing is enough because 0x80 is included in every mask, so
            // the next pass rebinds all views and reruns the one-time setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ContactPickerPresenterImpl viewModel = null;
        // A null presenter makes either click a no-op; unknown ids fall through without effect.
        switch(sourceId) {
            case 1: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshContacts();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // sets the matching dirty bit and lets the library schedule a rebind, while other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClearVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitleObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelEmptyVisible(ObservableBoolean viewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            // Example: emptyVisible.set(true) arrives here with fieldId 0, sets 0x1, and the next
            // pass hides mItemCountView.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearVisible(ObservableBoolean viewModelClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A loadingVisible change only affects whether the cancel button is clickable.
     */
    private boolean onChangeViewModelLoadingVisible(ObservableBoolean viewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleObservable(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelVisibility = null;
        String viewModelTitleGet = null;
        String viewModelHintGet = null;
        String viewModelSearchGet = null;
        int viewModelCountViewVISIBLEViewGONE = 0;
        boolean viewModelSelectedGet = false;
        ObservableBoolean viewModelSelected = null;
        ObservableBoolean viewModelCount = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSearch = null;
        ContactPickerPresenterImpl viewModel = this.mViewModel;
        boolean viewModelVisibilityGet = false;
        ObservableField<String> viewModelHint = null;
        boolean viewModelCountGet = false;
        // 0xff covers all eight input bits; values are read only for the groups whose mask
        // matches, the rest keep their defaults and their views are left alone below.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is emptyVisible plus the view-model and full-rebind bits; the same pattern
            // gives 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 for the other five observables.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.emptyVisible;
                    }
                    // Watches viewModel.emptyVisible in slot 0, replacing whatever was watched
                    // there before, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelVisibility);

                    // read !viewModel.visibility.get(), true while there is no observable
                    viewModelVisibilityGet = viewModelVisibility != null ? !viewModelVisibility.get() : true;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelVisibilityGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !viewModel.visibility.get() ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.clearVisible;
                    }
                    // Slot 1 watches viewModel.clearVisible, held here in viewModelCount.
                    updateRegistration(1, viewModelCount);


                    // Without a presenter or observable the value stays false, so the cancel
                    // button, divider and subtitle become GONE.
                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelCountGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.count.get() ? View.VISIBLE : View.GONE
                    viewModelCountViewVISIBLEViewGONE = ((viewModelCountGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.search
                        viewModelSearch = viewModel.searchText;
                    }
                    updateRegistration(2, viewModelSearch);


                    if (viewModelSearch != null) {
                        // read viewModel.search.get()
                        viewModelSearchGet = viewModelSearch.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.loadingVisible;
                    }
                    updateRegistration(3, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.subtitle;
                    }
                    updateRegistration(5, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so only views tied to a changed
        // input are touched.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.cancelButton.setVisibility(viewModelCountViewVISIBLEViewGONE);
            this.mDivider.setVisibility(viewModelCountViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(viewModelCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The cancel button calls refreshContacts through listener id 2 and is clickable only
            // while loadingVisible is true.
            ViewBindingAdapter.setOnClick(this.cancelButton, refreshContactsCallback, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // pushing back the text just typed does not reset the field.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchGet);
        }
        // 0x80 is set only by invalidateAll, so the search icon, text watcher and back-button
        // listener are installed on the first pass and after each full invalidation, not on a
        // presenter change alone.
        if ((dirtyFlags & 0x80L) != 0) {
            CustomEditTextClearable mSearchFieldJavaLangObjectNull = this.searchInput;
            CustomEditTextClearable mSearchField1 = this.searchInput;
            ViewUtils.setCompoundDrawables(mSearchFieldJavaLangObjectNull
                    , getDrawableFromResource(mSearchField1, R.drawable.ic_search), null, null, null);
            // The before, on and after callbacks are null; only mEditTextAttrChanged is called on
            // each text change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mEditTextAttrChanged);
            // Back presses on the toolbar go to listener id 1, which calls onCloseClicked.
            ViewUtils.setOnBackClickListener(this.toolbar, mCloseCallback);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mItemCountView.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelHintGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this generic path; the
        // presenter comes in only through setViewModel.
        return false;
    }
}
