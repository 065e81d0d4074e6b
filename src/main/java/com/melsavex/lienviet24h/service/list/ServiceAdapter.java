/*
 * RecyclerView adapter showing one row per category group, each with its own grid of sub-menu
 * items fed by a SubMenuAdapter. Each holder builds its grid adapter once with the shared click
 * listener, and bind swaps in the group's items and sets the group as the binding model.
 */
package com.melsavex.lienviet24h.service.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ImageGridBinding;
import com.melsavex.lienviet24h.model.CategoryGroup;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private ImageGridBinding binding;
        private SubMenuAdapter subMenuAdapter;

        public ServiceViewHolder(ImageGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is read when the holder is built, so setSubMenuListener must be called
            // before rows are created for them to get it.
            subMenuAdapter = new SubMenuAdapter(context, R.layout.item_sub_menu);
            subMenuAdapter.setOnItemClickListener(subMenuListener);
            this.binding.gridView.setAdapter(subMenuAdapter);
        }

        public void bind(CategoryGroup service) {
            subMenuAdapter.setItems(service.getLstItems());
            // Setting the same adapter again makes the grid reload, since setItems on the grid
            // adapter sends no change notice.
            binding.gridView.setAdapter(subMenuAdapter);
            binding.setViewModel(service);
        }
    }
    private List<CategoryGroup> services;
    private Context context;
    private SubMenuAdapter.OnItemClickListener subMenuListener = null;
    public ServiceAdapter(Context context, List<CategoryGroup> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return services != null ? services.size() : 0;
    }

    public void setSubMenuListener(SubMenuAdapter.OnItemClickListener subMenuListener) {
        this.subMenuListener = subMenuListener;
    }


    public void setServices(List<CategoryGroup> services) {
        // Only swaps the reference; no change notification is sent from here.
        this.services = services;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ImageGridBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_service, parent, false);
        return new ServiceViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // Holders are marked non-recyclable, so each bound row keeps its own grid adapter instead
        // of being reused for another group.
        holder.setIsRecyclable(false);
        holder.bind(services.get(position));
    }
}
