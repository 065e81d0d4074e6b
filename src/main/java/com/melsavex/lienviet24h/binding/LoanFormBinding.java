/*
 * Concrete data binding for the open-credit loan form: it resolves the layout's views, observes
 * seven fields of OpenCreditPresenterImpl and writes their values onto those views. Each observed
 * field owns one bit of dirtyFlags (amountInput 0x1, targetAdapter 0x2, limitLoaded 0x4,
 * submitEnabled 0x8, title 0x10, note 0x20, sourceAdapter 0x40). A new view model sets 0x80 and
 * invalidateAll sets 0x100. Change callbacks only set bits; executeBindings takes and clears them,
 * then updates just the views whose masks match. Edits to amountInput flow back through
 * LoanAmountInverseListener, and the toolbar back press reaches viewModel.goBack through
 * onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.ui.loan.opencredit.OpenCreditPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SelectAccount;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class LoanFormBinding extends AccountTransferBinding implements ClickCallback {

  /**
   * No included layouts, so mapBindings resolves every view from this layout alone.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views with an id but no binding expression go to slots 8 and 9 of the bindings array; slots 0
   * to 7 are found through their layout tags.
   */
  private static final SparseIntArray idMap = new SparseIntArray();

  static {
    idMap.put(R.id.rv_credit_info, 8);
    idMap.put(R.id.ll_bottom, 9);
  }

  // views
  private final RelativeLayout rootLayout9;

  private final View divider;

  private final TextView summaryText;

  private final View.OnClickListener clickCallback;

  /**
   * Installed on amountInput in the one-time setup block so user edits are pushed back into the
   * view model.
   */
  private InverseBindingListener textListener = new LoanAmountInverseListener(this);

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100.
   */
  private long dirtyFlags = -1;
  public LoanFormBinding(DataBindingComponent bindingComponent, View root) {
    // Allocates 10 slots, indices 0 to 9, matching the highest idMap slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, idMap));
  }
  /**
   * fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on set.
   * It marks the divider visibility dirty; returning true asks ViewDataBinding to schedule a
   * rebind, and any other fieldId is ignored.
   */
  private boolean onLimitLoadedChanged( ObservableBoolean observable, int fieldId) {
    if (fieldId == 0) {
      // Locked because change notifications may arrive on another thread while executeBindings
      // swaps the flags.
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x40, which makes executeBindings reload the fromAccount spinner adapter.
   */
  private boolean onSourceAdapterChanged( ObservableField<ArrayAdapter<TransferAccount>> AccountList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x2, which makes executeBindings reload the toAccount spinner adapter.
   */
  private boolean onTargetAdapterChanged( ObservableField<ArrayAdapter<TransferAccount>> PayAccounts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x10 so the toolbar title is rewritten.
   */
  private boolean onTitleChanged( ObservableField<String> Hint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x80, which is part of every field mask, so every field is reread and re-registered
   * against the new presenter. It also notifies property 6 before requesting the rebind.
   */
  @Override
  public void setViewModel( OpenCreditPresenterImpl viewModel) {
        this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // True while any bit, including a one-time setup bit, is still waiting for executeBindings.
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
        // Replaces the flags rather than OR-ing them in; every mask includes 0x100, so this one
        // bit still reruns every block, including the one-time setup.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }
  private LoanFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 local fields are the observable slots 0 to 6 used by updateRegistration below.
    super(bindingComponent, root, 7
        , (Button) bindings[7]
        , (CurrencyEditText) bindings[3]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[8]
        , (SelectAccount) bindings[5]
        , (SelectAccount) bindings[4]
        , (CommonToolbar) bindings[1]
        );
    // mapBindings located these views through their layout tags; clearing the tags afterwards
    // leaves the views untagged.
    this.button.setTag(null);
    this.amountInput.setTag(null);
    this.rootLayout9 = (RelativeLayout) bindings[0];
    this.rootLayout9.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.summaryText = (TextView) bindings[6];
    this.summaryText.setTag(null);
    this.fromAccount.setTag(null);
    this.toAccount.setTag(null);
    this.toolbar.setTag(null);
    // Links this binding to the root view so the data-binding library can look it up from that
    // view.
    setRootTag(root);
    // listeners
    clickCallback = new PositionClickListener(this, 1);
    // Schedules the first full bind only after every view reference and clickCallback exist.
    invalidateAll();
  }
  private boolean onNoteChanged( ObservableField<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {

    // Taking the flags and zeroing them inside one lock means a change arriving mid-bind sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
     OpenCreditPresenterImpl viewModel = this.viewModel;
    ObservableField<String> viewModelAmount = null;
    java.lang.String viewModelGetAmount = null;
    int viewModelAisLoadingViewVISIBLEViewVISIBLEGONE = 0;
    java.lang.String viewModelGetTitle = null;
    ObservableField<ArrayAdapter<TransferAccount>> viewModelAccountList = null;
    ArrayAdapter<TransferAccount> viewModelGetAccountList = null;
    ObservableField<ArrayAdapter<TransferAccount>> viewModelPayAccounts = null;
    ArrayAdapter<TransferAccount> viewModelGetPayAccounts = null;
    ObservableBoolean viewModelPayProcessing = null;
    boolean viewModelGetPayProcessing = false;
    ObservableField<java.lang.String> viewModelName = null;
    boolean viewModelIsLoading = false;
    ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelGetName = null;
    ObservableBoolean viewModelAIsLoading = null;

    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x181 is the amount bit plus new view model plus invalidateAll. For example, after
        // setViewModel the flags are 0x80 and 0x80 & 0x181 is nonzero, so the amount is reread; a
        // title change alone gives 0x10 & 0x181 = 0, so this block is skipped.
        if ((dirtyFlags & 0x181L) != 0) {

            if (viewModel != null) {
                // read viewModel.amount
                viewModelAmount = viewModel.amountInput;
            }
            // Moves observer slot 0 onto the current amount field, or drops it when that field is
            // null, so a later set call reaches onFieldChange case 0.
            updateRegistration(0, viewModelAmount);

            if (viewModelAmount != null) {
                // read viewModel.amount.get()
                viewModelGetAmount = viewModelAmount.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            if (viewModel != null) {
                // read viewModel.payAccounts
                viewModelPayAccounts = viewModel.targetAdapter;
            }
            updateRegistration(1, viewModelPayAccounts);

            if (viewModelPayAccounts != null) {
                // read viewModel.payAccounts.get()
                viewModelGetPayAccounts = viewModelPayAccounts.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelAIsLoading = viewModel.limitLoaded;
            }
            updateRegistration(2, viewModelAIsLoading);

            if (viewModelAIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoading = viewModelAIsLoading.get();
            }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
            viewModelAisLoadingViewVISIBLEViewVISIBLEGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            if (viewModel != null) {
                // read viewModel.payProcessing
                viewModelPayProcessing = viewModel.submitEnabled;
            }
            updateRegistration(3, viewModelPayProcessing);

            if (viewModelPayProcessing != null) {
                // read viewModel.payProcessing.get()
                viewModelGetPayProcessing = viewModelPayProcessing.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            updateRegistration(4, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelGetTitle = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.note;
            }
            updateRegistration(5, viewModelName);

            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelGetName = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            if (viewModel != null) {
                // read viewModel.accountList
                viewModelAccountList = viewModel.sourceAdapter;
            }
            updateRegistration(6, viewModelAccountList);

            if (viewModelAccountList != null) {
                // read viewModel.accountList.get()
                viewModelGetAccountList = viewModelAccountList.get();
            }
        }
    }
        if ((dirtyFlags & 0x188L) != 0) {

            // Without a view model the local flag stays false, so the button is disabled.
            this.button.setEnabled(viewModelGetPayProcessing);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place and stops a loop with the inverse listener.
            TextViewBindingAdapter.setText(this.amountInput, viewModelGetAmount);
        }
        // Only 0x100 enables this block, so the hint, text watcher, spinner labels and back
        // listener are installed once per invalidateAll and not on each view model change.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewUtils.setHintText(this.amountInput, this.amountInput.getResources().getString(R.string.open_loan_input_amount_hint));
            // Only the after-change InverseBindingListener slot is filled; the before-change and
            // on-change watchers are null.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, textListener);
            ViewUtils.setLabel(this.fromAccount, this.fromAccount.getResources().getString(R.string.common_loan_account_pay));
            ViewUtils.setLabel(this.toAccount, this.toAccount.getResources().getString(R.string.common_loan_account_receive_money));
            ViewUtils.setOnBackClickListener(this.toolbar, clickCallback);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.divider.setVisibility(viewModelAisLoadingViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // summaryText shows the view model's note field, or null when none is available.
            ViewUtils.setText(this.summaryText, viewModelGetName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // fromAccount gets the sourceAdapter value; toAccount below gets the targetAdapter
            // value.
            ViewUtils.setSpinnerAdapter(this.fromAccount, viewModelGetAccountList);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewUtils.setSpinnerAdapter(this.toAccount, viewModelGetPayAccounts);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelGetTitle);
        }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so these case numbers must match the
    // registration order in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onAmountChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onTargetAdapterChanged((ObservableField<ArrayAdapter<TransferAccount>>) object, fieldId);
      case 2 :
        return onLimitLoadedChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onSubmitEnabledChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onNoteChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onSourceAdapterChanged((ObservableField<ArrayAdapter<TransferAccount>>) object, fieldId);
    }
    return false;
  }
  private boolean onAmountChanged( ObservableField<String> Amount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubmitEnabledChanged( ObservableBoolean observable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View view) {
     // Handles the toolbar back click wired in the setup block. It reads viewModel once into a
     // local and calls goBack only when one is set; position and view are not used.
     OpenCreditPresenterImpl viewModel = this.viewModel;
    // localize variables for thread safety
    boolean callbackJavaLangObjectNull = false;



    callbackJavaLangObjectNull = (viewModel) != (null);
    if (callbackJavaLangObjectNull) {





        viewModel.goBack();
    }
  }

    /**
     * Accepts no variable by id, so the view model can only be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
