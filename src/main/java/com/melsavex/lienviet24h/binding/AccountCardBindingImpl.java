/*
 * Binds a card-management screen to a MyCardPresenterImpl view model. Three observables are
 * registered in slots 0 to 2: the presenter's subtitle, isCardService and title. A change to one
 * of them, or a new view model, sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes those bits and refreshes only the views that depend on them: the button text, the
 * visibility of two layouts, and the toolbar title. The toolbar's back click comes back through
 * onItemClick, which calls closeScreen on the current view model.
 */
package com.melsavex.lienviet24h.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.service.MyCardPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;

public class AccountCardBindingImpl extends HomeScreenBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views reached only by id. Slots 0 to 4 are
     * absent because those views are the ones this class binds directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_top_card, 5);
        sViewsWithIds.put(R.id.sv_top_card, 6);
        sViewsWithIds.put(R.id.rv_account_management, 7);
        sViewsWithIds.put(R.id.tv_description_no_card, 8);
        sViewsWithIds.put(R.id.rl_description_no_card, 9);
        sViewsWithIds.put(R.id.html_description_no_card, 10);
        sViewsWithIds.put(R.id.btn_find_cn_pgd, 11);
        sViewsWithIds.put(R.id.ll_register_prepaid_card, 12);
        sViewsWithIds.put(R.id.btn_register_prepaid_card, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.ll_detail_card, 15);
        sViewsWithIds.put(R.id.tv_embossed_name, 16);
        sViewsWithIds.put(R.id.tv_card_mask, 17);
        sViewsWithIds.put(R.id.rl_card_status, 18);
        sViewsWithIds.put(R.id.tv_status_card, 19);
        sViewsWithIds.put(R.id.fl_card_status, 20);
        sViewsWithIds.put(R.id.iv_card_status_left, 21);
        sViewsWithIds.put(R.id.iv_card_status_right, 22);
        sViewsWithIds.put(R.id.rl_account_number, 23);
        sViewsWithIds.put(R.id.et_account_number, 24);
        sViewsWithIds.put(R.id.rl_balance, 25);
        sViewsWithIds.put(R.id.tv_balance_label, 26);
        sViewsWithIds.put(R.id.et_balance, 27);
        sViewsWithIds.put(R.id.ic_loading_balance, 28);
        sViewsWithIds.put(R.id.iv_balance_eye, 29);
        sViewsWithIds.put(R.id.ll_credit, 30);
        sViewsWithIds.put(R.id.tv_limit_available_label, 31);
        sViewsWithIds.put(R.id.et_limit_available, 32);
        sViewsWithIds.put(R.id.ic_loading_limit_available, 33);
        sViewsWithIds.put(R.id.iv_limit_available_eye, 34);
        sViewsWithIds.put(R.id.tv_credit_limit_label, 35);
        sViewsWithIds.put(R.id.et_credit_limit, 36);
        sViewsWithIds.put(R.id.ic_loading_credit_limit, 37);
        sViewsWithIds.put(R.id.iv_credit_limit_eye, 38);
        sViewsWithIds.put(R.id.tv_existing_debt_label, 39);
        sViewsWithIds.put(R.id.et_existing_debt, 40);
        sViewsWithIds.put(R.id.ic_loading_existing_debt, 41);
        sViewsWithIds.put(R.id.iv_existing_debt_eye, 42);
        sViewsWithIds.put(R.id.rl_transaction_ecom, 43);
        sViewsWithIds.put(R.id.fl_transaction_ecom, 44);
        sViewsWithIds.put(R.id.iv_transaction_ecom_left, 45);
        sViewsWithIds.put(R.id.iv_transaction_ecom_right, 46);
        sViewsWithIds.put(R.id.rl_transaction_international, 47);
        sViewsWithIds.put(R.id.fl_transaction_international, 48);
        sViewsWithIds.put(R.id.iv_transaction_international_left, 49);
        sViewsWithIds.put(R.id.iv_transaction_international_right, 50);
        sViewsWithIds.put(R.id.rl_pin_code, 51);
        sViewsWithIds.put(R.id.fl_pin_code, 52);
        sViewsWithIds.put(R.id.rl_link_vv, 53);
        sViewsWithIds.put(R.id.fl_link_vv, 54);
        sViewsWithIds.put(R.id.iv_link_vv_left, 55);
        sViewsWithIds.put(R.id.iv_link_vv_right, 56);
    }

    /**
     * Outer view, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Taken from slot 2; it is shown only while isCardService is true.
     */
    @NonNull
    private final LinearLayout cardSection;

    /**
     * Bits are 0x1 subtitle, 0x2 isCardService, 0x4 title, 0x8 view model replaced and 0x10 full
     * refresh. It starts as -1 (every bit set) until invalidateAll in the constructor narrows it
     * to 0x10.
     */
    private long dirtyFlags = -1L;

    /**
     * Back-click handler for the toolbar; it reaches onItemClick with id 1.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    public AccountCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the size of the bindings array, covering the highest slot, 56, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
	private AccountCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observable slots that onFieldChange switches over. Each view is
        // cast from the slot sViewsWithIds gave it, or from slots 0 to 4 for the bound views.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[48]
            , (android.webkit.WebView) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[28]
            , (pl.droidsonroids.gif.GifImageView) bindings[37]
            , (pl.droidsonroids.gif.GifImageView) bindings[41]
            , (pl.droidsonroids.gif.GifImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the bound views so they don't keep their binding markers once mapped.
        this.primaryButton.setTag(null);
        this.layoutFour.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardSection = (android.widget.LinearLayout) bindings[2];
        this.cardSection.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root so this binding can later be found again from the view.
        setRootTag(root);
        // Created once here and kept final, so executeBindings only needs to attach it on a full
        // refresh.
        this.clickCallback = new PositionClickListener(this, 1);
        // Sets flag 0x10 so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check happens under the same lock the writers use, so a flag set on another thread
        // is seen. It is true from construction until the first executeBindings.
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
            // Replaces rather than ORs the flags. 0x10 falls inside every mask in executeBindings,
            // so all bindings run.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsCardService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<String> subtitle, int fieldId) {
        // Field id 0 means the whole observable changed. For ObservableField and ObservableBoolean
        // that is the value set through set(). Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCardService(androidx.databinding.ObservableBoolean ViewModelIsCardService, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyCardPresenterImpl ViewModel) {
        // Only the reference is stored. Observables on the new presenter are registered on the
        // next executeBindings, which replaces the old registrations slot by slot.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model refreshes the
            // text, visibility and title bindings together.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset atomically. A change that arrives while views are
        // being written sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelStatusTextGet = null;
        int ViewModelIsCardServiceViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCardNumberGet = null;
        int ViewModelIsCardServiceViewVISIBLEViewGONE = 0;
        com.melsavex.lienviet24h.card.service.MyCardPresenterImpl viewModel = this.viewModel;
        boolean viewModelIsCardServiceGet = false;
        androidx.databinding.ObservableField<String> viewModelCardNumber = null;
        androidx.databinding.ObservableField<String> viewModelStatusText = null;
        androidx.databinding.ObservableBoolean viewModelIsCardService = null;
        // 0x1f is the union of all five bits; with none set, nothing under this block is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is subtitle, view model or full refresh. For example, if only the title changed
            // (0x4), this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.subtitle;
                    }
                    // With a null view model or subtitle, this passes null and drops any earlier
                    // listener in slot 0. The button text then becomes null.
                    updateRegistration(0, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            // 0x1a is isCardService, view model or full refresh. A null view model leaves
            // viewModelIsCardServiceGet false.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCardService
                        viewModelIsCardService = viewModel.isCardService;
                    }
                    updateRegistration(1, viewModelIsCardService);


                    if (viewModelIsCardService != null) {
                        // read viewModel.isCardService.get()
                        viewModelIsCardServiceGet = viewModelIsCardService.get();
                    }
                // The extra bits 0x20 to 0x100 are set only in the local copy and are not tested
                // by any later check in this method.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsCardServiceGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isCardService.get() ? View.GONE : View.VISIBLE
                    ViewModelIsCardServiceViewGONEViewVISIBLE = ((viewModelIsCardServiceGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isCardService.get() ? View.VISIBLE : View.GONE
                    ViewModelIsCardServiceViewVISIBLEViewGONE = ((viewModelIsCardServiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is title, view model or full refresh. The value read here feeds the toolbar
            // title.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.title;
                    }
                    updateRegistration(2, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
        }
        // This mask matches the one used for the read, so the button never gets a value that
        // wasn't fetched in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelCardNumberGet);
        }
        // The two layouts swap. If isCardService is true, layoutFour is GONE and cardSection is
        // VISIBLE. If it is false, or the view model is null, layoutFour is VISIBLE and
        // cardSection is GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutFour.setVisibility(ViewModelIsCardServiceViewGONEViewVISIBLE);
            this.cardSection.setVisibility(ViewModelIsCardServiceViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the back listener, because the listener is fixed and does
        // not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, clickCallback);
        }
        // A null view model or title passes null to setToolbarTitle.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelStatusTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        // The field is read at click time, so the presenter current when the user taps is used. If
        // none is set, the click does nothing. The index is ignored because only one listener
        // exists.
        com.melsavex.lienviet24h.card.service.MyCardPresenterImpl viewModelJavaLangObjectNull = viewModel;
        boolean viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull != null);
        // viewModel != null
        if (viewModelJavaLangObjectNullJavaLangObjectNull) {




            viewModelJavaLangObjectNull.closeScreen();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
