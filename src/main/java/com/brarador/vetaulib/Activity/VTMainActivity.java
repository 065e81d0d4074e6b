/*
 * Runs a trip search form. The user picks departure and arrival stations, one-way or round trip,
 * travel dates, passenger counts by type and seat classes, and the screen then sends a search
 * whose result opens a trip list. onCreate first checks for a license key, then wires views and
 * listeners, sets today and today plus three days as default dates, and requests station
 * configuration under code 1. That response fills the seat-class and passenger-type lists that the
 * dialogs' adapters show. The search button builds a request from the shared fields under code 2,
 * and its response is checked for trips before the list screen opens. onActivityResult takes
 * stations, dates or a whole restored search state back from child screens.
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
import com.brarador.vetaulib.Activity.history.VTDetailHistoryActivity;
import com.brarador.vetaulib.Activity.history.VTHistoryActivity;
import com.brarador.vetaulib.Component.RouteSelectorPanel;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.BookData;
import com.brarador.vetaulib.Entity.CodeNameItem;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.Entity.PassengerType;
import com.brarador.vetaulib.Entity.Request.LocationRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.SearchJorneyRq;
import com.brarador.vetaulib.Entity.SeatCount;
import com.brarador.vetaulib.Entity.SeatTypeInfo;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;
import com.brarador.vetaulib.Entity.booking.TripSearchResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.ActivityLauncher;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constant;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.Constants.TripType;
import com.brarador.vetaulib.Utils.DateUtils2;
import com.brarador.vetaulib.Utils.DeviceInfo;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.Utils.LogUtils;
import com.brarador.vetaulib.Utils.MySharedPreferencesVT;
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
import java.util.Iterator;
import java.util.Locale;

/**
 * Handles item clicks only to warn when the network is down. onErrorResult parses its message as
 * the response JSON for request codes 1 and 2, the codes this screen passes to requestDataForced.
 */
public class VTMainActivity extends VTBaseActivity implements AdapterView.OnItemClickListener {
    private RouteSelectorPanel locationPicker;
    private RelativeLayout seatClassRow;
    private LinearLayout passengerRow, lnOneWay, lnTwoWay;
    private TextView tvSeats, tvPassengers, tvOneWay, tvTwoWay, tvGuide, tvDepartDay, tvDepartMonth, tvDepartYear, tvReturnDay, tvReturnMonth, tvReturnYear;
    private Button btnSearch;
    private AppCompatImageView ivOneWay, ivTwoWay, cldTwoWay, cldOneWay;
    private LinearLayout lnDepartDate, lnReturnDate;

