/*
 * Maps a document type plus side, written as type.front or type.back, to the same key prefixed
 * with id_card; passport has only a front entry, so its back key yields null.
 */
package com.melsavex.lienviet24h.config;

import java.util.HashMap;

final class OcrKeyMap extends HashMap<String, String> {
    OcrKeyMap() {
        put("vn.cmnd_old.front", "id_card.vn.cmnd_old.front");
        put("vn.cmnd_old.back", "id_card.vn.cmnd_old.back");

        put("vn.cmnd_new.front", "id_card.vn.cmnd_new.front");
        put("vn.cmnd_new.back", "id_card.vn.cmnd_new.back");

        put("vn.cccd.front", "id_card.vn.cccd.front");
        put("vn.cccd.back", "id_card.vn.cccd.back");

        put("vn.passport.front", "id_card.vn.passport.front");
    }
}
