/*
 * Builds explicit Intents for each screen of the booking flow and starts them from a
 * FragmentActivity. Complex objects go into the Intent as JSON string extras through
 * IntentBundler.putObjectExtra, while enums and strings go in directly with putExtra. Every method
 * ends the same way: RequestCode.Empty means a plain startActivity with no result, and any other
 * code starts the screen for a result using that code's getValue(), so the caller's
 * onActivityResult must check the same number. The launch methods take their keys from inline
 * StringDecrypter.decrypt calls rather than from the EXTRA_ fields, so each receiving activity
 * must read its extras under those same decrypted keys.
 */
package com.brarador.vetaulib.Utils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brarador.vetaulib.Activity.VTChoDangDatActivity;
import com.brarador.vetaulib.Activity.VTChonChoNgoiActivity;
import com.brarador.vetaulib.Activity.VTChooseLocationActivity;
import com.brarador.vetaulib.Activity.VTChooseSeatActivity;
import com.brarador.vetaulib.Activity.VTCustomerInfoActivity;
import com.brarador.vetaulib.Activity.VTEditTripActivity;
import com.brarador.vetaulib.Activity.VTThoiGianActivity;
import com.brarador.vetaulib.Activity.VTTicketInfoActivity;
import com.brarador.vetaulib.Activity.VTTripListActivity;
import com.brarador.vetaulib.Entity.CodeNameItem;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.NamedValue;
import com.brarador.vetaulib.Entity.PassengerType;
import com.brarador.vetaulib.Entity.SeatDetail;
import com.brarador.vetaulib.Entity.booking.SeatMapResponse;
import com.brarador.vetaulib.Entity.booking.SeatMapResponse2;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;
import com.brarador.vetaulib.Entity.booking.TripSearchResponse;
import com.brarador.vetaulib.Utils.Constants.DateType;
import com.brarador.vetaulib.Utils.Constants.PlaceField;
import com.brarador.vetaulib.Utils.Constants.PlaceType;
import com.brarador.vetaulib.Utils.Constants.RequestCode;
import com.brarador.vetaulib.Utils.Constants.TripType;

import java.util.ArrayList;
import java.util.Date;

/**
 * Stateless holder of static launch helpers; nothing is kept between calls, and each call builds a
 * fresh Intent.
 */
public class ActivityLauncher {

    /**
     * Key constants, each resolved once at class load through StringDecrypter.decrypt; none of the
     * launch methods below refer to these fields.
     */
    public static final String EXTRA_FROM_LOCATION = StringDecrypter.decrypt("");
    public static final String EXTRA_TO_LOCATION = StringDecrypter.decrypt("");
    public static final String EXTRA_ROUTE = StringDecrypter.decrypt("");
    public static final String EXTRA_DATE_LIST = StringDecrypter.decrypt("");
    public static final String EXTRA_TRIP_TYPE = StringDecrypter.decrypt("");
    public static final String EXTRA_SEARCH_PARAMS = StringDecrypter.decrypt("");
    public static final String EXTRA_TIME_RANGE = StringDecrypter.decrypt("");
    public static final String EXTRA_SEAT_LIST = StringDecrypter.decrypt("");
    public static final String EXTRA_PASSENGERS = StringDecrypter.decrypt("");
    public static final String EXTRA_BOOKING = StringDecrypter.decrypt("");
    public static final String EXTRA_CUSTOMER = StringDecrypter.decrypt("");
    public static final String EXTRA_PHONE = StringDecrypter.decrypt("");
    public static final String EXTRA_NAME = StringDecrypter.decrypt("");
    public static final String EXTRA_EMAIL = StringDecrypter.decrypt("");
    public static final String EXTRA_TICKET = StringDecrypter.decrypt("");
    public static final String EXTRA_PICKUP = StringDecrypter.decrypt("");
    public static final String EXTRA_DROPOFF = StringDecrypter.decrypt("");
    public static final String EXTRA_COMPANY = StringDecrypter.decrypt("");
    public static final String EXTRA_TRIP_ID = StringDecrypter.decrypt("");
    public static final String EXTRA_SEAT_CODE = StringDecrypter.decrypt("");
    public static final String EXTRA_ROUND_TRIP = StringDecrypter.decrypt("");
    public static final String EXTRA_PAYMENT = StringDecrypter.decrypt("");
    public static final String EXTRA_NOTE = StringDecrypter.decrypt("");
    public static final String EXTRA_STATUS = StringDecrypter.decrypt("");
    public static final String EXTRA_CODE = StringDecrypter.decrypt("");
    public static final String EXTRA_FLAG = StringDecrypter.decrypt("");

