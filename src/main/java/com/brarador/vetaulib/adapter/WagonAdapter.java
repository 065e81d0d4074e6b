package com.brarador.vetaulib.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.booking.SeatMapResponse2;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;

import java.util.ArrayList;

/**
 * Lists the seats of a SeatMapResponse2 seat map, one vt_wagon_item row per Seat, showing its
 * displayName and its fareAmount formatted with AppUtils.formatCurrency plus a decrypted suffix.
 * onCreateViewHolder inflates rows into WagonSeatViewHolder, and onBindViewHolder hands each row
 * to bindPassenger to be filled.
 */
public class WagonAdapter extends RecyclerView.Adapter {
    private ArrayList<SeatMapResponse2.Seat> seats;
    /**
     * Holds the most recently inflated row view; it is written on each creation and not read
     * during binding.
     */
    private View receiptView;

    public WagonAdapter(ArrayList<SeatMapResponse2.Seat> seats) {
        this.seats = seats;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createWagonSeatViewHolder(parent, viewType);
    }

    public WagonSeatViewHolder createWagonSeatViewHolder(@NonNull ViewGroup container, int viewType) {
        receiptView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.vt_wagon_item, container, false); // receiptView chứa inflate
        return new WagonSeatViewHolder(receiptView); // WagonSeatViewHolder để xử lý các khung resource để bind
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a WagonSeatViewHolder.
        bindPassenger((WagonSeatViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        if (seats != null) {
            return seats.size();
        }
        return 0;
    }


    public void bindPassenger(WagonSeatViewHolder holder, int position) {
        SeatMapResponse2.Seat passenger = seats.get(position);

        holder.nameText.setText(passenger.displayName);
        holder.seatText.setText(AppUtils.formatCurrency(String.valueOf(passenger.fareAmount)) + StringDecryptor.decryptString(""));

    }


    public class WagonSeatViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView seatText;

        public WagonSeatViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvPeson);
            seatText = itemView.findViewById(R.id.tvSeat);
            // Gives the fare text the same typeface family as the name text but in normal style,
            // so it is drawn without bold or italic even if the name's typeface has them.
            seatText.setTypeface(nameText.getTypeface(), Typeface.NORMAL);
        }

    }
}
