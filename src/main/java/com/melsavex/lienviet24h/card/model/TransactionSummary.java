/*
 * Carries five text values of one transaction, its status, amount text, currency, reference and
 * branch, with a getter and setter for each and no parsing or validation.
 */
package com.melsavex.lienviet24h.card.model;

public class TransactionSummary {
    /**
     * Declared together and without Gson annotations, unlike the other models in this package;
     * each starts as null.
     */
    private String status, amountText, currency, reference, branch;

    public String getAmountText() {
        return amountText;
    }

    public String getCurrency() {
        return currency;
    }

    public String getReference() {
        return reference;
    }

    public String getStatus() {
        return status;
    }

    public String getBranch() {
        return branch;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
