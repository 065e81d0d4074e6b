/*
 * Shows a list of DsKhachChieuDi passengers from a DetailHistoryResponse, one row each, inflated
 * from vt_book_detail_item into a PassengerViewHolder. Binding copies the passenger's seat label,
 * names, ticket type, insurance fee, collected amount, fare and discount into the row. Depending
 * on the passenger's getMaPt code, the row shows either the birth-date section or the ID-number
 * section. The visibility of each optional section is set on every bind, because holders are
 * recycled and would otherwise keep the previous passenger's state.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;

import java.util.ArrayList;

public class PassengerAdapter extends RecyclerView.Adapter {
    private ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers   ;
    private View receiptView; //biến chứa khung trả về

    public PassengerAdapter(ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers) {
        this.passengers = passengers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createPassengerViewHolder(parent, viewType);
    }

    public PassengerViewHolder createPassengerViewHolder(@NonNull ViewGroup container, int viewType){
        // receiptView keeps the last inflated row, and bindPassenger takes its Context to build
        // the note text.
        receiptView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.vt_book_detail_item, container, false); // receiptView chứa inflate
        return new PassengerViewHolder(receiptView); // PassengerViewHolder để xử lý các khung resource để bind
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a PassengerViewHolder.
        bindPassenger((PassengerAdapter.PassengerViewHolder) holder,position);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (passengers != null) {
            return passengers.size();
        }
        return 0;
    }


    public void bindPassenger(PassengerViewHolder holder, int position) {
        DetailHistoryResponse.Data.Data2.DsKhachChieuDi passenger= passengers.get(position);

        holder.seatNumberText.setText(passenger.displayName);
        holder.nameText.setText(passenger.getHoTen());


        // The passenger's own formatted getters supply the fee, collected amount and fare strings;
        // the discount is the only value this adapter formats itself.
        holder.insuranceFeeText.setText(passenger.getPhiBaoHiemFormat());
        holder.noteText.setText(passenger.getMaPtStaus(receiptView.getContext()));
        holder.ticketPriceText.setText(passenger.getTienThuFormat());
        // A giamGia of 0 hides the discount row, but its text is still set from the value
        // formatted with AppUtils.formatCurrency plus a decrypted suffix.
        holder.discountLayout.setVisibility(passenger.giamGia== 0 ? View.GONE : View.VISIBLE);
        holder.discountText.setText(AppUtils.formatCurrency(String.valueOf(passenger.giamGia)) + StringDecryptor.decryptString(""));
        holder.displayNameText.setText(passenger.displayName2);
        holder.ticketTypeText.setText(passenger.getTenLoaiCho());

        // Codes 2 and 13 show the birth-date section and hide the ID section, and any other code
        // does the reverse. Both visibilities are set in each branch, so a recycled row never
        // shows both sections or neither.
        if (passenger.getMaPt() == 2 || passenger.getMaPt() == 13) {
            holder.idNumberLayout.setVisibility(View.GONE);
            holder.birthDateLayout.setVisibility(View.VISIBLE);
            holder.birthDateText.setText(passenger.ngaySinh);
        } else {
            holder.idNumberLayout.setVisibility(View.VISIBLE);
            holder.birthDateLayout.setVisibility(View.GONE);
            holder.idNumberText.setText(passenger.getGiayTo());
        }
        holder.amountText.setText(passenger.getGiaVeFormat());
    }
    public class PassengerViewHolder extends RecyclerView.ViewHolder  {

        public LinearLayout birthDateLayout;
        public TextView ticketTypeText;
        public TextView amountText;
        public LinearLayout discountLayout;
        public TextView discountText;

        public TextView seatNumberText;
        public TextView displayNameText;
        public TextView nameText;
        public TextView ticketPriceText;
        public TextView customerCodeText;
        public TextView idNumberText;
        public TextView birthDateText;
        public TextView insuranceFeeText;
        public TextView noteText;
        public LinearLayout idNumberLayout;
        public TextView titleText;

        /**
         * Views are looked up once per holder and reused each time bindPassenger fills the holder
         * with another passenger.
         */
        public PassengerViewHolder(@NonNull View itemView) {
            super(itemView);
            seatNumberText = itemView.findViewById(R.id.tvGheToa);
            discountLayout = itemView.findViewById(R.id.lnGiamGia);
            discountText = itemView.findViewById(R.id.tvGiamGia);
            amountText = itemView.findViewById(R.id.tvAmount);

            displayNameText = itemView.findViewById(R.id.tvDisplayName);
            nameText = itemView.findViewById(R.id.tvName);
            customerCodeText = itemView.findViewById(R.id.tvMaKH);
            idNumberText = itemView.findViewById(R.id.tvCMND);
            birthDateText = itemView.findViewById(R.id.tvNgaySinh);
            insuranceFeeText = itemView.findViewById(R.id.tvPhiBH);
            noteText = itemView.findViewById(R.id.tvNote);
            ticketPriceText = itemView.findViewById(R.id.tvTienThu);
            birthDateLayout = itemView.findViewById(R.id.lnNgaySinh);
            idNumberLayout = itemView.findViewById(R.id.lnCMND);
            ticketTypeText = itemView.findViewById(R.id.tvLoaiCho);
        }


    }
}
