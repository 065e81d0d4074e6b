/*
 * Binds a GiftInfo to a row that shows its time and name. Setting the model or invalidating marks
 * bits in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears
 * those bits, reads the model once and writes both TextViews. The class watches no observable
 * fields and accepts no variables by id, so only setGiftInfo and invalidateAll trigger an update.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.model.GiftInfo;

public class GiftItemBinding extends GiftItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView giftTime;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x2. Bit 0x1
     * marks a new giftInfo and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public GiftItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the layout's three views and returns them in an array, indexed the way
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The tags used to locate views are cleared once the views have been mapped.
        rootLayout.setTag(null);

        giftTime = (TextView) bindings[1];
        giftTime.setTag(null);
        giftNameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setGiftInfo(GiftInfo GiftInfo) {
        this.giftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftInfoAmount = null;
        java.lang.String giftInfoGiftName = null;
        // The field is read once into a local, so both texts come from the same object even if
        // setGiftInfo runs in the meantime.
        com.melsavex.lienviet24h.model.GiftInfo giftInfo = this.giftInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                if (giftInfo != null) {
                    // read giftInfo.giftTime
                    giftInfoAmount = giftInfo.getGiftTime();
                    // read giftInfo.giftName
                    giftInfoGiftName = giftInfo.getGiftName();
                }
        }
        // If giftInfo is null, both TextViews receive null and the row is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.giftTime, giftInfoAmount);
            TextViewBindingAdapter.setText(this.giftNameView, giftInfoGiftName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
