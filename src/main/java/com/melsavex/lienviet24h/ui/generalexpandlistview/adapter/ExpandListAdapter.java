/*
 * Renders provider items in an ExpandableListView: bold group rows with a chevron when they have
 * children, plain child rows, both with optional icon and description. Groups come from a list and
 * children from a map keyed by each group's providerId; the adapter keeps the references it is
 * given, so the activity's in-place rebuilds show after notifyDataSetChanged. Every group shown
 * must have a map entry, because child lookups go through requireNonNull and otherwise throw
 * NullPointerException.
 */
package com.melsavex.lienviet24h.ui.generalexpandlistview.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ExpandListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ProviderItem> groups;
    private HashMap<String, List<ProviderItem>> childrenByGroup;

    public ExpandListAdapter(Context context, List<ProviderItem> groups,
                             HashMap<String, List<ProviderItem>> childrenByGroup) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
    }

    /**
     * Swaps the stored references only; the caller must call notifyDataSetChanged afterwards.
     */
    public void updateData(List<ProviderItem> items,
                           HashMap<String, List<ProviderItem>> childrenByGroup) {
        this.groups = items;
        this.childrenByGroup = childrenByGroup;
    }

    /**
     * Throws NullPointerException when the group's providerId has no entry in the map.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return Objects.requireNonNull(this.childrenByGroup.get(groups.get(groupPosition).getProviderId())).get(childPosition);
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Ids are plain positions, matching the false returned by hasStableIds.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProviderItem item = (ProviderItem) this.getChild(groupPosition, childPosition);
        ChildViewHolder holder;
        // A reused row keeps its holder in the tag, so findViewById runs only when a row is first
        // inflated.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ChildViewHolder();
            // With a null parent, the layout's root layout parameters from XML are not applied.
            convertView = infalInflater.inflate(R.layout.list_item, null);
            holder.title = convertView.findViewById(R.id.item_title);
            holder.description = convertView.findViewById(R.id.item_desc);
            holder.icon = convertView.findViewById(R.id.item_icon);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A blank icon clears any pending Glide request and the drawable, so a recycled row never
        // shows the previous item's image.
        if (!FormatUtils.isBlankString(item.getIcon())) {
            Glide.with(this.context)
                    .load(item.getIcon())
                    .centerCrop()
                    .into(holder.icon);
        } else {
            Glide.with(this.context).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        holder.title.setText(item.getTitle());
        // Visibility is set in both branches because a recycled row may still be hidden from an
        // item without a description.
        if (TextUtils.isEmpty(item.getDescription())) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setText(item.getDescription());
            holder.description.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Same lookup and NullPointerException rule as getChild.
     */
    public int getChildrenCount(int groupPosition) {
        return Objects.requireNonNull(this.childrenByGroup.get(groups.get(groupPosition).getProviderId())).size();
    }

    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Group ids are positions, which change when a search regroups the list.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ProviderItem item = (ProviderItem) this.getGroup(groupPosition);

        GroupViewHolder holder;
        View rowView;
        if (convertView == null) {
            holder = new GroupViewHolder();
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = infalInflater.inflate(R.layout.list_group, null);
            holder.icon = rowView.findViewById(R.id.group_icon);
            holder.title = rowView.findViewById(R.id.group_title);
            holder.description = rowView.findViewById(R.id.group_desc);
            rowView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
            rowView = convertView;
        }

        if (!FormatUtils.isBlankString(item.getIcon())) {
            Glide.with(this.context)
                    .load(item.getIcon())
                    .centerCrop()
                    .into(holder.icon);
        } else {
            Glide.with(this.context).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        // Set on every bind, since bold comes from here and not from reuse.
        holder.title.setTypeface(null, Typeface.BOLD);
        holder.title.setText(item.getTitle());

        if (TextUtils.isEmpty(item.getDescription())) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setText(item.getDescription());
            holder.description.setVisibility(View.VISIBLE);
        }

        // Chevron only for groups that have children, pointing up when expanded
        if (getChildrenCount(groupPosition) == 0) {
            // Zeros remove every compound drawable, so a recycled row from an expandable group
            // loses its chevron; the third argument is the right-hand drawable.
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (isExpanded) {
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chevron_up, 0);
        } else {
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chevron_down, 0);
        }

        return rowView;
    }

    /**
     * False because ids are positions and do not follow an item across filtering.
     */
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Caches a group row's views in its tag.
     */
    static class GroupViewHolder {
        ImageView icon;
        TextView title;
        TextView description;
    }

    /**
     * Caches a child row's views in its tag.
     */
    static class ChildViewHolder {
        ImageView icon;
        TextView title;
        TextView description;
    }
}
