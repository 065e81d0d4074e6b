/*
 * Displays a booking summary as a list of trains followed by one footer item, with a fare total
 * for each leg, and passes the booking on to a next step. onCreate sets up the title bar and runs
 * bindViews. It then reads the action strings, the trip source and the booking from intent extras,
 * and calls setupTicketList, which builds the adapter, before setupListeners, which attaches
 * handlers to that adapter. Continuing either returns the booking as JSON in this activity's
 * result or starts another activity for a result, as VTConfig decides. onActivityResult passes
 * selected result codes back to this activity's caller.
 */
package com.brarador.vetaulib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.EmptyEntity;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.DeviceInfo;
import com.brarador.vetaulib.Utils.IntentBundler;
import com.brarador.vetaulib.Utils.LogUtils;
import com.brarador.vetaulib.adapter.PassengerAdapter;
import com.brarador.vetaulib.adapter.TicketInfoAdapter;
import com.brarador.vetaulib.callback.IntCallback;
import com.brarador.vetaulib.dialog.BillInfoDialog;
import com.brarador.vetaulib.dialog.TicketDetailDialog;

import java.util.ArrayList;

public class VTTicketInfoActivity extends VTBaseActivity {

    private LinearLayout conditionLayout;
    private DetailHistoryResponse bookingDetail;
    private RecyclerView recyclerView;
    private Constants.TripType bookingSource;
    private TicketInfoAdapter adapter;
    /**
     * Mixed list given to the adapter: each TrainEntity, then one EmptyEntity at the end.
     */
    private ArrayList<Object> displayItems = new ArrayList<>();
    private AppCompatImageView conditionIcon;
    private BillInfoDialog personDialog;
    /**
     * Sums of getTienThu over the departure and return passenger lists, recomputed by
     * setupTicketList.
     */
    private long departureTotal;
    private long returnTotal;
    /**
     * Formatted totals, shared by the list adapter and the per-leg detail dialog.
     */
    private String departureItemsText = "";
    private String returnItemsText = "";
    /**
     * Stays empty unless onCreate finds the booking extra.
     */
    private String amountPayFormat = "";
    private TextView guideView;
    /**
     * Compared against fixed strings in onContinue to choose a confirmation dialog; when null,
     * equals returns false and the direct branch runs.
     */
    private String reconfirmAction;
    private String invoiceAction;
    public ArrayList<TrainEntity> trains = new ArrayList<>();

