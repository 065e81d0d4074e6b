/*
 * Renders the flat list built by the presenter, where a Contact of view type 1 is a section header
 * and any other value is a contact row. Rows expand to show an extra row between two dividers when
 * row2 is tapped, and the first other expanded row found is collapsed. Avatars load through Glide
 * from a web URL or another URI string, and Liên Việt accounts without a web avatar show the app
 * logo. The other row actions go to a ContactListener, which must be set before those rows are
 * tapped.
 */
package com.melsavex.lienviet24h.ui.main.contacts.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.binding.DetailInfoBinding;
import com.melsavex.lienviet24h.binding.TitleTextBinding;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Contact> items;
    private ContactListener listener;
    private Context context;

    public ContactListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the Contact; onCreateViewHolder treats 1 as a header
        // and anything else as a row.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Contact item = items.get(position);
        // The cast holds because onCreateViewHolder chose the holder class from the same view
        // type.
        if (item.getViewType() == 1) {
            ContactHeaderViewHolder headerVH = (ContactHeaderViewHolder) holder;
            headerVH.bind(item);
        } else {
            ContactViewHolder vh = (ContactViewHolder) holder;
            vh.bind(position, item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            TitleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_contact_header, parent, false);
            return new ContactHeaderViewHolder(binding);
        } else {
            DetailInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_contact, parent, false);
            return new ContactViewHolder(binding);
        }
    }

    public void setListener(ContactListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and redraws everything, so later changes to that list
     * appear only after another notify.
     */
    public void setItems(List<Contact> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
        private TitleTextBinding binding;

        ContactHeaderViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(Contact item) {
            binding.setModel(item);
        }
    }

    /**
     * Inner rather than static, because binding needs the adapter's context, listener, items and
     * notifyItemChanged.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private DetailInfoBinding binding;

        ContactViewHolder(DetailInfoBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(int position, @NonNull Contact item) {
            binding.setViewModel(item);
            // The arrow is shown for Liên Việt accounts, but the logo branches below hide it
            // again.
            binding.arrow.setVisibility(item.getIsLVAccount() ? View.VISIBLE : View.GONE);

            // A value starting with "http" is loaded as a web URL. Any other non-empty value shows
            // the logo for a Liên Việt account, or otherwise is parsed as a Uri and loaded, both
            // circle-cropped.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                if (item.getAvatar().startsWith("http")) {
                    Glide.with(context)
                            .load(item.getAvatar())
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.icon);
                } else if (item.getIsLVAccount()) {
                    // Clearing first stops a pending Glide load on this recycled view from
                    // replacing the logo later.
                    Glide.with(context).clear(binding.icon);
                    binding.icon.setImageResource(R.mipmap.ic_logo_vv);
                    binding.arrow.setVisibility(View.GONE);
                } else {
                    Glide.with(context)
                            .load(Uri.parse(item.getAvatar()))
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.icon);
                }
            } else {
                Glide.with(context).clear(binding.icon);
                if (item.getIsLVAccount()) {
                    binding.icon.setImageResource(R.mipmap.ic_logo_vv);
                    binding.arrow.setVisibility(View.GONE);
                } else
                    binding.icon.setImageResource(R.drawable.ic_avatar);
            }

            // The checked flag is the expanded state and controls row1 with its two dividers.
            if (item.isCheck()) {
                binding.divider1.setVisibility(View.VISIBLE);
                binding.row1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
            } else {
                binding.divider1.setVisibility(View.GONE);
                binding.row1.setVisibility(View.GONE);
                binding.divider2.setVisibility(View.GONE);
            }

            // Position is captured at bind time. After toggling, the loop unchecks only the first
            // other checked item; for example, with row 3 expanded, tapping row 5 expands 5 and
            // collapses 3.
            binding.row2.setOnClickListener(v -> {
                item.setCheck(!item.isCheck());
                notifyItemChanged(position);

                Contact other;
                int listSize = items.size();
                for (int i = 0; i < listSize; i++) {
                    other = items.get(i);
                    if (i != position && other.isCheck()) {
                        other.setCheck(false);
                        notifyItemChanged(i);
                        break;
                    }
                }
            });
            // Each action row forwards the bound Contact to the matching listener callback.
            binding.row5.setOnClickListener(v -> listener.onInviteClick(item));
            binding.row3.setOnClickListener(v -> listener.onItemClick(item));
            binding.row4.setOnClickListener(v -> listener.onVideoClick(item));
            binding.title.setOnClickListener(v -> listener.onCheckClick(item));
        }
    }

    /**
     * Callbacks for row actions; the adapter calls them directly, so an instance must be set
     * first.
     */
    public interface ContactListener {
        void onItemClick(Contact item);

        void onVideoClick(Contact item);

        void onCheckClick(Contact item);

        void onInviteClick(Contact item);
    }
}
