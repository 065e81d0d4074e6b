/*
 * Names three flows: card info management, withdrawal loan and savings creation.
 */
package com.melsavex.lienviet24h.config;

public enum FlowType {
    CARD_INFO_MANAGEMENT,
    WITHDRAWAL_LOAN,
    CREATE_SAVINGS,
}
