/*
 * Shows one merchant's details beside a map. The DirectionViewModel's address, name, phone,
 * openTime and distance observables fill the detail text views and the toolbar title, and three
 * click sources route back and dial actions to the view model. Each field-change handler sets one
 * dirtyFlags bit, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings then clears
 * the flags and rebinds only the views whose mask overlaps them. The constructor ends with
 * invalidateAll, so the first pass also wires the click listeners and the text-change listeners on
 * the name and address views.
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.location.direction.DirectionViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds a DirectionViewModel's five observable strings to the merchant detail views. Bits in
 * dirtyFlags: 0x1 address, 0x2 name, 0x4 phone, 0x8 openTime, 0x10 distance, 0x20 view model set, 0x40
 * full rebind.
 */
public class MerchantInfoBinding extends FragmentDirectionMapBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to binding-array slots 9 to 17. Slots 0 to 8 hold the root
     * and the eight views whose tags the constructor clears, for 18 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener onCallClick;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onToolbarBackClick;
    private final RelativeLayout rootLayout;
    /**
     * Both are handed to setTextWatcher as the text-attribute listener of nameText and addressText
     * on a full rebind, so they are notified when the text of those views changes.
     */
    private InverseBindingListener nameTextListener = new LocationSearchTextAttrChanged(this);
    private InverseBindingListener addressTextListener = new LocationTextSync(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x40 before the
     * first pass.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_map, 9);
        sViewsWithIds.put(R.id.rl_bottom_content, 10);
        sViewsWithIds.put(R.id.ll_merchant_info, 11);
        sViewsWithIds.put(R.id.rl_location, 12);
        sViewsWithIds.put(R.id.iv_merchant_location, 13);
        sViewsWithIds.put(R.id.rl_business_open, 14);
        sViewsWithIds.put(R.id.iv_merchant_clock, 15);
        sViewsWithIds.put(R.id.btn_call, 16);
        sViewsWithIds.put(R.id.iv_icon_direction, 17);
    }

    public MerchantInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 handler. A change with fieldId 0 sets 0x2, so only nameText is refreshed; other ids
     * return false.
     */
    private boolean onChangeName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler. Setting 0x1 re-reads only the address and recomputes its updating fallback.
     */
    private boolean onChangeAddress(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhone(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistance(ObservableField<String> distance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 lies in every field mask, so the next pass re-registers all five fields against the new
     * model. With a null model, name and distance become null and the other three views show the
     * updating string.
     */
    @Override
    public void setViewModel(DirectionViewModel locationViewModel) {
        mViewModel = locationViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs the flags. 0x40 alone falls inside every mask and is the only bit
     * that attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    private MerchantInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 5 local fields, one per registration slot 0 to 4. The casts fix which
        // binding-array slot backs each superclass view.
        super(bindingComponent, view, 5, (RelativeLayout) bindings[16], (ImageView) bindings[8], (FrameLayout) bindings[9], (ImageView) bindings[17], (ImageView) bindings[15], (ImageView) bindings[13], (RelativeLayout) bindings[11], (RelativeLayout) bindings[10], (RelativeLayout) bindings[14], (RelativeLayout) bindings[5], (LinearLayout) bindings[12], (CommonToolbar) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6]);
        this.backIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.toolbar.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.openTimeText.setTag(null);
        this.distanceText.setTag(null);
        this.dialText.setTag(null);
        setRootTag(view);
        // The source ids tell onItemClick which action to run: 2 dials, while 3 and 1 both call
        // onBackClick.
        this.onCallClick = new PositionClickListener(this, 2);
        this.onBackClick = new PositionClickListener(this, 3);
        this.onToolbarBackClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets a field change that lands mid-pass set a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DirectionViewModel directionViewModel = this.mViewModel;
        String openTime = null;
        String address = null;
        String name = null;
        String phone = null;
        String distance = null;
        boolean hasAddress = false;
        boolean hasPhone = false;
        boolean hasOpenTime = false;
        // 0x7F is the union of the seven bits. Each inner mask is one field bit plus 0x20 and
        // 0x40, for example 0x61 for address and 0x70 for distance.
        if ((0x7FL & dirtyFlags) != 0L) {
            ObservableField<String> addressOrNameField;
            ObservableField<String> phoneOrOpenTimeField;
            ObservableField<String> distanceField;
            if ((0x61L & dirtyFlags) != 0L) {
                addressOrNameField = directionViewModel != null ? directionViewModel.address : null;
                updateRegistration(0, addressOrNameField);
                if (addressOrNameField != null) {
                    address = addressOrNameField.get();
                }
                // Each has-flag is computed under the same mask that later picks the text, so it
                // is never read stale. For example, with dirtyFlags 0x4 only hasPhone is computed
                // and only dialText is set.
                hasAddress = !TextUtils.isEmpty(address);
                if ((0x61L & dirtyFlags) != 0L) {
                    dirtyFlags |= hasAddress ? 1024L : 512L;
                }
            }
            if ((0x62L & dirtyFlags) != 0L) {
                addressOrNameField = directionViewModel != null ? directionViewModel.name : null;
                updateRegistration(1, addressOrNameField);
                if (addressOrNameField != null) {
                    name = addressOrNameField.get();
                }
            }
            if ((0x64L & dirtyFlags) != 0L) {
                phoneOrOpenTimeField = directionViewModel != null ? directionViewModel.phone : null;
                updateRegistration(2, phoneOrOpenTimeField);
                if (phoneOrOpenTimeField != null) {
                    phone = phoneOrOpenTimeField.get();
                }
                hasPhone = !TextUtils.isEmpty(phone);
                if ((0x64L & dirtyFlags) != 0L) {
                    dirtyFlags |= hasPhone ? 4096L : 2048L;
                }
            }
            if ((0x68L & dirtyFlags) != 0L) {
                phoneOrOpenTimeField = directionViewModel != null ? directionViewModel.openTime : null;
                updateRegistration(3, phoneOrOpenTimeField);
                if (phoneOrOpenTimeField != null) {
                    openTime = phoneOrOpenTimeField.get();
                }
                hasOpenTime = !TextUtils.isEmpty(openTime);
                if ((0x68L & dirtyFlags) != 0L) {
                    dirtyFlags |= hasOpenTime ? 256L : 128L;
                }
            }
            if ((0x70L & dirtyFlags) != 0L) {
                distanceField = directionViewModel != null ? directionViewModel.distance : null;
                updateRegistration(4, distanceField);
                if (distanceField != null) {
                    distance = distanceField.get();
                }
            }
        }
        String statusText = null;
        // Status, address and phone fall back to R.string.updating when empty. Name and distance are
        // set as they are, null included.
        if ((0x68L & dirtyFlags) != 0L) {
            // statusText stays null when 0x68 is clear, but the matching setText is gated by the
            // same mask, so that null is never written to openTimeText.
            statusText = hasOpenTime ? openTime : this.openTimeText.getResources().getString(R.string.updating);
        }
        String addressText = null;
        if ((0x61L & dirtyFlags) != 0L) {
            addressText = hasAddress ? address : this.addressText.getResources().getString(R.string.updating);
        }
        String phoneText = null;
        if ((0x64L & dirtyFlags) != 0L) {
            phoneText = hasPhone ? phone : this.dialText.getResources().getString(R.string.updating);
        }
        // Runs only on a full rebind, so the listeners are attached once per invalidateAll. A new
        // view model needs no reattachment because each click reads mViewModel when it fires.
        if ((0x40L & dirtyFlags) != 0L) {
            this.backIcon.setOnClickListener(this.onBackClick);
            this.nameLayout.setOnClickListener(this.onCallClick);
            ViewUtils.setOnBackClickListener(this.toolbar, this.onToolbarBackClick);
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, this.nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressText, null, null, null, this.addressTextListener);
        }
        // The distance string feeds both the toolbar title and distanceText. A distance change,
        // with dirtyFlags 0x10, updates both and nothing else.
        if ((0x70L & dirtyFlags) != 0L) {
            ViewUtils.setToolbarTitle(this.toolbar, distance);
            TextViewBindingAdapter.setText(this.distanceText, distance);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, addressText);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.openTimeText, statusText);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dialText, phoneText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 address, 1 name, 2 phone, 3
        // openTime, 4 distance. Case 0 falls out of the switch into the address handler.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeDistance((ObservableField) object, fieldId);
            }
            case 3: {
                return this.onChangeOpenTime((ObservableField) object, fieldId);
            }
            case 2: {
                return this.onChangePhone((ObservableField) object, fieldId);
            }
            case 1: {
                return this.onChangeName((ObservableField) object, fieldId);
            }
            case 0:
        }
        return this.onChangeAddress((ObservableField) object, fieldId);
    }

    private boolean onChangeOpenTime(ObservableField<String> openTime, int fieldId) {
        // Slot 3 handler. Setting 0x8 recomputes only the open-time status text, including its
        // updating fallback.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DirectionViewModel directionViewModel;
        boolean hasModelForToolbar = false;
        boolean hasModelForCall = false;
        boolean hasModelForBack = false;
        // Source 3 comes from backIcon, 2 from nameLayout and 1 from the toolbar back action.
        // Unknown ids return at default, and case 1 falls out of the switch to the code below.
        switch (sourceId) {
            default: {
                return;
            }
            case 3: {
                directionViewModel = this.mViewModel;
                hasModelForBack = false;
                if (directionViewModel != null) {
                    hasModelForBack = true;
                }
                if (!hasModelForBack) return;
                directionViewModel.onBackClick();
                return;
            }
            case 2: {
                directionViewModel = this.mViewModel;
                hasModelForCall = false;
                if (directionViewModel != null) {
                    hasModelForCall = true;
                }
                if (!hasModelForCall) return;
                directionViewModel.onDialClick();
                return;
            }
            case 1: 
        }
        // Source 1, the toolbar back press, ends here and, like source 3, calls onBackClick.
        directionViewModel = this.mViewModel;
        hasModelForToolbar = false;
        if (directionViewModel == null) return;
        hasModelForToolbar = true;
        if (!hasModelForToolbar) return;
        directionViewModel.onBackClick();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DirectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
