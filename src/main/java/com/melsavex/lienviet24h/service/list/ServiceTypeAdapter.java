/*
 * RecyclerView adapter for a strip of category type tabs built from banners; one position is drawn
 * with the selected colors, the first row is highlighted and the last row shows its detail. Clicks
 * go to an optional listener with the banner and its bound position. insertType and removeType
 * change the list in place and rebind every row, so first, last and selection styling follow the
 * new order.
 */
package com.melsavex.lienviet24h.service.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.DetailItemBinding;
import com.melsavex.lienviet24h.model.Banner;
import com.melsavex.lienviet24h.model.CategoryGroup;

import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.ServiceTypeViewHolder> {

    private Context context;
    private List<Banner> types;
    private OnTypeClickListener listener;

    public interface OnTypeClickListener {
        void onTypeClick(Banner item, int position);
    }

    public ServiceTypeAdapter(Context context, List<Banner> types) {
        this.context = context;
        this.types = types;
    }

    /**
     * Defaults to 0, so the first row is drawn as selected until this is set; setting it sends no
     * notification, so rows change look on their next bind.
     */
    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() { return selectedPosition; }

    public class ServiceTypeViewHolder extends RecyclerView.ViewHolder {

        private DetailItemBinding binding;
        private boolean selected;

        ServiceTypeViewHolder(DetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position is captured at bind time; rebinding every row after an insert or removal
         * keeps it current.
         */
        public void bind(final Banner type, boolean isFirst, boolean isLast, final int position) {
            binding.setHighlighted(isFirst);
            binding.setShowDetail(isLast);
            binding.setItem(type);
            binding.container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTypeClick(type, position);
                }
            });
        }

        /**
         * Both branches set the same three text views, so a reused holder never keeps the colors
         * of the row it showed before.
         */
        public void setSelected(boolean isSelected){
            Drawable background;
            int textColor;
            if(isSelected){
                background= ContextCompat.getDrawable(context,R.drawable.bg_rounded_blue_button_inactive);
                textColor=ContextCompat.getColor(context,R.color.white);
            }else{
                background= ContextCompat.getDrawable(context,R.drawable.bg_rounded_blue_button_enable);
                textColor=ContextCompat.getColor(context,R.color.text_color_42);
            }
            selected=isSelected;
            binding.primaryText.setTextColor(textColor);
            binding.primaryText.setBackground(background);
            binding.secondaryText.setTextColor(textColor);
            binding.secondaryText.setBackground(background);
            binding.tertiaryText.setTextColor(textColor);
            binding.tertiaryText.setBackground(background);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return types != null ? types.size() : 0;
    }

    /**
     * pos must lie in 0..size, or List.add throws IndexOutOfBoundsException. The Banner takes the
     * group's code as id and its name as name. Every row is bound again, since a row's look and
     * position depend on where it stands.
     */
    public void insertType(int pos, CategoryGroup categoryGroup) {
        Banner type = new Banner();
        type.setId(categoryGroup.getCategoryCode());
        type.setName(categoryGroup.getCategoryName());
        types.add(pos, type);
        notifyItemInserted(pos);
        notifyItemRangeChanged(0, types.size());
    }

    public void setTypes(List<Banner> types) {
        this.types = types;
    }

    @Override
    public ServiceTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_service_type, parent, false);
        return new ServiceTypeViewHolder(itemBinding);
    }

    /**
     * Removes the first banner whose id equals the group's code; with no match the list is
     * unchanged. The index is taken before removal for the removal notice, and the break right
     * after remove keeps the for-each loop from advancing over a changed list.
     */
    public void removeType(CategoryGroup type) {
        for (Banner item : types) {
            if (type.getCategoryCode().equals(item.getId())) {
                int index = types.indexOf(item);
                types.remove(item);
                notifyItemRemoved(index);
                notifyItemRangeChanged(0, types.size());
                break;
            }
        }
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ServiceTypeViewHolder holder, int position) {
        // isFirst and isLast come from the position: with 3 rows, position 0 is highlighted and
        // position 2 shows its detail, and a single row is both.
        holder.bind(types.get(position), position == 0, position == getItemCount() - 1, position);
        if(position==selectedPosition){
            holder.setSelected(true);
        }else{
            holder.setSelected(false);
        }
    }
}
