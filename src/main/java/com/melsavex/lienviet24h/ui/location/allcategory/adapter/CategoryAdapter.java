/*
 * Renders each SiteCategory as a row with an icon loaded by Glide and a name stripped of line
 * breaks, and reports taps through OnCategoryClickListener. The fragment and its text watcher swap
 * the whole list through setCategories, passing either the full list or a filtered one, and every
 * swap redraws all rows.
 */
package com.melsavex.lienviet24h.ui.location.allcategory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<SiteCategory> categories;
    private OnCategoryClickListener listener;
    private Context context;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, before setCategories is first called, shows no rows.
        return categories != null ? categories.size() : 0;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<SiteCategory> categories) {
        // Keeps the caller's list itself rather than a copy.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryViewHolder holder = new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position), position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootView;
        private ImageView iconView;
        private TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_category_icon);
            nameView = itemView.findViewById(R.id.tv_category_name);
            rootView = itemView.findViewById(R.id.ll_root);
        }

        private void bind(final SiteCategory category, final int position) {

            if (!TextUtils.isEmpty(category.getIconCategory())) {
                ((RequestBuilder) Glide.with(context)
                        .load(category.getIconCategory())
                        .centerCrop())
                        .into(iconView);
            } else {
                // Clearing first cancels any Glide load left on a recycled row, which could
                // otherwise finish after the default icon is set and show another category's
                // picture.
                Glide.with(context).clear(iconView);
                iconView.setImageResource(R.mipmap.ic_select_all);
            }
            nameView.setText(cleanName(category.getSiteCategoryName()));
            // position is the index within the list shown at bind time. After filtering, that is
            // the position in the filtered list, not in the full one.
            rootView.setOnClickListener(v -> listener.onCategoryClick(category, position));
        }

        /**
         * Removes line breaks; a blank name becomes an empty string.
         */
        private String cleanName(String name) {

            if (!FormatUtils.isBlankString(name)) {
                // Only "\n" is removed, with nothing put in its place, so "Bank\nBranch" becomes
                // "BankBranch"; "\r" is left as is.
                if (name.contains("\n")) {
                    name = name.replace("\n", "");
                }
            }else {
                name = "";
            }
            return name;
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(SiteCategory data, int position);
    }
}
