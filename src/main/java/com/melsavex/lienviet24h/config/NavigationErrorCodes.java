/*
 * List of error codes exposed as ErrorCodes.navigationCodes; it mixes dashed codes, plain words
 * such as GO_HOME and NotFound, and @-delimited codes. ArrayList.contains compares with equals, so
 * a lookup must match case and punctuation exactly.
 */
package com.melsavex.lienviet24h.config;

import java.util.ArrayList;

final class NavigationErrorCodes extends ArrayList<String> {
    NavigationErrorCodes() {
        add("GO_HOME");
        add("ESM-9001");
        add("ESM-5002");
        add("ESM-5008");
        add("EWL-4003");
        add("EWL-4004");
        add("EWL-4005");
        add("EWL-4006");
        add("EWL-4009");
        add("ESM-4027");
        add("ESM-9992");
        add("ESM-9996");
        add("EWL-4011");
        add("EWL-4014");
        add("ESM-4015");
        add("EWL-4016");
        add("EWL-4027");
        add("BNK-15");
        add("GW-9000");
        add("CONNECT-1999");
        add("NotFound");
        add("OTP_FAIL_OVER_INPUT");
        add("REQUEST_TIMEOUT");
        add("SYSTEM_ERROR");
        add("@100#99#");
        add("@101#11#");
        add("@101#12#");
        add("EXT-1105");
        add("CMS_48");
        add("CMS_16");
        add("EWL-4010");
        add("ESM-0002");
        add("BNK-LM-00113");
        add("VLT-9001");
        add("ACCESS-DENIED");
        // ESM-2013 and the next entry, ESM-1011, are also in LogoutErrorCodes.
        add("ESM-2013");
        add("ESM-1011");
        add("EWL-4026");
        add("EWL-4015");
        add("EWL-4025");
        add("EWL-9999");
        add("EWL-4002");
        add("LOAN_CREATE_ERROR");

        // The EKYC and ESB codes are appended last; their position matters only for index access,
        // not for contains().
        add("EKYC-0003");
        add("EKYC-0006");
        add("EKYC-0007");
        add("ESB-111");
    }
}
