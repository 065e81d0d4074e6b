/*
 * A code and name pair from JSON, plus a local selection flag.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class CodeNameItem {
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    /**
     * Has no SerializedName, so it keeps the field name as its key if serialized.
     */
    public boolean selected;

    /**
     * The only constructor, copying all three fields so selection can change on the copy without
     * touching the source.
     */
    public CodeNameItem(CodeNameItem other) {
        code = other.code;
        name = other.name;
        selected = other.selected;
    }
}
