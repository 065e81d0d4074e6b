/*
 * Forwards one cell's click, with its bound path and position, to the adapter's listener, which is
 * read at click time and must be set by then.
 */
package com.melsavex.lienviet24h.ui.main.chooseimage.adapter;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    final String path;
    final int position;

    ImageClickListener(ImageAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onImageSelected(path, position);
    }
}
