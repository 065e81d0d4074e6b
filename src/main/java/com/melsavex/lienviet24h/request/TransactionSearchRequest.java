/*
 * Request body for searching transactions by transId, userName, account number and product
 * category within a fromDate to toDate range, with rowNumber bounding the number of records. Every
 * value is a String filled through a setter.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionSearchRequest extends BaseRequest {

    @Expose
    @SerializedName("transId")
    private String transId;             //mã giao dịch

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    /**
     * rowNumber is a String, so the count goes out as a JSON string formatted exactly as the
     * caller gave it, not as a number.
     */
    @Expose
    @SerializedName("rowNumber")    // Số lượng record

    private String rowNumber;

    @Expose
    @SerializedName("productCategorySearch")

    private String productCategorySearch;   //danh mục sản phẩm

    /**
     * fromDate and toDate are free-form strings. The class neither parses them nor checks that
     * fromDate comes before toDate.
     */
    @Expose
    @SerializedName("fromDate")

    private String fromDate;

    @Expose
    @SerializedName("toDate")

    private String toDate;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setProductCategorySearch(String productCategorySearch) {
        this.productCategorySearch = productCategorySearch;
    }

    public void setRowNumber(String rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
