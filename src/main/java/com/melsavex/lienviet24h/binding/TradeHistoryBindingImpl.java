/*
 * Binds a filter-and-history form to an AccountHistoryPresenter through Android data binding. A
 * change in any of the presenter's eleven registered observables sets its own bit in dirtyFlags
 * through onFieldChange, and setViewModel sets a further bit; requestRebind then leads to
 * executeBindings. That method snapshots and clears the bits, re-reads and re-registers only the
 * affected observables, and pushes their values into spinners, labels, toolbar title and
 * visibilities. The toolbar back action and the submit button route through onItemClick to the
 * presenter's close and search. Every read and write of dirtyFlags is synchronized on the
 * instance.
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
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.model.ProductCategory;
import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Acts as its own PositionClickListener callback, so both click listeners reach whatever viewModel
 * is set at click time.
 */
public class TradeHistoryBindingImpl extends FilterFormBinding implements PositionClickListener.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the ids of layout views that carry no binding expression to slots 12 to 14 of the
	 * bindings array. The constructor takes slots 0 to 11 as well.
	 */
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Handed to the date labels' text watchers in executeBindings, so each change of labelOne or
	 * labelTwo text is forwarded to these inverse listeners.
	 */
	private InverseBindingListener startDateListener = new StartDateListener(this);
	private InverseBindingListener endDateListener = new EndDateListener(this);
	// one bit per observed field; 2048 marks the view model, 4096 a full rebind
	private long dirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_select_start_date, 12);
		sViewsWithIds.put(R.id.btn_select_end_date, 13);
		sViewsWithIds.put(R.id.rv_historys, 14);
	}

	/**
	 * These views are kept privately for this class's own updates. The other bound views, such as
	 * spinnerOne and labelOne, are inherited fields.
	 */
	private final RelativeLayout rootLayout;
	private final Button submitButton;
	private final TextView titleView;
	private final TextView valueView;
	private final LinearLayout detailLayout;
	private final View.OnClickListener clickListener;
	private final View.OnClickListener secondClickListener;

	public TradeHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the inflated view tree into a 15-slot array, filled from binding tags
		// and from sViewsWithIds. The private constructor then casts the slots.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
	}

	private TradeHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 11 is the number of observable slots, matching the registration ids 0 to 10 used in
		// executeBindings and onFieldChange.
		super(bindingComponent, view, 11, (LinearLayout) bindings[13], (LinearLayout) bindings[12], (RecyclerView) bindings[14], (CustomSpinner) bindings[5], (CustomSpinner) bindings[9], (CustomSpinner) bindings[2], (CustomSpinner) bindings[3], (CommonToolbar) bindings[1], (TextView) bindings[8], (TextView) bindings[7]);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clearing the tag drops the layout-time binding marker now that the view has been
		// resolved.
		this.rootLayout.setTag(null);
		this.submitButton = (Button) bindings[10];
		this.submitButton.setTag(null);
		this.titleView = (TextView) bindings[11];
		this.titleView.setTag(null);
		this.valueView = (TextView) bindings[4];
		this.valueView.setTag(null);
		this.detailLayout = (LinearLayout) bindings[6];
		this.detailLayout.setTag(null);
		this.spinnerOne.setTag(null);
		this.spinnerTwo.setTag(null);
		this.spinnerThree.setTag(null);
		this.spinnerFour.setTag(null);
		this.toolbar.setTag(null);
		this.labelOne.setTag(null);
		this.labelTwo.setTag(null);
		// Stores this binding on the root view so it can be looked up again from that view.
		setRootTag(view);
		// Each PositionClickListener carries a fixed id and passes it back to onItemClick.
		this.clickListener = new PositionClickListener(this, 1);
		this.secondClickListener = new PositionClickListener(this, 2);
		// Sets the full-rebind bit and schedules the first executeBindings, which installs
		// listeners and reads every field.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means executeBindings still has work. This becomes false only after a
			// pass has cleared the bits and no new change has arrived.
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because bit 4096 already satisfies every mask in
			// executeBindings and other bits would add nothing.
			dirtyFlags = 4096L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration, so each case casts to the type
		// registered there. For example, slot 3 was registered with viewModel.bankAccounts.
		switch (localFieldId) {
			case 0:
				return onChangeIsBankAccount((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeIsSearchVisible((ObservableBoolean) object, fieldId);
			case 2:
				return onChangeFromDate((ObservableField<String>) object, fieldId);
			case 3:
				return onChangeBankAccounts((ObservableField<ArrayAdapter<Account>>) object, fieldId);
			case 4:
				return onChangeTimeOptions((ObservableField<ArrayAdapter<String>>) object, fieldId);
			case 5:
				return onChangeToDate((ObservableField<String>) object, fieldId);
			case 6:
				return onChangeBalance((ObservableField<String>) object, fieldId);
			case 7:
				return onChangeIsCustomTime((ObservableBoolean) object, fieldId);
			case 8:
				return onChangeAccountHistoryTitle((ObservableField<String>) object, fieldId);
			case 9:
				return onChangeProductCategories((ObservableField<ArrayAdapter<ProductCategory>>) object, fieldId);
			case 10:
				return onChangeCardAccounts((ObservableField<ArrayAdapter<AccountInfo>>) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeIsBankAccount(ObservableBoolean object, int fieldId) {
		// fieldId 0 is the whole-value change notification of an ObservableBoolean or
		// ObservableField. Any other id is ignored, and returning false schedules no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIsSearchVisible(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFromDate(ObservableField<String> object, int fieldId) {
		// Bit 4 is tested by mask 6148 (4096 + 2048 + 4), so only the start-date read and labelOne
		// are refreshed.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBankAccounts(ObservableField<ArrayAdapter<Account>> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTimeOptions(ObservableField<ArrayAdapter<String>> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBalance(ObservableField<String> object, int fieldId) {
		// Bit 64 falls only in mask 6208, which refreshes valueView alone.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIsCustomTime(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeToDate(ObservableField<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeProductCategories(ObservableField<ArrayAdapter<ProductCategory>> object, int fieldId) {
		// Bit 512 reaches mask 6656, so only spinnerTwo gets a new adapter.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCardAccounts(ObservableField<ArrayAdapter<AccountInfo>> object, int fieldId) {
		// Bit 1024 lies in mask 7168 (4096 + 2048 + 1024), which drives spinnerFour's adapter.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1024L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAccountHistoryTitle(ObservableField<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long currentDirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a change arriving during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			currentDirtyFlags = dirtyFlags;
			dirtyFlags = 0;
		}
		// Values stay false or null when viewModel or a field is null. A null model therefore
		// yields GONE for spinnerThree, titleView and detailLayout, VISIBLE for spinnerFour, and
		// null texts and adapters.
		int isBankAccountVisibility = 0;
		int isCardAccountVisibility = 0;
		int isVisibleTitleVisibility = 0;
		int isCustomTradeTimeVisibility = 0;
		boolean isCustomTradeTime = false;
		ObservableField<ArrayAdapter<ProductCategory>> productCategoriesField = null;
		String balanceValue = null;
		ArrayAdapter<String> timeOptions = null;
		String endDateValue = null;
		AccountHistoryPresenter viewModel = this.viewModel;
		ObservableField<String> balanceField = null;
		ObservableField<String> startDateField = null;
		String startDateValue = null;
		ObservableField<ArrayAdapter<String>> timeOptionsField = null;
		ObservableBoolean isBankAccountObservable = null;
		boolean isBankAccount = false;
		ObservableBoolean isVisibleTitleObservable = null;
		boolean isVisibleTitle = false;
		String titleValue = null;
		ArrayAdapter<AccountInfo> cardAccounts = null;
		ObservableBoolean customTradeTimeObservable = null;
		ArrayAdapter<ProductCategory> productCategories = null;
		ObservableField<String> titleField = null;
		ObservableField<ArrayAdapter<Account>> bankAccountsField = null;
		ObservableField<String> endDateField = null;
		ObservableField<ArrayAdapter<AccountInfo>> cardAccountsField = null;
		ArrayAdapter<Account> tradeType = null;
		// 8191 covers all thirteen bits from 1 to 4096, so reading is skipped only when nothing is
		// dirty.
		if ((8191L & currentDirtyFlags) != 0) {
			// Mask 6145 is 4096 + 2048 + 1, so this block runs on a full rebind, a new viewModel
			// or an isBankAccount change. Example: flags 1 with isBankAccount true shows
			// spinnerThree and hides spinnerFour. All other blocks are skipped because 1 misses
			// their masks.
			if ((currentDirtyFlags & 6145L) != 0) {
				if (viewModel != null) {
					isBankAccountObservable = viewModel.isBankAccount;
				}
				// Re-registering slot 0 moves the listener to the current observable, or drops it
				// when that is null, so a replaced viewModel stops driving this binding.
				updateRegistration(0, isBankAccountObservable);
				if (isBankAccountObservable != null) {
					isBankAccount = isBankAccountObservable.get();
				}
				if ((currentDirtyFlags & 6145L) != 0) {
					if (isBankAccount) {
						currentDirtyFlags |= 65536L;
						currentDirtyFlags |= 1048576L;
					} else {
						currentDirtyFlags |= 32768L;
						currentDirtyFlags |= 524288L;
					}
				}
				isBankAccountVisibility = isBankAccount ? View.VISIBLE : View.GONE;
				isCardAccountVisibility = isBankAccount ? View.GONE : View.VISIBLE;
			}
			if ((currentDirtyFlags & 6146L) != 0) {
				if (viewModel != null) {
					isVisibleTitleObservable = viewModel.isSearchVisible;
				}
				updateRegistration(1, isVisibleTitleObservable);
				if (isVisibleTitleObservable != null) {
					isVisibleTitle = isVisibleTitleObservable.get();
				}
				if ((currentDirtyFlags & 6146L) != 0) {
					currentDirtyFlags |= isVisibleTitle ? 262144L : 131072L;
				}
				isVisibleTitleVisibility = (isVisibleTitle) ? View.VISIBLE : View.GONE;
			}
			// fromDate supplies labelOne's text; toDate, under mask 6176, supplies labelTwo's.
			if ((currentDirtyFlags & 6148L) != 0) {
				if (viewModel != null) {
					startDateField = viewModel.fromDate;
				}
				updateRegistration(2, startDateField);
				if (startDateField != null) {
					startDateValue = startDateField.get();
				}
			}
			// The bank-account adapter is kept in tradeType, which later feeds spinnerThree.
			if ((currentDirtyFlags & 6152L) != 0) {
				if (viewModel != null) {
					bankAccountsField = viewModel.bankAccounts;
				}
				updateRegistration(3, bankAccountsField);
				if (bankAccountsField != null) {
					tradeType = bankAccountsField.get();
				}
			}
			if ((currentDirtyFlags & 6160L) != 0) {
				if (viewModel != null) {
					timeOptionsField = viewModel.timeOptions;
				}
				updateRegistration(4, timeOptionsField);
				if (timeOptionsField != null) {
					timeOptions = timeOptionsField.get();
				}
			}
			if ((currentDirtyFlags & 6176L) != 0) {
				if (viewModel != null) {
					endDateField = viewModel.toDate;
				}
				updateRegistration(5, endDateField);
				if (endDateField != null) {
					endDateValue = endDateField.get();
				}
			}
			if ((currentDirtyFlags & 6208L) != 0) {
				if (viewModel != null) {
					balanceField = viewModel.balance;
				}
				updateRegistration(6, balanceField);
				if (balanceField != null) {
					balanceValue = balanceField.get();
				}
			}
			// isCustomTime decides whether detailLayout is shown; false or a missing field hides
			// it.
			if ((currentDirtyFlags & 6272L) != 0) {
				if (viewModel != null) {
					customTradeTimeObservable = viewModel.isCustomTime;
				}
				updateRegistration(7, customTradeTimeObservable);
				if (customTradeTimeObservable != null) {
					isCustomTradeTime = customTradeTimeObservable.get();
				}
				if ((currentDirtyFlags & 6272L) != 0) {
					currentDirtyFlags |= isCustomTradeTime ? 16384L : 8192L;
				}
				isCustomTradeTimeVisibility = isCustomTradeTime ? View.VISIBLE : View.GONE;
			}
			// accountHistoryTitle becomes the toolbar title through ViewUtils.setToolbarTitle.
			if ((currentDirtyFlags & 6400L) != 0) {
				if (viewModel != null) {
					titleField = viewModel.accountHistoryTitle;
				}
				updateRegistration(8, titleField);
				if (titleField != null) {
					titleValue = titleField.get();
				}
			}
			if ((currentDirtyFlags & 6656L) != 0) {
				if (viewModel != null) {
					productCategoriesField = viewModel.productCategories;
				}
				updateRegistration(9, productCategoriesField);
				if (productCategoriesField != null) {
					productCategories = productCategoriesField.get();
				}
			}
			if ((currentDirtyFlags & 7168L) != 0) {
				if (viewModel != null) {
					cardAccountsField = viewModel.cardAccounts;
				}
				updateRegistration(10, cardAccountsField);
				if (cardAccountsField != null) {
					cardAccounts = cardAccountsField.get();
				}
			}
		}
		// Listeners and text watchers do not depend on observed data, so they are attached only on
		// a full rebind.
		if ((currentDirtyFlags & 4096L) != 0) {
			this.submitButton.setOnClickListener(secondClickListener);
			ViewUtils.setOnBackClickListener(this.toolbar, clickListener);
			// Only the inverse listener is supplied and the before, on and after callbacks are
			// null, so just the text-change notification is wired.
			TextViewBindingAdapter.setTextWatcher(this.labelOne,null,null,null,startDateListener);
			TextViewBindingAdapter.setTextWatcher(this.labelTwo,null,null,null,endDateListener);
		}
		// Each view update uses the same mask as the read that produced its value, so a view is
		// touched only when its source may have changed.
		if ((currentDirtyFlags & 6146) != 0) {
			this.titleView.setVisibility(isVisibleTitleVisibility);
		}
		if ((currentDirtyFlags & 6208) != 0) {
			TextViewBindingAdapter.setText(this.valueView, balanceValue);
		}
		if ((currentDirtyFlags & 6272) != 0) {
			this.detailLayout.setVisibility(isCustomTradeTimeVisibility);
		}
		if ((currentDirtyFlags & 6160) != 0) {
			ViewUtils.setSpinnerAdapter(this.spinnerOne, timeOptions);
		}
		if ((currentDirtyFlags & 6656) != 0) {
			ViewUtils.setSpinnerAdapter(this.spinnerTwo, productCategories);
		}
		// Both spinners are set together, so exactly one of spinnerThree and spinnerFour is
		// visible after this block.
		if ((currentDirtyFlags & 6145) != 0) {
			this.spinnerThree.setVisibility(isBankAccountVisibility);
			this.spinnerFour.setVisibility(isCardAccountVisibility);
		}
		if ((currentDirtyFlags & 6152) != 0) {
			ViewUtils.setSpinnerAdapter(this.spinnerThree, tradeType);
		}
		if ((currentDirtyFlags & 7168) != 0) {
			ViewUtils.setSpinnerAdapter(this.spinnerFour, cardAccounts);
		}
		if ((currentDirtyFlags & 6400) != 0) {
			ViewUtils.setToolbarTitle(this.toolbar, titleValue);
		}
		if ((currentDirtyFlags & 6148) != 0) {
			TextViewBindingAdapter.setText(this.labelOne,startDateValue);
		}
		if ((currentDirtyFlags & 6176) != 0) {
			TextViewBindingAdapter.setText(this.labelTwo,endDateValue);
		}
	}

	@Override
	public void setViewModel(AccountHistoryPresenter viewModel) {
		// The field is assigned before the flag, so the next pass sees the new presenter. Bit 2048
		// is in every mask, so all eleven observables are re-read and re-registered.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2048L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int clickId, View param2) {
		boolean viewModelNotNull = false;
		switch (clickId) {
			case 1:
				// The presenter is read at click time, so the one set most recently receives the
				// call.
				AccountHistoryPresenter viewModel = this.viewModel;
				if ((viewModel) != null) {
					viewModel.close();
				}
				break;
			case 2:
				viewModelNotNull = this.viewModel != null;
				if (viewModelNotNull) {
					this.viewModel.search();
				}
				break;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
