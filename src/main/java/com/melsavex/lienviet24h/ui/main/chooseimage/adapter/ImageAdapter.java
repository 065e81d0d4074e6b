/*
 * RecyclerView adapter for the choose-image list. setItems reverses the paths and prepends a
 * camera cell. Each holder shows either the camera layout or the file loaded with Glide. Clicks
 * reach the registered OnImageSelectedListener through ImageClickListener, together with the
 * cell's path and position.
 */
package com.melsavex.lienviet24h.ui.main.chooseimage.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder>{

    private Context context;
    /**
     * Null until setItems is called; getItemCount treats null as zero cells.
     */
    private List<String> items;

    OnImageSelectedListener listener;

    public ImageAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setOnImageSelectedListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Works on the caller's list in place: for example, [a, b, c] becomes ["", c, b, a], and this
     * same list object is then shown.
     */
    public void setItems(List<String> items) {
        Collections.reverse(items);
        // the first cell is the camera capture entry
        items.add(0, "");
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the item root's layout attributes are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.image_avatar_item, null);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder imageViewHolder, int i) {
        imageViewHolder.bind(items.get(i), i);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private LinearLayout cameraLayout;
        private CardView rootCard;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_image);
            cameraLayout = itemView.findViewById(R.id.ll_capture_camera);
            rootCard = itemView.findViewById(R.id.cv_root);
        }

        void bind(String path, int position) {
            // Both views are set in each branch because a recycled holder can move between the
            // camera cell and an image cell.
            if (position == 0) {
                imageView.setVisibility(View.INVISIBLE);
                cameraLayout.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                cameraLayout.setVisibility(View.INVISIBLE);
                Glide.with(context).load(Uri.fromFile(new File(path)))
                        .into(imageView);
            }
            // A fresh listener is attached on every bind so a click carries the current item's
            // path and position, not those of the holder's earlier item.
            rootCard.setOnClickListener(new ImageClickListener(ImageAdapter.this, path, position));
        }
    }

    public interface OnImageSelectedListener{
        void onImageSelected(String path, int  position);
    }
}
