/*
 * Shows the signed-in user's avatar, name, verification note, star level and package, read from
 * shared preferences and from the account response held by MFPApplication. refreshUserInfo fills
 * all of them once at construction. It fills them again whenever a "notify-change-user-info" local
 * broadcast reaches the CommonUserReceiver. That receiver is registered each time the view is
 * attached to a window and unregistered on detach.
 */
package com.melsavex.lienviet24h.widget.setting;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.VerificationLevel;
import app.model.AccountResponse;
import app.util.SharedPrefs;

public class CommonUser extends RelativeLayout {
    private ImageView avatarView;
    private TextView fullNameView;
    private TextView identifyNameView;
    private ImageView levelView;
    private TextView packageView;


    /**
     * Kept from construction so refreshUserInfo can read preferences and resources;
     * refreshUserInfo does nothing while it is null.
     */
    private Context context;


    public CommonUser(Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    /**
     * The receiver is registered each time the view is attached, see onAttachedToWindow.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Must be set before the refreshUserInfo call below, which returns at once on a null
        // context.
        this.context = context;
        RelativeLayout.inflate(context, R.layout.layout_common_user, this);

        avatarView = findViewById(R.id.iv_avatar);
        fullNameView = findViewById(R.id.tv_full_name);
        identifyNameView = findViewById(R.id.tv_identify_name);
        levelView = findViewById(R.id.iv_identify_level);

        packageView = findViewById(R.id.tv_package);

        refreshUserInfo();
    }

    public CommonUser(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public CommonUser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs, defStyleAttr);
    }

    /**
     * Each part is set only when its data exists, so missing data leaves the earlier text or image
     * in place.
     */
    public void refreshUserInfo() {
        if (this.context == null) {
            return;
        }
        String imgPath = SharedPrefs.getStringPref(this.context, "profile-img-path");
        // An empty path and the literal {"nil":"true"} value both fall back to the bundled default
        // avatar.
        if (!TextUtils.isEmpty(imgPath) && !"{\"nil\":\"true\"}".equals(imgPath)) {
            // load avatar.
            Glide.with(this.context.getApplicationContext())
                    .load(imgPath)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView);
        } else {
            // Like the branch above, loads through the application context and crops the image to
            // a circle.
            Glide.with(this.context.getApplicationContext())
                    .load(Integer.valueOf(R.drawable.ic_setting_avatar))
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView);
        }

        // set full name.
        String fullName = SharedPrefs.getStringPref(this.context, "pref_savedCustname");
        fullNameView.setText(fullName);

        // Without an account response, only the avatar and name are updated.
        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        if (accountResponse != null) {
            AccountResponse.IdentityInfo identityInfo = accountResponse.getIdentityInfo();

            if (identityInfo != null) {

                // verify name.
                VerificationLevel level = VerificationLevel.fromCode(identityInfo.getIdentifyId());
                identifyNameView.setText(level.getNote());

                // level.
                String levelStr = identityInfo.getIdentifyLevel();
                // An empty level ends the method here, so the package text further down is not set
                // in that case.
                if (levelStr == null || TextUtils.isEmpty(levelStr)) {
                    return;
                }
                // Levels "1" to "5" pick the one- to five-star image; any other value leaves the
                // level image unchanged.
                switch (levelStr) {
                    case "1":
                        levelView.setImageResource(R.drawable.ic_one_star);
                        break;
                    case "2":
                        levelView.setImageResource(R.drawable.ic_two_star);
                        break;
                    case "3":
                        levelView.setImageResource(R.drawable.ic_three_star);
                        break;
                    case "4":
                        levelView.setImageResource(R.drawable.ic_four_star);
                        break;
                    case "5":
                        levelView.setImageResource(R.drawable.ic_five_starts);
                        break;
                    default:
                        break;
                }
            }

            // Also reached when identityInfo is null, so the package can show without the
            // verification data.
            AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
            if (accountInfo != null) {
                packageView.setText(this.context.getString(R.string.package_number, accountInfo.getPackageName()));
            }
        }
    }

    private CommonUserReceiver receiver;

    /**
     * A new receiver is made on each attach and replaces the field, so the detach call unregisters
     * the one from the latest attach.
     */
    private void registerNotificationReceiver() {
        this.receiver = new CommonUserReceiver(this);
        LocalBroadcastHelper.getInstance(this.context).registerReceiver(this.receiver, new IntentFilter("notify-change-user-info"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a view that is detached and attached again starts listening
        // again.
        this.registerNotificationReceiver();
    }

    /**
     * Pairs with the registration in onAttachedToWindow.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (this.receiver != null) {
            LocalBroadcastHelper.getInstance(this.context).unregisterReceiver(this.receiver);
        }
        super.onDetachedFromWindow();
    }
}
