/*
 * Shows the trips found by a trip search as an outbound list and, for a KhuHoi trip, a return
 * list, and lets the user pick one trip from each before opening seat choice. onCreate copies the
 * search context and the TripSearchResponse from the launching intent into fields, fills
 * departureTrips and returnTrips, then attaches adapters, sets listeners and sorts once by start
 * time. The edit button opens the edit screen, and a result of 98 from it reloads the same fields
 * and lists. Back either steps from the return list to the outbound list or, through returnResult,
 * hands the search context back to the caller with result code 983.
 */
package com.brarador.vetaulib.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.brarador.vetaulib.Entity.CodeNameItem;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.Entity.PassengerType;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;
import com.brarador.vetaulib.Entity.booking.TripSearchResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Utils.ActivityLauncher;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.adapter.TripListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Relies on VTBaseActivity for titleBar, initTitleBar and the goBack, onTitleBarAction2 and
 * onErrorResult hooks it overrides.
 */
public class VTTripListActivity extends VTBaseActivity {
    /**
     * Read from the extras. setupRecyclers, the back handler and the select-return click all read
     * its stationName, so it has to be set before any of them runs.
     */
    private StationConfigResponse.Station originInfo;
    private StationConfigResponse.Station destinationInfo;
    /**
     * This class only stores outboundInfo and inboundInfo and passes them on, to the edit screen
     * and back to the caller in returnResult.
     */
    private NamedValue outboundInfo;
    private NamedValue inboundInfo;
    /**
     * One list instance that is only cleared and refilled in place. The object handed to
     * startEditTrip and returnResult is therefore always this list.
     */
    private ArrayList<PassengerType> tripGroups = new ArrayList<>();
    private ArrayList<CodeNameItem> extraOptions = new ArrayList<>();
    /**
     * Decides whether the return list and its button are used. If the launching extras hold no
     * trip type it stays null, and onCreate then copies no trips from the response.
     */
    private Constants.TripType tripType;
    private Button editButton;
    private Button otherTripButton;
    private Button continueButton;
    private Button selectReturnButton;
    private TextView fromText;
    private TextView toText;
    private TextView dateTitle;
    /**
     * The last loaded search response. Its outbound list size, not the size of departureTrips,
     * decides whether the empty-data view is shown.
     */
    private TripSearchResponse tripResponse;
    /**
     * The two sort tabs. Tapping one sorts both lists by that key and highlights that tab.
     */
    private LinearLayout startTimeLayout;
    private LinearLayout runTimeLayout;
    private AppCompatImageView startTimeIcon;
    private AppCompatImageView runTimeIcon;
    /**
     * Direction for the next run-time sort. It flips after every sort, so repeated taps alternate
     * between ascending and descending.
     */
    private boolean runTimeAscending = true;
    /**
     * Same as runTimeAscending but for start time. The sort in onCreate already flips it, so the
     * user's first tap on the start-time tab sorts descending.
     */
    private boolean startTimeAscending = true;
    private TextView startTimeText;
    private TextView runTimeText;
    private AppCompatImageView tripTypeIcon;
    private RecyclerView departureRecycler;
    private RecyclerView returnRecycler;
    private RelativeLayout emptyDataLayout;
    /**
     * The last trip tapped in each list. Both go to the seat screen, and selectedReturnTrip stays
     * null unless a return trip was tapped.
     */
    private TripSearchResponse.Trip selectedDepartTrip;
    private TripSearchResponse.Trip selectedReturnTrip;
    /**
     * Created once in bindViews and afterwards only cleared, refilled and sorted in place. Every
     * adapter built on these lists sees the changes after notifyDataSetChanged.
     */
    private ArrayList<TripSearchResponse.Trip> departureTrips;
    private ArrayList<TripSearchResponse.Trip> returnTrips;
    /**
     * Replaced by a new adapter over departureTrips each time a response is loaded. A replacement
     * carries no select listener until one is set again.
     */
    private TripListAdapter departureAdapter;
    private TripListAdapter returnAdapter;
    /**
     * Image layers behind the sort tabs. The active tab gets a tinted highlight and the other gets
     * the plain white background.
     */
    private AppCompatImageView runTimeBackground;
    private AppCompatImageView startTimeBackground;

