/*
 * A RecyclerView adapter for a ticket summary. Each TrainEntity in items becomes a train row, and
 * any other object becomes the footer with a total, a terms checkbox and a continue button.
 * getItemViewType picks the type for each element, onCreateViewHolder inflates the matching layout
 * and onBindViewHolder fills it. The footer's checkbox toggles termsAccepted, which starts true,
 * and the continue button calls continueListener only while that flag is true. Otherwise the
 * button shows a dialog through activity.
 */
package com.brarador.vetaulib.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Activity.VTConditionActivity;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;

import java.util.ArrayList;

public class TicketInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are view-type codes returned by getItemViewType. They are not positions.
     */
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_TRAIN = 1;
    private ArrayList<Object> items;
    private String footerText;
    /**
     * Holds the last inflated row of either type. onBindViewHolder reads resources through it for
     * the train label.
     */
    private View itemView;
    private ItemClickListener itemClickListener;
    private ContinueListener continueListener;
    private String outboundText;
    private String returnText;
    private Constants.TripType tripType;
    private VTBaseActivity activity;
    /**
     * The flag is stored on the adapter, not the holder, so its value survives the footer being
     * recycled or rebound.
     */
    private boolean termsAccepted = true;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setContinueListener(ContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    public interface ContinueListener {
        public void onContinue();
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }


    public TicketInfoAdapter(VTBaseActivity activity, ArrayList<Object> items, String footerText, String outboundText, String returnText, Constants.TripType tripType) {
        this.items = items;
        this.outboundText = outboundText;
        this.returnText = returnText;
        this.tripType = tripType;
        this.footerText = footerText;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a TrainEntity, including null, is treated as a footer.
        Object obj = items.get(position);
        if (obj instanceof TrainEntity) {
            return TYPE_TRAIN;
        } else {
            return TYPE_FOOTER;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_FOOTER:
                BottomHolder bottomHolder = (BottomHolder) holder;

                bottomHolder.totalAmountView.setText(footerText);

                break;
            case TYPE_TRAIN:
                TicketInfoHolder ticketInfoHolder = (TicketInfoHolder) holder;
                TrainEntity entity = (TrainEntity) items.get(position);
                // The label joins the train string resource, a StringDecryptor result and the
                // train code from getMacTau.
                ticketInfoHolder.trainNameView.setText(itemView.getResources().getString(R.string.vt_txt_train) + StringDecryptor.decryptString("") + entity.getMacTau());
                ticketInfoHolder.departureTimeView.setText(entity.getGioDi());
                ticketInfoHolder.arrivalTimeView.setText(entity.getGioDen());
                ticketInfoHolder.durationView.setText(entity.getDuration());
                ticketInfoHolder.departureDateView.setText(entity.getNgayDiFomat());
                ticketInfoHolder.arrivalDateView.setText(entity.getNgayDenFomat());

                ticketInfoHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            // Reports the index captured at bind time, not a position looked up
                            // when the tap happens.
                            itemClickListener.onItemClick(position);
                        }

                    }
                });

                ticketInfoHolder.position = position;
                ticketInfoHolder.fromView.setText(entity.getTenGaDi());
                ticketInfoHolder.toView.setText(entity.getTenGaDen());

                // A KhuHoi trip type gets the round-trip icon. Every other trip type gets the
                // one-way icon.
                int icon = (tripType == Constants.TripType.KhuHoi) ? (R.drawable.vt_danhsach_ic_khuhoi) : (R.drawable.vt_danhsac_ic_motchieu);

                ticketInfoHolder.roundTripIcon.setImageResource(icon);

                // For items [outbound train, return train, footer], index 0 shows outboundText and
                // index 1 shows returnText. Any train row not at index 0 gets returnText.
                if (position == 0) {
                    ticketInfoHolder.totalAmountView.setText(outboundText);
                } else {
                    ticketInfoHolder.totalAmountView.setText(returnText);
                }
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType other than the two codes would return a null holder. getItemViewType produces
        // only those two codes.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FOOTER:
                itemView = inflater.inflate(R.layout.vt_bottom_ticket_item, parent, false);
                holder = new BottomHolder(itemView);
                break;
            case TYPE_TRAIN:
                itemView = inflater.inflate(R.layout.vt_ticket_info_item, parent, false);
                holder = new TicketInfoHolder(itemView);
                break;
        }
        return holder;
    }

    public class TicketInfoHolder extends RecyclerView.ViewHolder {
        public TextView totalAmountView;
        public TextView arrivalDateView;
        public TextView departureDateView;
        public TextView durationView;
        public TextView departureTimeView;
        public TextView arrivalTimeView;
        public AppCompatImageView roundTripIcon;
        public LinearLayout detailLayout;
        public TextView toView;
        public TextView fromView;
        public TextView trainNameView;
        public int position;

        public TicketInfoHolder(View itemView) {
            super(itemView);
            totalAmountView = (TextView) itemView.findViewById(R.id.tvTotalAmount);
            arrivalDateView = (TextView) itemView.findViewById(R.id.tv_ngay_den);
            departureDateView = (TextView) itemView.findViewById(R.id.tv_ngay_di);
            durationView = (TextView) itemView.findViewById(R.id.tv_tong_thoi_gian);
            departureTimeView = (TextView) itemView.findViewById(R.id.tv_thoi_di);
            arrivalTimeView = (TextView) itemView.findViewById(R.id.tv_thoi_gian_den);
            toView = (TextView) itemView.findViewById(R.id.tv_to);
            fromView = (TextView) itemView.findViewById(R.id.tv_from);
            roundTripIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_khu_hoi);
            trainNameView = (TextView) itemView.findViewById(R.id.tv_ten_tau);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.btnDetail);
        }
    }

    public class BottomHolder extends RecyclerView.ViewHolder {
        public TextView totalAmountView;
        public LinearLayout conditionLayout;
        public Button continueButton;
        public TextView conditionText;
        public AppCompatImageView conditionIcon;

        public BottomHolder(View itemView) {
            super(itemView);
            totalAmountView = (TextView) itemView.findViewById(R.id.tvTotalAmount);
            continueButton = (Button) itemView.findViewById(R.id.btnContinue);
            conditionIcon = (AppCompatImageView) itemView.findViewById(R.id.ivCondition);
            conditionLayout = (LinearLayout) itemView.findViewById(R.id.lnCondition);
            conditionText = (TextView) itemView.findViewById(R.id.tvCondition);

            //set event onclick event
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only termsAccepted gates continuing. If no listener has been set, an
                    // accepted tap does nothing.
                    if(termsAccepted) {
                        if (continueListener != null) {
                            continueListener.onContinue();
                        }
                    } else {
                        activity.showMessageDialog(activity.getString(R.string.vna_qk_chua_dong_y_voi_dk_cs));
                    }
                }
            });

            //condition checkbox
            conditionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the shared flag and swaps the icon between the theme's check
                    // and uncheck drawables.
                    termsAccepted = !termsAccepted;
                    conditionIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, termsAccepted ? R.attr.attrIconCheck : R.attr.attrIconUnCheck));
                }
            });

            conditionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens VTConditionActivity with one boolean extra set to true, keyed by a
                    // StringDecryptor result.
                    Intent intent = new Intent(activity, VTConditionActivity.class);
                    intent.putExtra(StringDecryptor.decryptString(""), true);
                    activity.startActivity(intent);
                }
            });

            // The string resource is parsed with Html.fromHtml, so any markup in it is rendered as
            // styled text.
            Spanned result = Html.fromHtml(itemView.getResources().getString(R.string.vt_toi_xac_nhan_thong_tin_chinh_xac));
            conditionText.setText(result);
        }
    }
}
