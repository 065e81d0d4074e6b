/*
 * Shows a contact list with letter headers in a RecyclerView. Items of view type 1 become headers,
 * and all others become rows with an avatar, a checkbox and dividers. The constructor flag is
 * stored as selectMode and decides whether a row toggles its checkbox or reports a plain click.
 * setSelectMode() stores multiSelect, which only chooses how avatars are drawn. Selection lives in
 * each Contact's check flag, and the 20-item limit is tested against a count supplied through
 * setSelectedCount().
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SelectableItemBinding;
import com.melsavex.lienviet24h.binding.TitleTextBinding;
import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ContactSelectListener selectListener;
    private OnContactClickListener clickListener;
    private List<Contact> items;
    private Context context;
    private boolean multiSelect;
    /**
     * The adapter never changes this itself: toggling a row leaves it as is, so the limit check
     * sees only what setSelectedCount() last stored.
     */
    private int selectedCount;
    private boolean selectMode;

    public ContactAdapter(Context context, boolean multiSelect) {
        this.context = context;
        this.selectMode = multiSelect;
    }

    private int getSelectedCount() {
        return selectedCount;
    }

    @Override
    public int getItemCount() {
        // Zero rows until setItems() supplies a list.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The Contact's own view type picks the holder; 1 means header, any other value a contact
        // row.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Contact contact = items.get(position);

        if (contact.getViewType() == 1) {
            ((HeaderViewHolder) holder).bind(contact);
        } else {
            ((ContactViewHolder) holder).bind(position, contact);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            TitleTextBinding headerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_contact_header,
                    parent,
                    false);
            return new HeaderViewHolder(headerBinding);
        }

        SelectableItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_contact_list_ewallet,
                parent,
                false);
        return new ContactViewHolder(itemBinding);
    }

    public void setClickListener(OnContactClickListener listener) {
        this.clickListener = listener;
    }

    public void setSelectListener(ContactSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setItems(List<Contact> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedCount(int count) {
        this.selectedCount = count;
    }

    /**
     * Unchecks every item, headers included; with items still null the loop throws a
     * NullPointerException.
     */
    public void clearSelection() {
        for (Contact item : items) {
            item.setCheck(false);
        }
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.multiSelect = selectMode;
    }

    public interface ContactSelectListener {
        void onSelectionChanged(Contact contact);
        void onLimitReached();
    }

    public interface OnContactClickListener {
        void onContactClick(Contact contact, View view);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TitleTextBinding binding;

        HeaderViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contact item) {
            binding.setModel(item);
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        private SelectableItemBinding binding;

        ContactViewHolder(SelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With multiSelect set, an avatar starting with "http" is always loaded and imageEnd
         * shown; a non-http or empty avatar hides imageEnd and shows the logo for accounts, else
         * the loaded avatar or default icon. Without multiSelect, any non-empty avatar is loaded,
         * else the default icon.
         */
        public void bind(int position, Contact item) {
            binding.setViewModel(item);
            // Cancels any Glide load still aimed at this recycled view so an older request cannot
            // paint over this row's image.
            Glide.with(context).clear(binding.imageStart);

            if (multiSelect) {
                if (!TextUtils.isEmpty(item.getAvatar())) {
                    if (item.getAvatar().startsWith("http")) {
                        binding.imageEnd.setVisibility(View.VISIBLE);

                        Glide.with(context)
                                .load(item.getAvatar())
                                .centerCrop()
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.imageStart);
                    } else {
                        binding.imageEnd.setVisibility(View.GONE);
                        if (item.getIsLVAccount()) {
                            binding.imageStart.setImageResource(R.mipmap.ic_logo_vv);
                        } else {
                            Glide.with(context)
                                    .load(item.getAvatar())
                                    .centerCrop()
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(binding.imageStart);
                        }
                    }
                } else {
                    binding.imageEnd.setVisibility(View.GONE);
                    if (item.getIsLVAccount()) {
                        binding.imageStart.setImageResource(R.mipmap.ic_logo_vv);
                    } else {
                        binding.imageStart.setImageResource(R.drawable.ic_avatar);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(item.getAvatar())) {
                    Glide.with(context)
                            .load(item.getAvatar())
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.imageStart);
                } else {
                    binding.imageStart.setImageResource(R.drawable.ic_avatar);
                }
            }

            binding.checkBox.setChecked(item.isCheck());
            // In select mode the checkbox and bottom divider show and the top divider hides;
            // otherwise the reverse.
            binding.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            binding.dividerTop.setVisibility(selectMode ? View.GONE : View.VISIBLE);
            binding.dividerBottom.setVisibility(selectMode ? View.VISIBLE : View.GONE);

            binding.getRoot().setOnClickListener(v -> {
                if (selectMode) {
                    // At exactly 20 selected, checking another row is refused through
                    // onLimitReached(), but unchecking still works: count 20 with a checked row
                    // toggles it off. The position used for the redraw is the one captured at bind
                    // time.
                    if (getSelectedCount() == 20 && !item.isCheck()) {
                        selectListener.onLimitReached();
                    } else {
                        item.setCheck(!item.isCheck());
                        notifyItemChanged(position);
                        selectListener.onSelectionChanged(item);
                    }
                } else if (clickListener != null) {
                    clickListener.onContactClick(item, binding.getRoot());
                }
            });
        }
    }
}