    private void resetSortState() {
        runTimeLayout.setBackgroundResource(R.drawable.bg_corners_white);
        startTimeLayout.setBackgroundResource(R.drawable.bg_corners_white);
        startTimeIcon.setVisibility(View.INVISIBLE);
        runTimeIcon.setVisibility(View.INVISIBLE);
        runTimeAscending = true;
        startTimeAscending = true;
    }

    /**
     * Checks the result code before the request code, and each check stands alone. A 983 result
     * calls returnResult. Results 989, 9893 and 5 are passed on to this activity's caller, and
     * this activity then finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 983) {
            returnResult();
        }

        if (resultCode == 989) {
            setResult(989);
            finish();
        }

        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }

        // Copies the two string extras from the child's result into a fresh intent and returns
        // them to the caller with the same code, 5.
        if (resultCode == 5) {
            String cancelByUser = data.getStringExtra(StringCipher.decrypt(""));
            String cancelByUserMsg = data.getStringExtra(StringCipher.decrypt(""));
            Intent intentResult = new Intent();
            intentResult.putExtra(StringCipher.decrypt(""), cancelByUser);
            intentResult.putExtra(StringCipher.decrypt(""), cancelByUserMsg);
            setResult(5, intentResult);
            finish();
        }

        // An EditTrip result of 98 reloads the screen with the edited search. Any key missing from
        // the bundle leaves the previous value of that field unchanged.
        if (requestCode == Constants.RequestCode.EditTrip.getValue()) {
            // EditTrip
            if (resultCode == 98) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The title is reset to the outbound heading because the screen goes back to
                    // the outbound step below.
                    titleBar.setTitle(getString(R.string.vt_danh_sach_chieu_di));
                    if (bundle.containsKey(StringCipher.decrypt("")))
                        originInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), StationConfigResponse.Station.class);

                    if (bundle.containsKey(StringCipher.decrypt("")))
                        destinationInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), StationConfigResponse.Station.class);

                    if (bundle.containsKey(StringCipher.decrypt("")))
                        dateTitle.setText(bundle.getString(StringCipher.decrypt("")));

                    // The edit screen returns the trip type as an int. 2 maps to KhuHoi and any
                    // other value to MotChieu, the same encoding returnResult writes.
                    if (bundle.containsKey(StringCipher.decrypt("")))
                        tripType = bundle.getInt(StringCipher.decrypt("")) == 2 ? Constants.TripType.KhuHoi : Constants.TripType.MotChieu;

                    if (bundle.containsKey(StringCipher.decrypt(""))) {
                        outboundInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), NamedValue.class);
                    }

                    if (bundle.containsKey(StringCipher.decrypt(""))) {
                        inboundInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), NamedValue.class);
                    }


                    // Cleared before adding, so the edited groups replace the old ones instead of
                    // being appended to them.
                    if (bundle.containsKey(StringCipher.decrypt(""))) {
                        tripGroups.clear();
                        ArrayList<PassengerType> ddd = IntentBundler.getObjectExtra(bundle,
                                StringCipher.decrypt(""),
                                ArrayList.class,
                                new TypeToken<ArrayList<PassengerType>>() {
                                }.getType());
                        tripGroups.addAll(ddd);
                    }

                    if (bundle.containsKey(StringCipher.decrypt(""))) {
                        ArrayList<CodeNameItem> ee = IntentBundler.getObjectExtra(bundle,
                                StringCipher.decrypt(""),
                                ArrayList.class,
                                new TypeToken<ArrayList<CodeNameItem>>() {
                                }.getType());
                        // Cleared for the same reason as tripGroups: the edited options replace
                        // the old ones.
                        extraOptions.clear();
                        extraOptions.addAll(ee);
                    }

                    if (bundle.containsKey(StringCipher.decrypt(""))) {
                        tripResponse = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), TripSearchResponse.class);
                        if (tripResponse != null && tripResponse.data != null) {
                            // MotChieu copies only the outbound trips, and KhuHoi copies the
                            // return trips as well. A null list in the response leaves the
                            // matching local list as it was.
                            switch (tripType) {
                                case MotChieu: {
                                    if (tripResponse.data.data.departureTrips != null) {
                                        departureTrips.clear();
                                        departureTrips.addAll(tripResponse.data.data.departureTrips);
                                    }
                                    break;
                                }

                                case KhuHoi: {
                                    if (tripResponse.data.data.departureTrips != null) {
                                        departureTrips.clear();
                                        departureTrips.addAll(tripResponse.data.data.departureTrips);
                                    }
                                    if (tripResponse.data.data.returnTrips != null) {
                                        returnTrips.clear();
                                        returnTrips.addAll(tripResponse.data.data.returnTrips);
                                    }
                                    break;
                                }
                            }

                            // A new adapter over the same departureTrips list, which is why the
                            // select listener has to be set again below.
                            departureAdapter = new TripListAdapter(departureTrips);

                            // Depends only on the outbound trips. A response with return trips but
                            // 0 outbound trips still shows the empty view.
                            if (tripResponse.data.data.departureTrips.size() == 0) {
                                emptyDataLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyDataLayout.setVisibility(View.GONE);
                            }
                        } else {
                            emptyDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Attaches the new outbound adapter and refreshes the trip-type icon and station
                // names from the edited values.
                setupRecyclers();
                // Same rule as in bindListeners. For KhuHoi, an active outbound trip shows
                // select-return and hides continue. For MotChieu, an active trip shows continue
                // directly. An inactive trip hides the button it would otherwise show.
                departureAdapter.setSelectListener(new TripListAdapter.TripSelectListener() {
                    @Override
                    public void onTripSelected(TripSearchResponse.Trip trip) {
                        selectedDepartTrip = trip;
                        switch (tripType) {
                            case KhuHoi:
                                continueButton.setVisibility(View.GONE);
                                if (trip.active) {
                                    selectReturnButton.setVisibility(View.VISIBLE);
                                } else {
                                    selectReturnButton.setVisibility(View.GONE);
                                }
                                break;
                            case MotChieu:
                                if (trip.active) {
                                    continueButton.setVisibility(View.VISIBLE);
                                } else {
                                    continueButton.setVisibility(View.GONE);
                                }
                                selectReturnButton.setVisibility(View.GONE);
                                break;
                        }
                    }
                });

                returnAdapter.setSelectListener(new TripListAdapter.TripSelectListener() {
                    @Override
                    public void onTripSelected(TripSearchResponse.Trip trip) {
                        selectedReturnTrip = trip;
                        if (trip.active) {
                            continueButton.setVisibility(View.VISIBLE);
                        } else {
                            continueButton.setVisibility(View.GONE);
                        }
                    }
                });

                // Returns to the outbound step with no action button visible until a trip is
                // tapped again.
                continueButton.setVisibility(View.GONE);
                selectReturnButton.setVisibility(View.GONE);
                departureRecycler.setVisibility(View.VISIBLE);
                returnRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The select-return click increments it and the back handler sets it back to 0. Any positive
     * value means the return list is on screen.
     */
    private int returnStep = 0;

