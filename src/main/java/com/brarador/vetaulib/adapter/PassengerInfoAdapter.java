/*
 * Shows the passengers of one direction of a booked trip from a DetailHistoryResponse, one row
 * each. A row holds seat and car, price, type label, name, the booker's customer code, document or
 * birth date, insurance, note and collected amount. The constructor picks the passenger list once.
 * The whole response is kept because every row repeats the same getMaKH from getBookPerson.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.DetailHistoryResponse.Data.Data2.DsKhachChieuDi;
import com.brarador.vetaulib.R;

import java.util.ArrayList;

public class PassengerInfoAdapter extends RecyclerView.Adapter {
    /**
     * Kept so that each bind can read the booker's customer code from it.
     */
    private DetailHistoryResponse response;
    private ArrayList<DsKhachChieuDi> passengers;
    private View itemView;

    public PassengerInfoAdapter(DetailHistoryResponse res, int ctdi) {
        response = res;
        // Example: ctdi 1 takes getDsKhachChieuDi, while 0, 2 or any other value takes
        // getDsKhachChieuVe. The response chain must be non-null here. A null list is allowed and
        // shows no rows.
        if (ctdi == 1) {
            passengers = res.getData().getData().getDsKhachChieuDi();
        } else {
            passengers = res.getData().getData().getDsKhachChieuVe();
        }
    }


    public PassengerInfoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Replaced on each inflation. bindViewHolder reads string resources through this view's
        // Context.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_item_information_history, parent, false);
        PassengerInfoViewHolder viewHolder = new PassengerInfoViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return passengers != null ? passengers.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PassengerInfoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindViewHolder(PassengerInfoViewHolder holder, int position) {
        DsKhachChieuDi passenger = passengers.get(position);
        holder.seatInfoText.setText(itemView.getContext().getString(R.string.Ghe)
                + StringDecryptor.decryptString("") + passenger.getChoSo() + StringDecryptor.decryptString("")
                + itemView.getContext().getString(R.string.Toa) + StringDecryptor.decryptString("")
                + passenger.getToaSo());
        holder.priceText.setText(passenger.getGiaVeFormat());
        holder.nameLabel.setText(passenger.getMaPtDiaplay(itemView.getContext()));
        holder.nameText.setText(passenger.getHoTen());
        // The same value for every row, because it comes from the response rather than the
        // passenger.
        holder.customerCodeText.setText(response.getData().getData().getBookPerson().getMaKH());
        // Only getMaPt 2 switches the row to ngaySinh under the vt_Ngay_sinh label. Other types
        // show getGiayTo under the existing label.
        if (passenger.getMaPt() == 2) {
            holder.idLabel.setText(R.string.vt_Ngay_sinh);
            holder.idText.setText(passenger.ngaySinh);
        } else {
            holder.idText.setText(passenger.getGiayTo());
        }
        holder.insuranceText.setText(passenger.getPhiBaoHiemFormat());
        holder.noteText.setText(passenger.getMaPtStaus(itemView.getContext()));
        holder.collectedText.setText(passenger.getTienThuFormat());
    }

    public class PassengerInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView seatInfoText;
        public TextView priceText;
        public TextView nameText;
        public TextView nameLabel;
        public TextView customerCodeText;
        public TextView insuranceText;
        public TextView noteText;
        public TextView idLabel;
        public TextView idText;
        public TextView collectedText;

        public PassengerInfoViewHolder(View itemView) {
            super(itemView);
            seatInfoText = (TextView) itemView.findViewById(R.id.tvGheToa);
            priceText = (TextView) itemView.findViewById(R.id.tvSo_tien);
            nameText = (TextView) itemView.findViewById(R.id.tvNguoi_Lon);
            nameLabel = (TextView) itemView.findViewById(R.id.lableNguoi_Lon);
            customerCodeText = (TextView) itemView.findViewById(R.id.tvMa_KH);
            insuranceText = (TextView) itemView.findViewById(R.id.tvPhi_bao_hiem);
            noteText = (TextView) itemView.findViewById(R.id.tvGhi_chu);
            idLabel = (TextView) itemView.findViewById(R.id.lableCMND);
            idText = (TextView) itemView.findViewById(R.id.tvCMND);
            collectedText = (TextView) itemView.findViewById(R.id.tvTien_thu);
        }
    }
}
