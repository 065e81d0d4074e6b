/*
 * Binds a list of TripData bookings to history rows in a RecyclerView, taking stations, times and
 * duration from the first TrainEntity of each trip. The RecyclerView overrides only delegate to
 * createItemViewHolder, which inflates vt_item_history, and bindViewHolder, which fills the
 * HistoryViewHolder. A row hides its date header when its first train's getNgayDiFomat1 equals
 * that of the previous row's first train. Tapping a row serializes that trip's book data with Gson
 * and opens VTDetailHistoryActivity for a result through the activity given to the constructor.
 */
package com.brarador.vetaulib.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Activity.history.VTDetailHistoryActivity;
import com.brarador.vetaulib.Entity.SessionData.TripData;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.R;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. getItemCount treats null as empty, but binding expects every
     * trip to have at least one train, because get(0) throws on an empty train list.
     */
    private ArrayList<TripData> journeys;
    /**
     * Replaced on every createItemViewHolder call, so it points at the most recently inflated row.
     * The click listener takes its Context from this field.
     */
    private View itemView;
    /**
     * Launches the detail screen with startActivityForResult, so the result comes back to this
     * activity.
     */
    private VTBaseActivity activity;

    public HistoryAdapter(ArrayList<TripData> list, VTBaseActivity activity) {
        this.journeys = list;
        this.activity = activity;
    }

    /**
     * Looks up the row's child views once per inflation, so each bind only sets text and
     * visibility.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView fromPlaceText;
        public TextView toPlaceText;
        public TextView trainText;
        public AppCompatImageView trainIcon;
        public TextView startHourText;
        public TextView startDateText;
        public TextView endHourText;
        public TextView endMinuteText;
        public TextView endDateText;
        public TextView amountText;
        public TextView bookCodeText;
        public TextView tripTypeText;
        public LinearLayout tripTypeLayout;
        public ImageView tripTypeIcon;
        public LinearLayout layout;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.tvDate);
            fromPlaceText = (TextView) itemView.findViewById(R.id.tvFromPlace);
            toPlaceText = (TextView) itemView.findViewById(R.id.tvToPlace);
            trainText = (TextView) itemView.findViewById(R.id.tvTau);
            trainIcon = (AppCompatImageView) itemView.findViewById(R.id.ivTau);
            startHourText = (TextView) itemView.findViewById(R.id.tvStartHour);
            startDateText = (TextView) itemView.findViewById(R.id.tvStartDate);
            endHourText = (TextView) itemView.findViewById(R.id.tvEndHour);
            endMinuteText = (TextView) itemView.findViewById(R.id.tvEndMinute);
            endDateText = (TextView) itemView.findViewById(R.id.tvEndDate);
            amountText = (TextView) itemView.findViewById(R.id.tvSo_tien);
            bookCodeText = (TextView) itemView.findViewById(R.id.tvMa_dat_cho);
            tripTypeText = (TextView) itemView.findViewById(R.id.tvChieu);
            tripTypeLayout = (LinearLayout) itemView.findViewById(R.id.lnChieu);
            tripTypeIcon = (ImageView) itemView.findViewById(R.id.ivChieu);
            layout = (LinearLayout) itemView.findViewById(R.id.layoutHistory);
        }
    }

    public HistoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the row without attaching it, which leaves adding it to the
        // RecyclerView.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_item_history, parent, false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return journeys != null ? journeys.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((HistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindViewHolder(HistoryViewHolder holder, int position) {
        final TripData journey = journeys.get(position);
        TrainEntity firstTrainDetail = journey.getTrains().get(0);// phan tu dau tien
        // Example: rows 0 and 1 whose first trains share the same getNgayDiFomat1 value show the
        // header on row 0 only. Position 0 always shows it because there is no previous row to
        // compare.
        if (position > 0) {
            TrainEntity lastTrainDetail = journeys.get(position - 1).getTrains().get(0);
            if (firstTrainDetail.getNgayDiFomat1().equals(lastTrainDetail.getNgayDiFomat1())) {
                holder.dateText.setVisibility(View.GONE);
            } else {
                holder.dateText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.dateText.setVisibility(View.VISIBLE);
        }
        // The text is set even when the header is hidden, so a recycled row that becomes visible
        // again shows its own date.
        holder.dateText.setText(journey.getBookData().getDisplayCreateDate());

        holder.fromPlaceText.setText(firstTrainDetail.getTenGaDi());
        holder.toPlaceText.setText(firstTrainDetail.getTenGaDen());

        // The train number text is filled but kept hidden, together with its icon.
        holder.trainText.setVisibility(View.GONE);
        holder.trainText.setText(firstTrainDetail.getMacTau());
        holder.trainIcon.setVisibility(View.GONE);

        holder.startHourText.setText(firstTrainDetail.getGioDi());
        holder.startDateText.setText(firstTrainDetail.getNgayDiFomat());
        holder.endHourText.setText(firstTrainDetail.getGioDen());

        String minute = firstTrainDetail.getDuration();
        holder.endMinuteText.setText(minute);
        holder.endDateText.setText(firstTrainDetail.getNgayDenFomat());
        holder.amountText.setText(journey.getBookData().getAmountFormat());
        holder.bookCodeText.setText(journey.getBookData().getBookCode());
        // The listener reads journeys.get(position) when the tap happens, so it sends whatever the
        // list holds at that index at that moment.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), VTDetailHistoryActivity.class);
                intent.putExtra(StringDecryptor.decryptString(""), new Gson().toJson(journeys.get(position).getBookData()));
                intent.putExtra(StringDecryptor.decryptString(""), false);
                // 2212 is the request code that the activity's onActivityResult receives for this
                // launch.
                activity.startActivityForResult(intent, 2212);
            }
        });
        // Exactly two trains selects the vt_khu_hoi text and icon. Any other count, such as one or
        // three, selects vt_mot_chieu.
        if (journey.getTrains().size() == 2) {
            holder.tripTypeText.setText(R.string.vt_khu_hoi);
            holder.tripTypeIcon.setImageResource(R.drawable.vt_danhsach_ic_khuhoi);
        } else {
            holder.tripTypeText.setText(R.string.vt_mot_chieu);
            holder.tripTypeIcon.setImageResource(R.drawable.vt_danhsac_ic_motchieu);
        }

    }
}
