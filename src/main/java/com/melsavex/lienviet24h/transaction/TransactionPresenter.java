/*
 * Drives the recent auto-payment list: loads recent entries of the current type from ApiGateway,
 * deletes entries, and opens the add screens for a new or an existing entry. Building the
 * presenter already calls loadRecent through initState, so the constructor sets view and context
 * before that call. typeText holds the list type and starts at TT; it sets both the request filter
 * and which add screen opens, and search changes it and reloads. Child screens reload the list
 * when they return RESULT_OK, and stop clears the one CompositeSubscription that tracks all
 * requests.
 */
package com.melsavex.lienviet24h.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.InputTypeRequest;
import com.melsavex.lienviet24h.request.ItemIdRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.autopayment.add.AddAccountFragment;
import com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.subscriptions.CompositeSubscription;

public class TransactionPresenter implements TransactionView {

    private RemoteDataRepository configManager;

    public ObservableField<String> titleText;
    public ObservableField<String> typeText;
    /**
     * True while loading, and also when the last load returned nothing; only a non-empty
     * successful result sets it to false.
     */
    public ObservableField<Boolean> loadingState;

    //disposable
    private CompositeSubscription disposables;
    private ApiGateway repository;

    TransactionListView view;

    private Context context;
    private ServiceMenuItem item;

    private String helpType;
    private String code;

    TransactionPresenter(Context context, TransactionListView view, ServiceMenuItem item) {
        this.context = context;
        this.view = view;
        this.item = item;
        // With a null item, code and help type fall back to empty strings, and initState uses the
        // default auto payment title.
        this.helpType = item == null ? "" : item.getHelpType();
        this.code = item != null ? item.getCode() : "";

        //init data and state
        initState();
    }

    private void initState() {
        // Uses the item's name, or its title when the name is blank.
        titleText = new ObservableField<>(item == null ? context.getString(R.string.auto_payment_title) :
                FormatUtils.isBlankString(item.getName()) ? item.getTitle()
                        : item.getName());
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        configManager = RemoteDataRepository.getInstance();
        typeText = new ObservableField<>();
        typeText.set("TT");
        loadingState = new ObservableField<>(true);

        // Starts the first fetch at once, so building this presenter sends a network request.
        loadRecent();
    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void openHelp() {
        // Type TT opens the bill-add screen and any other type opens the account-add screen; both
        // receive the category code and help type.
        BaseFragment newFragment
                = "TT".equals(typeText.get())
                ? new AutoPaymentAddBillFragment()
                : new AddAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category-code", code);
        bundle.putString("help-type",  helpType);
        // Reloads the list when the child screen ends with RESULT_OK; any other result code leaves
        // the list unchanged.
        newFragment.setResultListener((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK)
                loadRecent();
        });
        view.navigateTo(newFragment, bundle);
    }

    public String getHelpType() {
        return helpType;
    }

    public void loadRecent() {
        loadingState.set(true);
        // Clears the current rows before the request, so a failed or empty response leaves the
        // list empty.
        view.refresh();
        view.showLoading();

        InputTypeRequest data = new InputTypeRequest();
        data.setInputType(typeText.get());
        data.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context,
                data,
                data.createHeader()));
        RequestEnvelope<InputTypeRequest> request = new RequestEnvelope<>();
        request.setBody(data);
        request.setClientHeaderField("getListProductRecently");

        rx.Subscription subscription =
                repository.getRecentProducts(request)
                        .subscribe(new TransactionsLoadCallback(this));
        disposables.add(subscription);
    }

    public void goBack() {
        view.exitScreen();
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", code);
    }

    public void search(String referenceText) {
        // The new type changes both the request filter and the row style set by the load callback,
        // and then the list reloads.
        typeText.set(referenceText);
        loadRecent();
    }

    private void deleteRecent(AutoPaymentInfo info, int position) {
        view.showLoading();
        ItemIdRequest data = new ItemIdRequest();
        data.getSource().setSourceType(info.getSourceType());
        data.getSource().setSourceValueText(info.getSourceValueText());
        data.setItemId(info.getId().toString());
        RequestEnvelope<ItemIdRequest> request = new RequestEnvelope<>();
        request.setBody(data);
        request.setClientHeaderField("removeProductRecently");
        // The position travels with the request, so the success path can remove the matching row
        // after the user confirms.
        rx.Subscription subscription = repository.fetchItemId(request)
                .subscribe(new RemoveTransactionCallback(this, position));
        disposables.add(subscription);
    }

    public void openItem(AutoPaymentInfo item) {
        BaseFragment newFragment = "TT".equals(typeText.get()) ? new AutoPaymentAddBillFragment()
                : new AddAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category-code", code);
        bundle.putString("help-type", helpType);
        // The entry is added as a Serializable under "item", next to the same keys that openHelp
        // sends.
        bundle.putSerializable("item", item);
        newFragment.setResultListener((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK)
                loadRecent();
        });
        view.navigateTo(newFragment, bundle);


    }

    public void onRemove(AutoPaymentInfo info, int position) {
        // Called after the user accepts the confirmation dialog; the request itself runs in
        // deleteRecent.
        deleteRecent(info, position);
    }

    final void showError(String code, String message){
        // Shown directly when there is no error code; otherwise shown only when
        // handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context))
            view.showMessage(message);
    }

    @Override
    public void start() {
    }
}
