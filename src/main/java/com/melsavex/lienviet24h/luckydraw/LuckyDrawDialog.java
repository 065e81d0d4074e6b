/*
 * Shows one lucky-draw popup whose layout and content are chosen by a uiType string. newInstance
 * records uiType, and the caller then fills the content fields through the setters. onCreateView
 * inflates the layout for that uiType, and onViewCreated casts the binding to the matching
 * generated class and fills texts, lists or web views from those fields. onClick dismisses the
 * popup, forwards one of three actions to LuckyDrawActionListener, or starts screen sharing. Only
 * uiType is kept in the arguments; every other field lives only in this instance.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ContactListBinding;
import com.melsavex.lienviet24h.binding.ContentWebBinding;
import com.melsavex.lienviet24h.binding.HeaderIconsBinding;
import com.melsavex.lienviet24h.binding.ImageActionBinding;
import com.melsavex.lienviet24h.binding.ImageButtonLayoutBinding;
import com.melsavex.lienviet24h.binding.ItemAccountBaseBinding;
import com.melsavex.lienviet24h.binding.ItemActionBinding;
import com.melsavex.lienviet24h.binding.GiftPrizeItemActionBinding;
import com.melsavex.lienviet24h.binding.LuckyDrawPrizeStructureBinding;
import com.melsavex.lienviet24h.binding.ProfileBinding;
import com.melsavex.lienviet24h.binding.WebPageBinding;
import com.melsavex.lienviet24h.binding.LuckyDrawNoTurnWebViewBinding;
import com.melsavex.lienviet24h.model.BonusWinner;
import com.melsavex.lienviet24h.model.GiftInfo;
import com.melsavex.lienviet24h.model.LuckyDrawResult;
import com.melsavex.lienviet24h.model.PolicyItem;
import com.melsavex.lienviet24h.luckydraw.adapter.RemainPrizeAdapter;
import com.melsavex.lienviet24h.luckydraw.adapter.UseGiftAdapter;
import com.melsavex.lienviet24h.luckydraw.adapter.UserPrizeAdapter;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ScreenshotUtil;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class LuckyDrawDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The concrete class depends on the layout picked in onCreateView. onViewCreated casts it to
     * the class matching the same uiType, so a layout and its cast must change together.
     */
    private ViewDataBinding binding;
    /**
     * Picks both the layout and the filling. If it is null when the view is created, it is read
     * back from the "uiType" argument.
     */
    private String uiType;

    /**
     * Starts empty, and setHtmlContent never stores null, so loadHtml never receives null from
     * this field.
     */
    private String htmlContent = "";
    /**
     * Null until setGiftName is called. It is shown as the gift label in most gift layouts and is
     * formatted into the UI_GiftBox title.
     */
    private String giftName;
    /**
     * Used differently per layout. It is formatted into strings for UI_GiftTurn, UI_GiftCoin and
     * UI_NumberOfTurn, and shown as given for UI_GiftCoinFull and UI_GiftJackpots. For UI_GiftWish
     * it is handed to Glide as the image source.
     */
    private String detail;
    /**
     * For the three lists below, null and empty both switch the layout to its empty-state view.
     */
    private List<PolicyItem> remainAwards;
    private List<LuckyDrawResult> winners;
    private List<GiftInfo> gifts;

    /**
     * Callback stored by setDismissListener in the package-visible dismissListener field.
     * GiftAnimationListener sets it to call the view model's luckyDraw with the next-draw
     * parameter.
     */
    public interface LuckyDrawDismissListener {

        void onDismiss();
    }

    /**
     * Receiver for the three action buttons. onClick calls the matching method first and then
     * dismisses the popup.
     */
    public interface LuckyDrawActionListener {

        void onRechargePhoneClick();

        void onBankServiceClick();

        void onPayBillClick();
    }

    /**
     * When null, the three action buttons do nothing and the popup stays open.
     */
    private LuckyDrawActionListener actionListener;
    LuckyDrawDismissListener dismissListener;

    /**
     * uiType goes into both the field and the arguments, so onCreateView can recover it when the
     * field is null. The style removes the title and applies the TransparentDialog90 theme.
     */
    public static LuckyDrawDialog newInstance(String uiType) {
        LuckyDrawDialog frag = new LuckyDrawDialog();
        frag.uiType = uiType;
        Bundle args = new Bundle();
        args.putString("uiType", uiType);
        frag.setArguments(args);
        frag.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog90);
        return frag;
    }

    /**
     * Null is ignored, and the previous value, initially empty, is kept.
     */
    public void setHtmlContent(String htmlContent) {
        if (htmlContent != null)
            this.htmlContent = htmlContent;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDismissListener(LuckyDrawDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setActionListener(LuckyDrawActionListener actionListener) {
        this.actionListener = actionListener;
    }

    void setRemainAwards(List<PolicyItem> remainAwards) {
        this.remainAwards = remainAwards;
    }

    void setGifts(List<GiftInfo> gifts) {
        this.gifts = gifts;
    }

    /**
     * Stored by reference. For UI_LuckyDrawUserWin, onViewCreated removes the main winner from the
     * list returned by the first element's getLuckyDrawWinnerCustomers.
     */
    void setWinners(List<LuckyDrawResult> winners) {
        this.winners = winners;
    }

    @Override
    public void onClick(View v) {
        // Acts only on the ids in the cases below. A view whose id matches none of them reaches
        // default, and nothing happens.
        switch (v.getId()) {
            case R.id.btn_close:
                // dismissAllowingStateLoss also works after the host has saved its state. Any
                // exception it throws is printed and the click ends.
                try {
                    dismissAllowingStateLoss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // The listener runs before dismissal, and both are skipped together when no listener
            // is set.
            case R.id.btn_recharge_phone: {
                if (actionListener != null) {
                    actionListener.onRechargePhoneClick();

                    try {
                        dismissAllowingStateLoss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            }
            case R.id.btn_pay_bil: {
                if (actionListener != null) {
                    actionListener.onPayBillClick();

                    try {
                        dismissAllowingStateLoss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            }
            case R.id.btn_bank_service: {
                {
                    if (actionListener != null) {
                        actionListener.onBankServiceClick();
                        try {
                            dismissAllowingStateLoss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            }
            case R.id.ll_share:
                // Sharing needs a host activity; without one the click is ignored.
                if (getActivity() == null) {
                    return;
                }
                // A second tap while shareInProgress is set returns at once. The flag is set
                // before the loading state and the task start.
                if (shareInProgress) {
                    return;
                }
                shareInProgress = true;
                // Shows the loading state through the MainActivity instance before the capture
                // starts.
                MainActivity.getInstance().showLoading();
                // The task captures the screen and shares the bitmap. getActivity() is checked
                // again inside because the fragment may have lost its activity by the time the
                // task runs. A null capture skips sharing, the task returns true either way, and
                // the result goes to LoadingCallback.
                new AsyncTaskRunner().execute(() -> {
                    Bitmap bitmap = ScreenshotUtil.captureScreen(getActivity());
                    if (bitmap != null) {
                        if (getActivity() != null) {
                            NavigationHelper.shareBitmap(getActivity(), bitmap, "");
                        }
                    }
                    return true;
                }, new LoadingCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Set only by the share branch of onClick; package-visible.
     */
    boolean shareInProgress;

    // Picks the winner of the "MUNGXUAN_GIAI_TRAUVANG" award, shown apart from the list
    private BonusWinner findMainWinner(List<BonusWinner> winners) {
        // Returns the first winner whose code matches, or null for an empty list or no match.
        // equals is called on the constant, so a null code does not throw.
        for (BonusWinner winner : winners) {
            if ("MUNGXUAN_GIAI_TRAUVANG".equals(winner.getBonusPolicyCode())) {
                return winner;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The field is null when it was not set on this instance, for example after the fragment
        // is recreated through its no-argument constructor. In that case it is read from the
        // arguments saved by newInstance.
        if (this.uiType == null && getArguments() != null) {
            this.uiType = getArguments().getString("uiType");
        }
        // uiType must be non-null here, since a switch on a null String throws
        // NullPointerException.
        switch (this.uiType) {
            case "UI_LuckyDrawRule":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_rule_dialog, container, false);
                break;
            case "UI_LuckyDrawPrize":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_structure_dialog, container, false);
                break;
            case "UI_LuckyDrawGift":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_list_gift_dialog, container, false);
                break;
            case "UI_LuckyDrawUserWin":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_list_award_dialog, container, false);
                break;
            case "UI_LuckyDrawRemain":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_remain_dialog, container, false);
                break;
            case "UI_GiftBox":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_gift_box_dialog, container, false);
                break;
            // These five types share one layout, so onViewCreated casts all of them to
            // GiftPrizeItemActionBinding.
            case "UI_GiftMoney":
            case "UI_GiftTurn":
            case "UI_GiftPhrase":
            case "UI_GiftCoin":
            case "UI_GiftCoinTotal":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_gift_dialog, container, false);
                break;
            case "UI_GiftCoinFull":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_coin_dialog, container, false);
                break;
            case "UI_GiftWish":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_gift_wish_dialog, container, false);
                break;
            case "UI_GiftJackpots":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_jackpost_dialog, container, false);
                break;
            case "UI_NoNumberOfTurn":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_no_number_of_turn, container, false);
                break;
            case "UI_NumberOfTurn":
                binding = DataBindingUtil.inflate(inflater, R.layout.lucky_draw_number_of_turns, container, false);
                break;
            // An unknown type dismisses the popup, ignoring any exception, and returns no view;
            // binding stays unassigned.
            default:
                try {
                    dismiss();
                } catch (Exception ignore) {
                }
                return null;
        }
        return binding.getRoot();
    }

    /**
     * Fills the inflated layout for uiType from the content fields, casting binding in each case
     * to the class of the layout chosen in onCreateView. Titles built with HtmlSpanner render
     * markup found in the string resources. The lint warning is suppressed for the three web views
     * that enable JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        switch (this.uiType) {
            // giftName is formatted into the title string before it is parsed as HTML, so markup
            // inside the name is rendered as well.
            case "UI_GiftBox": {
                ItemActionBinding b = (ItemActionBinding) binding;
                b.label.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_gift_box_title, giftName)));
                // layout is handled by ButtonClickListener, not by onClick.
                b.layout.setOnClickListener(new ButtonClickListener(this));
                b.icon.setOnClickListener(this);
                break;
            }
            // Shows the prize title, the gift name and a fixed description.
            case "UI_GiftMoney": {
                GiftPrizeItemActionBinding b = (GiftPrizeItemActionBinding) binding;
                b.tvLabelThird.setText(getString(R.string.lucky_draw_gift_prize_title));
                b.tvLabelSecond.setText(giftName);
                b.tvLabelFirst.setText(R.string.lucky_draw_gift_money_description);
                b.btnBack.setOnClickListener(this);
                b.llContainer.setOnClickListener(this);
                break;
            }
            // Same as UI_GiftMoney, except that the description embeds detail.
            case "UI_GiftTurn": {
                GiftPrizeItemActionBinding b = (GiftPrizeItemActionBinding) binding;
                b.tvLabelThird.setText(getString(R.string.lucky_draw_gift_prize_title));
                b.tvLabelSecond.setText(giftName);
                b.tvLabelFirst.setText(getString(R.string.lucky_draw_gift_turn_description, detail));
                b.btnBack.setOnClickListener(this);
                b.llContainer.setOnClickListener(this);
                break;
            }
            // Uses the phrase title instead of the prize title; the description is fixed.
            case "UI_GiftPhrase": {
                GiftPrizeItemActionBinding b = (GiftPrizeItemActionBinding) binding;
                b.tvLabelThird.setText(getString(R.string.lucky_draw_gift_phrase_title));
                b.tvLabelSecond.setText(giftName);
                b.tvLabelFirst.setText(R.string.lucky_draw_gift_phrase_description);
                b.btnBack.setOnClickListener(this);
                b.llContainer.setOnClickListener(this);
                break;
            }
            case "UI_GiftCoin":
            case "UI_GiftCoinTotal": {
                GiftPrizeItemActionBinding b = (GiftPrizeItemActionBinding) binding;
                // UI_GiftCoin shows a fixed one-coin label and formats detail into the
                // description. UI_GiftCoinTotal shows giftName, which GiftCoinTotalClickListener
                // sets to the formatted coin total, with a fixed description.
                if ("UI_GiftCoin".equals(this.uiType)) {
                    b.tvLabelThird.setText(getString(R.string.lucky_draw_gift_prize_title));
                    b.tvLabelSecond.setText(getString(R.string.lucky_draw_gift_coin_1));
                    b.tvLabelFirst.setText(getString(R.string.lucky_draw_gift_coin_description_total, detail));
                } else {
                    b.tvLabelThird.setText(getString(R.string.lucky_draw_gift_coin_total_title));
                    b.tvLabelSecond.setText(giftName);
                    b.tvLabelFirst.setText(getString(R.string.lucky_draw_gift_coin_description));
                }
                // Applies to both coin types: the label keeps its original letter case and the
                // first icon is made visible.
                b.tvLabelSecond.setAllCaps(false);
                b.ivIconFirst.setVisibility(View.VISIBLE);
                b.btnBack.setOnClickListener(this);
                b.llContainer.setOnClickListener(this);
                break;
            }
            // The full-coin popup uses its own layout and binding class; detail is shown as given.
            case "UI_GiftCoinFull": {
                ItemAccountBaseBinding b = (ItemAccountBaseBinding) binding;
                b.textTotal.setText(getString(R.string.lucky_draw_gift_coin_full_title));
                b.textValue.setText(detail);
                b.textLabel.setText(R.string.lucky_draw_gift_coin_full_description);
                b.btnBack.setOnClickListener(this);
                b.containerLayout.setOnClickListener(this);
                break;
            }
            case "UI_GiftWish": {
                ImageButtonLayoutBinding b = (ImageButtonLayoutBinding) binding;
                b.titleText.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_gift_wish_title)));
                b.imageTwo.setVisibility(View.VISIBLE);
                // detail is passed to Glide as the image source, and the load is tied to this
                // fragment's lifecycle.
                Glide.with(this)
                        .load(detail)
                        .into(b.imageTwo);
                b.backButton.setOnClickListener(this);
                b.llContent.setOnClickListener(this);
                break;
            }
            case "UI_GiftJackpots": {
                HeaderIconsBinding b = (HeaderIconsBinding) binding;
                // Under the prize title, giftName and detail are shown as given.
                b.tvLabel4.setText(getString(R.string.lucky_draw_gift_prize_title));
                b.tvLabel2.setText(giftName);
                b.tvLabel3.setText(detail);
                b.btnClose.setOnClickListener(this);
                b.llContainer.setOnClickListener(this);
                break;
            }
            case "UI_NoNumberOfTurn": {
                // htmlContent here comes from NumberOfTurnClickListener's noTurnCode, and only
                // backButton gets a click listener.
                LuckyDrawNoTurnWebViewBinding b = (LuckyDrawNoTurnWebViewBinding) binding;
                b.titleView.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_no_number_of_turn_title)));
                b.webView.setBackgroundColor(Color.TRANSPARENT);
                b.webView.getSettings().setJavaScriptEnabled(true);
                loadHtml(b.webView, htmlContent);
                b.backButton.setOnClickListener(this);
                break;
            }
            case "UI_NumberOfTurn": {
                // detail, the turn count set by NumberOfTurnClickListener, is formatted into the
                // value text. htmlContent is that listener's footerText.
                WebPageBinding b = (WebPageBinding) binding;
                b.labelText.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_number_of_turn_title)));
                b.valueText.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_number_of_turn_value, detail)));
                b.webView.setBackgroundColor(Color.TRANSPARENT);
                b.webView.getSettings().setJavaScriptEnabled(true);
                loadHtml(b.webView, htmlContent);
                // These four views route to onClick, where only views whose ids match its cases
                // have any effect.
                b.backButton.setOnClickListener(this);
                b.subtitleText.setOnClickListener(this);
                b.detailText.setOnClickListener(this);
                b.titleText.setOnClickListener(this);
                break;
            }
            case "UI_LuckyDrawRemain": {
                ContactListBinding b = (ContactListBinding) binding;
                b.subtitleText.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_total_awards_left_title)));
                // A null or empty list hides contentLayout and shows titleText as the empty state.
                // Otherwise a RemainPrizeAdapter feeds the recycler.
                if (remainAwards == null || remainAwards.size() == 0) {
                    b.contentLayout.setVisibility(View.GONE);
                    b.titleText.setVisibility(View.VISIBLE);
                } else {
                    RemainPrizeAdapter adapter = new RemainPrizeAdapter(getContext());
                    adapter.setData(remainAwards);
                    ViewUtils.setupRecyclerView(b.recyclerView, adapter, false);
                }
                b.backButton.setOnClickListener(this);
                break;
            }
            case "UI_LuckyDrawGift": {
                ImageActionBinding b = (ImageActionBinding) binding;
                b.subtitleView.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_list_gits_title)));
                // Same empty-state pattern: bottomLayout is hidden and titleView shown; otherwise
                // a UseGiftAdapter fills itemList.
                if (gifts == null || gifts.size() == 0) {
                    b.bottomLayout.setVisibility(View.GONE);
                    b.titleView.setVisibility(View.VISIBLE);
                } else {
                    UseGiftAdapter adapter = new UseGiftAdapter(getContext());
                    adapter.setData(gifts);
                    ViewUtils.setupRecyclerView(b.itemList, adapter, false);
                }
                b.closeButton.setOnClickListener(this);
                break;
            }
            case "UI_LuckyDrawPrize": {
                LuckyDrawPrizeStructureBinding b = (LuckyDrawPrizeStructureBinding) binding;
                b.titleText.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_prize_structure_title)));
                // Unlike the rule and turn popups, JavaScript is not enabled for this web view.
                // DOM storage still is, through loadHtml.
                b.webView.setBackgroundColor(Color.TRANSPARENT);
                loadHtml(b.webView, htmlContent);
                b.backButton.setOnClickListener(this);
                break;
            }
            case "UI_LuckyDrawRule": {
                // htmlContent here is RuleClickListener's bannerTitle.
                ContentWebBinding b = (ContentWebBinding) binding;
                b.titleText.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_program_rules_title)));
                b.webView.setBackgroundColor(Color.TRANSPARENT);
                b.webView.getSettings().setJavaScriptEnabled(true);
                loadHtml(b.webView, htmlContent);
                b.backButton.setOnClickListener(this);
                break;
            }
            case "UI_LuckyDrawUserWin": {
                // Only the first LuckyDrawResult is read. Its main winner, if any, fills tvNote,
                // tvPhone and tvDate and is removed from the list before the adapter gets it. For
                // example, customers [main, B] show main in the header and B in the list, while
                // [main] alone shows the header plus the empty-state views.
                ProfileBinding b = (ProfileBinding) binding;
                b.tvStatus.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build()
                        .fromHtml(getString(R.string.lucky_draw_list_winners_title)));
                if (winners == null || winners.size() == 0) {
                    b.tvAddress.setVisibility(View.GONE);
                    b.layoutActions.setVisibility(View.GONE);
                    b.tvEmail.setVisibility(View.VISIBLE);
                } else {
                    List<BonusWinner> list = winners.get(0).getLuckyDrawWinnerCustomers();
                    if (list == null || list.size() == 0) {
                        b.tvAddress.setVisibility(View.GONE);
                        b.layoutActions.setVisibility(View.GONE);
                        b.tvEmail.setVisibility(View.VISIBLE);
                    } else {
                        BonusWinner winner = findMainWinner(list);
                        if (winner != null) {
                            b.tvNote.setText(winner.getBonusPolicyName());
                            b.tvPhone.setText(winner.getCusName());
                            b.tvDate.setText(winner.getCusNumber());
                            list.remove(winner);
                            // Removing the only entry empties the list, so the empty-state views
                            // appear beside the header.
                            if (list.size() == 0) {
                                b.tvAddress.setVisibility(View.GONE);
                                b.layoutActions.setVisibility(View.GONE);
                                b.tvEmail.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    UserPrizeAdapter adapter = new UserPrizeAdapter(getContext());
                    adapter.setData(list);
                    ViewUtils.setupRecyclerView(b.rvList, adapter, false);
                }
                b.btnBack.setOnClickListener(this);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Enables DOM storage and routes page events to LuckyDrawWebViewClient with this popup. It
     * then passes the string to loadUrl, so the value is treated as a URL.
     */
    private void loadHtml(WebView webView, String html) {
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new LuckyDrawWebViewClient(this));
        webView.loadUrl(html);
    }
}
