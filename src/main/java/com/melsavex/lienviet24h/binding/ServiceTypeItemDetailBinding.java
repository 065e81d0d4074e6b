package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shows one Banner name in three texts whose visibility follows highlighted and showDetail. For
 * example, highlighted false and showDetail false gives primary GONE, secondary VISIBLE and
 * tertiary GONE. highlighted true gives primary VISIBLE and secondary GONE.
 */
public class ServiceTypeItemDetailBinding extends DetailItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ServiceTypeItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceTypeItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is itself slot 0, so it doubles as container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means showDetail, 0x2 means item, 0x4 means highlighted and 0x8 means
                // a full rebind. Bits from 0x10 up are set only on the local copy in
                // executeBindings, to record which branch was taken.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setShowDetail(boolean ShowDetail) {
        this.showDetail = ShowDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setItem(com.melsavex.lienviet24h.model.Banner Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        boolean showDetail = this.showDetail;
        com.melsavex.lienviet24h.model.Banner item = this.item;
        boolean highlighted = this.highlighted;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemGetName = null;
        int androidXDatabindingViewDataBindingIntShowDetailViewGoneViewVisibleShowDetail = 0;
        int androidXDatabindingViewDataBindingBoolTrueViewVisibleViewGoneHighlightedBoolFalse = 0;
        int androidXDatabindingViewDataBindingSafeUnboxHighlightedBoolTrueViewVisibleViewGoneHighlightedBoolFal = 0;
        boolean androidXDatabindingViewDataBindingHighlightedBoolFalse = false;
        boolean androidXDatabindingViewDataBindingHighlightedBoolFalseShowDetailBoolFalse = false;

        // Mask 0x9 covers showDetail or a full rebind. tertiaryText is VISIBLE only when
        // showDetail is true.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(showDetail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read showDetail ? View.VISIBLE : View.GONE
                    androidXDatabindingViewDataBindingIntShowDetailViewGoneViewVisibleShowDetail = (showDetail) ? (android.view.View.VISIBLE):(android.view.View.GONE);
        }
        // Mask 0xa covers item or a full rebind. A null item gives null text in all three views.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.getName()
                    androidXDatabindingViewDataBindingSafeUnboxItemGetName = item.getName();
                }
        }
        // Mask 0xd covers every flag that feeds the visibility of secondaryText: showDetail,
        // highlighted and a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                    // read !highlighted
                    androidXDatabindingViewDataBindingHighlightedBoolFalse = !highlighted;
            if((dirtyFlags & 0xdL) != 0) {
                if(androidXDatabindingViewDataBindingHighlightedBoolFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // primaryText is GONE exactly when highlighted is false. The VISIBLE result when 0xc
            // is clear is never applied, because primaryText visibility is only set under 0xc
            // below.
            androidXDatabindingViewDataBindingBoolTrueViewVisibleViewGoneHighlightedBoolFalse = ((dirtyFlags & 0xcL) != 0 && !highlighted) ? (android.view.View.GONE):(android.view.View.VISIBLE);
        }
        // 0x20 is set above only when highlighted is false, so showDetail is read here only in
        // that case.
        if ((dirtyFlags & 0x20L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(showDetail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read !showDetail
                    androidXDatabindingViewDataBindingHighlightedBoolFalseShowDetailBoolFalse = !showDetail;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A highlighted item hides secondaryText whatever showDetail is.
            if(!androidXDatabindingViewDataBindingHighlightedBoolFalse) {
                    androidXDatabindingViewDataBindingHighlightedBoolFalseShowDetailBoolFalse = false;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidXDatabindingViewDataBindingHighlightedBoolFalseShowDetailBoolFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // secondaryText is VISIBLE only when both highlighted and showDetail are false.
            androidXDatabindingViewDataBindingSafeUnboxHighlightedBoolTrueViewVisibleViewGoneHighlightedBoolFal = (androidXDatabindingViewDataBindingHighlightedBoolFalseShowDetailBoolFalse)?(android.view.View.VISIBLE):(android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All three texts show the same name. Only their visibility differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, androidXDatabindingViewDataBindingSafeUnboxItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, androidXDatabindingViewDataBindingSafeUnboxItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, androidXDatabindingViewDataBindingSafeUnboxItemGetName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.primaryText.setVisibility(androidXDatabindingViewDataBindingBoolTrueViewVisibleViewGoneHighlightedBoolFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.secondaryText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxHighlightedBoolTrueViewVisibleViewGoneHighlightedBoolFal);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tertiaryText.setVisibility(androidXDatabindingViewDataBindingIntShowDetailViewGoneViewVisibleShowDetail);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
