/*
 * Binds a presenter's five observable strings to a toolbar title and four text views, and routes
 * two clicks back to that presenter. Changes flow through one long of dirty bits: setViewModel,
 * invalidateAll and the per-field onChange handlers each set bits, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits under the lock, re-registers and
 * reads only the affected fields, then writes the views. The one-time setup of click listeners and
 * toolbar style runs only when the invalidate-all bit is present, and clicks arrive through
 * PositionClickListener, whose source id chooses the presenter method.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.movie.success.SuccessPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class MovieSuccessBinding extends MovieSuccessViewBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_phoneNum, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.tv_close, 10);
    }

    /**
     * Bits: 1 title, 2 total, 4 date, 8 expire date, 16 quantity, 32 presenter replaced, 64 full
     * invalidation. It is read and written under synchronized(this) because setters, field
     * callbacks and executeBindings all touch it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final TextView expireDateText;
    @NonNull
    private final RelativeLayout detailLayout;
    /**
     * Both listeners are built once in the constructor and only attached to views during a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener detailClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    public MovieSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable SuccessPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 falls inside every per-field mask in executeBindings, so a new presenter
            // makes all five strings be fetched and re-registered, but does not rerun the setup
            // block guarded by 64.
            dirtyFlags |= 32L;
        }
        // binding variable id of the presenter
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 is also in every per-field mask, so a full invalidation
            // rebinds all fields and also reruns the listener and toolbar setup.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    private MovieSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that updateRegistration uses
        // for title, total, date, expire date and quantity.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[8]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[10]
        );
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.totalText = (TextView) bindings[3];
        this.totalText.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.expireDateText = (TextView) bindings[5];
        this.expireDateText.setTag(null);
        this.detailLayout = (RelativeLayout) bindings[6];
        this.detailLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        detailClickListener = new PositionClickListener(this, 1);
        // Source ids 1 and 2 are what onItemClick switches on, so the detail layout reaches
        // onDetailClick and the back container reaches onBackClick.
        backClickListener = new PositionClickListener(this, 2);
        // invalidate all.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case maps one registered
        // ObservableField to its dirty bit; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTotal((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeExpireDate((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeQuantity((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all), which ObservableField.set raises, marks the
            // title dirty; any other field id returns false and triggers no rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTotal(ObservableField<String> Total, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDate(ObservableField<String> Date, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeExpireDate(ObservableField<String> ExpireDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeQuantity(ObservableField<String> Quantity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each mask joins a field's own bit with 32 and 64: 97 = 64+32+1, 98 = 64+32+2, 100 =
        // 64+32+4, 104 = 64+32+8, 112 = 64+32+16. For example, dirtyFlags 4 after a date change
        // gives 4 for date and 0 for the others, so only the date text is touched.
        long dirtyFlagsTitle = (dirtyFlags & 97);
        long dirtyFlagsTotal = (dirtyFlags & 98);
        long dirtyFlagsDate = (dirtyFlags & 100);
        long dirtyFlagsExpireDate = (dirtyFlags & 104);
        long dirtyFlagsQuantity = (dirtyFlags & 112);
        SuccessPresenterImpl viewModel = this.viewModel;
        ObservableField<String> vmTitle = null;
        String title = null;
        ObservableField<String> vmTotal = null;
        String total = null;
        ObservableField<String> vmDate = null;
        String date = null;
        ObservableField<String> vmExpireDate = null;
        String expireDate = null;
        ObservableField<String> vmQuantity = null;
        String quantity = null;
        // 127 is the union of all seven bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 127) != 0) {


            if ((dirtyFlagsTitle) != 0) {


                if (viewModel != null) {
                    vmTitle = viewModel.title;
                }
                // Registers vmTitle under local id 0, replacing any earlier registration there, so
                // later sets on it come back through onFieldChange case 0; a null presenter leaves
                // title null.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    title = vmTitle.get();
                }
            }
            if ((dirtyFlagsTotal) != 0) {


                if (viewModel != null) {
                    vmTotal = viewModel.total;
                }
                updateRegistration(1, vmTotal);


                if (vmTotal != null) {
                    total = vmTotal.get();
                }
            }
            if ((dirtyFlagsDate) != 0) {


                if (viewModel != null) {
                    vmDate = viewModel.date;
                }
                updateRegistration(2, vmDate);


                if (vmDate != null) {
                    date = vmDate.get();
                }
            }
            if ((dirtyFlagsExpireDate) != 0) {


                if (viewModel != null) {
                    vmExpireDate = viewModel.expireDate;
                }
                updateRegistration(3, vmExpireDate);


                if (vmExpireDate != null) {
                    expireDate = vmExpireDate.get();
                }
            }
            if ((dirtyFlagsQuantity) != 0) {


                if (viewModel != null) {
                    vmQuantity = viewModel.quantity;
                }
                updateRegistration(4, vmQuantity);


                if (vmQuantity != null) {
                    quantity = vmQuantity.get();
                }
            }
        }
        // Only the full-invalidation bit reaches this setup, so replacing the presenter later
        // never reattaches listeners; the listeners read this.viewModel at click time instead.
        if ((dirtyFlags & 64) != 0) {
            this.leftContainer.setOnClickListener(this.backClickListener);
            this.detailLayout.setOnClickListener(this.detailClickListener);
            ViewUtils.setTitleCentered(this.toolbar, true);
            ViewUtils.setTransparent(this.toolbar, true);
        }
        if ((dirtyFlagsDate) != 0) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((dirtyFlagsTotal) != 0) {
            TextViewBindingAdapter.setText(this.totalText, total);
        }
        if ((dirtyFlagsQuantity) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, quantity);
        }
        if ((dirtyFlagsExpireDate) != 0) {
            TextViewBindingAdapter.setText(this.expireDateText, expireDate);
        }
        if ((dirtyFlagsTitle) != 0) {
            // The title goes to the toolbar through ViewUtils rather than to a TextView; a null
            // presenter or field passes null.
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                SuccessPresenterImpl viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {

                    viewModel.onDetailClick();
                }
                break;
            }
            case 2: {
                SuccessPresenterImpl viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {

                    viewModel.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SuccessPresenterImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
