package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * accountNo stays a string, so leading zeros are not lost.
 */
public class CoreAccountSearchRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("accountNo")
private String accountNo;

public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        }
        }
