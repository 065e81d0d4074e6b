/*
 * Binds a lock-account-success screen to a LockAccountSuccessPresenter. The toolbar title follows
 * the presenter's title field, the subtitle text follows its time field, and a tap on the bottom
 * bar calls onBackToHome. Each source of change sets a bit in dirtyFlags: the two observable-field
 * callbacks, setViewModel and invalidateAll. executeBindings then takes those bits and redraws
 * only the views whose masks they hit. Both fields are registered again on each pass, so
 * observation always follows the current presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess.LockAccountSuccessPresenter;

public class AccountLockSuccessBindingImpl extends AccountLockSuccessBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array. Slots 0 to 3 are the tagged views that the constructor handles.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lock_account_success, 4);
        sViewsWithIds.put(R.id.tv_lock_account_success, 5);
        sViewsWithIds.put(R.id.bgTextSuggest, 6);
        sViewsWithIds.put(R.id.rv_suggest, 7);
    }

    private final android.widget.RelativeLayout rootLayout;

    // Listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit layout: 0x1 means title changed, 0x2 time changed, 0x4 presenter replaced, 0x8 full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public AccountLockSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountLockSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: slot 0 for title and
        // slot 1 for time, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.bottomBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);

        // Position 1 is the value onItemClick receives when the bottom bar is tapped.
        this.clickListener = new PositionClickListener(this, 1);

        // Schedules the first pass, and also replaces the initial -1 of dirtyFlags with the single
        // 0x8 bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. 0x8 alone still passes both
            // the 0xd and 0xe masks in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. Returning true makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole ObservableField was set. Any other id is ignored and
            // returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> time, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LockAccountSuccessPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 6 before scheduling the rebind that picks up the new
        // presenter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while
            // views are updating sets its bit again and leads to another pass, rather than being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firstTextGet = null;
        java.lang.String secondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> timeGet = null;
        LockAccountSuccessPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1 | 0x4 | 0x8, so the title is read again when it changed, when the
                // presenter changed, or on a full refresh. Example: after only time changes,
                // dirtyFlags is 0x2; 0x2 & 0xd is 0, so the title is skipped and only the subtitle
                // updates.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            titleGet = viewModel.title;
                        }
                        // Runs even with a null presenter. In that case titleGet is null, the old
                        // field stops being watched, and the toolbar title is set to null.
                        updateRegistration(0, titleGet);

                        if (titleGet != null) {
                            // read viewModel.title.get()
                            firstTextGet = titleGet.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            timeGet = viewModel.time;
                        }
                        // Same as for the title, on slot 1: a null presenter or null field leaves
                        // secondTextGet null, and the subtitle is set to null.
                        updateRegistration(1, timeGet);

                        if (timeGet != null) {
                            // read viewModel.time.get()
                            secondTextGet = timeGet.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and toolbar setup depend on no field, so they run only on a full
            // refresh.
            this.bottomBar.setOnClickListener(clickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setBackEnabled(this.toolbar, true);
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarEnabled(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, firstTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, secondTextGet);
        }
    }


    // Listener Stub Implementations

    @Override
    public final void onItemClick(int positon, android.view.View clickedView) {
        // The presenter is read at click time, so a tap before setViewModel does nothing.
        LockAccountSuccessPresenter viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel) != null;
        if (viewModelNonNull) {

            viewModel.onBackToHome();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the presenter can only be supplied through setViewModel.
        return false;
    }
}
