/*
 * Shows one row per passenger in a booking detail: seat and car, price, ticket id, insurance,
 * discount, document and status, plus a link that opens the ticket PDF. The constructor runs
 * displayName over the list first. That stores displayName and displayName2 on each passenger
 * object, and the name label later shows displayName2. The RecyclerView overrides only delegate to
 * createItemViewHolder and bindViewHolder.
 */
package com.brarador.vetaulib.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Activity.history.VTActivityWebView;
import com.brarador.vetaulib.Entity.DetailHistoryResponse.Data.Data2.DsKhachChieuDi;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;

import java.util.ArrayList;

public class PassengerDetailAdapter extends RecyclerView.Adapter {
    private ArrayList<DsKhachChieuDi> passengers;
    private View itemView;
    private VTBaseActivity activity;

    public PassengerDetailAdapter(VTBaseActivity activity, ArrayList<DsKhachChieuDi> dsKhachChieuDiList) {
        // Held by reference, so the labels that displayName writes land on the same objects the
        // caller holds.
        this.passengers = dsKhachChieuDiList;
        this.activity=activity;
        displayName(dsKhachChieuDiList);
    }

    @Override
    public int getItemCount() {
        return passengers != null ? passengers.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PassengerDetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    // Numbers the passengers separately within each passenger type
    private void displayName(ArrayList<DsKhachChieuDi> dsKhachChieuDiList) {
        // Each getMaPt value (1, 2, 12, 13) keeps its own counter. Example: passengers typed [1,
        // 2, 1, 13] are numbered 1, 1, 2, 1. A passenger with any other getMaPt gets neither field
        // set here.
        int nguoinlon=0;
        int treem=0;
        int nguoinlonkm=0;
        int treemkm=0;
        // Requires a non-null list, unlike getItemCount, which treats null as empty.
        for(DsKhachChieuDi khachChieuDi: dsKhachChieuDiList){
            if(khachChieuDi.getMaPt()==1){
                nguoinlon++;
                khachChieuDi.displayName=khachChieuDi.getDisplayName(activity);
                khachChieuDi.displayName2=khachChieuDi.getDisplayName2(nguoinlon,activity);
            }
            if(khachChieuDi.getMaPt()==2){
                treem++;
                khachChieuDi.displayName=khachChieuDi.getDisplayName(activity);
                khachChieuDi.displayName2=khachChieuDi.getDisplayName2(treem,activity);
            }
            if(khachChieuDi.getMaPt()==12){
                nguoinlonkm++;
                khachChieuDi.displayName=khachChieuDi.getDisplayName(activity);
                khachChieuDi.displayName2=khachChieuDi.getDisplayName2(nguoinlonkm,activity);
            }
            if(khachChieuDi.getMaPt()==13){
                treemkm++;
                khachChieuDi.displayName=khachChieuDi.getDisplayName(activity);
                khachChieuDi.displayName2=khachChieuDi.getDisplayName2(treemkm,activity);
            }
        }
    }

    public PassengerDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Replaced on each inflation. bindViewHolder reads string resources through this view's
        // Context.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_item__detail_history, parent, false);
        PassengerDetailViewHolder viewHolder = new PassengerDetailViewHolder(itemView);
        return viewHolder;
    }

