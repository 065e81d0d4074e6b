/*
 * Binds the notification screen's toolbar to an AppNotifyPresenter. Setters, observable changes
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the parts they cover. Bit 1 means the title
 * field changed, bit 2 the subtitle field, bit 4 a new presenter, and bit 8 a full invalidation.
 * Toolbar back and action clicks come in through two PositionClickListener instances and are
 * forwarded to the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.appnotify.AppNotifyPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.NonSwipeableViewPager;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class AppNotifyBinding extends AppNotifyActivityBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The indices are slots in the array that mapBindings fills. The constructor reads slot 2
        // as the view pager and slot 3 as the bottom navigation.
        viewsWithIds.put(R.id.vp_container, 2);
        viewsWithIds.put(R.id.ahn_bottom_nav, 3);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 8 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View.OnClickListener actionClickListener;
    @NonNull
    private final View.OnClickListener backClickListener;

    public AppNotifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is the toolbar and 2 and 3 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable AppNotifyPresenter viewModel) {
        // Bit 4 makes both the title mask (13) and the subtitle mask (14) match on the next pass,
        // so both texts are read again from the new presenter.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        // Only field id 0 marks the title dirty. Any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        AppNotifyPresenter viewModel;
        String subtitle = null;
        synchronized (this) {
            // Copying and clearing inside the lock means a change flagged during this pass sets
            // fresh bits and is handled by a later pass, not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.mViewModel;
        long loadViewModelSubtitle = dirtyFlags & 14L;
        // 13 is 1|4|8: the title field changed, the presenter was replaced, or everything was
        // invalidated. For example, after setViewModel the flags are 4, and 4 & 13 = 4 is
        // non-zero, so the title is reloaded.
        if ((dirtyFlags & 13L) != 0) {
            ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            // Re-registers slot 0 so that later changes to this title field reach onFieldChange.
            // Passing null when there is no presenter drops the old registration.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                title = viewModelTitle.get();
            }
        }else {
            title = null;
        }
        // 14 is 2|4|8, the subtitle counterpart of the title mask. A title-only change (1) does
        // not touch the subtitle.
        if ((dirtyFlags & 14L) != 0) {
            ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(1, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                subtitle = viewModelSubtitle.get();
            }
        }else {
            subtitle = null;
        }

        if (loadViewModelSubtitle != 0) {
            ViewUtils.setToolbarSubtitle(toolbar, subtitle);
        }
        // Listeners are attached only on a full invalidation (bit 8). This happens once from the
        // constructor, because the listener objects never change.
        if ((dirtyFlags & 8) != 0) {
            ViewUtils.setOnBackClickListener(toolbar, backClickListener);
            ViewUtils.setOnRightClickListener(toolbar, actionClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewUtils.setToolbarTitle(toolbar, title);
        }
    }


    private AppNotifyBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] args) {
        // The 2 is the number of observable slots, matching the ids 0 and 1 used for title and
        // subtitle.
        super(component, view, 2
                , (AHBottomNavigation) args[3]
                , (CommonToolbar) args[1]
                , (NonSwipeableViewPager) args[2]);

        this.rootLayout = (RelativeLayout) args[0];
        // Clearing the tags set on these views for binding lookup leaves them free for other uses.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);


        actionClickListener = new PositionClickListener(this, 2);
        backClickListener = new PositionClickListener(this, 1);
        // Sets flags to 8 so the first pass attaches the click listeners and binds the title and
        // subtitle.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Position 1 is the back listener and 2 is the action listener, as created in the
        // constructor. A click with no presenter set does nothing.
        switch (position) {
            case 1: {
                AppNotifyPresenter viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                AppNotifyPresenter viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClick();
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
