package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model whose upper-case JSON keys differ from the field names, for example MA_NH fills
 * bankCode and MA_TINH fills proviceCode. When tracing a value, search by the key in the
 * annotation.
 */
public class BankBranchInfo {

  @SerializedName("ADDRESS")
  @Expose
  private String address;
  @SerializedName("MA_NH")
  @Expose
  private String bankCode;

  public String getAddress() {
    return address;
  }

  public String getBankCode() {
    return bankCode;
  }

  public String getBankName() {
    return bankName;
  }

  public String getCitadCode() {
    return citadCode;
  }

  public String getDirectCode() {
    return directCode;
  }

  public String getDisplayBranchName() {
    return displayBranchName;
  }

  public String getIndirectCode() {
    return indirectCode;
  }

  public String getNameOfBank() {
    return nameOfBank;
  }

  @SerializedName("BANK_NAME")
  @Expose
  private String bankName;

  public String getProviceCode() {
    return proviceCode;
  }

  @SerializedName("CITAD_CODE")
  @Expose
  private String citadCode;
  @SerializedName("DIRECT_CODE")
  @Expose
  private String directCode;
  @SerializedName("DISPLAY_BRANCH_NAME")
  @Expose
  private String displayBranchName;
  @SerializedName("INDIRECT_CODE")
  @Expose
  private String indirectCode;
  @SerializedName("NAME_OF_BANK")
  @Expose
  private String nameOfBank;

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setCitadCode(String citadCode) {
    this.citadCode = citadCode;
  }

  public void setDirectCode(String directCode) {
    this.directCode = directCode;
  }

  public void setDisplayBranchName(String displayBranchName) {
    this.displayBranchName = displayBranchName;
  }

  public void setIndirectCode(String indirectCode) {
    this.indirectCode = indirectCode;
  }

  public void setNameOfBank(String nameOfBank) {
    this.nameOfBank = nameOfBank;
  }

  public void setProviceCode(String proviceCode) {
    this.proviceCode = proviceCode;
  }

  /**
   * The wire key comes from the annotation, not the field name or its position after the
   * accessors. Renaming or moving this field keeps parsing intact as long as the accessors follow.
   */
  @SerializedName("MA_TINH")
  @Expose
  private String proviceCode;
}
