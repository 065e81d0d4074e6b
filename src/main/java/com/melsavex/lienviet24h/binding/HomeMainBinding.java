/*
 * Binds a home screen layout to a HomePresenter. Setting the presenter, or a change in its
 * observable dataBindingState, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, shows or hides layoutOne from the
 * state, and on a full rebind attaches four click callbacks. All four callbacks route through
 * onItemClick, which turns the source id into a presenter call, so a presenter set later is still
 * reached.
 */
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

public class HomeMainBinding extends HomeGroupBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is built once in the constructor with the source id that onItemClick switches
     * on, and it never changes afterwards.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // 0x1: dataBindingState changed, 0x2: viewModel changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings; slots 0 to 5 are absent
        // here and are the views the bindings touch.
        sViewsWithIds = new SparseIntArray();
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

    public HomeMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private HomeMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observables this binding listens to; local field 0 is the
        // presenter's dataBindingState, registered in executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (ImageView) bindings[24]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[14]
                , (ImageView) bindings[17]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[22]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[23]
                , (SliderView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[8]
                , (TextView) bindings[25]
        );
        // Clears the tags mapBindings used to find the views in slots 0 to 5, then marks the root
        // as belonging to this binding.
        this.frameLayout.setTag(null);
        this.layoutOne.setTag(null);
        this.imageOne.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.setRootTag(root);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Must follow the callback setup: it sets the full-rebind flag and requests the first
        // bind, and that bind attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void setViewModel(HomePresenter viewModel) {
        // Only the flag update is synchronized; the rebind uses whatever presenter is stored when
        // executeBindings runs.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataBindingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataBindingState(ObservableBoolean ViewModelDataBindingState, int fieldId) {
        // Only field id 0 marks the state dirty. Returning true has the base class schedule a
        // rebind, and returning false ignores the change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. That is harmless because 0x4
            // alone makes executeBindings redo every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, when all bits are set, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views update sets
        // new bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataBindingStateIsVisible = false;
        int viewModelDataBindingStateVisibility = 0;
        HomePresenter viewModel = this.viewModel;
        ObservableBoolean viewModelDataBindingState = null;

        // Any of the three bits recomputes visibility, because a new presenter or a full rebind
        // can also change the state value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelDataBindingState = viewModel.dataBindingState;
                }
                // Re-registers slot 0 on every pass so the listener follows the current
                // presenter's field; with a null presenter or field, no observable is left
                // registered.
                this.updateRegistration(0, viewModelDataBindingState);


                if (viewModelDataBindingState != null) {
                    viewModelDataBindingStateIsVisible = viewModelDataBindingState.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataBindingStateIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: a null presenter or a false state gives GONE, and a true state gives
                // VISIBLE.
                viewModelDataBindingStateVisibility = ((viewModelDataBindingStateIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutOne.setVisibility(viewModelDataBindingStateVisibility);
        }
        // Click listeners depend on no data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageOne.setOnClickListener(mCallback1);
            this.buttonOne.setOnClickListener(mCallback2);
            this.buttonTwo.setOnClickListener(mCallback3);
            this.buttonThree.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // The presenter is read at click time, so clicks before setViewModel do nothing.
        HomePresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 (imageOne) selects 0, source 2 (buttonOne) selects 1, source 3 (buttonTwo)
        // selects 2, and source 4 (buttonThree) calls onSessionExpired. Any other id is ignored.
        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSystemSelected(0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSystemSelected(1);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSystemSelected(2);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSessionExpired();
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
