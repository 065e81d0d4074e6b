/*
 * Lists cinemas in a RecyclerView. setItems swaps the whole list and redraws every row, and each
 * holder binds its Cinema as the layout's view model and loads the logo with Glide using the
 * adapter's context.
 */
package com.melsavex.lienviet24h.ticket.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.InfoBaseBinding;
import com.melsavex.lienviet24h.model.Cinema;

import java.util.List;

public class CinemaInfoAdapter extends RecyclerView.Adapter<CinemaInfoAdapter.CinemaViewHolder> {
    private List<Cinema> items;
    private Context context;

    public CinemaInfoAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Cinema> items) {
        // Keeps the caller's list itself, so in-place changes such as refilling filteredCinemas
        // show up once this method notifies.
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(CinemaViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public CinemaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InfoBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                          R.layout.item_cinema_info, parent, false);
        return new CinemaViewHolder(binding);
    }

    public class CinemaViewHolder extends RecyclerView.ViewHolder {
        private InfoBaseBinding binding;
        CinemaViewHolder(InfoBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, Cinema item) {
            binding.setViewModel(item);
            Glide.with(context).load(item.getLogo()).into(binding.logoView);
        }
    }
}
