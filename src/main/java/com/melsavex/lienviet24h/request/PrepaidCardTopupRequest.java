package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

/**
 * Card payment body. The source account goes as a nested TransferInput object under accountTrans,
 * and the card fields go as plain strings.
 */
public class PrepaidCardTopupRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("accountTrans")
private TransferInput accountTrans;

@Expose(serialize = true)
@SerializedName("amountFeeType")
private String amountFeeType;

@Expose(serialize = true)
@SerializedName("cardId")
private String cardId;


@Expose(serialize = true)
@SerializedName("cardMask")
private String cardMask;



@Expose(serialize = true)
@SerializedName("cardHolderName")
private String cardHolderName;

@Expose(serialize = true)
@SerializedName("branchCode")
private String branchCode;

/**
 * Stores the reference, not a copy, so changes to this TransferInput made before serialization
 * still appear.
 */
public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
        }

public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
        }

public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
        }

public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
        }

public void setCardId(String cardId) {
        this.cardId = cardId;
        }

public void setCardMask(String cardMask) {
                this.cardMask = cardMask;
                }
        }
