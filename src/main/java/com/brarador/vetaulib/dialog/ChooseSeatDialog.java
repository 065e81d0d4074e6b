/*
 * Offers a bottom dialog for picking seats from a SeatSelectAdapter list, with a select-all toggle
 * and a done button. onCreate inflates a full-screen layout, wires the close, done and select-all
 * controls, and attaches the adapter to the RecyclerView. The checkedAll flag is shared between
 * the select-all row and the adapter's change callback, so the icon follows both a tap on the row
 * and selection changes reported by the adapter. Done delivers the selected items only when at
 * least one is chosen; otherwise an alert is shown and the dialog stays open.
 */
package com.brarador.vetaulib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.CodeNameItem;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.adapter.SeatSelectAdapter;
import com.brarador.vetaulib.callback.VoidCallback;

import java.util.ArrayList;

public class ChooseSeatDialog extends BottomDialog {
    private Context context;
    /**
     * Public as well as settable. It is read when done is tapped, and a null listener makes the
     * done button do nothing, not even show the alert.
     */
    public OnSeatsSelectedListener listener;

    private VoidCallback closeListener;

    public void setListener(OnSeatsSelectedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(VoidCallback listener) {
        this.closeListener = listener;
    }

    private SeatSelectAdapter seatAdapter;
    private RecyclerView seatRecycler;
    private LinearLayout checkAllLayout;
    private AppCompatImageView checkAllIcon;
    /**
     * Mirrors whether all seats are selected. It starts false, so the first tap on the select-all
     * row selects everything.
     */
    private boolean checkedAll = false;

    public ChooseSeatDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ChooseSeatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ChooseSeatDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The only constructor that sets seatAdapter, which onCreate both attaches to the list and
     * registers a change callback on.
     */
    public ChooseSeatDialog(@NonNull Context context, SeatSelectAdapter adapter) {
        super(context);
        this.context = context;
        this.seatAdapter = adapter;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.vt_choose_seat_dialog, null, false), new LinearLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight()));
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.run();
            }
            dismiss();
        });
        findViewById(R.id.btnDone).setOnClickListener(view -> {
            if (listener != null) {
                // getSelectedSeats is called twice: once to check for an empty selection and once
                // to pass the selection on. An empty selection takes the alert path instead.
                if (seatAdapter.getSelectedSeats().size() != 0) {
                    listener.onSelected(seatAdapter.getSelectedSeats());
                    dismiss();
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.vt_label_notifications)
                            .setMessage(R.string.notice_error_type_seat)
                            .setPositiveButton(R.string.vt_label_agree, new DialogInterface.OnClickListener() {
                                // Empty handler, so the button only closes the alert and the seat
                                // dialog stays open for another choice.
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }
            }
        });
        // The adapter reports whether everything is now selected. Overwriting the flag means the
        // next tap on the select-all row flips from the adapter's real state rather than a stale
        // one. The callback is registered before checkAllIcon is looked up below, so it depends on
        // the adapter not calling back until onCreate has finished.
        seatAdapter.setChangeListener(isSelected -> {
            checkedAll = isSelected;
            // A selected state uses the drawable resolved from the theme attribute
            // attrIconTickOval, so the tick follows the current theme. The unselected state uses a
            // fixed drawable.
            if (checkedAll)
                checkAllIcon.setImageDrawable(AppUtils.getThemeDrawable(context, R.attr.attrIconTickOval));
            else
                checkAllIcon.setImageResource(R.drawable.datve_ic_uncheck);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkAllIcon = findViewById(R.id.ivCheckAll);
        checkAllLayout = findViewById(R.id.lnCheckAll);
        seatRecycler = findViewById(R.id.recycler_customner);
        seatRecycler.setLayoutManager(layoutManager);
        seatRecycler.setAdapter(seatAdapter);
        checkAllLayout.setOnClickListener(view -> {
            // Example: with checkedAll false, a tap sets it to true, shows the tick icon and asks
            // the adapter to select every seat. A second tap reverses all three.
            checkedAll = !checkedAll;
            if (checkedAll)
                checkAllIcon.setImageDrawable(AppUtils.getThemeDrawable(context, R.attr.attrIconTickOval));
            else
                checkAllIcon.setImageResource(R.drawable.datve_ic_uncheck);
            seatAdapter.selectAll(checkedAll);
        });


    }

    /**
     * Receives the CodeNameItem list from the adapter. It is non-empty whenever this dialog calls
     * it.
     */
    public interface OnSeatsSelectedListener {
        void onSelected(ArrayList<CodeNameItem> selectedItems);
    }

}
