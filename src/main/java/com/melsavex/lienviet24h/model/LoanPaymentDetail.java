/*
 * Carries the payment breakdown the API returns for one customer as eight amount fields. Every
 * value is a String, so callers that compare or add them must parse the text first. Any key the
 * response omits stays null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp chứa các thuộc tính của API trả về chi tiết 1 khách hàng
 *
 */

public class LoanPaymentDetail {
   /**
    * Each JSON key matches its field name exactly, including mixed-case keys such as penIntP and
    * penPrinP. Gson does not match keys case-insensitively by default, so a key sent in another
    * case is ignored and its field stays null.
    */
   @Expose @SerializedName("intPaid") private String intPaid;
   @Expose @SerializedName("outStand") private String outStand;
   @Expose @SerializedName("penIntP") private String penIntP;
   @Expose @SerializedName("penPre") private String penPre;
   @Expose @SerializedName("penPrinP") private String penPrinP;
   @Expose @SerializedName("prepaid") private String prepaid;
   @Expose @SerializedName("prinPaid") private String prinPaid;
   /**
    * totalPaid is stored as received and is not computed from the other fields here, so nothing
    * keeps it consistent with them.
    */
   @Expose @SerializedName("totalPaid") private String totalPaid;

   public String getIntPaid() {
      return intPaid;
   }

   public void setIntPaid(String intPaid) {
      this.intPaid = intPaid;
   }

   public String getOutStand() {
      return outStand;
   }

   public void setOutStand(String outStand) {
      this.outStand = outStand;
   }

   public String getPenIntP() {
      return penIntP;
   }

   public void setPenIntP(String penIntP) {
      this.penIntP = penIntP;
   }

   public String getPenPre() {
      return penPre;
   }

   public void setPenPre(String penPre) {
      this.penPre = penPre;
   }

   public String getPenPrinP() {
      return penPrinP;
   }

   public void setPenPrinP(String penPrinP) {
      this.penPrinP = penPrinP;
   }

   public String getPrepaid() {
      return prepaid;
   }

   public void setPrepaid(String prepaid) {
      this.prepaid = prepaid;
   }

   public String getPrinPaid() {
      return prinPaid;
   }

   public void setPrinPaid(String prinPaid) {
      this.prinPaid = prinPaid;
   }

   public String getTotalPaid() {
      return totalPaid;
   }

   public void setTotalPaid(String totalPaid) {
      this.totalPaid = totalPaid;
   }
}
