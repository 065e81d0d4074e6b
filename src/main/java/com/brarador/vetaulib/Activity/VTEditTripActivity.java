/*
 * Lets the user edit an earlier trip search (stations, trip type, dates, passengers and seat
 * types) and send it again, handing the response back to the caller. onCreate binds the views in
 * initViews, then reads the earlier search from the intent extras; initData fills the screen from
 * those values and from a station config cached in preferences, and setupListeners wires every
 * control. Station and date choices come from separate activities whose results arrive in
 * onActivityResult. Passenger and seat choices come from dialogs that share this activity's
 * adapters. The search is sent as action 2, and the action-2 branch of onErrorResult returns the
 * response with all choices under result code 98.
 */
package com.brarador.vetaulib.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Component.RouteSelectorPanel;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.CodeNameItem;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.Entity.PassengerType;
import com.brarador.vetaulib.Entity.SeatCount;
import com.brarador.vetaulib.Entity.SeatTypeInfo;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.SearchJorneyRq;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;
import com.brarador.vetaulib.Entity.booking.TripSearchResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.ActivityLauncher;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.DateUtils2;
import com.brarador.vetaulib.Utils.DeviceInfo;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.Utils.LogUtils;
import com.brarador.vetaulib.Utils.StringUtils;
import com.brarador.vetaulib.adapter.CustomerAdapter;
import com.brarador.vetaulib.adapter.SeatSelectAdapter;
import com.brarador.vetaulib.callback.VoidCallback;
import com.brarador.vetaulib.dialog.ChooseSeatDialog;
import com.brarador.vetaulib.dialog.ConfirmDialogFragment;
import com.brarador.vetaulib.dialog.CustomerDialog;
import com.brarador.vetaulib.f.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements the item-click listener only to warn when there is no network. The state below is set
 * in onCreate and initData, then changed by the handlers from setupListeners and by
 * onActivityResult.
 */
