/*
 * Holds the state and logic of the bank-account deposit screen. Construction runs initState, which
 * builds the observable fields for data binding and starts the bank list request; its callback
 * fills bankList, bankItems and bankAdapter. A spinner pick goes to selectBank. onSubmit then
 * finds that bank in bankList and either opens its internet banking link or opens the category
 * screen, or asks for login and remembers the bank so onCategoryCheck can continue after login.
 * Subscriptions are collected in disposables and cleared in stop.
 */
package com.melsavex.lienviet24h.deposit.bankacc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DepositBankAccPresenterImpl implements DepositBankAccPresenter {
    public ObservableField<String> title;
    public ObservableField<ArrayAdapter<ListItem>> bankAdapter;
    public ObservableBoolean bankSelected;
    private CompositeSubscription disposables;
    private Context context;
    /**
     * Set only in onSubmit's not-logged-in branch; until then it is null, which makes
     * onCategoryCheck do nothing.
     */
    private BankInfo selectedCategory;
    /**
     * Spinner adapter filled by BankAccListCallback; the same object is later put into
     * bankAdapter.
     */
    SimpleSpinnerAdapter<ListItem> bankItems;
    List<BankInfo> bankList;
    DepositBankAccView view;
    private ApiGateway repository;
    private ServiceMenuItem depositItem;
    private ListItem selectedBank = null;

    DepositBankAccPresenterImpl(Context context, DepositBankAccView view, ServiceMenuItem depositItem) {
        this.context = context;
        this.view = view;
        this.depositItem = depositItem;
        initState();
    }

    private void loadBankList() {
        // With no network the request is skipped, no loading indicator is shown and the list stays
        // empty; the cast requires context to be a BaseActivity.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }

        view.showLoading();
        EmptyRequest request = new EmptyRequest();
        RequestEnvelope<EmptyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListDomesticBank");
        Subscription subscription = repository.getDomesticBanks(envelope).subscribe(new BankAccListCallback(this));
        disposables.add(subscription);
    }

    private void initState() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        title = new ObservableField<>();
        // The title falls back to getTitle when getName is null or empty; onSubmit repeats the
        // same rule.
        if (TextUtils.isEmpty(depositItem.getName())) {
            title.set(depositItem.getTitle());
        } else {
            title.set(depositItem.getName());
        }
        bankAdapter = new ObservableField<>();
        bankSelected = new ObservableBoolean();
        bankItems = new SimpleSpinnerAdapter<>(context, new ArrayList<>());
        // Runs last because loadBankList needs the repository and disposables set above.
        loadBankList();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // clear unsubscribes pending requests but leaves the CompositeSubscription usable for
        // later adds.
        disposables.clear();
    }

    public void onBackClick() {
        view.navigateBack();
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", depositItem.getCode());
    }

    public void onCategoryCheck() {
        // Only the D_DEPOSIT_EWALLET_WOORIBANK category code leads anywhere; any other category on
        // a remembered bank is ignored.
        if (selectedCategory != null && TransactionType.D_DEPOSIT_EWALLET_WOORIBANK.name().equals(selectedCategory.getCategoryCode())) {
            view.openCategoryScreen(selectedCategory.getCategoryCode());
        }
    }

    public void onSubmit() {
        if (selectedBank == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_from_bank_acc_bank_hint)));
        } else {
            // While bankList is null, as before the list arrives or when the reply had none,
            // submit does nothing; if no bank matches the selected id, the loop ends with the same
            // silent return.
            List<BankInfo> banks = bankList;
            if (banks != null) {
                Iterator<BankInfo> iterator = banks.iterator();
                while (true) {
                    BankInfo bank;
                    // Find the loaded bank matching the selected spinner item
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        bank = iterator.next();
                    } while (!selectedBank.getId().equals(bank.getBankId()));

                    String homeUrl = bank.getIbLink();
                    String benId = bank.getBenId();
                    if (TextUtils.isEmpty(homeUrl) || TextUtils.isEmpty(benId)) {
                        view.showMessage(context.getString(R.string.common_field_invalid, context.getString(R.string.deposit_from_bank_acc_bank_hint)));
                        return;
                    }

                    // Category banks need MFPApplication.isLoggedIn() to be true; otherwise the user is
                    // asked to log in first.
                    if ("Y".equalsIgnoreCase(bank.getIsCategory())) {
                        if (MFPApplication.isLoggedIn()) {
                            if (TransactionType.D_DEPOSIT_EWALLET_WOORIBANK.name().equals(bank.getCategoryCode())) {
                                view.openCategoryScreen(bank.getCategoryCode());
                            }
                        } else {
                            // Remembered so the category can be opened after login
                            selectedCategory = bank;
                            view.showLoginRequiredDialog();
                        }
                    } else {
                        String title = TextUtils.isEmpty(depositItem.getName()) ? depositItem.getTitle() : depositItem.getName();
                        // Non-category banks open their internet banking link in the item detail
                        // screen, under the menu title.
                        view.openItemDetail(title, homeUrl);
                    }
                    // Returning here ends the search at the first bank whose id matches, so later
                    // banks with the same id are never visited.
                    return;
                }
            }
        }
    }

    public String getHelpType() {
        return depositItem != null ? depositItem.getHelpType() : null;
    }

    public void selectBank(ListItem item) {
        selectedBank = item;
        bankSelected.set(true);
    }

    final void showError(String code, String message) {
        // An empty code always shows the message; otherwise the message appears only when
        // NavigationHelper.handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }

    }
}
