/*
 * Shows the email records as rows. The primary one, marked "Y", gets the active background and the
 * second icon; every other row gets the inactive background and the first icon. Each bind attaches
 * a click listener for that row's record, and clicks reach the fragment through the single
 * listener held here.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ContentBinding;
import com.melsavex.lienviet24h.model.EmailRecord;

import java.util.List;

public class EmailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; setEmails replaces it and redraws every row.
     */
    private List<EmailRecord> emails;

    /**
     * Package-visible so that EmailClickListener can reach it through the view holder.
     */
    OnEmailClickListener listener;

    private Context context;

    EmailListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setEmails is called.
        return null != emails ? emails.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmailRecord record = emails.get(position);

        ((EmailViewHolder) holder).bind(record);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_change_email, parent, false);

        return new EmailViewHolder(binding);
    }

    public void setOnEmailClickListener(OnEmailClickListener listener) {
        this.listener = listener;
    }

    /**
     * An inner class, so it can return its adapter and use the adapter's context to load
     * drawables.
     */
    public class EmailViewHolder extends RecyclerView.ViewHolder {
        private ContentBinding binding;

        EmailViewHolder(ContentBinding b) {
            super(b.getRoot());

            this.binding = b;
        }

        EmailListAdapter getListAdapter() {
            return EmailListAdapter.this;
        }

        public void bind(EmailRecord record) {
            binding.titleText.setText(record.getEmailAddress());

            if ("Y".equals(record.getPrimaryUserEmail())) {
                binding.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                binding.imageFirst.setVisibility(View.GONE);
                binding.imageSecond.setVisibility(View.VISIBLE);
            } else {
                binding.frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.imageFirst.setVisibility(View.VISIBLE);
                binding.imageSecond.setVisibility(View.GONE);
            }

            // Set on every bind because holders are recycled; the new listener captures the record
            // now shown, not a row's earlier one.
            binding.frameLayout.setOnClickListener(new EmailClickListener(this, record));
        }
    }

    public interface OnEmailClickListener {
        void onEmailClick(EmailRecord record);
    }

    public void setEmails(List<EmailRecord> emails) {
        this.emails = emails;
        notifyDataSetChanged();
    }
}
