/*
 * Binds a card-details screen to a CardInfoPresenter. It maps the inflated layout's views, shows
 * the presenter's title and userName observables as the toolbar title and subtitle, and routes the
 * toolbar's back and right clicks to the presenter. All state is one dirty-bit word, mDirtyFlags.
 * Observable changes, setViewModel and invalidateAll set bits in it, and executeBindings snapshots
 * and clears them, then redoes only the parts whose bits are set. The bits are 0x1 for the title,
 * 0x2 for userName, 0x4 for a new presenter and 0x8 for everything including the listeners.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.card.info.CardInfoPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class CardViewBinding extends GridDetailBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1 (the root layout and the
     * toolbar) are not listed here and are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_card, 2);
        sViewsWithIds.put(R.id.rl_card_front, 3);
        sViewsWithIds.put(R.id.iv_card_front, 4);
        sViewsWithIds.put(R.id.ll_card_mask, 5);
        sViewsWithIds.put(R.id.tv_card_mask_1, 6);
        sViewsWithIds.put(R.id.tv_card_mask_2, 7);
        sViewsWithIds.put(R.id.tv_card_mask_3, 8);
        sViewsWithIds.put(R.id.tv_card_mask_4, 9);
        sViewsWithIds.put(R.id.tv_expiration_date, 10);
        sViewsWithIds.put(R.id.tv_embossed_name, 11);
        sViewsWithIds.put(R.id.rl_card_back_side, 12);
        sViewsWithIds.put(R.id.iv_card_back_side, 13);
        sViewsWithIds.put(R.id.tv_security_code, 14);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 handles the back button and mCallback2 the right button; both forward to
     * onItemClick with ids 1 and 2.
     */
    private final View.OnClickListener mCallback1;
    // Dirty flag
    private long mDirtyFlags = -1L;
    
    public CardViewBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 15 slots, indices 0 to 14, matching the highest slot in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the title and slot 1 is userName,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        // Clears the binding tags on the root layout and the toolbar once they are mapped, so the
        // lookup tags don't stay on the views.
        this.rlThird.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the initial all-ones flag word with 0x8 and requests the first binding pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings (0xd, 0xe and 0x8), so a full pass
                // rebinds the title, the subtitle and both click listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is the title and 1 is
        // userName, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> viewModelUserName, int fieldId) {
        // Follows the same rule as the title: fieldId 0 sets bit 0x2, so only the subtitle is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardInfoPresenter ViewModel = mViewModel;
        String viewModelSubtitleValue = null;
        String viewModelTitleValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers a title change, a new presenter and a full rebind. For example, after
                // setViewModel the flags are 0x4: 0x4 & 0xd and 0x4 & 0xe are both nonzero, so the
                // title and subtitle are read again, but 0x4 & 0x8 is zero, so the listeners are
                // left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read Observable(ViewModel != null ? ViewModel.title : null)
                        ObservableField<String> viewModelTitle = null;
                        if (ViewModel != null) {
                            viewModelTitle = ViewModel.title;
                        }

                        // Registers the observable in slot 0, replacing any earlier one. With a
                        // null presenter, null is passed and the title value stays null.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleValue = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read Observable(ViewModel != null ? ViewModel.subtitle : null)
                        ObservableField<String> viewModelSubtitle = null;
                        if (ViewModel != null) {
                            // The subtitle shown in the toolbar comes from the presenter's
                            // userName field.
                            viewModelSubtitle = ViewModel.userName;
                        }

                        updateRegistration(1, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            viewModelSubtitleValue = viewModelSubtitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setToolbarSubtitle(this.toolbar, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are set only on a full rebind (bit 0x8). They read mViewModel at click
            // time, so a new presenter needs no re-registration.
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
            ViewUtils.setOnRightClickListener(this.toolbar, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // ViewModel
        CardInfoPresenter ViewModel = mViewModel;
        // sourceId is the id passed to each PositionClickListener: 1 is back and 2 is the right
        // button. A click with no presenter set does nothing.
        if (sourceId == 1) {
            // callback1
            if (ViewModel != null) {
                ViewModel.onBackClick();
            }
        } else if (sourceId == 2) {
            // callback2
            if (ViewModel != null) {
                ViewModel.onInfoClick();
            }
        }
    }

    @Override
    public void setViewModel(CardInfoPresenter ViewModel) {
        // Bit 0x4 makes the next pass read and register both observables again from the new
        // presenter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
