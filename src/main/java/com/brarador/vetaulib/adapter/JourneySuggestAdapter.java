/*
 * A RecyclerView adapter that lists TripQuery suggestions. Each row shows the departure date with
 * the origin name, and the destination name. onCreateViewHolder and onBindViewHolder hand off to
 * createHolder and bindHolder. A tap on a row's layout passes that row's TripQuery to the listener
 * set with setListener. The journeys list is held by reference, so its current size drives
 * getItemCount.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Entity.TripQuery;

import java.util.ArrayList;

public class JourneySuggestAdapter extends RecyclerView.Adapter {

    private ArrayList<TripQuery> journeys;
    private JourneyClickListener listener;
    private final ArrayList<Integer> positions = new ArrayList<Integer>();

    public interface JourneyClickListener {
        public void onJourneySelected(TripQuery journey);
    }

    public JourneySuggestAdapter(ArrayList<TripQuery> journeys) {
        this.journeys = journeys;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return journeys != null ? journeys.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((JourneyHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public JourneyHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_suggest_journey_item, parent, false);
        return new JourneyHolder(v);
    }

    public void bindHolder(final JourneyHolder holder, final int position) {
        // The TripQuery is captured as final so the click reports the journey that was bound to
        // this row.
        final TripQuery journey = journeys.get(position);

        // The origin text joins two StringDecryptor results with the departure date and the origin
        // name, in that order.
        String from = StringDecryptor.decryptString("") + journey.departureDate + StringDecryptor.decryptString("") + journey.fromName;
        holder.fromView.setText(from);
        holder.toView.setText(journey.toName);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setListener has been called, taps are ignored.
                if (listener != null) {
                    listener.onJourneySelected(journey);
                }
            }
        });
    }

    public class JourneyHolder extends RecyclerView.ViewHolder {

        public TextView fromView;
        public TextView toView;
        public LinearLayout layout;

        public JourneyHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            fromView = (TextView) itemView.findViewById(R.id.tvFrom);
            toView = (TextView) itemView.findViewById(R.id.tvTo);
        }
    }

    public void setListener(JourneyClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
    }

}
