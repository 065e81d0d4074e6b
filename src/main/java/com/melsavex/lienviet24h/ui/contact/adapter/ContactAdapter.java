/*
 * Drives a RecyclerView of contacts that mixes header rows, view type 1, with contact rows, each
 * type using its own layout and holder. In check mode each contact row shows a checkbox, and a
 * click toggles the contact's check flag and reports to the selection listener. Otherwise a click
 * goes to the item click listener together with the row's view. The avatar comes from Glide or
 * from fixed drawables, depending on the avatar setting, the avatar string and getIsLVAccount. The
 * list is held by reference, so check flags are written onto the caller's Contact objects.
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
import com.melsavex.lienviet24h.binding.ItemCheckBinding;
import com.melsavex.lienviet24h.binding.TitleTextBinding;
import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<Contact> contacts;
    private ContactClickListener itemClickListener;
    private ContactSelectionListener checkListener;
    private Context context;
    /**
     * Fixed at construction; it decides checkbox, divider and separator visibility and what a
     * click does.
     */
    private boolean checkMode = false;
    private int maxSelectCount;
    /**
     * False until setAvatarEnabled is called; it chooses between the two avatar rules in
     * ContactViewHolder.bind.
     */
    private boolean avatarEnabled;

    public ContactAdapter(Context context, boolean checkMode) {
        this.context = context;
        this.checkMode = checkMode;
    }
    private int getMaxSelectCount(){
        return this.maxSelectCount;
    }
    @Override
    public int getItemCount() {
        // A null list, as before setContacts, counts as empty.
        return (contacts != null) ? contacts.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each Contact, so headers and contacts can interleave in any order;
        // value 1 means header and any other value means contact.
        return contacts.get(position).getViewType();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Contact model = contacts.get(position);
        // The cast matches onCreateViewHolder, which builds the header holder only for type 1.
        if(model.getViewType() == 1){
            ((ContactHeaderViewHolder) holder).bind(model);
        } else {
            ((ContactViewHolder) holder).bind(position, model);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            TitleTextBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_contact_header, parent, false);

            return new ContactHeaderViewHolder(binding);
        } else {
            ItemCheckBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_contact, parent, false);

            return new ContactViewHolder(binding);
        }
    }

    public void setItemClickListener(ContactClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the whole list and redraws every row; the caller's list itself is kept, not a copy.
     */
    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    public void setMaxSelectCount(int maxCount){
        this.maxSelectCount = maxCount;
    }

    /**
     * Clears the flag on every item, headers included, then redraws; the selection listener is not
     * told.
     */
    public void clearSelection(){
        for(Contact val: contacts){
            val.setCheck(false);
        }
        notifyDataSetChanged();
    }

    public void setCheckListener(ContactSelectionListener checkListener){
        this.checkListener = checkListener;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder{

        private ItemCheckBinding binding;

        ContactViewHolder(ItemCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(int position, Contact model){
            binding.setItem(model);
            // Cancels any Glide load still pending for this recycled view, so an older request
            // cannot paint over the image chosen below.
            Glide.with(context).clear(binding.iconStart);
            // With avatars enabled, an http avatar is loaded as a circle and iconEnd is shown; any
            // other non-empty avatar hides iconEnd and shows ic_logo_vv when getIsLVAccount is
            // true, else loads it. For example "photo.png" with getIsLVAccount true shows the
            // logo, not the file. An empty avatar hides iconEnd and shows the logo or ic_avatar.
            if (avatarEnabled) {
                if (!TextUtils.isEmpty(model.getAvatar())) {
                    if (model.getAvatar().startsWith("http")) {
                        binding.iconEnd.setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(context).load(model.getAvatar()).centerCrop()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.iconStart);
                    } else {
                        binding.iconEnd.setVisibility(View.GONE);
                        if (model.getIsLVAccount()) {
                            binding.iconStart.setImageResource(R.mipmap.ic_logo_vv);
                        } else {
                            ((RequestBuilder) Glide.with(context).load(model.getAvatar()).centerCrop()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.iconStart);
                        }
                    }
                } else {
                    binding.iconEnd.setVisibility(View.GONE);
                    if (model.getIsLVAccount()) {
                        binding.iconStart.setImageResource(R.mipmap.ic_logo_vv);
                    } else {
                        binding.iconStart.setImageResource(R.drawable.ic_avatar);
                    }
                }
            } else {
                // With avatars disabled, any non-empty avatar is loaded through Glide whatever the
                // account type, and an empty one falls back to ic_avatar.
                if (!TextUtils.isEmpty(model.getAvatar())) {
                    ((RequestBuilder) Glide.with(context).load(model.getAvatar()).centerCrop()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(binding.iconStart);
                } else {
                    binding.iconStart.setImageResource(R.drawable.ic_avatar);
                }
            }
            // The checkbox is reset from the model on every bind because holders are recycled.
            binding.checkBox.setChecked(model.isCheck());
            // Check mode shows the checkbox and the separator and hides the divider; normal mode
            // does the reverse.
            binding.checkBox.setVisibility(checkMode ? View.VISIBLE : View.GONE);
            binding.divider.setVisibility(checkMode ? View.GONE : View.VISIBLE);
            binding.separator.setVisibility(checkMode ? View.VISIBLE : View.GONE);

            // The handler is set again on each bind so it captures this row's model and position.
            binding.getRoot().setOnClickListener((v) -> {
                if(checkMode){
                    // Compares the configured maximum, not the number already checked, with 20: at
                    // exactly 20 every unchecked contact is refused and onSelectLimitReached
                    // fires, while unchecking still works; any other value lets every click
                    // toggle.
                    if(getMaxSelectCount() == 20 && !model.isCheck()){
                        checkListener.onSelectLimitReached();
                    }else {

                        // Flips the flag on the shared model, redraws only this row, then reports
                        // the model with its new state; checkListener is called without a null
                        // check, so it must be set before clicks in check mode.
                        model.setCheck(!model.isCheck());
                        notifyItemChanged(position);
                        checkListener.onItemChecked(model);
                    }

                }else {
                    // Outside check mode a click with no listener set does nothing.
                    if(itemClickListener!= null) {
                        itemClickListener.onItemClick(model, binding.getRoot());
                    }
                }
            });
        }

    }

    /**
     * Static because it needs none of the adapter's state; it only hands the Contact to the header
     * layout.
     */
    public static class ContactHeaderViewHolder extends RecyclerView.ViewHolder{
        private TitleTextBinding binding;

        ContactHeaderViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contact contact){
            binding.setModel(contact);
        }
    }

    public interface ContactClickListener {
        void onItemClick(Contact contact, View view);
    }

    /**
     * onItemChecked receives the contact after its flag has flipped; onSelectLimitReached fires
     * instead when a new check is refused.
     */
    public interface ContactSelectionListener{
        void onItemChecked(Contact contact);
        void onSelectLimitReached();
    }

    public void setAvatarEnabled(boolean avatarEnabled) {
        this.avatarEnabled = avatarEnabled;
    }
}