    /**
     * Totals each leg, copies the trains into displayItems and creates the adapter; recyclerView
     * must already be bound by bindViews.
     */
    private void setupTicketList() {
        // Reset so that a repeated call does not add to earlier sums.
        departureTotal = 0;
        returnTotal = 0;
        // A null or empty list leaves the total at 0; for example, passengers with getTienThu
        // 500000 and 300000 give departureTotal 800000.
        if (bookingDetail.getData().getData().getDsKhachChieuDi() != null && bookingDetail.getData().getData().getDsKhachChieuDi().size() > 0) {
            for (final DetailHistoryResponse.Data.Data2.DsKhachChieuDi dsKhachChieuDi : bookingDetail.getData().getData().getDsKhachChieuDi()) {
                departureTotal += dsKhachChieuDi.getTienThu();
            }
        }
        if (bookingDetail.getData().getData().getDsKhachChieuVe() != null && bookingDetail.getData().getData().getDsKhachChieuVe().size() > 0) {
            // Return passengers use the same element type as departure passengers.
            for (final DetailHistoryResponse.Data.Data2.DsKhachChieuDi dsKhachChieuVe : bookingDetail.getData().getData().getDsKhachChieuVe()) {
                returnTotal += dsKhachChieuVe.getTienThu();
            }
        }
        if (bookingDetail.getData().getData().getDsTau() != null) {
            trains.addAll(bookingDetail.getData().getData().getDsTau());
        }
        // The long total is turned into a string with "" + before formatting, and a fixed suffix
        // is appended.
        departureItemsText = AppUtils.formatCurrency("" + departureTotal) + StringCipher.decrypt("");
        returnItemsText = AppUtils.formatCurrency("" + returnTotal) + StringCipher.decrypt("");

        displayItems.clear();
        displayItems.addAll(trains);
        // The EmptyEntity gives the adapter a trailing item, so two trains yield three items.
        displayItems.add(new EmptyEntity());
        adapter = new TicketInfoAdapter(this, displayItems, amountPayFormat, departureItemsText, returnItemsText, bookingSource);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run after setupTicketList, because adapter is dereferenced here.
     */
    private void setupListeners() {
        guideView.setOnClickListener(v -> {
            // A new dialog is built on each tap from the booking's getBookPerson.
            personDialog = new BillInfoDialog(VTTicketInfoActivity.this, bookingDetail.getData().getData().getBookPerson());
            personDialog.show();
        });
        adapter.setContinueListener(new TicketInfoAdapter.ContinueListener() {
            @Override
            public void onContinue() {
                // All three branches build the same intent; the first two do so only after the
                // user picks the first choice (response 0) in a confirmation dialog, and the last
                // does so at once.
                if (StringCipher.decrypt("").equals(reconfirmAction)){
                    showChoiceDialog(getString(R.string.notice_reconfirm_bill), new IntCallback() {
                        @Override
                        public void onInt(int response) {
                            if (response == 0) {
                                Log.wtf(StringCipher.decrypt(""), StringCipher.decrypt("") + DeviceInfo.getAppVersion());
                                Intent intent = new Intent(StringCipher.decrypt(""));
                                // setPackage limits the action intent to components of this app's
                                // own package.
                                intent.setPackage(getApplicationContext().getPackageName());
                                if (bookingDetail != null) {
                                    // The booking travels as a Gson JSON string; with a null
                                    // bookingDetail the intent carries no booking.
                                    intent.putExtra(StringCipher.decrypt(""), new Gson().toJson(bookingDetail));
                                }
                                // With the config flag set, the intent becomes this activity's
                                // result and the screen closes; otherwise it is started with the
                                // PaymentTicket request code, and its outcome returns through
                                // onActivityResult.
                                if (VTConfig.getConfig(VTTicketInfoActivity.this).isReceiverBookDataBookingInActivityResult()) {
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + intent.getStringExtra(StringCipher.decrypt("")));
                                    startActivityForResult(intent, Constants.RequestCode.PaymentTicket.getValue());
                                }
                            }
                        }
                    },getString(R.string.vt_khong_label), getString(R.string.vt_co_lable));
                }else if (StringCipher.decrypt("").equals(invoiceAction)){
                    // Same flow as the branch above, with a different confirmation message.
                    showChoiceDialog(getString(R.string.notice_agree_export), new IntCallback() {
                        @Override
                        public void onInt(int response) {
                            if (response == 0) {
                                Log.wtf(StringCipher.decrypt(""), StringCipher.decrypt("") + DeviceInfo.getAppVersion());
                                Intent intent = new Intent(StringCipher.decrypt(""));
                                intent.setPackage(getApplicationContext().getPackageName());
                                if (bookingDetail != null) {
                                    intent.putExtra(StringCipher.decrypt(""), new Gson().toJson(bookingDetail));
                                }
                                if (VTConfig.getConfig(VTTicketInfoActivity.this).isReceiverBookDataBookingInActivityResult()) {
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + intent.getStringExtra(StringCipher.decrypt("")));
                                    startActivityForResult(intent, Constants.RequestCode.PaymentTicket.getValue());
                                }
                            }
                        }
                    },getString(R.string.vt_khong_label), getString(R.string.vt_co_lable));
                }else{
                    // No confirmation here: the intent is built and dispatched as soon as continue
                    // is tapped.
                    Log.wtf(StringCipher.decrypt(""), StringCipher.decrypt("") + DeviceInfo.getAppVersion());
                    Intent intent = new Intent(StringCipher.decrypt(""));
                    intent.setPackage(getApplicationContext().getPackageName());
                    if (bookingDetail != null) {
                        intent.putExtra(StringCipher.decrypt(""), new Gson().toJson(bookingDetail));
                    }
                    if (VTConfig.getConfig(VTTicketInfoActivity.this).isReceiverBookDataBookingInActivityResult()) {
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        LogUtils.logInfo(StringCipher.decrypt(""), StringCipher.decrypt("") + intent.getStringExtra(StringCipher.decrypt("")));
                        startActivityForResult(intent, Constants.RequestCode.PaymentTicket.getValue());
                    }
                }
            }
        });
        adapter.setItemClickListener(new TicketInfoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> dsKhachChieuDis = new ArrayList<>();
                // One counter for each getMaPt value, so displayName2 numbers a passenger within
                // its own group; for example, values 1, 1, 2, 1 get indices 1, 2, 1, 3.
                int nguoi = 0;
                int tre = 0;
                int tulanh = 0;
                int tuthuong = 0;
                // Chieu di
                if(position == 0){
                    for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi boo : bookingDetail.getData().getData().getDsKhachChieuDi()) {
                        // Passengers whose getMaPt is none of 1, 2, 12 or 13 keep their current
                        // display names but are still added.
                        if(boo.getMaPt() == 1){
                            nguoi ++;
                            // The names are written onto the booking's own passenger objects, so
                            // they stay set after the dialog closes.
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(nguoi, VTTicketInfoActivity.this);
                        }
                        if(boo.getMaPt() == 2){
                            tre ++;
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(tre, VTTicketInfoActivity.this);
                        }
                        if(boo.getMaPt() == 12) {
                            tulanh ++;
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(tulanh, VTTicketInfoActivity.this);
                        }
                        if(boo.getMaPt() == 13){
                            tuthuong ++;
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(tuthuong, VTTicketInfoActivity.this);
                        }
                        dsKhachChieuDis.add(boo);
                    }
                    // Chieu ve
                } else if(position == 1){
                    for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi boo : bookingDetail.getData().getData().getDsKhachChieuVe()) {
                        if(boo.getMaPt() == 1){
                            nguoi ++;
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(nguoi, VTTicketInfoActivity.this);
                        }
                        if(boo.getMaPt() == 2){
                            tre ++;
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(tre, VTTicketInfoActivity.this);
                        }
                        if(boo.getMaPt() == 12) {
                            tulanh ++;
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(tulanh, VTTicketInfoActivity.this);
                        }
                        if(boo.getMaPt() == 13){
                            tuthuong ++;
                            boo.displayName = boo.getDisplayName(VTTicketInfoActivity.this);
                            boo.displayName2 = boo.getDisplayName2(tuthuong, VTTicketInfoActivity.this);
                        }
                        dsKhachChieuDis.add(boo);
                    }
                }
                PassengerAdapter passengerAdapter = new PassengerAdapter(dsKhachChieuDis);
                // The dialog shows the same total text as the list for the chosen leg; any
                // position other than 0 gets the return text.
                TicketDetailDialog ticketDetailDialog = new TicketDetailDialog(VTTicketInfoActivity.this, passengerAdapter, position, position == 0 ? departureItemsText : returnItemsText);
                ticketDetailDialog.show();
            }
        });
    }

    /**
     * Must run before setupTicketList sets the adapter on recyclerView, and before onCreate sets
     * guideView's visibility.
     */
    private void bindViews() {
        conditionIcon = findViewById(R.id.ivCondition);
        guideView = findViewById(R.id.tvGuide);
        conditionLayout = findViewById(R.id.lnCondition);

        // The guide string is parsed as HTML, so its markup is rendered as styled text.
        Spanned sp = Html.fromHtml(getString(R.string.vt_thong_tin_xuat_hd));
        guideView.setText(sp);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onTitleBarAction2() {
        // Closes with result code 989, the same code that onBackPressed sets after confirmation
        // and that onActivityResult forwards.
        setResult(989);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 989 and 9893 are forwarded unchanged; codes other than these and 5 leave this
        // screen open.
        if (resultCode == 989) {
            setResult(989);
            finish();
        }

        if (resultCode == 9893) {
            setResult(9893);
            finish();
        }

        if (resultCode == 5) {
            // data is dereferenced directly, so a code-5 result must carry an intent; its two
            // string extras are copied into a new result intent.
            String respnoseCode = data.getStringExtra(StringCipher.decrypt(""));
            String messageReturn = data.getStringExtra(StringCipher.decrypt(""));
            Intent rI = new Intent();
            rI.putExtra(StringCipher.decrypt(""), respnoseCode);
            rI.putExtra(StringCipher.decrypt(""), messageReturn);
            setResult(5, rI);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; only the first choice (response 0) finishes
        // with 989.
        showChoiceDialog(getString(R.string.vt_giao_dich_dang_giu_60_phut), response -> {
            if (response == 0) {
                setResult(989);
                finish();
            }
        }, getString(R.string.vt_label_agree), getString(R.string.vt_label_cancel));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_ticket_info_activity);
        // Captured once here; b is null when the intent carries no extras.
        Bundle b = getIntent().getExtras();

        // Must run before titleBar is used on the following lines.
        initTitleBar(1);
        titleBar.setRightIcon(R.drawable.home_ico);
        titleBar.setTitle(getString(R.string.vt_thong_tin_dat_ve));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);


        bindViews();
        // reconfirmAction and invoiceAction stay null when their extras are absent.
        if (getIntent().hasExtra(StringCipher.decrypt(""))) {
            reconfirmAction = getIntent().getStringExtra(StringCipher.decrypt(""));
        }
        if (getIntent().hasExtra(StringCipher.decrypt(""))) {
            invoiceAction = getIntent().getStringExtra(StringCipher.decrypt(""));
        }
        if (b != null) {
            if (b.containsKey(StringCipher.decrypt(""))) {
                // Read with getSerializableExtra and handed to the adapter; stays null without the
                // extra.
                bookingSource = (Constants.TripType) getIntent().getSerializableExtra(StringCipher.decrypt(""));
            }

            if (b.containsKey(StringCipher.decrypt(""))) {
                // The booking is rebuilt from the bundle as a DetailHistoryResponse, and both
                // amountPayFormat and the guide's visibility come from it.
                bookingDetail = IntentBundler.getObjectExtra(b, StringCipher.decrypt(""), DetailHistoryResponse.class);
                amountPayFormat = bookingDetail.getData().getData().getBookData().getAmountPayFormat();
                // The guide is shown only when getBookPerson().showOder() returns true.
                guideView.setVisibility(bookingDetail.getData().getData().getBookPerson().showOder() ? View.VISIBLE : View.GONE);
            }
        }

        // setupTicketList dereferences bookingDetail, so the booking extra is required;
        // setupListeners must come after it because it uses the adapter created there.
        setupTicketList();
        setupListeners();
    }
}
