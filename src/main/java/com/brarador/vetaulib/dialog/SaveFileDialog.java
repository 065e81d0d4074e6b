/*
 * Presents a bottom dialog with two save choices and a close option. onCreate inflates a
 * full-screen layout and wires each text view. A save choice reports an integer code to the
 * optional listener and then dismisses the dialog, whether or not a listener is set.
 */
package com.brarador.vetaulib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarador.vetaulib.R;

public class SaveFileDialog extends BottomDialog {
    private Context context;
    private TextView tvSaveIMG, tvSavePDF, tvClose;
    private OnSaveOptionListener listener;

    public void setListener(OnSaveOptionListener listener) {
        this.listener = listener;
    }

    public SaveFileDialog(@NonNull Context context) {
        super(context);
        this.context = context;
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
        setContentView(LayoutInflater.from(context).inflate(R.layout.vt_save_file_dialog, null, false), new LinearLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight()));
        // Tapping outside the content also closes the dialog, without calling the listener.
        setCanceledOnTouchOutside(true);

        tvSaveIMG = findViewById(R.id.tvSaveIMG);
        tvSavePDF = findViewById(R.id.tvSavePDF);
        tvClose = findViewById(R.id.tvClose);

        // Closing reports nothing to the listener.
        tvClose.setOnClickListener(v -> dismiss());
        tvSavePDF.setOnClickListener(view -> {

            if (listener != null) {
                // Code 1 comes from the tvSavePDF view, and the listener runs before dismiss.
                listener.onOptionSelected(1);
            }
            dismiss();
        });
        tvSaveIMG.setOnClickListener(view -> {
            if (listener != null) {
                // Code 0 comes from the tvSaveIMG view, and the listener runs before dismiss.
                listener.onOptionSelected(0);
            }
            dismiss();
        });
    }

    /**
     * Receives either 0 or 1, the only codes this dialog sends.
     */
    public interface OnSaveOptionListener {
        void onOptionSelected(int option);
    }
}