    private Calendar calendar;
    /**
     * Both stay null until chosen. validateSearch refuses to search while either one is null, and
     * setupDefaultDates resets both to null.
     */
    StationConfigResponse.Station departurePlace, arrivalPlace;
    /**
     * Filled from the config response's groups; a seat adapter built in onErrorResult uses this
     * list.
     */
    private ArrayList<CodeNameItem> seatClassList;
    /**
     * Holds the seatTypes from the config response.
     */
    private ArrayList<SeatTypeInfo> outboundList;
    /**
     * returnList holds the config response's customerTypes and backs a passenger adapter built in
     * onErrorResult. passengers is the current choice, with each type's count in its order field.
     */
    private ArrayList<PassengerType> returnList, passengers;
    /**
     * The current seat-class choice; its codes are joined into the search request and its names
     * into tvSeats.
     */
    private ArrayList<CodeNameItem> selectedSeats;
    private SeatSelectAdapter seatAdapter;
    private CustomerAdapter passengerAdapter;
    /**
     * Static, so it is shared by every instance and outlives this screen. The search button
     * overwrites all four counts on each press.
     */
    public static SeatCount counts= new SeatCount();
    /**
     * Summary of the chosen dates that is passed to the trip list. It is rebuilt whenever dates
     * change and again on every search.
     */
    private String dateText = "";
    /**
     * Decides which dates are sent and which trip lists in the search response must be non-empty.
     */
    private Constants.TripType tripType;
    private Constants.DateType dateType;
    /**
     * Raw list of Date values, rebuilt by collectSelectedDates just before each picker launch.
     */
    private ArrayList selectedDates;
    private Date currentDate;
    /**
     * These mirror the tags of lnDepartDate and lnReturnDate. The search request reads dates from
     * the tags, while the trip-list launch reads these fields.
     */
    private NamedValue departureDate, returnDate;

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, so no further back handling in the base class
        // runs.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Station picker result. Each station is read only if its key is present, so one picker
        // call can change one end or both.
        if (requestCode == Constants.RequestCode.getParamenterPlace.getValue() && resultCode == RESULT_OK) {
            Bundle param = data.getExtras();
            if (param != null) {
                if (param.containsKey(StringCipher.decrypt(""))) {
                    departurePlace = IntentBundler.getObjectExtra(param, StringCipher.decrypt(""), StationConfigResponse.Station.class);
                    locationPicker.setPickUpPlace(departurePlace);
                }
                if (param.containsKey(StringCipher.decrypt("")))
                {
                    arrivalPlace = IntentBundler.getObjectExtra(param, StringCipher.decrypt(""), StationConfigResponse.Station.class);
                    locationPicker.setArrivalPlace(arrivalPlace);
                }
            }
        }
        // This code is passed on to this screen's own caller and the screen closes, so it travels
        // back up the chain of screens.
        if (resultCode == 9893)
        {
            setResult(9893);
            finish();
        }
        // Resets the whole form to defaults unless the shared timeout flag is set.
        if (resultCode == 989)
        {
            if (!Constant.isTimeOut) {
                setupDefaultDates();
            }
        }
        // Result 983 brings back a full search state: stations, trip type, dates, passengers,
        // seats and the date summary. The form is rebuilt from it, and each value is applied only
        // if its key is present.
        if (resultCode == 983) {

            Bundle param = data.getExtras();
            if (param.containsKey(StringCipher.decrypt(""))) {
                departurePlace = IntentBundler.getObjectExtra(param, StringCipher.decrypt(""), StationConfigResponse.Station.class);
                locationPicker.setPickUpPlace(departurePlace);
            }
            if (param.containsKey(StringCipher.decrypt("")))
            {
                arrivalPlace = IntentBundler.getObjectExtra(param, StringCipher.decrypt(""), StationConfigResponse.Station.class);
                locationPicker.setArrivalPlace(arrivalPlace);
            }

            if (param.containsKey(StringCipher.decrypt(""))) {
                int tripTypeValue = param.getInt(StringCipher.decrypt(""));
                // Only the stored value 2 means round trip; any other int gives one-way.
                tripType = tripTypeValue == 2 ? TripType.KhuHoi : TripType.MotChieu;

                // Applies the same view changes as selectRoundTrip and the one-way row handler.
                switch (tripType) {
                    case KhuHoi:
                        tvOneWay.setTextColor(getResources().getColor(R.color.vt_gray));
                        tvTwoWay.setTextColor(getResources().getColor(R.color.vt_black));
                        ivOneWay.setImageResource(R.drawable.vt_datve_ic_unselect);
                        ivTwoWay.setImageDrawable(AppUtils.getThemeDrawable(VTMainActivity.this, R.attr.attrIconTickOval));
                        lnReturnDate.setVisibility(View.VISIBLE);
                        cldTwoWay.setVisibility(View.VISIBLE);
                        cldOneWay.setVisibility(View.GONE);
                        break;


                    case MotChieu:
                        tvOneWay.setTextColor(getResources().getColor(R.color.vt_black));
                        tvTwoWay.setTextColor(getResources().getColor(R.color.vt_gray));
                        ivOneWay.setImageDrawable(AppUtils.getThemeDrawable(VTMainActivity.this, R.attr.attrIconTickOval));
                        ivTwoWay.setImageResource(R.drawable.vt_datve_ic_unselect);
                        lnReturnDate.setVisibility(View.GONE);
                        cldTwoWay.setVisibility(View.GONE);
                        cldOneWay.setVisibility(View.VISIBLE);

                        break;
                }
            }

            if (param.containsKey(StringCipher.decrypt(""))) {
                departureDate = IntentBundler.getObjectExtra(param, StringCipher.decrypt(""), NamedValue.class);
                lnDepartDate.setTag(departureDate);
                // Type 1 writes the departure day, month and year views; any other value writes
                // the return views.
                updateDateViews(departureDate, 1);

            }
            if (param.containsKey(StringCipher.decrypt("")))
            {
                returnDate = IntentBundler.getObjectExtra(param, StringCipher.decrypt(""), NamedValue.class);
                lnReturnDate.setTag(returnDate);
                updateDateViews(returnDate, 2);

            }
            if (param.containsKey(StringCipher.decrypt("")))
            {
                // Cleared before the restored list is added, so the list is replaced rather than
                // appended to; seats are handled the same way below.
                passengers.clear();
                ArrayList list = IntentBundler.getObjectExtra(param,
                        StringCipher.decrypt(""),
                        ArrayList.class, new TypeToken<ArrayList<PassengerType>>() {
                        }.getType());
                passengers.addAll(list);
            }
            if (param.containsKey(StringCipher.decrypt("")))
            {
                ArrayList list = IntentBundler.getObjectExtra(param,
                        StringCipher.decrypt(""),
                        ArrayList.class, new TypeToken<ArrayList<CodeNameItem>>() {
                        }.getType());
                selectedSeats.clear();
                selectedSeats.addAll(list);
            }
            if(param.containsKey(StringCipher.decrypt("")))
            {
                dateText=param.getString(StringCipher.decrypt(""));
            }
            // Builds one count-and-label entry per passenger type and puts the joiner only between
            // entries. For three types, the joiner appears twice.
            String passText = "";
            for (int i = 0; i < passengers.size(); i++) {
                if (i == passengers.size() - 1) {
                    passText += passengers.get(i).order + StringCipher.decrypt("") + passengers.get(i).getLabel(this);
                } else {
                    passText += passengers.get(i).order + StringCipher.decrypt("") + passengers.get(i).getLabel(this) + StringCipher.decrypt("");
                }
            }
            tvPassengers.setText(passText);
            tvPassengers.setVisibility(StringUtils.isEmpty(passText) ? View.GONE : View.VISIBLE);


            String seatText = "";
            for (int i = 0; i < selectedSeats.size(); i++) {
                if (i == selectedSeats.size() - 1) {
                    seatText += selectedSeats.get(i).name;
                } else {
                    seatText += selectedSeats.get(i).name + StringCipher.decrypt("");
                }
            }
            // Shows the all-classes text when the adapter reports every class selected, and the
            // joined names otherwise. Visibility follows the joined names, so an empty selection
            // hides the view in either case.
            tvSeats.setText(seatAdapter.isAllSelected() ? getString(R.string.vt_tat_ca_loai_cho) : seatText);
            tvSeats.setVisibility(StringUtils.isEmpty(seatText) ? View.GONE : View.VISIBLE);

            // Pushes the restored choices into both adapters so that reopened dialogs start from
            // them.
            passengerAdapter.updateCounts(passengers);
            seatAdapter.restoreSelection(selectedSeats);
        }
        // Date picker result. For one-way, only the departure comes back and the return is set to
        // departure plus three days. A departure on the 30th of a 30-day month gives a return on
        // the 3rd of the next month, because Calendar.add rolls the month over.
        if(resultCode==RESULT_OK&&requestCode==Constants.RequestCode.OPENTIME.getValue())
        {
            switch (tripType)
            {
                case MotChieu:
                    departureDate = IntentBundler.getObjectExtra(data.getExtras(), StringCipher.decrypt(""),NamedValue.class);
                    lnDepartDate.setTag(departureDate);
                    updateDateViews(departureDate, 1);

                    Calendar c=Calendar.getInstance();
                    c.setTime(departureDate.date);
                    c.add(Calendar.DAY_OF_MONTH,3);
                   returnDate= new NamedValue.Builder(DateUtils2.formatDate(c.getTime(),StringCipher.decrypt("")))
                            .withDate(c.getTime())
                            .create();
                    lnReturnDate.setTag(returnDate);
                    updateDateViews(returnDate, 2);
                    // In the one-way case, the summary uses the departure's weekday and date in
                    // both halves.
                    dateText = DateUtils2.weekdayNumber(departureDate.date, this) + StringCipher.decrypt("") + (new SimpleDateFormat(StringCipher.decrypt("")).format(departureDate.date))+StringCipher.decrypt("")+ DateUtils2.weekdayNumber(departureDate.date, this) + StringCipher.decrypt("") + (new SimpleDateFormat(StringCipher.decrypt("")).format(departureDate.date));
                    break;
                case KhuHoi:
                    // For round trip, both dates are read from the same result extras.
                    departureDate = IntentBundler.getObjectExtra(data.getExtras(), StringCipher.decrypt(""),NamedValue.class);
                    lnDepartDate.setTag(departureDate);
                    updateDateViews(departureDate, 1);

                    returnDate = IntentBundler.getObjectExtra(data.getExtras(),  StringCipher.decrypt(""),NamedValue.class);
                    lnReturnDate.setTag(returnDate);
                    updateDateViews(returnDate, 2);
                    dateText=DateUtils2.weekdayNumber(departureDate.date,this)+StringCipher.decrypt("")+(new SimpleDateFormat(StringCipher.decrypt("")).format(departureDate.date))+StringCipher.decrypt("")+DateUtils2.weekdayNumber(returnDate.date,this)+StringCipher.decrypt("")+(new SimpleDateFormat(StringCipher.decrypt("")).format(returnDate.date));
                    break;
            }
        }
        // Result 5 carries a pay code and a booking id. They are wrapped in a BookData, sent as
        // JSON with a true flag to the booking detail screen, and that screen opens with request
        // code 2212.
        if (resultCode == 5) {
            String payCode = data.getStringExtra(StringCipher.decrypt(""));
            String bookId = data.getStringExtra(StringCipher.decrypt(""));
            BookData temp = new BookData();
            temp.setPayCode(payCode);
            temp.setBookId(bookId);
            Intent it = new Intent(this, VTDetailHistoryActivity.class);
            it.putExtra(StringCipher.decrypt(""), new Gson().toJson(temp));
            it.putExtra(StringCipher.decrypt(""), true);
            startActivityForResult(it, 2212);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_main_activity);
        // Without a license key nothing else is set up. Only a dialog shows, and confirming it
        // returns RESULT_CANCELED with an extra to the caller and closes the screen.
        if (StringUtils.isEmpty(VTConfig.getConfig(this).getKeyLicense())) {
            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(
                    getString(R.string.vt_label_notifications),
                    getString(R.string.vt_thong_tin_dau_vao_khong_hop_le),
                    getString(R.string.vt_label_agree));
            dialog.setListener(new ConfirmDialogFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent s = new Intent();
                    s.putExtra(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    setResult(RESULT_CANCELED, s);
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), StringCipher.decrypt(""));

        }else {
            // Order matters: initViews must create the views before bindListeners and
            // setupDefaultDates use them.
            initViews();
            bindListeners();
            setupDefaultDates();
            // Clears a stored preference string before the configuration is requested.
            new MySharedPreferencesVT(this).setString(StringCipher.decrypt(""), "");
            Re_BaseFlightEntity<LocationRq> request = new Re_BaseFlightEntity<>();
            LocationRq param = new LocationRq("");
            RequestBuilder.fillLocationRequest(this, param);
            request.data = param;
            // Request code 1 marks the station configuration request; onErrorResult handles its
            // response.
            requestDataForced(request, 1);
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The only action on an item click is this warning when there is no network.
        if (!AppUtils.isNetworkAvailable(this)) {
            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(
                    getString(R.string.vt_label_notifications),
                    getString(R.string.vt_error_internet),
                    getString(R.string.vt_label_agree));

            dialog.show(getSupportFragmentManager(), StringCipher.decrypt(""));
        }
    }
    /**
     * Resets the form: today as departure, today plus three days as return, round trip, no
     * stations, and empty passenger and seat choices. If today is the 5th, the return is the 8th.
     */
    private void setupDefaultDates() {
        calendar = Calendar.getInstance();
        currentDate = calendar.getTime();
        departureDate = new NamedValue.Builder(DateUtils2.formatDate(calendar.getTime(),
                StringCipher.decrypt("")))
                .withDate(calendar.getTime())
                .create();
        lnDepartDate.setTag(departureDate);
        updateDateViews(departureDate, 1);
        calendar.add(Calendar.DAY_OF_MONTH, 3);
        returnDate = new NamedValue.Builder(DateUtils2.formatDate(calendar.getTime(),
                StringCipher.decrypt("")))
                .withDate(calendar.getTime())
                .create();
        lnReturnDate.setTag(returnDate);
        updateDateViews(returnDate, 2);
        // Joins the weekday and formatted date of both ends into the summary passed on to the trip
        // list.
        dateText = DateUtils2.weekdayNumber(departureDate.date, this)
                + StringCipher.decrypt("")
                + (new SimpleDateFormat(StringCipher.decrypt(""))
                .format(departureDate.date))
                + StringCipher.decrypt("")
                + DateUtils2.weekdayNumber(returnDate.date, this)
                + StringCipher.decrypt("")
                + (new SimpleDateFormat(StringCipher.decrypt(""))
                .format(returnDate.date));
        tripType = TripType.KhuHoi;
        // Fresh list objects are assigned here rather than clearing the old ones.
        seatClassList = new ArrayList<>();
        outboundList = new ArrayList<>();
        returnList = new ArrayList<>();
        arrivalPlace = departurePlace = null;
        selectedSeats = new ArrayList<>();
        passengers = new ArrayList<>();
        tvSeats.setVisibility(View.GONE);
        tvPassengers.setVisibility(View.GONE);

        // Update location picker UI
        locationPicker.setPickUpPlace(departurePlace);
        locationPicker.setArrivalPlace(arrivalPlace);

        selectRoundTrip();

        // On the first call from onCreate the adapters are still null. They are created later, by
        // the config response or the first dialog opened.
        if (passengerAdapter != null) {
            passengerAdapter.updateCounts(passengers);
            seatAdapter.restoreSelection(selectedSeats);
        }
    }

