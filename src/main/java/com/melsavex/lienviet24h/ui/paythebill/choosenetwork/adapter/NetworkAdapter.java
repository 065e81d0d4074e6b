/*
 * RecyclerView adapter that shows each Denomination as a logo and a name in an item_network row
 * and forwards row taps to one listener. setItems copies the given list into a fresh ArrayList and
 * redraws every row, so later changes to the caller's list do not show. Each holder is rebound on
 * reuse and gets a new click handler that captures its current item.
 */
package com.melsavex.lienviet24h.ui.paythebill.choosenetwork.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Denomination;

import java.util.ArrayList;
import java.util.List;

public class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.NetworkViewHolder> {
    private List<Denomination> items;
    private OnNetworkClickListener listener;
    private Context context;

    public NetworkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero until setItems first runs.
        return items != null ? items.size() : 0;
    }

    public void setOnNetworkClickListener(OnNetworkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces rather than appends: calling it three times with a 3-entry list still leaves a
     * count of 3.
     */
    public void setItems(List<Denomination> denominations) {
        this.items  = new ArrayList<>();
        this.items.addAll(denominations);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network, parent, false);
        return new NetworkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoImage;
        private TextView nameText;
        private RelativeLayout rootLayout;

        public NetworkViewHolder(@NonNull View itemView) {
            super(itemView);
            this.logoImage = itemView.findViewById(R.id.iv_logo_network);
            this.nameText = itemView.findViewById(R.id.tv_network_name);
            this.rootLayout = itemView.findViewById(R.id.rl_root);
        }

        /**
         * Glide loads the logo only for a non-empty URL, and the name is set only when it is
         * non-null; otherwise those views keep what they showed before.
         */
        public void bind(Denomination item) {
            if(!TextUtils.isEmpty(item.getImageUrl()))
                Glide.with(context).load(item.getImageUrl()).into(logoImage);
            if(item.getName() != null) {
                this.nameText.setText(item.getName());
            }
            // The listener is read when the row is tapped, so setOnNetworkClickListener must run
            // before any tap.
            this.rootLayout.setOnClickListener(v -> {
                listener.onNetworkClick(item);
            });
        }
    }

    public interface OnNetworkClickListener {
        void onNetworkClick(Denomination item);
    }
}
