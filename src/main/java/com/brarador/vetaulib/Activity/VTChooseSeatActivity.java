/*
 * Lets the user pick train seats one coach at a time, for a one-way trip or for both legs of a
 * round trip, and then sends a hold request. Trip details arrive as intent extras in onCreate and
 * fill two coach lists, each shown by its own CoachAdapter. Tapping a coach records the active leg
 * in selectedLeg and requests that coach's seat map (step 3). The response opens the
 * seat-selection screen, preloaded with seats already picked in other coaches, and its result is
 * merged back into the coach objects and into the per-leg seat entity lists. The continue button
 * sends those lists as a booking request (step 5), whose response opens the next screen, and
 * result codes from child screens are passed back up.
 */
package com.brarador.vetaulib.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Entity.CarPlan;
import com.brarador.vetaulib.Entity.DataSeatEntity;
import com.brarador.vetaulib.Entity.Request.GetSeatByWagonRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.VTBookSeatRq;
import com.brarador.vetaulib.Entity.SeatDetail;
import com.brarador.vetaulib.Entity.booking.SeatMapResponse;
import com.brarador.vetaulib.Entity.booking.SeatMapResponse2;
import com.brarador.vetaulib.Entity.booking.TripSearchResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.ActivityLauncher;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constant;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.adapter.CoachAdapter;
import com.brarador.vetaulib.f.RequestBuilder;

import java.util.ArrayList;

/**
 * The request steps 3 and 5 given to requestDataForced here are the same values that onErrorResult
 * branches on.
 */
public class VTChooseSeatActivity extends VTBaseActivity {
    private RecyclerView departureRecycler;
    private RecyclerView returnRecycler;
    private Button continueButton;
    private Button returnContinueButton;

    /**
     * True while the return-leg coach list is on screen. The return continue button sets it and
     * back clears it, so back steps to the departure leg instead of leaving.
     */
    private boolean isReturnMode = false;

    private TextView fromView;
    private TextView toView;

    private TextView returnFromView;
    private TextView returnToView;

    private TextView departureTimeView;
    private TextView arrivalTimeView;
    private TextView arrivalDateView;
    private TextView totalTimeView;

    private TextView trainNameView;
    private TextView departureDateView;

    private TextView returnDepartureTimeView;
    private TextView returnArrivalTimeView;
    private TextView returnArrivalDateView;
    private TextView returnTotalTimeView;

    private TextView returnTrainNameView;
    private TextView returnDepartureDateView;

    private LinearLayout departureLegLayout;
    private LinearLayout returnLegLayout;

    private AppCompatImageView swapIconView;
    private AppCompatImageView returnSwapIconView;

    /**
     * Read from the intent. When the extra is absent it stays null, and every check below then
     * takes the one-way path.
     */
    private Constants.TripType tripType;
    /**
     * 1 means the departure leg and 2 the return leg. The coach tap listeners and back set it, and
     * the seat-map response and seat-selection result read it to decide which leg's state they
     * update. At its initial 0, neither leg branch runs.
     */
    private int selectedLeg;

    /**
     * The coach of each leg tapped most recently. Each seat-selection result overwrites its seats
     * with the subset that carries its toaTempId.
     */
    private CarPlan currentDeparture;
    private CarPlan currentReturn;

    /**
     * The coach lists shown by the two adapters. setupRecyclerViews creates them and onCreate
     * fills them in place.
     */
    private ArrayList<CarPlan> departureSeats;
    private ArrayList<CarPlan> returnSeats;
    /**
     * Coaches the user left by tapping another coach while the previous one had a seats list.
     * isNotInList keeps them unique by toaTempId, and their seats are gathered for the next
     * seat-selection screen.
     */
    private ArrayList<CarPlan> departureSelectedWagons = new ArrayList<>();
    private ArrayList<CarPlan> returnSelectedWagons = new ArrayList<>();

