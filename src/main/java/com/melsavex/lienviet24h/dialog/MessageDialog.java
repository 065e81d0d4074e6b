/*
 * Configurable message dialog. Setters store the title, HTML message, button labels and flags
 * before showing, and onViewCreated applies them, leaving layout defaults where a string is empty.
 * Both buttons notify the ActionListener and then dismiss. startAutoDismiss runs
 * CountdownDismissTimer for AppConfig.idleTimeoutMs, and onDestroy cancels it.
 */
package com.melsavex.lienviet24h.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.config.AppConfig;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MessageDialog extends DialogFragment {
    public static MessageDialog newInstance() {
        MessageDialog dialog = new MessageDialog();
        // 1: no-title dialog style
        dialog.setStyle(
                1,
                R.style.TransparentDialog
        );
        return dialog;
    }

    private ActionListener listener;
    private String message, title;
    private CountDownTimer countdownTimer;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    private String okText, cancelText;
    private boolean highlighted;
    private boolean showSuccessIcon;
    /**
     * Defaults to false, so the cancel button and its divider stay hidden unless
     * setCancelVisible(true) is called.
     */
    private boolean showCancelButton;

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setCancelVisible(boolean showCancel) {
        this.showCancelButton = showCancel;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setSuccessIcon(boolean show) {
        this.showSuccessIcon = show;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_show_message,
                container
        );
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops the timer from dismissing a destroyed fragment.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView txtTitle = view.findViewById(R.id.tv_title);
        ImageView ivSuccess = view.findViewById(R.id.iv_success);
        HtmlTextView htvMessage = view.findViewById(R.id.tv_message);
        Button btnConfirm = view.findViewById(R.id.btn_ok);
        View viewLine = view.findViewById(R.id.view_line);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        // The message is rendered as HTML through HtmlTextView, not as plain text.
        if (!TextUtils.isEmpty(message)) {
            htvMessage.setHtml(message);
        }

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }

        if (!TextUtils.isEmpty(okText)) {
            btnConfirm.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }

        if (!showCancelButton) {
            viewLine.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        }

        if (showSuccessIcon) {
            ivSuccess.setVisibility(View.VISIBLE);
        }

        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        });

        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        });

        // Clears focus from the root view once setup is done.
        view.clearFocus();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Calling this again cancels the running countdown and starts a fresh one for the full
     * timeout, with one-second ticks.
     */
    public void startAutoDismiss() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTimer = new CountdownDismissTimer(this, AppConfig.idleTimeoutMs, 1000L);
        countdownTimer.start();
    }
}