    /**
     * Tags that are missing, or that hold no date, are skipped, so the list may hold fewer dates
     * than the trip type implies.
     */
    private void collectSelectedDates() {
        selectedDates = new ArrayList<>();
        switch (tripType) {
            case MotChieu:
                if (lnDepartDate != null && lnDepartDate.getTag() != null && ((NamedValue) lnDepartDate.getTag()).date != null) {
                    selectedDates.add(((NamedValue) lnDepartDate.getTag()).date);
                }
                break;
            case KhuHoi:
                if (lnDepartDate != null && lnDepartDate.getTag() != null && ((NamedValue) lnDepartDate.getTag()).date != null) {
                    selectedDates.add(((NamedValue) lnDepartDate.getTag()).date);
                }
                if (lnReturnDate != null && lnReturnDate.getTag() != null && ((NamedValue) lnReturnDate.getTag()).date != null) {
                    selectedDates.add(((NamedValue) lnReturnDate.getTag()).date);
                }
                break;
        }
    }
    /**
     * Returns true as soon as any passenger type has a count above zero; a null list or all-zero
     * counts give false.
     */
    private boolean hasPassengers() {
        if (passengers != null) {
            for (PassengerType passenger : passengers) {
                if (passenger.order > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void bindListeners() {
        tvGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VTMainActivity.this, VTConditionActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.btnHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(VTMainActivity.this, VTHistoryActivity.class), 898);
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tripType){
                    case MotChieu:
                        // Rebuilds the date summary from the current date fields before the
                        // request is sent.
                        dateText=DateUtils2.weekdayNumber(departureDate.date,VTMainActivity.this)+StringCipher.decrypt("")+(new SimpleDateFormat(StringCipher.decrypt("")).format(departureDate.date));
                        break;
                    case KhuHoi:
                        dateText=DateUtils2.weekdayNumber(departureDate.date,VTMainActivity.this)+StringCipher.decrypt("")+(new SimpleDateFormat(StringCipher.decrypt("")).format(departureDate.date))+StringCipher.decrypt("")+DateUtils2.weekdayNumber(returnDate.date,VTMainActivity.this)+StringCipher.decrypt("")+(new SimpleDateFormat(StringCipher.decrypt("")).format(returnDate.date));
                        break;
                }
                // Request dates come from the view tags, not the fields. The local returnDate is
                // empty for one-way and hides the field inside this handler.
                String departureDateTxt = new SimpleDateFormat(StringCipher.decrypt("")).format(((NamedValue) lnDepartDate.getTag()).date);
                String returnDate = tripType == TripType.KhuHoi ? new SimpleDateFormat(StringCipher.decrypt("")).format(((NamedValue) lnReturnDate.getTag()).date) : "";
                Re_BaseFlightEntity<SearchJorneyRq> request = new Re_BaseFlightEntity<>();
                int adult = 0;
                int child = 0;
                int elderly = 0;
                int infant = 0;
                if (VTMainActivity.this.passengers != null) {
                    for (PassengerType passenger : VTMainActivity.this.passengers) {
                        // Type codes 1, 2, 12 and 13 map to adult, child, infant and elderly.
                        // Other codes are ignored, and a repeated code keeps the last count.
                        switch (passenger.passengerTypeCode) {
                            case 1:
                                adult = passenger.order;
                                break;
                            case 2:
                                child = passenger.order;
                                break;
                            case 12:
                                infant = passenger.order;
                                break;
                            case 13:
                                elderly = passenger.order;
                                break;
                        }
                    }
                }
                // These are written before validateSearch runs, so the static counts change even
                // when the search is refused.
                VTMainActivity.counts.adults=adult;
                VTMainActivity.counts.children=child;
                VTMainActivity.counts.infants=infant;
                VTMainActivity.counts.elderly=elderly;
                String seatcode = "";
                if (validateSearch()) {
                    Iterator it = VTMainActivity.this.selectedSeats.iterator();
                    while (it.hasNext()) {
                        // Each code is followed by the joiner. The substring below then drops
                        // exactly one trailing character, which removes the whole joiner only
                        // while it is one character long.
                        seatcode= seatcode + ((CodeNameItem) it.next()).code + StringCipher.decrypt("");
                    }
                     if (seatcode.endsWith(StringCipher.decrypt(""))) {
                        seatcode=seatcode.substring(0, seatcode.length() - 1);
                    }

                    SearchJorneyRq param = new SearchJorneyRq(
                            departurePlace.stationCode,
                            arrivalPlace.stationCode,
                            departureDateTxt,
                            returnDate,
                            StringCipher.decrypt(tripType == TripType.KhuHoi ? "" : ""),
                            adult,
                            child,
                            elderly,
                            seatcode,
                            infant);

                    RequestBuilder.fillRequest(VTMainActivity.this, param);
                    request.data=param;
                    // Request code 2 marks the search; onErrorResult checks its response.
                    requestDataForced(request, 2);
                }

            }
        });
        seatClassRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates an empty adapter if the config response has not arrived yet.
                if(seatAdapter==null) {
                    seatAdapter=new SeatSelectAdapter(new ArrayList<>());
                }
                // Snapshot of the adapter's selection taken before the dialog opens; the close
                // callback puts it back into the adapter.
                ArrayList selected=seatAdapter.getSelectedSeats();
                ChooseSeatDialog dialog = new ChooseSeatDialog(VTMainActivity.this, seatAdapter);
                dialog.setListener(new ChooseSeatDialog.OnSeatsSelectedListener() {

                    @Override
                    public void onSelected(ArrayList<CodeNameItem> seats) {
                        // selectedSeats is replaced by a new list holding the dialog's choice.
                        selectedSeats = new ArrayList<>();
                        selectedSeats.addAll(seats);
                        String seatText = "";
                        for (int i = 0; i < seats.size(); i++) {
                            if (i == seats.size() - 1) {
                                seatText += seats.get(i).name;
                            } else {
                                seatText += seats.get(i).name + StringCipher.decrypt("");
                            }
                        }
                        tvSeats.setText(seatAdapter.isAllSelected() ? getString(R.string.vt_tat_ca_loai_cho) : seatText);
                        tvSeats.setVisibility(StringUtils.isEmpty(seatText) ? View.GONE : View.VISIBLE);
                    }
                });
                dialog.setCloseListener(new VoidCallback() {
                    @Override
                    public void run() {
                        seatAdapter.restoreSelection(selected);
                    }
                });

