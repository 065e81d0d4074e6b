/*
 * Shows a bottom dialog that lists passengers through a supplied adapter, with the title, amount
 * label and amount for one trip direction. Only the constructor taking the adapter, type and
 * amount fills those fields; with the other constructors the adapter stays null and the amount is
 * empty. onCreate inflates the layout with the stored context, sizes it from the screen and binds
 * the views.
 */
package com.brarador.vetaulib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.adapter.PassengerAdapter;

public class TicketDetailDialog extends BottomDialog {
    private Context context;
    private PassengerAdapter adapter;
    private TextView titleText,amountText,amountLabel;
    private RecyclerView recyclerView;
    /**
     * Shown exactly as passed; no formatting is applied here.
     */
    private String amountValue = "";
    private int type = 0; // chiều đi là 0, chiều về là 1
    public TicketDetailDialog(Context context) {
        super(context);
        this.context = context;
    }
    public TicketDetailDialog(Context context, PassengerAdapter adapter, int type, String amountValue) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        this.amountValue = amountValue;
        this.type = type;
    }
    /**
     * Reads the pixel width of the display that the dialog's window uses; getScreenHeight does the
     * same for height, and onCreate uses both to size the content.
     */
    public float getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public float getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    @Override
    public void onBackPressed() {
        // A showing dialog is dismissed before the key goes on to the default handling.
        if (isShowing()) {
            this.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.vt_book_ticket_detail_activity, null, false);
        // The content is the full screen width and 12 pixels less than the screen height; a 1080
        // by 2400 screen gives 1080 by 2388.
        setContentView(view, new LinearLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight()-12));

        View iv_close = findViewById(R.id.ivClose);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketDetailDialog.this.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        amountText = findViewById(R.id.tvAmount);
        titleText = findViewById(R.id.tvTitle);
        amountLabel = findViewById(R.id.tvLabelSoTien);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // The list shows whatever the constructor's adapter holds, with the vertical layout
        // manager set just before.
        recyclerView.setAdapter(adapter);
        // Type 0 sets the outbound title and label and type 1 the return ones; any other value
        // keeps the layout's own texts, while the amount is set in every case.
        if(type == 0){
            titleText.setText(view.getResources().getString(R.string.vt_Thong_tin_chieu_di));
            amountLabel.setText(view.getResources().getString(R.string.vt_So_tien_chieu_di));
        }else if(type == 1){
            titleText.setText(view.getResources().getString(R.string.vt_Thong_tin_chieu_ve));
            amountLabel.setText(view.getResources().getString(R.string.vt_So_tien_chieu_ve));
        }
        amountText.setText(amountValue);

    }

    public TicketDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected TicketDetailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
}
