/*
 * RecyclerView adapter that shows branch names and reports a row tap to a single registered
 * listener. setBranches replaces the whole list, and each bind attaches a click handler for that
 * row's branch.
 */
package com.melsavex.lienviet24h.ui.selectbranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BranchInfo;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. A null list gives zero items.
     */
    private List<BranchInfo> branches;
    private OnBranchClickListener listener;

    public BranchAdapter(Context context) {
        this.context = context;
    }

    public void setBranches(List<BranchInfo> branches) {
        this.branches = branches;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return branches != null ? branches.size() : 0;
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {
        // The position always comes from the current list, because getItemCount reads the same
        // field.
        holder.bind(branches.get(position));
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BranchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch, null));
    }

    class BranchViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView nameView;

        BranchViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_branch);
            nameView = itemView.findViewById(R.id.tv_branch_name);
        }

        public void bind(BranchInfo item) {
            nameView.setText(item.getBranchName());
            // The listener is read at click time, so it must be set before a row is tapped. Each
            // rebind replaces the handler with one for the newly bound branch.
            container.setOnClickListener(v -> {
                listener.onBranchClick(item);
            });
        }
    }

    public interface OnBranchClickListener {
        void onBranchClick(BranchInfo item);
    }

    /**
     * Only one listener is kept; setting another replaces the previous one for every row.
     */
    public void setOnBranchClickListener(OnBranchClickListener listener) {
        this.listener = listener;
    }
}
