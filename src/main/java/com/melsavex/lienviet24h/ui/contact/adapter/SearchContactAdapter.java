/*
 * Lists contact search results with a single layout, binding each Contact to it and choosing the
 * avatar from Glide or from fixed drawables. The avatar rules match ContactAdapter's contact rows,
 * with leftIcon and rightIcon in place of iconStart and iconEnd. A tapped row sends its contact
 * and root view to the click listener when one is set. The list is held by reference and fully
 * redrawn by setContacts.
 */
package com.melsavex.lienviet24h.ui.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CheckableItemBinding;
import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public class SearchContactAdapter extends RecyclerView.Adapter<SearchContactAdapter.SearchContactViewHolder>  {

    private SearchContactClickListener clickListener;
    private List<Contact> contacts;
    private Context context;
    /**
     * False until setAvatarEnabled is called; it selects which avatar rule bind applies.
     */
    private boolean avatarEnabled;

    public SearchContactAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setContacts, counts as empty.
        return (contacts != null) ? contacts.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return contacts.get(position).getViewType();
    }

    public void setOnItemClickListener(SearchContactClickListener listener){
        this.clickListener = listener;
    }
    public void setContacts(List<Contact> contacts){
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public SearchContactAdapter.SearchContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns each contact's own type, but every type gets the same
        // item_search_contact layout here.
        CheckableItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_search_contact, parent, false);

        return new SearchContactAdapter.SearchContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SearchContactViewHolder holder, int position) {
        holder.bind(contacts.get(position));
    }

    public class SearchContactViewHolder extends RecyclerView.ViewHolder{
        private CheckableItemBinding binding;

        SearchContactViewHolder(CheckableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contact contact){
            binding.setModel(contact);
            // Cancels any pending Glide load on this recycled view so an older request cannot
            // overwrite the image chosen below.
            Glide.with(context).clear(binding.leftIcon);
            // With avatars enabled, an http avatar loads as a circle and shows rightIcon; any
            // other non-empty avatar hides rightIcon and shows ic_logo_vv when getIsLVAccount is
            // true, otherwise loads it through Glide. An empty avatar hides rightIcon and shows
            // ic_logo_vv or ic_avatar. For example an empty avatar with getIsLVAccount false ends
            // at ic_avatar.
            if (avatarEnabled) {
                if (!TextUtils.isEmpty(contact.getAvatar())) {
                    if (contact.getAvatar().startsWith("http")) {
                        binding.rightIcon.setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(context).load(contact.getAvatar()).centerCrop()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.leftIcon);
                    } else {
                        binding.rightIcon.setVisibility(View.GONE);
                        if (contact.getIsLVAccount()) {
                            binding.leftIcon.setImageResource(R.mipmap.ic_logo_vv);
                        } else {
                            ((RequestBuilder) Glide.with(context).load(contact.getAvatar()).centerCrop()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.leftIcon);
                        }
                    }
                } else {
                    binding.rightIcon.setVisibility(View.GONE);
                    if (contact.getIsLVAccount()) {
                        binding.leftIcon.setImageResource(R.mipmap.ic_logo_vv);
                    } else {
                        binding.leftIcon.setImageResource(R.drawable.ic_avatar);
                    }
                }
            } else {
                // With avatars disabled, any non-empty avatar is loaded through Glide whatever the
                // account type, and an empty one falls back to ic_avatar.
                if (!TextUtils.isEmpty(contact.getAvatar())) {
                    ((RequestBuilder) Glide.with(context).load(contact.getAvatar()).centerCrop()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.leftIcon);
                } else {
                    binding.leftIcon.setImageResource(R.drawable.ic_avatar);
                }
            }

            // Set on each bind so a recycled row reports its current contact; the listener is read
            // at click time and taps do nothing while it is null.
            binding.getRoot().setOnClickListener((v) -> {
                if(clickListener != null){
                    clickListener.onItemClick(contact, binding.getRoot());
                }
            });
        }
    }
    public interface SearchContactClickListener {
        void onItemClick(Contact contact, View view);
    }

    public void setAvatarEnabled(boolean avatarEnabled) {
        this.avatarEnabled = avatarEnabled;
    }
}
