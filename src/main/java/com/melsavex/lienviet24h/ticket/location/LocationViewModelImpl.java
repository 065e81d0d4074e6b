/*
 * Builds the location screen's title and a province spinner adapter from the cinemas passed in,
 * all during construction. Province names are collected in cinema order, duplicates are dropped
 * keeping first appearance, and the "all" label is put at index 0. For example, cinemas in
 * provinces A, B, A give the spinner entries all, A, B. Index 0 is the entry
 * ProvinceSelectListener treats as the whole list.
 */
package com.melsavex.lienviet24h.ticket.location;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.Cinema;

import java.util.ArrayList;
import java.util.List;

public class LocationViewModelImpl implements LocationViewModel {
    public ObservableField<String> titleText;
    public ObservableField<ArrayAdapter<String>> provinceAdapter;

    private Context context;
    private LocationView view;
    private List<Cinema> cinemas;
    private List<String> provinceNames = new ArrayList<>();
    private List<String> allProvinceNames = new ArrayList<>();

    LocationViewModelImpl(Context context, LocationView view, List<Cinema> cinemas) {
        this.context = context;
        this.view = view;
        this.cinemas = cinemas;

        loadProvinces();
    }

    private void loadProvinces() {
        titleText = new ObservableField<>();
        titleText.set(context.getString(R.string.movie_ticket_location));

        /* Add all province names into list */
        for(int i=0; i<cinemas.size(); i++) {
            // Indexes 0, 1, 2 are inserted in order into an empty list, so this is the same as
            // appending; cinemas must be non-null here.
            provinceNames.add(i, cinemas.get(i).getProvinceName());
        }

        /* Add province name to all list without duplicated */
        for(String name : provinceNames) {
            if(!allProvinceNames.contains(name)) {
                allProvinceNames.add(name);
            }
        }

        // Added after deduplication, so the label stays at index 0 even if a province has the same
        // name.
        allProvinceNames.add(0, context.getString(R.string.location_all));

        SimpleSpinnerAdapter<String> provinceSpinner =
                new SimpleSpinnerAdapter<>(context, allProvinceNames);

        provinceAdapter = new ObservableField<>();
        provinceAdapter.set(provinceSpinner);
    }

    /**
     * Asks the view to refresh, which TicketLocationFragment handles by going back.
     */
    public void notifyView() {
        view.refresh();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }


}
