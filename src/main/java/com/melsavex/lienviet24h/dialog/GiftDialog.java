/*
 * Shows a received gift in a dialog, with one of two sections filled according to the gift's
 * source string. newInstance keeps the gift in a field and sets the style; onCreateView inflates
 * the layout. onViewCreated looks up every view and then calls bindGift, which fills either the
 * sender section or the thank-you section, collapses the other one, and wires both buttons. The
 * detail button calls the listener set through setListener and then closes the dialog. The cancel
 * button only closes it.
 */
package com.melsavex.lienviet24h.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.GiftData;
import com.melsavex.lienviet24h.util.FormatUtils;

public class GiftDialog extends DialogFragment {

    private LinearLayout lxLayout;
    private LinearLayout thankLayout;
    private ImageView avatarView;
    private ImageView giftView;
    private ImageView thankView;
    private TextView nameView;
    private TextView phoneView;
    private TextView giftValueView;
    private TextView wishLabelView;
    private TextView wishView;
    private TextView thankDescView;
    private Button cancelButton;
    private Button detailButton;

    /**
     * Set only by newInstance; bindGift reads it each time the view is created.
     */
    private GiftData gift;
    /**
     * Read at click time, so it can be set any time before the detail button is pressed; while it
     * is null that button does nothing.
     */
    private ActionListener listener;

    /**
     * STYLE_NO_TITLE with the transparent theme gives a dialog with no title bar.
     */
    public static GiftDialog newInstance(GiftData gift) {
        GiftDialog dialog = new GiftDialog();
        dialog.gift = gift;
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog);
        return dialog;
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after state has been saved; any
     * exception is printed and dropped so the click handlers never throw.
     */
    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs at the end of onViewCreated and uses every view looked up there, so it must not be
     * called before the lookups.
     */
    private void bindGift() {

        // The gift is held only in memory, so a recreated dialog has nothing to show.
        if (gift == null) {
            dismissSafely();
            return;
        }

        // Sources "LX" and "GIFT2" share the sender section; a source matching neither branch
        // leaves both sections as inflated but still wires the buttons below.
        if ("LX".equals(gift.getSource()) || "GIFT2".equals(gift.getSource())) {
            lxLayout.setVisibility(View.VISIBLE);
            // The other section is collapsed to zero height, and requestLayout makes the new
            // height take effect.
            thankLayout.getLayoutParams().height = 0;
            thankLayout.requestLayout();

            // With an empty or null avatar URL no load is started, so the view keeps whatever
            // image the layout gives it.
            if (!TextUtils.isEmpty(gift.getFrom_user_avatar())) {
                Glide.with(this).load(gift.getFrom_user_avatar()).into(avatarView);
            }
            nameView.setText(gift.getSenderName());
            phoneView.setText(gift.getSenderPhone());
            Glide.with(this).load(gift.getIcon()).into(giftView);
            // The amount goes through FormatUtils.formatNumberString and is then placed into the
            // gift value string resource.
            giftValueView.setText(getString(R.string.gift_dialog_gift_value, FormatUtils.formatNumberString(gift.getAmount())));

            // The wish label and text become visible only for a non-empty message; otherwise they
            // keep their inflated visibility.
            if (!TextUtils.isEmpty(gift.getMessage())) {
                wishView.setText(gift.getMessage());
                wishLabelView.setVisibility(View.VISIBLE);
                wishView.setVisibility(View.VISIBLE);
            }

        } else if ("THANK4GIFT".equals(gift.getSource())) {
            // The thank-you section shows the gift icon and a sentence built from the sender's
            // name and phone.
            thankLayout.setVisibility(View.VISIBLE);
            lxLayout.getLayoutParams().height = 0;
            lxLayout.requestLayout();
            Glide.with(this).load(gift.getIcon()).into(thankView);
            thankDescView.setText(getString(R.string.gift_dialog_gift_wish_desc, gift.getSenderName(), gift.getSenderPhone()));
        }
        cancelButton.setOnClickListener((view1) -> {
            dismissSafely();
        });

        // The dialog closes only after onConfirm has run, and only when a listener is set.
        detailButton.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onConfirm();
                dismissSafely();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_gift, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every view must be found before bindGift runs, because it writes to them straight away.
        lxLayout = view.findViewById(R.id.ll_lx);
        thankLayout = view.findViewById(R.id.ll_thank);
        avatarView = view.findViewById(R.id.iv_avatar);
        giftView = view.findViewById(R.id.iv_gift);
        thankView = view.findViewById(R.id.iv_thank);
        nameView = view.findViewById(R.id.tv_name);
        phoneView = view.findViewById(R.id.tv_phone);
        giftValueView = view.findViewById(R.id.tv_gift);
        wishLabelView = view.findViewById(R.id.tv_wish_label);
        wishView = view.findViewById(R.id.tv_wish);
        thankDescView = view.findViewById(R.id.tv_thank_desc);
        cancelButton = view.findViewById(R.id.btn_cancel);
        detailButton = view.findViewById(R.id.btn_see_detail);
        bindGift();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
