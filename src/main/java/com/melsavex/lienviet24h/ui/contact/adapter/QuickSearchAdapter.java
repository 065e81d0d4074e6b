/*
 * Shows contacts in a single-layout list for quick search, binding each one to item_quict_search
 * and passing a tapped contact to the click listener. The list is taken by reference and fully
 * redrawn on setContacts. Before that call, or after passing null, the list is empty. Taps are
 * ignored while no listener is set.
 */
package com.melsavex.lienviet24h.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemTextBinding;
import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public class QuickSearchAdapter extends RecyclerView.Adapter<QuickSearchAdapter.QuickSearchViewHolder> {

    private QuickSearchClickListener clickListener;
    private List<Contact> contacts;
    private Context context;

    public QuickSearchAdapter(Context context){
        this.context = context;
    }
    public void setContacts(List<Contact> contacts){
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null counts as empty so the adapter can be attached before any data arrives.
        return (contacts != null) ? contacts.size() : 0;
    }

    public void setOnItemClickListener(QuickSearchClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public QuickSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_quict_search, parent, false);

        return new QuickSearchAdapter.QuickSearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(QuickSearchViewHolder holder, int position) {
        holder.bind(contacts.get(position));
    }

    public class QuickSearchViewHolder extends RecyclerView.ViewHolder{
        private ItemTextBinding binding;

        QuickSearchViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contact contact){
            binding.setItem(contact);
            // The handler is set on each bind so a recycled row reports the contact it now shows;
            // the listener is read at click time, so one set later still takes effect.
            binding.getRoot().setOnClickListener((v) -> {
                if(clickListener != null){
                    clickListener.onItemClick(contact);
                }
            });
        }
    }

    public interface QuickSearchClickListener{
        void onItemClick(Contact contact);
    }
}
