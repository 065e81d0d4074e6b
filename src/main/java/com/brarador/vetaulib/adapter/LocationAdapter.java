/*
 * Lists stations in a RecyclerView and narrows them by a typed query through the Filterable
 * contract. Only filteredLocations is displayed, and it starts empty, so no rows appear until
 * LocationFilter publishes a result. performFiltering builds a new list by matching against the
 * full locations list. publishResults swaps that list in, refreshes the view and reports the match
 * count to the listener. A row tap calls onLocationSelected, which is empty here, so reacting to a
 * tap takes a subclass that overrides it.
 */
package com.brarador.vetaulib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.booking.StationConfigResponse.Station;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.LogUtils;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * The full, unfiltered list. setLocations replaces it but does not re-run the filter, so the
     * shown rows stay as the last filter left them until filter() is called again.
     */
    private List<Station> locations;

    private final Context context;
    private LocationFilter filter;
    /**
     * The rows actually shown. Its size drives getItemCount, and publishResults replaces it.
     */
    private List<Station> filteredLocations;

    protected LocationAdapter(Context context, List<Station> locations) {
        this.context = context;
        this.locations = locations;
        this.filteredLocations = new ArrayList<>();
        this.filter = new LocationFilter();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        return filteredLocations == null ? 0 : filteredLocations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((LocationViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public LocationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_location, parent, false));
    }

    private Station getLocation(int position) {
        return filteredLocations.get(position);
    }

    public void bindViewHolder(LocationViewHolder holder, int position) {
        Station location = getLocation(position);
        holder.nameView.setText(location.stationName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the station up again at tap time, so it returns what filteredLocations
                // holds at that index after any later filtering.
                onLocationSelected(getLocation(position));
            }
        });
    }

    public void setLocations(List<Station> locations) {
        this.locations = locations;
        this.notifyDataSetChanged();
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        LocationViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvTen);
        }
    }

    public class LocationFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Both the query and each station name go through toLowerCase and
            // AppUtils.removeAccents, in opposite order, before the substring test. Matching
            // therefore ignores case and whatever removeAccents strips.
            String filterString = charSequence.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<Station> list = new ArrayList<>();
            // Filter runs this method on a worker thread, and it reads locations directly from
            // there.
            for (int i = 0; i < locations.size(); i++) {
                Station station = locations.get(i);
                if (AppUtils.removeAccents(station.stationName).toLowerCase().contains(AppUtils.removeAccents(filterString))) {
                    list.add(station);
                }
            }
            results.values = list;
            results.count = list.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A null result clears the shown list. Otherwise the new list replaces the old one
            // outright.
            if (filterResults == null) {
                filteredLocations.clear();
            } else {
                filteredLocations = (List<Station>) filterResults.values;
            }
            LogUtils.logInfo(StringDecryptor.decryptString(""), filteredLocations.size() + "");
            notifyDataSetChanged();
            // Called on every publish, so setSelectListener must be called before the first filter
            // pass. The listener receives the number of matches, not a position.
            selectListener.onSelected(filteredLocations.size());
        }
    }

    public void onLocationSelected(Station station) {

    }

    public void setSelectListener(LocationSelectListener listener) {
        selectListener = listener;
    }

    private LocationSelectListener selectListener;

    /**
     * Receives the number of matching stations after each filter pass.
     */
    public interface LocationSelectListener {

        void onSelected(int position);
    }
}