    /**
     * Opens VTChooseLocationActivity. The departure PlaceType and the PlaceField flag are put
     * unconditionally, even when null, while the from station, to station and route list are
     * attached only when non-null, so the receiver must cope with any of them being absent.
     */
    public static void startChooseLocation(FragmentActivity activity,
            StationConfigResponse.Station extraFromLocation,
            StationConfigResponse.Station extraToLocation, PlaceType departure,
            ArrayList<StationConfigResponse.Station> extraRoute, RequestCode requestCode,
            PlaceField extraFlag) {
        Intent intent = new Intent(activity, VTChooseLocationActivity.class);
        if (extraFromLocation != null) {
            // The station is turned into a JSON string by Gson, so the launched screen rebuilds
            // its own copy and changes it makes never reach the caller's object.
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraFromLocation, intent);
        }
        intent.putExtra(StringDecrypter.decrypt(""), departure);
        intent.putExtra(StringDecrypter.decrypt(""), extraFlag);

        if (extraToLocation != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraToLocation, intent);
        }
        if (extraRoute != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraRoute, intent);
        }
        // RequestCode.Empty starts the screen without expecting a result; for any other code its
        // getValue() becomes the request code, e.g. a code whose getValue() is 5 comes back as
        // requestCode 5 in the caller's onActivityResult.
        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens VTThoiGianActivity with the trip type and date type always put.
     */
    public static void startTimePicker(FragmentActivity activity,
            TripType extraTripType,
            DateType extraDateType,
            ArrayList<Date> extraDateList, RequestCode requestCode) {
        Intent intent = new Intent(activity, VTThoiGianActivity.class);
        intent.putExtra(StringDecrypter.decrypt(""), extraTripType);
        intent.putExtra(StringDecrypter.decrypt(""), extraDateType);
        // The date list is attached only when it holds at least one Date; both null and an empty
        // list leave the extra absent, so the picker starts with no dates preset.
        if (extraDateList != null && extraDateList.size() > 0) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraDateList, intent);
        }
        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens VTTripListActivity with the search results and the whole search context. The trip type
     * is always put. Every other value is skipped when null: the object values go in as JSON, and
     * searchParams goes in as a plain string.
     */
    public static void startTripList(FragmentActivity activity,
            StationConfigResponse.Station extraFromLocation,
            StationConfigResponse.Station extraToLocation,
            NamedValue departureDate,
            NamedValue returnDate,
            TripSearchResponse tripList,
            String searchParams,
            ArrayList<PassengerType> passengerList,
            ArrayList<CodeNameItem> routeList,
            TripType tripType,
            RequestCode requestCode) {
        Intent intent = new Intent(activity, VTTripListActivity.class);
        if (tripList != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), tripList, intent);
        }
        if (passengerList != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), passengerList, intent);
        }
        if (routeList != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), routeList, intent);
        }
        if (searchParams != null) {
            intent.putExtra(StringDecrypter.decrypt(""), searchParams);
        }
        intent.putExtra(StringDecrypter.decrypt(""), tripType);
        if (extraFromLocation != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraFromLocation, intent);
        }
        if (departureDate != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), departureDate, intent);
        }
        if (returnDate != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), returnDate, intent);
        }
        if (extraToLocation != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraToLocation, intent);
        }
        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Opens VTEditTripActivity with the same stations, dates, passenger list, route list and trip
     * type that startTripList sends, but without the trip results or the search string; null
     * values are skipped, except the trip type, which is always put.
     */
    public static void startEditTrip(FragmentActivity activity,
            StationConfigResponse.Station extraFromLocation,
            StationConfigResponse.Station extraToLocation,
            NamedValue departureDate,
            NamedValue returnDate,
            ArrayList<PassengerType> passengerList,
            ArrayList<CodeNameItem> routeList,
            TripType tripType,
            RequestCode requestCode) {
        Intent intent = new Intent(activity, VTEditTripActivity.class);
        if (departureDate != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), departureDate, intent);
        }
        if (passengerList != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), passengerList, intent);
        }
        if (routeList != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), routeList, intent);
        }
        if (returnDate != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), returnDate, intent);
        }

        intent.putExtra(StringDecrypter.decrypt(""), tripType);
        if (extraFromLocation != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraFromLocation, intent);
        }
        if (extraToLocation != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraToLocation, intent);
        }

        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Attaches the two Trip objects and the SeatMapResponse2 seat list as JSON when each is
     * non-null, and always puts the trip type.
     */
    public static void startChoDangDat(FragmentActivity activity,
            TripSearchResponse.Trip chuyendi, TripSearchResponse.Trip chuyenve,
            SeatMapResponse2 seat_list,
            TripType triptype,
            RequestCode requestCode) {
        Intent intent = new Intent(activity, VTChoDangDatActivity.class);
        if (chuyendi != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), chuyendi, intent);
        }
        if (seat_list != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), seat_list, intent);
        }
        if (chuyenve != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), chuyenve, intent);
        }
        intent.putExtra(StringDecrypter.decrypt(""), triptype);

        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Works like startChoDangDat without the seat list: the two Trip objects are attached only
     * when non-null, and the trip type is always put.
     */
    public static void startChooseSeat(FragmentActivity activity,
            TripSearchResponse.Trip chuyendi, TripSearchResponse.Trip chuyenve,
            TripType triptype,
            RequestCode requestCode) {
        Intent intent = new Intent(activity, VTChooseSeatActivity.class);
        if (chuyendi != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), chuyendi, intent);
        }
        if (chuyenve != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), chuyenve, intent);
        }
        intent.putExtra(StringDecrypter.decrypt(""), triptype);

        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Sends only object extras and no trip type; if both arguments are null, the Intent carries no
     * extras at all. The two arguments differ in type: a SeatMapResponse.SeatMap and a list of
     * SeatDetail.
     */
    public static void startSeatSelection(FragmentActivity activity,
            SeatMapResponse.SeatMap seatMapDepart,
            ArrayList<SeatDetail> seatMapReturn,
            RequestCode requestCode) {
        Intent intent = new Intent(activity, VTChonChoNgoiActivity.class);
        if (seatMapDepart != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), seatMapDepart, intent);
        }
        if (seatMapReturn != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), seatMapReturn, intent);
        }

        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * Unlike the other launchers, the locations arrive as plain strings and are put directly with
     * putExtra, null included, with no JSON step.
     */
    public static void startCustomerInfo(FragmentActivity activity,
            String extraFromLocation,
            String extraToLocation,
            String departureDate,
            TripType tripType,
            RequestCode requestCode) {
        Intent intent = new Intent(activity, VTCustomerInfoActivity.class);
        intent.putExtra(StringDecrypter.decrypt(""), extraFromLocation);
        intent.putExtra(StringDecrypter.decrypt(""), extraToLocation);
        // When StringUtils.isEmpty reports the departure date as empty, a fallback string from
        // StringDecrypter is put in its place.
        intent.putExtra(StringDecrypter.decrypt(""),
                StringUtils.isEmpty(departureDate) ? StringDecrypter.decrypt("") : departureDate);
        intent.putExtra(StringDecrypter.decrypt(""), tripType);
        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }

    /**
     * The two booleans each add a string extra only when true; a false flag leaves its key absent
     * rather than storing false, so the receiver has to test whether the key is present.
     */
    public static void startTicketInfo(FragmentActivity activity,
            DetailHistoryResponse extraFromLocation,
            TripType tripType,
            RequestCode requestCode,
            boolean extraCode,
            boolean extraCode_2) {
        Intent intent = new Intent(activity, VTTicketInfoActivity.class);
        if (extraFromLocation != null) {
            IntentBundler.putObjectExtra(StringDecrypter.decrypt(""), extraFromLocation, intent);
        }
        intent.putExtra(StringDecrypter.decrypt(""), tripType);
        if (extraCode) {
            intent.putExtra(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
        }
        if (extraCode_2) {
            intent.putExtra(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
        }
        if (requestCode == RequestCode.Empty) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode.getValue());
        }
    }
}
