/*
 * Binds one card row to its CardInfo, showing the card mask in tvValue3 or, when the mask is null
 * or empty, the card id instead. The public constructor collects 14 views with mapBindings and
 * hands them to ItemDetailBinding, then invalidateAll marks the row dirty and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock and writes the text. No
 * observable field is registered and setVariable accepts nothing, so the text is only rewritten
 * after an invalidation.
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.model.CardInfo;

public class ChildAccountItemBinding extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 (root) and 1 (tvValue3) are not listed
     * here, and they are the two views this class tags and writes to.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.cb_select_child, 3);
        sViewsWithIds.put(R.id.btn_detail, 4);
        sViewsWithIds.put(R.id.ll_balance, 5);
        sViewsWithIds.put(R.id.tv_balance_label, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.iv_eye, 8);
        sViewsWithIds.put(R.id.ll_total, 9);
        sViewsWithIds.put(R.id.tv_total_balance_label, 10);
        sViewsWithIds.put(R.id.tv_total_balance, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.view_line_end, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll; bit 2 means full rebind, and bits 4 and 8 are only set inside executeBindings
     * to choose between mask and id.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ChildAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, covering indices 0 to 13 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChildAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match ItemDetailBinding's constructor; several slots are TextView or
        // LinearLayout, so a swap would still compile but wire the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (CheckBox) bindings[3]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (View) bindings[12]
                , (View) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(sIncludes);
        this.tvValue3.setTag(sIncludes);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change flagged while this pass runs sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CardInfo viewModel = this.viewModel;

        boolean cardMaskEmpty = false;
        String cardId = null;
        String oldCardMask = null;
        String cardMask = null;

        // Mask 3 tests bits 1 and 2, but only bit 2 is ever set here, so this runs after
        // invalidateAll.
        if ((dirtyFlags & 3) != 0) {

                // read cardMask
                oldCardMask = (viewModel != null) ? viewModel.getCardMask() : null;

            cardMask = oldCardMask;
            cardMaskEmpty = TextUtils.isEmpty(oldCardMask);
            // flag 8: the card id is needed as fallback, flag 4: the card mask is shown
            if (cardMaskEmpty) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
        }

        if ((dirtyFlags & 8) != 0) {

                if (viewModel != null) {
                    // read cardId
                    cardId = viewModel.getCardId();
                }
        }

        if ((dirtyFlags & 3) != 0) {

            // The text is null when both the mask is empty and viewModel is null.
            TextViewBindingAdapter.setText(this.tvValue3, cardMaskEmpty ? cardId : cardMask);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
