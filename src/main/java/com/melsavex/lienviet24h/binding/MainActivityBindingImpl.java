package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.MainPresenter;

/**
 * Binds MainPresenter to the main screen toolbar and routes its six click listeners back through
 * onItemClick.
 */
public class MainActivityBindingImpl extends MainActivityBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots in all. Slot 2 holds the included left menu header, and that header's
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                2
                , new String[] {"layout_main_left_menu_header"}
                , new int[] {3}
                , new int[] {R.layout.layout_main_left_menu_header});
        // These ids have no binding expressions. They are only located, in slots 4 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_native, 4);
        sViewsWithIds.put(R.id.rl_native, 5);
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.vp_container, 7);
        sViewsWithIds.put(R.id.ahn_bottom_nav, 8);
        sViewsWithIds.put(R.id.navigation_drawer, 9);
        sViewsWithIds.put(R.id.rv_left_menu, 10);
        sViewsWithIds.put(R.id.tv_app_version, 11);
        sViewsWithIds.put(R.id.fl_hybrid, 12);
    }
    // views
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView2;
    private final View.OnClickListener onNativeClick;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onLeftMenuClick;
    private final View.OnClickListener onHybridClick;
    private final View.OnClickListener onDrawerClick;
    private final View.OnClickListener onRightClick;

    /**
     * Dirty bits: 0x1 is the header include, 0x2 is loggedIn, 0x4 is title, 0x8 is viewModel and
     * 0x10 is a full refresh.
     */
    private long mDirtyFlags = -1L;
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observables handled in onFieldChange: header, loggedIn and title.
        super(bindingComponent, root, 3
                , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[8]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[4]
                , (LayoutMainLeftMenuHeaderBinding) bindings[3]
                , (com.google.android.material.navigation.NavigationView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.melsavex.lienviet24h.widget.toolbar.MainToolbar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (com.melsavex.lienviet24h.widget.NonSwipeableViewPager) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The second argument is the id that onItemClick switches on: 1 is left menu, 2 back, 3
        // drawer, 4 hybrid, 5 native and 6 right. Changing only one side reroutes the click.
        this.onNativeClick = new PositionClickListener(this, 5);
        this.onBackClick = new PositionClickListener(this, 2);
        this.onLeftMenuClick = new PositionClickListener(this, 1);
        this.onHybridClick = new PositionClickListener(this, 4);
        this.onDrawerClick = new PositionClickListener(this, 3);
        this.onRightClick = new PositionClickListener(this, 6);
        // Called last, so every listener field is assigned before any binding pass reads it.
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header keeps its own dirty flags, so it has to be asked separately.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit. Every mask tested in executeBindings contains it, so
            // all bindings rerun.
            mDirtyFlags = 16L;
        }
        // The header is invalidated as well, because executeBindingsOn rebinds it at the end of
        // each pass.
        headerLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public void setViewModel(MainPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of both 0x1a and 0x1c, so a new presenter rereads loggedIn and title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers match the first argument given to updateRegistration.
                return onChangeMenuItem((LayoutMainLeftMenuHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSessionState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItem(LayoutMainLeftMenuHeaderBinding MenuItem, int fieldId) {
        // Only a whole-object change marks the bit. Any specific property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionState(androidx.databinding.ObservableBoolean sessionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoggedInGet = false;
        java.lang.String viewModelTitleGet = null;
        com.melsavex.lienviet24h.ui.main.MainPresenter viewModel = this.viewModel;

        // 0x1e is refresh, viewModel, title and loggedIn together. A header change alone skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is 0x10, 0x08 and 0x02: a full refresh, a new presenter, or a loggedIn
                // change.
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.databinding.ObservableBoolean viewModelLoggedIn = null;
                        if (viewModel != null) {
                            viewModelLoggedIn = viewModel.sessionState;
                        }
                        // Moves the listener to the current ObservableBoolean. With no presenter,
                        // nothing is watched and loggedIn binds as false.
                        updateRegistration(1, viewModelLoggedIn);
                        if (viewModelLoggedIn != null) {
                            viewModelLoggedInGet = viewModelLoggedIn.get();
                        }
                }
                // 0x1c is refresh, viewModel and title.
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.title;
                        }
                        // With no presenter, nothing is watched and the title binds as null.
                        updateRegistration(2, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setLoggedIn(this.toolbar, viewModelLoggedInGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
        // The listener objects never change, so they are attached only on a full refresh and not
        // when the presenter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // setOnBackClickListener receives the left-menu listener (id 1). The back listener (id
            // 2) goes through ViewUtils.setOnBackClick.
            this.toolbar.setOnBackClickListener(this.onLeftMenuClick);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, this.onBackClick);
            com.melsavex.lienviet24h.util.ViewUtils.setOnDrawerClick(this.toolbar, this.onDrawerClick);
            com.melsavex.lienviet24h.util.ViewUtils.setOnHybridClick(this.toolbar, this.onHybridClick);
            com.melsavex.lienviet24h.util.ViewUtils.setOnNativeClick(this.toolbar, this.onNativeClick);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.toolbar, this.onRightClick);
        }
        // Runs the included header's pending bindings after this layout's own.
        executeBindingsOn(headerLayout);
    }

    /**
     * Reads mViewModel at click time. A click while no presenter is set does nothing.
     */
    @Override
    public final void onItemClick(int mListenerSetValue1, View targetView) {
        // callback handler
                switch(mListenerSetValue1) {
                    case 1: {
                        
                                com.melsavex.lienviet24h.ui.main.MainPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onBackPressed();
                                }
                        return;
                    }
                    case 2: {
                        
                                com.melsavex.lienviet24h.ui.main.MainPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onBackPressed();
                                }
                        return;
                    }
                    case 3: {
                        
                                com.melsavex.lienviet24h.ui.main.MainPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onDrawerClick();
                                }
                        return;
                    }
                    case 4: {
                        
                                com.melsavex.lienviet24h.ui.main.MainPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onTransactionClick();
                                }
                        return;
                    }
                    case 5: {
                        
                                com.melsavex.lienviet24h.ui.main.MainPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onSearchTabClick();
                                }
                        return;
                    }
                    case 6: {
                        
                                com.melsavex.lienviet24h.ui.main.MainPresenter viewModel = this.viewModel;

                                boolean viewModelNonNull = false;

                                viewModelNonNull = (viewModel != null);
                                if (viewModelNonNull) {

                                    viewModel.onNotificationClick();
                                }
                        return;
                    }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
