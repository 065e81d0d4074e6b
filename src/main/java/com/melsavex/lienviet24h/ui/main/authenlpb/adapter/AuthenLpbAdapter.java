/*
 * Shows the parsed items in a RecyclerView as one data-bound row per item, with HTML description
 * text and an icon loaded through Glide. setItems swaps the whole list and redraws every row. Rows
 * are bound on demand by the nested view holder.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.IdentifyItemImageTextBinding;
import com.melsavex.lienviet24h.model.IdentifyItem;

import java.util.List;

/**
 * AuthenLpbAdapter represents the adapter of AuthenLpbFragment.
 */

public class AuthenLpbAdapter extends RecyclerView.Adapter<AuthenLpbAdapter.AuthenLpbViewHolder> {

    private List<IdentifyItem> items;
    private Context context;

    /**
     * Glide requests in every row are scoped to this context rather than to the row's view.
     */
    public AuthenLpbAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<IdentifyItem> items) {
        // The list is kept by reference, not copied, and every row is redrawn since no finer
        // change notice is sent.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as zero rows, so the adapter can be attached before data
        // arrives.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(AuthenLpbAdapter.AuthenLpbViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public AuthenLpbAdapter.AuthenLpbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IdentifyItemImageTextBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_indentify_des, parent, false);
        return new AuthenLpbViewHolder(itemBinding);
    }

    public class AuthenLpbViewHolder extends RecyclerView.ViewHolder {

        private IdentifyItemImageTextBinding binding;

        AuthenLpbViewHolder(IdentifyItemImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(IdentifyItem item) {
            // The description is rendered from HTML markup.
            binding.text.setText(Html.fromHtml(item.getDescription()));
            // The icon value is appended to a fixed base path. A null or empty icon skips the
            // image load for this row.
            if (!TextUtils.isEmpty(item.getIcon())) {
                ((RequestBuilder) Glide.with(context)
                        .load("https://wallet.example/share/".concat(item.getIcon()))
                        .centerCrop())
                        .into(binding.image);
            }
        }
    }
}
