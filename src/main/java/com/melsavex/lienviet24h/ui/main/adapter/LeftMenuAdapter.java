/*
 * Renders the left-menu categories in a RecyclerView through data binding. Each row picks its icon
 * in a fixed order: a non-blank remote icon loaded by Glide, else a bundled icon for the register
 * or logout UI type, else no image. The title prefers the short name and falls back to the full
 * name. Row taps go through a throttled listener to the category click callback set from outside.
 */
package com.melsavex.lienviet24h.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemLeftMenuBinding;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.main.menu.category.CategoryAdapter.OnCategoryClickListener;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class LeftMenuAdapter extends RecyclerView.Adapter<LeftMenuAdapter.MenuViewHolder> {
    private List<CategoryItem> items;
    private Context context;
    OnCategoryClickListener itemClickListener;

    public LeftMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnCategoryClickListener listener) {
        itemClickListener = listener;
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
        // Keeps the list by reference and redraws every row; a null list is allowed and shows no
        // rows.
        notifyDataSetChanged();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLeftMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_left_menu, parent, false);
        return new MenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        private ItemLeftMenuBinding binding;

        MenuViewHolder(ItemLeftMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final CategoryItem item) {
            if (!FormatUtils.isBlankString(item.getIcon())) {
                RequestBuilder request = (RequestBuilder) Glide.with(context).load(item.getIcon()).centerCrop();
                request.into(binding.imageIcon);
            } else if ("UIMenuLeft_Register".equals(item.getUiType())) {
                binding.imageIcon.setImageResource(R.mipmap.ic_menu_reg);
            } else if ("UIMenuLeft_Logout".equals(item.getUiType())) {
                binding.imageIcon.setImageResource(R.mipmap.ic_menu_logout);
            } else {
                // Clearing the drawable matters because holders are recycled: without it a row
                // with no icon would keep the previous row's image.
                binding.imageIcon.setImageDrawable(null);
            }

            String itemTitle;
            // TextUtils.isEmpty treats both null and "" as missing, so a short name of "" with
            // full name "Savings" shows "Savings".
            if (TextUtils.isEmpty(item.getCategoryShortName())) {
                itemTitle = item.getCategoryName();
            } else {
                itemTitle = item.getCategoryShortName();
            }
            binding.tvTitle.setText(itemTitle);

            // A fresh listener is set on each bind so the closure captures this row's item rather
            // than one from a previously bound position.
            binding.getRoot().setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View view) {
                    itemClickListener.onCategoryClick(item);
                }
            });
        }
    }
}
