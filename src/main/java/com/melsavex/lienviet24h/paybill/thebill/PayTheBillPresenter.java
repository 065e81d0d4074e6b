package com.melsavex.lienviet24h.paybill.thebill;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.Contact;

import j.g.c_2;
import j.l;

import java.util.ArrayList;
import java.util.List;

public class PayTheBillPresenter implements BillPresenter {

    public ObservableField<String> title;
    BillView view;
    List<Contact> billItems;
    private Context context;
    private c_2 disposables;
    private StoryRepository dataRepository;



    /**
     * billItems is created before init(), because the load callback appends to it.
     */
    PayTheBillPresenter(Context context, BillView view) {
        this.context = context;
        this.view = view;
        this.billItems = new ArrayList<>();
        this.init();
    }

    private void loadBills() {
        l sub = this.dataRepository.getContacts().a(new LoadBillsCallback(this));
        this.disposables.a(sub);
    }

    /**
     * The repository and disposables must exist before loadBills(). The title field is created
     * here because the fragment calls setTitle right after construction.
     */
    private void init() {
        this.dataRepository = StoryRepository.getInstance();
        this.disposables = new c_2();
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
    public void attach() {

    }

    /**
     * Cancels the pending contact load.
     */
    @Override
    public void detach() {
        if (disposables != null)
            disposables.c();
    }
}
