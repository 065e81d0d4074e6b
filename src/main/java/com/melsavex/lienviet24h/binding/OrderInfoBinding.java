/*
 * Binds the payment confirmation screen to a PaymentConfirmPresenter. This covers the toolbar
 * title, subtitle and amount text, a money-source spinner with its adapter, error text and enabled
 * state, and the cancel, confirm and back clicks. Six observable fields of the presenter are
 * registered as local fields 0 to 5; when one changes, onFieldChange routes it to a handler that
 * sets that field's dirty bit. setViewModel and invalidateAll set the higher bits. executeBindings
 * then takes the pending bits under the lock, re-reads only the affected fields and pushes them to
 * the views. Clicks arrive through onItemClick and are forwarded to the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.payment.confirm.PaymentConfirmPresenter;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.melsavex.lienviet24h.util.ViewUtils;

public class OrderInfoBinding extends SourceListBinding implements PositionClickListener.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the recycler view and the bottom bar are found by id. The other views sit at array
     * slots 0 to 6, and the constructor clears their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener cancelClickListener;
    private final Button cancelButton;
    private final View.OnClickListener confirmClickListener;
    private final Button confirmButton;
    // One bit per observed view model field (0x1-0x20), 0x40 for the view model itself, 0x80 for a full rebind
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    /**
     * There is one PositionClickListener per clickable view, and the number each one is given
     * selects its case in onItemClick.
     */
    private final View.OnClickListener toolbarClickListener;
    private final TextView titleView;
    private final TextView valueView;

    static {
        sViewsWithIds = new SparseIntArray();
        OrderInfoBinding.sViewsWithIds.put(R.id.rv_order_info, 7);
        OrderInfoBinding.sViewsWithIds.put(R.id.ll_bottom, 8);
    }

    public OrderInfoBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, OrderInfoBinding.includes, OrderInfoBinding.sViewsWithIds));
    }

    private OrderInfoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The count of six local fields matches the registrations 0 to 5 made in executeBindings.
        super(bindingComponent, view, 6, (LinearLayout)array[8], (RecyclerView)array[7], (SourceMoneySpinner)array[2], (CommonToolbar)array[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView)array[3];
        this.titleView.setTag(null);
        this.valueView = (TextView)array[4];
        this.valueView.setTag(null);
        this.cancelButton = (Button)array[5];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button)array[6];
        this.confirmButton.setTag(null);
        this.spinnerSource.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(view);
        // The numbers 2, 3 and 1 given here are the cases onItemClick handles: cancel, confirm and
        // toolbar back.
        this.cancelClickListener = new PositionClickListener(this, 2);
        this.confirmClickListener = new PositionClickListener(this, 3);
        this.toolbarClickListener = new PositionClickListener(this, 1);
        // Schedules a full rebind, so the click listeners and every view are set on the first
        // execution.
        this.invalidateAll();
    }

    /**
     * Handles local field 2, the presenter's titleText. fieldId 0 is the whole-value change an
     * ObservableField sends on set, and returning true tells the library a rebind is needed.
     */
    private boolean onChangeTitleText(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, amountText, by setting bit 0x2. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeAmountText(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 5, errorText, by setting bit 0x20.
     */
    private boolean onChangeErrorText(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3, which holds the spinner's adapter, by setting bit 0x8.
     */
    private boolean onChangeSourceItems(final ObservableField<SourceMoneyAdapter> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 4, subtitleText, by setting bit 0x10.
     */
    private boolean onChangeSubtitle(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, buttonEnabled, by setting bit 0x1.
     */
    private boolean onChangeButtonEnabled(final ObservableBoolean field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PaymentConfirmPresenter viewModel = this.viewModel;
        boolean spinnerEnabled = false;
        String amountText;
        String title;
        SourceMoneyAdapter source;
        String subtitle;
        String errorText;
        // 0xff covers every bit. When none is set, all values stay null and no view is touched
        // below.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each mask combines one field's bit with 0x40 and 0x80, so a field is re-read when it
            // changed, when the view model was replaced, or on a full rebind. Example: if only
            // amountText fired, the flags are 0x2. 0x2 & 0xc2 is nonzero, so the amount is read
            // and valueView is set. 0x2 & 0xc1 is 0, so the spinner's enabled state is left alone.
            if ((dirtyFlags & 0xc1L) != 0L) {
                final ObservableBoolean spinnerEnabledField = viewModel != null ? viewModel.buttonEnabled : null;
                // updateRegistration moves the listener for local field 0 onto the current
                // presenter's observable, or drops it when the presenter is null.
                this.updateRegistration(0, spinnerEnabledField);
                // With no presenter or no field, the spinner is disabled, because spinnerEnabled
                // keeps its false default.
                if (spinnerEnabledField != null) {
                    spinnerEnabled = spinnerEnabledField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                final ObservableField<String> amountTextField = viewModel != null ? viewModel.amountText : null;
                this.updateRegistration(1, amountTextField);
                amountText = amountTextField != null ? amountTextField.get() : null;
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                final ObservableField<String> titleField = viewModel != null ? viewModel.titleText : null;
                this.updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                final ObservableField<SourceMoneyAdapter> sourceField = viewModel != null ? viewModel.sourceItems : null;
                this.updateRegistration(3, sourceField);
                source = sourceField != null ? sourceField.get() : null;
            } else {
                source = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                final ObservableField<String> subtitleField = viewModel != null ? viewModel.subtitleText : null;
                this.updateRegistration(4, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                final ObservableField<String> errorTextField = viewModel != null ? viewModel.errorText : null;
                this.updateRegistration(5, errorTextField);
                errorText = errorTextField != null ? errorTextField.get() : null;
            } else {
                errorText = null;
            }
        } else {
            errorText = null;
            amountText = null;
            source = null;
            title = null;
            subtitle = null;
        }
        // The subtitle, not titleText, goes to titleView; titleText is shown as the toolbar title
        // further down.
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, amountText);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.toolbarClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ViewUtils.setSourceAdapter(this.spinnerSource, source);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            ViewUtils.setSourceText(this.spinnerSource, errorText);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            ViewUtils.setSourceEnabled(this.spinnerSource, spinnerEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full rebind, because every update mask in executeBindings
            // includes it.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch (sourceId) {
            default: {
                break;
            }
            case 3: {
                final PaymentConfirmPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPayClick();
                }
                break;
            }
            case 2: {
                final PaymentConfirmPresenter viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.goBack();
                }
                break;
            }
            case 1: {
                final PaymentConfirmPresenter viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.goBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 buttonEnabled, 1 amountText, 2
        // titleText, 3 sourceItems, 4 subtitleText, 5 errorText.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeErrorText((ObservableField<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeSubtitle((ObservableField<String>)object, fieldId);
            }
            case 3: {
                return this.onChangeSourceItems((ObservableField<SourceMoneyAdapter>)object, fieldId);
            }
            case 2: {
                return this.onChangeTitleText((ObservableField<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeAmountText((ObservableField<String>)object, fieldId);
            }
            case 0: {
                return this.onChangeButtonEnabled((ObservableBoolean)object, fieldId);
            }
        }
    }

    @Override
    public void setViewModel(final PaymentConfirmPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
