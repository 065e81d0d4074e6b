/*
 * Binds a settings-style screen to a SoftOtpPresenter: the toolbar title follows the presenter's
 * observable title, and six rows plus the toolbar back button dispatch clicks to presenter
 * methods. Three dirty bits drive executeBindings: 0x1 when the title's value changes, 0x2 when a
 * new presenter is set, and 0x4 after invalidateAll. Click listeners are created once in the
 * constructor and attached only on a full pass. Each click reads the current presenter at click
 * time, so replacing the presenter needs no new listeners.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.softotp2.SoftOtpPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SettingsBinding extends ToolbarInfoBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout layoutRoot;
    private final LinearLayout llFirst;
    private final LinearLayout llSecond;
    private final LinearLayout llThird;
    private final LinearLayout llFourth;
    private final LinearLayout llFifth;
    private final LinearLayout llSixth;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback6;
    private final View.OnClickListener callback7;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4,
     * which is the value the first binding pass sees.
     */
    private long dirtyFlags = -1L;

    static {
        // These id-only views take slots 8 to 11, and slots 0 to 7 are the tagged root, toolbar
        // and six rows; mapBindings is sized 12 to hold all of them.
        sViewsWithIds.put(R.id.iv_setting, 8);
        sViewsWithIds.put(R.id.tv_setting, 9);
        sViewsWithIds.put(R.id.iv_out, 10);
        sViewsWithIds.put(R.id.tv_out, 11);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(SoftOtpPresenter viewModel) {
        // Only bit 0x2 is set, so the next pass rereads and re-registers the title but leaves the
        // click listeners attached as they are.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        SoftOtpPresenter viewModel;
        ObservableField<String> viewModelTitle;
        String initTitleSoftOtp = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 7 is nonzero, so the title is
        // reread. After a title change the flags are 0x1, which passes here as well. A null
        // presenter or a null title field leaves the title null.
        if ((dirtyFlags & 7L) != 0) {
            viewModelTitle = (viewModel != null) ? viewModel.title : null;
            // Observes the title in local slot 0, replacing any field watched there before;
            // passing null stops watching, so a swapped presenter's old title no longer triggers
            // rebinds.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                initTitleSoftOtp = viewModelTitle.get();
            }
        }

        // Only a full pass (0x4) attaches listeners. Because they are final and look up the
        // presenter when clicked, a pass caused only by a new presenter or title can skip this
        // step.
        if ((dirtyFlags & 4L) != 0) {
            this.llFirst.setOnClickListener(callback2);
            this.llSecond.setOnClickListener(callback3);
            this.llThird.setOnClickListener(callback4);
            this.llFourth.setOnClickListener(callback5);
            this.llFifth.setOnClickListener(callback6);
            this.llSixth.setOnClickListener(callback7);
            ViewUtils.setOnBackClickListener(this.toolbar, this.callback1);
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, initTitleSoftOtp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of adding to them, but 0x4 passes
            // both masks, so the next pass still redoes everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, for the title; changes from any other slot are not
        // claimed.
        switch (localFieldId) {
            case 0:
                return onViewModelStateChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelStateChanged(ObservableField<String> ViewModelState, int fieldId) {
        // ObservableField.set reports field id 0, so a title change sets 0x1 and returns true,
        // which asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes a local-field count of 1, matching the single observed title, and gives the
        // icons, toolbar and labels to the base class.
        super(bindingComponent, view, 1
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
        );
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.llFirst = (LinearLayout) bindings[2];
        this.llFirst.setTag(null);
        this.llSecond = (LinearLayout) bindings[3];
        this.llSecond.setTag(null);
        this.llThird = (LinearLayout) bindings[4];
        this.llThird.setTag(null);
        this.llFourth = (LinearLayout) bindings[5];
        this.llFourth.setTag(null);
        this.llFifth = (LinearLayout) bindings[6];
        this.llFifth.setTag(null);
        this.llSixth = (LinearLayout) bindings[7];
        this.llSixth.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // The ids 1 to 7 chosen here are the cases handled by onItemClick: 1 is the toolbar back
        // button, and 2 to 7 are the six rows from llFirst to llSixth.
        this.callback1 = new PositionClickListener(this, 1);
        this.callback6 = new PositionClickListener(this, 6);
        this.callback7 = new PositionClickListener(this, 7);
        this.callback2 = new PositionClickListener(this, 2);
        this.callback5 = new PositionClickListener(this, 5);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    // Dispatches a click by the id each PositionClickListener was created with.
    @Override
    public final void onItemClick(int viewPositionIndexSixth, View view) {
        boolean viewModelFirst;
        // Each case reloads the current presenter and does nothing if it is null, so a click
        // before setViewModel is ignored.
        switch (viewPositionIndexSixth) {
            case 1:
                SoftOtpPresenter softOtpViewModelFirst = this.viewModel;
                viewModelFirst = (softOtpViewModelFirst != null);
                if (viewModelFirst) {
                    softOtpViewModelFirst.onBack();
                }
                break;

            case 2:
                softOtpViewModelFirst = this.viewModel;
                viewModelFirst = (softOtpViewModelFirst != null);
                if (viewModelFirst) {
                    softOtpViewModelFirst.openOtpDetails();
                }
                break;


            case 3:
                softOtpViewModelFirst = this.viewModel;
                viewModelFirst = (softOtpViewModelFirst != null);
                if (viewModelFirst) {
                    softOtpViewModelFirst.openOtpGuide();
                }
                break;


            case 4:
                softOtpViewModelFirst = this.viewModel;
                viewModelFirst = (softOtpViewModelFirst != null);
                if (viewModelFirst) {
                    softOtpViewModelFirst.openOtherPage();
                }
                break;


            case 5:
                softOtpViewModelFirst = this.viewModel;
                viewModelFirst = (softOtpViewModelFirst != null);
                if (viewModelFirst) {
                    softOtpViewModelFirst.openTermsPage();
                }
                break;


            case 6:
                softOtpViewModelFirst = this.viewModel;
                viewModelFirst = (softOtpViewModelFirst != null);
                if (viewModelFirst) {
                    softOtpViewModelFirst.openQuestions();
                }
                break;


            case 7:
                softOtpViewModelFirst = this.viewModel;
                viewModelFirst = (softOtpViewModelFirst != null);
                if (viewModelFirst) {
                    softOtpViewModelFirst.onLeaveClick();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
