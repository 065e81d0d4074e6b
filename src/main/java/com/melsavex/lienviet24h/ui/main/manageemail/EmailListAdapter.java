/*
 * RecyclerView adapter that draws one row per email record and forwards row taps to an
 * EmailActionListener. The list and listener are package-visible fields because the click listener
 * classes reach them through EmailViewHolder.adapter. setEmails replaces the list and redraws
 * every row. The listener must be set before any row is tapped.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.EmailListItemBinding;
import com.melsavex.lienviet24h.model.EmailRecord;

import java.util.List;

public class EmailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for strings, colours and drawables while binding rows.
     */
    private Context context;
    /**
     * Held by reference, not copied; EmailActionClickListener passes it to onEdit.
     */
    List<EmailRecord> emails;
    EmailActionListener listener;

    EmailListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Until a list is set, the RecyclerView shows no rows.
        if (emails != null) {
            return emails.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        EmailViewHolder viewHolder = (EmailViewHolder) holder;
        EmailRecord emailRecord = this.emails.get(position);
        viewHolder.bind(emailRecord);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        EmailListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_email, parent, false);
        return new EmailViewHolder(binding);
    }

    public void setListener(EmailActionListener listener) {
        this.listener = listener;
    }

    public void setEmails(List<EmailRecord> emails) {
        // No item-level change events are sent, so every visible row is rebound.
        this.emails = emails;
        this.notifyDataSetChanged();
    }

    public class EmailViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, used by the click listeners
        final EmailListAdapter adapter = EmailListAdapter.this;

        private EmailListItemBinding binding;

        EmailViewHolder(EmailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Title and icon depend on the primary flag. Primary rows show the main-email title, with
         * an edit icon when verified or a remove icon otherwise. Other rows show the sub-email
         * title and always the remove icon.
         */
        public void bind(EmailRecord email) {
            this.binding.subtitleView.setText(email.getEmailAddress());
            if ("Y".equals(email.getPrimaryUserEmail())) {
                this.binding.titleView.setText(context.getString(R.string.manage_email_main_email_title));
                if ("Y".equals(email.getVerifyStatus())) {
                    this.binding.iconView.setImageResource(R.drawable.ic_edit_email);
                } else {
                    this.binding.iconView.setImageResource(R.drawable.ic_remove_email);
                }
            } else {
                this.binding.titleView.setText(context.getString(R.string.manage_email_sub_email_title));
                this.binding.iconView.setImageResource(R.drawable.ic_remove_email);
            }
            // A status other than "Y", "N" or "P" leaves the status and hint views as the recycled
            // view last had them.
            if ("Y".equals(email.getVerifyStatus())) {
                this.binding.valueView.setTextColor(ContextCompat.getColor(context, R.color.green_four));
                this.binding.valueView.setText(context.getString(R.string.manage_email_verified));
                this.binding.dateView.setVisibility(View.GONE);
            } else if ("N".equals(email.getVerifyStatus())) {
                this.binding.valueView.setTextColor(ContextCompat.getColor(context, R.color.text_color_77));
                this.binding.valueView.setText(context.getString(R.string.manage_email_not_authenticated));
                this.binding.dateView.setVisibility(View.VISIBLE);
            } else if ("P".equals(email.getVerifyStatus())) {
                this.binding.valueView.setTextColor(ContextCompat.getColor(context, R.color.text_color_77));
                this.binding.valueView.setText(context.getString(R.string.manage_email_input_authenticated));
                this.binding.dateView.setVisibility(View.VISIBLE);
            }
            // New listeners are attached on every bind so each captures the record now shown,
            // since holders are recycled across positions.
            this.binding.iconView.setOnClickListener(new EmailActionClickListener(this, email));
            this.binding.container.setOnClickListener(new VerifyClickListener(this, email));
        }

    }

    /**
     * Implemented by EmailListActionHandler; onEdit also receives the adapter's full list.
     */
    public interface EmailActionListener {
        void onRemove(EmailRecord email);
        void onEdit(EmailRecord email, List<EmailRecord> emails);
        void onVerify(EmailRecord email);
    }

}
