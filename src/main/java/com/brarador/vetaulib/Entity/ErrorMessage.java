/*
 * Maps the short JSON keys "e" and "m" to an error and a message.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class ErrorMessage {
    @SerializedName("e")
    public String error;

    @SerializedName("m")
    public String message;
}