    @Override
    public void onBackPressed() {
        // On the return list, back restores the outbound list, swaps the station texts back and
        // shows select-return again. On the outbound list, it ends the screen through
        // returnResult.
        if (this.returnStep > 0) {
            // Quay lai chieu di
            continueButton.setVisibility(View.GONE);
            selectReturnButton.setVisibility(View.VISIBLE);
            departureRecycler.setVisibility(View.VISIBLE);
            returnRecycler.setVisibility(View.GONE);

            titleBar.setTitle(getString(R.string.vt_danh_sach_chieu_di));
            fromText.setText(originInfo.stationName);
            toText.setText(destinationInfo.stationName);

            this.returnStep = 0;

            // Clears the active flag on the chosen return trip and redraws the return list, so
            // that trip no longer counts as active when the user comes back to it.
            if (selectedReturnTrip != null) {
                selectedReturnTrip.active = false;
                returnAdapter.notifyDataSetChanged();
            }
        } else {
            returnResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_trip_list_ativity);
        Bundle bundle = getIntent().getExtras();
        initTitleBar(1);
        titleBar.setLeftIcon(R.drawable.home_ico);
        titleBar.setTitle(getString(R.string.vt_danh_sach_chieu_di));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);

        // Views and both backing lists must exist before the extras are read, because parsing
        // fills departureTrips and sets the dateTitle text.
        bindViews();

