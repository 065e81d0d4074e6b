/*
 * Drives the card confirmation screen from a CardConfirmPresenter through a ten-bit dirty mask.
 * Eight observable slots, 0 to 7, each watch one presenter field, and a change notification sets
 * that slot's bit. setViewModel sets bit 8 and invalidateAll sets bit 9. executeBindings takes and
 * clears the mask under the object lock, re-reads and re-registers only the fields whose own bit,
 * bit 8 or bit 9 is set, and writes only the matching views. Listeners are attached only on a full
 * rebind.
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

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.card.confirm.CardConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds a card confirmation screen to a CardConfirmPresenter. It sets seven text targets from
 * seven observable string fields and the enabled state of confirmButton from one ObservableBoolean.
 * It also wires three click listeners, dispatched through onItemClick.
 */
public class TransferDetailBinding extends TransactionBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, mapped to slots 10 to 13 of the 14-slot bindings
     * array. Slots 0 to 9 hold the root, the toolbar, the six text views and the two buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_source_money_label, 10);
        sViewsWithIds.put(R.id.rlPhone, 11);
        sViewsWithIds.put(R.id.tv_note, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }
    // bits 0-7: observable fields, bit 8: view model, bit 9: full rebind
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    /**
     * Each text view shows a presenter field whose name differs from the view's. titleText shows
     * sourceMoney, subtitleText shows operatorName, amountText shows phoneNumber, feeText shows
     * amountText, totalText shows title and noteText shows description.
     */
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView amountText;
    private final TextView feeText;
    private final TextView totalText;
    private final TextView noteText;
    private final Button cancelButton;
    private final Button confirmButton;
    // listeners
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Toolbar back listener, created with source id 1. clickListener2 carries id 2 for
     * cancelButton, and clickListener3 carries id 3 for confirmButton.
     */
    private final android.view.View.OnClickListener clickListener0;
    private final android.view.View.OnClickListener clickListener3;

    public TransferDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the observable field count, one slot for each presenter field watched in
        // executeBindings.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.feeText = (TextView) bindings[5];
        this.feeText.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        this.noteText = (TextView) bindings[7];
        this.noteText.setTag(null);
        this.cancelButton = (Button) bindings[8];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[9];
        this.confirmButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener0 = new PositionClickListener(this, 1);
        clickListener3 = new PositionClickListener(this, 3);
        // Runs after every view and listener field is assigned, because the full rebind it
        // schedules attaches the three listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 title, 1 sourceMoney, 2 description,
        // 3 totalAmountText, 4 loadingState, 5 operatorName, 6 amountText, 7 phoneNumber. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSourceMoney((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTotalAmountText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeOperatorName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeAmountText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangePhoneNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // Field id 0 is the whole-object change an observable reports when set, and other ids are
        // not tracked. Each handler below makes the same check and sets the bit equal to its slot
        // number.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceMoney(ObservableField<String> sourceMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalAmountText(ObservableField<String> totalAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, which gates the enabled state of confirmButton.
     */
    private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperatorName(ObservableField<String> operatorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountText(ObservableField<String> amountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(ObservableField<String> phoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b10000000L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(CardConfirmPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is part of every per-field mask, so a new presenter causes all eight fields to
            // be re-read and re-registered. The listeners are not reattached, because their block
            // needs bit 9.
            dirtyFlags |= 0b100000000L;
        }
        // Reports property id 6 to this binding's property listeners. The views are updated later
        // through requestRebind, not here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together means a notification that arrives mid-pass sets
        // fresh bits and queues another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardConfirmPresenter viewModel = this.viewModel;
        boolean viewModelLoadingStateGet = false;
        java.lang.String itemStatusGet = null;
        java.lang.String itemLabelGet = null;
        java.lang.String itemSubtitleGet = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemAmountGet = null;
        java.lang.String itemNoteGet = null;
        java.lang.String itemNameGet = null;

        // 0b1111111111 covers all ten bits. Each field's own mask is its bit plus bits 8 and 9;
        // for example, operatorName's 0b1100100000 is bit 5 with bits 8 and 9.
        if ((dirtyFlags & 0b1111111111L) != 0) {
            if ((dirtyFlags & 0b1100000001L) != 0) {
                ObservableField<String> itemTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    itemTitle = viewModel.title;
                }
                // Registering slot 0 on the current field moves its listener off any field of an
                // earlier presenter. Passing null leaves the slot unwatched.
                updateRegistration(0, itemTitle);
                if (itemTitle != null) {
                    // read viewModel.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0b1100000010L) != 0) {
                ObservableField<String> itemName = null;
                if (viewModel != null) {
                    // read viewModel.sourceMoney
                    itemName = viewModel.sourceMoney;
                }
                // sourceMoney is read here and written to titleText below.
                updateRegistration(1, itemName);
                if (itemName != null) {
                    // read viewModel.sourceMoney.get()
                    itemNameGet = itemName.get();
                }
            }
            if ((dirtyFlags & 0b1100000100L) != 0) {
                ObservableField<String> itemNote = null;
                if (viewModel != null) {
                    // read viewModel.description
                    itemNote = viewModel.description;
                }
                updateRegistration(2, itemNote);
                if (itemNote != null) {
                    // read viewModel.description.get()
                    itemNoteGet = itemNote.get();
                }
            }
            if ((dirtyFlags & 0b1100001000L) != 0) {
                ObservableField<String> itemAmount = null;
                if (viewModel != null) {
                    // read viewModel.totalAmountText
                    itemAmount = viewModel.totalAmountText;
                }
                updateRegistration(3, itemAmount);
                if (itemAmount != null) {
                    // read viewModel.totalAmountText.get()
                    itemAmountGet = itemAmount.get();
                }
            }
            if ((dirtyFlags & 0b1100010000L) != 0) {
                // The value stays false when the view model or loadingState is null, which leaves
                // confirmButton disabled.
                ObservableBoolean loadingState = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    loadingState = viewModel.loadingState;
                }
                updateRegistration(4, loadingState);
                if (loadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = loadingState.get();
                }
            }
            if ((dirtyFlags & 0b1100100000L) != 0) {
                ObservableField<String> itemSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.operatorName
                    itemSubtitle = viewModel.operatorName;
                }
                updateRegistration(5, itemSubtitle);
                if (itemSubtitle != null) {
                    // read viewModel.operatorName.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0b1101000000L) != 0) {
                ObservableField<String> itemLabel = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    itemLabel = viewModel.amountText;
                }
                updateRegistration(6, itemLabel);
                if (itemLabel != null) {
                    // read viewModel.amountText.get()
                    itemLabelGet = itemLabel.get();
                }
            }
            if ((dirtyFlags & 0b1110000000L) != 0) {
                ObservableField<String> itemStatus = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    itemStatus = viewModel.phoneNumber;
                }
                // phoneNumber is read here and written to amountText below.
                updateRegistration(7, itemStatus);
                if (itemStatus != null) {
                    // read viewModel.phoneNumber.get()
                    itemStatusGet = itemStatus.get();
                }
            }
        }
        // Each setter reuses the mask under which its value was read, so a local left null because
        // its field was skipped is never written. Example: a change to operatorName alone sets bit
        // 5, which matches only 0b1100100000, so only subtitleText is updated.
        if ((dirtyFlags & 0b1100000010L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemNameGet);
        }
        if ((dirtyFlags & 0b1100100000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleGet);
        }
        if ((dirtyFlags & 0b1110000000L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, itemStatusGet);
        }
        if ((dirtyFlags & 0b1101000000L) != 0) {
            TextViewBindingAdapter.setText(this.feeText, itemLabelGet);
        }
        if ((dirtyFlags & 0b1100000001L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, itemTitleGet);
        }
        if ((dirtyFlags & 0b1100000100L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, itemNoteGet);
        }
        // Needs bit 9 alone, so listeners are attached on a full rebind and not when the presenter
        // changes. In onItemClick, cancelButton and the toolbar back action both lead to
        // onBackPressed.
        if ((dirtyFlags & 0b1000000000L) != 0) {
            this.cancelButton.setOnClickListener(this.clickListener2);
            this.confirmButton.setOnClickListener(this.clickListener3);
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener0);
        }
        if ((dirtyFlags & 0b1100010000L) != 0) {
            // confirmButton is enabled exactly while loadingState is true.
            this.confirmButton.setEnabled(viewModelLoadingStateGet);
        }
        // The toolbar title comes from totalAmountText, not from title.
        if ((dirtyFlags & 0b1100001000L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, itemAmountGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any of the ten bits is set, read under the same lock the writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced. Bit 9 lies inside every mask, so the pass still
                // refreshes all views and attaches the listeners.
                dirtyFlags = 0b1000000000L;
        }
        requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View v) {
        // Source ids come from the PositionClickListener instances: 1 is the toolbar back action,
        // 2 is cancelButton and 3 is confirmButton. Each case reads the presenter at click time
        // and does nothing if it is null, and an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                CardConfirmPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // cancelButton shares the back path with the toolbar action handled in case 1.
                    viewModel.onBackPressed();
                }
                break;
            }
            case 1: {
                // viewModel
                CardConfirmPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 3 comes from confirmButton's listener, and onConfirmClicked runs only when a
            // presenter is set.
            case 3: {
                // viewModel
                CardConfirmPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is claimed, so the presenter has to be supplied through setViewModel.
        return false;
    }
}
