/*
 * Maps the two choices of a dual-action prompt to image sources. The primary choice calls
 * pickCameraImage and the secondary calls pickGalleryImage, each with the same image info and
 * result listener fixed at construction.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.widgets.DualActionListener;
import com.melsavex.lienviet24h.widgets.StringsListener;
import com.melsavex.lienviet24h.model.CustomerImageInfo;

class DualActionCallback implements DualActionListener {
    final MainActivity activity;
    final CustomerImageInfo image;
    final StringsListener listener;

    DualActionCallback(MainActivity activity, CustomerImageInfo image, StringsListener listener) {
        this.activity = activity;
        this.image = image;
        this.listener = listener;
    }

    @Override
    public void onPrimary() {
        activity.pickCameraImage(image, listener);
    }

    @Override
    public void onSecondary() {
        activity.pickGalleryImage(image, listener);
    }


}
