/*
 * Backs an expandable list of card groups with per-card selection and a show/hide control for
 * balances. Each group is a CardInfo header, and its children are looked up in a map by group
 * type. Selection and visibility flags live on the CardInfo objects themselves, so
 * getSelectedItems only scans every child list. getChildView and getGroupView record which holder
 * currently shows which card ID or group type, which lets toggleGroupSelection, toggleChild and
 * updateChildView rebind just the affected visible rows. setData must come before any row is
 * requested, and detail clicks and unloaded balances are reported through OnCardActionListener.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.CardStatus;
import com.melsavex.lienviet24h.card.model.CardInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CardExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Group headers in display order. Null until setData, and getGroupCount reports 0 meanwhile.
     */
    private List<CardInfo> groups;
    /**
     * Children per group type, holding the caller's map reference, so the selection flags set here
     * change the caller's CardInfo objects.
     */
    private HashMap<String, List<CardInfo>> mapChildren;
    private Context context;
    /**
     * Maps a card ID to the holder that currently shows that card, so selection changes can redraw
     * a visible row in place. Rows with an empty card ID are never entered.
     */
    private HashMap<String, ChildViewHolder> mapViewChild;
    /**
     * Maps a group type to the holder that currently shows that header. toggleChild uses it to
     * redraw the group checkbox.
     */
    private HashMap<String, GroupViewHolder> mapViewGroup;
    /**
     * Package-private so that ChildDetailClickListener can call it.
     */
    OnCardActionListener actionListener;

    /**
     * View references for one child row, kept in the row view's tag for reuse.
     */
    static class ChildViewHolder {
        TextView maskText;
        TextView balanceText;
        TextView balanceLabel;
        TextView totalBalanceText;
        TextView totalBalanceLabel;
        LinearLayout infoLayout;
        LinearLayout totalLayout;
        View lineTop;
        View lineEnd;
        TextView detailButton;
        CheckBox checkBox;
        ImageView eyeIcon;
        LinearLayout balanceLayout;

        ChildViewHolder() {
        }
    }

    static class GroupViewHolder {
        FrameLayout selectLayout;
        FrameLayout marginLayout;
        CheckBox checkBox;
        TextView nameText;
        ImageView expandIcon;

        GroupViewHolder() {
        }
    }

    /**
     * onEyeToggle is called in place of revealing a balance while the card's data is not loaded.
     */
    public interface OnCardActionListener {
        void onDetailClick(CardInfo card);

        void onEyeToggle(CardInfo card);
    }

    public CardExpandableAdapter(Context context) {
        this.context = context;
        this.mapViewChild = new HashMap<>();
        this.mapViewGroup = new HashMap<>();
    }

    /**
     * Flips the group's flag and copies it to every non-total child, rebinding each child that is
     * on screen. The group's own view is not rebound here, because the click handler has already
     * set its checkbox.
     */
    private void toggleGroupSelection(CardInfo group) {
        group.setSelect(!group.isSelect());
        List<CardInfo> list = this.mapChildren.get(group.getGroupType());
        if (list != null) {
            for (CardInfo child : list) {
                if (!child.isTotal()) {
                    child.setSelect(group.isSelect());
                    if (this.mapViewChild.containsKey(child.getCardId())) {
                        ChildViewHolder holder = this.mapViewChild.get(child.getCardId());
                        if (holder != null) {
                            bindChildView(holder, child);
                        }
                    }
                }
            }
        }
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Finds the child list by the group's type, then indexes into it.
        return Objects.requireNonNull(this.mapChildren.get(this.groups.get(groupPosition).getGroupType())).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Position-based IDs, which is why hasStableIds returns false.
        return (long) childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        ChildViewHolder dataHolder;
        CardInfo child = (CardInfo) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dataHolder = new ChildViewHolder();
            view = infalInflater.inflate(R.layout.item_card_child, null);
            dataHolder.infoLayout = view.findViewById(R.id.ll_info);
            dataHolder.totalLayout = view.findViewById(R.id.ll_total);
            dataHolder.checkBox = view.findViewById(R.id.cb_select_child);
            dataHolder.maskText = view.findViewById(R.id.tv_card_mask);
            dataHolder.balanceLabel = view.findViewById(R.id.tv_balance_label);
            dataHolder.totalBalanceLabel = view.findViewById(R.id.tv_total_balance_label);
            dataHolder.detailButton = view.findViewById(R.id.btn_detail);
            dataHolder.balanceLayout = view.findViewById(R.id.ll_balance);
            dataHolder.balanceText = view.findViewById(R.id.tv_balance);
            dataHolder.totalBalanceText = view.findViewById(R.id.tv_total_balance);
            dataHolder.eyeIcon = view.findViewById(R.id.iv_eye);
            dataHolder.lineTop = view.findViewById(R.id.view_line);
            dataHolder.lineEnd = view.findViewById(R.id.view_line_end);
            // The tag holds the holder, so a recycled convertView skips the findViewById lookups.
            view.setTag(dataHolder);
        } else {
            view = convertView;
            dataHolder = (ChildViewHolder) convertView.getTag();
        }
        // A recycled holder may still be registered under the card it showed before. Removing that
        // entry keeps a later toggle of the old card from redrawing this row with the wrong data.
        // Each holder is mapped at most once, so removing one matching value is enough.
        this.mapViewChild.values().remove(dataHolder);
        // Cards without an ID are not tracked, so only a full refresh redraws them.
        if (!TextUtils.isEmpty(child.getCardId())) {
            this.mapViewChild.put(child.getCardId(), dataHolder);
        }
        // The last child shows the end separator. bindChildView also forces it for a total row.
        if (isLastChild) {
            dataHolder.lineTop.setVisibility(View.GONE);
            dataHolder.lineEnd.setVisibility(View.VISIBLE);
        } else {
            dataHolder.lineTop.setVisibility(View.VISIBLE);
            dataHolder.lineEnd.setVisibility(View.GONE);
        }
        bindChildView(dataHolder, child);
        return view;
    }

    /**
     * Returns 0 when the group's type has no child list.
     */
    public int getChildrenCount(int groupPosition) {
        List<CardInfo> list = this.mapChildren.get(this.groups.get(groupPosition).getGroupType());
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public int getGroupCount() {
        if (this.groups != null) {
            return this.groups.size();
        }
        return 0;
    }

    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        View view;
        CardInfo group = (CardInfo) getGroup(groupPosition);
        if (convertView == null) {
            holder = new GroupViewHolder();
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_card_group, null);
            holder.selectLayout = view.findViewById(R.id.fl_select_group);
            holder.marginLayout = view.findViewById(R.id.fl_margin);
            holder.checkBox = view.findViewById(R.id.cb_select_group);
            holder.nameText = view.findViewById(R.id.tv_group_name);
            holder.expandIcon = view.findViewById(R.id.iv_expand_group);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupViewHolder) convertView.getTag();
        }
        bindGroupView(groupPosition, holder, group);
        // A 180-degree rotation flips the arrow for expanded groups. It is reset to 0 because the
        // view may be reused.
        if (isExpanded) {
            holder.expandIcon.setRotation(180.0f);
        } else {
            holder.expandIcon.setRotation(0.0f);
        }
        // The same re-registration as for child holders, keyed by group type.
        this.mapViewGroup.values().remove(holder);
        if (!TextUtils.isEmpty(group.getGroupType())) {
            this.mapViewGroup.put(group.getGroupType(), holder);
        }
        // Set again on each bind so the click acts on the group now shown. The checkbox is set to
        // the new state before toggleGroupSelection flips the flag to match.
        holder.selectLayout.setOnClickListener(v -> {
            holder.checkBox.setChecked(!group.isSelect());
            toggleGroupSelection(group);
        });
        return view;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stores both references as given and refreshes the whole list. It must be called before
     * anything else reads them.
     */
    public void setData(List<CardInfo> groupList, HashMap<String, List<CardInfo>> childBygroup) {
        this.groups = groupList;
        this.mapChildren = childBygroup;
        notifyDataSetChanged();
    }

    /**
     * Redraws one card if its row is on screen, for example after the caller loads a balance
     * following onEyeToggle. An off-screen card is drawn from its fields when it is next shown.
     */
    public void updateChildView(CardInfo card) {
        if (this.mapViewChild.containsKey(card.getCardId())) {
            ChildViewHolder holder = this.mapViewChild.get(card.getCardId());
            if (holder != null) {
                bindChildView(holder, card);
            }
        }
    }

    /**
     * Ignores total rows. It flips the child, then works the group flag out again: selecting a
     * child sets the group only if every non-total child is selected, and deselecting one always
     * clears it. Example: with three cards plus a total row and two cards selected, selecting the
     * third sets the group.
     */
    public void toggleChild(int groupPosition, int childPosition) {
        CardInfo child = (CardInfo) getChild(groupPosition, childPosition);
        if (!child.isTotal()) {
            CardInfo group = (CardInfo) getGroup(groupPosition);
            child.setSelect(!child.isSelect());
            if (this.mapViewChild.containsKey(child.getCardId())) {
                ChildViewHolder holder = this.mapViewChild.get(child.getCardId());
                if (holder != null) {
                    bindChildView(holder, child);
                }
            }
            if (child.isSelect()) {
                List<CardInfo> list = this.mapChildren.get(this.groups.get(groupPosition).getGroupType());
                if (list != null) {
                    group.setSelect(true);
                    for (CardInfo item : list) {
                        // Total rows never count against the group being fully selected.
                        if (!(item.isSelect() || item.isTotal())) {
                            group.setSelect(false);
                        }
                    }
                }
            } else {
                group.setSelect(false);
            }
            // Redraws the header checkbox only if that group is on screen.
            if (this.mapViewGroup.containsKey(group.getGroupType())) {
                GroupViewHolder dataHolder = this.mapViewGroup.get(group.getGroupType());
                if (dataHolder != null) {
                    bindGroupView(groupPosition, dataHolder, group);
                }
            }
        }
    }

    /**
     * Scans every group's list, including groups that are not on screen, and the result follows
     * HashMap iteration order, not display order. Total rows appear only if the caller selected
     * them, because nothing in this adapter does.
     */
    public List<CardInfo> getSelectedItems() {
        List<CardInfo> result = new ArrayList<>();
        for (Map.Entry<String, List<CardInfo>> entry : this.mapChildren.entrySet()) {
            List<CardInfo> value = entry.getValue();
            if (value != null) {
                for (CardInfo item : value) {
                    if (item.isSelect()) {
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    public void setActionListener(OnCardActionListener clickListener) {
        this.actionListener = clickListener;
    }

    /**
     * Filter mode shows the selectable area, and otherwise a margin takes its place. Clearing the
     * compound drawables removes any that a reused title still has.
     */
    private void bindGroupView(int groupPosition, GroupViewHolder dataHolder, CardInfo group) {
        dataHolder.selectLayout.setVisibility(group.isFilter() ? View.VISIBLE : View.GONE);
        dataHolder.marginLayout.setVisibility(!group.isFilter() ? View.VISIBLE : View.GONE);
        dataHolder.checkBox.setChecked(group.isSelect());
        // The title string is parsed as HTML before display.
        dataHolder.nameText.setText(Html.fromHtml(getGroupTitle(group.getGroupType(), getChildrenCount(groupPosition))));
        dataHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * The four TK types pass the child count minus one (4 children give 3). DEBIT, CREDIT, PREPAID
     * and unknown types pass the full count, and an empty type gives an empty title.
     */
    private String getGroupTitle(String groupType, int totalChild) {
        if (TextUtils.isEmpty(groupType)) {
            return "";
        }
        switch (groupType) {
            case "COREVV":
                return this.context.getString(R.string.card_group_tk_vv, new Object[]{Integer.valueOf(totalChild - 1)});
            case "TKTT":
                return this.context.getString(R.string.card_group_tk_tt, new Object[]{Integer.valueOf(totalChild - 1)});
            case "TKTK":
                return this.context.getString(R.string.card_group_tk_tk, new Object[]{Integer.valueOf(totalChild - 1)});
            case "TKVAY":
                return this.context.getString(R.string.card_group_tk_vay, new Object[]{Integer.valueOf(totalChild - 1)});
            case "DEBIT":
                return this.context.getString(R.string.card_group_debit, new Object[]{Integer.valueOf(totalChild)});
            case "CREDIT":
                return this.context.getString(R.string.card_group_credit, new Object[]{Integer.valueOf(totalChild)});
            case "PREPAID":
                return this.context.getString(R.string.card_group_prepaid, new Object[]{Integer.valueOf(totalChild)});
            default:
                return this.context.getString(R.string.card_group_other, new Object[]{Integer.valueOf(totalChild)});
        }
    }

    private void bindChildView(ChildViewHolder holder, CardInfo item) {
        // A total row shows only its label, taken from cardMask, and the formatted balance, with
        // the end separator.
        if (item.isTotal()) {
            holder.infoLayout.setVisibility(View.GONE);
            holder.totalLayout.setVisibility(View.VISIBLE);
            holder.totalBalanceLabel.setText(item.getCardMask());
            holder.totalBalanceText.setText(this.context.getString(R.string.common_currency, FormatUtils.formatNumberString(item.getBalance())));
            holder.lineTop.setVisibility(View.GONE);
            holder.lineEnd.setVisibility(View.VISIBLE);
            return;
        }
        holder.infoLayout.setVisibility(View.VISIBLE);
        holder.totalLayout.setVisibility(View.GONE);
        // Falls back to the card ID when no mask is set.
        holder.maskText.setText(!TextUtils.isEmpty(item.getCardMask()) ? item.getCardMask() : item.getCardId());
        // Filter mode swaps the detail button for the selection checkbox.
        holder.checkBox.setVisibility(item.isFilter() ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(item.isSelect());
        holder.detailButton.setVisibility(item.isFilter() ? View.GONE : View.VISIBLE);
        // Default cards hide both the balance label and the amount.
        holder.balanceLabel.setVisibility(item.isDefault() ? View.GONE : View.VISIBLE);
        holder.balanceText.setVisibility(item.isDefault() ? View.GONE : View.VISIBLE);
        holder.balanceLabel.setText(getBalanceLabel(item.getGroupType()));
        // Cards with isHiddenEye get no eye icon and always show the formatted balance. Other
        // cards start from the masked placeholder and reveal the balance only when seeBalance is
        // set.
        holder.eyeIcon.setVisibility(!item.isHiddenEye() ? View.VISIBLE : View.GONE);
        if (item.isHiddenEye()) {
            holder.balanceText.setText(this.context.getString(R.string.common_currency, FormatUtils.formatNumberString(item.getBalance())));
        } else {
            holder.balanceText.setText(this.context.getString(R.string.my_card_six_dot));
        }
        // A new listener on each bind, so a reused row reports the card it now shows.
        holder.detailButton.setOnClickListener(new ChildDetailClickListener(this, item));
        if (item.isSeeBalance()) {
            holder.eyeIcon.setImageResource(R.mipmap.icon_eye_2);
            // An empty balance or status CSTS12 shows three dashes instead of an amount.
            if (TextUtils.isEmpty(item.getBalance()) || CardStatus.CSTS12.name().equals(item.getCardStatus())) {
                holder.balanceText.setText("---");
            } else {
                holder.balanceText.setText(this.context.getString(R.string.common_currency, FormatUtils.formatNumberString(item.getBalance())));
            }
        } else {
            holder.eyeIcon.setImageResource(R.mipmap.icon_eye_1);
        }
        if (!item.isHiddenEye()) {
            // The shown or hidden state is read from the displayed text: the placeholder means
            // hidden, so a click reveals the balance, and any other text makes it hide. A card
            // whose data is not loaded goes to onEyeToggle without any change to the view.
            holder.balanceLayout.setOnClickListener(v -> {
                if (item.isLoadData()) {
                    if (this.context.getString(R.string.my_card_six_dot).equals(holder.balanceText.getText().toString())) {
                        item.setSeeBalance(true);
                        holder.eyeIcon.setImageResource(R.mipmap.icon_eye_2);
                        if (TextUtils.isEmpty(item.getBalance()) || CardStatus.CSTS12.name().equals(item.getCardStatus())) {
                            holder.balanceText.setText("---");
                        } else {
                            holder.balanceText.setText(this.context.getString(R.string.common_currency, FormatUtils.formatNumberString(item.getBalance())));
                        }
                    } else {
                        item.setSeeBalance(false);
                        holder.eyeIcon.setImageResource(R.mipmap.icon_eye_1);
                        holder.balanceText.setText(this.context.getString(R.string.my_card_six_dot));
                    }
                } else {
                    this.actionListener.onEyeToggle(item);
                }
            });
        } else {
            // Cleared so a reused row does not keep the previous card's handler.
            holder.balanceLayout.setOnClickListener(null);
        }
    }

    /**
     * TKTK gets the save label, TKVAY the loan label, CREDIT the credit label, and any other
     * non-empty type the available-balance label. Each hash constant is paired with the literal
     * that its equals check confirms.
     */
    private String getBalanceLabel(String groupType) {
        if (TextUtils.isEmpty(groupType)) {
            return "";
        }
        char labelIndex = 65535;
        int hashCode = groupType.hashCode();
        if (hashCode != 2577198) {
            if (hashCode != 79894839) {
                if (hashCode == 1996005113 && groupType.equals("CREDIT")) {
                    labelIndex = 2;
                }
            } else if (groupType.equals("TKVAY")) {
                labelIndex = 1;
            }
        } else if (groupType.equals("TKTK")) {
            labelIndex = 0;
        }
        if (labelIndex == 0) {
            return this.context.getString(R.string.card_balance_label_save);
        }
        if (labelIndex != 1) {
            return labelIndex != 2 ? this.context.getString(R.string.common_available_balance) : this.context.getString(R.string.card_balance_label_credit);
        }
        return this.context.getString(R.string.card_balance_label_loan);
    }
}
