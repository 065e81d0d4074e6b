/*
 * List of error codes built once and exposed as ErrorCodes.logoutCodes; each entry is an exact
 * string.
 */
package com.melsavex.lienviet24h.config;

import java.util.ArrayList;

final class LogoutErrorCodes extends ArrayList<String> {
    LogoutErrorCodes() {
        add("LOG_OUT");
        add("ESM-9002");
        add("ESM-9003");
        add("ESM-9004");
        add("ESM-0009");
        add("ESM-9016");
        add("ESM-4006");
        add("ESM-4007");
        add("ESM-4008");
        add("ESM-4011");
        add("ESM-4013");
        add("ESM-1003");
        // ESM-2013 and ESM-1011 also appear in NavigationErrorCodes.
        add("ESM-2013");
        add("OTP_PASS_FAIL_OVER_INPUT");
        add("AUT-1004");
        // Second ESM-2013 entry, so the list holds 28 entries for 27 distinct codes; contains()
        // results are unchanged.
        add("ESM-2013");
        add("ESM-1011");
        add("ESM-0084");
        add("ESM-4999");
        add("ESM-1008");
        add("EWL-4017");
        add("ESM-9008");
        add("ESM-1007");
        add("ESM-1009");
        add("ESM-1010");
        add("ESM-1012");
        add("DA-0004");
        add("ESM-4022");
    }
}
