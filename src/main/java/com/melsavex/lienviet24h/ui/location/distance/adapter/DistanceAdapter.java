/*
 * Lists distance options with a check mark on one selected row and reports taps through
 * OnDistanceClickListener. The adapter holds the selected index itself, so a tap updates it,
 * redraws every row and then notifies the listener.
 */
package com.melsavex.lienviet24h.ui.location.distance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DistanceInfo;

import java.util.List;

public class DistanceAdapter extends RecyclerView.Adapter<DistanceAdapter.DistanceViewHolder> {
    private List<DistanceInfo> distances;
    private OnDistanceClickListener listener;
    private Context context;
    /**
     * Defaults to 0, so the first row is checked unless setSelectedPosition says otherwise; an
     * index outside the list checks no row.
     */
    private int selectedPosition;

    public DistanceAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        if (distances == null) {
            return 0;

        } else {
            return distances.size();
        }

    }

    public void setDistances(List<DistanceInfo> distances) {
        // Does not notify the RecyclerView, so rows reflect a new list only if it is set before
        // they are drawn, as the fragment does.
        this.distances = distances;
    }

    @Override
    public DistanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.distance_item, parent, false);
        return new DistanceViewHolder(view);
    }

    public void setOnDistanceClickListener(OnDistanceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DistanceViewHolder holder, int position) {
        holder.bind(distances.get(position), position);
    }

    public class DistanceViewHolder extends RecyclerView.ViewHolder {
        private TextView distanceView;
        private LinearLayout rootView;
        private ImageView checkView;

        public DistanceViewHolder(View itemView) {
            super(itemView);
            distanceView = itemView.findViewById(R.id.tv_distance);
            checkView = itemView.findViewById(R.id.iv_chosen);
            rootView = itemView.findViewById(R.id.ll_root);
        }

        void bind(final DistanceInfo distanceData, final int position) {
            distanceView.setText(distanceData.getDisplayDistance());

            rootView.setOnClickListener(v -> {
                // Example: with row 0 checked, tapping row 2 sets selectedPosition to 2, and the
                // full redraw hides row 0's mark and shows row 2's.
                selectedPosition = position;
                notifyDataSetChanged();
                // By the time the listener runs, the adapter's state already points to the tapped
                // row.
                listener.onDistanceClick(distanceData, position);
            });

            // Show the check mark only on the selected row
            if (selectedPosition == position) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the row. Both branches set
                // visibility because a recycled holder keeps whatever state it was last given.
                checkView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface OnDistanceClickListener {
        void onDistanceClick(DistanceInfo distanceData, int position);
    }
}