    public void bindViewHolder(PassengerDetailViewHolder holder, int position) {
        DsKhachChieuDi passgenger = passengers.get(position);
        // Joins the Ghe and Toa string resources with getChoSo and getToaSo, separated by strings
        // returned from StringDecryptor.
        holder.seatInfoText.setText(itemView.getContext().getString(R.string.Ghe) + StringDecryptor.decryptString("") + passgenger.getChoSo() + StringDecryptor.decryptString("")
                + itemView.getContext().getString(R.string.Toa) + StringDecryptor.decryptString("") + passgenger.getToaSo());
        holder.priceText.setText(passgenger.getGiaVeFormat());
        holder.ticketIdText.setText(passgenger.getTicketId());
        holder.nameLabel.setText(passgenger.displayName2);
        holder.nameText.setText(passgenger.getHoTen());
        holder.insuranceText.setText(passgenger.getPhiBaoHiemFormat());
        holder.noteText.setText(passgenger.getMaPtStaus(itemView.getContext()));
        // The discount is always formatted, but its layout is hidden when giamGia is exactly 0.
        holder.discountText.setText(AppUtils.formatCurrency(String.valueOf(passgenger.giamGia))+StringDecryptor.decryptString(""));
        if(passgenger.giamGia==0){
            holder.discountLayout.setVisibility(View.GONE);
        }else {
            holder.discountLayout.setVisibility(View.VISIBLE);
        }
        // idText first gets the document. For getMaPt 2 or 13, idText and its label are then
        // overwritten with ngaySinh and vt_Ngay_sinh.
        holder.idText.setText(passgenger.getGiayTo());
        holder.seatTypeText.setText(passgenger.getTenLoaiCho());
        if (passgenger.getMaPt() == 2 || passgenger.getMaPt() == 13) {
            holder.idLabel.setText(R.string.vt_Ngay_sinh);
            holder.idText.setText(passgenger.ngaySinh);
        }
        holder.statusText.setText(passgenger.getStatusText());
        holder.ticketInfoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null URL or one shorter than 5 characters counts as absent and shows the
                // vna_thong_tin_ve_hien_chua_co message. Otherwise VTActivityWebView opens with
                // the URL as an extra.
                if (passgenger.getPdfurl() != null && passgenger.getPdfurl().length() >= 5) {

                    Intent intent = new Intent(activity, VTActivityWebView.class);
                    intent.putExtra(StringDecryptor.decryptString(""), passgenger.getPdfurl());
                    activity.startActivity(intent);
                } else {
                    activity.showMessageDialog(activity.getString(R.string.vna_thong_tin_ve_hien_chua_co));
                }
            }
        });
    }

    /**
     * Looks up the row's child views once per inflation so binding only sets values.
     */
    public class PassengerDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView seatInfoText;
        public TextView priceText;
        public TextView ticketIdText;
        public TextView nameText;
        public TextView nameLabel;
        public TextView insuranceText;
        public TextView noteText;
        public TextView idLabel;
        public TextView idText;
        public TextView ticketInfoLink;
        public TextView statusText;
        public TextView seatTypeText;
        public TextView discountText;
        public LinearLayout discountLayout;

        public PassengerDetailViewHolder(View itemView) {
            super(itemView);
            seatInfoText=(TextView)itemView.findViewById(R.id.tvGheToa);
            discountText=(TextView)itemView.findViewById(R.id.tvGiamGia);
            discountLayout=(LinearLayout) itemView.findViewById(R.id.lnGiamGia);
            priceText=(TextView)itemView.findViewById(R.id.tvSo_tien);
            ticketIdText=(TextView)itemView.findViewById(R.id.tvMa_ve);
            nameText=(TextView)itemView.findViewById(R.id.tvNguoi_Lon);
            nameLabel=(TextView)itemView.findViewById(R.id.lableNguoi_Lon);
            insuranceText=(TextView)itemView.findViewById(R.id.tvPhi_bao_hiem);
            noteText=(TextView)itemView.findViewById(R.id.tvGhi_chu);
            idLabel=(TextView) itemView.findViewById(R.id.lableCMND);
            idText=(TextView)itemView.findViewById(R.id.tvCMND);
            ticketInfoLink=(TextView)itemView.findViewById(R.id.tvThong_tin_ve);
            // ORs the underline flag into the existing paint flags, so the link gains an underline
            // and keeps its other flags.
            ticketInfoLink.setPaintFlags(ticketInfoLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            statusText=(TextView)itemView.findViewById(R.id.tvStatus);
            seatTypeText=(TextView)itemView.findViewById(R.id.tvLoaiCho);
        }
    }

}
