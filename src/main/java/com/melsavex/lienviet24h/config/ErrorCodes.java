/*
 * Annotation type used as a holder: its three list fields are implicitly public, static and final.
 */
package com.melsavex.lienviet24h.config;

import java.util.List;

public @interface ErrorCodes {

    List<String> logoutCodes = new LogoutErrorCodes();
    List<String> navigationCodes = new NavigationErrorCodes();
    List<String> validationCodes = new ValidationErrorCodes();
}
