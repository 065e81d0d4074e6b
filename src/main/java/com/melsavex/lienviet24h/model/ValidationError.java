/*
 * Carries one validation failure: its cause, an explanation and a validation type. Each is a
 * string bound to its JSON key by Gson and returned or replaced unchanged by the accessors, and
 * any of them is null when its key is absent.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationError {

    @Expose
    @SerializedName("cause")
    private String cause;

    @Expose
    @SerializedName("explanation")
    private String explanation;

    @Expose
    @SerializedName("validationType")
    private String validationType;

    public String getCause() {
        return cause;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getValidationType() {
        return validationType;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setValidationType(String validationType) {
        this.validationType = validationType;
    }
}
