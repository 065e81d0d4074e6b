/*
 * Four error codes exposed through ErrorCodes.validationCodes.
 */
package com.melsavex.lienviet24h.config;

import java.util.ArrayList;

final class ValidationErrorCodes extends ArrayList<String> {
    ValidationErrorCodes() {
        add("ESM-1046");
        add("ESM-1047");
        add("ESM-1057");
        add("ESM-1059");
    }
}
