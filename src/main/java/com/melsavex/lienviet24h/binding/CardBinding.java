/*
 * Binds a card screen layout to a LinkAccountPresenter. It fills 58 view slots from the root view
 * and keeps the toolbar title and the visibility of two image views in step with the presenter's
 * title string and listExpanded flag. Setters and observable callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views they cover. Toolbar back, right and second-right clicks go
 * through PositionClickListener into onItemClick, which forwards them to the presenter once
 * setHomeState has supplied one.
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

import com.melsavex.lienviet24h.card.detail.LinkAccountPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CardToolbar;
import com.smarteist.autoimageslider.SliderView;

import pl.droidsonroids.gif.GifImageView;

public class CardBinding extends MyCardHomeBinding implements PositionClickListener.ClickCallback {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 (the root, the toolbar and
     * the two bound image views) are not listed here; mapBindings finds them by their layout tags,
     * which is why the constructor clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener1;
    private final View.OnClickListener mOnClickListener3;
    private final RelativeLayout rootLayout;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces the value with
     * 0x8 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each number here is the slot index that the private constructor casts. Changing one
        // means changing the matching cast, or construction fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.fl_top_card, 4);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.sv_top_card, 5);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rv_account_management, 6);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_description_no_card, 7);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_description_no_card, 8);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.html_description_no_card, 9);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_find_cn_pgd, 10);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_register_prepaid_card, 11);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.btn_register_prepaid_card, 12);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.view_line, 13);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_detail_card, 14);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_embossed_name, 15);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_card_mask, 16);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_card_status, 17);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_status_card, 18);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.fl_card_status, 19);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_card_status_left, 20);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_card_status_right, 21);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_account_number, 22);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.et_account_number, 23);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_balance, 24);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_balance_label, 25);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.et_balance, 26);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ic_loading_balance, 27);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_balance_eye, 28);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_credit, 29);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_limit_available_label, 30);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.et_limit_available, 31);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ic_loading_limit_available, 32);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_limit_available_eye, 33);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_credit_limit_label, 34);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.et_credit_limit, 35);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ic_loading_credit_limit, 36);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_credit_limit_eye, 37);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_existing_debt_label, 38);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.et_existing_debt, 39);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ic_loading_existing_debt, 40);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_existing_debt_eye, 41);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_transaction_ecom, 42);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.fl_transaction_ecom, 43);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_transaction_ecom_left, 44);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_transaction_ecom_right, 45);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_transaction_international, 46);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.fl_transaction_international, 47);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_transaction_international_left, 48);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_transaction_international_right, 49);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_pin_code, 50);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.fl_pin_code, 51);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_link_vv, 52);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.fl_link_vv, 53);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_link_vv_left, 54);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_link_vv_right, 55);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_action, 56);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rv_actions, 57);
    }
    public CardBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 58 must stay one above the highest index used, which is 57.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 and 1, that onFieldChange and
        // updateRegistration use. The casts must follow the parameter order of MyCardHomeBinding's
        // constructor.
        super(bindingComponent, root, 2,
              (TextView) bindings[10],
              (Button) bindings[12],
              (TextView) bindings[23],
              (TextView) bindings[26],
              (TextView) bindings[35],
              (TextView) bindings[39],
              (TextView) bindings[31],
              (FrameLayout) bindings[19],
              (FrameLayout) bindings[53],
              (FrameLayout) bindings[51],
              (FrameLayout) bindings[4],
              (FrameLayout) bindings[43],
              (FrameLayout) bindings[47],
              (WebView) bindings[9],
              (GifImageView) bindings[27],
              (GifImageView) bindings[36],
              (GifImageView) bindings[40],
              (GifImageView) bindings[32],
              (ImageView) bindings[28],
              (ImageView) bindings[20],
              (ImageView) bindings[21],
              (ImageView) bindings[37],
              (ImageView) bindings[41],
              (ImageView) bindings[2],
              (ImageView) bindings[33],
              (ImageView) bindings[54],
              (ImageView) bindings[55],
              (ImageView) bindings[3],
              (ImageView) bindings[44],
              (ImageView) bindings[45],
              (ImageView) bindings[48],
              (ImageView) bindings[49],
              (LinearLayout) bindings[29],
              (LinearLayout) bindings[14],
              (LinearLayout) bindings[11],
              (RelativeLayout) bindings[22],
              (RelativeLayout) bindings[56],
              (RelativeLayout) bindings[24],
              (RelativeLayout) bindings[17],
              (RelativeLayout) bindings[8],
              (RelativeLayout) bindings[52],
              (RelativeLayout) bindings[50],
              (RelativeLayout) bindings[42],
              (RelativeLayout) bindings[46],
              (RecyclerView) bindings[6],
              (RecyclerView) bindings[57],
              (SliderView) bindings[5],
              (CardToolbar) bindings[1],
              (TextView) bindings[25],
              (TextView) bindings[16],
              (TextView) bindings[34],
              (TextView) bindings[7],
              (TextView) bindings[15],
              (TextView) bindings[38],
              (TextView) bindings[30],
              (TextView) bindings[18],
              (View) bindings[13]);

        // These views were found through binding tags, so the tags are cleared once the views are
        // held in fields.
        this.imageView6.setTag(null);
        this.imageView10.setTag(null);
        this.rootLayout =  (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.cardToolbar.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // Ids 1, 2 and 3 come back as sourceId in onItemClick. They select back, right and
        // second-right handling.
        this.mOnClickListener1 = new PositionClickListener(this, 1);
        this.mOnClickListener2 = new PositionClickListener(this, 2);
        this.mOnClickListener3 = new PositionClickListener(this, 3);
        // Runs last, so the first executeBindings sees bit 0x8 and does a full pass, including
        // attaching the three toolbar listeners created just above.
        invalidateAll();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 for listExpanded
     * and 1 for title. Returning true lets the base class schedule a rebind. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableBoolean.set reports BR._all, so any new value lands here. Any other fieldId is
     * ignored and marks nothing dirty.
     */
    private boolean onChangeListExpanded(ObservableBoolean listExpanded, int fieldId) {
        if (fieldId == com.melsavex.lienviet24h.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls only inside mask 0xe, so a title change refreshes the toolbar title and leaves
     * visibility untouched.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == com.melsavex.lienviet24h.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * ORs in 0x4 without clearing other bits. Bit 0x4 sits in both masks 0xd and 0xe, so a new
     * presenter rereads both fields but does not reattach listeners. A null presenter makes the
     * next bind set GONE and a null title.
     */
    @Override
    public void setHomeState(com.melsavex.lienviet24h.card.detail.LinkAccountPresenter homeState) {
        this.presenter = homeState;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        // Reports property id 6 to callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step keeps any bit set while the views are
        // updating; that bit waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String cardtoolbarTitle = null;
        LinkAccountPresenter homeState = this.presenter;
        int cardViewVisibilityCard = 0;
        // Dirty bits: 0x1 card visibility, 0x2 card status, 0x4 presenter, 0x8 full rebind
        if ((dirtyFlags & 0xf) != 0) {
            // Mask 0xd covers 0x1, 0x4 and 0x8. For example, a listExpanded change alone (0x1)
            // enters here but not the 0xe block.
            if ((dirtyFlags & 0xd) != 0) {
                ObservableBoolean nullhomeStateCardVisibleFlag = null;
                if (homeState != null) {
                    nullhomeStateCardVisibleFlag = homeState.listExpanded;
                }
                // Moves the slot 0 listener to the current presenter's listExpanded, or drops it
                // when that is null. Later changes to a replaced presenter then no longer dirty
                // this binding.
                updateRegistration(0, nullhomeStateCardVisibleFlag);
                boolean cardVisibleFlag = false;
                if (nullhomeStateCardVisibleFlag != null) {
                    cardVisibleFlag = nullhomeStateCardVisibleFlag.get();
                }
                if ((dirtyFlags & 0xd) != 0) {
                    dirtyFlags = (cardVisibleFlag ? dirtyFlags | 0x20 : dirtyFlags | 0x10);
                }
                // A false flag, a missing field or a null presenter all give GONE.
                cardViewVisibilityCard = cardVisibleFlag ? View.VISIBLE : View.GONE;
            }

            // Mask 0xe covers 0x2, 0x4 and 0x8. As in the block above, the field is registered
            // again as local id 1 before its value is read.
            if ((dirtyFlags & 0xe) != 0) {
                ObservableField<String> nullhomeStateCardStatus = null;
                if (homeState != null) {
                    nullhomeStateCardStatus = homeState.title;
                }
                updateRegistration(1, nullhomeStateCardStatus);
                if (nullhomeStateCardStatus != null) {
                    cardtoolbarTitle = nullhomeStateCardStatus.get();
                }
            }

        }
        if ((dirtyFlags & 0xd) != 0) {

            this.imageView6.setVisibility(cardViewVisibilityCard);

            this.imageView10.setVisibility(cardViewVisibilityCard);
        }
        // Only a full rebind attaches the listeners. They are final fields, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x8) != 0) {

            ViewUtils.setOnBackClickListener(this.cardToolbar, this.mOnClickListener1);
            ViewUtils.setOnRightClickListener(this.cardToolbar, this.mOnClickListener2);
            ViewUtils.setOnSecondRightClickListener(this.cardToolbar, this.mOnClickListener3);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // Receives null when there is no presenter or no title field.
            ViewUtils.setToolbarTitle(this.cardToolbar, cardtoolbarTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }


    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                LinkAccountPresenter homeState = this.presenter;
                boolean homeStatePresenter1 = homeState != null;
                if (homeStatePresenter1) {
                    homeState.onRetry();
                }
                break;
            }
            case 2: {
                LinkAccountPresenter homeState = this.presenter;
                boolean homeStatePresenter3 = homeState != null;
                if (homeStatePresenter3) {
                    homeState.onClose();
                }
                break;
            }
            case 3: {
                LinkAccountPresenter homeState = this.presenter;
                boolean homeStatePresenter2 = homeState != null;
                if (homeStatePresenter2) {
                    homeState.onContinue();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
