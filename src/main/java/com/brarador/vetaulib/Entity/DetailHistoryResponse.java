package com.brarador.vetaulib.Entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;

import java.util.ArrayList;

public class DetailHistoryResponse extends ApiResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("data")
        private Data2 data;

        public Data2 getData() {
            return data;
        }

        public static class Data2 {
            @SerializedName("dsTau")
            private ArrayList<TrainEntity> dsTau;
            @SerializedName("bookData")
            private BookData bookData;
            @SerializedName("bookPerson")
            private BookPerson bookPerson;
            @SerializedName("dsKhachChieuDi")
            private ArrayList<DsKhachChieuDi> dsKhachChieuDi;
            @SerializedName("dsKhachChieuVe")
            private ArrayList<DsKhachChieuDi> dsKhachChieuVe;

            public ArrayList<TrainEntity> getDsTau() {
                return dsTau;
            }

            public BookData getBookData() {
                return bookData;
            }

            public BookPerson getBookPerson() {
                return bookPerson;
            }

            public ArrayList<DsKhachChieuDi> getDsKhachChieuDi() {
                return dsKhachChieuDi;
            }

            public ArrayList<DsKhachChieuDi> getDsKhachChieuVe() {
                return dsKhachChieuVe;
            }

            public static class BookPerson {
                @SerializedName("maKH")
                private String maKH;
                @SerializedName("congTy")
                private String congTy;
                @SerializedName("diaChi")
                private String diaChi;
                @SerializedName("bphone")
                private String bphone;
                @SerializedName("mST")
                private String mST;
                @SerializedName("showOder")
                private boolean showOder;

                public String getMaKH() {
                    return maKH;
                }

                public String getCongTy() {
                    return congTy;
                }

                public String getDiaChi() {
                    return diaChi;
                }

                public String getBphone() {
                    return bphone;
                }

                public String getmST() {
                    return mST;
                }

                public boolean showOder() {
                    return showOder;
                }
            }

            public static class DsKhachChieuDi {
                @SerializedName("ticketId")
                private String ticketId;
                @SerializedName("maPt")
                private int maPt;
                @SerializedName("hoTen")
                private String hoTen;
                @SerializedName("ngaySinh")
                public String ngaySinh;
                @SerializedName("giayTo")
                private String giayTo;
                @SerializedName("maCtau")
                private String maCtau;
                @SerializedName("tenGaDi")
                private String tenGaDi;
                @SerializedName("tenGaDen")
                private String tenGaDen;
                @SerializedName("toaSo")
                private String toaSo;
                @SerializedName("choSo")
                private String choSo;
                @SerializedName("tenLoaiCho")
                private String tenLoaiCho;
                @SerializedName("giaVe")
                private long giaVe;
                @SerializedName("phiBaoHiem")
                private long phiBaoHiem;
                @SerializedName("giamGia")
                public long giamGia;
                @SerializedName("tienThu")
                private long tienThu;
                @SerializedName("trangThai")
                private String trangThai;
                @SerializedName("pdfurl")
                private String pdfurl;

                public transient String displayName;
                public transient String displayName2;

                public String getTicketId() {
                    return ticketId;
                }

                public int getMaPt() {
                    return maPt;
                }

                public String getHoTen() {
                    return hoTen;
                }

                public String getGiayTo() {
                    return giayTo;
                }

                public String getMaCtau() {
                    return maCtau;
                }

                public String getTenGaDi() {
                    return tenGaDi;
                }

                public String getTenGaDen() {
                    return tenGaDen;
                }

                public String getToaSo() {
                    return toaSo;
                }

                public String getChoSo() {
                    return choSo;
                }

                public String getTenLoaiCho() {
                    return tenLoaiCho;
                }

                public long getTienThu() {
                    return tienThu;
                }

                public String getPdfurl() {
                    return pdfurl;
                }

                public String getStatusText() {
                    return trangThai;
                }

                public String getGiaVeFormat() {
                    return AppUtils.formatCurrency(String.valueOf(giaVe));
                }

                public String getPhiBaoHiemFormat() {
                    return AppUtils.formatCurrency(String.valueOf(phiBaoHiem));
                }

                public String getTienThuFormat() {
                    return AppUtils.formatCurrency(String.valueOf(tienThu));
                }

                /* Tên loại hành khách theo maPt: 1 người lớn, 2 trẻ em, 12 sinh viên, 13 người cao tuổi */
                public String getMaPtDiaplay(Context context) {
                    switch (maPt) {
                        case 1:
                            return context.getString(R.string.vt_nguoi_lon);
                        case 2:
                            return context.getString(R.string.vt_label_Tre_em);
                        case 12:
                            return context.getString(R.string.vt_Sinh_vien);
                        case 13:
                            return context.getString(R.string.vt_Nguoi_cao_tuoi);
                        default:
                            return "";
                    }
                }

                public String getDisplayName(Context context) {
                    return getMaPtDiaplay(context);
                }

                /* Tên loại hành khách kèm số thứ tự trong loại đó */
                public String getDisplayName2(int index, Context context) {
                    return getMaPtDiaplay(context) + b$DetailHistoryResponse$Data$Data2.getMaGaDi("") + index;
                }

                /* Ghi chú cho khách có giảm giá theo đối tượng (sinh viên, người cao tuổi) */
                public String getMaPtStaus(Context context) {
                    return maPt == 12 || maPt == 13 ? getMaPtDiaplay(context) : "";
                }
            }
        }
    }
}
