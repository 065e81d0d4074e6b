/*
 * Lists train coaches from a list of CarPlan objects, with each row showing a coach number, a
 * description and a nested vertical list of that coach's seats. Row creation inflates the seat
 * item layout into a CoachViewHolder, whose constructor gives the inner RecyclerView its layout
 * manager. Binding fills the text, wires a click that reports the CarPlan to the
 * OnSeatSelectedListener, and attaches a new SeatAdapter built from the coach's seats.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.CarPlan;
import com.brarador.vetaulib.R;

import java.util.ArrayList;

public class CoachAdapter extends RecyclerView.Adapter {
    private ArrayList<CarPlan> carPlans;
    private View receiptView;
    private SeatAdapter seatAdapter;
    private OnSeatSelectedListener selectionListener;

    public CoachAdapter(ArrayList<CarPlan> carPlans) {
        this.carPlans = carPlans;
    }

    @Override
    public int getItemCount() {
        if (carPlans != null) {
            return carPlans.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCoach((CoachViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCoachViewHolder(parent, viewType);
    }


    public CoachViewHolder createCoachViewHolder(@NonNull ViewGroup container, int viewType) {
        // The last inflated view is kept in receiptView, and bindCoach reads string resources
        // through it; this works because RecyclerView always creates a holder before binding it.
        receiptView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.vt_seat_item, container, false); // receiptView chứa inflate
        return new CoachViewHolder(receiptView); // CoachViewHolder để xử lý các khung resource để bind
    }

    /**
     * Both adapters are refreshed at once, so a null argument fails at the second notify call.
     * Each bindCoach call later replaces this field.
     */
    public void setPassengerAdapter(SeatAdapter seatAdapter) {
        this.seatAdapter = seatAdapter;
        notifyDataSetChanged();
        seatAdapter.notifyDataSetChanged();
    }

    public void bindCoach(CoachViewHolder holder, int position) {
        final CarPlan carPlan = carPlans.get(position);

        // The coach number toaSo is formatted into the vna_toa_so_n string resource.
        holder.coachNumberText.setText(receiptView.getResources().getString(R.string.vna_toa_so_n, carPlan.toaSo));
        holder.descriptionText.setText(StringDecryptor.decryptString("") + carPlan.description + StringDecryptor.decryptString(""));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (selectionListener != null) {
                    selectionListener.onSeatSelected(carPlan);
                }

            }
        });

        // Each bind builds a new SeatAdapter, so the seatAdapter field ends up pointing at the
        // adapter of whichever coach was bound last.
        seatAdapter = new SeatAdapter(carPlan.seats);
        holder.seatList.setAdapter(seatAdapter);
    }

    public void setSelectionListener(OnSeatSelectedListener listener) {
        this.selectionListener = listener;
    }

    public interface OnSeatSelectedListener {
        void onSeatSelected(CarPlan carPlan);
    }


    public class CoachViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView seatList;
        public View rootView;
        public TextView coachNumberText;
        public TextView descriptionText;

        public CoachViewHolder(@NonNull View itemView) {
            super(itemView);
            seatList = itemView.findViewById(R.id.recycler_view);
            coachNumberText = itemView.findViewById(R.id.tvWagon);
            rootView = itemView.findViewById(R.id.rootView);
            descriptionText = itemView.findViewById(R.id.tvDescription);
            // The layout manager is set once per holder, so a recycled holder keeps it and binding
            // only swaps the inner adapter.
            LinearLayoutManager layoutTicket = new LinearLayoutManager(itemView.getContext());
            layoutTicket.setOrientation(LinearLayoutManager.VERTICAL);
            seatList.setLayoutManager(layoutTicket);
        }
    }
}
