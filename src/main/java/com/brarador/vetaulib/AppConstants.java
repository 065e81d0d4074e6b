/*
 * Holds a boolean flag, a version number and four label strings, three of which are filled through
 * Application.decryptString when the class is initialized.
 */
package com.brarador.vetaulib;

public final class AppConstants {

    public static final boolean FLAG_ENABLED = false;
    public static final int VERSION_CODE = 1;

    public static final String TEXT_PRIMARY = Application.decryptString("");
    public static final String TEXT_SECONDARY = Application.decryptString("");
    public static final String EMPTY_TEXT = "";
    public static final String TEXT_LABEL = Application.decryptString("");
}
