/*
 * Shows a dialog with a payment code field and two buttons, and hands the typed text to an
 * OnActionListener with code 1 for OK and 2 for cancel. onCreate inflates the layout, sizes it
 * from the screen and attaches a character filter built from decoded text to the field. Neither
 * click handler dismisses the dialog; that is left to the listener.
 */
package com.brarador.vetaulib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;

public class TicketSearchDialog extends BaseDialog {
    private EditText paymentCodeInput;

    private Button okButton;
    private Context context;
    private Button cancelButton;
    private OnActionListener listener;

    /**
     * Receives the field's current text and the button code, 1 for OK or 2 for cancel.
     */
    public interface OnActionListener {
        void onAction(String data, int type);
    }
    public TicketSearchDialog(Context context, OnActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        if(isShowing()) {
            this.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.vt_dialog_tracuu, null, false);


        // The width is 90 percent of the screen width in integer arithmetic and the height is the
        // screen height divided by 2.5, truncated; a 1080 by 2400 screen gives 972 by 960.
        setContentView(view, new FrameLayout.LayoutParams((int) getScreenWidth() * 90/100, (int) ((getScreenHeight()/2.5f))));

        okButton = (Button) findViewById(R.id.btnOk);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        paymentCodeInput = (EditText) findViewById(R.id.edtMaThanhToan);
        final String firstPart = StringDecoder.decode("");
        final String secondPart = StringDecoder.decode("");
        // The two decoded parts are joined and passed with false to AppUtils.addCharFilterListener
        // for the code field.
        AppUtils.addCharFilterListener(paymentCodeInput, firstPart + secondPart , false);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, both buttons do nothing.
                if (listener != null) {
                    listener.onAction(paymentCodeInput.getText().toString(), 1);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction(paymentCodeInput.getText().toString(), 2);
                }
            }
        });
    }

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


}
