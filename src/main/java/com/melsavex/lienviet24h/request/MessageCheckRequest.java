package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same account keys as TransferAccountsRequest plus a free-text message. The message is sent
 * verbatim, with no length or character check.
 */
public class MessageCheckRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("message")
private String message;

@Expose(serialize = true)
@SerializedName("creditNumber")
private String creditNumber;

@Expose(serialize = true)
@SerializedName("debitAccountNo")
private String debitAccountNo;

public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
        }

public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
        }

public void setMessage(String message) {
        this.message = message;
        }
        }
