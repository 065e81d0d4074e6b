/*
 * Offers a checklist of seats in which selection lives only in each CodeNameItem's selected flag.
 * Tapping a row flips that flag and rebinds the list, and each bind reports through the
 * ToggleListener whether every seat is now selected. selectAll sets or clears every seat,
 * getSelectedSeats returns new items built from the chosen ones, and restoreSelection reapplies an
 * earlier choice by code. Flags are written straight into the items of the list passed to the
 * constructor, so the caller's list sees every change.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.CodeNameItem;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.callback.ToggleListener;

import java.util.ArrayList;
import java.util.Iterator;

public class SeatSelectAdapter extends RecyclerView.Adapter {
    private ArrayList<CodeNameItem> seats;
    private ToggleListener toggleListener;
    private View receiptView;
    private ArrayList<SeatEntry> entries;

    public SeatSelectAdapter(ArrayList<CodeNameItem> seats) {
        this.seats = seats;
        this.entries = new ArrayList<>();
    }

    /**
     * Resets every seat without notifying; callers must refresh afterwards, as restoreSelection
     * does.
     */
    private void clearSelection() {
        Iterator iterator = this.seats.iterator();

        while(iterator.hasNext()) {
            CodeNameItem seat = (CodeNameItem)iterator.next();
            seat.selected = false;
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createSeatViewHolder(parent, viewType);
    }

    public SeatSelectAdapter.SeatViewHolder createSeatViewHolder(@NonNull ViewGroup container, int viewType) {
        // Inflated with a null parent, so layout parameters declared on the layout's root are not
        // applied.
        this.receiptView = LayoutInflater.from(container.getContext()).inflate(R.layout.vt_choose_seat_item, null, false);
        SeatSelectAdapter.SeatViewHolder holder = new SeatSelectAdapter.SeatViewHolder(this.receiptView);
        return holder;
    }

    /**
     * Returns new CodeNameItem objects built from the selected seats in list order; if nothing is
     * selected, the list is empty.
     */
    public ArrayList<CodeNameItem> getSelectedSeats() {
        ArrayList<CodeNameItem> codeNameItems = new ArrayList();
        Iterator iterator = this.seats.iterator();

        while(iterator.hasNext()) {
            CodeNameItem seat = (CodeNameItem)iterator.next();
            if (seat.selected) {
                codeNameItems.add(new CodeNameItem(seat));
            }
        }

        return codeNameItems;
    }

    public int getItemCount() {
        return this.seats != null ? this.seats.size() : 0;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindSeat((SeatSelectAdapter.SeatViewHolder)holder, position);
    }

    /**
     * Compares the row count with the number selected. With 3 seats and 2 selected, 3 != 2 gives
     * false; an empty list gives 0 == 0, which is true.
     */
    public boolean isAllSelected() {
        return this.getItemCount() == this.getSelectedSeats().size();
    }

    public void setChangeListener(ToggleListener listener) {
        this.toggleListener = listener;
    }

    public void bindSeat(final SeatSelectAdapter.SeatViewHolder holder, int position) {
        final CodeNameItem seat = (CodeNameItem)this.seats.get(position);
        holder.nameText.setText(seat.name);
        // Visibility is set both ways so a recycled holder does not keep the previous seat's check
        // mark.
        holder.checkIcon.setVisibility(seat.selected ? View.VISIBLE : View.GONE);
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is flipped on the captured seat object rather than looked up by
                // position. notifyDataSetChanged then rebinds the rows, so the ToggleListener
                // hears the new all-selected state.
                seat.selected = !seat.selected;
                SeatSelectAdapter.this.notifyDataSetChanged();
            }
        });
        // Picks the type icon by comparing the seat code with five decrypted constants in order;
        // if none matches, typeIcon keeps the image it already had.
        if (StringDecryptor.decryptString("").equals(seat.code)) {
            holder.typeIcon.setImageResource(R.drawable.vt_datve_ic_ghephu);
        } else if (StringDecryptor.decryptString("").equals(seat.code)) {
            holder.typeIcon.setImageResource(R.drawable.vt_datve_ic_giuong6);
        } else if (StringDecryptor.decryptString("").equals(seat.code)) {
            holder.typeIcon.setImageResource(R.drawable.vt_datve_ic_giuong4);
        } else if (StringDecryptor.decryptString("").equals(seat.code)) {
            holder.typeIcon.setImageResource(R.drawable.vt_datve_ic_ngoicung);
        } else if (StringDecryptor.decryptString("").equals(seat.code)) {
            holder.typeIcon.setImageResource(R.drawable.vt_datve_ic_ghedieuhoa);
        }

        // Runs on every bind, so the listener is called once per bound row rather than once per
        // change.
        if (this.toggleListener != null) {
            this.toggleListener.onToggle(this.isAllSelected());
        }
    }

    public void selectAll(boolean isSelect) {
        Iterator iterator = this.seats.iterator();

        while(iterator.hasNext()) {
            CodeNameItem seat = (CodeNameItem)iterator.next();
            seat.selected = isSelect;
        }

        this.notifyDataSetChanged();
    }

    /**
     * Clears every seat, then for each given seat scans the list for the first seat with the same
     * code and copies the given selected flag onto it. Given seats with no match are skipped, and
     * only the first of several seats sharing a code is updated. Each given seat needs a non-null
     * code.
     */
    public void restoreSelection(ArrayList<CodeNameItem> selected) {
        this.clearSelection();
        Iterator selectedIterator = selected.iterator();

        outer:
        while(selectedIterator.hasNext()) {
            CodeNameItem seat = (CodeNameItem)selectedIterator.next();
            Iterator seatIterator = this.seats.iterator();

            while(true) {
                while(true) {
                    if (!seatIterator.hasNext()) {
                        continue outer;
                    }

                    CodeNameItem o = (CodeNameItem)seatIterator.next();
                    if (seat.code.equals(o.code)) {
                        o.selected = seat.selected;
                        continue outer;
                    }
                }
            }
        }

        this.notifyDataSetChanged();
    }

    class SeatEntry {
        public CodeNameItem seat;
        public AppCompatImageView icon;

        public SeatEntry(CodeNameItem seat, AppCompatImageView icon) {
            this.seat = seat;
            this.icon = icon;
        }
    }

    public class SeatViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public LinearLayout rootLayout;
        public TextView nameText;
        public AppCompatImageView typeIcon;
        public AppCompatImageView checkIcon;

        public SeatViewHolder(@NonNull View itemView) {
            super(itemView);
            this.lineView = itemView.findViewById(R.id.lineView);
            this.rootLayout = itemView.findViewById(R.id.rootView);
            this.nameText = itemView.findViewById(R.id.tvName);
            this.typeIcon = itemView.findViewById(R.id.ivType);
            this.checkIcon = itemView.findViewById(R.id.ivCheck);
        }
    }
}
