/*
 * RecyclerView adapter that lists AreaAddress names in item_location rows and passes the tapped
 * area to a single listener. setAreas keeps the caller's list itself rather than a copy, so the
 * province screen can switch between its full list and a filtered one by passing either.
 */
package com.melsavex.lienviet24h.ui.province;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AreaAddress;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {
    private List<AreaAddress> areas;
    private OnAreaClickListener listener;
    private Context context;
    AreaAdapter(Context context){
        this.context = context;
    }
    /**
     * Stores the reference as given and redraws every row; a null list makes the count zero.
     */
    public void setAreas(List<AreaAddress> areas) {
        this.areas = areas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return areas != null ? areas.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
        // position is below getItemCount, so areas is non-null here.
        holder.bind(areas.get(position));
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_location, null);
        return new AreaViewHolder(view);
    }

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView nameText;

        AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ll_location);
            this.nameText = itemView.findViewById(R.id.tv_location_name);

        }

        public void bind(AreaAddress areaAddress) {
            this.nameText.setText(areaAddress.getAreaName());
            // The listener is looked up at tap time; the province screen sets it in initViews
            // before any data arrives.
            this.container.setOnClickListener((View v) -> {
                listener.onAreaClick(areaAddress);
            });
        }
    }

    public interface OnAreaClickListener {
        void onAreaClick(AreaAddress area);
    }

}