    /**
     * Rebuilt on each seat-map response from the seats of the leg's selected wagons, and handed to
     * the seat-selection screen as its starting selection.
     */
    private ArrayList<SeatDetail> departureSelectedSeats = new ArrayList<>();
    private ArrayList<SeatDetail> returnSelectedSeats = new ArrayList<>();
    /**
     * Holds seat id, coach id and person type for each seat of a leg's last non-empty selection.
     * Both lists go into the booking request.
     */
    ArrayList<DataSeatEntity> departureSeatEntities = new ArrayList<DataSeatEntity>();
    ArrayList<DataSeatEntity> returnSeatEntities = new ArrayList<DataSeatEntity>();
    private CoachAdapter departureAdapter;
    private CoachAdapter returnAdapter;
    private TripSearchResponse tripInfo;
    TripSearchResponse.Trip returnDetail;
    TripSearchResponse.Trip departureDetail;
    /**
     * Whether the last return-leg seat result reported a selection. It decides whether the
     * continue button shows when the user switches to the return list.
     */
    private boolean hasReturnSeats = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);

        // The result-code checks are separate ifs. Codes 989, 9893 and 5 each close this screen
        // and pass the same code up to the caller.
        if (resultCode == 989) {
            setResult(989);
            finish();
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }

        // Copies the two string extras from the child's result into a new result intent, so the
        // caller receives them along with code 5.
        if (resultCode == 5) {
            String bookingSessionId = dataIntent.getStringExtra(StringCipher.decrypt(""));
            String bookingCode = dataIntent.getStringExtra(StringCipher.decrypt(""));
            Intent resultIntent = new Intent();
            resultIntent.putExtra(StringCipher.decrypt(""), bookingSessionId);
            resultIntent.putExtra(StringCipher.decrypt(""), bookingCode);
            setResult(5, resultIntent);

            finish();
        }

        // The returned seat list may hold seats from several coaches, so it is split back out by
        // toaTempId below.
        if (requestCode == Constants.RequestCode.ChonChoNgoi.getValue() && resultCode == 98) {
            Bundle bundle = dataIntent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey(StringCipher.decrypt(""))) {
                    ArrayList<SeatDetail> selectedSeats = IntentBundler.getObjectExtra(
                            bundle, StringCipher.decrypt(""),
                            ArrayList.class, new TypeToken<ArrayList<SeatDetail>>() {}.getType());
                    boolean seatsSelected = bundle.getBoolean(StringCipher.decrypt(""));

                    if (tripType == Constants.TripType.KhuHoi) {
                        // In a round trip, a departure selection shows only the button that leads
                        // to the return list, and a return selection shows only the booking
                        // button. Both buttons hide when the selection came back empty.
                        continueButton.setVisibility(
                                (seatsSelected && selectedLeg != 1) ? View.VISIBLE : View.GONE);
                        returnContinueButton.setVisibility(
                                (seatsSelected && selectedLeg == 1) ? View.VISIBLE : View.GONE);

                        if (selectedLeg == 1) {
                            if (seatsSelected) {
                                // The entity list is replaced only when seats were chosen, so an
                                // empty result leaves the previous entities in place for the
                                // booking request.
                                departureSeatEntities.clear();
                                for (SeatDetail seat : selectedSeats) {
                                    departureSeatEntities.add(new DataSeatEntity(seat.seatTempId, seat.toaTempId, String.valueOf(seat.personType)));
                                }
                            }
                            // The current coach may not be in departureSelectedWagons yet, so its
                            // seats are refreshed here separately, with only the seats of its own
                            // coach.
                            currentDeparture.seats = new ArrayList<>();
                            for (SeatDetail seat : selectedSeats) {
                                if (seat.toaTempId.equals(currentDeparture.toaTempId)) {
                                    currentDeparture.seats.add(seat);
                                }
                            }
                            // Each earlier coach is refreshed from the same result. For example,
                            // the result [A1, A2, B5] with current coach B gives B.seats [B5], and
                            // gives [A1, A2] to coach A in the list.
                            if (departureSelectedWagons.size()>0) {
                                for (CarPlan selectedWagon : departureSelectedWagons) {
                                    selectedWagon.seats = new ArrayList<>();
                                    for (SeatDetail seat : selectedSeats) {
                                        if (selectedWagon.toaTempId.equals(seat.toaTempId)) {
                                            selectedWagon.seats.add(seat);
                                        }
                                    }
                                }
                            }

                            departureAdapter.notifyDataSetChanged();
                        } else if (selectedLeg == 2) {
                            // Saved so that switching back to the return list can decide whether
                            // the booking button shows.
                            hasReturnSeats = seatsSelected;
                            if (seatsSelected) {
                                returnSeatEntities.clear();
                                for (SeatDetail seat : selectedSeats) {
                                    returnSeatEntities.add(new DataSeatEntity(seat.seatTempId, seat.toaTempId, String.valueOf(seat.personType)));
                                }
                            }
                            currentReturn.seats = new ArrayList<>();
                            for (SeatDetail seat : selectedSeats) {
                                if (seat.toaTempId.equals(currentReturn.toaTempId)) {
                                    currentReturn.seats.add(seat);
                                }
                            }
                            if (returnSelectedWagons.size()>0) {
                                for (CarPlan selectedWagon : returnSelectedWagons) {
                                    selectedWagon.seats = new ArrayList<>();
                                    for (SeatDetail seat : selectedSeats) {
                                        if (selectedWagon.toaTempId.equals(seat.toaTempId)) {
                                            selectedWagon.seats.add(seat);
                                        }
                                    }
                                }
                            }

                            returnAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The one-way path does the same merge as the departure leg of a round
                        // trip, without looking at selectedLeg.
                        continueButton.setVisibility(seatsSelected ? View.VISIBLE : View.GONE);

                        if (seatsSelected) {
                            departureSeatEntities.clear();
                            for (SeatDetail seat : selectedSeats) {
                                departureSeatEntities.add(new DataSeatEntity(seat.seatTempId, seat.toaTempId, String.valueOf(seat.personType)));
                            }
                        }
                        currentDeparture.seats = new ArrayList<>();
                        for (SeatDetail seat : selectedSeats) {
                            if (seat.toaTempId.equals(currentDeparture.toaTempId)) {
                                currentDeparture.seats.add(seat);
                            }
                        }

                        if (departureSelectedWagons.size()>0) {
                            for (CarPlan selectedWagon : departureSelectedWagons) {
                                selectedWagon.seats = new ArrayList<>();
                                for (SeatDetail seat : selectedSeats) {
                                    if (selectedWagon.toaTempId.equals(seat.toaTempId)) {
                                        selectedWagon.seats.add(seat);
                                    }
                                }
                            }
                        }


                        departureAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void onTitleBarAction2() {
        // Closes with 989, the same code that onActivityResult passes up when a child screen
        // returns it.
        setResult(989);
        finish();
    }

    @Override
    public void showErrorDialog(int responseCode, String responseDesc) {
        super.showErrorDialog(responseCode, responseDesc);
    }

    /**
     * Handles responses by request step: step 3 carries a coach's seat map and step 5 the booking
     * hold. Other steps reach only the base class.
     */
    @Override
    protected void onErrorResult(int nextStep, String result) {
        super.onErrorResult(nextStep, result);

        if (nextStep == 3) {
            // Kết quả lấy sơ đồ ghế theo toa
            SeatMapResponse seatResponse = AppUtils.fromJson4(result, SeatMapResponse.class);

            // A response that lacks any level of the seat data is ignored, and no screen opens.
            if (seatResponse != null && seatResponse.data != null
                    && seatResponse.data.seatData != null
                    && seatResponse.data.seatData.seatArrived != null) {

                // Gathers the seats of the leg's earlier coaches. Each wagon's seats list is never
                // null, because wagons are added only with a non-null list and later receive only
                // new lists. Example: if coach A returned [A1, A2] and is in
                // departureSelectedWagons, the list built here is [A1, A2].
                if (selectedLeg == 1) {
                    departureSelectedSeats.clear();
                    for (CarPlan selectedWagon : departureSelectedWagons) {
                        departureSelectedSeats.addAll(selectedWagon.seats);
                    }
                } else if (selectedLeg == 2) {
                    returnSelectedSeats.clear();
                    for (CarPlan selectedWagon : returnSelectedWagons) {
                        returnSelectedSeats.addAll(selectedWagon.seats);
                    }
                }

                ActivityLauncher.startSeatSelection(
                        this,
                        seatResponse.data.seatData.seatArrived,
                        selectedLeg == 1 ? departureSelectedSeats : returnSelectedSeats,
                        Constants.RequestCode.ChonChoNgoi
                );
            }
        } else if (nextStep == 5) {
            // Kết quả giữ chỗ
            Constant.COUNT_DOWN = 480000L;
            SeatMapResponse2 bookResponse = AppUtils.fromJson4(result, SeatMapResponse2.class);
            if (bookResponse != null && bookResponse.data != null && bookResponse.data.data != null) {

                // Passes both trips, the parsed hold response and the trip type to the next
                // screen. Its result codes come back through onActivityResult.
                ActivityLauncher.startChoDangDat(
                        this,
                        returnDetail,
                        departureDetail,
                        bookResponse,
                        tripType,
                        Constants.RequestCode.ChoDangDat
                );
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In the return list, back restores the departure list, its header and its button to the
        // return leg, and sets selectedLeg back to 1. The departure seat state is kept.
        if (isReturnMode) {
            isReturnMode = false;
            returnRecycler.setVisibility(View.GONE);
            departureRecycler.setVisibility(View.VISIBLE);
            returnContinueButton.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.GONE);
            departureLegLayout.setVisibility(View.VISIBLE);
            returnLegLayout.setVisibility(View.GONE);
            titleBar.setTitle(getString(R.string.vt_chon_cho_cho_chieu_di));
            selectedLeg = 1;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_choose_seat_activity);
        Bundle intent = getIntent().getExtras();

        initTitleBar(1);
        titleBar.setLeftIcon(R.drawable.home_ico);
        titleBar.setTitle(getString(R.string.vt_chon_cho_cho_chieu_di));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);

        // Views are bound and adapters built before the extras are read, because reading the
        // extras writes into those views and lists. Listeners are attached last because they use
        // the adapters.
        bindViews();
        setupRecyclerViews();

        if (intent != null) {

            if (intent.containsKey(StringCipher.decrypt(""))) {
                tripType = (Constants.TripType) getIntent()
                        .getSerializableExtra(StringCipher.decrypt(""));
                // When the extra is present, only a round trip gets the round-trip icon on both
                // headers. Any other value shows the one-way icon.
                swapIconView.setImageResource(
                        tripType == Constants.TripType.KhuHoi ?
                                R.drawable.vt_danhsach_ic_khuhoi :
                                R.drawable.arrow3_oneway_grey_ico
                );
                returnSwapIconView.setImageResource(
                        tripType == Constants.TripType.KhuHoi ?
                                R.drawable.vt_danhsach_ic_khuhoi :
                                R.drawable.arrow3_oneway_grey_ico
                );

            }

            if (intent.containsKey(StringCipher.decrypt(""))) {

                returnDetail = IntentBundler.getObjectExtra(intent, StringCipher.decrypt(""),
                        TripSearchResponse.Trip.class);
                // The trip read into returnDetail fills the first leg: its coaches go to
                // departureSeats and its stations and times to the departure header views.
                // departureDetail below fills the return list and the return header in the same
                // way.
                if (returnDetail != null && returnDetail.cars != null) {
                    // Clearing and then adding keeps the same list object that the departure
                    // adapter was built with.
                    departureSeats.clear();
                    departureSeats.addAll(returnDetail.cars);

                    // Map thông tin chiều đi
                    fromView.setText(returnDetail.departureStationName);
                    toView.setText(returnDetail.arrivalStationName);
                    arrivalDateView.setText(StringCipher.decrypt("") + returnDetail.arrivalDateFormatted);
                    totalTimeView.setText(returnDetail.duration);
                    trainNameView.setText(getString(R.string.vt_txt_train) + StringCipher.decrypt("") + returnDetail.vehicleMac);

                    // Time
                    departureTimeView.setText(returnDetail.departureTime);
                    arrivalTimeView.setText(returnDetail.arrivalTime);
                    departureDateView.setText(StringCipher.decrypt("") + returnDetail.departureDateFormatted);
                }
            }
            if (intent.containsKey(StringCipher.decrypt(""))) {
                departureDetail = IntentBundler.getObjectExtra(intent, StringCipher.decrypt(""),
                        TripSearchResponse.Trip.class);
                if (departureDetail != null && departureDetail.cars != null) {
                    returnSeats.clear();
                    returnSeats.addAll(departureDetail.cars);

                    // Map thông tin chiều về
                    returnFromView.setText(departureDetail.departureStationName);
                    returnToView.setText(departureDetail.arrivalStationName);
                    returnArrivalDateView.setText(StringCipher.decrypt("") + departureDetail.arrivalDateFormatted);
                    returnTotalTimeView.setText(departureDetail.duration);
                    returnTrainNameView.setText(getString(R.string.vt_txt_train) + StringCipher.decrypt("") + departureDetail.vehicleMac);

                    // Time cho chiều về
                    returnDepartureTimeView.setText(departureDetail.departureTime);
                    returnArrivalTimeView.setText(departureDetail.arrivalTime);
                    returnDepartureDateView.setText(StringCipher.decrypt("") + departureDetail.departureDateFormatted);
                }
            }
        }

        bindClickListeners();
    }

    private void bindClickListeners() {
        // Builds the booking request from the current departure coach's query ids and both seat
        // entity lists. currentReturn is read only for a round trip, to supply the return query
        // data id.
        continueButton.setOnClickListener(v -> {
            Re_BaseFlightEntity allData_Seat = new Re_BaseFlightEntity();
            VTBookSeatRq vtBookSeatRq = new VTBookSeatRq(currentDeparture.doQueryId, currentDeparture.doQueryDataId,
                    tripType == Constants.TripType.KhuHoi ? currentReturn.doQueryDataId : StringCipher.decrypt(""),
                    departureSeatEntities, returnSeatEntities);
            RequestBuilder.fillRequest(VTChooseSeatActivity.this, vtBookSeatRq);
            allData_Seat.data = vtBookSeatRq;
            requestDataForced(allData_Seat, 5);
        });
        returnContinueButton.setOnClickListener(v -> {
            // Shows the return list and header. The booking button appears only if a return
            // selection was already made.
            isReturnMode = true;
            returnRecycler.setVisibility(View.VISIBLE);
            titleBar.setTitle(getString(R.string.vt_chon_cho_chieu_ve));
            departureRecycler.setVisibility(View.GONE);
            returnContinueButton.setVisibility(View.GONE);
            departureLegLayout.setVisibility(View.GONE);
            returnLegLayout.setVisibility(View.VISIBLE);
            continueButton.setVisibility(hasReturnSeats ? View.VISIBLE : View.GONE);
        });

        // On each coach tap the listener marks the departure leg active and requests the coach's
        // seat map. It then files the previously current coach into departureSelectedWagons, if it
        // had seats returned, before making the tapped coach current.
        departureAdapter.setSelectionListener(new CoachAdapter.OnSeatSelectedListener() {
            @Override
            public void onSeatSelected(CarPlan coach) {
                selectedLeg = 1;
                loadWagonSeats(coach);
                if(currentDeparture!=null && currentDeparture.seats!=null){
                    if(isNotInList(currentDeparture,departureSelectedWagons)){
                        departureSelectedWagons.add(currentDeparture);
                    }
                }
                currentDeparture = coach;
            }
        });

        // Works like the departure listener, but for the return leg, with selectedLeg set to 2.
        returnAdapter.setSelectionListener(new CoachAdapter.OnSeatSelectedListener() {
            @Override
            public void onSeatSelected(CarPlan coach) {
                selectedLeg = 2;
                loadWagonSeats(coach);
                if(currentReturn!=null && currentReturn.seats!=null){
                    if(isNotInList(currentReturn,returnSelectedWagons)){
                        returnSelectedWagons.add(currentReturn);
                    }
                }
                currentReturn = coach;
            }
        });
    }

    /**
     * Must run before setupRecyclerViews and before the extras are parsed, because both use these
     * fields.
     */
    private void bindViews() {
        departureRecycler = findViewById(R.id.recycler_view);
        returnRecycler = findViewById(R.id.recycler_view_return);
        continueButton = findViewById(R.id.btnContinue);
        returnContinueButton = findViewById(R.id.btnReturnContinue);

        // Map các view
        fromView = findViewById(R.id.tv_from);
        toView = findViewById(R.id.tv_to);

        departureLegLayout = findViewById(R.id.lnChieuDi);
        returnLegLayout = findViewById(R.id.lnChieuVe);

        arrivalDateView = findViewById(R.id.tv_ngay_den);
        arrivalTimeView = findViewById(R.id.tv_thoi_gian_den);
        departureTimeView = findViewById(R.id.tv_thoi_di);

        trainNameView = findViewById(R.id.tv_ten_tau);
        totalTimeView = findViewById(R.id.tv_tong_thoi_gian);
        departureDateView = findViewById(R.id.tv_ngay_di);

        swapIconView = findViewById(R.id.iv_khu_hoi);

        returnFromView = findViewById(R.id.tv_from_return);
        returnToView = findViewById(R.id.tv_to_return);
        returnArrivalDateView = findViewById(R.id.tv_ngay_den_return);
        returnArrivalTimeView = findViewById(R.id.tv_thoi_gian_den_return);
        returnDepartureTimeView = findViewById(R.id.tv_thoi_di_return);
        returnTrainNameView = findViewById(R.id.tv_ten_tau_return);
        returnTotalTimeView = findViewById(R.id.tv_tong_thoi_gian_return);
        returnDepartureDateView = findViewById(R.id.tv_ngay_di_return);

        returnSwapIconView = findViewById(R.id.iv_khu_hoi_return);
    }

    /**
     * Creates both coach lists before the adapters, since onCreate later fills these same list
     * objects in place. Each list gets its own vertical layout manager.
     */
    private void setupRecyclerViews() {
        departureSeats = new ArrayList<>();
        returnSeats = new ArrayList<>();

        departureAdapter = new CoachAdapter(departureSeats);
        returnAdapter = new CoachAdapter(returnSeats);

        LinearLayoutManager di = new LinearLayoutManager(getApplicationContext());
        di.setOrientation(RecyclerView.VERTICAL);
        departureRecycler.setLayoutManager(di);
        departureRecycler.setAdapter(departureAdapter);

        LinearLayoutManager ve = new LinearLayoutManager(getApplicationContext());
        ve.setOrientation(RecyclerView.VERTICAL);
        returnRecycler.setLayoutManager(ve);
        returnRecycler.setAdapter(returnAdapter);
    }

    /**
     * Sends step 3 with the coach's query ids and toaTempId. The seat map then arrives in
     * onErrorResult, which reads it against the selectedLeg that the caller set just before.
     */
    private void loadWagonSeats(CarPlan coach) {
        Re_BaseFlightEntity getSeatByWagon = new Re_BaseFlightEntity();
        GetSeatByWagonRq rq = new GetSeatByWagonRq(coach.doQueryId, coach.doQueryDataId, coach.toaTempId);
        RequestBuilder.fillRequest(VTChooseSeatActivity.this, rq);
        getSeatByWagon.data = rq;
        requestDataForced(getSeatByWagon, 3);
    }

    /**
     * Searches the list linearly by toaTempId rather than by object identity, so a different
     * CarPlan for the same coach counts as present. coach.toaTempId must not be null, because
     * equals is called on it, and an empty list returns true.
     */
    private boolean isNotInList(CarPlan coach, ArrayList<CarPlan> list){
        for (CarPlan carPlan: list){
            if(coach.toaTempId.equals(carPlan.toaTempId)){
                return false;
            }
        }
        return true;
    }

}
