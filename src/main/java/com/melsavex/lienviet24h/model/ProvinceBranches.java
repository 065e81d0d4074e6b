/*
 * Groups a province's code, name and ordering id with a list of BankCitadInfo entries, all mapped
 * by Gson. The province keys are upper-case, while the list comes from the listBankCitadInfo key.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceBranches
{

    /**
     * Returns the stored list itself, so changes made through it show up in this object. It is
     * null when the JSON has no listBankCitadInfo key.
     */
    public List<BankCitadInfo> getBranchInfos()
    {
        return branchInfos;
    }

    public int getOrderId()
    {
        return orderId;
    }

    public String getProvinceCode()
    {
        return provinceCode;
    }

    public String getProvinceName()
    {
        return provinceName;
    }

    public void setBranchInfos(List<BankCitadInfo> branchInfos)
    {
        this.branchInfos = branchInfos;
    }

    public void setOrderId(int orderId)
    {
        this.orderId = orderId;
    }

    public void setProvinceCode(String provinceCode)
    {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName)
    {
        this.provinceName = provinceName;
    }

    @SerializedName("PROVINCE_CODE")
    @Expose
    private String provinceCode;
    @SerializedName("PROVINCE_NAME")
    @Expose
    private String provinceName;
    @SerializedName("ORDER_ID")
    @Expose
    private int orderId;
    @SerializedName("listBankCitadInfo")
    @Expose
    private List<BankCitadInfo> branchInfos;
}
