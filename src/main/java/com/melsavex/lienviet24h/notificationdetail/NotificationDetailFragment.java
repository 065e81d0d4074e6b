/*
 * Shows one notification. initViews parses the JSON under the "Notification" argument into a
 * NotificationMessage and binds a NotificationDetailViewModel. It then posts fillContent to the
 * main looper, so the content is filled after the current initialization pass finishes.
 * fillContent puts the title into subtitleText and the created date into titleText, and loads the
 * HTML content into the WebView.
 */
package com.melsavex.lienviet24h.notificationdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.HeaderWebBinding;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

public class NotificationDetailFragment extends BindingFragment<HeaderWebBinding, NotificationDetailViewModel> implements NotificationDetailView {
    private NotificationMessage notification;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_detail;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("Notification")) {
                String jsonNotification = bundle.getString("Notification");
                // notification stays null when the bundle is missing or lacks the key. fillContent
                // then returns without filling anything.
                notification = JsonUtils.fromJson(jsonNotification, NotificationMessage.class);
            }
        }

        viewModel = new NotificationDetailViewModel(getContext(), this);
        binding.setViewModel(viewModel);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this::fillContent);
    }

    @Override
    protected void initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void fillContent() {
        NotificationMessage message = notification;
        if (message == null) {
            return;
        }

        // A field that is blank according to FormatUtils is skipped, so the layout's default text
        // stays in place.
        if (!FormatUtils.isBlankString(message.getTitle())) {
            binding.subtitleText.setText(message.getTitle());
        }
        if (!FormatUtils.isBlankString(message.getCreatedDate())) {
            binding.titleText.setText(message.getCreatedDate());
        }
        if (!FormatUtils.isBlankString(message.getContent())) {
            // With a null base URL the HTML loads against about:blank. JavaScript and pinch zoom
            // without on-screen controls are enabled only when content exists.
            binding.webView.loadDataWithBaseURL(null, message.getContent(), "text/html; charset=utf-8", "UTF-8", null);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setSupportZoom(true);
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.getSettings().setDisplayZoomControls(false);
        }
    }

    @Override
    public void closeScreen() {
        // Closing only finishes this screen; no result data is attached.
        finishWithResult();
    }
}
