/*
 * Lists SeatDetail entries as rows of vt_wagon_item, each showing the entry's name and toaSeat.
 * The RecyclerView overrides only delegate to createItemViewHolder and bindViewHolder, and a null
 * list shows no rows.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.SeatDetail;
import com.brarador.vetaulib.R;

import java.util.ArrayList;

public class SeatAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so later changes show only after the owner notifies the adapter.
     */
    private ArrayList<SeatDetail> items;
    private View itemView;

    public SeatAdapter(ArrayList<SeatDetail> list) {
        items = list;
    }

    public class SeatViewHolder extends RecyclerView.ViewHolder {
        public TextView personText;
        public TextView seatText;

        public SeatViewHolder(View itemView) {
            super(itemView);
            // Both views come from vt_wagon_item, the same layout SeatSummaryAdapter inflates.
            personText=(TextView)itemView.findViewById(R.id.tvPeson);
            seatText=(TextView)itemView.findViewById(R.id.tvSeat);
        }
    }

    public SeatViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the row without attaching it, which leaves adding it to the
        // RecyclerView.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_wagon_item, parent, false);
        SeatViewHolder viewHolder = new SeatViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SeatViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindViewHolder(SeatViewHolder holder, int position) {
        final SeatDetail item = items.get(position);
        holder.personText.setText(item.name);
        holder.seatText.setText(item.toaSeat);
    }
}
