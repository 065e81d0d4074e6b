/*
 * Pairs a raw value with a trailing separator and builds display text from them. getFormatted
 * passes the value through AppUtils.formatCurrency and then appends the separator.
 */
package com.brarador.vetaulib.Entity;

import com.brarador.vetaulib.Utils.AppUtils;

public class FormattedValue {
    public FormattedValue(String value){
        this.value = value;
    }

    public FormattedValue(String v, String s){
        this.value = v;
        this.separator = s;
    }

    private String value;
    /**
     * The initializer runs before any constructor body, so the two-argument constructor overwrites
     * this default.
     */
    private String separator = b$DetailHistoryResponse$Data$Data2.getMaGaDi("");

    public String getValue() {
        return value;
    }

    public String getSeparator() {
        return separator;
    }

    /**
     * Concatenates three parts; a separator set to null shows up as the text "null".
     */
    public String getFormatted(){
        return AppUtils.formatCurrency(getValue()) + b$DetailHistoryResponse$Data$Data2.getMaGaDi("") + getSeparator();
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
