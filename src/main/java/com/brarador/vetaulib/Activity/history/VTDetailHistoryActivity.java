/*
 * Shows the details of one booked train ticket, fetched from the server. onCreate reads a BookData
 * JSON from the launching intent, builds a DetailHistoryRq from its book id and pay code, and
 * sends it with action code 7. When the base class reports action 7 through onErrorResult, the
 * JSON is parsed into detailResponse and bindTicketDetail fills the outbound section, plus the
 * return section if there is a second train. The invoice link and openInformationTicket pass
 * detailResponse on as Gson JSON. Saving files goes from a SaveFileDialog choice through a
 * permission check to onContactPermissionResult, which uses the selectedIndex, outputFile and
 * outputStream fields.
 */
package com.brarador.vetaulib.Activity.history;

import com.brarador.vetaulib.adapter.StringDecryptor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Activity.VTInformationTicketActivity;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Entity.BookData;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.Request.DetailHistoryRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.DownloadTask;
import com.brarador.vetaulib.Utils.ImageHelper;
import com.brarador.vetaulib.adapter.PassengerDetailAdapter;
import com.brarador.vetaulib.dialog.SaveFileDialog;
import com.brarador.vetaulib.f.RequestBuilder;
import com.brarador.vetaulib.widget.NoScrollRecycler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VTDetailHistoryActivity extends VTBaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Assigned in initViews; the return* views get text only when the response lists more than one
     * train.
     */
    private TextView bookingCode, fromPlace, toPlace, trainCode, startHour, startDate, endHour, endMinute, endDate, returnFromPlace, returnToPlace, returnTrainCode, returnStartHour, returnStartDate, returnEndHour, returnEndMinute, returnEndDate, totalAmount, returnTotalAmount, paymentAmount;
    private TextView tripTypeText, invoiceLink;
    private boolean dataLoaded = false;
    ImageView tripTypeIcon, returnTripIcon;
    private NoScrollRecycler passengerList, returnPassengerList;
    private PassengerDetailAdapter passengerAdapter, returnPassengerAdapter;
    /**
     * Stays null until the action-7 response is parsed; bindTicketDetail and the download loop
     * dereference it without a null check, so they assume the response has arrived.
     */
    private DetailHistoryResponse detailResponse;


    private SaveFileDialog optionDialog;
    private Constants.TripType formatListener;

    /**
     * Only a permission result carrying this code (12) leads to file creation in
     * onContactPermissionResult; other codes are ignored there.
     */
    public final int requestCode = 12;
    /**
     * Option picked in the save dialog: 1 takes the single-file branch, any other value downloads
     * one file per passenger; it is also passed to ImageHelper.createImageFile and DownloadTask.
     */
    private int selectedIndex = 0;

    /**
     * Both fields are overwritten for every file opened, so after a loop they refer only to the
     * last file and stream.
     */
    private File outputFile;
    private OutputStream outputStream;

    /**
     * Builds the dialog on the first call and reuses it afterwards; picking an option stores it in
     * selectedIndex, then requests the permission or, when it is already granted, goes straight to
     * onContactPermissionResult with isGranted true.
     */
    private void showChoiceDialog(int index) {
        if (optionDialog == null) {
            optionDialog = new SaveFileDialog(this);
            optionDialog.setListener(new SaveFileDialog.OnSaveOptionListener() {
                @Override
                public void onOptionSelected(int index1) {
                    selectedIndex = index1;
                    // Runtime permission checks apply only from API 23 (M); on older versions the
                    // permission is treated as granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(VTDetailHistoryActivity.this, StringDecryptor.decryptString("")) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(VTDetailHistoryActivity.this, StringDecryptor.decryptString(""), index);
                    } else {
                        VTDetailHistoryActivity.this.onContactPermissionResult(true, index);
                    }

                }
            });
        }
        optionDialog.show();
    }

    /**
     * Hands the whole detailResponse, serialized by Gson, and the int argument to
     * VTInformationTicketActivity as two intent extras.
     */
    private void openInformationTicket(int activity) {
        Intent intent = new Intent(this, VTInformationTicketActivity.class);
        intent.putExtra(StringDecryptor.decryptString(""), new Gson().toJson(detailResponse));
        intent.putExtra(StringDecryptor.decryptString(""), activity);
        startActivity(intent);
    }

    /**
     * Requires detailResponse with at least one train in getDsTau, otherwise get(0) throws; the
     * first train is the outbound leg and a second one, if present, is the return leg.
     */
    private void bindTicketDetail() {
        DetailHistoryResponse.Data.Data2 detail = detailResponse.getData().getData();
        TrainEntity flight = detail.getDsTau().get(0);
        bookingCode.setText(detail.getBookData().getBookCode());
        // A list size above 1 selects the round-trip icon and text; with exactly one train the
        // one-way variants are used.
        if (detailResponse.getData().getData().getDsTau().size() > 1) {
            tripTypeIcon.setImageResource(R.drawable.vt_danhsach_ic_khuhoi);
            tripTypeText.setText(R.string.vt_khu_hoi);
        } else {
            tripTypeText.setText(R.string.vt_mot_chieu);
            tripTypeIcon.setImageResource(R.drawable.vt_danhsac_ic_motchieu);
        }
        fromPlace.setText(flight.getTenGaDi());
        toPlace.setText(flight.getTenGaDen());
        trainCode.setText(flight.getMacTau());
        startHour.setText(flight.getGioDi());
        startDate.setText(flight.getNgayDiFomat());
        endHour.setText(flight.getGioDen());
        endMinute.setText(flight.getDuration());
        endDate.setText(flight.getNgayDenFomat());


        // A new adapter is created for the outbound passenger list on each bind instead of
        // updating an existing one.
        passengerAdapter = new PassengerDetailAdapter(this, detailResponse.getData().getData().getDsKhachChieuDi());
        passengerList.setAdapter(passengerAdapter);
        // The outbound total comes from AppUtils.formatTotalFareText applied to the outbound
        // passengers, not from a field in the response.
        totalAmount.setText(AppUtils.formatTotalFareText(detailResponse.getData().getData().getDsKhachChieuDi()));


        // Same size test as above; only here is layReturn made visible and the return passenger
        // list read, so a one-way booking leaves layReturn at its layout default.
        if (detailResponse.getData().getData().getDsTau().size() > 1) {
            findViewById(R.id.layReturn).setVisibility(View.VISIBLE);
            TrainEntity rflight = detail.getDsTau().get(1);
            returnFromPlace.setText(rflight.getTenGaDi());
            returnToPlace.setText(rflight.getTenGaDen());
            returnTrainCode.setText(rflight.getMacTau());
            returnStartHour.setText(rflight.getGioDi());
            returnStartDate.setText(rflight.getNgayDiFomat());
            returnEndHour.setText(rflight.getGioDen());
            returnEndMinute.setText(rflight.getDuration());
            returnEndDate.setText(rflight.getNgayDenFomat());


            returnPassengerAdapter = new PassengerDetailAdapter(this, detailResponse.getData().getData()
                    .getDsKhachChieuVe());
            returnPassengerList.setAdapter(returnPassengerAdapter);
            returnTotalAmount.setText(AppUtils.formatTotalFareText(detailResponse.getData().getData().getDsKhachChieuVe()));

        }

        // The paid amount is the booking's own preformatted value and is not computed from the two
        // leg totals.
        paymentAmount.setText(detail.getBookData().getAmountPayFormat());

        // layCheck is hidden when showOder() is false and is never made visible again in this
        // class.
        if (!detail.getBookPerson().showOder()) {
            findViewById(R.id.layCheck).setVisibility(View.GONE);
        }

    }

    /**
     * The base class calls this with the action code of the request; 7 matches the detail request
     * sent in onCreate, so its JSON is parsed and bound here.
     */
    @Override
    protected void onErrorResult(int action, String jsonResult) {
        super.onErrorResult(action, jsonResult);
        if (action == 7) {
            detailResponse = AppUtils.fromJson4(jsonResult, DetailHistoryResponse.class);
            bindTicketDetail();
        }
    }

    @Override
    protected void onTitleBarAction2() {
        // VTHistoryActivity answers result code 989 by finishing itself with the same code, so
        // this can close a chain of screens.
        setResult(989);
        finish();
    }

    /**
     * Must run after setContentView and before bindTicketDetail, because it assigns every view
     * field that binding writes to.
     */
    public void initViews() {
        bookingCode = (TextView) findViewById(R.id.tvMa_dat_cho);
        tripTypeText = (TextView) findViewById(R.id.tvMotChieu);
        invoiceLink = (TextView) findViewById(R.id.tvXuat_hoa_don);
        // OR-ing the flag adds an underline while keeping the paint flags already set.
        invoiceLink.setPaintFlags(invoiceLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        invoiceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens VTOderHistoryActivity with the current detailResponse as Gson JSON.
                Intent intent = new Intent(VTDetailHistoryActivity.this, VTOderHistoryActivity.class);
                intent.putExtra(StringDecryptor.decryptString(""),new Gson().toJson(detailResponse));
                startActivity(intent);
            }
        });
        tripTypeIcon = (ImageView) findViewById(R.id.ivChieu);
        fromPlace = (TextView) findViewById(R.id.tvFromPlace);
        toPlace = (TextView) findViewById(R.id.tvToPlace);
        trainCode = (TextView) findViewById(R.id.tvTau);
        startHour = (TextView) findViewById(R.id.tvStartHour);
        startDate = (TextView) findViewById(R.id.tvStartDate);
        endHour = (TextView) findViewById(R.id.tvEndHour);
        endMinute = (TextView) findViewById(R.id.tvEndMinute);
        endDate = (TextView) findViewById(R.id.tvEndDate);
        returnTripIcon = (ImageView) findViewById(R.id.ivChieu2);
        returnFromPlace = (TextView) findViewById(R.id.tvFromPlace2);
        returnToPlace = (TextView) findViewById(R.id.tvToPlace2);
        returnTrainCode= (TextView) findViewById(R.id.tvTau2);
        returnStartHour= (TextView) findViewById(R.id.tvStartHour2);
        returnStartDate= (TextView) findViewById(R.id.tvStartDate2);
        returnEndHour= (TextView) findViewById(R.id.tvEndHour2);
        returnEndMinute= (TextView) findViewById(R.id.tvEndMinute2);
        returnEndDate= (TextView) findViewById(R.id.tvEndDate2);
        passengerList = (NoScrollRecycler) findViewById(R.id.recycler_view);
        // Each list gets its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        passengerList.setLayoutManager(layoutManager);
        totalAmount = (TextView) findViewById(R.id.tvTongSo_tien);


        returnPassengerList = (NoScrollRecycler) findViewById(R.id.recycler_view2);
        LinearLayoutManager returnLayoutManager = new LinearLayoutManager(getApplicationContext());
        returnLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        returnPassengerList.setLayoutManager(returnLayoutManager);
        returnTotalAmount = (TextView) findViewById(R.id.tvTongSo_tien2);

        paymentAmount = (TextView) findViewById(R.id.tvThong_tien_thanh_toan);


    }

    /**
     * Order matters: layout, title bar and views are set up before the request is sent, so the
     * views exist when the response is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vt_detail_history_activity);

        initTitleBar(1);
        titleBar.setTitle(getString(R.string.vt_chi_tiet_ve));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);
        titleBar.setActionIcon(-1);

        initViews();
        Intent i = this.getIntent();
        String json = i.getStringExtra(StringDecryptor.decryptString(""));
        // The booking id and pay code from this BookData are the only inputs to the detail
        // request.
        BookData bookData = AppUtils.fromJson4(json, BookData.class);
        if (i.getExtras().getBoolean(StringDecryptor.decryptString(""))) {
            titleBar.setTitle(getString(R.string.vt_chi_tiet_ve));
        }

        Re_BaseFlightEntity re_baseFlightEntity = new Re_BaseFlightEntity();
        DetailHistoryRq request = new DetailHistoryRq(bookData.getBookId(), bookData.getPayCode());
        RequestBuilder.fillRequest(this, request);
        re_baseFlightEntity.data = request;
        // Action code 7 is what routes the reply into the action-7 branch of onErrorResult.
        requestDataForced(re_baseFlightEntity, 7);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


    }


    /**
     * Asks for a single permission under the given request code; both branches send the same
     * request.
     */
    public static void requestPermission(FragmentActivity activity, String permission, int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);

        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Returns at once when the permission is denied or the code is not 12. Otherwise one file and
     * one DownloadTask are started per outbound passenger, then per return passenger; for example,
     * 2 outbound and 2 return passengers give four files and four tasks.
     */
    @Override
    protected void onContactPermissionResult(boolean isGranted, int requestCode) {
        if (!isGranted) return;
        if (requestCode == this.requestCode) {
            try {
                if (selectedIndex == 1) {
                    outputFile = ImageHelper.createImageFile(selectedIndex);
                    // The true flag opens the file in append mode, so existing content is kept.
                    outputStream = new FileOutputStream(outputFile, true);
                } else {
                    for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi ve : detailResponse.getData().getData()
                            .getDsKhachChieuDi()) {
                        outputFile = ImageHelper.createImageFile(selectedIndex);
                        outputStream = new FileOutputStream(outputFile);
                        new DownloadTask(this, selectedIndex, outputFile, outputStream).execute(StringDecryptor.decryptString(""));
                    }

                    // The return passenger list is null-checked before looping; the outbound list
                    // is not.
                    if (detailResponse.getData().getData().getDsKhachChieuVe() != null) {
                        for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi ve : detailResponse.getData().getData()
                                .getDsKhachChieuVe()) {
                            outputFile = ImageHelper.createImageFile(selectedIndex);
                            outputStream = new FileOutputStream(outputFile);
                            // Each return passenger's task downloads that passenger's own PDF URL.
                            new DownloadTask(this, selectedIndex, outputFile, outputStream)
                                    .execute(ve.getPdfurl());
                        }
                    }

                }
            } catch (FileNotFoundException e) {
                // An exception ends the remaining loop iterations, but tasks already executed keep
                // running.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
