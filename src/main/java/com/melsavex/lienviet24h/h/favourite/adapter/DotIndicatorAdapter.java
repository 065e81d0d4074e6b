/*
 * Page indicator for the favourites pager: one row item per page, each drawn as an active or
 * inactive dot from a Boolean list. FavouriteServicesFragment builds the list with exactly one
 * true entry, at the current page, and passes it to setDots, which swaps in the list and redraws
 * every dot.
 */
package com.melsavex.lienviet24h.h.favourite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;

import java.util.List;

public class DotIndicatorAdapter extends RecyclerView.Adapter<DotIndicatorAdapter.DotViewHolder> {
    private Context context;
    /**
     * May be null until setDots is called; getItemCount then returns 0, so nothing is bound.
     */
    private List<Boolean> dots;
    public DotIndicatorAdapter(Context context, List<Boolean> dots) {
        this.context = context;
        this.dots = dots;
    }
    @Override
    public void onBindViewHolder(DotViewHolder holder, int position) {
        holder.bindDot(dots.get(position));
    }

    public void setDots(List<Boolean> dots) {
        this.dots = dots;
        notifyDataSetChanged();
    }

    public List<Boolean> getDots() {
        return dots;
    }

    @Override
    public int getItemCount() {
        return dots != null ? dots.size() : 0;
    }

    @Override
    public DotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dot_indicator, null);
        DotViewHolder holder = new DotViewHolder(itemView);
        return holder;
    }

    public class DotViewHolder extends RecyclerView.ViewHolder {
        private View activeView, inactiveView;
        public DotViewHolder(View itemView) {
            super(itemView);
            activeView = itemView.findViewById(R.id.v_active);
            inactiveView = itemView.findViewById(R.id.v_inactive);
        }

        /**
         * Exactly one of the two views is visible. The Boolean is unboxed for the comparison, so
         * entries must not be null.
         */
        public void bindDot(Boolean selected) {
            activeView.setVisibility(selected == true ? View.VISIBLE : View.GONE);
            inactiveView.setVisibility(selected == true ? View.GONE : View.VISIBLE);
        }
    }
}
