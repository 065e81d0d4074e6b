/*
 * Loads the user's term-savings accounts for redemption and turns them into a header-separated
 * list for the view. The constructor does all the setup. It fills the two spinner options, selects
 * the first, and sends the account query right away, so the view must already be able to show
 * loading. AccountsObserver handles the reply and calls back into groupAccounts and showError.
 * stop() cancels any pending request.
 */
package com.melsavex.lienviet24h.savingredeem;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.AccountChannel;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.RequestTypeRequest;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SavingRedeemViewModelImpl implements SavingRedeemViewModel {

    public ObservableField<String> title;
    public ObservableField<String> balance;

    /**
     * This holds the spinner adapter that data binding reads, and it is set once the options are
     * added.
     */
    public ObservableField<ArrayAdapter<TypeOption>> typeAdapter;

    /**
     * The view starts in the empty state with the content hidden, and stays that way if no request
     * is sent.
     */
    public ObservableBoolean emptyVisible;
    public ObservableBoolean contentVisible;

    private final Context context;
    final SavingRedeemView view;
    private CompositeSubscription disposables;
    private ApiGateway repository;

    private final ServiceMenuItem savingItem;

    /**
     * The type is sent as the product code in the request header, and the fragment passes its
     * screen name here.
     */
    private final String type;

    private String code;
    private String helpType;

    private SimpleSpinnerAdapter<TypeOption> typeOptions;

    SavingRedeemViewModelImpl(Context context, SavingRedeemView view, ServiceMenuItem savingItem, String type) {
        this.context = context;
        this.view = view;
        this.savingItem = savingItem;
        this.type = type;

        initFields();
    }

    /**
     * Adds two options, ALL and LH, and then selects position 0 through the view.
     */
    private void addTypeOptions() {
        typeOptions.add(new TypeOption(context.getString(R.string.saving_redeem_all), "ALL"));
        typeOptions.add(new TypeOption(context.getString(R.string.saving_redeem_lh), "LH"));
        typeAdapter.set(typeOptions);

        view.setSpinnerPosition(0);
    }

    private void initFields() {
        helpType = savingItem == null ? "" : FormatUtils.emptyIfNull(savingItem.getHelpType());
        code = savingItem == null ? "" : FormatUtils.emptyIfNull(savingItem.getCode());
        // With no menu item the default title is used. Otherwise the item's name is shown, or its
        // title when the name is blank.
        title = new ObservableField<>(savingItem == null ? context.getString(R.string.saving_redeem_title) : FormatUtils.isBlankString(savingItem.getName()) ? savingItem.getTitle() : savingItem.getName());
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        typeAdapter = new ObservableField<>();
        typeOptions = new SimpleSpinnerAdapter<>(context);
        emptyVisible = new ObservableBoolean(true);
        contentVisible = new ObservableBoolean(false);
        balance = new ObservableField<>("");

        addTypeOptions();
        loadAccounts();
    }

    private void loadAccounts() {
        // With no network this returns without showing loading, and the view keeps its initial
        // empty state.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context))
            return;
        view.showLoading();

        RequestTypeRequest body = new RequestTypeRequest();
        // Request type "1" and the category code taken from the menu item go into the request
        // header.
        body.setRequestType("1");
        body.getHeader().setCategoryCode(code);
        body.getHeader().setProductCode(type);

        RequestEnvelope<RequestTypeRequest> request = new RequestEnvelope<RequestTypeRequest>();
        request.setBody(body);
        request.setClientHeaderField("savQueryListAccountTD");

        // The subscription is added to disposables so that stop() can cancel it.
        Subscription subscription = repository.queryAccountList(request).subscribe(new AccountsObserver(this));
        disposables.add(subscription);
    }

    public void onTypeSelected(TypeOption option) {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear() cancels the held subscriptions, but the CompositeSubscription can still
            // accept new ones afterwards.
            disposables.clear();
        }
    }

    public String getHelpType() {
        return helpType;
    }

    public void goBack() {
        view.closeScreen();
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", code);
    }

    /**
     * An empty code shows the message directly. Otherwise the message is shown only when
     * handleBusinessError returns true.
     */
    final void showError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(
                code,
                message,
                context
        )) {
            view.showMessage(message);
        }
    }

    /**
     * Sorts the accounts into buckets by channel, and the first match wins. A channel containing
     * "VV" goes to the first bucket even if it also contains "IB". Accounts with a blank channel
     * are dropped.
     */
    void groupAccounts(List<TermSavingsAccount> accounts) {
        List<TermSavingsAccount> vvAccounts = new ArrayList<>();
        List<TermSavingsAccount> ibAccounts = new ArrayList<>();
        List<TermSavingsAccount> otherAccounts = new ArrayList<>();
        for (TermSavingsAccount item : accounts) {
            if (!FormatUtils.isBlankString(item.getChannel())) {
                String channel = item.getChannel();
                if (channel.contains("VV"))
                    vvAccounts.add(item);
                else if (channel.contains("IB"))
                    ibAccounts.add(item);
                else
                    otherAccounts.add(item);
            }
        }

        // sort list
        Collections.sort(
                vvAccounts,
                (o1, o2) -> Long.compare(
                        Long.parseLong(o1.getAccountNo()),
                        Long.parseLong(o2.getAccountNo())
                )
        );
        Collections.sort(ibAccounts,
                (o1, o2) -> Long.compare(
                        Long.parseLong(o1.getAccountNo()),
                        Long.parseLong(o2.getAccountNo())
                )
        );
        Collections.sort(otherAccounts,
                (o1, o2) -> Long.compare(
                        Long.parseLong(o1.getAccountNo()),
                        Long.parseLong(o2.getAccountNo())
                )
        );

        // This builds a flat list in VV, IB, other order, with a header row before each bucket
        // that has accounts. For example, two VV accounts and one other give five rows: a header,
        // two accounts, a header, one account.
        List<AccountChannel> items = new ArrayList<>();
        if (vvAccounts.size() > 0) {
            items.add(new AccountChannel(context.getString(R.string.saving_redeem_fenrerex)));
            for (TermSavingsAccount a : vvAccounts) {
                items.add(new AccountChannel(a));
            }
        }
        if (ibAccounts.size() > 0) {
            items.add(new AccountChannel(context.getString(R.string.saving_redeem_ib)));
            for (TermSavingsAccount a : ibAccounts) {
                items.add(new AccountChannel(a));
            }
        }
        if (otherAccounts.size() > 0) {
            items.add(new AccountChannel(context.getString(R.string.saving_redeem_other)));
            for (TermSavingsAccount a : otherAccounts) {
                items.add(new AccountChannel(a));
            }
        }

        view.showAccounts(items);
    }

    @Override
    public void start() {

    }

    /**
     * A spinner entry pairing a display label with an option code.
     */
    public static class TypeOption {

        private final String label;
        private final String value;

        public TypeOption(String label, String value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public String toString() {
            // The spinner's ArrayAdapter shows each entry through toString, so the label is the
            // text displayed.
            return label;
        }
    }
}
