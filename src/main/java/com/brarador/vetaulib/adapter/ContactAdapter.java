/*
 * An ArrayAdapter that shows Contact rows with a name and a phone number, and filters them by
 * phone-number prefix. getView, getItem and getCount all read the contacts field, and
 * ContactFilter replaces that field with each published result, so the rows on screen are whatever
 * the last filter pass produced. The first filter pass copies the current contacts into
 * allContacts, and every later pass matches against that copy, so clearing the prefix brings back
 * the full list. performFiltering runs on the Filter's worker thread and publishResults runs on
 * the UI thread.
 */
package com.brarador.vetaulib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.model.Contact;

import java.util.ArrayList;

public class ContactAdapter extends ArrayAdapter{

    /**
     * The list currently shown. It starts as the constructor's list and is swapped for each filter
     * result.
     */
    ArrayList<Contact> contacts;
    private Context context;
    private int layoutRes;
    private ContactFilter filter = new ContactFilter();
    /**
     * Stays null until the first performFiltering call. After that it is the fixed source that
     * every later pass searches.
     */
    private ArrayList<Contact> allContacts;


    public ContactAdapter(Context context, int layoutRes, ArrayList<Contact> contacts) {
        super(context, layoutRes, contacts);
        this.context = context;
        this.contacts = contacts;
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ContactHolder layoutRes;
        View view_new = view;
        // A new row is inflated only when there is no recycled view to reuse.
        if(view == null) {
            view_new = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        }

        // The holder is rebuilt on every call, so both TextViews are looked up again each time a
        // row is bound.
        layoutRes = new ContactHolder(view_new);
        Contact c = this.getContact(position);
        layoutRes.nameView.setText(c.getName());
        layoutRes.phoneView.setText(c.getPhoneNumber());
        return view_new;
    }

    public Contact getContact(int position) {
        return contacts.get(position);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    public class ContactHolder {
        public TextView nameView;
        public TextView phoneView;

        public ContactHolder(View v) {
            nameView = (TextView) v.findViewById(R.id.tv_name);
            phoneView = (TextView) v.findViewById(R.id.tv_phone_number);
        }
    }

    public class ContactFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The snapshot is taken only once, so it holds contacts as they were at the first
            // filter pass.
            if (allContacts == null) {
                synchronized (lock) {
                    allContacts = new ArrayList<Contact>(contacts);
                }
            }
            // A null or empty prefix returns the snapshot list object itself as the result, not a
            // copy.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = allContacts;
                    results.count = allContacts.size();
                }
            } else {
                // Only the prefix is lowercased. The phone number is compared as stored, so "090"
                // matches "0901234567" and does not match "84901234567".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<Contact> values = allContacts;
                ArrayList<Contact> count = new ArrayList<Contact>();

                // match contacts whose phone number starts with the typed prefix
                for(Contact value : values){
                    String valueText = value.getPhoneNumber();
                    if(valueText.startsWith(prefixString)){
                        count.add(value);
                    }
                }
                results.values = count;
                results.count = count.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            //noinspection unchecked
            if (results.values != null) {
                // The published list becomes the shown list. When the result has no values,
                // contacts becomes null.
                contacts = (ArrayList<Contact>) results.values;
            } else {
                contacts = null;
            }

            // A result with zero matches calls notifyDataSetInvalidated rather than
            // notifyDataSetChanged.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

}
