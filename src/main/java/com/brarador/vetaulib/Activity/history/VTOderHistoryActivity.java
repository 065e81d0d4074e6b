package com.brarador.vetaulib.Activity.history;

import com.brarador.vetaulib.adapter.StringDecryptor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;

/**
 * Thông tin xuất hóa đơn của một vé đã đặt, mở từ màn chi tiết lịch sử
 * */
public class VTOderHistoryActivity extends VTBaseActivity {

    private TextView tvMST, tvDiaChi, tvPhone, tvTenCT;
    private DetailHistoryResponse detailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vna_export_bill_info_dialog);
        initViews();
        populateData();
    }

    public void initViews() {
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTenCT = (TextView) findViewById(R.id.tvTenDN);
        tvDiaChi = (TextView) findViewById(R.id.tvDiaChiDN);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvMST = (TextView) findViewById(R.id.tvMST);
    }

    private void populateData() {
        String json = getIntent().getStringExtra(StringDecryptor.decryptString(""));
        if (json == null) return;
        detailResponse = AppUtils.fromJson4(json, DetailHistoryResponse.class);
        if (detailResponse == null || detailResponse.getData() == null || detailResponse.getData().getData() == null) return;
        DetailHistoryResponse.Data.Data2.BookPerson bookPerson = detailResponse.getData().getData().getBookPerson();
        if (bookPerson != null) {
            tvTenCT.setText(bookPerson.getCongTy());
            tvDiaChi.setText(bookPerson.getDiaChi());
            tvPhone.setText(bookPerson.getBphone());
            tvMST.setText(bookPerson.getmST());
        }
    }
}
