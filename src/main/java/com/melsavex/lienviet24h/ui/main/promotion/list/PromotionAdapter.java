/*
 * Recycler adapter for the promotion list; each row shows the image, title and start day of one
 * promotion. Rows with view status "Y" are drawn in gray and all others in black, and taps are
 * passed to the registered listener. setPromotions replaces the whole list and redraws it.
 * markAsViewed changes matching items in place and redraws only those rows, so the colour changes
 * without a reload. The adapter keeps a reference to the caller's list rather than a copy.
 */
package com.melsavex.lienviet24h.ui.main.promotion.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PromotionNews;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {

    private Context context;
    /**
     * Null until setPromotions runs; getItemCount reports zero meanwhile, so onBindViewHolder is
     * never reached with a null list.
     */
    private List<PromotionNews> promotions;
    private OnPromotionClickListener listener;

    public PromotionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return promotions != null ? promotions.size() : 0;
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        holder.bind(promotions.get(position));
    }

    /**
     * Keeps the caller's list object, so later edits by the caller appear only after another
     * notify call.
     */
    public void setPromotions(List<PromotionNews> promotions) {
        this.promotions = promotions;
        notifyDataSetChanged();
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion,
                parent, false);
        return new PromotionViewHolder(inflated);
    }

    /**
     * Matches items by pmId. Each match is set to "Y" and its row is refreshed, and the row
     * position comes from indexOf because the for-each loop does not track it.
     */
    public void markAsViewed(String itemId) {
        for (PromotionNews news : promotions) {
            if (news.getPmId().equals(itemId)) {
                int index = promotions.indexOf(news);
                news.setViewStatus("Y");
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Must be set before any row is tapped, because the row click handler calls it without a null
     * check.
     */
    public void setOnPromotionClickListener(OnPromotionClickListener listener) {
        this.listener = listener;
    }

    class PromotionViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private ImageView imageView;
        private TextView titleView, timeView;

        PromotionViewHolder(View view) {
            super(view);

            container = (LinearLayout) view.findViewById(R.id.ll_promotion);
            imageView = (ImageView) view.findViewById(R.id.iv_promotion);
            titleView = (TextView) view.findViewById(R.id.tv_promotion_title);
            timeView = (TextView) view.findViewById(R.id.tv_promotion_time);
        }

        /**
         * Sets the image, both colours and both texts on every bind, because a recycled holder
         * still carries the previous row's state.
         */
        public void bind(PromotionNews news) {
            Glide.with(context).load(news.getImageRepresent()).into(imageView);
            if ("Y".equals(news.getViewStatus())) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.gray));
                timeView.setTextColor(ContextCompat.getColor(context, R.color.gray));
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
                timeView.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
            titleView.setText(news.getTitle());
            timeView.setText(formatDate(news.getStartDate()));

            // The lambda captures this row's item, so a recycled holder gets a new listener on
            // each bind.
            container.setOnClickListener(view -> {
                listener.onPromotionClick(news);
            });
        }

        @SuppressLint("SimpleDateFormat")
        private String formatDate(String timeStr) {
            SimpleDateFormat formatGet = new SimpleDateFormat("hh:mm:ss dd/MM/yyyy");
            SimpleDateFormat formatSet = new SimpleDateFormat("dd/MM/yyyy");
            String result = "";
            try {
                Date date = formatGet.parse(timeStr);
                if (date != null)
                    result = formatSet.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public interface OnPromotionClickListener {

        void onPromotionClick(PromotionNews news);

    }

}
