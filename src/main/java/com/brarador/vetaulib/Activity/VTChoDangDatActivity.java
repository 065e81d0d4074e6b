/*
 * Shows the seats held for a departure trip and an optional return trip, with each direction's
 * fare total and a grand total, while a countdown on the continue button limits how long the hold
 * stays open. onCreate reads the trip type, both trips and the seat map from the intent extras,
 * fills the header views and the two seat lists, and then starts the timer. The remaining time
 * lives in the shared Constant.COUNT_DOWN, so each new timer resumes from the last tick.
 * Continuing opens the customer-info screen; result codes 989, 9893 and 5 from it are passed back
 * to this screen's caller.
 */
package com.brarador.vetaulib.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Entity.booking.SeatMapResponse2;
import com.brarador.vetaulib.Entity.booking.TripSearchResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.ActivityLauncher;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constant;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.adapter.WagonAdapter;
import com.brarador.vetaulib.callback.VoidCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class VTChoDangDatActivity extends VTBaseActivity {

    private RecyclerView departList;
    private ArrayList<SeatMapResponse2.Seat> departItems;
    private WagonAdapter departAdapter;
    /**
     * Stays null until startCountDown runs at the end of onCreate, which is why the back and
     * title-bar handlers check for null before cancelling.
     */
    private CountDownTimer countDownTimer = null;
    private TextView fromText;
    private TextView toText;
    private TextView departDateText;
    private TextView trainNameText;
    private TextView durationText;
    private TextView arrivalDateText;
    private TextView departTimeText;
    private TextView arrivalTimeText;
    private AppCompatImageView roundTripIcon;
    private TextView fromReturnText;
    private TextView toReturnText;
    private TextView returnDateText;
    private TextView returnTrainText;
    private TextView returnDuration;
    private TextView returnArrivalDate;
    private TextView returnDepartTime;
    private TextView returnArrivalTime;
    private AppCompatImageView roundTripReturnIcon;
    private Button continueButton;
    private Constants.TripType tripType;
    private LinearLayout departLayout;
    private LinearLayout returnLayout;

    private ArrayList<SeatMapResponse2.Seat> returnItems;
    private WagonAdapter returnAdapter;
    private TextView amountText;
    private TextView amountReturnText;
    /**
     * Fare sums in the same units as Seat.fareAmount. totalReturn is only assigned when return
     * seats exist, so otherwise it keeps the long default of 0 and adds nothing to the grand
     * total.
     */
    private long totalDepart;
    private long totalReturn;
    private RecyclerView returnList;
    private TextView totalAmountText;
    private SeatMapResponse2 bookingInfo;

    /**
     * Read again by the continue button's click handler; returnTrip is only touched there when the
     * trip type is round trip.
     */
    TripSearchResponse.Trip departTrip;
    TripSearchResponse.Trip returnTrip;

    @Override
    public void onBackPressed() {
        // A CountDownTimer keeps running after its activity closes, so it is cancelled first;
        // otherwise onFinish would still fire and try to show the expiry dialog.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vt_cho_dang_dat_activity);

        Bundle extras = getIntent().getExtras();

        //init header
        initTitleBar(1);
        titleBar.setIcon(R.drawable.home_ico);
        titleBar.setTitle(getString(R.string.vt_cho_dang_dat));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);
        // bindViews must run before setupRecyclerViews, which uses departList and returnList. Both
        // must run before the extras block below, which writes to the views and fills departItems
        // and returnItems.
        bindViews();
        setupRecyclerViews();
        // Cleared on every entry; only the confirm action of the expiry dialog sets it back to
        // true.
        Constant.isTimeOut = false;
        // get params from bundle
        if (extras != null) {
            if(extras.containsKey(StringCipher.decrypt(""))){
                tripType = (Constants.TripType) getIntent().getSerializableExtra(StringCipher.decrypt(""));
                // tiêu đề
                roundTripIcon.setImageResource(tripType == Constants.TripType.KhuHoi ? R.drawable.vt_danhsach_ic_khuhoi : R.drawable.arrow3_oneway_grey_ico);
                roundTripReturnIcon.setImageResource(tripType == Constants.TripType.KhuHoi ? R.drawable.vt_danhsach_ic_khuhoi : R.drawable.arrow3_oneway_grey_ico);
                // The return section is shown only for a round trip. If this extra is missing,
                // tripType stays null and the section keeps the visibility set in the layout.
                returnLayout.setVisibility(tripType == Constants.TripType.KhuHoi ? View.VISIBLE : View.GONE);
            }
            if (extras.containsKey(StringCipher.decrypt(""))) {
                departTrip = IntentBundler.getObjectExtra(extras, StringCipher.decrypt(""), TripSearchResponse.Trip.class);
                // Header fields are filled only when the trip and its cars list are both present;
                // otherwise the views keep their layout defaults.
                if (departTrip != null && departTrip.cars != null) {
                    fromText.setText(departTrip.departureStationName);
                    toText.setText(departTrip.arrivalStationName);
                    arrivalDateText.setText(StringCipher.decrypt("") + departTrip.arrivalDateFormatted);
                    durationText.setText(departTrip.duration);
                    trainNameText.setText(getString(R.string.vt_txt_train) + StringCipher.decrypt("") + departTrip.vehicleMac);
                    departTimeText.setText(departTrip.departureTime);
                    arrivalTimeText.setText(departTrip.arrivalTime);
                    departDateText.setText(StringCipher.decrypt("") + departTrip.departureDateFormatted);
                }
            }
            if (extras.containsKey(StringCipher.decrypt(""))) {
                returnTrip = IntentBundler.getObjectExtra(extras, StringCipher.decrypt(""), TripSearchResponse.Trip.class);
                if (returnTrip != null && returnTrip.cars != null) {
                    fromReturnText.setText(returnTrip.departureStationName);
                    toReturnText.setText(returnTrip.arrivalStationName);
                    returnArrivalDate.setText(StringCipher.decrypt("") + returnTrip.arrivalDateFormatted);
                    returnDuration.setText(returnTrip.duration);
                    returnTrainText.setText(getString(R.string.vt_txt_train) + StringCipher.decrypt("") + returnTrip.vehicleMac);
                    returnDepartTime.setText(returnTrip.departureTime);
                    returnArrivalTime.setText(returnTrip.arrivalTime);
                    returnDateText.setText(StringCipher.decrypt("") + returnTrip.departureDateFormatted);
                }
            }
            if (extras.containsKey(StringCipher.decrypt(""))) {
                bookingInfo = IntentBundler.getObjectExtra(extras, StringCipher.decrypt(""), SeatMapResponse2.class);
                if (bookingInfo != null && bookingInfo.data != null && bookingInfo.data.data != null) {
                    if (bookingInfo.data.data != null && bookingInfo.data.data.departureSeats != null) {
                        if (bookingInfo.data.data.departureSeats != null) {
                            // Separate counters for four passenger type codes, so the nth seat of
                            // one type gets index n whatever other types come between. For
                            // example, seat groups of types A, B, A get indices 1, 1 and 2.
                            int firstTypeCount = 0, secondTypeCount = 0, thirdTypeCount = 0, fourthTypeCount = 0;
                            totalDepart = 0;
                            // number the seats of each passenger type in order
                            for (SeatMapResponse2.CarSeatData list : bookingInfo.data.data.departureSeats) {
                                // Only the first seat of each car group is used. The group must
                                // hold at least one seat, and passengerTypeCode must be non-null
                                // because equals is called on it.
                                SeatMapResponse2.Seat itemSeat = list.seats.get(0);

                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    firstTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, firstTypeCount, this);
                                }
                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    secondTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, secondTypeCount, this);
                                }
                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    thirdTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, thirdTypeCount, this);
                                }
                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    fourthTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, fourthTypeCount, this);
                                }
                                // The seat is added even if its code matches none of the four
                                // types; in that case it keeps whatever displayName it already
                                // had.
                                departItems.add(itemSeat);
                            }
                            for (SeatMapResponse2.Seat seat : departItems) {
                                // Plain sum of fares. For example, two seats of 350000 and 200000
                                // give totalDepart = 550000 before currency formatting.
                                totalDepart += seat.fareAmount;
                            }
                            amountText.setText(AppUtils.formatCurrency(String.valueOf(totalDepart)) + StringCipher.decrypt(""));
                        }
                    }
                    if (bookingInfo.data.data.returnSeats != null) {
                        if (bookingInfo.data.data.returnSeats != null) {
                            // The return counters start again from zero, so return-seat numbering
                            // is independent of departure numbering.
                            int firstTypeCount = 0, secondTypeCount = 0, thirdTypeCount = 0, fourthTypeCount = 0;
                            // number the seats of each passenger type in order
                            for (SeatMapResponse2.CarSeatData list : bookingInfo.data.data.returnSeats) {
                                SeatMapResponse2.Seat itemSeat = list.seats.get(0);
                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    firstTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, firstTypeCount, this);
                                }
                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    secondTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, secondTypeCount, this);
                                }
                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    thirdTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, thirdTypeCount, this);
                                }
                                if (itemSeat.passengerTypeCode.equals(StringCipher.decrypt(""))) {
                                    fourthTypeCount++;
                                    itemSeat.displayName = itemSeat.describeSeat(list.car.carNumber, fourthTypeCount, this);
                                }
                                returnItems.add(itemSeat);
                            }
                            totalReturn = 0;
                            for (SeatMapResponse2.Seat seat : returnItems) {
                                totalReturn += seat.fareAmount;
                            }
                            amountReturnText.setText(AppUtils.formatCurrency(String.valueOf(totalReturn)) + StringCipher.decrypt(""));
                        }
                    }
                    // With no return seats this is just totalDepart. For example, 550000 + 0 gives
                    // 550000.
                    long total = totalDepart + totalReturn;
                    totalAmountText.setText(AppUtils.formatCurrency(String.valueOf(total)) + StringCipher.decrypt(""));
                }
            }
        }
        setupContinueButton();
        // Called on every creation, so countDownTimer is non-null by the time the continue button
        // can be clicked.
        startCountDown(continueButton);
    }

    /**
     * Each direction gets its own list and WagonAdapter. onCreate later fills departItems and
     * returnItems, the same list objects handed to the adapters here.
     */
    private void setupRecyclerViews() {
        departItems = new ArrayList<>();
        returnItems = new ArrayList<>();
        departAdapter = new WagonAdapter(departItems);

        returnAdapter = new WagonAdapter(returnItems);

        LinearLayoutManager seatListLayout = new LinearLayoutManager(getApplicationContext());
        seatListLayout.setOrientation(LinearLayoutManager.VERTICAL);

        departList.setLayoutManager(seatListLayout);
        departList.setAdapter(departAdapter);

        LinearLayoutManager returnListLayout = new LinearLayoutManager(getApplicationContext());
        seatListLayout.setOrientation(LinearLayoutManager.VERTICAL);

        returnList.setLayoutManager(returnListLayout);
        returnList.setAdapter(returnAdapter);
    }

    private void setupContinueButton() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the hold timer while the customer-info screen is open. onActivityResult
                // starts a new one from the saved remaining time if that screen returns RESULT_OK.
                countDownTimer.cancel();
                // The return query-data id is sent only for a round trip; otherwise a constant
                // string goes in its place. departTrip must be non-null here. The request code is
                // the one onActivityResult matches to restart the timer.
                ActivityLauncher.startCustomerInfo(VTChoDangDatActivity.this,
                        departTrip.queryId,
                        departTrip.queryDataId,
                        tripType == Constants.TripType.KhuHoi ? returnTrip.queryDataId : StringCipher.decrypt(""),
                        tripType,
                        Constants.RequestCode.CustomnerInfor);
            }
        });
    }

    /**
     * Must run after setContentView, since every lookup searches the content view set there.
     */
    private void bindViews() {
        departList = findViewById(R.id.recycler_view);
        totalAmountText = findViewById(R.id.tvTotalAmount);
        returnList = findViewById(R.id.recycler_view_return);
        continueButton = findViewById(R.id.btnContinue);
        fromText = findViewById(R.id.tv_from);
        toText = findViewById(R.id.tv_to);
        amountReturnText = findViewById(R.id.tvAmountReturn);
        amountText = findViewById(R.id.tvAmount);
        departLayout = findViewById(R.id.lnChieuDi);
        returnLayout = findViewById(R.id.lnChieuVe);
        arrivalDateText = findViewById(R.id.tv_ngay_den);
        arrivalTimeText = findViewById(R.id.tv_thoi_gian_den);
        departTimeText = findViewById(R.id.tv_thoi_di);
        trainNameText = findViewById(R.id.tv_ten_tau);
        durationText = findViewById(R.id.tv_tong_thoi_gian);
        departDateText = findViewById(R.id.tv_ngay_di);
        roundTripIcon = findViewById(R.id.iv_khu_hoi);

        fromReturnText = findViewById(R.id.tv_from_return);
        toReturnText = findViewById(R.id.tv_to_return);
        returnArrivalDate = findViewById(R.id.tv_ngay_den_return);
        returnArrivalTime = findViewById(R.id.tv_thoi_gian_den_return);
        returnDepartTime = findViewById(R.id.tv_thoi_di_return);
        returnTrainText = findViewById(R.id.tv_ten_tau_return);
        returnDuration = findViewById(R.id.tv_tong_thoi_gian_return);
        returnDateText = findViewById(R.id.tv_ngay_di_return);
        roundTripReturnIcon = findViewById(R.id.iv_khu_hoi_return);
    }

    @Override
    protected void onTitleBarAction2() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Sends the same code, 989, that the expiry dialog sends and that is forwarded from the
        // child screen.
        setResult(989);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 989 and 9893 are relayed unchanged to this screen's caller, which then finishes
        // this screen as well.
        if (resultCode == 989) {
            setResult(989);
            finish();
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }
        // Code 5 must come with a non-null data intent. Its two string extras are copied into a
        // new intent under the same keys, so the caller receives them unchanged.
        if (resultCode == 5) {
            String firstResult = data.getStringExtra(StringCipher.decrypt(""));
            String secondResult = data.getStringExtra(StringCipher.decrypt(""));
            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(""), firstResult);
            intent.putExtra(StringCipher.decrypt(""), secondResult);
            setResult(5, intent);
            finish();
        }
        if (requestCode == Constants.RequestCode.CustomnerInfor.getValue()) {
            if (resultCode == RESULT_OK) {
                // A new timer is built from Constant.COUNT_DOWN, so the countdown continues from
                // the remaining time rather than restarting from the full amount.
                if (countDownTimer != null)
                    startCountDown(continueButton);
            }
        }
    }

    /**
     * Runs for Constant.COUNT_DOWN milliseconds and ticks once per second. Each tick writes the
     * remaining milliseconds back to that shared field, so for example a 600000 ms hold that has
     * ticked 30 times leaves about 570000 ms for the next timer to start from.
     */
    public void startCountDown(final Button button) {
        countDownTimer = new CountDownTimer(Constant.COUNT_DOWN, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                //thay doi hoat dong cua button khi dang dem thoi gian
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringCipher.decrypt(""));
                String text = getString(R.string.vt_label_continue)
                        + StringCipher.decrypt("") + simpleDateFormat.format(millisUntilFinished);
                button.setText(text);
                // Written on every tick so that a later startCountDown, in this screen or any
                // other screen that reads the field, resumes from here.
                Constant.COUNT_DOWN = millisUntilFinished;

            }

            @Override
            public void onFinish() {
                // The button keeps its continue label without a time part once the hold has
                // expired.
                String text = getString(R.string.vt_label_continue) + StringCipher.decrypt("");
                button.setText(text);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception from showing the dialog is caught and printed.
                            showConfirmDialog(getString(R.string.vt_thoi_gian_het_han_quy_khach_vui_long_thu_lai), new VoidCallback() {
                                @Override
                                public void run() {
                                    // Only confirming the dialog closes the screen. It returns 989
                                    // and raises Constant.isTimeOut, which onCreate resets to
                                    // false on the next entry.
                                    setResult(989);
                                    // dat giá trị lai đay
                                    Constant.isTimeOut = true;
                                    finish();
                                }
                            }, false);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        this.countDownTimer.start();
    }

}
