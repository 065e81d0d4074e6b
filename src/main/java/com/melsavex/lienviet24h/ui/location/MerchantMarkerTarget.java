/*
 * Turns a merchant icon loaded by Glide into a map marker at the merchant's coordinates.
 * LocationActivity's onMapReady creates one target per merchant with an icon, and each marker is
 * added only when its bitmap is ready, so it lands on whatever map activity.googleMap holds at
 * that moment. The marker's tag is a MerchantMarker holding the merchant and its list index, which
 * the activity's marker click listener uses to open the merchant card.
 */
package com.melsavex.lienviet24h.ui.location;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melsavex.lienviet24h.model.MerchantMarker;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.util.AppUtils;

class MerchantMarkerTarget extends CustomTarget<Bitmap> {
    final LocationActivity activity;
    final SiteInfo merchant;
    final int index;

    MerchantMarkerTarget(LocationActivity activity, int width, int height, SiteInfo merchant, int index) {
        super(width, height);
        this.activity = activity;
        this.merchant = merchant;
        this.index = index;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // parseDoubleSafe reads the string coordinates, the same way as for markers without an
        // icon.
        LatLng cordinate = new LatLng(AppUtils.parseDoubleSafe(merchant.getLatitude()),
                AppUtils.parseDoubleSafe(merchant.getLongitude()));
        Marker marker = activity.googleMap.addMarker(new MarkerOptions()
                .position(cordinate).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        MerchantMarker markerData = new MerchantMarker();
        markerData.setMerchantInfo(merchant);
        markerData.setPosition(index);
        marker.setTag(markerData);
    }

    /**
     * Does nothing, so a marker stays on the map after Glide clears the bitmap.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        // not implemented
    }
}
