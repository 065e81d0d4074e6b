/*
 * Backs the provider list screen through data binding: holds the observable search text, hints and
 * empty flag, fetches categories or providers from ApiGateway, and filters the fetched list
 * locally as the user types. loadProviders sends a request whose shape depends on serviceType and
 * passes the response to ProviderLoadCallback, which fills allProviders. filterProviders then
 * works only on that cached list and makes no further network calls. Subscriptions are collected
 * so that stop can drop pending results.
 */
package com.melsavex.lienviet24h.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.BillItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TypeFilterRequest;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class ProviderPresenter implements ProviderView {
    private ApiGateway repository;

    public ObservableField<String> searchText;
    public ObservableField<String> chooseHint;
    public ObservableField<String> enterHint;
    public ObservableBoolean emptyState;
    //disposable
    private CompositeSubscription disposables;

    ProviderListView view;
    /**
     * Holds the last successful fetch and starts empty; ProviderLoadCallback writes it and
     * filterProviders reads it.
     */
    List<BillItem> allProviders;

    private Context context;
    private String code;
    private String helpType;

    ProviderPresenter(Context context, ProviderListView view, String code, String helpType) {
        this.context = context;
        this.view = view;
        this.code = code;
        this.helpType = helpType;

        //init data and state
        initState();
    }

    private void initState() {
        chooseHint = new ObservableField<>("");
        enterHint = new ObservableField<>("");
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        searchText = new ObservableField<>("");
        allProviders = new ArrayList<>();
        // Starts true, so the empty state shows until a load returns a non-empty list.
        emptyState = new ObservableBoolean(true);
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes pending requests, so their callbacks no longer reach the view
            // after stop.
            disposables.clear();
        }
    }

    public String getHelpType() {
        return helpType;
    }

    public void onBack() {
        view.closeScreen();
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", code);
    }

    public void loadProviders(int serviceType) {
        view.showLoading();
        TypeFilterRequest filterRequest = new TypeFilterRequest();
        //Lấy danh mục dịch vụ
        if (serviceType == 0) {
            // Category mode sends a fixed filter with type TT and ignores the search text.
            // Provider mode sends only the current search text as the keyword.
            filterRequest.setFilter(true);
            filterRequest.setType("TT");
        }else{
            filterRequest.setKeyword(searchText.get());
        }
        RequestEnvelope<TypeFilterRequest> request = new RequestEnvelope<>();
        request.setBody(filterRequest);
        // The client header names the server operation and is picked by the same mode test as the
        // body.
        request.setClientHeaderField(serviceType == 0 ? "getListProductCategoryByCode"
                : "getListProviderStandingOrder");
        rx.Subscription subscription =
                repository.fetchTypeFilter(request)
                        .subscribe(new ProviderLoadCallback(this, serviceType));
        disposables.add(subscription);
    }

    final void showError(String code, String message) {
        // The message is shown directly when there is no error code; otherwise it is shown only
        // when NavigationHelper.handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context))
            view.showMessage(message);
    }

    public void filterProviders(String kw) {
        // A blank keyword restores the full fetched list and sets emptyState from its size.
        if (FormatUtils.isBlankString(kw)){
            view.showProviders(allProviders);
            emptyState.set(allProviders.size() == 0);
            return;
        }

        // The keyword and each name are lowercased and passed through TextNormalizer.removeAccents
        // before a substring test. For example, the keyword "ab" matches the name "Cab Co" through
        // its lowercased form "cab co".
        String output = TextNormalizer
                .removeAccents(kw.toLowerCase().trim());
        List<BillItem> result = new ArrayList<>();
        for (BillItem item : allProviders){

            // Items with a blank name can never match, so they are skipped.
            if (FormatUtils.isBlankString(item.getName()))
                continue;

            if (TextNormalizer
                    .removeAccents(item.getName().toLowerCase())
                    .contains(output)){
                result.add(item);
            }
        }
        emptyState.set(result.size() == 0);
        view.showProviders(result);
    }

    @Override
    public void start() {
    }
}