public class VTEditTripActivity extends VTBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Calendar icons: the tripType styling keeps exactly one of these two visible, and either one
     * opens the picker for the departure date.
     */
    private AppCompatImageView cldMotChieuIcon;
    private AppCompatImageView cldHaiChieuIcon;
    private RouteSelectorPanel locationPicker;
    /**
     * Taken from calendar in initViews, i.e. the moment the views were bound.
     */
    private Date currentDate;
    private Calendar calendar;
    /**
     * Decides which date rows show and how the search and its result are built. initData and the
     * click handlers switch on it, so it must be set before initData runs.
     */
    private Constants.TripType tripType;
    private Constants.DateType selectedDateType;
    /**
     * Raw list of Date values, rebuilt by collectSelectedDates just before each picker launch: the
     * departure first, then the return date when tripType is KhuHoi.
     */
    private ArrayList selectedDates;
    private RelativeLayout seatLayout;
    private LinearLayout passengerLayout;
    private Button searchButton;
    /**
     * These three lists are copied from the cached station config in initData; availableSeats and
     * availablePassengers back the dialog adapters.
     */
    private ArrayList<CodeNameItem> availableSeats;
    private ArrayList<SeatTypeInfo> seatGroups;
    private ArrayList<PassengerType> availablePassengers;
    /**
     * These adapters are handed to CustomerDialog and ChooseSeatDialog, so counts and ticks made
     * in a dialog are still there when it opens again.
     */
    private CustomerAdapter passengerAdapter;
    private SeatSelectAdapter seatAdapter;
    /**
     * Each chosen date is also stored as the tag of its date layout, and the search and the picker
     * read the tags, so each assignment here is paired with setTag.
     */
    private NamedValue departureTrip;
    private NamedValue returnTrip;
    /**
     * Set from the extras, from the place picker result or by the swap action; validateInput
     * refuses to search while either is null.
     */
    StationConfigResponse.Station departurePlace;
    StationConfigResponse.Station arrivalPlace;
    private LinearLayout oneWayLayout;
    private LinearLayout twoWayLayout;
    private LinearLayout returnDateLayout;
    private LinearLayout departureDateLayout;
    private TextView oneWayText;
    private TextView twoWayText;
    private TextView departureDay;
    private TextView departureMonth;
    private TextView departureYear;
    private TextView returnDay;
    private TextView returnMonth;
    private TextView returnYear;
    private TextView passengerText;
    private TextView seatText;
    private TextView guideText;
    private AppCompatImageView oneWayIcon;
    private AppCompatImageView twoWayIcon;
    /**
     * Current choices. The dialog callbacks replace these with fresh copies rather than editing
     * the old lists.
     */
    private ArrayList<PassengerType> selectedPassengers = new ArrayList<>();
    private ArrayList<CodeNameItem> selectedSeats = new ArrayList<>();
    /**
     * Text built from the chosen dates. It is rebuilt on every date change and on each search, and
     * is returned to the caller with the result.
     */
    private String searchSummary = "";

    /**
     * Handles the place picker and the time picker. Each value that comes back is stored in its
     * field and pushed into the view that shows it, so the fields and views stay in step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place result is matched on request code and a non-null intent only, not on
        // RESULT_OK. Only the stations that are present as extras are replaced.
        if (requestCode == Constants.RequestCode.getParamenterPlace.getValue() && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey(StringCipher.decrypt(""))) {
                    departurePlace = IntentBundler.getObjectExtra(extras, StringCipher.decrypt(""), StationConfigResponse.Station.class);
                    locationPicker.setPickUpPlace(departurePlace);
                }
                if (extras.containsKey(StringCipher.decrypt(""))) {
                    arrivalPlace = IntentBundler.getObjectExtra(extras, StringCipher.decrypt(""), StationConfigResponse.Station.class);
                    locationPicker.setArrivalPlace(arrivalPlace);
                }
            }
        }
        // Result chọn thời gian
        if (resultCode == RESULT_OK && requestCode == Constants.RequestCode.OPENTIME.getValue()){
            switch (tripType) {
                // For MotChieu the picker returns only a departure, so the return date is reset to
                // three days later and kept ready in case the user switches trip type. For
                // example, a departure on the 30th of a 31-day month gives a return on the 2nd of
                // the next month, because Calendar.add rolls over the month.
                case MotChieu:
                    departureTrip = IntentBundler.getObjectExtra(data.getExtras(), StringCipher.decrypt(""), NamedValue.class);
                    departureDateLayout.setTag(departureTrip);
                    showDate(departureTrip,1);
                    final Calendar c = Calendar.getInstance();
                    c.setTime(departureTrip.date);
                    c.add(Calendar.DAY_OF_MONTH, 3);
                    returnTrip = new NamedValue.Builder(DateUtils2.formatDate(c.getTime(),
                            StringCipher.decrypt(""))).withDate(c.getTime()).create();
                    returnDateLayout.setTag(returnTrip);
                    showDate(returnTrip,2);
                    // No return date was picked in this case, so the departure weekday and date
                    // fill both halves of the summary.
                    searchSummary =  DateUtils2.weekdayNumber(departureTrip.date, this) +
                            StringCipher.decrypt("") +new SimpleDateFormat(StringCipher.decrypt("")).format(departureTrip.date)
                            +  StringCipher.decrypt("") + DateUtils2.weekdayNumber(departureTrip.date, this) +
                            StringCipher.decrypt("") +new SimpleDateFormat(StringCipher.decrypt("")).format(departureTrip.date);
                    break;
                // KhuHoi: both dates come from the picker's extras and each is shown in its own
                // row.
                case KhuHoi:
                    departureTrip = IntentBundler.getObjectExtra(data.getExtras(), StringCipher.decrypt(""), NamedValue.class);
                    departureDateLayout.setTag(departureTrip);
                    showDate(departureTrip,1);
                    returnTrip = IntentBundler.getObjectExtra(data.getExtras(), StringCipher.decrypt(""), NamedValue.class);
                    returnDateLayout.setTag(returnTrip);
                    showDate(returnTrip,2);
                    searchSummary =  DateUtils2.weekdayNumber(departureTrip.date, this) +
                            StringCipher.decrypt("") +new SimpleDateFormat(StringCipher.decrypt("")).format(departureTrip.date)
                            +  StringCipher.decrypt("") + DateUtils2.weekdayNumber(returnTrip.date, this) +
                            StringCipher.decrypt("") +new SimpleDateFormat(StringCipher.decrypt("")).format(returnTrip.date);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, without calling super and without setting a result here.
        finish();
    }

    /**
     * The order matters: views first, then the earlier search from the extras, then initData to
     * fill the views from those values, and only then the listeners that use the views and
     * adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_edit_trip_activity);
        Bundle bundle = getIntent().getExtras();
        initTitleBar(1);
        titleBar.setLeftIcon(-1);
        titleBar.setTitle(getString(R.string.vt_sua_thong_tin_tim_kiem));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);
        initViews();
        // initData reads departureTrip.date and switches on tripType, so the caller must supply at
        // least those two extras.
        if (bundle != null) {
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                departurePlace = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt("")
                        , StationConfigResponse.Station.class);
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                arrivalPlace = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt("")
                        , StationConfigResponse.Station.class);
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                departureTrip = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), NamedValue.class);
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                // The trip type is read as a Serializable straight from the intent; the other
                // extras go through IntentBundler.
                tripType = (Constants.TripType) getIntent().getSerializableExtra(StringCipher.decrypt(""));
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                returnTrip = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), NamedValue.class);
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                // The full generic type is passed so the list elements can be rebuilt as
                // PassengerType objects rather than untyped values.
                ArrayList listPassenger = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), ArrayList.class
                        , new TypeToken<ArrayList<PassengerType>>() {
                        }.getType());
                // Appends to the field list, which starts empty when the activity is created.
                selectedPassengers.addAll(listPassenger);
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                ArrayList listSeat = IntentBundler.getObjectExtra(bundle, StringCipher.decrypt(""), ArrayList.class
                        , new TypeToken<ArrayList<CodeNameItem>>() {
                        }.getType());
                selectedSeats.addAll(listSeat);
            }
        }
        initData();
        setupListeners();
    }

    /**
     * Reacts only when the network is unavailable, by showing a notice dialog. With a connection,
     * a click does nothing here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!AppUtils.isNetworkAvailable(this)) {
            ConfirmDialogFragment.newInstance(getString(R.string.vt_label_notifications),
                    getString(R.string.vt_error_internet),
                    getString(R.string.vt_label_agree)).show(getSupportFragmentManager(),
                    StringCipher.decrypt(""));
        }
    }

    /**
     * Fills every view from the fields set in onCreate and from the station config saved in
     * preferences. It needs departureTrip, tripType and that config to be present.
     */
    private void initData() {
        // Rebuilds the departure value from its own date, so its name is always the formatted
        // date, whatever name the caller sent.
        departureTrip = new NamedValue.Builder(DateUtils2.formatDate(
                departureTrip.date, StringCipher.decrypt(""))).withDate(departureTrip.date).create();
        departureDateLayout.setTag(departureTrip);
        showDate(departureTrip,1);
        // If the caller sent no return date, it defaults to three days after departure, the same
        // rule as the MotChieu picker result.
        if (returnTrip == null) {
            final Calendar c = Calendar.getInstance();
            c.setTime(departureTrip.date);
            c.add(Calendar.DAY_OF_MONTH, 3);
            returnTrip = new NamedValue.Builder(DateUtils2.formatDate(c.getTime(),
                    StringCipher.decrypt(""))).withDate(c.getTime()).create();
        }
        returnDateLayout.setTag(returnTrip);
        showDate(returnTrip,2);
        // The summary starts with the departure date in both halves. It is rebuilt after any date
        // change and again when the search is pressed.
        searchSummary =  DateUtils2.weekdayNumber(departureTrip.date, this) +
                StringCipher.decrypt("") +new SimpleDateFormat(StringCipher.decrypt("")).format(departureTrip.date)
                +  StringCipher.decrypt("") + DateUtils2.weekdayNumber(departureTrip.date, this) +
                StringCipher.decrypt("") +new SimpleDateFormat(StringCipher.decrypt("")).format(departureTrip.date);
        availableSeats = new ArrayList<>();
        seatGroups = new ArrayList<>();
        availablePassengers = new ArrayList<>();
        // The cached config JSON supplies the seat groups, seat types and passenger types. config
        // and config.data.data must be non-null for the addAll calls below.
        String configJson = getPreferences().getString(StringCipher.decrypt(""));
        StationConfigResponse config = new Gson().fromJson(configJson, StationConfigResponse.class);
        availableSeats.addAll(config.data.data.groups);
        seatGroups.addAll(config.data.data.seatTypes);
        availablePassengers.addAll(config.data.data.customerTypes);
        passengerAdapter = new CustomerAdapter(availablePassengers);
        // The adapter calls this callback to show the message about the passenger count condition.
        passengerAdapter.setListener(new VoidCallback() {
            @Override
            public void run() {
                showMessageDialog(getString(R.string.vt_dieu_kien_chon_so_luong_khach));
            }
        });
        seatAdapter = new SeatSelectAdapter(availableSeats);
        this.locationPicker.setPickUpPlace(this.departurePlace);
        this.locationPicker.setArrivalPlace(this.arrivalPlace);
        // Styles the trip type toggle to match tripType. The oneWayLayout and twoWayLayout click
        // handlers repeat the same styling.
        switch (tripType) {
            case MotChieu:
                this.oneWayText.setTextColor(getResources().getColor(R.color.vt_black));
                this.twoWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                this.oneWayIcon.setImageDrawable(AppUtils.getThemeDrawable(this, R.attr.attrIconTickOval));
                this.twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                this.returnDateLayout.setVisibility(View.GONE);
                this.cldHaiChieuIcon.setVisibility(View.GONE);
                this.cldMotChieuIcon.setVisibility(View.VISIBLE);
                break;
            case KhuHoi:
                this.oneWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                this.twoWayText.setTextColor(getResources().getColor(R.color.vt_black));
                this.oneWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                this.twoWayIcon.setImageDrawable(AppUtils.getThemeDrawable(this, R.attr.attrIconTickOval));
                this.returnDateLayout.setVisibility(View.VISIBLE);
                this.cldHaiChieuIcon.setVisibility(View.VISIBLE);
                this.cldMotChieuIcon.setVisibility(View.GONE);
                break;
        }
        // Joins each passenger's count and label, with a separator between entries but none after
        // the last. For two entries with counts 2 and 1, the text is the first count and label,
        // the separator, then the second count and label. Every entry is listed whatever its
        // count.
        String passengerStr = "";
        for (int i = 0; i < selectedPassengers.size(); i++) {
            if (i == selectedPassengers.size() - 1) {
                passengerStr += selectedPassengers.get(i).order + StringCipher.decrypt("") + selectedPassengers.get(i).getLabel(this);
            } else {
                passengerStr += selectedPassengers.get(i).order + StringCipher.decrypt("") + selectedPassengers.get(i).getLabel(this) +
                        StringCipher.decrypt("");
            }
        }

        this.passengerText.setText(passengerStr);
        // An empty selection hides the line instead of showing blank text.
        passengerText.setVisibility(StringUtils.isEmpty(passengerStr) ?
                View.GONE : View.VISIBLE);

        // Seat names are joined the same way and are shown only when not every seat type is
        // ticked.
        String seatStr = "";
        for (int i = 0; i < selectedSeats.size(); i++) {
            if (i == selectedSeats.size() - 1) {
                seatStr += selectedSeats.get(i).name;
            } else {
                seatStr += selectedSeats.get(i).name + StringCipher.decrypt("");
            }
        }

        // Loads the incoming selection into the adapters, so the dialogs open showing it.
        passengerAdapter.updateCounts(selectedPassengers);
        seatAdapter.restoreSelection(selectedSeats);
        // When every seat type is ticked, the all-types label replaces the joined names. The line
        // still hides when no seat is selected.
        seatText.setText(seatAdapter.isAllSelected() ?
                getString(R.string.vt_tat_ca_loai_cho) : seatStr);
        seatText.setVisibility(!StringUtils.isEmpty(seatStr) ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Reads the dates from the layout tags, not the fields, and skips any row whose tag or date is
     * null. For MotChieu only the departure is passed, even if a return date is held.
     */
    private void collectSelectedDates(){
        selectedDates = new ArrayList();
        switch (tripType) {
            case MotChieu:
                if (departureDateLayout != null && departureDateLayout.getTag() != null && ((NamedValue)departureDateLayout.getTag()).date != null) {
                    selectedDates.add(((NamedValue)departureDateLayout.getTag()).date);
                }
                break;
            case KhuHoi:
                if (departureDateLayout != null && departureDateLayout.getTag() != null && ((NamedValue)departureDateLayout.getTag()).date != null) {
                    selectedDates.add( ((NamedValue)departureDateLayout.getTag()).date);
                }
                if (returnDateLayout != null && returnDateLayout.getTag() != null && ((NamedValue)returnDateLayout.getTag()).date != null) {
                    selectedDates.add( ((NamedValue)returnDateLayout.getTag()).date);
                }
                break;
        }
    }

    /**
     * True once any passenger type has a positive count. A null list, an empty list or all-zero
     * counts give false, and validateInput then reports it.
     */
    private boolean hasSelectedPassengers() {
        if (selectedPassengers != null) {
            for (PassengerType type : selectedPassengers) {
                if (type.order > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Attaches the click handlers. It must run after initViews and initData, because the handlers
     * use the views and both adapters.
     */
    private void setupListeners() {
        guideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VTEditTripActivity.this, VTConditionActivity.class);
                startActivity(intent);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the summary from the current dates; for MotChieu it now holds only the
                // departure.
                switch (tripType) {
                    case MotChieu:
                        searchSummary = DateUtils2.weekdayNumber(departureTrip.date, VTEditTripActivity.this) +
                                StringCipher.decrypt("") + new SimpleDateFormat(StringCipher.decrypt("")).format(departureTrip.date);
                        break;
                    case KhuHoi:
                        searchSummary = DateUtils2.weekdayNumber(departureTrip.date, VTEditTripActivity.this) +
                                StringCipher.decrypt("") + new SimpleDateFormat(StringCipher.decrypt("")).format(departureTrip.date)
                                + StringCipher.decrypt("") + DateUtils2.weekdayNumber(returnTrip.date, VTEditTripActivity.this) +
                                StringCipher.decrypt("") + new SimpleDateFormat(StringCipher.decrypt("")).format(returnTrip.date);
                        break;
                }
                // Both dates are formatted from the layout tags. The return date stays blank
                // unless tripType is KhuHoi.
                String departureDate = new SimpleDateFormat(StringCipher.decrypt("")).format(((NamedValue) departureDateLayout.getTag()).date);
                String returnDate = tripType == Constants.TripType.KhuHoi ? new SimpleDateFormat(StringCipher.decrypt("")).format(((NamedValue) returnDateLayout.getTag()).date) : "";
                Re_BaseFlightEntity request = new Re_BaseFlightEntity();
                int adultCount = 0;
                int childCount = 0;
                int oldCount = 0;
                int childUnderCount = 0;

                // Maps passenger type codes 1, 2, 12 and 13 to the adult, child, childUnder and
                // old counts. Any other code is ignored, and a repeated code keeps the last count
                // seen.
                if (selectedPassengers != null) {
                    for (PassengerType customer : selectedPassengers) {
                        switch (customer.passengerTypeCode) {
                            case 1:
                                adultCount = customer.order;
                                break;
                            case 2:
                                childCount = customer.order;
                                break;
                            case 12:
                                childUnderCount = customer.order;
                                break;
                            case 13:
                                oldCount = customer.order;
                                break;
                        }
                    }
                }

                // Writes the counts into the shared VTMainActivity.counts object before
                // validation, so that object is updated even when the search is not sent.
                SeatCount counts = VTMainActivity.counts;
                counts.adults = adultCount;
                counts.children = childCount;
                counts.infants = childUnderCount;
                counts.elderly = oldCount;

                // Stops at the first missing field with a message, and nothing is sent in that
                // case.
                if (validateInput()) {
                    String vehicleProps = "";
                    // Appends a separator after each seat code, then removes the trailing one left
                    // by the last code.
                    for (CodeNameItem seat : selectedSeats) {
                        vehicleProps += seat.code + StringCipher.decrypt("");
                    }
                    if(vehicleProps.endsWith(StringCipher.decrypt(""))){
                        vehicleProps=vehicleProps.substring(0,vehicleProps.length() - 1);
                    }
                    // Note the argument order: the old count comes before the seat codes and the
                    // childUnder count comes last. The trip type code is picked from tripType.
                    SearchJorneyRq journeyRq = new SearchJorneyRq(departurePlace.stationCode
                            , arrivalPlace.stationCode
                            , departureDate
                            , returnDate
                            , StringCipher.decrypt(tripType == Constants.TripType.KhuHoi ? "" : "")
                            , adultCount
                            , childCount
                            , oldCount
                            , vehicleProps
                            , childUnderCount);
                    RequestBuilder.fillRequest(VTEditTripActivity.this, journeyRq);
                    request.data = journeyRq;
                    // Action 2 is how onErrorResult recognises the reply to this search.
                    requestData(request, 2);
                }
            }
        });

        // Opens ChooseSeatDialog on the shared seatAdapter. The callback replaces selectedSeats
        // with a copy of the returned list and refreshes the label the same way initData does.
        seatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseSeatDialog dialog = new ChooseSeatDialog(VTEditTripActivity.this, seatAdapter);
                dialog.setListener(new ChooseSeatDialog.OnSeatsSelectedListener() {
                    @Override
                    public void onSelected(ArrayList<CodeNameItem> customers) {
                        selectedSeats = new ArrayList<>();
                        selectedSeats.addAll(customers);
                        String seatStr = "";
                        for (int i = 0; i < customers.size(); i++) {
                            if (i == customers.size() - 1) {
                                seatStr += customers.get(i).name;
                            } else {
                                seatStr += customers.get(i).name + StringCipher.decrypt("");
                            }
                        }

                        seatText.setText(seatAdapter.isAllSelected() ?
                                getString(R.string.vt_tat_ca_loai_cho) : seatStr);
                        seatText.setVisibility(StringUtils.isEmpty(seatStr) ?
                                View.GONE : View.VISIBLE);
                    }
                });
                dialog.show();
            }
        });
        // Same pattern using CustomerDialog: the counts live in passengerAdapter, and the callback
        // only copies the returned list and rebuilds the label.
        passengerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerDialog dialog = new CustomerDialog(VTEditTripActivity.this, passengerAdapter);
                dialog.setListener(new CustomerDialog.OnCustomersSelectedListener() {
                    @Override
                    public void onSelected(ArrayList<PassengerType> customers) {
                        selectedPassengers = new ArrayList<>();
                        selectedPassengers.addAll(customers);
                        String passengerStr = "";
                        for (int i = 0; i < customers.size(); i++) {
                            if (i == customers.size() - 1) {
                                passengerStr += customers.get(i).order + StringCipher.decrypt("") + customers.get(i).getLabel(VTEditTripActivity.this);
                            } else {
                                passengerStr += customers.get(i).order + StringCipher.decrypt("") + customers.get(i).getLabel(VTEditTripActivity.this) + StringCipher.decrypt("");
                            }
                        }

                        passengerText.setText(passengerStr);
                        passengerText.setVisibility(StringUtils.isEmpty(passengerStr) ?
                                View.GONE : View.VISIBLE);
                    }
                });
                dialog.show();
            }
        });
        // Each date control records which date is being edited, gathers the dates currently held
        // and opens the time picker with OPENTIME. onActivityResult handles what comes back.
        departureDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDateType = Constants.DateType.NgayDi;
                collectSelectedDates();
                ActivityLauncher.startTimePicker(VTEditTripActivity.this, tripType, selectedDateType, selectedDates,Constants.RequestCode.OPENTIME);
            }
        });
        // The return row is hidden for MotChieu, and this check also keeps it from opening the
        // picker in that case.
        returnDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDateType = Constants.DateType.NgayVe;
                collectSelectedDates();
                if(tripType  == Constants.TripType.KhuHoi){
                    ActivityLauncher.startTimePicker(VTEditTripActivity.this, tripType,selectedDateType, selectedDates,Constants.RequestCode.OPENTIME);
                }
            }
        });
        // Both calendar icons open the picker for the departure date.
        this.cldHaiChieuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDateType = Constants.DateType.NgayDi;
                collectSelectedDates();
                ActivityLauncher.startTimePicker(VTEditTripActivity.this,tripType,selectedDateType,selectedDates, Constants.RequestCode.OPENTIME);
            }
        });
        this.cldMotChieuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDateType = Constants.DateType.NgayDi;
                collectSelectedDates();
                ActivityLauncher.startTimePicker(VTEditTripActivity.this, tripType,selectedDateType,selectedDates,Constants.RequestCode.OPENTIME);
            }
        });
        // Changing trip type only changes the styling and tripType. The held dates are kept, so
        // switching back to KhuHoi shows the earlier return date again.
        this.oneWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneWayText.setTextColor(getResources().getColor(R.color.vt_black));
                twoWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                oneWayIcon.setImageDrawable(AppUtils.getThemeDrawable(VTEditTripActivity.this, R.attr.attrIconTickOval));
                twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                returnDateLayout.setVisibility(View.GONE);
                cldHaiChieuIcon.setVisibility(View.GONE);
                cldMotChieuIcon.setVisibility(View.VISIBLE);
                tripType = Constants.TripType.MotChieu;
            }
        });
        this.twoWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneWayText.setTextColor(getResources().getColor(R.color.vt_gray));
                twoWayText.setTextColor(getResources().getColor(R.color.vt_black));
                oneWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                twoWayIcon.setImageDrawable(AppUtils.getThemeDrawable(VTEditTripActivity.this, R.attr.attrIconTickOval));
                returnDateLayout.setVisibility(View.VISIBLE);
                cldHaiChieuIcon.setVisibility(View.VISIBLE);
                cldMotChieuIcon.setVisibility(View.GONE);
                tripType = Constants.TripType.KhuHoi;
            }
        });
    }

    /**
     * Binds the views and creates the RouteSelectorPanel over the layout with id location. Its
     * callbacks open the place picker or swap the two stations.
     */
    private void initViews() {
        this.locationPicker = new RouteSelectorPanel(this, getWindow().getDecorView(), R.id.location) {
            @Override
            public void onEditClick() {
                // Không cần xử lý
            }
            @Override
            public void onPickUpClick() {
                // Both picker callbacks pass the panel's current two stations, the saved history
                // and which end is being chosen. The result comes back under getParamenterPlace.
                ActivityLauncher.startChooseLocation(VTEditTripActivity.this,
                        locationPicker.getPickUpPlace(), locationPicker.getArrivalPlace(), Constants.PlaceType.DiemDi,
                        DeviceInfo.getSavedHistory(VTEditTripActivity.this), Constants.RequestCode.getParamenterPlace, Constants.PlaceField.DIEMDI);
            }

            @Override
            public void onArrivalClick() {
                ActivityLauncher.startChooseLocation(VTEditTripActivity.this,
                        locationPicker.getPickUpPlace(), locationPicker.getArrivalPlace(), Constants.PlaceType.DiemDen,
                        DeviceInfo.getSavedHistory(VTEditTripActivity.this), Constants.RequestCode.getParamenterPlace, Constants.PlaceField.DIEMDEN);
            }

            @Override
            public void onChangeClick() {
                // Asks AppUtils.swapValues to exchange the two stations, then redraws both ends of
                // the panel from the fields.
                AppUtils.swapValues(departurePlace, arrivalPlace);
                locationPicker.setPickUpPlace(departurePlace);
                locationPicker.setArrivalPlace(arrivalPlace);
            }
        };
        // initData replaces this list again with a fresh one.
        this.availablePassengers = new ArrayList<>();
        this.passengerLayout = findViewById(R.id.rlHanhKhach);
        this.guideText = findViewById(R.id.tvGuide);
        // The guide string is HTML and is shown as styled text. Tapping it opens
        // VTConditionActivity.
        Spanned sp = Html.fromHtml(getString(R.string.vt_huong_dan_mua_ve_tau));
        this.guideText.setText(sp);
        this.seatLayout = findViewById(R.id.rlGheNgoi);
        this.seatText = findViewById(R.id.tv_ghe_ngoi);
        this.passengerText = findViewById(R.id.tv_hanh_khach);
        this.oneWayLayout = findViewById(R.id.lnOneWay);
        this.twoWayLayout = findViewById(R.id.lnTwoWay);
        this.oneWayText = findViewById(R.id.tvOneWay);
        this.twoWayText = findViewById(R.id.tvTwoWay);
        this.searchButton = findViewById(R.id.btnSearch);
        this.oneWayIcon = findViewById(R.id.ivOneWay);
        this.twoWayIcon = findViewById(R.id.ivTwoWay);
        this.returnDateLayout = findViewById(R.id.lnNgayVe);
        this.departureDateLayout = findViewById(R.id.lnNgayDi);
        this.cldHaiChieuIcon = findViewById(R.id.cld_hai_chieu);
        this.cldMotChieuIcon = findViewById(R.id.cld_mot_chieu);
        this.departureDay = findViewById(R.id.tv_ngay_di);
        this.returnDay = findViewById(R.id.tv_ngay_ve);
        this.departureMonth = findViewById(R.id.tv_thang_di);
        this.returnMonth = findViewById(R.id.tv_thang_ve);
        this.departureYear = findViewById(R.id.tv_nam_di);
        this.returnYear = findViewById(R.id.tv_nam_ve);
        // The calendar and currentDate are captured once here and are not refreshed later in this
        // class.
        this.calendar = Calendar.getInstance();
        this.currentDate = calendar.getTime();
    }

    /**
     * Checks in a fixed order (departure, arrival, passengers, seats) and shows only the first
     * failure.
     */
    private boolean validateInput() {
        if(departurePlace == null) {
            showMessageDialog(getString(R.string.vt_quy_khach_vui_long_chon_diem_di));
            return  false;
        }else if(arrivalPlace == null) {
            showMessageDialog(getString(R.string.vt_quy_khach_vui_long_chon_diem_den));
            return false;
        }else if(!hasSelectedPassengers()) {
            showMessageDialog(getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc));
            return  false;
        } else if(selectedSeats == null || selectedSeats.size() == 0) {
            showMessageDialog(getString(R.string.vt_quy_khach_can_chon_ghe_de_tiep_tuc));
            return  false;
        }
        return  true;
    }

    @Override
    protected void goBack() {
        super.goBack();
        onBackPressed();
    }

    @Override
    protected void onTitleBarAction2() {
        // Finishes with result code 989 and no data, for the caller to act on.
        setResult(989);
        finish();
    }

    @Override
    protected void onErrorResult(int action, String bodyString) {
        // For action 2, the search sent from the search button, the body is parsed as
        // TripSearchResponse and returned to the caller with every choice on this screen. The
        // activity then finishes with result code 98. Other actions get only the base handling.
        super.onErrorResult(action, bodyString);
        switch (action) {
            case 2:
                TripSearchResponse data = new Gson().fromJson(bodyString, TripSearchResponse.class);
                Intent intent = new Intent();
                // Each object is added only when non-null, so the caller must treat a missing
                // extra as an absent value.
                if (data != null){
                    IntentBundler.putObjectExtra(StringCipher.decrypt(""), data, intent);
                }
                if (departurePlace != null){
                    IntentBundler.putObjectExtra(StringCipher.decrypt(""), departurePlace, intent);
                }
                if (arrivalPlace != null){
                    IntentBundler.putObjectExtra(StringCipher.decrypt(""), arrivalPlace, intent);
                }

                // The trip type is sent as a number: 2 for KhuHoi, 1 for anything else.
                intent.putExtra(StringCipher.decrypt(""),tripType!= Constants.TripType.KhuHoi?1:2);

                if (departureTrip != null){
                    IntentBundler.putObjectExtra(StringCipher.decrypt(""), departureTrip, intent);
                }
                if (returnTrip != null){
                    IntentBundler.putObjectExtra(StringCipher.decrypt(""), returnTrip, intent);
                }

                if (selectedPassengers != null){
                    IntentBundler.putObjectExtra(StringCipher.decrypt(""), selectedPassengers, intent);
                }
                if (selectedSeats != null){
                    IntentBundler.putObjectExtra(StringCipher.decrypt(""), selectedSeats, intent);
                }
                // The summary is added even when it is empty.
                intent.putExtra(StringCipher.decrypt(""), searchSummary);
                setResult(98, intent);
                finish();
                break;
        }
    }
    /**
     * Splits the formatted date into day, month and year, and writes them to the departure row
     * when isDepart is 1 and to the return row for any other value. The language setting chooses
     * the format. Any exception is caught and logged; a split with fewer than three parts throws
     * after the earlier fields were already set.
     */
    public void showDate(NamedValue info, int isDepart) {
        try {
            // Compares the upper-cased language value with the key. A null config or language
            // throws and lands in the catch below.
            if (VTConfig.getConfig(VTEditTripActivity.this).getLanguage().getValue().toUpperCase().equals(StringCipher.decrypt(""))) {
                // This branch fixes Locale.US, so the output does not depend on the device locale.
                SimpleDateFormat formatter = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US);
                String date = formatter.format(info.date);
                String[] strDate = date.split(StringCipher.decrypt(""));
                if (strDate != null && strDate.length > 0) {
                    if (isDepart == 1) {
                        departureDay.setText(strDate[0]);
                        departureMonth.setText(strDate[1]);
                        departureYear.setText(strDate[2]);
                    } else {
                        returnDay.setText(strDate[0]);
                        returnMonth.setText(strDate[1]);
                        returnYear.setText(strDate[2]);
                    }
                }
            } else {
                // Other languages format with the default locale and put a prefix before the month
                // text.
                SimpleDateFormat formatter = new SimpleDateFormat(StringCipher.decrypt(""));
                String date = formatter.format(info.date);
                String[] strDate = date.split(StringCipher.decrypt(""));
                if (strDate != null && strDate.length > 0) {
                    if (isDepart == 1) {
                        departureDay.setText(strDate[0]);
                        departureMonth.setText(StringCipher.decrypt("") + strDate[1]);
                        departureYear.setText(strDate[2]);
                    } else {
                        returnDay.setText(strDate[0]);
                        returnMonth.setText(StringCipher.decrypt("") + strDate[1]);
                        returnYear.setText(strDate[2]);
                    }
                }
            }
        } catch (Exception ex) {
            LogUtils.logInfo(StringCipher.decrypt(""), ex.toString());
        }
    }

    @Override
    public void showErrorDialog(int action, String msg) {
        super.showErrorDialog(action, msg);
    }
}
