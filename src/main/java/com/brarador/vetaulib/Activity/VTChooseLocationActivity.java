/*
 * Lets the user pick a departure station and an arrival station from one list passed in through
 * the intent, with a separate adapter for each end. Picking a departure clears the arrival and
 * removes the picked station from the arrival list, leaving the screen open. Picking an arrival
 * removes it from the departure list and returns both current picks as the result. The close
 * button finishes without setting a result.
 */
package com.brarador.vetaulib.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.brarador.vetaulib.Component.RouteSelectorPanel;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.adapter.LocationAdapter;

import java.util.ArrayList;
import java.util.List;

public class VTChooseLocationActivity extends VTBaseActivity {
    /**
     * Chooses which adapter the list shows first; it must be supplied, because setupLists switches
     * on it.
     */
    Constants.PlaceType locationType;
    /**
     * Chooses which field of the panel gets focus; it must be supplied, because switching on a
     * null enum throws NullPointerException.
     */
    Constants.PlaceField pickerMode;

    StationConfigResponse.Station departureLocation;
    StationConfigResponse.Station arrivalLocation;

    RecyclerView locationList;
    /**
     * Starts as an empty list and is replaced by the station list from the extras when that key is
     * present.
     */
    private List<StationConfigResponse.Station> locations = new ArrayList<>();
    private RouteSelectorPanel pickerPanel;
    private ImageView closeButton;

    private LocationAdapter departureAdapter;
    private LocationAdapter arrivalAdapter;
    private AppCompatImageView warningIcon;
    private RelativeLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vt_chooselocation_activity);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey(StringCipher.decrypt(""))){
                locationType = (Constants.PlaceType) getIntent().getSerializableExtra(StringCipher.decrypt(""));
            }
            if(extras.containsKey(StringCipher.decrypt(""))){
                departureLocation = IntentBundler.getObjectExtra(extras,StringCipher.decrypt(""), StationConfigResponse.Station.class);
            }
            if(extras.containsKey(StringCipher.decrypt(""))){
                arrivalLocation = IntentBundler.getObjectExtra(extras,StringCipher.decrypt(""), StationConfigResponse.Station.class);
            }
            if(extras.containsKey(StringCipher.decrypt(""))){
                locations = IntentBundler.getObjectExtra(
                    extras,StringCipher.decrypt(""),
                        ArrayList.class,new TypeToken<ArrayList<StationConfigResponse.Station>>() {}.getType());
            }
            if(extras.containsKey(StringCipher.decrypt(""))){
                pickerMode = (Constants.PlaceField) getIntent().getSerializableExtra(StringCipher.decrypt(""));
            }
        }
        // initViews creates pickerPanel and locationList, which setupLists and setupCloseButton
        // both use, so it must come first.
        initViews();
        setupLists();
        setupCloseButton();
        switch (pickerMode) {
            case DIEMDI:
                pickerPanel.focusPickUp(true);
                break;
            case DIEMDEN:
                pickerPanel.focusArrival(true);
                break;
        }
    }

    private void setupLists() {
        // Hides the panel's change control on this screen.
        pickerPanel.setChangeVisibility(View.GONE);
        pickerPanel.setArrivalEdit(arrivalLocation);
        pickerPanel.setPickUpEdit(departureLocation);

        // Choosing a departure clears the arrival field and rebuilds the arrival list without the
        // chosen station. For example, from stations A, B and C, picking B leaves A and C
        // selectable as arrivals.
        departureAdapter =  new LocationAdapter(this, locations) {
            @Override
            public void onLocationSelected(StationConfigResponse.Station value) {
                pickerPanel.setPickUpEdit(value);
                pickerPanel.setArrivalEdit(null);
                departureLocation = value;
                pickerPanel.selectPickUpEnd();
                ArrayList<StationConfigResponse.Station> items = new ArrayList<>();
                for (StationConfigResponse.Station station : locations) {
                    if (!station.equals(value)) {
                        items.add(station);
                    }
                }
                arrivalAdapter.setLocations(items);
                // An empty filter string shows the whole new list and refreshes the adapter.
                arrivalAdapter.getFilter().filter("");
            }
        };
        // Runs the empty filter once so the adapter shows every station at start.
        departureAdapter.getFilter().filter("");
        departureAdapter.setSelectListener(new LocationAdapter.LocationSelectListener() {
            @Override
            public void onSelected(int selectedCount) {
                // A filter result with no matches hides the list and shows the empty-data layout
                // instead.
                locationList.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
                emptyLayout.setVisibility(selectedCount > 0 ? View.GONE : View.VISIBLE);
            }

        });
        arrivalAdapter = new LocationAdapter(this, locations) {
            @Override
            public void onLocationSelected(StationConfigResponse.Station value) {
                // if arrivalLocation is same departureLocation
                if(departureLocation != null && value.stationName.equals(departureLocation.stationName)) return;
                // Unlike the departure path, choosing an arrival ends the screen through
                // onBackPressed, which returns both picks.
                pickerPanel.setArrivalEdit(value);
                pickerPanel.selectArrivalEnd();
                ArrayList<StationConfigResponse.Station> items = new ArrayList<>();
                for (StationConfigResponse.Station station : locations) {
                    if (!station.equals(value)) {
                        items.add(station);
                    }
                }
                departureAdapter.setLocations(items);
                departureAdapter.getFilter().filter("");
                onBackPressed();
            }
        };
        arrivalAdapter.getFilter().filter("");
        arrivalAdapter.setSelectListener(new LocationAdapter.LocationSelectListener() {
            @Override
            public void onSelected(int selectedCount) {
                locationList.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
                emptyLayout.setVisibility(selectedCount > 0 ? View.GONE : View.VISIBLE);
            }
        });
        switch (locationType) {
            case DiemDi:
                locationList.setAdapter(departureAdapter);
                break;
            case DiemDen:
                locationList.setAdapter(arrivalAdapter);
                break;
        }
        pickerPanel.setup(0, locationList, departureAdapter, arrivalAdapter, locationType);
    }

    private void setupCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void initViews() {
        pickerPanel = new RouteSelectorPanel(this, getWindow().getDecorView(), R.id.location) {
            @Override
            public void onPickUpClick() {

            }

            @Override
            public void onArrivalClick() {

            }

            @Override
            public void onChangeClick() {

            }

            @Override
            public void onEditClick() {

            }
        };
        locationList = findViewById(R.id.recycleview);
        warningIcon = findViewById(R.id.vtWarning);
        // The warning image depends on whether the configured language matches one constant
        // string; any other language gets the second image.
        warningIcon.setImageResource(VTConfig.getConfig(this).getLanguage().getValue().equals(StringCipher.decrypt("")) ? R.drawable.vt_image_canhbao : R.drawable.vt_image_canhbaoe);
        emptyLayout = findViewById(R.id.rlNullData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        locationList.setLayoutManager(linearLayoutManager);
        closeButton = findViewById(R.id.ivClose);
    }

    @Override
    public void onBackPressed() {
            Intent intent = new Intent();
            // The result is read from the panel's fields, not from departureLocation, so it
            // reflects what the panel holds at the moment of return.
            IntentBundler.putObjectExtra(StringCipher.decrypt(""),pickerPanel.getPickUpPlace(),intent);
            IntentBundler.putObjectExtra(StringCipher.decrypt(""),pickerPanel.getArrivalPlace(),intent);
            // Both the system back action and an arrival selection return RESULT_OK with the two
            // picks, while the close button returns no result.
            setResult(RESULT_OK,intent);
            finish();
    }

    private boolean canExit() {
        return  true;
    }
}
