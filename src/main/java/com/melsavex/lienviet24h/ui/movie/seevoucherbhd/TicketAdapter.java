/*
 * Binds each voucher to a row that shows its details, an expiry line and a CODE_128 barcode image
 * of its ticket code. setTickets swaps in the whole list and redraws it. The barcode is generated
 * again every time a row is bound and is not cached.
 */
package com.melsavex.lienviet24h.ui.movie.seevoucherbhd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemEvoucherBhdBinding;
import com.melsavex.lienviet24h.model.TicketInfo;
import com.melsavex.lienviet24h.util.BarcodeGenerator;

import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {
    private Context context;
    private List<TicketInfo> tickets;

    public TicketAdapter(Context context) {
        this.context = context;
    }

    public void setTickets(List<TicketInfo> tickets) {
        this.tickets = tickets;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index a list that
        // was not set.
        return this.tickets == null ? 0 : this.tickets.size();
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        holder.bind(position, this.tickets.get(position));
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEvoucherBhdBinding binding = (ItemEvoucherBhdBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_e_voucher_bhd, parent, false);
        return new TicketViewHolder(binding);
    }

    public Bitmap createBarcode(String value) {
        // Builds the generator for a CODE_128 barcode of the value; any generation failure is
        // logged and turned into a null result.
        BarcodeGenerator generator = new BarcodeGenerator(value, null, "TEXT_TYPE", BarcodeFormat.CODE_128.toString(), 70);

        try {
            Bitmap bm = generator.generate();
            return bm;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException; the caller then sets a null bitmap, which leaves
        // the row's barcode image empty.
        return null;
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {
        private ItemEvoucherBhdBinding binding;

        TicketViewHolder(ItemEvoucherBhdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position, TicketInfo item) {
            this.binding.setViewModel(item);
            // The expiry text is the localized label followed directly by the ticket's expiry
            // value, with no separator added here.
            this.binding.expireDateText.setText(TicketAdapter.this.context.getString(R.string.movie_ticket_exp_date) + item.getTicketExpire());
            this.binding.barcodeImage.setImageBitmap(TicketAdapter.this.createBarcode(item.getTicketCode()));
        }
    }
}
