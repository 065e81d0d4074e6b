/*
 * Binds a transaction-authentication screen layout to a TransAuthenViewModel, so that view-model
 * observables set text, visibility, backgrounds and icon tint, and taps on six views are passed
 * back to view-model handlers. Changes arrive through onFieldChange, which sets one bit per
 * observable in mDirtyFlags. executeBindings later takes those bits under a lock, re-registers and
 * reads only the observables whose bits are set, and pushes the results to the views.
 * invalidateAll sets bit 0x80, which is part of every mask, so the next pass refreshes everything
 * and also attaches the click listeners and the text watcher.
 */
package com.melsavex.lienviet24h.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.fragment.setting.pin.TransAuthenViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class TransAuthenBinding extends CurrencyInputBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots in the bound-view array for views that are found by id rather than
     * by binding tag; slots 17 and 18 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgTextSuggest, 17);
        sViewsWithIds.put(R.id.rv_suggest, 18);
    }

    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView10;
    private final TextView mboundView11;
    private final View mboundView12;
    private final TextView mboundView13;
    private final Button mButton;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView3;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final View mboundView8;
    private final TextView mboundView9;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    /**
     * Handed to the currencyInput text watcher, so edits typed into that field are reported
     * through this listener.
     */
    private InverseBindingListener amountInverseListener = new ToolbarTitleListener(this);
    /**
     * Bit layout: 0x1 loading, 0x2 amount, 0x4 title, 0x8 subtitle, 0x10 enabled, 0x20 hint, 0x80
     * full refresh; 0x40 is tested in masks but no shown method sets it. The starting value of -1
     * is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public TransAuthenBinding(final DataBindingComponent bindingComponent, final View root) {
        // Collects 19 views from the root into an array indexed by binding slot, which the private
        // constructor then casts and stores.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds));
    }

    private TransAuthenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] boundViews) {
        // The 6 is the number of local observable slots, matching the field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (LinearLayout) boundViews[17]
                , (Button) boundViews[4]
                , (CurrencyEditText) boundViews[14]
                , (LinearLayout) boundViews[15]
                , (RecyclerView) boundViews[18]
                , (GuideToolbar) boundViews[1]);
        // Bound views have their binding tags cleared once they are captured, so later tag lookups
        // do not treat them as unbound.
        this.button.setTag(null);
        this.currencyInput.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) boundViews[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) boundViews[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) boundViews[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) boundViews[13];
        this.mboundView13.setTag(null);
        this.mButton = (Button) boundViews[16];
        this.mButton.setTag(null);
        this.mboundView2 = (RelativeLayout) boundViews[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) boundViews[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) boundViews[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) boundViews[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) boundViews[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) boundViews[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) boundViews[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Each listener carries a fixed id that onItemClick uses to choose a handler: 1 back, 2
        // toolbar right action, 3 confirm, 4 scan, 5 transaction row, 6 next.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback4 = new PositionClickListener(this, 4);
        // Requests the first binding pass, which must run before any view shows view-model data or
        // has its listeners attached.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset inside the lock so that a change reported during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // mViewModel is inherited; this class never assigns it, and setVariable below does not
        // either.
        TransAuthenViewModel viewModel = this.mViewModel;
        Drawable buttonButtonEnableDrawable = null;
        String buttonTextString = null;
        Drawable mboundView2JavaLangObjectNullDrawable = null;
        int contentIconImageView3AndroidTintList = 0;
        int mboundView10VISIBLEViewVISIBLEInt = 0;
        String amountString = null;
        String hintString = null;
        String titleString = null;
        int currencyInputVISIBLEViewGONEInt = 0;
        ObservableBoolean mEnabled = null;
        String subtitleString = null;
        // 0xff covers every bit that a change or a full refresh can set; when none is set, no
        // observable is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // Runs for a loading change (0x1) or a full refresh (0x80, also in 0xc1). Example: a
            // title change sets only 0x4, and 0x4 & 0xc1 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    mEnabled = viewModel.loading;
                }
                // Registration comes before the read so the binding hears about later changes to
                // this observable; a null argument drops any previous registration in slot 0.
                updateRegistration(0, mEnabled);


                boolean viewModelLoadingGet = false;
                if (mEnabled != null) {
                    viewModelLoadingGet = mEnabled.get();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // When loading is true the icon is tinted green, the circle uses the gray dotted
                // background, and the button gets the active background and restore text; when
                // false it gets gray, black dotted, the disabled background and config text.
                contentIconImageView3AndroidTintList = ViewDataBinding.getColorFromResource(this.mboundView3, viewModelLoadingGet ? R.color.green : R.color.gray);
                mboundView2JavaLangObjectNullDrawable = ViewDataBinding.getDrawableFromResource(this.mboundView2, viewModelLoadingGet ? R.drawable.bg_circle_gray_dotted : R.drawable.bg_circle_black_dotted);
                // Also applied to secondLinearLayout and views 5, 8 and 9 below, so these rows
                // appear only while loading is true.
                mboundView10VISIBLEViewVISIBLEInt = viewModelLoadingGet ? View.VISIBLE : View.GONE;
                buttonButtonEnableDrawable = ViewDataBinding.getDrawableFromResource(this.button, viewModelLoadingGet ? R.drawable.bg_rounded_blue_button_active : R.drawable.bg_rounded_blue_button_disabled);
                buttonTextString = viewModelLoadingGet ? this.button.getResources().getString(R.string.trans_authen_restore) : this.button.getResources().getString(R.string.trans_authen_config);
            }

            // Each of the blocks that follow repeats the same pattern for one observable slot:
            // pick the field from the view model, register it, then read it, with null kept when
            // the view model or field is absent.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(1, viewModelAmount);


                if (viewModelAmount != null) {
                    amountString = viewModelAmount.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    titleString = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelSubTitle = null;
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.subTitle;
                }
                updateRegistration(3, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    subtitleString = viewModelSubTitle.get();
                }
            }

            // Runs only for bits 0x40 or 0x80; a change to a single observable does not call
            // refresh.
            if (((dirtyFlags & 0xc0L) != 0) && viewModel != null) {
                viewModel.refresh();
            }

            // mEnabled is reused here for the enabled observable; the value read from loading
            // earlier has already been used.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    mEnabled = viewModel.enabled;
                }
                updateRegistration(4, mEnabled);


                boolean viewModelEnabledGet = false;
                if (mEnabled != null) {
                    viewModelEnabledGet = mEnabled.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // When enabled is false, the amount input and views 12 and 13 are hidden with
                // GONE, so they take no layout space.
                currencyInputVISIBLEViewGONEInt = viewModelEnabledGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.hint;
                }
                updateRegistration(5, viewModelHint);


                if (viewModelHint != null) {
                    hintString = viewModelHint.get();
                }
            }
        }

        // View updates are grouped by the same masks as the reads, so a view is written only when
        // the value it depends on was just recomputed.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.button, buttonButtonEnableDrawable);
            TextViewBindingAdapter.setText(this.button, buttonTextString);
            this.secondLinearLayout.setVisibility(mboundView10VISIBLEViewVISIBLEInt);
            this.mboundView10.setVisibility(mboundView10VISIBLEViewVISIBLEInt);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2JavaLangObjectNullDrawable);
            this.mboundView5.setVisibility(mboundView10VISIBLEViewVISIBLEInt);
            this.mboundView8.setVisibility(mboundView10VISIBLEViewVISIBLEInt);
            this.mboundView9.setVisibility(mboundView10VISIBLEViewVISIBLEInt);
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(contentIconImageView3AndroidTintList));
            }
        }
        // Only a full refresh carries 0x80 on its own, so click listeners, the amount label and
        // the text watcher are attached once per invalidateAll, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button.setOnClickListener(this.mCallback3);
            ViewUtils.setLabel(this.currencyInput, this.currencyInput.getResources().getString(R.string.trans_authen_amount));
            // Only the after-change slot is given, with the inverse listener, so each edit of
            // currencyInput notifies amountInverseListener.
            TextViewBindingAdapter.setTextWatcher(this.currencyInput, null, null, null, this.amountInverseListener);
            this.mboundView10.setOnClickListener(this.mCallback5);
            this.mButton.setOnClickListener(this.mCallback6);
            this.mboundView7.setOnClickListener(this.mCallback4);
            ViewUtils.setOnBackClickListener(this.toolbar, this.mCallback1);
            ViewUtils.setOnRightClickListener(this.toolbar, this.mCallback2);
        }
        // The text of currencyInput follows viewModel.hint; a null hint is passed through as null
        // text.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.currencyInput, hintString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.currencyInput.setVisibility(currencyInputVISIBLEViewGONEInt);
            this.mboundView12.setVisibility(currencyInputVISIBLEViewGONEInt);
            this.mboundView13.setVisibility(currencyInputVISIBLEViewGONEInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, titleString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, subtitleString);
        }
        // Runs on the same 0x40 and 0x80 bits as the refresh call above, with a null help type.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewUtils.setHelpType(this.toolbar, (String) null);
        }
        // The toolbar title follows viewModel.amount; after an amount change (0x2) only this write
        // and the amount read run.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.toolbar.setTitle(amountString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x80 refresh bit, counts as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because 0x80 already selects every block
            // in executeBindings.
            mDirtyFlags = 0x80L;
        }
        // The pass is only scheduled here; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 and 4 carry
        // ObservableBoolean values and the other slots carry ObservableField of String; unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 is what ObservableBoolean and ObservableField report when set. Returning true
        // marks the binding dirty so a rebind is scheduled, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(ObservableField<String> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View targetView) {
        // Every case reads mViewModel at click time and does nothing when it is null, so taps
        // before a view model is attached are dropped.
        switch (id) {
            case 1: {
                TransAuthenViewModel viewModel = this.mViewModel;


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                TransAuthenViewModel viewModel = this.mViewModel;


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onHelpClick();
                }
                break;
            }
            case 3: {
                TransAuthenViewModel viewModel = this.mViewModel;


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onConfirmClick();
                }
                break;
            }
            case 4: {
                TransAuthenViewModel viewModel = this.mViewModel;


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onScanClick();
                }
                break;
            }
            case 5: {
                TransAuthenViewModel viewModel = this.mViewModel;


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onTransactionClick();
                }
                break;
            }
            case 6: {
                TransAuthenViewModel viewModel = this.mViewModel;


                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onNextClick();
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
