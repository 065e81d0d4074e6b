package com.melsavex.lienviet24h.ui.location.direction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.m;

import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.util.StringUtils;

/**
 * Binds merchant fields for the direction screen; a null merchant leaves every field unset.
 */
public class DirectionViewModel implements DirectionPresenter {

    private DirectionView view;
    private Context context;
    public m<String> name;
    public m<String> address;
    public m<String> phone;
    public m<String> openTime;
    public m<String> distance;
    private SiteInfo merchant;

    DirectionViewModel(Context context, DirectionView view, SiteInfo merchant) {
        this.context = context;
        this.view = view;
        this.merchant = merchant;
        loadFields();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    private void loadFields() {
        name = new m<>();
        address = new m<>();
        phone = new m<>();
        openTime = new m<>();
        distance = new m<>();

        if (merchant != null) {
            name.a(merchant.getObjectName());
            address.a(merchant.getFullAddress());
            phone.a(merchant.getMobilePhone());
            openTime.a(merchant.getOpenTime());
            distance.a(merchant.getDistanceFormat());
        }
    }

    public void onBackClick() {
        this.view.goBack115();
    }

    public void onDialClick() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // With no merchant or a blank phone number, the dialer opens with nothing filled in.
        if (this.merchant != null && !StringUtils.isBlankString(merchant.getMobilePhone())) {
            intent.setData(Uri.parse("tel:" + this.merchant.getMobilePhone()));
        }
        // NEW_TASK lets startActivity work even when the context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
