/*
 * A Glide target that receives the merchant icon as a bitmap, sized to the constructor's width and
 * height, and adds it as a marker at the destination on the fragment's map.
 */
package com.melsavex.lienviet24h.ui.location.direction;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class DirectionMarkerTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    final DirectionFragment fragment;
    final LatLng destination;

    DirectionMarkerTarget(DirectionFragment fragment, int width, int height, LatLng destination) {
        super(width, height);
        this.fragment = fragment;
        this.destination = destination;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // Reads fragment.map when the bitmap arrives. onMapReady assigned the map before it
        // started this load.
        fragment.map.addMarker(new MarkerOptions().position(destination)
                .icon(BitmapDescriptorFactory.fromBitmap(resource)));
    }

    /**
     * The target keeps no reference to the bitmap, so clearing it needs no action.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
