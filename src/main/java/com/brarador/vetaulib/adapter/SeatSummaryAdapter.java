/*
 * Lists the seats of one car from CarSeatData, each with a formatted price and a seat-and-car
 * label. The constructor takes the list from data.seats and keeps the whole CarSeatData, so every
 * row can show the same booking.car.carNumber. It inflates vt_wagon_item like SeatAdapter, but
 * looks up the tv_ghe_toa and tv_so_tien views.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.booking.SeatMapResponse2.CarSeatData;
import com.brarador.vetaulib.Entity.booking.SeatMapResponse2.Seat;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;

import java.util.ArrayList;

public class SeatSummaryAdapter extends RecyclerView.Adapter {
    private ArrayList<Seat> items;
    private CarSeatData booking;
    private View itemView;

    /**
     * data must be non-null. If data.seats is null, no rows are shown.
     */
    public SeatSummaryAdapter(CarSeatData data) {
        items = data.seats;
        booking = data;
    }

    public class SeatSummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView seatInfoText;
        public TextView priceText;

        public SeatSummaryViewHolder(View itemView) {
            super(itemView);
            seatInfoText = (TextView) itemView.findViewById(R.id.tv_ghe_toa);
            priceText = (TextView) itemView.findViewById(R.id.tv_so_tien);
        }
    }

    public SeatSummaryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_wagon_item, parent, false);
        SeatSummaryViewHolder viewHolder = new SeatSummaryViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SeatSummaryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindViewHolder(SeatSummaryViewHolder holder, int position) {
        final Seat item = items.get(position);
        // Formats the price with AppUtils.formatCurrency, then appends the string returned by
        // StringDecryptor.
        String priceStr = AppUtils.formatCurrency(item.price)+StringDecryptor.decryptString("");
        holder.priceText.setText(priceStr);
        // Builds the label in this order: the vt_ghe resource, seatNumber, the lower-cased vt_toa
        // resource, then carNumber, with separator strings between them. The car number comes from
        // the shared booking, not the seat.
        holder.seatInfoText.setText(itemView.getResources().getString(R.string.vt_ghe) + StringDecryptor.decryptString("") + item.seatNumber
                + StringDecryptor.decryptString("") + itemView.getResources().getString(R.string.vt_toa).toLowerCase() + StringDecryptor.decryptString("") + booking.car.carNumber);
    }
}
