/*
 * Renders the invite list from the same flat list of headers (view type 1) and contact rows, with
 * a checkbox on each row. Tapping a row flips its checked flag, redraws it and reports the contact
 * to an InviteContactListener. Several rows can be checked at once, and clearSelection resets them
 * all. Avatars load through Glide, and a second icon marks Liên Việt accounts.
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
import com.melsavex.lienviet24h.binding.CheckBoxImageBinding;
import com.melsavex.lienviet24h.binding.TitleTextBinding;

import java.util.List;

public class InviteContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Contact> items;
    private InviteContactListener listener;
    private Context context;

    public InviteContactsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Unchecks every item, headers included, then redraws all rows; items must have been set,
     * since a null list cannot be iterated.
     */
    public void clearSelection() {
        for (Contact item : items) {
            item.setCheck(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 selects the header layout in onCreateViewHolder; any other value selects an invite
        // row.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Contact item = items.get(position);
        if (item.getViewType() == 1) {
            ContactHeaderViewHolder headerVH = (ContactHeaderViewHolder) holder;
            headerVH.bind(item);
        } else {
            InviteContactViewHolder vh = (InviteContactViewHolder) holder;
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
            CheckBoxImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invite_contact, parent, false);
            return new InviteContactViewHolder(binding);
        }
    }

    public void setListener(InviteContactListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Contact> items) {
        // Keeps the caller's list reference, so clearSelection and row taps change the caller's
        // Contact objects.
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
     * Inner rather than static, because binding needs the adapter's context, listener and
     * notifyItemChanged.
     */
    public class InviteContactViewHolder extends RecyclerView.ViewHolder {
        private CheckBoxImageBinding binding;

        InviteContactViewHolder(CheckBoxImageBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(int position, @NonNull Contact item) {

            // A value starting with "http" loads as a web URL and any other non-empty value is
            // parsed as a Uri, both circle-cropped; there is no logo case here.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                if (item.getAvatar().startsWith("http")) {
                    Glide.with(context)
                            .load(item.getAvatar())
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.iconFirst);
                } else {
                    Glide.with(context)
                            .load(Uri.parse(item.getAvatar()))
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.iconFirst);
                }
            } else {
                // Clearing first stops a pending load on this recycled view from replacing the
                // default avatar.
                Glide.with(context).clear(binding.iconFirst);
                binding.iconFirst.setImageResource(R.drawable.ic_avatar);
            }

            binding.iconSecond.setVisibility(item.getIsLVAccount() ? View.VISIBLE : View.GONE);
            // Set on every bind because holders are recycled and would otherwise keep another
            // row's check state.
            binding.checkBox.setChecked(item.isCheck());

            // The contact is toggled before the listener is called, so the listener sees the new
            // state. Position is the one captured at bind time.
            binding.getRoot().setOnClickListener(v -> {
                item.setCheck(!item.isCheck());
                notifyItemChanged(position);
                listener.onItemClick(item);
            });

            binding.setViewModel(item);
        }
    }

    public interface InviteContactListener {
        void onItemClick(Contact item);
    }
}
