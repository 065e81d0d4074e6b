/*
 * Binds the card-detail screen's views to a CardDetailPresenter. The presenter's expanded flag
 * decides whether iconSixth and iconTenth are shown, its title fills the toolbar, and the
 * toolbar's back action calls goBack. Observable changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the
 * presenter fields whose bits are set, and pushes them to the views. The constructor finds the
 * views once through mapBindings, and the first pass, forced by invalidateAll, also wires the back
 * listener.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.detail2.CardDetailPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.smarteist.autoimageslider.SliderView;

import pl.droidsonroids.gif.GifImageView;

public class CardDetailBinding extends CardDetailScreenBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings; each slot number must match the
     * bindings[] index handed to the superclass constructor. Slots 0 to 3 are not listed here, so
     * mapBindings finds those views through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_top_card, 4);
        sViewsWithIds.put(R.id.sv_top_card, 5);
        sViewsWithIds.put(R.id.tv_description_no_card, 6);
        sViewsWithIds.put(R.id.rl_description_no_card, 7);
        sViewsWithIds.put(R.id.html_description_no_card, 8);
        sViewsWithIds.put(R.id.btn_find_cn_pgd, 9);
        sViewsWithIds.put(R.id.ll_register_prepaid_card, 10);
        sViewsWithIds.put(R.id.btn_register_prepaid_card, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.rv_account_management, 13);
        sViewsWithIds.put(R.id.ll_detail_card, 14);
        sViewsWithIds.put(R.id.tv_embossed_name, 15);
        sViewsWithIds.put(R.id.tv_card_mask, 16);
        sViewsWithIds.put(R.id.rl_card_status, 17);
        sViewsWithIds.put(R.id.tv_status_card, 18);
        sViewsWithIds.put(R.id.fl_card_status, 19);
        sViewsWithIds.put(R.id.iv_card_status_left, 20);
        sViewsWithIds.put(R.id.iv_card_status_right, 21);
        sViewsWithIds.put(R.id.rl_account_number, 22);
        sViewsWithIds.put(R.id.et_account_number, 23);
        sViewsWithIds.put(R.id.rl_balance, 24);
        sViewsWithIds.put(R.id.tv_balance_label, 25);
        sViewsWithIds.put(R.id.et_balance, 26);
        sViewsWithIds.put(R.id.ic_loading_balance, 27);
        sViewsWithIds.put(R.id.iv_balance_eye, 28);
        sViewsWithIds.put(R.id.ll_credit, 29);
        sViewsWithIds.put(R.id.tv_limit_available_label, 30);
        sViewsWithIds.put(R.id.et_limit_available, 31);
        sViewsWithIds.put(R.id.ic_loading_limit_available, 32);
        sViewsWithIds.put(R.id.iv_limit_available_eye, 33);
        sViewsWithIds.put(R.id.tv_credit_limit_label, 34);
        sViewsWithIds.put(R.id.et_credit_limit, 35);
        sViewsWithIds.put(R.id.ic_loading_credit_limit, 36);
        sViewsWithIds.put(R.id.iv_credit_limit_eye, 37);
        sViewsWithIds.put(R.id.tv_existing_debt_label, 38);
        sViewsWithIds.put(R.id.et_existing_debt, 39);
        sViewsWithIds.put(R.id.ic_loading_existing_debt, 40);
        sViewsWithIds.put(R.id.iv_existing_debt_eye, 41);
        sViewsWithIds.put(R.id.rl_transaction_ecom, 42);
        sViewsWithIds.put(R.id.fl_transaction_ecom, 43);
        sViewsWithIds.put(R.id.iv_transaction_ecom_left, 44);
        sViewsWithIds.put(R.id.iv_transaction_ecom_right, 45);
        sViewsWithIds.put(R.id.rl_transaction_international, 46);
        sViewsWithIds.put(R.id.fl_transaction_international, 47);
        sViewsWithIds.put(R.id.iv_transaction_international_left, 48);
        sViewsWithIds.put(R.id.iv_transaction_international_right, 49);
        sViewsWithIds.put(R.id.rl_pin_code, 50);
        sViewsWithIds.put(R.id.fl_pin_code, 51);
        sViewsWithIds.put(R.id.rl_link_vv, 52);
        sViewsWithIds.put(R.id.fl_link_vv, 53);
        sViewsWithIds.put(R.id.iv_link_vv_left, 54);
        sViewsWithIds.put(R.id.iv_link_vv_right, 55);
        sViewsWithIds.put(R.id.rl_action, 56);
        sViewsWithIds.put(R.id.rv_actions, 57);
    }
    private final RelativeLayout rootLayout;
    /**
     * The single click listener, for the toolbar back action; it is built with this binding as
     * callback and id 1, and onItemClick handles it.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bits of pending updates: 1 expanded changed, 2 title changed, 4 presenter replaced, 8 full
     * refresh. Starting at -1 (all bits set) keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public CardDetailBinding(final DataBindingComponent bindingComponent,
                             final View root) {
        // 58 is the slot count, covering the ids up to 57 in sViewsWithIds plus the tagged slots 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private CardDetailBinding(final DataBindingComponent bindingComponent,
                              final View root, final Object[] bindings) {
        // 2 is the number of observable fields this binding tracks: local ids 0 (expanded) and 1
        // (title), matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (TextView) bindings[9]
                , (Button) bindings[11]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (TextView) bindings[35]
                , (TextView) bindings[39]
                , (TextView) bindings[31]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[53]
                , (FrameLayout) bindings[51]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[43]
                , (FrameLayout) bindings[47]
                , (WebView) bindings[8]
                , (GifImageView) bindings[27]
                , (GifImageView) bindings[36]
                , (GifImageView) bindings[40]
                , (GifImageView) bindings[32]
                , (ImageView) bindings[28]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[37]
                , (ImageView) bindings[41]
                , (ImageView) bindings[2]
                , (ImageView) bindings[33]
                , (ImageView) bindings[54]
                , (ImageView) bindings[55]
                , (ImageView) bindings[3]
                , (ImageView) bindings[44]
                , (ImageView) bindings[45]
                , (ImageView) bindings[48]
                , (ImageView) bindings[49]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[56]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[52]
                , (RelativeLayout) bindings[50]
                , (RelativeLayout) bindings[42]
                , (RelativeLayout) bindings[46]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[57]
                , (SliderView) bindings[5]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[34]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[38]
                , (TextView) bindings[30]
                , (TextView) bindings[18]
                , (View) bindings[12]
        );
        // The tagged views have their binding tags cleared once they are mapped, so the lookup
        // tags do not stay on the views.
        this.iconSixth.setTag(null);
        this.iconTenth.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so it can be fetched from that view later.
        setRootTag(root);
        mCallback = new PositionClickListener(this, 1);
        // Must come last: it sets the full-refresh bit and schedules the first executeBindings,
        // which attaches mCallback, so mCallback must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 8 lies in every mask tested in executeBindings (0xd,
            // 0xe, 0x8), so this one bit refreshes everything and rewires the back listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work means exactly a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and returning true tells the
        // framework a rebind is needed. Any id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
        // fieldId 0 is what an ObservableBoolean or ObservableField sends when its value is set,
        // so only that id marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final CardDetailPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // Notifies listeners of this binding's property id 6 before scheduling the rebind that
        // reads the new presenter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CardDetailPresenter viewModel = this.viewModel;
        String cardNameViewModelTitle = null;
        ObservableBoolean ViewModelBalance = null;
        boolean viewModelBalanceExpanded = false;
        int viewModelBalanceExpandedViewVISIBLEViewGONE = 0;
        ObservableField<String> ViewModelCardName = null;

        // 0xd is bits 1, 4 and 8. The expanded value is re-read when it changed, when the
        // presenter was replaced, or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.expanded
                    ViewModelBalance = viewModel.expanded;
                }
                // Runs even when the field is null, so a listener on a previous presenter's
                // expanded field is dropped and change callbacks only come from the current one.
                updateRegistration(0, ViewModelBalance);


                if (ViewModelBalance != null) {
                    // read viewModel.expanded.get()
                    viewModelBalanceExpanded = ViewModelBalance.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelBalanceExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.expanded.get() ? View.VISIBLE : View.GONE
                viewModelBalanceExpandedViewVISIBLEViewGONE = ((viewModelBalanceExpanded) ? (View.VISIBLE) : (View.GONE));


        }
        // 0xe is bits 2, 4 and 8: the title's own bit plus the presenter-replaced and full-refresh
        // bits.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelCardName = viewModel.title;
                }
                // Slot 1 here must stay paired with case 1 in onFieldChange.
                updateRegistration(1, ViewModelCardName);


                if (ViewModelCardName != null) {
                    // read viewModel.title.get()
                    cardNameViewModelTitle = ViewModelCardName.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.iconSixth.setVisibility(viewModelBalanceExpandedViewVISIBLEViewGONE);
            this.iconTenth.setVisibility(viewModelBalanceExpandedViewVISIBLEViewGONE);
        }
        // Bit 8 appears only on a full refresh, so the back listener is attached once and not on
        // every title or visibility change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback);
        }
        // Example: title.set("Visa") reaches onChangeTitle and sets bit 2. On the next pass dirty
        // is 2: 2 & 0xd is 0, so the icons are left alone, and 2 & 0xe is non-zero, so only the
        // toolbar title changes. The title is null when no presenter or title field exists.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, cardNameViewModelTitle);
        }
    }

    /**
     * Handles clicks from mCallback. sourceId is not inspected because there is only one listener,
     * and the back click does nothing while no presenter is bound.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        final CardDetailPresenter viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
    }

    /**
     * Always returns false, so no variable can be set by id; the presenter is supplied through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
