/*
 * Holds one train trip read from JSON by Gson, each private field bound to the key in its
 * SerializedName annotation and exposed through a getter and setter pair. Most getters return the
 * stored field as is. getNgayDiFomat, getNgayDenFomat and toString instead prepend or interleave
 * the string returned by b$DetailHistoryResponse$Data$Data2.getMaGaDi(""). getNgayDiFomat1 gives
 * the unprefixed departure value, while the arrival value has no such raw getter. No accessor
 * validates or converts its value, so every field stays a String exactly as parsed or set.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class TrainEntity {
    @SerializedName("maGaDi")
    private String maGaDi;
    @SerializedName("gioDi")
    private String gioDi;
    @SerializedName("maGaDen")
    private String maGaDen;
    @SerializedName("dmtauVatLyId")
    private String dmtauVatLyId;
    @SerializedName("hanhTrinh")
    private String hanhTrinh;
    @SerializedName("macTau")
    private String macTau;
    @SerializedName("bookCode")
    private String bookCode;
    @SerializedName("id")
    private String id;
    /**
     * Separate from dmtauVatLyId above: the names differ only in case, each has its own getter and
     * setter, and toString prints both.
     */
    @SerializedName("")
    private String dMTauVatLyId;

    public String getBaoHiem() {
        return baoHiem;
    }

    /**
     * The only field with an initial value, so when Gson builds the object through the no-argument
     * constructor and the key is missing, getBaoHiem returns an empty string while the other
     * getters return null.
     */
    @SerializedName("baoHiem")
    private String baoHiem ="";

    public void setBaoHiem(String baoHiem) {
        this.baoHiem = baoHiem;
    }

    @SerializedName("ngayDiFomat")
    private String ngayDiFomat;
    @SerializedName("gaDiKM")
    private String gaDiKM;
    @SerializedName("duration")
    private String duration;
    @SerializedName("doQueryId")
    private String doQueryId;
    @SerializedName("tenGaDi")
    private String tenGaDi;
    @SerializedName("gioDen")
    private String gioDen;
    @SerializedName("ngayGioDi")
    private String ngayGioDi;
    @SerializedName("tenGaDen")
    private String tenGaDen;
    @SerializedName("ngay")
    private String ngay;
    @SerializedName("ngayDi")
    private String ngayDi;
    @SerializedName("ngayGioDen")
    private String ngayGioDen;
    @SerializedName("ngayXP")
    private String ngayXP;
    @SerializedName("doQueryDataId")
    private String doQueryDataId;
    @SerializedName("ngayDen")
    private String ngayDen;
    @SerializedName("ngayDenFomat")
    private String ngayDenFomat;
    @SerializedName("gaDenKM")
    private String gaDenKM;

    public String getMaGaDi() {
        return maGaDi;
    }

    public void setMaGaDi(String maGaDi) {
        this.maGaDi = maGaDi;
    }

    public String getGioDi() {
        return gioDi;
    }

    public void setGioDi(String gioDi) {
        this.gioDi = gioDi;
    }

    public String getMaGaDen() {
        return maGaDen;
    }

    public void setMaGaDen(String maGaDen) {
        this.maGaDen = maGaDen;
    }

    public String getDmtauVatLyId() {
        return dmtauVatLyId;
    }

    public void setDmtauVatLyId(String dmtauVatLyId) {
        this.dmtauVatLyId = dmtauVatLyId;
    }

    public String getHanhTrinh() {
        return hanhTrinh;
    }

    public void setHanhTrinh(String hanhTrinh) {
        this.hanhTrinh = hanhTrinh;
    }


    public String getMacTau() {
        return macTau;
    }

    public void setMacTau(String macTau) {
        this.macTau = macTau;
    }

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDMTauVatLyId() {
        return dMTauVatLyId;
    }

    public void setDMTauVatLyId(String dMTauVatLyId) {
        this.dMTauVatLyId = dMTauVatLyId;
    }

    public String getNgayDiFomat() {

        // The prefix is fetched on each call, not cached, and joined before the stored value; if
        // ngayDiFomat is null the result ends in the text null, since Java string concatenation
        // renders a null reference that way.
        return b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayDiFomat;
    }

    /**
     * Returns ngayDiFomat unchanged, for callers that need the stored value without the prefix
     * getNgayDiFomat adds.
     */
    public String getNgayDiFomat1() {

        return ngayDiFomat;
    }

    /**
     * Stores the raw value; the prefix is added only on read, so getNgayDiFomat1 returns exactly
     * what was set here.
     */
    public void setNgayDiFomat(String ngayDiFomat) {
        this.ngayDiFomat = ngayDiFomat;
    }

    public String getGaDiKM() {
        return gaDiKM;
    }

    public void setGaDiKM(String gaDiKM) {
        this.gaDiKM = gaDiKM;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDoQueryId() {
        return doQueryId;
    }

    public void setDoQueryId(String doQueryId) {
        this.doQueryId = doQueryId;
    }

    public String getTenGaDi() {
        return tenGaDi;
    }

    public void setTenGaDi(String tenGaDi) {
        this.tenGaDi = tenGaDi;
    }

    public String getGioDen() {
        return gioDen;
    }

    public void setGioDen(String gioDen) {
        this.gioDen = gioDen;
    }

    public String getNgayGioDi() {
        return ngayGioDi;
    }

    public void setNgayGioDi(String ngayGioDi) {
        this.ngayGioDi = ngayGioDi;
    }

    public String getTenGaDen() {
        return tenGaDen;
    }

    public void setTenGaDen(String tenGaDen) {
        this.tenGaDen = tenGaDen;
    }

    public String getNgay() {
        return ngay;
    }

    public void setNgay(String ngay) {
        this.ngay = ngay;
    }

    public String getNgayDi() {
        return ngayDi;
    }

    public void setNgayDi(String ngayDi) {
        this.ngayDi = ngayDi;
    }

    public String getNgayGioDen() {
        return ngayGioDen;
    }

    public void setNgayGioDen(String ngayGioDen) {
        this.ngayGioDen = ngayGioDen;
    }

    public String getNgayXP() {
        return ngayXP;
    }

    public void setNgayXP(String ngayXP) {
        this.ngayXP = ngayXP;
    }

    public String getDoQueryDataId() {
        return doQueryDataId;
    }

    public void setDoQueryDataId(String doQueryDataId) {
        this.doQueryDataId = doQueryDataId;
    }

    public String getNgayDen() {
        return ngayDen;
    }

    public void setNgayDen(String ngayDen) {
        this.ngayDen = ngayDen;
    }

    public String getNgayDenFomat() {
        // Same pattern as getNgayDiFomat: the prefix, then ngayDenFomat, with a null field printed
        // as null; there is no unprefixed getter for this value.
        return b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayDenFomat;
    }

    /**
     * Stores ngayDenFomat as given; reading it back through a getter always goes through the
     * prefix in getNgayDenFomat.
     */
    public void setNgayDenFomat(String ngayDenFomat) {
        this.ngayDenFomat = ngayDenFomat;
    }

    public String getGaDenKM() {
        return gaDenKM;
    }

    public void setGaDenKM(String gaDenKM) {
        this.gaDenKM = gaDenKM;
    }

    public String getTongChoCon() {
        return tongChoCon;
    }

    public void setTongChoCon(String tongChoCon) {
        this.tongChoCon = tongChoCon;
    }

    public String getTongChoLock() {
        return tongChoLock;
    }



    public void setTongChoLock(String tongChoLock) {
        this.tongChoLock = tongChoLock;
    }

    /**
     * Declared after their accessors; field order does not change which JSON key fills which
     * field.
     */
    @SerializedName("tongChoLock")
    private String tongChoLock;
    @SerializedName("tongChoCon")
    private String tongChoCon;

    /**
     * Builds one string by calling b$DetailHistoryResponse$Data$Data2.getMaGaDi("") before the
     * first field and after every field, so the 27 printed fields take 28 calls.
     */
    @Override
    public String toString() {
        // Fields appear in a fixed order that differs from their declaration order, and baoHiem is
        // the only field left out. Raw ngayDiFomat and ngayDenFomat are used rather than their
        // prefixed getters, and null fields print as null.
        return b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+macTau+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+maGaDen+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+maGaDi+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+gioDi+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayDiFomat+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+tongChoLock+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+hanhTrinh+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+bookCode+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+tenGaDi+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayGioDi+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+dMTauVatLyId
                +b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayDen+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayGioDen+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+tenGaDen+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayDi+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+id+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+doQueryDataId+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayDenFomat+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+gaDenKM+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngayXP+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+duration+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+tongChoCon+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+gaDiKM+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+dmtauVatLyId+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+ngay+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")
                +doQueryId+b$DetailHistoryResponse$Data$Data2.getMaGaDi("")+gioDen+  b$DetailHistoryResponse$Data$Data2.getMaGaDi("");
    }
}
