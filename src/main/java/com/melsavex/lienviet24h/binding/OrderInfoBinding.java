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

/**
 * Binds a PaymentConfirmPresenter. Six observable fields feed the title, value, spinner and
 * toolbar, and three click listeners route back to the presenter through onItemClick.
 */
public class OrderInfoBinding extends SourceListBinding implements PositionClickListener.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener cancelClickListener;
    private final Button cancelButton;
    private final View.OnClickListener confirmClickListener;
    private final Button confirmButton;
    // One bit per observed view model field (0x1-0x20), 0x40 for the view model itself, 0x80 for a full rebind
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener toolbarClickListener;
    private final TextView titleView;
    private final TextView valueView;

    static {
        // Only the list and the bottom bar are found by id. Slot 0 is the root and slots 1–6 are
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        OrderInfoBinding.sViewsWithIds.put(R.id.rv_order_info, 7);
        OrderInfoBinding.sViewsWithIds.put(R.id.ll_bottom, 8);
    }

    public OrderInfoBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, OrderInfoBinding.includes, OrderInfoBinding.sViewsWithIds));
    }

    private OrderInfoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // 6 is the number of observed fields. Registration slots 0–5 used in executeBindings must
        // match the cases in onFieldChange.
        super(bindingComponent, view, 6, (LinearLayout)array[8], (RecyclerView)array[7], (SourceMoneySpinner)array[2], (CommonToolbar)array[1]);
        // Every bit is set until invalidateAll narrows the flags to 0x80.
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
        // These are created before invalidateAll so the first binding pass attaches non-null
        // listeners. The number given to each is the case handled in onItemClick.
        this.cancelClickListener = new PositionClickListener(this, 2);
        this.confirmClickListener = new PositionClickListener(this, 3);
        this.toolbarClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Property id 0 is the whole-value change that ObservableField.set sends. Any other id returns
     * false and causes no rebind; each handler below follows the same rule with its own bit.
     */
    private boolean onChangeAmount(final ObservableField<String> m, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCurrency(final ObservableField<String> m, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInput(final ObservableField<String> m, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSourceSpinner(final ObservableField<SourceMoneyAdapter> m, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(final ObservableField<String> m, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSpinnerEnabled(final ObservableBoolean l, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long n = 0L;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PaymentConfirmPresenter viewModel = this.viewModel;
        boolean spinnerEnabled = false;
        String currency;
        String amount;
        SourceMoneyAdapter source;
        String subtitle;
        String input;
        // Each mask is the field's own bit plus 0x40 and 0x80, e.g. 0xc4 = 0x80 | 0x40 | 0x4. A
        // new view model or a full rebind therefore re-reads every field.
        if ((n & 0xffL) != 0L) {
            if ((n & 0xc1L) != 0L) {
                final ObservableBoolean spinnerEnabledField = viewModel != null ? viewModel.buttonEnabled : null;
                // Moves slot 0's listener onto the current view model's field. When the field is
                // null the listener is dropped, so a replaced view model no longer triggers
                // rebinds.
                this.updateRegistration(0, spinnerEnabledField);
                if (spinnerEnabledField != null) {
                    // Stays false when the view model or field is null, which disables the
                    // spinner.
                    spinnerEnabled = spinnerEnabledField.get();
                }
            }
            if ((n & 0xc2L) != 0L) {
                final ObservableField<String> currencyField = viewModel != null ? viewModel.amountText : null;
                this.updateRegistration(1, currencyField);
                currency = currencyField != null ? currencyField.get() : null;
            } else {
                currency = null;
            }
            if ((n & 0xc4L) != 0L) {
                final ObservableField<String> amountField = viewModel != null ? viewModel.titleText : null;
                this.updateRegistration(2, amountField);
                amount = amountField != null ? amountField.get() : null;
            } else {
                amount = null;
            }
            if ((n & 0xc8L) != 0L) {
                final ObservableField<SourceMoneyAdapter> sourceField = viewModel != null ? viewModel.sourceItems : null;
                this.updateRegistration(3, sourceField);
                source = sourceField != null ? sourceField.get() : null;
            } else {
                source = null;
            }
            if ((n & 0xd0L) != 0L) {
                final ObservableField<String> subtitleField = viewModel != null ? viewModel.subtitleText : null;
                this.updateRegistration(4, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitle = null;
            }
            if ((n & 0xe0L) != 0L) {
                final ObservableField<String> inputField = viewModel != null ? viewModel.errorText : null;
                this.updateRegistration(5, inputField);
                input = inputField != null ? inputField.get() : null;
            } else {
                input = null;
            }
        } else {
            input = null;
            currency = null;
            source = null;
            amount = null;
            subtitle = null;
        }
        if ((n & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((n & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, currency);
        }
        // The listeners read viewModel at click time, so they are attached only on a full rebind
        // and still work after setViewModel.
        if ((n & 0x80L) != 0L) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.toolbarClickListener);
        }
        if ((n & 0xc8L) != 0L) {
            ViewUtils.setSourceAdapter(this.spinnerSource, source);
        }
        if ((n & 0xe0L) != 0L) {
            ViewUtils.setSourceText(this.spinnerSource, input);
        }
        if ((n & 0xc1L) != 0L) {
            ViewUtils.setSourceEnabled(this.spinnerSource, spinnerEnabled);
        }
        if ((n & 0xc4L) != 0L) {
            ViewUtils.setToolbarTitle(this.toolbar, amount);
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
            // Sets only the full-rebind bit. It is part of every mask, so every view gets bound.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    /**
     * 1 is the toolbar back, 2 is cancel and 3 is confirm. A click while the view model is null
     * does nothing.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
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
            // Cancel and toolbar back both call goBack.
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
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Case numbers are registration slots and must match the updateRegistration calls and each
        // handler's dirty bit.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeInput((ObservableField<String>)o, n2);
            }
            case 4: {
                return this.onChangeSubtitle((ObservableField<String>)o, n2);
            }
            case 3: {
                return this.onChangeSourceSpinner((ObservableField<SourceMoneyAdapter>)o, n2);
            }
            case 2: {
                return this.onChangeAmount((ObservableField<String>)o, n2);
            }
            case 1: {
                return this.onChangeCurrency((ObservableField<String>)o, n2);
            }
            case 0: {
                return this.onChangeSpinnerEnabled((ObservableBoolean)o, n2);
            }
        }
    }

    @Override
    public void setViewModel(final PaymentConfirmPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every field mask, so a new view model re-reads and re-registers all
            // six fields.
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
