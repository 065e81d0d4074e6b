/*
 * Shows trips in a RecyclerView, one card per trip, and tracks which trip is selected.
 * onCreateViewHolder inflates the item layout into a TripViewHolder. onBindViewHolder fills the
 * card's text from the trip at that position and paints its background from the trip's active
 * flag. Active trips met while binding are kept in selectedTrips. A tap resets the other cards in
 * that list, flips the tapped trip's flag, repaints it and reports it to the TripSelectListener if
 * one is set.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Entity.booking.TripSearchResponse;
import com.brarador.vetaulib.Utils.AppUtils;

import java.util.ArrayList;

public class TripListAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied; getItemCount treats null as an empty list.
     */
    private ArrayList<TripSearchResponse.Trip> trips;
    /**
     * Trips shown as selected, each with the views that display it; filled while binding active
     * trips and cut back to the tapped trip on each click.
     */
    private ArrayList<SelectedTrip> selectedTrips;
    private TripSelectListener selectListener;
    /**
     * Last view inflated by createTripViewHolder; bindTrip takes resources and context from it, so
     * a holder must be created before any bind.
     */
    private View inflatedView;

    public TripListAdapter(ArrayList<TripSearchResponse.Trip> trips) {
        this.trips = trips;
        selectedTrips = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return trips != null ? trips.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs no check because every holder comes from createTripViewHolder.
        bindTrip((TripViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTripViewHolder(parent, viewType);
    }

    public TripViewHolder createTripViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so its layout params apply.
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_trip_item, parent, false);
        return new TripViewHolder(inflatedView);
    }

    private void setPassengerIcon(int paxType, AppCompatImageView ivPassengerIcon) {
        // Only pax type 1 gets an icon; any other type leaves the image unchanged.
        if (paxType == 1) ivPassengerIcon.setImageResource(R.drawable.vt_datve_ic_nguoilon);
    }

    public void bindTrip(final TripViewHolder holder, final int position) {
        final TripSearchResponse.Trip trip = trips.get(position);
        holder.departureTime.setText(trip.departureTime);
        holder.arrivalTime.setText(trip.arrivalTime);
        holder.arrivalDate.setText(StringDecryptor.decryptString("") + trip.arrivalDateFormatted);
        holder.totalDuration.setText(trip.duration);
        holder.trainName.setText(inflatedView.getResources().getString(R.string.vt_txt_train) + StringDecryptor.decryptString("") + trip.vehicleMac);
        // Each bind of an active trip adds it to selectedTrips, so a later click can find and
        // reset its card.
        if (trip.active) {
            selectedTrips.add(new SelectedTrip(trip, holder.rootView, holder.background));
            holder.background.setImageDrawable(AppUtils.getThemeDrawable(inflatedView.getContext(), R.attr.attrBgTripItemSeleted));
        } else {
            holder.background.setImageDrawable(AppUtils.getDrawable(inflatedView.getContext(), R.drawable.bg_corners_white));
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // deselect every other previously selected trip
                for (SelectedTrip selectedTrip :
                        selectedTrips) {
                    // Entries are matched by vehicleMac, so the tapped trip's own entry is
                    // skipped; every other entry loses its flag and gets the white background.
                    if (!selectedTrip.trip.vehicleMac.equals(trip.vehicleMac)) {
                        selectedTrip.trip.active = false;
                        selectedTrip.icon.setImageDrawable(AppUtils.getDrawable(inflatedView.getContext(), R.drawable.bg_corners_white));
                    }
                }
                selectedTrips.clear();

                // A second tap on the selected trip deselects it, but it is still added to
                // selectedTrips and reported to the listener.
                trip.active = !trip.active;
                if (trip.active) {
                    holder.background.setImageDrawable(AppUtils.getThemeDrawable(inflatedView.getContext(), R.attr.attrBgTripItemSeleted));
                } else {
                    holder.background.setImageDrawable(AppUtils.getDrawable(inflatedView.getContext(), R.drawable.bg_corners_white));
                }
                selectedTrips.add(new SelectedTrip(trip, holder.rootView, holder.background));
                // With no listener set, the change only shows on screen.
                if (selectListener != null) {
                    selectListener.onTripSelected(trip);
                }

            }
        });
    }

    public void setSelectListener(TripSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface TripSelectListener {
        void onTripSelected(TripSearchResponse.Trip trip);
    }

    /**
     * Pairs a trip with the row and background image showing it, so a click can repaint another
     * card without rebinding it.
     */
    class SelectedTrip {

        public LinearLayout rootView;
        public TripSearchResponse.Trip trip;
        public AppCompatImageView icon;

        public SelectedTrip(TripSearchResponse.Trip trip, LinearLayout rootLayout, AppCompatImageView iconView) {
            this.trip = trip;
            this.rootView = rootLayout;
            this.icon = iconView;
        }
    }

    /**
     * Looks up all child views once when built; bindTrip only sets values on them.
     */
    public class TripViewHolder extends RecyclerView.ViewHolder {

        public TextView departureTime;
        public TextView arrivalDate;
        public TextView arrivalTime;
        public TextView totalDuration;
        public TextView trainName;
        public LinearLayout rootView;

        public AppCompatImageView background;

        public TripViewHolder(View itemView) {
            super(itemView);
            departureTime = itemView.findViewById(R.id.tv_thoi_di);
            background = itemView.findViewById(R.id.ivBgItem);
            arrivalTime = itemView.findViewById(R.id.tv_thoi_gian_den);
            arrivalDate = itemView.findViewById(R.id.tv_ngay_den);
            trainName = itemView.findViewById(R.id.tv_ten_tau);
            totalDuration = itemView.findViewById(R.id.tv_tong_thoi_gian);
            rootView = itemView.findViewById(R.id.rootView);
        }
    }
}
