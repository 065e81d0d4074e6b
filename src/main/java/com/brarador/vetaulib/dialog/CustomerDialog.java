/*
 * Lets the user pick passenger types from a CustomerAdapter list in a bottom dialog. onCreate
 * inflates a full-screen layout, wires the close and done buttons, and attaches the adapter to the
 * RecyclerView. Close runs the optional close callback and then dismisses. Done passes the
 * selected PassengerType items to the listener only when the selection is non-empty; otherwise an
 * alert explains the problem and the dialog stays open.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.PassengerType;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.adapter.CustomerAdapter;
import com.brarador.vetaulib.callback.VoidCallback;

public class CustomerDialog extends BottomDialog {
    private Context context;
    /**
     * Read when done is tapped. If it is null, the done button does nothing at all, not even show
     * the alert.
     */
    public OnCustomersSelectedListener listener;
    public void setListener(OnCustomersSelectedListener listener) {
        this.listener = listener;
    }

    private CustomerAdapter adapter;
    /**
     * Runs before dismiss, and only when the close icon is tapped, not on back press.
     */
    private VoidCallback closeListener;
    public void setCloseListener(VoidCallback listener) {
        this.closeListener = listener;
    }

    private RecyclerView customerRecycler;

    public CustomerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CustomerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CustomerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Only constructor that sets the adapter, which onCreate attaches to the list and the done
     * check queries.
     */
    public CustomerDialog(@NonNull Context context, CustomerAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
    }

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
        // Layout params equal to the full display size in pixels make the content fill the screen.
        setContentView(LayoutInflater.from(context).inflate(R.layout.vt_customer_dialog, null, false), new LinearLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight()));
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.run();
            }
            dismiss();
        });
        findViewById(R.id.btnDone).setOnClickListener(view -> {
            if (listener != null) {
                // Example: with two passengers selected, the listener gets both and the dialog
                // closes. With none selected, the alert appears and nothing is delivered.
                if (adapter.getSelectedCustomers().size() != 0) {
                    listener.onSelected(adapter.getSelectedCustomers());
                    dismiss();
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.vt_label_notifications)
                            .setMessage(R.string.notice_error_quantity)
                            .setPositiveButton(R.string.vt_label_agree, new DialogInterface.OnClickListener() {
                                // Empty handler, so the button only closes the alert and leaves
                                // the customer list open for another choice.
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }

            }
        });
        // Vertical list with one row per adapter item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecycler = findViewById(R.id.recycler_customner);
        customerRecycler.setLayoutManager(layoutManager);
        customerRecycler.setAdapter(adapter);
    }

    /**
     * Called at most once per done tap, and only with a non-empty list.
     */
    public interface OnCustomersSelectedListener {
        void onSelected(java.util.ArrayList<PassengerType> selectedItems);
    }
}
