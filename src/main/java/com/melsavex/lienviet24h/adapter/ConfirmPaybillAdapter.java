/*
 * Shows a read-only confirmation list of InputField rows styled by attributeType; each row can
 * expand to show its BillParam children. The expand state is kept on the model (displayChild).
 * Tapping a row flips it and rebinds, and bind rebuilds the child rows from scratch whenever the
 * row is expanded.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemLayoutBinding;
import com.melsavex.lienviet24h.binding.TextRowsBinding;
import com.melsavex.lienviet24h.model.BillParam;
import com.melsavex.lienviet24h.model.InputField;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPaybillAdapter extends RecyclerView.Adapter<ConfirmPaybillAdapter.ConfirmPaybillViewHolder> {

    private List<InputField> items;
    private Context context;

    public ConfirmPaybillAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ConfirmPaybillViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setItems(List<InputField> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConfirmPaybillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_confirm_paybill, parent, false);
        return new ConfirmPaybillViewHolder(binding);
    }

    public class ConfirmPaybillViewHolder extends RecyclerView.ViewHolder {

        ItemLayoutBinding binding;

        public ConfirmPaybillViewHolder(@NonNull ItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(InputField item, int position) {
            binding.setViewModel(item);
            // "TA" shows only the title, "DA" a bold subtitle with the icon, and other types a
            // plain subtitle; the icon choice is overridden below by whether children exist.
            if (item.getAttributeType().equals("TA")) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvSubtitle.setVisibility(View.GONE);
                binding.ivIcon.setVisibility(View.GONE);
            } else if (item.getAttributeType().equals("DA")) {
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
                binding.tvSubtitle.setTypeface(Typeface.DEFAULT_BOLD);
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivIcon.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
                binding.tvSubtitle.setTypeface(Typeface.DEFAULT);
            }

            // The line separates "TA" groups and is hidden on the first; for example, orderNo 1
            // gives no line and orderNo 3 does.
            if (item.getAttributeType().equals("TA") && item.getOrderNo() != 1) {
                binding.viewLine.setVisibility(View.VISIBLE);
            }else binding.viewLine.setVisibility(View.GONE);

            // The position comes from indexOf, the first equal item, and the last row hides its
            // divider.
            if((items.indexOf(item)) == items.size() - 1)
                binding.viewDivider.setVisibility(View.GONE);
            else binding.viewDivider.setVisibility(View.VISIBLE);

            if (item.getInfoChild() != null) {
                if (item.isDisplayChild()) {
                    // Cleared before rebuilding so rebinds and recycled holders don't stack child
                    // rows.
                    binding.llContent.removeAllViews();
                    for (BillParam child : item.getInfoChild()) {
                        TextRowsBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.item_info_apartment, null, false);
                        childBinding.titleView.setVisibility(View.GONE);
                        // The last child hides its own divider so it doesn't double up with the
                        // row's divider.
                        if((item.getInfoChild().indexOf(child)) == item.getInfoChild().size() - 1) {
                            childBinding.dividerView.setVisibility(View.GONE);
                        }
                        childBinding.setViewModel(child);
                        binding.llContent.addView(childBinding.getRoot());
                    }
                    binding.llContent.setVisibility(View.VISIBLE);
                } else binding.llContent.setVisibility(View.GONE);
                // The expand icon shows whenever children exist, expanded or not.
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                // Without children, the flag is reset so the row can't stay marked as expanded.
                item.setDisplayChild(false);
                binding.llContent.setVisibility(View.GONE);
                binding.ivIcon.setVisibility(View.GONE);
            }


            // Toggles the child rows and rebinds the item
            binding.rlRoot.setOnClickListener(v -> {
                // Decides from the current visibility; bind keeps it equal to the model flag, so
                // both agree.
                if (binding.llContent.getVisibility() == View.VISIBLE) {
                    binding.llContent.setVisibility(View.GONE);
                    item.setDisplayChild(false);
                } else {
                    binding.llContent.setVisibility(View.VISIBLE);
                    item.setDisplayChild(true);
                }
                // The rebind rebuilds or hides the children from the updated flag.
                notifyItemChanged(position);
            });
        }
    }
}
