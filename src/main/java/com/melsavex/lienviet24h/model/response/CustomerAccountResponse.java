/*
 * Gson-mapped reply listing customer accounts through two nested levels. Each list item wraps an
 * account object, and that object holds the account number string. To reach a number, a caller
 * goes from getCustomerAccount to an item, then to getAccount, then to getAccountNumber, checking
 * for null at each step because any level may be missing from the JSON.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerAccountResponse extends BaseResponse {
    @SerializedName("customerAccount")
    @Expose
    private List<CustomerAccountItem> customerAccount;

    public List<CustomerAccountItem> getCustomerAccount() {
        return customerAccount;
    }

    /**
     * Each item has one field, account, mapped from the JSON object under the "account" key.
     */
    public class CustomerAccountItem {
        @SerializedName("account")
        @Expose
        private AccountValue account;

        public AccountValue getAccount() {
            return account;
        }

    }

    public class AccountValue {
        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;

        /**
         * This is the only data this class gives back, as the raw parsed string.
         */
        public String getAccountNumber() {
            return accountNumber;
        }

        // Always fails with a NullPointerException
        public int getValue() {
            throw null;
        }
    }
}
