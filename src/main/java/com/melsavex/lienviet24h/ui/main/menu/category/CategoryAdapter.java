/*
 * RecyclerView adapter that shows CategoryItem entries as icon-and-label rows, loading icons with
 * Glide. A throttled row tap is forwarded to the registered OnCategoryClickListener. setCategories
 * replaces the whole list and redraws every row.
 */
package com.melsavex.lienviet24h.ui.main.menu.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.IconTextBinding;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<CategoryItem> categories;
    private Context context;
    /**
     * Package-private and not null-checked, so it must be set before any row is tapped.
     */
    OnCategoryClickListener listener;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setCategories is
        // called.
        return categories != null ? categories.size() : 0;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<CategoryItem> categories) {
        // The list is held by reference, so later changes made by the caller appear only after
        // another notify call.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setting, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private IconTextBinding binding;

        CategoryViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final CategoryItem category) {
            // With a blank icon, the pending Glide load is cleared and the drawable removed, so a
            // recycled row does not keep the previous item's image.
            if (!FormatUtils.isBlankString(category.getIcon())) {
                Glide.with(context).load(category.getIcon()).centerCrop().into(binding.iconView);
            } else {
                Glide.with(context).clear(binding.iconView);
                binding.iconView.setImageDrawable(null);
            }
            // The short name is preferred; an empty or null short name falls back to the full
            // name.
            String name = TextUtils.isEmpty(category.getCategoryShortName()) ? category.getCategoryName() : category.getCategoryShortName();
            binding.labelView.setText(name);
            // A new listener is set on each bind, so the tap always reports the item currently
            // bound to this row.
            binding.getRoot().setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    listener.onCategoryClick(category);
                }
            });
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryItem category);
    }

}
