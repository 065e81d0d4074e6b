package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.home2.HomePresenter;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds the home screen. The bottom menu's visibility follows the presenter's bottomMenuVisible,
 * and four menu buttons report clicks by PositionClickListener id.
 */
public class HomeGroupBindingImpl extends HomeGroupBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Dirty bits: 1 = bottomMenuVisible changed, 2 = view model replaced, 4 = full invalidation.
     * Starting at -1 leaves every bit pending.
     */
    private long mDirtyFlags = -1;

    static {
        // Each value is an index into the bindings array and must match the cast at that index in
        // the private constructor.
        sViewsWithIds.put(R.id.rl_top_slider, 6);
        sViewsWithIds.put(R.id.sv_top_main, 7);
        sViewsWithIds.put(R.id.tv_slogan, 8);
        sViewsWithIds.put(R.id.cl_circle_container, 9);
        sViewsWithIds.put(R.id.iv_circle_outer_bg, 10);
        sViewsWithIds.put(R.id.iv_center, 11);
        sViewsWithIds.put(R.id.iv_circle_outer, 12);
        sViewsWithIds.put(R.id.rl_large_menu_1, 13);
        sViewsWithIds.put(R.id.iv_large_menu_icon1, 14);
        sViewsWithIds.put(R.id.tv_large_menu_title1, 15);
        sViewsWithIds.put(R.id.rl_large_menu_2, 16);
        sViewsWithIds.put(R.id.iv_large_menu_icon2, 17);
        sViewsWithIds.put(R.id.tv_large_menu_title2, 18);
        sViewsWithIds.put(R.id.rl_large_menu_3, 19);
        sViewsWithIds.put(R.id.iv_large_menu_icon3, 20);
        sViewsWithIds.put(R.id.tv_large_menu_title3, 21);
        sViewsWithIds.put(R.id.ll_bottom_menu, 22);
        sViewsWithIds.put(R.id.rv_items_sub_menu, 23);
        sViewsWithIds.put(R.id.iv_icon, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
    }

    public HomeGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 26 slots: indexes 0 to 5 come from layout tags and 6 to 25 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private HomeGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used: slot 0 holds bottomMenuVisible.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[9], (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[24], (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[4], (ImageView) bindings[14], (ImageView) bindings[17], (ImageView) bindings[20], (LinearLayout) bindings[5], (LinearLayout) bindings[22], (RelativeLayout) bindings[13], (RelativeLayout) bindings[16], (RelativeLayout) bindings[19], (RelativeLayout) bindings[6], (RecyclerView) bindings[23], (SliderView) bindings[7], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[25]);
        this.frameLayout.setTag(null);
        this.layoutOne.setTag(null);
        this.imageOne.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        setRootTag(root);
        // Ids do not follow the field names. menuButton1 gets mCallback4 (id 1) and menuButton4
        // gets mCallback1 (id 4), and onItemClick switches on these ids.
        this.mCallback1 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass rereads bottomMenuVisible from the new
            // presenter.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDataBindingState((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeDataBindingState(ObservableBoolean dataBindingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during the pass
        // stays set for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean dbState = null;
        HomePresenter viewModel = this.viewModel;
        int dataBindingStateBottomMenuAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                dbState = viewModel.dataBindingState;
            }
            // Slot 0 is registered even when dbState is null, so an earlier presenter's observable
            // stops triggering rebinds.
            updateRegistration(0, dbState);
            boolean dataBindingStateJavaLangObjectNull = false;
            if (dbState != null) {
                dataBindingStateJavaLangObjectNull = dbState.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (dataBindingStateJavaLangObjectNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. A null presenter or null observable hides the
            // menu.
            if (!dataBindingStateJavaLangObjectNull) {
                dataBindingStateBottomMenuAndroidViewViewGONEAndroidViewViewVISIBLE = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.layoutOne.setVisibility(dataBindingStateBottomMenuAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Listeners are set only on full invalidation. They read this.viewModel when clicked, so a
        // presenter swap needs no rewiring.
        if ((dirtyFlags & 4) != 0) {
            this.imageOne.setOnClickListener(this.mCallback4);
            this.buttonOne.setOnClickListener(this.mCallback2);
            this.buttonTwo.setOnClickListener(this.mCallback3);
            this.buttonThree.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View item) {
        // Ids 1 to 3 call onSystemSelected with 0 to 2, and id 4 calls onSessionExpired. A click with no
        // presenter does nothing.
        switch (viewId) {
            case 1:
                HomePresenter homePresenter = this.viewModel;
                if (homePresenter != null) {
                    homePresenter.onSystemSelected(0);
                    return;
                }
                return;
            case 2:
                homePresenter = this.viewModel;
                if (homePresenter != null) {
                    homePresenter.onSystemSelected(1);
                    return;
                }
                return;
            case 3:
                homePresenter = this.viewModel;
                if (homePresenter != null) {
                    homePresenter.onSystemSelected(2);
                    return;
                }
                return;
            case 4:
                homePresenter = this.viewModel;
                if (homePresenter != null) {
                    homePresenter.onSessionExpired();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