        if (bundle != null) {

            if (bundle.containsKey(StringCipher.decrypt("")))
                originInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), StationConfigResponse.Station.class);

            if (bundle.containsKey(StringCipher.decrypt("")))
                destinationInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), StationConfigResponse.Station.class);

            if (bundle.containsKey(StringCipher.decrypt("")))
                dateTitle.setText(bundle.getString(StringCipher.decrypt("")));

            // Unlike the edit result, which sends an int, the launching intent carries the trip
            // type as a serialized enum.
            if (bundle.containsKey(StringCipher.decrypt("")))
                tripType = (Constants.TripType) getIntent().getSerializableExtra(StringCipher.decrypt(""));

            if (bundle.containsKey(StringCipher.decrypt(""))) {
                outboundInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), NamedValue.class);
            }

            if (bundle.containsKey(StringCipher.decrypt(""))) {
                inboundInfo = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), NamedValue.class);
            }

            if (bundle.containsKey(StringCipher.decrypt(""))) {
                ArrayList<PassengerType> ddd = IntentBundler.getObjectExtra(bundle,
                        StringCipher.decrypt(""),
                        ArrayList.class,
                        new TypeToken<ArrayList<PassengerType>>() {
                        }.getType());
                tripGroups.addAll(ddd);
            }

            if (bundle.containsKey(StringCipher.decrypt(""))) {
                ArrayList<CodeNameItem> ee = IntentBundler.getObjectExtra(bundle,
                        StringCipher.decrypt(""),
                        ArrayList.class,
                        new TypeToken<ArrayList<CodeNameItem>>() {
                        }.getType());
                extraOptions.addAll(ee);
            }

            if (bundle.containsKey(StringCipher.decrypt(""))) {
                tripResponse = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), TripSearchResponse.class);
                if (tripResponse != null && tripResponse.data != null) {
                    if (tripType != null) {
                        switch (tripType) {
                            case MotChieu: {
                                if (tripResponse.data.data.departureTrips != null) {
                                    departureTrips.clear();
                                    departureTrips.addAll(tripResponse.data.data.departureTrips);
                                }
                                break;
                            }

                            case KhuHoi: {
                                if (tripResponse.data.data.departureTrips != null) {
                                    departureTrips.clear();
                                    departureTrips.addAll(tripResponse.data.data.departureTrips);
                                }
                                if (tripResponse.data.data.returnTrips != null) {
                                    returnTrips.clear();
                                    returnTrips.addAll(tripResponse.data.data.returnTrips);
                                }
                                break;
                            }
                        }
                    }

                    // Replaces the adapter created in bindViews. bindListeners runs after this, so
                    // the listener is set on the adapter that is actually shown.
                    departureAdapter = new TripListAdapter(departureTrips);

                    if (tripResponse.data.data.departureTrips.size() == 0) {
                        emptyDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyDataLayout.setVisibility(View.GONE);
                    }
                } else {
                    emptyDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // The order matters. setupRecyclers attaches the current adapters, bindListeners sets
        // listeners on them, and sortByStartTime then orders both lists by start time, ascending
        // on this first call.
        setupRecyclers();
        bindListeners();
        sortByStartTime();
    }

    /**
     * Any trip type other than KhuHoi, null included, gets the MotChieu icon. Each recycler then
     * gets its own new vertical layout manager and its adapter.
     */
    private void setupRecyclers() {
        tripTypeIcon.setImageResource(tripType == Constants.TripType.KhuHoi ?
                R.drawable.vt_danhsach_ic_khuhoi : R.drawable.vt_danhsac_ic_motchieu);

        fromText.setText(originInfo.stationName);
        toText.setText(destinationInfo.stationName);

        LinearLayoutManager departureLayoutManager = new LinearLayoutManager(getApplicationContext());
        departureLayoutManager.setOrientation(RecyclerView.VERTICAL);

        LinearLayoutManager returnLayoutManager = new LinearLayoutManager(getApplicationContext());
        departureLayoutManager.setOrientation(RecyclerView.VERTICAL);

        departureRecycler.setLayoutManager(departureLayoutManager);
        departureRecycler.setAdapter(departureAdapter);

        returnRecycler.setLayoutManager(returnLayoutManager);
        returnRecycler.setAdapter(returnAdapter);
    }

    private void bindListeners() {
        // Moves to the return step. Both action buttons are hidden until a return trip is tapped,
        // and the station texts are swapped because the return trip runs from destination to
        // origin.
        selectReturnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueButton.setVisibility(View.GONE);
                selectReturnButton.setVisibility(View.GONE);
                departureRecycler.setVisibility(View.GONE);
                returnRecycler.setVisibility(View.VISIBLE);
                titleBar.setTitle(getString(R.string.vt_danh_sach_chieu_ve));
                fromText.setText(destinationInfo.stationName);
                toText.setText(originInfo.stationName);

                returnStep++;
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both selected trips and the trip type to the seat screen. Its result
                // returns to onActivityResult, where only the result-code checks apply to it.
                ActivityLauncher.startChooseSeat(VTTripListActivity.this, selectedDepartTrip, selectedReturnTrip, tripType, Constants.RequestCode.BookSeat);
            }
        });

        otherTripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves exactly like the system back: it steps back from the return list or
                // hands the search back to the caller.
                onBackPressed();
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current search context to the edit screen. A result of 98 from it is
                // handled by the EditTrip branch of onActivityResult.
                ActivityLauncher.startEditTrip(VTTripListActivity.this, originInfo, destinationInfo, outboundInfo, inboundInfo,
                        tripGroups, extraOptions, tripType, Constants.RequestCode.EditTrip);
            }
        });

        departureAdapter.setSelectListener(new TripListAdapter.TripSelectListener() {
            @Override
            public void onTripSelected(TripSearchResponse.Trip trip) {
                selectedDepartTrip = trip;
                switch (tripType) {
                    case KhuHoi:
                        continueButton.setVisibility(View.GONE);
                        if (trip.active) {
                            selectReturnButton.setVisibility(View.VISIBLE);
                        } else {
                            selectReturnButton.setVisibility(View.GONE);
                        }
                        break;
                    case MotChieu:
                        if (trip.active) {
                            continueButton.setVisibility(View.VISIBLE);
                        } else {
                            continueButton.setVisibility(View.GONE);
                        }
                        selectReturnButton.setVisibility(View.GONE);
                        break;
                }
            }
        });

        returnAdapter.setSelectListener(new TripListAdapter.TripSelectListener() {
            @Override
            public void onTripSelected(TripSearchResponse.Trip trip) {
                selectedReturnTrip = trip;
                if (trip.active) {
                    continueButton.setVisibility(View.VISIBLE);
                } else {
                    continueButton.setVisibility(View.GONE);
                }
            }
        });

        // Highlights the run-time tab and sorts both lists by durationMinutes. For example,
        // durations 90 and 120 with runTimeAscending true compare as -1, so the 90-minute trip
        // comes first, and the flipped flag puts 120 first on the next tap. Collections.sort is
        // stable, so trips with equal durations keep their current relative order.
        runTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runTimeBackground.setImageDrawable(AppUtils.getTintedDrawable(
                        VTTripListActivity.this,
                        R.drawable.bg_corner_radius_higlight2,
                        R.attr.attrSortTimeColor));
                runTimeIcon.setImageResource(runTimeAscending ? R.drawable.ic_filter_down :
                        R.drawable.ic_filter_up);
                startTimeBackground.setImageResource(R.drawable.bg_corners_white);
                startTimeIcon.setVisibility(View.INVISIBLE);
                runTimeIcon.setVisibility(View.VISIBLE);
                startTimeText.setTextColor(getResources().getColor(R.color.vt_gray));
                runTimeText.setTextColor(getResources().getColor(R.color.vt_white));

                Collections.sort(departureTrips, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        TripSearchResponse.Trip trip1 = (TripSearchResponse.Trip) o1;
                        TripSearchResponse.Trip trip2 = (TripSearchResponse.Trip) o2;
                        if (trip1.durationMinutes > trip2.durationMinutes) {
                            return runTimeAscending ? 1 : -1;
                        } else if (trip1.durationMinutes < trip2.durationMinutes) {
                            return runTimeAscending ? -1 : 1;
                        }

                        return 0;
                    }
                });

                Collections.sort(returnTrips, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        TripSearchResponse.Trip trip1 = (TripSearchResponse.Trip) o1;
                        TripSearchResponse.Trip trip2 = (TripSearchResponse.Trip) o2;
                        if (trip1.durationMinutes > trip2.durationMinutes) {
                            return runTimeAscending ? 1 : -1;
                        } else if (trip1.durationMinutes < trip2.durationMinutes) {
                            return runTimeAscending ? -1 : 1;
                        }

                        return 0;
                    }
                });

                // Both lists are sorted even though only one is visible, so switching between
                // outbound and return keeps the chosen order.
                departureAdapter.notifyDataSetChanged();
                returnAdapter.notifyDataSetChanged();
                // The next click sorts in the opposite direction
                runTimeAscending = !runTimeAscending;
            }
        });

        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByStartTime();
            }
        });
    }

    /**
     * Highlights the start-time tab and sorts both lists by departureTime, parsed with a
     * SimpleDateFormat whose pattern comes from StringCipher.decrypt. Trips are compared by epoch
     * milliseconds, so with startTimeAscending true the earlier departure returns -1 and goes
     * first. The flag flips at the end, so each call reverses the order of the one before.
     */
    private void sortByStartTime() {
        startTimeBackground.setImageDrawable(AppUtils.getTintedDrawable(
                VTTripListActivity.this,
                R.drawable.bg_corner_radius_higlight2,
                R.attr.attrSortTimeColor));
        startTimeIcon.setImageResource(startTimeAscending ? R.drawable.ic_filter_down :
                R.drawable.ic_filter_up);
        runTimeBackground.setImageResource(R.drawable.bg_corners_white);
        startTimeIcon.setVisibility(View.VISIBLE);
        runTimeIcon.setVisibility(View.INVISIBLE);
        startTimeText.setTextColor(getResources().getColor(R.color.vt_white));
        runTimeText.setTextColor(getResources().getColor(R.color.vt_gray));
        // A single formatter serves both comparators, and every comparison parses both
        // departureTime strings again.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decrypt(""));

        Collections.sort(departureTrips, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                TripSearchResponse.Trip trip1 = (TripSearchResponse.Trip) o1;
                TripSearchResponse.Trip trip2 = (TripSearchResponse.Trip) o2;
                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = dateFormat.parse(trip1.departureTime);
                    date2 = dateFormat.parse(trip2.departureTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date1.getTime() > date2.getTime()) {
                    return startTimeAscending ? 1 : -1;
                } else if (date1.getTime() < date2.getTime()) {
                    return startTimeAscending ? -1 : 1;
                }

                return 0;
            }
        });

        Collections.sort(returnTrips, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                TripSearchResponse.Trip trip1 = (TripSearchResponse.Trip) o1;
                TripSearchResponse.Trip trip2 = (TripSearchResponse.Trip) o2;
                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = dateFormat.parse(trip1.departureTime);
                    date2 = dateFormat.parse(trip2.departureTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date1.getTime() > date2.getTime()) {
                    return startTimeAscending ? 1 : -1;
                } else if (date1.getTime() < date2.getTime()) {
                    return startTimeAscending ? -1 : 1;
                }

                return 0;
            }
        });

        departureAdapter.notifyDataSetChanged();
        returnAdapter.notifyDataSetChanged();
        startTimeAscending = !startTimeAscending;
    }

    /**
     * Finds every view this class uses and creates the two backing lists, each with its own
     * adapter. Later code refills these lists rather than replacing them.
     */
    private void bindViews() {
        emptyDataLayout = findViewById(R.id.rlNullData);
        departureRecycler = findViewById(R.id.recycler_view);
        returnRecycler = findViewById(R.id.recycler_to);
        emptyDataLayout = findViewById(R.id.rlNullData);
        editButton = findViewById(R.id.btnEdit);
        otherTripButton = findViewById(R.id.btnOtherTrip);
        fromText = findViewById(R.id.tv_from);
        toText = findViewById(R.id.tv_to);
        continueButton = findViewById(R.id.btnContinue);
        selectReturnButton = findViewById(R.id.btnChonChieuVe);
        dateTitle = findViewById(R.id.tv_date_title);
        startTimeLayout = findViewById(R.id.lnStartTime);
        runTimeLayout = findViewById(R.id.lnRunTime);
        runTimeIcon = findViewById(R.id.iv_run_time);
        startTimeIcon = findViewById(R.id.iv_start_time);
        runTimeText = findViewById(R.id.tv_thoi_gian_chay);
        startTimeText = findViewById(R.id.tv_gio_khoi_hanh);
        startTimeBackground = findViewById(R.id.bgStartTime);
        runTimeBackground = findViewById(R.id.bgRunTime);
        tripTypeIcon = findViewById(R.id.iv_khu_hoi);
        departureTrips = new ArrayList<>();
        returnTrips = new ArrayList<>();
        departureAdapter = new TripListAdapter(departureTrips);
        returnAdapter = new TripListAdapter(returnTrips);
    }

    /**
     * Builds a result intent with code 983 and finishes. Null stations, travel values and lists
     * are left out, while the trip type (2 for KhuHoi, 1 otherwise) and the current dateTitle text
     * are always written. The EditTrip branch of onActivityResult reads the trip type back with
     * the same int encoding.
     */
    private void returnResult() {
        Intent intent = new Intent();
        if (originInfo != null) {
            IntentBundler.putObjectExtra(StringCipher.decrypt(""), originInfo, intent);
        }

        if (destinationInfo != null) {
            IntentBundler.putObjectExtra(StringCipher.decrypt(""), destinationInfo, intent);
        }

        intent.putExtra(StringCipher.decrypt(""),
                (tripType == Constants.TripType.KhuHoi ? 2 : 1));

        if (outboundInfo != null) {
            IntentBundler.putObjectExtra(StringCipher.decrypt(""), outboundInfo, intent);
        }

        if (inboundInfo != null) {
            IntentBundler.putObjectExtra(StringCipher.decrypt(""), inboundInfo, intent);
        }

        if (tripGroups != null) {
            IntentBundler.putObjectExtra(StringCipher.decrypt(""), tripGroups, intent);
        }

        if (extraOptions != null) {
            IntentBundler.putObjectExtra(StringCipher.decrypt(""), extraOptions, intent);
        }

        intent.putExtra(StringCipher.decrypt(""), dateTitle.getText().toString());
        setResult(983, intent);
        finish();
    }

    /**
     * Only calls the base implementation.
     */
    @Override
    protected void goBack() {
        super.goBack();
    }

    /**
     * Ends the screen with 989, the same code onActivityResult passes on when a child screen
     * returns it, so the caller sees one code for both paths.
     */
    @Override
    protected void onTitleBarAction2() {
        setResult(989);
        finish();
    }

    /**
     * Leaves error handling entirely to the base class.
     */
    @Override
    protected void onErrorResult(int logOutStatus, String description) {
        super.onErrorResult(logOutStatus, description);
    }
}
