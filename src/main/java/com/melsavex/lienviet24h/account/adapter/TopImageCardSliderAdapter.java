/*
 * Drives an image slider of card faces. CardSlideViewHolder.bind draws each CardAccount in one of
 * three ways: as a plain template image, as a masked card number split across a 16- or
 * 19-character layout, or as an account row with a holder name and a formatted number. Text colors
 * come from a "numberColor|nameColor" string asked of the style provider when it is one of three
 * presenter types; otherwise fixed fallback colors are used. The adapter remembers which holder
 * shows each position, so updateCard can patch one card and redraw only that slide. setCards must
 * run before updateCard.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.CardType;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.ui.base.LifecycleListener;
import com.melsavex.lienviet24h.card.detail.LinkAccountPresenter;
import com.melsavex.lienviet24h.card.detail2.CardDetailPresenter;
import com.melsavex.lienviet24h.card.service.MyCardPresenterImpl;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.HashMap;
import java.util.List;

public class TopImageCardSliderAdapter extends SliderViewAdapter<TopImageCardSliderAdapter.CardSlideViewHolder> {

    private List<CardAccount> cards;
    Context context;
    /**
     * Maps a position, as a decimal string, to the holder last bound there. A holder sits under at
     * most one key because onBindViewHolder removes its old entry before adding the new one.
     */
    private HashMap<String, CardSlideViewHolder> viewHolders;
    /**
     * Optional. When it is null, of another type, or returns an empty mapping, bind uses the
     * fallback white, black and orange3 colors.
     */
    private LifecycleListener styleProvider;


    public TopImageCardSliderAdapter(Context context) {
        this.context = context;
        this.viewHolders = new HashMap<>();
    }

    @Override
    public CardSlideViewHolder onCreateViewHolder(ViewGroup parent) {
        // No parent is passed, so the root layout params declared in the XML are not applied to
        // the inflated view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_image_card_slider, null);
        return new CardSlideViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CardSlideViewHolder viewHolder, final int position) {
        CardAccount card = cards.get(position);
        // Drops the entry this reused holder had under its previous position before registering it
        // again. Example: a holder bound at 0 and then reused for 3 ends up only under key "3", so
        // updateCard cannot redraw a slide that now shows another card.
        viewHolders.values().remove(viewHolder);
        viewHolders.put(String.valueOf(position), viewHolder);
        viewHolder.bind(card);
    }

    @Override
    public int getCount() {
        return cards != null ? cards.size() : 0;
    }

    public void setStyleProvider(LifecycleListener styleProvider) {
        this.styleProvider = styleProvider;
    }

    public void setCards(List<CardAccount> cards) {
        this.cards = cards;
        // Keys from the old list would point at the wrong cards, so the map is emptied and
        // refilled as slides rebind.
        viewHolders.clear();
        notifyDataSetChanged();
    }

    /**
     * Finds the first stored card whose cardId equals the given one and copies only status and
     * mask into it. It then rebinds the holder registered for that index, if any. A slide not
     * currently registered picks up the change on its next bind. cards and the given cardId must
     * be non-null.
     */
    public void updateCard(CardAccount card){
        for(CardAccount  item : this.cards){
            if(card.getCardId().equals(item.getCardId())){
                // The index becomes the string key under which onBindViewHolder registered the
                // holder.
                int pos = this.cards.indexOf(item);
                item.setCardStatus(card.getCardStatus());
                item.setCardMask(card.getCardMask());
                CardSlideViewHolder viewHolder = viewHolders.get(String.valueOf(pos));
                if(viewHolder != null){
                    viewHolder.bind(item);
                }
                // Stops at the first match, so any later card with the same id keeps its old
                // status and mask.
                break;
            }
        }
    }


    /**
     * Holds one slide's views: four number parts for masks of up to 18 characters, three for
     * longer ones, the holder name and the tappable account row. accountNo is package-visible
     * because CopyCardNumberListener reads its text.
     */
    class CardSlideViewHolder extends SliderViewAdapter.ViewHolder {

        private ImageView cardImage;
        private LinearLayout format16Layout;
        private LinearLayout format19Layout;
        private TextView mask1;
        private TextView mask2;
        private TextView mask3;
        private TextView mask4;

        private TextView mask19_1;
        private TextView mask19_2;
        private TextView mask19_3;
        private RelativeLayout accountNoRow;
        private TextView embossedName;
        TextView accountNo;

        CardSlideViewHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.iv_auto_image_slider);
            format16Layout = itemView.findViewById(R.id.ll_format_16);
            format19Layout = itemView.findViewById(R.id.ll_format_19);
            mask1 = itemView.findViewById(R.id.tv_card_mask_1);
            mask2 = itemView.findViewById(R.id.tv_card_mask_2);
            mask3 = itemView.findViewById(R.id.tv_card_mask_3);
            mask4 = itemView.findViewById(R.id.tv_card_mask_4);
            mask19_1 = itemView.findViewById(R.id.tv_card_mask_19_1);
            mask19_2 = itemView.findViewById(R.id.tv_card_mask_19_2);
            mask19_3 = itemView.findViewById(R.id.tv_card_mask_19_3);
            embossedName = itemView.findViewById(R.id.tv_embossed_name);
            accountNoRow = itemView.findViewById(R.id.rl_account_no);
            accountNo = itemView.findViewById(R.id.tv_account_no);
        }

        /**
         * Middle segment: characters 4 to 7 for the short layout, 9 to 17 for the long one. A
         * string too short, or null, yields "" so that bind can continue with the other parts.
         */
        private String extractMaskPart(String cardNo, boolean is16Digits ){
            try {
                if(is16Digits){
                    return cardNo.substring(4, 8);
                }else {
                    return cardNo.substring(9, 18);
                }
            } catch (Exception ex){
                return "";
            }
        }

        /**
         * Third segment: characters 8 to 11 for the short layout, and from 18 to the end for the
         * long one. A 19-character mask gives a one-character tail here, and every extra character
         * of a longer mask lands in this view too.
         */
        private String extractMaskTail(String cardNo, boolean is16Digits){
            try {
                if(is16Digits){
                    return cardNo.substring(8, 12);
                } else return cardNo.substring(18);
            } catch (Exception ex){
                return "";
            }
        }

        /**
         * First segment: 4 characters for the short layout, 9 for the long one. Example:
         * "1234XXXXXXXX5678" shows as "1234", "XXXX", "XXXX", "5678".
         */
        private String extractCardPrefix(String cardNo, boolean is16Digits){
            try {
                if(is16Digits){
                    return cardNo.substring(0, 4);
                }else {
                    return cardNo.substring(0, 9);
                }
            } catch (Exception ex){
                return "";
            }
        }

        /**
         * Everything from index 12. That is four characters for a 16-character mask, but five or
         * six for 17- or 18-character masks, which also take the short layout. Masks under 13
         * characters give "".
         */
        private String extractCardTail(String cardNo){
            try {
                return cardNo.substring(12);
            } catch (Exception ex){
                return "";
            }
        }

        /**
         * Splits into 3, 3 and the rest with single spaces, e.g. "0912345678" becomes "091 234
         * 5678". Input shorter than six characters, or null, gives "".
         */
        private String formatPhone(String phone){
            try {
                String seg1 = phone.substring(0, 3);
                String seg2 = phone.substring(3, 6);
                String seg3 = phone.substring(6);
                String result = seg1.concat(" ".concat(seg2)).concat(" ".concat(seg3));
                return result;
            } catch (Exception ex){
                return "";
            }
        }

        /**
         * Splits into 4, 4 and the rest, e.g. "123456789012" becomes "1234 5678 9012". Input
         * shorter than eight characters, or null, gives "".
         */
        private String formatAccountNo(String phone){
            try {
                String seg1 = phone.substring(0, 4);
                String seg2 = phone.substring(4, 8);
                String seg3 = phone.substring(8);
                String result = seg1.concat(" ".concat(seg2)).concat(" ".concat(seg3));
                return result;
            } catch (Exception ex){
                return "";
            }
        }

        /**
         * Splits into 6, 5 and the rest, e.g. "1234567890123456" becomes "123456 78901 23456".
         * Input shorter than eleven characters, or null, gives "".
         */
        private String formatCardNumber(String phone){
            try {
                String seg1 = phone.substring(0, 6);
                String seg2 = phone.substring(6, 11);
                String seg3 = phone.substring(11);
                String result = seg1.concat(" ".concat(seg2)).concat(" ".concat(seg3));
                return result;
            } catch (Exception ex){
                return "";
            }
        }

        /**
         * Chooses the look from sourceType and cardId. No source type and no card id shows only
         * the template image. No source type with a card id shows the masked number and embossed
         * name. Any source type shows the account row. Each branch sets visibility explicitly
         * because holders are reused across different cards.
         */
        public void bind(CardAccount card) {
            try {
                if (TextUtils.isEmpty(card.getSourceType())) {
                    accountNoRow.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(card.getCardId())) {
                        if (TextUtils.isEmpty(card.getCardTemplateImg())) {
                            // A missing template image is replaced by an empty string on the card
                            // object itself before Glide loads it.
                            card.setCardTemplateImg("");
                        }
                        RequestBuilder requestBuilder = Glide
                                .with(context)
                                .load(card.getCardTemplateImg())
                                .centerCrop();
                        requestBuilder.into(cardImage);
                        format16Layout.setVisibility(View.GONE);
                        format19Layout.setVisibility(View.GONE);
                        embossedName.setVisibility(View.GONE);
                    } else {

                        RequestBuilder requestBuilder = Glide
                                .with(context)
                                .load(card.getCardTemplateImg())
                                .centerCrop();
                        requestBuilder.into(cardImage);

                        // Only one lookup result is kept. MyCardPresenterImpl is tested outside
                        // the else-if chain, so when it matches, its value replaces any earlier
                        // one.
                        String mappingData = "";
                        if (styleProvider != null) {
                            if (styleProvider instanceof LinkAccountPresenter) {
                                mappingData = ((LinkAccountPresenter) styleProvider).getAccountValueByKey(card.getCardType());
                            } else if (styleProvider instanceof CardDetailPresenter) {
                                mappingData = ((CardDetailPresenter) styleProvider).getCardNameByCode(card.getCardType());
                            }
                            if (styleProvider instanceof MyCardPresenterImpl) {
                                mappingData = ((MyCardPresenterImpl) styleProvider).getColorName(card.getCardType());
                            }
                        }
                        // "numberColor|nameColor"
                        String[] colors = null;
                        if (!TextUtils.isEmpty(mappingData)) {
                            // A mapping of "#FFFFFF|#000000" gives the number parts white and the
                            // name black; a value without "|" colors only the number.
                            // Color.parseColor throws on an unrecognised string, which lands in
                            // the catch at the end and leaves the rest of the slide unbound.
                            colors = mappingData.split("\\|");
                        }

                        // Asterisks become X for display. A null mask throws here and is recorded
                        // by the catch below.
                        String cardMask = card.getCardMask().replace("*", "X");
                        // More than 18 characters selects the three-part long layout; 18 or fewer
                        // uses the four-part short layout.
                        if (cardMask.length() > 18) {
                            if (colors != null) {
                                if (colors.length > 0) {
                                    mask19_1.setTextColor(Color.parseColor(colors[0]));
                                    mask19_2.setTextColor(Color.parseColor(colors[0]));
                                    mask19_3.setTextColor(Color.parseColor(colors[0]));
                                }
                                if (colors.length > 1) {
                                    embossedName.setTextColor(Color.parseColor(colors[1]));
                                }
                            } else {
                                // Without a mapping, the six listed card types get white number
                                // and name text, and every other type gets black.
                                if (CardType.PREPAID.name().equals(card.getCardType()) ||
                                        CardType.MASTER_DEBIT.name().equals(card.getCardType()) ||
                                        CardType.JCB_STDN_CREDIT.name().equals(card.getCardType()) ||
                                        CardType.JCB_PLAT_CREDIT.name().equals(card.getCardType()) ||
                                        CardType.VISA_STDN_CREDIT.name().equals(card.getCardType()) ||
                                        CardType.VISA_PLAT_CREDIT.name().equals(card.getCardType())) {
                                    mask19_1.setTextColor(ContextCompat.getColor(context, R.color.white));
                                    mask19_2.setTextColor(ContextCompat.getColor(context, R.color.white));
                                    mask19_3.setTextColor(ContextCompat.getColor(context, R.color.white));
                                    embossedName.setTextColor(ContextCompat.getColor(context, R.color.white));
                                } else {
                                    mask19_1.setTextColor(ContextCompat.getColor(context, R.color.black));
                                    mask19_2.setTextColor(ContextCompat.getColor(context, R.color.black));
                                    mask19_3.setTextColor(ContextCompat.getColor(context, R.color.black));
                                    embossedName.setTextColor(ContextCompat.getColor(context, R.color.black));
                                }
                            }

                            // A 19-character mask splits into parts of 9, 9 and 1 characters.
                            mask19_1.setText(extractCardPrefix(cardMask, false));
                            mask19_2.setText(extractMaskPart(cardMask, false));
                            mask19_3.setText(extractMaskTail(cardMask, false));

                            format16Layout.setVisibility(View.GONE);
                            format19Layout.setVisibility(View.VISIBLE);
                        } else {
                            if (colors != null) {
                                if (colors.length > 0) {
                                    mask1.setTextColor(Color.parseColor(colors[0]));
                                    mask2.setTextColor(Color.parseColor(colors[0]));
                                    mask3.setTextColor(Color.parseColor(colors[0]));
                                    mask4.setTextColor(Color.parseColor(colors[0]));
                                }
                                if (colors.length > 1) {
                                    embossedName.setTextColor(Color.parseColor(colors[1]));
                                }
                            } else {
                                if (CardType.PREPAID.name().equals(card.getCardType()) ||
                                        CardType.MASTER_DEBIT.name().equals(card.getCardType()) ||
                                        CardType.JCB_STDN_CREDIT.name().equals(card.getCardType()) ||
                                        CardType.JCB_PLAT_CREDIT.name().equals(card.getCardType()) ||
                                        CardType.VISA_STDN_CREDIT.name().equals(card.getCardType()) ||
                                        CardType.VISA_PLAT_CREDIT.name().equals(card.getCardType())) {
                                    mask1.setTextColor(ContextCompat.getColor(context, R.color.white));
                                    mask2.setTextColor(ContextCompat.getColor(context, R.color.white));
                                    mask3.setTextColor(ContextCompat.getColor(context, R.color.white));
                                    mask4.setTextColor(ContextCompat.getColor(context, R.color.white));
                                    embossedName.setTextColor(ContextCompat.getColor(context, R.color.white));
                                } else {
                                    mask1.setTextColor(ContextCompat.getColor(context, R.color.black));
                                    mask2.setTextColor(ContextCompat.getColor(context, R.color.black));
                                    mask3.setTextColor(ContextCompat.getColor(context, R.color.black));
                                    mask4.setTextColor(ContextCompat.getColor(context, R.color.black));
                                    embossedName.setTextColor(ContextCompat.getColor(context, R.color.black));
                                }
                            }

                            // A 16-character mask fills all four views with 4 characters each.
                            mask1.setText(extractCardPrefix(cardMask, true));
                            mask2.setText(extractMaskPart(cardMask, true));
                            mask3.setText(extractMaskTail(cardMask, true));
                            mask4.setText(extractCardTail(cardMask));
                            format16Layout.setVisibility(View.VISIBLE);
                            format19Layout.setVisibility(View.GONE);
                        }
                        // The embossed name is shown for both mask layouts, after its color was
                        // set above.
                        embossedName.setText(card.getEmbossedName());
                        embossedName.setVisibility(View.VISIBLE);
                    }

                } else {
                    RequestBuilder requestBuilder = Glide
                            .with(context)
                            .load(card.getCardTemplateImg())
                            .centerCrop();
                    requestBuilder.into(cardImage);
                    // Account-style cards never show the mask layouts. The row and the name start
                    // visible and are hidden below only when a known source type lacks data or the
                    // type is unknown.
                    format16Layout.setVisibility(View.GONE);
                    format19Layout.setVisibility(View.GONE);
                    accountNoRow.setVisibility(View.VISIBLE);
                    embossedName.setVisibility(View.VISIBLE);

                    String mappingData = "";
                    if (styleProvider != null) {
                        if (styleProvider instanceof LinkAccountPresenter) {
                            mappingData = ((LinkAccountPresenter) styleProvider).getAccountValueByKey(card.getCardType());
                        } else if (styleProvider instanceof CardDetailPresenter) {
                            mappingData = ((CardDetailPresenter) styleProvider).getCardNameByCode(card.getCardType());
                        }
                        if(styleProvider instanceof MyCardPresenterImpl){
                            mappingData = ((MyCardPresenterImpl) styleProvider).getColorName(card.getCardType());
                        }
                    }
                    String[] colors = null;
                    if (!TextUtils.isEmpty(mappingData)) {
                        colors = mappingData.split("\\|");
                    }

                    // With a mapping, only the mapped colors are applied. The fallback block
                    // instead colors the number orange3 and the name black for COREVV or white for
                    // the other types.
                    if (colors != null) {
                        if (colors.length > 0) {
                            accountNo.setTextColor(Color.parseColor(colors[0]));
                        }
                        if (colors.length > 1) {
                            embossedName.setTextColor(Color.parseColor(colors[1]));
                        }

                        // COREVV hides the row and name when the customer name is empty, and
                        // otherwise shows the phone through formatPhone. TKTT hides them when its
                        // account number is empty. TKTK and TKVAY always show theirs, TKVAY
                        // grouping digits 6, 5 and the rest.
                        if ("COREVV".equals(card.getSourceType())) {
                            if (TextUtils.isEmpty(card.getCustomerNameFromAttr())) {
                                accountNoRow.setVisibility(View.GONE);
                                embossedName.setVisibility(View.GONE);
                            } else {
                                embossedName.setText(card.getCustomerNameFromAttr());
                                accountNo.setText(formatPhone(card.getPhoneFromAttr()));
                            }
                        } else if ("TKTT".equals(card.getSourceType())) {
                            if (TextUtils.isEmpty(card.getAccountNoFromAttr())) {
                                accountNoRow.setVisibility(View.GONE);
                                embossedName.setVisibility(View.GONE);
                            } else {
                                embossedName.setText(card.getAccountNameFromAttr());
                                accountNo.setText(formatAccountNo(card.getAccountNoFromAttr()));
                            }
                        } else if ("TKTK".equals(card.getSourceType())) {
                            embossedName.setText(card.getFullNameFromAttr());
                            accountNo.setText(formatAccountNo(card.getAccountNoFromAttr()));
                        } else if ("TKVAY".equals(card.getSourceType())) {
                            embossedName.setText(card.getFullNameFromAttr());
                            accountNo.setText(formatCardNumber(card.getAccountNoFromAttr()));
                        } else {
                            embossedName.setVisibility(View.GONE);
                            accountNoRow.setVisibility(View.GONE);
                        }
                    } else {
                        if ("COREVV".equals(card.getSourceType())) {
                            if (TextUtils.isEmpty(card.getCustomerNameFromAttr())) {
                                accountNoRow.setVisibility(View.GONE);
                                embossedName.setVisibility(View.GONE);
                            } else {
                                embossedName.setText(card.getCustomerNameFromAttr());
                                embossedName.setTextColor(ContextCompat.getColor(context, R.color.black));
                                accountNo.setText(formatPhone(card.getPhoneFromAttr()));
                                accountNo.setTextColor(ContextCompat.getColor(context, R.color.orange3));
                            }
                        } else if ("TKTT".equals(card.getSourceType())) {
                            if (TextUtils.isEmpty(card.getAccountNoFromAttr())) {
                                accountNoRow.setVisibility(View.GONE);
                                embossedName.setVisibility(View.GONE);
                            } else {
                                embossedName.setText(card.getAccountNameFromAttr());
                                embossedName.setTextColor(ContextCompat.getColor(context, R.color.white));
                                accountNo.setText(formatAccountNo(card.getAccountNoFromAttr()));
                                accountNo.setTextColor(ContextCompat.getColor(context, R.color.orange3));
                            }
                        } else if ("TKTK".equals(card.getSourceType())) {
                            embossedName.setText(card.getFullNameFromAttr());
                            embossedName.setTextColor(ContextCompat.getColor(context, R.color.white));
                            accountNo.setText(formatAccountNo(card.getAccountNoFromAttr()));
                            accountNo.setTextColor(ContextCompat.getColor(context, R.color.orange3));
                        } else if ("TKVAY".equals(card.getSourceType())) {
                            embossedName.setText(card.getFullNameFromAttr());
                            embossedName.setTextColor(ContextCompat.getColor(context, R.color.white));
                            accountNo.setText(formatCardNumber(card.getAccountNoFromAttr()));
                            accountNo.setTextColor(ContextCompat.getColor(context, R.color.orange3));
                        } else {
                            embossedName.setVisibility(View.GONE);
                            accountNoRow.setVisibility(View.GONE);
                        }
                    }

                    // Attached on every account-style bind. It captures this holder, so a tap
                    // copies whatever number text the holder shows at that moment.
                    accountNoRow.setOnClickListener(new CopyCardNumberListener(this, card, context));
                }
            }catch (Exception ex){
                // Any exception, such as a bad color string or a null mask, is sent to Crashlytics
                // instead of crashing the slider. Views updated before the failure keep their new
                // state; the rest still show the previous card.
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

}
