/*
 * A RecyclerView adapter in which tapping a row's choose frame, unless readOnly is set, writes the
 * adapter's groupName, seatNumber, code and the priceInfo temp ids into that row's SeatDetail and
 * marks it selected. Selection lives in each SeatDetail's selected flag. bindHolder switches a row
 * between its choose and change states from that flag. getSelectedSeats returns new SeatDetail
 * objects built from the flagged rows. setSelectedSeats clears every flag and then copies entries
 * from a given list into the rows whose id matches.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Entity.SeatDetail;
import com.brarador.vetaulib.Entity.SeatTicket;
import com.brarador.vetaulib.Utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class SeatAdapter2 extends RecyclerView.Adapter {
    private ArrayList<SeatDetail> seats;
    /**
     * Rows selected by taps in this adapter. Flags set through setSelectedSeats are not added
     * here.
     */
    private ArrayList<SeatDetail> selectedSeats = new ArrayList<>();
    /**
     * Holds the last inflated row. bindHolder uses its context to load the tinted drawables.
     */
    private View layoutView;
    private String groupName;
    private int seatNumber;
    private String code;
    private boolean readOnly;
    private SeatTicket priceInfo;

    public SeatAdapter2(ArrayList<SeatDetail> seats, String groupName, String code, int seatNumber, boolean readOnly, SeatTicket priceInfo) {
        this.seats = seats;
        this.code = code;
        this.groupName = groupName;
        this.seatNumber = seatNumber;
        this.readOnly = readOnly;
        this.priceInfo = priceInfo;
    }

    @Override
    public int getItemCount() {
        return seats != null ? seats.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SeatHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private void clearSelection() {
        for (SeatDetail seat : seats) {
            seat.selected = false;
        }
    }

    public SeatHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout params from the parent are not applied.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_seat_by_customer_item, null, false);
        return new SeatHolder(layoutView);
    }

    public boolean isAllSelected() {
        // Compares counts, so an empty seats list counts as all selected.
        return getSelectedSeats().size() == seats.size();
    }

    public void bindHolder(final SeatHolder holder, final int position) {

        final SeatDetail seat = seats.get(position);


        holder.nameView.setText(seat.name);
        holder.subNameView.setText(seat.name);
        holder.seatView.setText(seat.toaSeat);
        // The price text is a StringDecryptor result followed by seat.price.
        holder.priceView.setText(StringDecryptor.decryptString("") + seat.price);

        // A selected row hides the second name and the choose label and shows the content block
        // and the change label. An unselected row shows the reverse.
        holder.subNameView.setVisibility(seat.selected ? View.GONE : View.VISIBLE);
        holder.contentLayout.setVisibility(seat.selected ? View.VISIBLE : View.GONE);
        holder.chooseView.setVisibility(seat.selected ? View.GONE : View.VISIBLE);
        holder.changeView.setVisibility(seat.selected ? View.VISIBLE : View.GONE);

        if (seat.selected) {
            holder.chooseIcon.setImageDrawable(AppUtils.getTintedDrawable(layoutView.getContext(), R.drawable.bg_yellow_radius_default, R.attr.attrBgChooseColor));
        } else {
            holder.chooseIcon.setImageDrawable(AppUtils.getTintedDrawable(layoutView.getContext(), R.drawable.bg_corner_radius_default, R.attr.attrDefaultAppColor));
        }
        holder.chooseFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!readOnly) {
                    // The tapped row takes the adapter-wide values: groupName goes into toaSeat
                    // and code goes into price. priceInfo must not be null, because both temp ids
                    // are read from it.
                    seat.toaSeat = groupName;
                    seat.seatNumber = seatNumber;
                    seat.price = code;
                    seat.seatTempId = priceInfo.seatTempId;
                    seat.toaTempId = priceInfo.toaTempId;
                    // Every tapped row receives the same adapter seatNumber, so this loop clears
                    // and removes every earlier pick. For example, if row A was chosen and row B
                    // is now tapped, A is deselected before B is added. Tapping A again removes it
                    // and then adds it back.
                    for (Iterator<SeatDetail> it = selectedSeats.iterator(); it.hasNext(); ) {
                        SeatDetail s = it.next();
                        if (s.seatNumber == seat.seatNumber) {
                            s.selected = false;
                            it.remove();
                        }
                    }
                    if (!seat.selected) {
                        seat.selected = true;
                    }
                    selectedSeats.add(seat);
                    // A full refresh is needed so rows that were deselected in the loop redraw in
                    // their unselected state.
                    notifyDataSetChanged();
                }

            }
        });
    }

    public class SeatHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public FrameLayout chooseFrame;

        public AppCompatImageView chooseIcon;

        public TextView priceView;

        public TextView subNameView;

        public TextView seatView;

        public TextView chooseView;

        public TextView changeView;

        public LinearLayout contentLayout;


        public SeatHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            chooseFrame = (FrameLayout) itemView.findViewById(R.id.frChoose);
            chooseIcon = (AppCompatImageView) itemView.findViewById(R.id.ivChoose);
            priceView = (TextView) itemView.findViewById(R.id.tvPrice);
            subNameView = (TextView) itemView.findViewById(R.id.tvName2);
            seatView = (TextView) itemView.findViewById(R.id.tvGheToa);
            chooseView = (TextView) itemView.findViewById(R.id.tvChoose);
            changeView = (TextView) itemView.findViewById(R.id.tvChange);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.lnContent);
        }
    }

    public ArrayList<SeatDetail> getSelectedSeats() {
        ArrayList<SeatDetail> selectedSeats = new ArrayList<>();
        for (SeatDetail seat : seats) {
            if (seat.selected) {
                // Each result is a new SeatDetail built from the row, so the returned list holds
                // different objects from the adapter's rows.
                selectedSeats.add(new SeatDetail(seat));
            }
        }
        return selectedSeats;
    }

    public void setSelectedSeats(ArrayList<SeatDetail> selectedSeats) {
        // Clearing first means rows with no id in the given list end up unselected. Rows are
        // matched by id and the first match wins. No notify is sent here.
        clearSelection();
        for(SeatDetail seat: seats){
            for(SeatDetail selected: selectedSeats){
                if(selected.id == seat.id){
                    seat.copyFrom(selected);
                    break;
                }
            }
        }
    }

}
