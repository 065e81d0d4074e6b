/*
 * Binding presenter for the transaction-point guide. It exposes a title taken from the item's
 * name, or from its title when the name is empty, and handles back and user-guide clicks. Its
 * start and stop hooks do nothing.
 */
package com.melsavex.lienviet24h.deposit.transpoint;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class TransPointItemPresenter implements TransPointItemModel {
    private Context context;
    private TransPointView view;
    private ServiceMenuItem item;
    public ObservableField<String> title;

    /**
     * The item must be non-null, since the title is read from it immediately.
     */
    TransPointItemPresenter(Context context, TransPointView view, ServiceMenuItem item){
        this.context = context;
        this.view = view;
        this.item = item;
        initTitle();
    }

    private void initTitle(){
        title = new ObservableField<>();
        if (TextUtils.isEmpty(item.getName()))
            title.set(item.getTitle());
        else title.set(item.getName());
    }

    public String getHelpType() {
        if (item != null)
            return item.getHelpType();
        return null;
    }

    public void goBack() {
        view.closeTransPoint();
    }

    /**
     * Opens the CATEGORY guide for the item's code, which is read on each call rather than cached.
     */
    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", item.getCode());
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
