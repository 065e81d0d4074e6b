package com.melsavex.lienviet24h.config;

import java.util.Map;

/**
 * Annotation fields are implicitly public static final; the maps are still mutable HashMaps shared
 * app-wide.
 */
public @interface DocumentLookups {
    // maps document type and image side to an id card key
    Map<String, String> ocrKeyMap = new OcrKeyMap();

    // maps document type name to its code
    Map<String, String> documentTypeMap = new DocumentTypeCodes();
}
