/*
 * Gson maps this ticket booking request to JSON. It carries the same query id and data id pair as
 * the seat request, plus the customer who books and the list of passengers. As in the seat
 * request, @Expose marks every field for output only, so a Gson that honours @Expose writes them
 * but never reads them back.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.CustomerInfo;
import com.brarador.vetaulib.Entity.PassengerInfo;

import java.util.List;

/**
 * Yêu cầu đặt vé
 */
public class VTBookTicketRq extends BaseRq {

    @Expose(deserialize = false, serialize = true)
    @SerializedName("doQueryId")
    public String doQueryId;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("dataIdChieuDi")
    public String dataIdChieuDi;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("dataIdChieuVe")
    public String dataIdChieuVe;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("bookPerson")
    public CustomerInfo bookPerson;

    /**
     * The list type is the List interface, so any List implementation the caller passes is
     * accepted, and Gson writes it as a JSON array in iteration order.
     */
    @Expose(deserialize = false, serialize = true)
    @SerializedName("listHanhKhach")
    public List<PassengerInfo> listHanhKhach;


    /**
     * @param bookPerson            Thông tin khách hàng đặt vé
     * @param listHanhKhach         Thông tin của các hành khách
     */
    public VTBookTicketRq(String doQueryId,
                          String dataIdChieuDi,
                          String dataIdChieuVe,
                          CustomerInfo bookPerson,
                          List<PassengerInfo> listHanhKhach){
        // The constructor only copies references. It does not check the fields for null or check
        // that the passenger list is non-empty, so those checks belong to the caller.
        this.doQueryId = doQueryId;
        this.dataIdChieuDi = dataIdChieuDi;
        this.dataIdChieuVe = dataIdChieuVe;
        this.bookPerson = bookPerson;
        this.listHanhKhach = listHanhKhach;
    }

}
