/*
 * Gson-mapped reply describing a scanned QR code. It holds the QR and payment type strings, a
 * title and subtitle, a category code, merchant payment info, and a list of display fields. Every
 * value is returned exactly as parsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.MerchantPaymentInfo;

import java.util.List;

public class QrDetailResponse extends BaseResponse {
    @SerializedName("qrType")
    @Expose
    private String qrType;

    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The JSON key is spelled subtile, and the field and getter keep that spelling. The server key
     * must match this string for the value to be filled.
     */
    @SerializedName("subtile")
    @Expose
    private String subtile;

    @SerializedName("categoryCode")
    @Expose
    private String categoryCode;

    /**
     * The merchant data is parsed into MerchantPaymentInfo from the emvInfo key, and the field is
     * null when that key is absent.
     */
    @SerializedName("emvInfo")
    @Expose
    private MerchantPaymentInfo emvInfo;

    /**
     * The display fields keep the JSON array order, and the list is null if the key is missing.
     */
    @SerializedName("qrAttribute")
    @Expose
    private List<BillDisplayField> qrAttribute;

    public String getCategoryCode() {
        return categoryCode;
    }

    public MerchantPaymentInfo getEmvInfo() {
        return emvInfo;
    }

    public List<BillDisplayField> getQrAttribute() {
        return qrAttribute;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getQrType() {
        return qrType;
    }

    public String getSubtile() {
        return subtile;
    }

    public String getTitle() {
        return title;
    }
}
