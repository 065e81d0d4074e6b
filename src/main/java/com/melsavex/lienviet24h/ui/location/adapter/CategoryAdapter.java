/*
 * Shows site categories as a horizontal set of selectable chips and tracks one selected category
 * id. A tap marks the row selected when it has a non-blank id, redraws every row and then tells
 * the listener. Each row stacks two icon views loaded with the same image and swaps their
 * visibility to show the selected look.
 */
package com.melsavex.lienviet24h.ui.location.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private Context context;
    private List<SiteCategory> items;
    /**
     * Compared with each item's id in bind. It must not be null, because bind calls equals on it.
     */
    private String selectedCategoryId = "";
    private OnCategoryClickListener listener;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    public void setCategories(List<SiteCategory> items) {
        // Copies into a new list, so later changes to the caller's list do not affect the adapter.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_map, null);
        return new CategoryViewHolder(view);
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * This does not refresh the rows, so the caller must notify the adapter for the highlight to
     * change.
     */
    public void setSelectedCategoryId(String selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int i) {
        SiteCategory item = items.get(i);
        holder.bind(item, i);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private ImageView iconSelected;
        private TextView nameView;
        private LinearLayout background;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.ll_bg_item_category_map);
            icon = itemView.findViewById(R.id.iv_category_map_icon);
            iconSelected = itemView.findViewById(R.id.iv_category_map_icon_selected);
            nameView = itemView.findViewById(R.id.tv_category_map_name);
        }

        void bind(SiteCategory item, int position) {
            if (item != null) {
                if (!FormatUtils.isBlankString(item.getIconCategory())) {
                    Glide.with(context)
                            .load(item.getIconCategory())
                            .centerCrop()
                            .into(icon);
                    Glide.with(context)
                            .load(item.getIconCategory())
                            .centerCrop()
                            .into(iconSelected);
                } else {
                    // Cancels any pending Glide load first, so a recycled row does not later
                    // receive another category's icon over the fallback.
                    Glide.with(context).clear(icon);
                    Glide.with(context).clear(iconSelected);
                    icon.setImageResource(R.mipmap.ic_select_all);
                    iconSelected.setImageResource(R.mipmap.ic_select_all);
                }
                nameView.setText(stripNewlines(item.getSiteCategoryName()));
            }
            // listener must be set before any row is tapped, because it is called without a null
            // check. A blank-id item leaves the selection unchanged but is still reported.
            background.setOnClickListener(view -> {
                if (item != null && !FormatUtils.isBlankString(item.getSiteCategoryId()))
                    selectedCategoryId = item.getSiteCategoryId();
                // Refreshes every row so the old selection loses its highlight.
                notifyDataSetChanged();
                listener.onItemClick(item, position);
            });

            if (item != null && selectedCategoryId.equals(item.getSiteCategoryId())) {
                nameView.setTextColor(Color.WHITE);
                background.setBackgroundResource(R.drawable.bg_rounded_blue_category_item);
                icon.setVisibility(View.INVISIBLE);
                iconSelected.setVisibility(View.VISIBLE);
            } else {
                nameView.setTextColor(context.getResources().getColor(R.color.text_color_42));
                background.setBackgroundResource(R.drawable.bg_rounded_grey_category_item);
                icon.setVisibility(View.VISIBLE);
                iconSelected.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returns "" for blank input and removes line feeds otherwise. For example, "Food\nDrink"
         * becomes "FoodDrink".
         */
        private String stripNewlines(String content) {
            if (!FormatUtils.isBlankString(content)) {
                if (content.contains("\n"))
                    return content.replace("\n", "");
            } else
                return "";

            return content;
        }
    }

    public interface OnCategoryClickListener {
        void onItemClick(SiteCategory item, int position);
    }
}
