/*
 * Binds the guide pager screen to a GuidePresenter, with one bound action: a click on the view in
 * slot 2, mapped from btn_skip and exposed as imageView, calls the presenter's onCloseRequested.
 * The screen registers no observable fields, so the dirty mask has only two bits: 0x1 for a
 * replaced presenter and 0x2 for a full rebind. executeBindings acts only on the full-rebind bit,
 * where it attaches the skip listener. The pager, indicator and next views are passed to the base
 * class and receive no bindings here.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.lv24hguide.GuidePresenter;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class LvGuideBinding extends GuidePagerBinding implements PositionClickListener.ClickCallback {
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener onSkipClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_skip, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.vp_lv24h_guide, 4);
        sViewsWithIds.put(R.id.rl_indicator, 5);
        sViewsWithIds.put(R.id.lv24h_indicator, 6);
        sViewsWithIds.put(R.id.fl_next, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }

    public LvGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 is a LinearLayout not listed in sViewsWithIds, and 2 to 8
        // come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LvGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables; onFieldChange accordingly handles nothing.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (WormDotsIndicator) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (ViewPager) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed through to onItemClick, which does not check it.
        this.onSkipClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Rebinds all variables and invalidates views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only one executeBindings tests.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * @return true if any bindings are pending
     */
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
    public void setViewModel(GuidePresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings has no branch for 0x1; the click handler reads mViewModel at click
            // time, so a new presenter takes effect without any view update.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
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
        GuidePresenter viewModel = this.mViewModel;
        // The skip listener is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

                this.imageView.setOnClickListener(this.onSkipClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, View object) {
        // localize variables for thread safety
        // viewModel
        GuidePresenter viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Runs for every sourceId; with no presenter, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCloseRequested();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
