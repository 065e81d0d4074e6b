/*
 * Lists the user's booked tickets. onCreate sends a HistoryRq with all four filters empty, using
 * action code 8, and the base class's action-8 callback passes the JSON to renderHistory. The
 * title-bar action opens VTFinterHistoryActivity for a result. A RESULT_OK reply carries filtered
 * JSON that goes through the same renderHistory. A 989 reply finishes this screen too.
 */
package com.brarador.vetaulib.Activity.history;

import com.brarador.vetaulib.adapter.StringDecryptor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.Entity.DataResponse;
import com.brarador.vetaulib.Entity.Request.HistoryRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.SessionData;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.adapter.HistoryAdapter;
import com.brarador.vetaulib.f.RequestBuilder;

import java.util.ArrayList;

public class VTHistoryActivity extends VTBaseActivity implements AdapterView.OnItemClickListener {

    private RecyclerView historyList;
    private HistoryAdapter historyAdapter;
    private ArrayList<TrainEntity> trainList;
    private View emptyView;
    private ArrayList<SessionData.TripData> filteredItems;

    /**
     * Parses the JSON and shows the empty view when the response or its list is null or empty.
     * Otherwise it keeps only trips whose booking status equals a StringDecryptor-supplied value.
     * For example, 5 trips with 2 matching give a 2-row list, while 0 matching still shows the
     * empty view.
     */
    private void renderHistory(String jsonResult) {
        DataResponse response = AppUtils.fromJson4(jsonResult, DataResponse.class);
        if (response == null || response.data == null || response.data.getData() == null || response.data.getData().size() <= 0) {
            historyList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            historyList.setVisibility(View.VISIBLE);
            filteredItems = new ArrayList<>();
            for (SessionData.TripData trip : response.data.getData()) {
                if (trip.getBookData().getStatus().equals(StringDecryptor.decryptString(""))) {
                    filteredItems.add(trip);
                }
            }
            // A new adapter replaces the previous one each call, so a filter result fully replaces
            // the earlier list.
            historyAdapter = new HistoryAdapter(filteredItems, this);
            historyList.setAdapter(historyAdapter);
            if (filteredItems.size() <= 0) {
                historyList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorDialog(int action, String message) {
        super.showErrorDialog(action, message);

    }

    @Override
    protected void onErrorResult(int action, String jsonResult) {
        super.onErrorResult(action, jsonResult);
        if (action == 8) renderHistory(jsonResult);
    }

    @Override
    protected void onTitleBarAction2() {
        // Request code 10 is not checked in onActivityResult; only the result code decides what
        // happens.
        Intent inputProfile = new Intent(this, VTFinterHistoryActivity.class);
        startActivityForResult(inputProfile, 10);
    }

    public void initViews() {
        emptyView = (View) findViewById(R.id.rlNullData);
        findViewById(R.id.btnQuay_lai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        historyList = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(layoutManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK is expected to carry the history JSON under this key,
        // which is rendered like the initial response.
        if (resultCode == RESULT_OK) renderHistory(data.getStringExtra(StringDecryptor.decryptString("")));
        // 989 closes this screen and passes the result on
        if(resultCode == 989){
            setResult(989);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vt_history_activity);
        initTitleBar(1);
        titleBar.setTitle(getString(R.string.vt_Lich_su_ve));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);
        titleBar.setActionIcon(R.drawable.lichsu_ic_loc);
        initViews();

        Re_BaseFlightEntity re_baseFlightEntity = new Re_BaseFlightEntity();
        // All four HistoryRq arguments are empty for the first load; action 8 matches the branch
        // in onErrorResult.
        HistoryRq request = new HistoryRq("", "", "", "");
        RequestBuilder.fillRequest(this, request);
        re_baseFlightEntity.data = request;
        requestDataForced(re_baseFlightEntity, 8);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


    }
}
