/*
 * Feeds banner items to an auto image slider. Each page inflates one image view, Glide loads the
 * item's app image into it, and tapping the image hands that item to the registered click
 * listener. The list is set from outside through setImages and read on every bind; a null list
 * yields zero pages.
 */
package com.melsavex.lienviet24h.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {
    private List<BannerDbItem> images;
    private Context context;
    private OnImageClickListener imageClickListener;

    public ImageSliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the slider's container.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_image_slider, null);
        return new SliderViewHolder(view);
    }

    public void setImages(List<BannerDbItem> images) {
        this.images = images;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        imageClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        BannerDbItem image = images.get(position);
        // The image is loaded again on every bind, so a reused holder shows the banner at its new
        // position.
        Glide.with(viewHolder.itemView)
                .load(image.getImageApp())
                .into(viewHolder.imageView);
        // The click handler is rebound on every bind, so a recycled holder reports the banner it
        // now shows and not an earlier one.
        viewHolder.bind(image);
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        View itemView;

        SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }

        void bind(BannerDbItem item) {
            imageView.setOnClickListener(view -> {
                imageClickListener.onImageClick(item);
            });
        }
    }

    public interface OnImageClickListener {
        void onImageClick(BannerDbItem item);
    }
}