                dialog.show();
            }
        });

        passengerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(passengerAdapter==null) {
                // Creates an empty adapter if the config response has not arrived yet.
                passengerAdapter = new CustomerAdapter(new ArrayList<>());
                }
                // Snapshot of the adapter's counts taken before the dialog opens; the close
                // callback restores it.
                ArrayList selected=passengerAdapter.getSelectedCustomers();
                CustomerDialog dialog = new CustomerDialog(VTMainActivity.this, passengerAdapter);
                dialog.setListener(new CustomerDialog.OnCustomersSelectedListener() {
                    @Override
                    public void onSelected(ArrayList<PassengerType> passengers) {
                        // The field is qualified because the callback parameter has the same name.
                        VTMainActivity.this.passengers = new ArrayList<>();
                        VTMainActivity.this.passengers.addAll(passengers);
                        String passText = "";
                        for (int i = 0; i < passengers.size(); i++) {
                            if (i == passengers.size() - 1) {
                                passText += passengers.get(i).order + StringCipher.decrypt("") + passengers.get(i).getLabel(VTMainActivity.this);
                            } else {
                                passText += passengers.get(i).order + StringCipher.decrypt("") + passengers.get(i).getLabel(VTMainActivity.this) + StringCipher.decrypt("");
                            }
                        }
                        tvPassengers.setText(passText);
                        tvPassengers.setVisibility(StringUtils.isEmpty(passText) ? View.GONE : View.VISIBLE);
                    }
                });
                dialog.setCloseListener(new VoidCallback() {
                    @Override
                    public void run() {
                        passengerAdapter.updateCounts(selected);
                    }
                });
                dialog.show();
            }
        });
        lnDepartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The departure row, both calendar icons and the return row all open the same
                // picker under OPENTIME. Only dateType and the collected dates differ.
                dateType=Constants.DateType.NgayDi;
                collectSelectedDates();
                ActivityLauncher.startTimePicker(VTMainActivity.this,tripType,dateType,selectedDates,Constants.RequestCode.OPENTIME);
            }
        });

        lnReturnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType=Constants.DateType.NgayVe;
                collectSelectedDates();
                // The return row opens the picker only on a round trip.
                if(tripType == Constants.TripType.KhuHoi) {
                    ActivityLauncher.startTimePicker(VTMainActivity.this, tripType, dateType, selectedDates, Constants.RequestCode.OPENTIME);
                }
            }
        });
        cldTwoWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType=Constants.DateType.NgayDi;
                collectSelectedDates();
                ActivityLauncher.startTimePicker(VTMainActivity.this,tripType,dateType,selectedDates,Constants.RequestCode.OPENTIME);
            }
        });
        cldOneWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType=Constants.DateType.NgayDi;
                collectSelectedDates();
                ActivityLauncher.startTimePicker(VTMainActivity.this,tripType,dateType,selectedDates,Constants.RequestCode.OPENTIME);
            }
        });

        lnOneWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOneWay.setTextColor(getResources().getColor(R.color.vt_black));
                tvTwoWay.setTextColor(getResources().getColor(R.color.vt_gray));
                ivOneWay.setImageDrawable(AppUtils.getThemeDrawable(VTMainActivity.this, R.attr.attrIconTickOval));
                ivTwoWay.setImageResource(R.drawable.vt_datve_ic_unselect);
                lnReturnDate.setVisibility(View.GONE);
                cldTwoWay.setVisibility(View.GONE);
                cldOneWay.setVisibility(View.VISIBLE);
                // The return date tag stays set while one-way is chosen; the search simply sends
                // an empty return date.
                tripType = TripType.MotChieu;
            }
        });

        lnTwoWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRoundTrip();
            }
        });
    }
    /**
     * Shows the return-date row and the two-way calendar icon, then sets tripType. The two-way row
     * and setupDefaultDates both call it.
     */
    private void selectRoundTrip() {
        tvOneWay.setTextColor(getResources().getColor(R.color.vt_gray));
        tvTwoWay.setTextColor(getResources().getColor(R.color.vt_black));
        ivOneWay.setImageResource(R.drawable.vt_datve_ic_unselect);
        ivTwoWay.setImageDrawable(AppUtils.getThemeDrawable(VTMainActivity.this, R.attr.attrIconTickOval));
        lnReturnDate.setVisibility(View.VISIBLE);
        cldTwoWay.setVisibility(View.VISIBLE);
        cldOneWay.setVisibility(View.GONE);
        tripType = TripType.KhuHoi;
    }

    private void initViews() {
        locationPicker = new RouteSelectorPanel(this, getWindow().getDecorView(), R.id.location) {
            @Override
            public void onPickUpClick() {
                // Station picking needs the saved history from DeviceInfo; without it, an error
                // message shows instead.
                if (DeviceInfo.getSavedHistory(VTMainActivity.this) != null) {
                    ActivityLauncher.startChooseLocation(VTMainActivity.this, locationPicker.getPickUpPlace(),
                            locationPicker.getArrivalPlace(), Constants.PlaceType.DiemDi,
                            DeviceInfo.getSavedHistory(VTMainActivity.this), Constants.RequestCode.getParamenterPlace, Constants.PlaceField.DIEMDI);
                } else {
                    showMessageDialog(getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc));
                }
            }

            @Override
            public void onArrivalClick() {
                if (DeviceInfo.getSavedHistory(VTMainActivity.this) != null) {
                    ActivityLauncher.startChooseLocation(VTMainActivity.this, locationPicker.getPickUpPlace(),
                            locationPicker.getArrivalPlace(), Constants.PlaceType.DiemDen,
                            DeviceInfo.getSavedHistory(VTMainActivity.this), Constants.RequestCode.getParamenterPlace, Constants.PlaceField.DIEMDEN);
                } else {
                    showMessageDialog(getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc));
                }
            }

            @Override
            public void onEditClick() {

            }

            @Override
            public void onChangeClick() {
                // After the swap call, both panel ends are set again from departurePlace and
                // arrivalPlace.
                AppUtils.swapValues(departurePlace, arrivalPlace);
                locationPicker.setPickUpPlace(departurePlace);
                locationPicker.setArrivalPlace(arrivalPlace);
            }
        };
        returnList = new ArrayList<>();
        passengerRow = findViewById(R.id.rlHanhKhach);
        seatClassRow = findViewById(R.id.rlGheNgoi);
        tvSeats = findViewById(R.id.tv_ghe_ngoi);
        tvPassengers = findViewById(R.id.tv_hanh_khach);
        lnOneWay = findViewById(R.id.lnOneWay);
        lnTwoWay = findViewById(R.id.lnTwoWay);
        tvOneWay = findViewById(R.id.tvOneWay);
        tvTwoWay = findViewById(R.id.tvTwoWay);
        btnSearch = findViewById(R.id.btnSearch);
        ivOneWay = findViewById(R.id.ivOneWay);
        ivTwoWay = findViewById(R.id.ivTwoWay);
        tvGuide = findViewById(R.id.tvGuide);
        // The guide text is an HTML string resource rendered as styled text.
        Spanned spanned=Html.fromHtml(getString(R.string.vt_huong_dan_mua_ve_tau));
        tvGuide.setText(spanned);

        lnReturnDate = findViewById(R.id.lnNgayVe);
        lnDepartDate = findViewById(R.id.lnNgayDi);
        cldTwoWay = findViewById(R.id.cld_hai_chieu);
        cldOneWay = findViewById(R.id.cld_mot_chieu);
        tvDepartDay = findViewById(R.id.tv_ngay_di);
        tvReturnDay = findViewById(R.id.tv_ngay_ve);
        tvDepartMonth = findViewById(R.id.tv_thang_di);
        tvReturnMonth = findViewById(R.id.tv_thang_ve);
        tvDepartYear = findViewById(R.id.tv_nam_di);
        tvReturnYear = findViewById(R.id.tv_nam_ve);

    }

    /**
     * Checks stations first, then passengers, then seats. It shows one message for the first
     * failure and returns false.
     */
    private boolean validateSearch() {
        if (arrivalPlace != null && departurePlace != null) {
            if (!hasPassengers()) {
                showMessageDialog(getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc));
                return false;
            }
            if (selectedSeats == null || selectedSeats.size() == 0) {
                showMessageDialog(getString(R.string.vt_quy_khach_can_chon_ghe_de_tiep_tuc));
                return false;
            }
            return true;
        }
        showMessageDialog(getString(R.string.vt_vui_long_chon_diem_di_va_diem_den));
        return false;

    }

    @Override
    protected void goBack() {
        // Runs the base behavior, then finishes through onBackPressed.
        super.goBack();
        onBackPressed();
    }

    @Override
    protected void onErrorResult(int requestCode, String message) {
        super.onErrorResult(requestCode, message);
        // Code 1: the raw JSON is cached in preferences, then groups, seat types and customer
        // types are copied into the lists. Adapters are created only if still null, so an adapter
        // already made by a dialog is not rebuilt on these lists.
        if (requestCode == 1) {
            getPreferences().setString(StringCipher.decrypt(""), message);
            StationConfigResponse packet = new Gson().fromJson(message, StationConfigResponse.class);
            seatClassList.clear();
            seatClassList.addAll(packet.data.data.groups);
            outboundList.clear();
            outboundList.addAll(packet.data.data.seatTypes);
            returnList.clear();
            returnList.addAll(packet.data.data.customerTypes);
            if(passengerAdapter == null) {
                passengerAdapter = new CustomerAdapter(returnList);
            }
            if(seatAdapter == null) {
                seatAdapter = new SeatSelectAdapter(seatClassList);
            }
            // The listener is set again on every config response; it shows the passenger-count
            // rule message.
            passengerAdapter.setListener(new VoidCallback() {
                @Override
                public void run() {
                    showMessageDialog(getString(R.string.vt_dieu_kien_chon_so_luong_khach));
                }
            });
        } else if (requestCode == 2) {
            // Code 2: one-way needs departure trips, and round trip needs both departure and
            // return trips. If they are missing, a no-trip message shows and nothing opens.
            TripSearchResponse searchResponse = new Gson().fromJson(message, TripSearchResponse.class);
            switch (tripType){
                case MotChieu:
                    if(searchResponse.data.data.departureTrips==null||searchResponse.data.data.departureTrips.size()==0)
                    {
                        showMessageDialog(this.getString(R.string.vt_khong_co_chuyen_di_phu_hop));
                        return;
                    }
                    break;
                case KhuHoi:
                    if(searchResponse.data.data.departureTrips==null||searchResponse.data.data.departureTrips.size()==0)
                    {
                        showMessageDialog(this.getString(R.string.vt_khong_co_chuyen_di_phu_hop));
                        return;
                    }
                    else
                    {
                        if(searchResponse.data.data.returnTrips==null||searchResponse.data.data.returnTrips.size()==0)
                        {
                            showMessageDialog(this.getString(R.string.vt_khong_co_chuyen_di_phu_hop));
                            return;
                        }
                    }
                    break;
            }

            // Opens the trip list with stations, both date fields, the summary, passengers, seats
            // and trip type, under request code TripList.
            ActivityLauncher.startTripList(this, departurePlace, arrivalPlace, departureDate, returnDate,
                    searchResponse,dateText,passengers,selectedSeats, tripType, Constants.RequestCode.TripList);

        }
    }

    /**
     * Splits the formatted date into day, month and year. The language branch formats with
     * Locale.US; the other branch uses the default locale and prefixes the month with extra text.
     * Any exception is caught and logged, and views already set before it keep their new text.
     */
    public void updateDateViews(NamedValue dateData, int type) {
        try {
            if (VTConfig.getConfig(this).getLanguage().getValue().toUpperCase().equals(StringCipher.decrypt(""))) {
                String[] txt = new SimpleDateFormat(StringCipher.decrypt(""), Locale.US)
                        .format(dateData.date)
                        .split(StringCipher.decrypt(""));
                if (txt != null && txt.length > 0) {

                    if (type == 1) {
                        tvDepartDay.setText(txt[0]);
                        tvDepartMonth.setText(txt[1]);
                        tvDepartYear.setText(txt[2]);
                    } else {

                        tvReturnDay.setText(txt[0]);
                        tvReturnMonth.setText(txt[1]);
                        tvReturnYear.setText(txt[2]);
                    }
                }
            } else {
                String[] txt = new SimpleDateFormat(StringCipher.decrypt("")).format(dateData.date)
                        .split(StringCipher.decrypt(""));
                if (txt != null && txt.length > 0) {
                    if (type == 1) {
                        tvDepartDay.setText(txt[0]);
                        tvDepartMonth.setText(StringCipher.decrypt("") + txt[1]);
                        tvDepartYear.setText(txt[2]);
                    } else {
                        tvReturnDay.setText(txt[0]);
                        tvReturnMonth.setText(StringCipher.decrypt("") + txt[1]);
                        tvReturnYear.setText(txt[2]);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logInfo(StringCipher.decrypt(""), e.toString());
        }

    }

    @Override
    public void showErrorDialog(int requestCode, String message) {
        super.showErrorDialog(requestCode, message);
    }
}
