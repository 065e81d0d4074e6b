/*
 * Shows a bottom dialog with a buyer's company name, address, phone and tax-code fields taken from
 * a BookPerson. The constructor stores the record. onCreate inflates a layout sized to the full
 * display, looks up the four text views and then copies the record into them. Only the constructor
 * that takes a BookPerson sets the record; with the other constructors the text views keep their
 * inflated contents.
 */
package com.brarador.vetaulib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarador.vetaulib.Entity.DetailHistoryResponse.Data.Data2.BookPerson;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.adapter.CustomerAdapter;

/**
 * Dialog hiển thị thông tin ngưởi mua hàng
 * */
public class BillInfoDialog extends BottomDialog {
    private Context context;
    /**
     * Read only in fillCompanyInfo during onCreate, so changing it after the dialog is created has
     * no visible effect.
     */
    private BookPerson bookPerson;
    private TextView tvMST,tvDiaChi, tvPhone, tvTenCT;

    public BillInfoDialog(@NonNull Context context, BookPerson bookPerson) {
        super(context);
        this.context = context;
        this.bookPerson = bookPerson;
    }

    public BillInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected BillInfoDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public BillInfoDialog(@NonNull Context context,CustomerAdapter adapter) {
        super(context);
        this.context = context;
    }


    /**
     * Reads the default display's metrics through the dialog's window and returns the width in
     * pixels as a float. onCreate truncates it back to int for the content layout params.
     */
    public float getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (float) displayMetrics.widthPixels;
    }

    public float  getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (float) displayMetrics.heightPixels;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        if (isShowing()) {
            dismiss();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated view gets layout params equal to the full display size in pixels, so the
        // content fills the screen width and height.
        setContentView(LayoutInflater.from(context).inflate(R.layout.vna_export_bill_info_dialog, null, false), new LinearLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight()));
        setCanceledOnTouchOutside(true);
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });

        tvTenCT =(TextView) findViewById(R.id.tvTenDN);
        tvDiaChi =(TextView) findViewById(R.id.tvDiaChiDN);
        tvPhone =(TextView) findViewById(R.id.tvPhone);
        tvMST=findViewById(R.id.tvMST);

        // Must come after the findViewById lookups above, because it writes into those fields.
        fillCompanyInfo();
    }

    private void fillCompanyInfo()
    {
        // A null record leaves every field as inflated, without raising an error.
        if (bookPerson!=null)
        {
            tvTenCT.setText(bookPerson.getCongTy());
            tvDiaChi.setText(bookPerson.getDiaChi());
            tvPhone.setText(bookPerson.getBphone());
            tvMST.setText(bookPerson.getmST());
        }
    }
}
