/*
 * Card status values: thirteen CSTS codes plus a closed-card state.
 */
package com.melsavex.lienviet24h.config;

public enum CardStatus {

    CSTS0,
    CSTS12,
    CSTS13,
    CSTS14,
    CSTS15,
    CSTS17,
    CSTS20,
    CSTS21,
    CSTS22,
    CSTS23,
    CSTS24,
    CSTS25,
    CSTS26,
    CARD_CLOSE,
}
