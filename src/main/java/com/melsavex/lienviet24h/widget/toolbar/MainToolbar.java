/*
 * Builds the app's main top bar from layout_custom_main_toolbar. It has a back button, search, QR
 * and notification icons, a notification count badge, login and logout icons, and a logo picked
 * from a system code. initViews inflates the layout, caches each child and creates a
 * MainToolbarReceiver. While the view is attached, that receiver is registered through
 * LocalBroadcastHelper for one action. When a broadcast arrives, the receiver refills the badge
 * from MFPApplication.getNotificationText(). Callers attach listeners and flip visibility through
 * the setters, and setLoggedIn keeps exactly one of the login and logout icons showing.
 */
package com.melsavex.lienviet24h.widget.toolbar;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class MainToolbar extends RelativeLayout {

    private FrameLayout backButton;

    private ImageView searchIcon;

    private ImageView qrIcon;

    private ImageView notiIcon;

    /**
     * Left package-private so MainToolbarReceiver can set the badge text and visibility directly.
     */
    TextView notiNumber;

    private ImageView loginIcon;

    private ImageView logoutIcon;

    private ImageView logoIcon;

    private Context context;
    private Toolbar root;
    /**
     * Created in initViews. It is registered and unregistered by the attach and detach callbacks.
     */
    private FlaggedReceiver notiReceiver = null;

    public MainToolbar(Context context) {
        super(context);
        this.initViews(context, null, 0);
    }

    public MainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs, 0);
    }

    public MainToolbar(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.initViews(context, attrs, defStyleAttrs);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        inflate(context, R.layout.layout_custom_main_toolbar, this);
        backButton = findViewById(R.id.fl_back);

        searchIcon = findViewById(R.id.iv_search);
        qrIcon = findViewById(R.id.iv_qr_code);
        notiIcon = findViewById(R.id.iv_notification);

        loginIcon = findViewById(R.id.iv_login);
        logoutIcon = findViewById(R.id.iv_logout);

        logoIcon = findViewById(R.id.iv_logo);

        notiNumber = findViewById(R.id.tv_noti_number);
        // Gives callers the Toolbar inside the inflated layout through getRoot, for example to
        // pass to an activity's support action bar.
        root = findViewById(R.id.container);

        // refreshes the notification badge whenever the app broadcasts a change
        notiReceiver = new MainToolbarReceiver(this);
        // The action string must match the one senders broadcast. The receiver is registered each
        // time the view is attached and stays registered until the view is detached.
    }

    public Toolbar getRoot() {
        return root;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new IntentFilter is built for each registration. A broadcast with any other action
        // string does not reach this receiver.
        LocalBroadcastHelper.getInstance(context).registerReceiver(notiReceiver, new IntentFilter("notify-refresh-app-noti-ui"));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Undoes the registration made in onAttachedToWindow. Any failure is printed and swallowed, so
        // super.onDetachedFromWindow is always reached.
        if (notiReceiver != null) {
            try {
                // The same receiver instance is passed here as was registered, which is what lets
                // it be matched and removed.
                LocalBroadcastHelper.getInstance(context).unregisterReceiver(notiReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onDetachedFromWindow();
    }

    public void setLoggedIn(boolean isLogged) {
        // The two icons always take opposite states. For example, passing true hides login with
        // GONE and shows logout.
        loginIcon.setVisibility(isLogged ? GONE : VISIBLE);
        logoutIcon.setVisibility(isLogged ? VISIBLE : GONE);
    }

    public void setNotiNumber(String notiNumberText) {
        // A blank count hides the badge entirely instead of showing an empty bubble.
        if (FormatUtils.isBlankString(notiNumberText)) {
            notiNumber.setVisibility(GONE);
        } else {
            notiNumber.setVisibility(VISIBLE);
            notiNumber.setText(notiNumberText);
        }
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setOnSearchClickListener(OnClickListener listener) {
        searchIcon.setOnClickListener(listener);
    }

    public void setOnQRClickListener(OnClickListener listener) {
        qrIcon.setOnClickListener(listener);
    }

    public void setOnNotiClickListener(OnClickListener listener) {
        notiIcon.setOnClickListener(listener);
    }

    public void setOnLoginClickListener(OnClickListener listener) {
        loginIcon.setOnClickListener(listener);
    }

    public void setOnLogoutClickListener(OnClickListener listener) {
        logoutIcon.setOnClickListener(listener);
    }

    /**
     * Shows or hides the search, QR and notification icons together.
     */
    public void setShowMenu(boolean isShown) {
        // GONE is used, so the hidden icons free their space in the bar.
        searchIcon.setVisibility(isShown ? VISIBLE : GONE);
        qrIcon.setVisibility(isShown ? VISIBLE : GONE);
        notiIcon.setVisibility(isShown ? VISIBLE : GONE);
    }

    public void setBackButtonHidden(boolean isHidden) {
        backButton.setVisibility(isHidden ? GONE : VISIBLE);
    }

    /**
     * An unrecognised non-blank code matches no branch, so the logo keeps whatever image it had
     * before.
     */
    public void setLogoForSystem(String systemCode) {
        if (FormatUtils.isBlankString(systemCode)) {
            // A blank code falls back to the general app logo.
            logoIcon.setImageResource(R.drawable.icon_logo_lv24);
        } else if ("BANK_SYSTEM".equals(systemCode)) {
            logoIcon.setImageResource(R.drawable.icon_logo_bank);
        } else if ("EWALLET_SYSTEM".equals(systemCode)) {
            logoIcon.setImageResource(R.drawable.icon_logo_wallet);
        } else if ("CARD_SYSTEM".equals(systemCode)) {
            logoIcon.setImageResource(R.drawable.icon_logo_card);
        }
    }
}
