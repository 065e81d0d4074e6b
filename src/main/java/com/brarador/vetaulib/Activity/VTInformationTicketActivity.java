/*
 * Shows the passengers and fare total for one leg of a booked trip. onCreate inflates the layout,
 * then initViews binds the title, the fare label, the fare value and a vertical RecyclerView, and
 * only then does populateData fill them, so the view fields must exist before data arrives. The
 * booking arrives as a JSON string extra and the leg as an int extra. Leg 1 uses getDsKhachChieuDi
 * and its strings, and any other value uses getDsKhachChieuVe.
 */
package com.brarador.vetaulib.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.adapter.PassengerInfoAdapter;

import java.util.ArrayList;

public class VTInformationTicketActivity extends VTBaseActivity{

    private RecyclerView recyclerView;
    private DetailHistoryResponse history;
    private PassengerInfoAdapter adapter;
    private ArrayList<TrainEntity> trainList;
    private TextView tvTitle, lableSoTienChieu, tvSoTienChieu;
    private int tripType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_information_ticket_activity);
        initViews();
        populateData();
    }

    private void populateData() {
        // Parsed from the JSON string extra; the calls below dereference history and its nested
        // data directly, so the caller must supply a complete response.
        history = AppUtils.fromJson4(getIntent().getStringExtra(StringCipher.decrypt("")) ,DetailHistoryResponse.class);
        // A missing extra counts as 1; any value other than 1 takes the else branch.
        tripType = getIntent().getIntExtra(StringCipher.decrypt(""), 1);

        if (tripType == 1){
            tvTitle.setText(R.string.vt_Thong_tin_chieu_di);
            lableSoTienChieu.setText(R.string.vt_So_tien_chieu_di);
            // The total shown is computed by AppUtils.formatTotalFare from the leg's passenger
            // list rather than read from the response.
            tvSoTienChieu.setText(AppUtils.formatTotalFare(history.getData().getData().getDsKhachChieuDi()));
        } else {
            tvTitle.setText(R.string.vt_Thong_tin_chieu_ve);
            lableSoTienChieu.setText(R.string.vt_So_tien_chieu_ve);
            tvSoTienChieu.setText(AppUtils.formatTotalFare(history.getData().getData().getDsKhachChieuVe()));
        }

        // The adapter receives the full response plus the same tripType rather than a pre-filtered
        // list.
        adapter = new PassengerInfoAdapter(history, tripType);
        recyclerView.setAdapter(adapter);
    }

    public void initViews(){
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTitle = (TextView)findViewById(R.id.tvTitle);
        lableSoTienChieu = (TextView)findViewById(R.id.lableSo_tien_chieu);
        tvSoTienChieu = (TextView)findViewById(R.id.tvSo_tien_chieu);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
