/*
 * Feeds an ExpandableListView from a list of group items and a map from each group's provider id
 * to its children. Group and child rows inflate their layout once, keep their views in a holder
 * stored as the view tag, and are refilled from each item's check flag, icon and description. A
 * group row shows its checkbox only when it has no children, and an up or down chevron otherwise.
 */
package com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProviderExpandListAdapter extends BaseExpandableListAdapter {

    static class GroupViewHolder {
        CheckBox checkBox;
        ImageView icon;
        TextView title;
    }

    static class ChildViewHolder {
        CheckBox checkBox;
        ImageView icon;
        TextView title;
    }

    private Context context;
    private List<ProviderItem> providers;
    /**
     * Keyed by provider id. Every group in providers must have an entry, even an empty list, or
     * getChild and getChildrenCount throw NullPointerException through requireNonNull.
     */
    private HashMap<String, List<ProviderItem>> childMap;

    public ProviderExpandListAdapter(Context context,
                                     List<ProviderItem> providers,
                                     HashMap<String, List<ProviderItem>> childMap) {

        this.context = context;
        this.providers = providers;
        this.childMap = childMap;
    }

    /**
     * Only swaps the references and does not redraw; callers follow it with notifyDataSetChanged.
     */
    public void updateData(List<ProviderItem> providers,
                           HashMap<String, List<ProviderItem>> childMap) {

        this.providers = providers;
        this.childMap = childMap;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        return Objects.requireNonNull(childMap.get(providers.get(groupPosition).getProviderId()))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ProviderItem child = (ProviderItem) getChild(groupPosition, childPosition);

        ChildViewHolder vh;

        // A new row is inflated only when there is no view to reuse. A reused row gets its holder
        // back from the tag, which avoids repeated findViewById calls.
        if(convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_provider_item, null);

            vh = new ChildViewHolder();
            vh.checkBox = convertView.findViewById(R.id.item_check_box);
            vh.icon = convertView.findViewById(R.id.item_icon);
            vh.title = convertView.findViewById(R.id.item_title);
            convertView.setTag(vh);

        } else {

            vh = (ChildViewHolder) convertView.getTag();
        }

        // Every bound field is reset from the item, because the view may have shown another item
        // before.
        vh.checkBox.setChecked(child.isCheck());

        if(!FormatUtils.isBlankString(child.getIcon())) {

            Glide.with(context).load(child.getIcon()).centerCrop().into(vh.icon);
        } else {

            // Loading a null model clears the image, so a reused row does not keep the previous
            // item's icon.
            Glide.with(context).load((String) null).into(vh.icon);
        }

        vh.title.setText(child.getDescription());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return Objects.requireNonNull(childMap.get(providers.get(groupPosition).getProviderId()))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return providers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        return providers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        ProviderItem group = (ProviderItem) getGroup(groupPosition);

        GroupViewHolder vh;

        if(convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_provider_group, null);

            vh = new GroupViewHolder();
            vh.checkBox = convertView.findViewById(R.id.group_check_box);
            vh.title = convertView.findViewById(R.id.group_title);
            vh.icon = convertView.findViewById(R.id.group_icon);

            convertView.setTag(vh);

        } else {

            vh = (GroupViewHolder) convertView.getTag();
        }

        vh.checkBox.setChecked(group.isCheck());

        if(!FormatUtils.isBlankString(group.getIcon())) {

            Glide.with(context).load(group.getIcon()).centerCrop().into(vh.icon);
        } else {

            Glide.with(context).load((String) null).into(vh.icon);
        }

        vh.title.setTypeface(null, Typeface.BOLD);
        vh.title.setText(group.getDescription());

        // Groups without children are checkable; others show an expand indicator
        if(getChildrenCount(groupPosition) == 0) {

            // A group with no children is ticked directly, so its checkbox shows and any chevron
            // left over from a recycled row is removed.
            vh.checkBox.setVisibility(View.VISIBLE);
            vh.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else {

            // INVISIBLE rather than GONE keeps the space the checkbox takes in the layout.
            vh.checkBox.setVisibility(View.INVISIBLE);

            // isExpanded picks the chevron drawn to the right of the title: up when open, down
            // when closed.
            if (isExpanded) {
                vh.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chevron_up, 0);
            } else {
                vh.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chevron_down, 0);
            }
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returning false tells the list that ids may change when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the list to pass child clicks to the activity's
        // listener.
        return true;
    }
}
