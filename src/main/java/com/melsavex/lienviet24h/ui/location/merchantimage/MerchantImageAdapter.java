/*
 * Shows a list of image URLs in a RecyclerView, loading each into its item's ImageView with Glide
 * and reporting taps through ItemClickListener. The constructor's context serves both layout
 * inflation and Glide. The list and the listener are set later through their setters and are read
 * at bind time and click time.
 */
package com.melsavex.lienviet24h.ui.location.merchantimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;

import java.util.List;

public class MerchantImageAdapter extends RecyclerView.Adapter<MerchantImageAdapter.ImageViewHolder> {
  private Context context;
  private List<String> images;
  private ItemClickListener listener;

  @Override public int getItemCount() {
    // A null list counts as empty, so the adapter can be attached before setImages is called.
    return images != null ? images.size() : 0;
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  public void setImages(List<String> images) {
    this.images = images;
  }

  public MerchantImageAdapter(Context context) {
    this.context = context;
  }

  @Override public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.item_image_merchant_detail, viewGroup, false);
    return new ImageViewHolder(view);
  }

  @Override public void onBindViewHolder(ImageViewHolder imageViewHolder, int position) {
    imageViewHolder.bind(images.get(position), position);
  }

  public class ImageViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    public ImageViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.iv_item_image_merchant_detail);
    }

    void bind(String url, final int position) {
      ((RequestBuilder) Glide.with(MerchantImageAdapter.this.context).load(url).centerCrop()).into(imageView);
      // The click listener is set again on every bind, so a recycled holder reports the URL and
      // position it shows now rather than those of its earlier item.
      imageView.setOnClickListener(view -> {
       listener.onItemClick(url, position);
      });
    }
  }


  public interface ItemClickListener {
    void onItemClick(String imageUrl, int position);
  }
}
