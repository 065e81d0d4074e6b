/*
 * Lists category groups; each row shows the group's services in a nested SubMenuAdapter grid with
 * add controls turned on. A row also has a tap target that marks the whole group as added, once,
 * and reports it to OnAddFavouriteListener; resetAddFav clears that mark by category code. Groups
 * with no services stay in the list but are collapsed to zero size.
 */
package com.melsavex.lienviet24h.h.favourite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.binding.ImageGridBinding;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.service.list.SubMenuAdapter;

import java.util.List;

public class ServiceCategoryAdapter extends RecyclerView.Adapter<ServiceCategoryAdapter.ServiceCategoryViewHolder> {
    private Context context;
    private List<CategoryGroup> categories;
    /**
     * Read when each view holder is created, so it must be set before rows are first created;
     * changing it later does not reach existing holders.
     */
    private SubMenuAdapter.OnItemClickListener serviceListener;

    private int layoutId;
    private int subItemLayoutId;
    private OnAddFavouriteListener addFavListener;

    public ServiceCategoryAdapter(Context context, List<CategoryGroup> categories, int itemLayoutId, int subItemLayout) {
        this.context = context;
        this.categories = categories;
        this.layoutId = itemLayoutId;
        this.subItemLayoutId = subItemLayout;
    }

    public List<CategoryGroup> getCategories() {
        return categories;
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    public void setOnItemClickListener(SubMenuAdapter.OnItemClickListener listener) {
        this.serviceListener = listener;
    }

    /**
     * Replaces the list and redraws every row; a null list shows no rows.
     */
    public void setCategories(List<CategoryGroup> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public ServiceCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageGridBinding rootBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        ServiceCategoryViewHolder serviceCategoryViewHolder = new ServiceCategoryViewHolder(rootBinding);
        return serviceCategoryViewHolder;
    }

    public void setAddFavouriteListener(OnAddFavouriteListener listener) {
        this.addFavListener = listener;
    }

    /**
     * Clears the added mark on the first group whose category code equals item and redraws only
     * that row. item must not be null, and an unknown code changes nothing.
     */
    public void resetAddFav(String item) {
        if (categories != null) {
            CategoryGroup cur = null;
            for (CategoryGroup category : categories) {
                if (item.equals(category.getCategoryCode())) {
                    cur = category;
                    break;
                }
            }

            if (cur != null) {
                cur.setAddFav(false);
                notifyItemChanged(categories.indexOf(cur));
            }
        }
    }

    @Override
    public void onBindViewHolder(ServiceCategoryViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position while the flag is set.
        holder.setIsRecyclable(false);
        holder.bind(position, categories.get(position));
    }

    public class ServiceCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageGridBinding binding;
        private SubMenuAdapter itemAdapter;
        public ServiceCategoryViewHolder(ImageGridBinding rootBinding) {
            super(rootBinding.getRoot());
            binding = rootBinding;
            itemAdapter = new SubMenuAdapter(context, subItemLayoutId);
            itemAdapter.setOnItemClickListener(serviceListener);
            itemAdapter.setShowAdd(true);
            binding.gridView.setAdapter(itemAdapter);
        }

        public void bind(int position, CategoryGroup category) {
            itemAdapter.setItems(category.getLstItems());
            itemAdapter.notifyDataSetChanged();
            binding.setViewModel(category);
            // The add icon is hidden once the group is marked as added.
            binding.imgIcon.setVisibility(category.isAddFav() ? View.GONE : View.VISIBLE);

            // Categories without items are collapsed to zero size
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
            if (category.getLstItems() == null || category.getLstItems().isEmpty()) {
                binding.getRoot().setVisibility(View.GONE);
                layoutParams.width = 0;
                layoutParams.height = 0;
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            itemView.setLayoutParams(layoutParams);

            if (addFavListener != null) {
                // The tap only acts while the group is not yet added. It sets the mark, redraws
                // the row at the position captured when it was bound (hiding the icon), then
                // notifies the listener; later taps do nothing until resetAddFav clears the mark.
                binding.layoutEmpty.setOnClickListener(view->{
                    if (!category.isAddFav()) {
                        category.setAddFav(true);

                        notifyItemChanged(position);
                        addFavListener.onAddFavourite(category);
                    }
                });
            }
        }
    }

    /**
     * Called with the group whose add target was tapped, once each time its added mark turns on.
     */
    public interface OnAddFavouriteListener {
        public void onAddFavourite(CategoryGroup item);
    }
}
