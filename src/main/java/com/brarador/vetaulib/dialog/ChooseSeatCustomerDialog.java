/*
 * Presents a bottom dialog that lists seats for passengers, backed by a caller-supplied
 * SeatAdapter2, along with text for the seat total and the price. The seven-argument constructor
 * stores the adapter and the display values. onCreate later inflates a full-screen layout, binds
 * those values to views and wires the close and done buttons. The close button runs the optional
 * close callback before dismissing, and the done button hands the adapter's selected seats to the
 * listener. Both listeners are read at click time, so they may be set before or after the dialog
 * is shown.
 */
package com.brarador.vetaulib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.SeatDetail;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.adapter.SeatAdapter2;
import com.brarador.vetaulib.callback.VoidCallback;
import com.brarador.vetaulib.widget.CustomTextView;

public class ChooseSeatCustomerDialog extends BottomDialog {
    private Context context;
    private OnPersonsSelectedListener listener;
    /**
     * Read only when the done button is clicked, so it can be set before or after show().
     */
    public void setListener(OnPersonsSelectedListener listener) {
        this.listener = listener;
    }

    private VoidCallback closeListener;
    /**
     * Runs before dismiss when the close icon is tapped. It does not run on back press or on other
     * dismissals.
     */
    public void setCloseListener(VoidCallback listener) {
        this.closeListener = listener;
    }

    private SeatAdapter2 adapter;
    private RecyclerView customerRecycler;
    private CustomTextView doneButton;
    private TextView seatTotalView, extraSeatView, priceView;
    private int quantity;
    private String seatTotal, price;
    private boolean selectable, hideExtraSeat;

    public ChooseSeatCustomerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ChooseSeatCustomerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ChooseSeatCustomerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Only constructor that sets the adapter and the price, seat-total and extra-seat values that
     * onCreate binds to views.
     */
    public ChooseSeatCustomerDialog(@NonNull Context context, SeatAdapter2 adapter, String price, String seatTotal, int quantity, boolean selectable, boolean hideExtraSeat) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        this.price = price;
        this.seatTotal = seatTotal;
        this.quantity = quantity;
        this.selectable = selectable;
        this.hideExtraSeat = hideExtraSeat;
    }

    public float getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return (float) displayMetrics.widthPixels;
    }

    public float getScreenHeight() {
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

    /**
     * doneButton is assigned only in onCreate, so calling this before the dialog is created does
     * nothing. GONE also removes the button's space from the layout, unlike INVISIBLE.
     */
    public void setDoneButtonHidden(boolean hidden) {
        if (doneButton != null) {
            doneButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.vt_choose_seat_customer_dialog, null, false), new LinearLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight()));
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.run();
            }
            dismiss();
        });
        // Vertical orientation stacks the adapter's rows top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecycler = findViewById(R.id.recycler_customner);
        seatTotalView = findViewById(R.id.tvGheToa);
        extraSeatView = findViewById(R.id.tvGhePhu);
        doneButton = findViewById(R.id.btnDone);
        priceView = findViewById(R.id.tvPrice);
        customerRecycler.setLayoutManager(layoutManager);
        customerRecycler.setAdapter(adapter);
        seatTotalView.setText(seatTotal);
        extraSeatView.setVisibility(hideExtraSeat ? View.VISIBLE : View.GONE);
        priceView.setText(price);

        // Without a listener the tap is ignored and the dialog stays open. With a listener, the
        // selected seats are delivered first and the dialog is dismissed afterwards.
        doneButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSelected(adapter.getSelectedSeats());
                dismiss();
            }
        });
    }


    /**
     * Receives the SeatDetail list that the adapter's getSelectedSeats returns at the moment done
     * is tapped. It is not filtered here, so it may be empty.
     */
    public interface OnPersonsSelectedListener {
        void onSelected(java.util.ArrayList<SeatDetail> selectedItems);
    }
}
