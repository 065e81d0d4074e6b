/*
 * Binds a screen with a card toolbar and two list sections to a CardInquiryPresenter. It shows or
 * hides the account and card sections from two observable booleans and sets the toolbar title from
 * an observable string. A bit set in dirtyFlags records what changed, and each executeBindings
 * pass updates only the views whose bits are set. The first pass, marked by bit 0x10, attaches the
 * toolbar's help, continue and back click handlers. Those handlers all go through onItemClick,
 * which calls the presenter only while one is set.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import com.melsavex.lienviet24h.R;

public class AccountCardListBinding extends ExpandableListBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 through 9 of the array built by mapBindings. Slots 0 to 3 (root,
     * toolbar and the two list layouts) are found without an entry here, so the count of 10 in the
     * public constructor has to cover both groups.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_expand_account, 4);
        sViewsWithIds.put(R.id.iv_expand_account, 5);
        sViewsWithIds.put(R.id.rv_list_account, 6);
        sViewsWithIds.put(R.id.rl_expand_card, 7);
        sViewsWithIds.put(R.id.iv_expand_card, 8);
        sViewsWithIds.put(R.id.rv_list_card, 9);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout cardListLayout;
    private final android.widget.LinearLayout accountListLayout;
    // listeners
    private final android.view.View.OnClickListener toolbarListener;
    private final android.view.View.OnClickListener helpListener;
    private final android.view.View.OnClickListener continueListener;

    public AccountCardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountCardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching registrations 0,
        // 1 and 2 in executeBindings. Each cast relies on its array slot holding the view type
        // declared here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.ExpandableListView) bindings[9]
            , (com.melsavex.lienviet24h.widget.toolbar.CardToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardListLayout = (android.widget.LinearLayout) bindings[2];
        this.cardListLayout.setTag(null);
        this.accountListLayout = (android.widget.LinearLayout) bindings[3];
        this.accountListLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.toolbarListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
        this.helpListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        this.continueListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        // Marks the initial-binding bit so the first pass attaches the toolbar listeners and size.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial-binding bit before the
            // first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so every earlier bit is replaced by 0x10 alone. Every
            // field is still read again, because each of the masks 0x19, 0x1a and 0x1c in
            // executeBindings includes 0x10.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is displayName, 1 is
        // amountHidden and 2 is balanceVisible. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAmountHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBalanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplayName(androidx.databinding.ObservableField<java.lang.String> displayName, int fieldId) {
        // Only fieldId 0 is treated as a change. Returning true asks for a rebind, and bit 0x1
        // alone passes only the 0x19 mask, so the next pass updates just the title.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountHidden(androidx.databinding.ObservableBoolean amountHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceVisible(androidx.databinding.ObservableBoolean balanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melsavex.lienviet24h.card.inquiry.CardInquiryPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After the first pass, this leaves dirtyFlags at 0x8. That passes all three field
            // masks, so the title and both list visibilities are read again from the new
            // presenter. It fails the 0x10 mask, so the toolbar listeners are not attached a
            // second time.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melsavex.lienviet24h.card.inquiry.CardInquiryPresenter viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> TitleViewModelTitle = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableBoolean AccountExpandedViewModelAmountHidden = null;
        boolean viewModelAmountHidden = false;
        int viewModelAmountHiddenViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean CardExpandedViewModelBalanceVisible = null;
        boolean viewModelBalanceVisible = false;
        int viewModelBalanceVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the displayName bit, the view-model bit and the initial-binding bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        TitleViewModelTitle = viewModel.displayName;
                    }
                    // Registering slot 0 is what routes later displayName changes to
                    // onFieldChange. With no presenter set, the slot is given null and the title
                    // stays null.
                    updateRegistration(0, TitleViewModelTitle);


                if (TitleViewModelTitle != null) {
                    // read viewModel.displayName.get()
                    viewModelTitle = TitleViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountHidden
                        AccountExpandedViewModelAmountHidden = viewModel.amountHidden;
                    }
                    updateRegistration(1, AccountExpandedViewModelAmountHidden);


                if (AccountExpandedViewModelAmountHidden != null) {
                    // read viewModel.amountHidden.get()
                    viewModelAmountHidden = AccountExpandedViewModelAmountHidden.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelAmountHidden) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.amountHidden.get() ? View.VISIBLE : View.GONE
                    viewModelAmountHiddenViewVISIBLEViewGONE = ((viewModelAmountHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceVisible
                        CardExpandedViewModelBalanceVisible = viewModel.balanceVisible;
                    }
                    updateRegistration(2, CardExpandedViewModelBalanceVisible);


                if (CardExpandedViewModelBalanceVisible != null) {
                    // read viewModel.balanceVisible.get()
                    viewModelBalanceVisible = CardExpandedViewModelBalanceVisible.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBalanceVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.balanceVisible.get() ? View.VISIBLE : View.GONE
                    viewModelBalanceVisibleViewVISIBLEViewGONE = ((viewModelBalanceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is touched only when its own mask matches. A title-only change (0x1) leaves
        // both list visibilities as they were.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.cardListLayout.setVisibility(viewModelBalanceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.accountListLayout.setVisibility(viewModelAmountHiddenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Help is wired to source 1, continue to source 2 and back to source 3, which are the
            // ids the listeners were built with.
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.toolbar, this.helpListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnSecondRightClickListener(this.toolbar, this.continueListener);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.toolbarListener);
            com.melsavex.lienviet24h.util.ViewUtils.setCardToolbarSize(this.toolbar, 90);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelTitle is null here when there is no presenter or its displayName holds no
            // value.
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, viewModelTitle);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // The presenter is read at click time. A click before any presenter is set, or after it is
        // set to null, does nothing.
        com.melsavex.lienviet24h.card.inquiry.CardInquiryPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Case 3 is the back button, 1 is help and 2 is continue, matching the constructor. Any
        // other sourceId is ignored.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBack();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelp();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): viewModel.displayName
		flag 1 (0x2L): viewModel.amountHidden
		flag 2 (0x4L): viewModel.balanceVisible
		flag 3 (0x8L): viewModel
		flag 4 (0x10L): initial binding
		flag 5 (0x20L): viewModel.balanceVisible.get() is false
		flag 6 (0x40L): viewModel.balanceVisible.get() is true
		flag 7 (0x80L): viewModel.amountHidden.get() is false
		flag 8 (0x100L): viewModel.amountHidden.get() is true
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected. The presenter can only be supplied through setViewModel.
        return false;
    }
}
