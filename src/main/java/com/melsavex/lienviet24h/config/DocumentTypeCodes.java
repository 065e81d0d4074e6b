/*
 * Maps document type names to codes: both passport names map to "2" and every other name to "1";
 * an unlisted name yields null from get.
 */
package com.melsavex.lienviet24h.config;

import java.util.HashMap;

final class DocumentTypeCodes extends HashMap<String, String> {
    DocumentTypeCodes() {
        put("OLD ID", "1");
        put("NEW ID", "1");
        put("vn.cmnd_old", "1");
        put("vn.cmnd_new", "1");
        put("PASSPORT", "2");
        put("vn.passport", "2");

        put("CMND9SO", "1");
        put("CMND12SO", "1");
    }
}
