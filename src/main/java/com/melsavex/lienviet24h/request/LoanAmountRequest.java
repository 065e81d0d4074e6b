/*
 * Pairs a LoanDetail object with an input amount for a Gson request body; the LoanDetail is
 * written as a nested JSON object under loanAccount.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LoanDetail;

public class LoanAmountRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("loanAccount")
private LoanDetail loanAccount;

/**
 * The amount is a String, so no numeric parsing or range check happens in this class.
 */
@Expose(serialize = true)
@SerializedName("inputAmount")
private String inputAmount;

public void setLoanAccount(LoanDetail loanAccount) {
        this.loanAccount = loanAccount;
        }

/**
 * Only inputAmount has a getter, so it is the one field callers can read back after setting it.
 */
public String getInputAmount() {
        return inputAmount;
        }

public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
        }
        }
