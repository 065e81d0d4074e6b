/*
 * Request body that pairs a token, a biometric method and a new password. Unlike most request
 * classes here it also has getters, so code can read each value back after setting it and before
 * Gson writes it.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiometricPasswordRequest extends BaseRequest {

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("biologyMethod")     // Phương thức sinh trắc học
    private String biologyMethod;

    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    public String getBiologyMethod() {
        return biologyMethod;
    }


    public String getNewPassword() {
        return newPassword;
    }

    public String getToken() {
        return token;
    }

    public void setBiologyMethod(String biologyMethod) {
        this.biologyMethod = biologyMethod;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
