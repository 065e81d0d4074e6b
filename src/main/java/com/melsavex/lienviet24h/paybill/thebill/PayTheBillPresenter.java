/*
 * Presenter for the bill screen: it exposes a bindable title and starts loading all stored
 * contacts as soon as it is built. LoadBillsCallback appends them to billItems and calls the view,
 * and stop cancels the pending load.
 */
package com.melsavex.lienviet24h.paybill.thebill;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.Contact;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class PayTheBillPresenter implements BillPresenter {

    public ObservableField<String> title;
    BillView view;
    /**
     * Filled by LoadBillsCallback; it is created before init starts the load so the callback has a
     * list to append to.
     */
    List<Contact> billItems;
    private Context context;
    private CompositeSubscription disposables;
    private StoryRepository dataRepository;



    PayTheBillPresenter(Context context, BillView view) {
        this.context = context;
        this.view = view;
        this.billItems = new ArrayList<>();
        this.init();
    }

    private void loadBills() {
        Subscription sub = this.dataRepository.loadAll().subscribe(new LoadBillsCallback(this));
        this.disposables.add(sub);
    }

    private void init() {
        this.dataRepository = StoryRepository.getInstance();
        // Disposables must exist before loadBills adds its subscription.
        this.disposables = new CompositeSubscription();
        this.title = new ObservableField<>();
        this.loadBills();
    }

    public void goBack() {
        this.view.navigateBack();
    }
    public void setTitle(String title) {
        this.title.set(title);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null)
            disposables.clear();
    }
}
