/*
 * Collects passenger and contact details for a train booking and submits them as a VTBookTicketRq.
 * onCreate reads the trip type and the search, journey and trip ids from the extras. It fills the
 * adapter list with one entry per passenger counted in VTMainActivity.counts, followed by a single
 * contact item, and wires the invoice-option listener. Pressing continue starts a countdown backed
 * by the shared Constant.COUNT_DOWN. When it expires, a dialog closes the screen with result 989.
 * Each invoice path sends the request with code 6. The reply is handled in onErrorResult, which
 * opens the ticket-info screen and relays its result codes back to the caller.
 */
package com.brarador.vetaulib.Activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.adapter.CustomerInfoAdapter;
import com.brarador.vetaulib.Component.ComponentStyles.ToolbarStyle;
import com.brarador.vetaulib.Entity.CustomerInfo;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.PassengerInfo;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.Request.VTBookTicketRq;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.ActivityLauncher;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constant;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.callback.IntCallback;
import com.brarador.vetaulib.callback.VoidCallback;
import com.brarador.vetaulib.f.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VTCustomerInfoActivity extends VTBaseActivity {

    private RecyclerView recyclerView;
    private CustomerInfoAdapter adapter;
    private List<PassengerInfo> passengers;
    private CustomerInfo contactInfo;
    /**
     * Mixed list fed to the adapter. It holds PassengerInfo entries in the order adults, children,
     * students, elderly, then exactly one CustomerInfo at the end. It is never cleared, so
     * setupPassengers must run only once per activity instance or entries would repeat.
     */
    private ArrayList<Object> passengerList = new ArrayList<>();
    /**
     * Becomes true once the decision-1 path submits, and is passed to the ticket-info screen.
     */
    private boolean skipInvoice = false;
    /**
     * Becomes true only when the user continues from the dialog shown when invoicePending is
     * false. Nothing resets it afterwards.
     */
    private boolean invoiceConfirmed = false;

    /**
     * Each PassengerInfo gets a group code (1, 2, 12 or 13), a flag that is true only for the very
     * first passenger overall, a label, and a running 1-based index. For 2 adults and 1 child, the
     * entries are adult label+separator+"1" (index 1, flag true), adult label+separator+"2" (index
     * 2), and the plain child label (index 3).
     */
    private void setupPassengers() {
        int passengerCount = 1; // Passenger index starts from 1
        // A group of exactly one gets the plain label. A larger group gets the label, a separator
        // and a number within the group. A group of zero adds nothing.
        if (VTMainActivity.counts.adults == 1) {
            // Passing true directly matches passengerCount == 1, because adults are always added
            // first.
            passengerList.add(new PassengerInfo(1, true, getString(R.string.vt_nguoi_lon), passengerCount++));
        } else {
            for (int i = 0; i < VTMainActivity.counts.adults; i++) {
                passengerList.add(new PassengerInfo(1, passengerCount == 1, getString(R.string.vt_nguoi_lon) + StringCipher.decrypt("") + (i + 1), passengerCount++));
            }
        }
        if (VTMainActivity.counts.children == 1) {
            passengerList.add(new PassengerInfo(2, passengerCount == 1, getString(R.string.vt_label_Tre_em), passengerCount++));
        } else {
            for (int j = 0; j < VTMainActivity.counts.children; j++) {
                passengerList.add(new PassengerInfo(2, passengerCount == 1, getString(R.string.vt_label_Tre_em) + StringCipher.decrypt("") + (j + 1), passengerCount++));
            }
        }
        if (VTMainActivity.counts.students == 1) {
            passengerList.add(new PassengerInfo(12, passengerCount == 1, getString(R.string.vt_Sinh_vien), passengerCount++));
        } else {
            for (int j = 0; j < VTMainActivity.counts.students; j++) {
                passengerList.add(new PassengerInfo(12, passengerCount == 1, getString(R.string.vt_Sinh_vien) + StringCipher.decrypt("") + (j + 1), passengerCount++));
            }
        }
        if (VTMainActivity.counts.elderly == 1) {
            passengerList.add(new PassengerInfo(13, passengerCount == 1, getString(R.string.vt_Nguoi_cao_tuoi), passengerCount++));
        } else {
            for (int j = 0; j < VTMainActivity.counts.elderly; j++) {
                passengerList.add(new PassengerInfo(13, passengerCount == 1, getString(R.string.vt_Nguoi_cao_tuoi) + StringCipher.decrypt("") + (j + 1), passengerCount++));
            }
        }

        // Contact info item at the end of the list
        passengerList.add(new CustomerInfo());

        // The adapter is created only after the list is complete. Its continue button starts the
        // countdown, with that button receiving the remaining-time text.
        adapter = new CustomerInfoAdapter(passengerList, this);
        adapter.setContinueListener(new CustomerInfoAdapter.ContinueListener() {
            @Override
            public void onContinueClick(Button btnContinue) {
                startCountDown(btnContinue);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must be called after setupPassengers, because it uses the adapter created there.
     */
    private void setupListeners() {
        adapter.setInvoiceOptionListener(new CustomerInfoAdapter.InvoiceOptionListener() {
            @Override
            public void onInvoiceOptionSelected(int decision) {
                // Any option is ignored until the adapter's field validation passes.
                if (!adapter.validateInputs())
                    return;
                switch (decision) {
                    case 1:
                        showChoiceDialog(getString(R.string.vt_quy_khach_khong_xuat_hoa_don), new IntCallback() {
                            @Override
                            public void onInt(int i) {
                                // Only choice 0 submits; any other choice sends nothing and
                                // changes no flags.
                                if (i == 0) {
                                    // Continue with entered information
                                    passengers = adapter.getCustomerItems();
                                    contactInfo = adapter.getContactItem();
                                    Re_BaseFlightEntity<VTBookTicketRq> passengerRq = new Re_BaseFlightEntity<>();
                                    // searchId, journeyId and tripType come from the extras and
                                    // stay null if the launching intent lacked them.
                                    VTBookTicketRq passengerData = new VTBookTicketRq(searchId, journeyId, tripType, contactInfo, passengers);
                                    RequestBuilder.fillRequest(VTCustomerInfoActivity.this, passengerData);
                                    passengerRq.data = passengerData;
                                    // Request code 6 is the code onErrorResult matches to open the
                                    // ticket-info screen.
                                    requestDataForced(passengerRq, 6);
                                    skipInvoice = true;
                                }
                            }
                        }, getString(R.string.vt_label_agree), getString(R.string.vt_khong_dong_y));
                        break;
                    case 2:
                        // invoicePending starts false, so the first decision-2 tap goes to the
                        // else branch. Choosing 0 there sets it true, so the next decision-2 tap
                        // shows this final confirmation dialog instead.
                        if (invoicePending) {
                            // Ask for final invoice confirmation
                            showChoiceDialog(getString(R.string.vt_qk_dong_y_xuat_hoa_don_voi_giao_dich_nay), new IntCallback() {
                                @Override
                                public void onInt(int i) {
                                    if (i == 0) {
                                        // Continue with entered information
                                        passengers = adapter.getCustomerItems();
                                        contactInfo = adapter.getContactItem();
                                        Re_BaseFlightEntity<VTBookTicketRq> passengerRq = new Re_BaseFlightEntity<>();
                                        VTBookTicketRq vtBookTicketRq = new VTBookTicketRq(searchId, journeyId, tripType, contactInfo, passengers);
                                        RequestBuilder.fillRequest(VTCustomerInfoActivity.this, vtBookTicketRq);
                                        passengerRq.data = vtBookTicketRq;
                                        requestDataForced(passengerRq, 6);
                                        // Clears both flags, so the ticket-info screen receives
                                        // skipInvoice false for this submission.
                                        invoicePending = false;
                                        skipInvoice = false;
                                    } else if (i == 1) {
                                        // Declining keeps the invoice pending, so the next
                                        // decision-2 tap shows this same confirmation dialog
                                        // again.
                                        invoicePending = true;
                                        skipInvoice = false;
                                    }
                                }
                            }, getString(R.string.vt_co_lable), getString(R.string.vt_khong_label));
                        } else {
                            showChoiceDialog(getString(R.string.vt_qk_vui_long_dien_hoa_don_chinh_xac), new IntCallback() {
                                @Override
                                public void onInt(int i) {
                                    if (i == 0) {
                                        // Back to invoice section
                                        invoicePending = true;

                                    } else if (i == 1) {
                                        // Continue with entered information
                                        passengers = adapter.getCustomerItems();
                                        contactInfo = adapter.getContactItem();
                                        Re_BaseFlightEntity<VTBookTicketRq> passengerRq = new Re_BaseFlightEntity<>();
                                        VTBookTicketRq passengerData = new VTBookTicketRq(searchId, journeyId, tripType, contactInfo, passengers);
                                        RequestBuilder.fillRequest(VTCustomerInfoActivity.this, passengerData);
                                        passengerRq.data = passengerData;
                                        requestDataForced(passengerRq, 6);
                                        invoiceConfirmed = true;
                                    }
                                }
                            }, getString(R.string.vt_co_lable), getString(R.string.vt_khong_label));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setupRecyclerView() {
        // Initialize views
        recyclerView = findViewById(R.id.recycler_view);
        // Initialize RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * A tap outside the focused AppCompatEditText clears its focus and hides the keyboard. The
     * event still goes to super, so the tap also reaches whatever view it landed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (v instanceof AppCompatEditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    // The cast assumes the system service looked up by this name is an
                    // InputMethodManager.
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decrypt(""));
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Cancels the timer before finishing, so its onFinish cannot show the expiry dialog after the
     * screen closes. Result 989 tells the caller to close as well.
     */
    @Override
    protected void onTitleBarAction2() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        setResult(989);
        finish();
    }

    /**
     * Result codes 989 and 9893 from the child screen are passed up unchanged. Code 5 copies two
     * string extras into a fresh intent, which assumes data is non-null for that code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 989) {
            setResult(989);
            finish();
        }
        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }
        if (resultCode == 5) {
            String message = data.getStringExtra(StringCipher.decrypt(""));
            String referenceCode = data.getStringExtra(StringCipher.decrypt(""));
            Intent intent = new Intent();
            intent.putExtra(StringCipher.decrypt(""), message);
            intent.putExtra(StringCipher.decrypt(""), referenceCode);
            setResult(5, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Serializable extra that is forwarded unchanged to the ticket-info screen.
     */
    private Constants.TripType flightInfo;
    private String searchId, journeyId, tripType;
    /**
     * Controls which dialog decision 2 shows. It is set true by choosing 0 in the else-branch
     * dialog or declining the final confirmation, and set false after a confirmed submission.
     */
    private boolean invoicePending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_customer_info_activity);
        Bundle bundle = getIntent().getExtras();
        initTitleBar(1);
        titleBar.setRightIcon(R.drawable.home_ico);
        titleBar.setTitle(getString(R.string.vt_thong_tin_hanh_khach));
        titleBar.setStyle(ToolbarStyle.oneText);
        setupRecyclerView();
        if (bundle != null) {
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                flightInfo = (Constants.TripType) getIntent().getSerializableExtra(StringCipher.decrypt(""));
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                searchId = bundle.getString(StringCipher.decrypt(""));
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                journeyId = bundle.getString(StringCipher.decrypt(""));
            }
            if (bundle.containsKey(StringCipher.decrypt(""))) {
                tripType = bundle.getString(StringCipher.decrypt(""));
            }
        }
        // Resets the shared timeout flag, so an expiry on an earlier screen does not carry over.
        // onFinish sets it back to true.
        Constant.isTimeOut = false;
        setupPassengers();
        setupListeners();
    }

    @Override
    protected void onErrorResult(int requestCode, String message) {
        super.onErrorResult(requestCode, message);
        if (requestCode == 6) {
            if (countDownTimer != null)
                countDownTimer.cancel();
            // The message is parsed as DetailHistoryResponse JSON and handed to the ticket-info
            // screen along with both invoice flags.
            DetailHistoryResponse detailHistoryResponse = AppUtils.fromJson4(message, DetailHistoryResponse.class);
            ActivityLauncher.startTicketInfo(this, detailHistoryResponse, flightInfo, Constants.RequestCode.ticketInfo, skipInvoice, invoiceConfirmed);
        }
    }

    /**
     * Kept in a field so that onTitleBarAction2 and onErrorResult can cancel it.
     */
    private CountDownTimer countDownTimer = null;

    public void startCountDown(Button btnContinue) {
        // The duration comes from the shared Constant.COUNT_DOWN, and the timer ticks every 1000
        // ms.
        countDownTimer = new CountDownTimer(Constant.COUNT_DOWN, 1000) {
            public void onTick(long millisUntilFinished) {
                // Formats the remaining milliseconds with a date pattern to produce the countdown
                // text.
                SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decrypt(""));
                String textCountDown =
                        getString(R.string.vt_label_continue) + StringCipher.decrypt("") + sdf.format(millisUntilFinished);
                btnContinue.setText(textCountDown);
                // Writes the remaining time back to the shared static, so a later timer resumes
                // from where this one stopped rather than the full duration. For example, starting
                // from 600000 ms, after ten ticks the static holds roughly 590000.
                Constant.COUNT_DOWN = millisUntilFinished;
            }

            public void onFinish() {
                String textCountDown =
                        getString(R.string.vt_label_continue) + StringCipher.decrypt("");
                btnContinue.setText(textCountDown);
                // Posts the expiry dialog to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showConfirmDialog(getString(R.string.vt_thoi_gian_het_han_quy_khach_vui_long_thu_lai), new VoidCallback() {
                                @Override
                                public void run() {
                                    // Result 989 makes the caller close too, and isTimeOut records
                                    // that the session expired.
                                    setResult(989);
                                    Constant.isTimeOut = true;
                                    finish();
                                }
                            }, false);
                        } catch (Exception e) {
                            // If showing the dialog throws, the stack trace is printed and the
                            // activity stays open.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }.start();
    }
}
