package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries a card id, a product code and an input type. It has setters only, and
 * Gson writes all three values as strings under their keys.
 */
public class CardProductRequest extends BaseRequest {

    @Expose
    @SerializedName("cardId")           //Mã thẻ.
    private String cardId;

    @Expose
    @SerializedName("productCode")      //Mã sản phẩm
    private String productCode;

    @Expose
    @SerializedName("inputType")        //Loại thông tin đầu vào
    private String inputType;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
