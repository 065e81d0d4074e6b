/*
 * Lists EmailContact options in a RecyclerView and keeps their select flags in step with clicks.
 * In multi-select mode a click toggles only the clicked row, while in single-select mode it clears
 * every row and selects the clicked one. Default rows and clicks made while no listener is set are
 * ignored, and the listener is told before the flag changes.
 */
package com.melsavex.lienviet24h.saving.open.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SearchInputBinding;
import com.melsavex.lienviet24h.model.EmailContact;

import java.util.List;

public class TermAdapter extends RecyclerView.Adapter<TermAdapter.TermViewHolder> {
    private List<EmailContact> terms;
    private Context context;
    private OnTermClickListener clickListener;
    /**
     * Read at click time, so setMultiSelect changes how later clicks behave without a redraw.
     */
    private boolean multiSelect;

    public TermAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return terms == null ? 0 : terms.size();
    }

    @Override
    public void onBindViewHolder(TermViewHolder holder, int position) {
        holder.bind(position, terms.get(position));
    }

    public void setTerms(List<EmailContact> terms) {
        this.terms = terms;
        notifyDataSetChanged();
    }

    @Override
    public TermViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SearchInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.form_item, viewGroup, false);
        return new TermViewHolder(binding);
    }

    public class TermViewHolder extends RecyclerView.ViewHolder {
        private SearchInputBinding binding;

        TermViewHolder(SearchInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, EmailContact emailContact) {
            binding.setViewModel(emailContact);
            // position is the one captured at bind time, and both the listener call and the
            // single-row refresh use it.
            binding.getRoot().setOnClickListener(
                    v -> {
                        if (clickListener != null && !emailContact.isDefault()) {
                            // The listener runs first, so it sees the item's isSelect value from
                            // before this click.
                            clickListener.onTermClick(position, emailContact);
                            if (multiSelect) {
                                emailContact.setSelect(!emailContact.isSelect());
                                notifyItemChanged(position);
                            } else {
                                // Clicking the row already selected changes nothing; for example,
                                // with A selected, clicking B clears A, selects B and redraws the
                                // whole list.
                                if (!emailContact.isSelect()) {
                                    for (EmailContact term : terms) {
                                        term.setSelect(false);
                                    }
                                    emailContact.setSelect(true);
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    });
        }
    }

    public interface OnTermClickListener {
        void onTermClick(int position, EmailContact emailContact);
    }

    public void setClickListener(OnTermClickListener listener) {
        this.clickListener = listener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
