/*
 * Front and back image sides, each holding a fixed key string returned by getImageKey.
 */
package com.melsavex.lienviet24h.config;

public enum OcrImageSide {
    front("OCR_FRONT_IMAGE"),
    back("OCR_BACK_IMAGE"),

    ;

    private String imageKey;

    OcrImageSide(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getImageKey() {
        return imageKey;
    }
}
