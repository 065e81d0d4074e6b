/*
 * Notification dialog with a title and up to two buttons, sized from the screen, which reports
 * taps to a TicketSearchDialog.OnActionListener. The constructor only stores the texts, listener
 * and cancelable flag. onCreate inflates the layout, sizes it, and chooses which buttons show
 * depending on whether the two button texts are empty. A confirm tap calls onAction with option 0
 * and leaves the dialog open; a cancel tap calls it with option 1 and then dismisses.
 */
package com.brarador.vetaulib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.StringUtils;

public class NotificationDialog extends BaseDialog {

    public interface ButtonClickListener {
        void onButtonClick(String packageCode, int option);
    }

    private Button confirmButton;
    private Button cancelButton;
    private Context context;
    private String cancelText;
    private String confirmText;
    private TicketSearchDialog.OnActionListener listener;
    private String title;
    private TextView titleView;
    /**
     * Drives both setCancelable in onCreate and the back-key handling.
     */
    private boolean cancelable;

    public NotificationDialog(Context context, String title, String confirmText, String cancelText, TicketSearchDialog.OnActionListener listener, boolean cancelable) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
    }


    /**
     * Height in pixels of the default display, read through this dialog's window manager.
     */
    public float getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        float height = 0;
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        return height;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // When not cancelable, the back key does nothing, because super is not called either.
        if (cancelable) {
            if (isShowing()) {
                dismiss();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater lss = LayoutInflater.from(context);
        View layoutMain = lss.inflate(R.layout.vt_dialog_notification, null, false);

        // The width is 90% of the screen width and the height a third of the screen height. For
        // example, a 1080x2340 screen gives 1080*90/100 = 972 by 2340/3 = 780 pixels; the integer
        // division truncates.
        setContentView(layoutMain, new LinearLayout.LayoutParams((int) getScreenWidth() * 90 / 100, (int) (getScreenHeight() / 3.0F)));

        confirmButton = findViewById(R.id.btnNotification);
        cancelButton = findViewById(R.id.btnCancel);
        titleView = findViewById(R.id.tvTitle);
        // Both buttons start hidden; the checks below show either both buttons or only confirm.
        confirmButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        this.setCancelable(cancelable);

        if (titleView != null) {
            titleView.setText(title);
        }

        if (confirmButton != null && cancelButton != null) {
            // Both texts set: both buttons show with those labels.
            if(!StringUtils.isEmpty(confirmText) && !StringUtils.isEmpty(cancelText)){
                confirmButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                confirmButton.setText(confirmText);
                cancelButton.setText(cancelText);
            }
        }

        // Neither text set: only confirm shows, with its layout label. With exactly one text set,
        // neither branch matches and both buttons stay hidden.
        if (StringUtils.isEmpty(confirmText) && StringUtils.isEmpty(cancelText)){
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Option 0 with an empty code means confirm; the dialog stays open, so the
                    // listener must close it if needed.
                    listener.onAction("", 0);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Option 1 means cancel and is reported before the dialog closes.
                    listener.onAction("", 1);
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Width in pixels of the default display, read the same way as getScreenHeight.
     */
    public float getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        float width = 0;
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        return width;
    }
}
