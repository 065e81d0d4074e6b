/*
 * Carries the AccountStatement list that Gson maps from the "statementInfos" JSON key;
 * getStatementInfos hands it back unchanged, or null if the key is missing.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.AccountStatement;

import java.util.List;

public class StatementInfoListResponse extends BaseResponse {

    @Expose
    @SerializedName("statementInfos")
    private List<AccountStatement> statementInfos;

    public List<AccountStatement> getStatementInfos() {
        return statementInfos;
    }
}
