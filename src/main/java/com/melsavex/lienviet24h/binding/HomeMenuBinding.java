/*
 * Binds a home menu layout to a HomePresenter: one observable flag shows or hides layoutOne, and
 * four click listeners forward taps on imageOne and three buttons to the presenter.
 * setViewModel(), invalidateAll() and onChangeState() record changes as bits in mDirtyFlags.
 * executeBindings() takes and clears those bits, then updates only the views each bit covers. The
 * constructor must build the callbacks before it calls invalidateAll(), because the first binding
 * pass attaches them. Clicks come back through onItemClick(), which maps each listener's position
 * to a presenter call.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.home2.HomePresenter;

/**
 * Implements ClickCallback so each PositionClickListener built in the constructor reports its
 * position back to onItemClick().
 */
public class HomeMenuBinding extends HomeGroupBinding implements PositionClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 6 to 25 of the array built by mapBindings(). Slots 0 to 5 hold
     * the views whose tags the constructor clears. The constructor casts each slot into a base
     * class field by index, so an index change here must be matched there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_top_slider, 6);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.sv_top_main, 7);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_slogan, 8);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.cl_circle_container, 9);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_circle_outer_bg, 10);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_center, 11);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_circle_outer, 12);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_large_menu_1, 13);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_large_menu_icon1, 14);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_large_menu_title1, 15);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_large_menu_2, 16);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_large_menu_icon2, 17);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_large_menu_title2, 18);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rl_large_menu_3, 19);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_large_menu_icon3, 20);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_large_menu_title3, 21);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_bottom_menu, 22);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.rv_items_sub_menu, 23);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_icon, 24);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_title, 25);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;

    /**
     * All bits set, so a new instance starts dirty; invalidateAll() then replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The 26 passed to mapBindings() is the slot count, one more than the highest index (25)
        // used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 from the registered ObservableBoolean sets bit 0x1 and returns true, which
     * asks for a rebind. Any other id changes nothing and returns false.
     */
    private boolean onChangeState(ObservableBoolean state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(HomePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside 0x7, so a new view model makes executeBindings() read dataBindingState again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // requestRebind() schedules executeBindings() rather than running it here, so several
        // changes before the next pass merge into one update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int circleContainerViewVISIBLEViewGONE = 0;
        boolean dataBindingStateGet = false;
        ObservableBoolean dataBindingState = null;
        HomePresenter ViewModel = viewModel;

        // Mask 0x7 covers a state change (0x1), a new view model (0x2) and a full invalidation
        // (0x4), and any one of them rereads the flag.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read viewModel.dataBindingState
                dataBindingState = ViewModel.dataBindingState;
            }
            // Points local field 0 at the current observable so that its changes reach
            // onFieldChange(). With no view model the slot gets null.
            updateRegistration(0, dataBindingState);


            if (dataBindingState != null) {
                // read viewModel.dataBindingState.get()
                dataBindingStateGet = dataBindingState.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataBindingStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.dataBindingState.get() ? View.VISIBLE : View.GONE
                circleContainerViewVISIBLEViewGONE = ((dataBindingStateGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: a state that reads true gives View.VISIBLE. A false state, or a missing
            // view model or observable, leaves dataBindingStateGet false and hides layoutOne with
            // View.GONE.
            this.layoutOne.setVisibility(circleContainerViewVISIBLEViewGONE);
        }
        // Click listeners are attached only on the first pass set by invalidateAll(), not on state or view
        // model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageOne.setOnClickListener(mCallback1);
            this.buttonOne.setOnClickListener(mCallback2);
            this.buttonTwo.setOnClickListener(mCallback3);
            this.buttonThree.setOnClickListener(mCallback4);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones starting value, so a binding that has not
            // run yet reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending state or view model bits are dropped. Still, 0x4
            // alone lies inside the 0x7 mask and rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, matching the count of 1 given to the superclass and the
        // updateRegistration(0, ...) call. Other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeState((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observable slots, then hands each view to the superclass by
        // fixed array index. The casts must therefore agree with sViewsWithIds and the layout's
        // tagged views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.smarteist.autoimageslider.SliderView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags left on the six views found by tag, and setRootTag() links the root view
        // to this binding.
        this.frameLayout.setTag(null);
        this.layoutOne.setTag(null);
        this.imageOne.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 4);
        // Runs after all four callbacks exist, because the 0x4 pass in executeBindings() attaches them to the
        // buttons.
        invalidateAll();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View v) {
        boolean viewModelLife = false;
        // viewModel
        HomePresenter viewModel = this.viewModel;
        // Position 1 (imageOne) selects system 0, 2 (buttonOne) selects system 1, 3 (buttonTwo)
        // selects system 2, and 4 (buttonThree) reports an expired session. A missing view model
        // or any other position does nothing.
        switch(position) {
            case 1: {

                // viewModel != null
                viewModelLife = (viewModel) != (null);

                if (viewModelLife) {




                        viewModel.onSystemSelected(0);
                }
                break;
            }
            case 2: {

                // viewModel != null
                viewModelLife = (viewModel) != (null);

                if (viewModelLife) {




                        viewModel.onSystemSelected(1);
                }
                break;
            }
            case 3: {

                // viewModel != null
                viewModelLife = (viewModel) != (null);

                if (viewModelLife) {




                        viewModel.onSystemSelected(2);
                }
                break;
            }
            case 4: {

                // viewModel != null
                viewModelLife = (viewModel) != (null);

                if (viewModelLife) {




                        viewModel.onSessionExpired();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so the presenter can be set only through setViewModel().
        return false;
    }
}
