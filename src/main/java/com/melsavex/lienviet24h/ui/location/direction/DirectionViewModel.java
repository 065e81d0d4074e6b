/*
 * Exposes the merchant's name, address, phone, opening time and distance as observable fields for
 * data binding, and handles the back and dial actions from the layout. The fields are created and
 * filled once, in the constructor. With a null merchant they stay empty.
 */
package com.melsavex.lienviet24h.ui.location.direction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

public class DirectionViewModel implements DirectionPresenter {

    private DirectionView view;
    private Context context;
    public ObservableField<String> name;
    public ObservableField<String> address;
    public ObservableField<String> phone;
    public ObservableField<String> openTime;
    public ObservableField<String> distance;
    private SiteInfo merchant;

    DirectionViewModel(Context context, DirectionView view, SiteInfo merchant) {
        this.context = context;
        this.view = view;
        this.merchant = merchant;
        loadFields();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * The fields are created before the null check, so the binding never reads a null
     * ObservableField.
     */
    private void loadFields() {
        name = new ObservableField<>();
        address = new ObservableField<>();
        phone = new ObservableField<>();
        openTime = new ObservableField<>();
        distance = new ObservableField<>();

        if (merchant != null) {
            name.set(merchant.getObjectName());
            address.set(merchant.getFullAddress());
            phone.set(merchant.getMobilePhone());
            openTime.set(merchant.getOpenTime());
            distance.set(merchant.getDistanceFormat());
        }
    }

    public void onBackClick() {
        this.view.navigateBack();
    }

    public void onDialClick() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // With no phone number the dialer opens empty. Otherwise a phone of 123 becomes the URI
        // tel:123.
        if (this.merchant != null && !FormatUtils.isBlankString(merchant.getMobilePhone())) {
            intent.setData(Uri.parse("tel:" + this.merchant.getMobilePhone()));
        }
        // FLAG_ACTIVITY_NEW_TASK lets the dialer start from a context that may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
