/*
 * Shows a list of CategoryItem rows in a RecyclerView, each in one of two layouts chosen by the
 * item's own view type. Each row shows an image, a short name and a description, and a click on
 * the row goes to an optional listener. The adapter starts out empty when its list is null, and it
 * only redraws after the caller replaces the list and asks for a refresh.
 */
package com.melsavex.lienviet24h.menu.guide.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.CategoryItem;

import java.util.List;

public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.SubMenuViewHolder> {
    /**
     * May be null. getItemCount then reports zero, so no row is bound until setItems supplies a
     * list.
     */
    private List<CategoryItem> items;
    private Context context;
    /**
     * Optional. When it is null, row clicks do nothing.
     */
    private OnSubMenuClickListener listener;

    public SubMenuAdapter(Context context, List<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnSubMenuClickListener {
        void onItemClick(CategoryItem item);
    }

    @Override
    public SubMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getLayout(viewGroup, viewType);
        return new SubMenuViewHolder(view);
    }

    private View getLayout(ViewGroup viewGroup, int viewType) {
        View view;
        // View type 1 uses the grid layout, every other type the list layout
        if (viewType != 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sub_menu_list, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid_sub_menu_list, viewGroup, false);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(SubMenuViewHolder holder, int position) {
        // The view type was already read from this same item, so the holder's layout matches what
        // bind expects.
        holder.bind(items.get(position));
    }

    public class SubMenuViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView desc;
        private CategoryItem item;

        SubMenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            desc = itemView.findViewById(R.id.tv_desc);
            // The listener is attached once per holder and reads the item field when the click
            // happens, so a recycled holder reports whichever item it was last bound to.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }

        public void bind(CategoryItem data) {
            // A grid row (type 1) prefers the logo. Every other row, and any grid row without a
            // logo, uses the icon. If both are empty, Glide is not called and the image view is
            // left as it is.
            if (!TextUtils.isEmpty(data.getLogo()) && getItemViewType() == 1) {
                ((RequestBuilder) Glide.with(context).load(data.getLogo()).centerCrop()).into(icon);
            } else if (!TextUtils.isEmpty(data.getIcon())) {
                ((RequestBuilder) Glide.with(context).load(data.getIcon()).centerCrop()).into(icon);
            }
            name.setText(data.getCategoryShortName());
            desc.setText(data.getDescription());
            // Both branches set a colour because holders are reused: without the grey branch, a
            // row bound after an overdraft-withdraw row would keep the red text.
            if (TransactionType.D_OVERDRAFT_WITHDRAW.name().equals(data.getCategoryCode())) {
                desc.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                desc.setTextColor(ContextCompat.getColor(context, R.color.grey_text_des));
            }
            // Saved last so the click handler in the constructor can return it.
            this.item = data;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own layout: a value of 1 picks the grid layout in getLayout, and
        // any other value picks the list layout.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnSubMenuClickListener listener) {
        this.listener = listener;
    }

    /**
     * This swaps the list without notifying the RecyclerView. The caller must trigger a refresh,
     * as showSubMenus does with notifyDataSetChanged.
     */
    public void setItems(List<CategoryItem> items) {
        this.items = items;
    }

}
