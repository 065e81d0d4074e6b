package com.melsavex.lienviet24h.config;

/**
 * Each card type stores a product code that cannot be derived from its name; VV_DEBIT, for
 * example, holds card_fenrerex.
 */
public enum CardType {

    // card types
    VV_DEBIT("card_fenrerex"),
    LOCAL_DEBIT("card_local_debit"),
    MASTER_DEBIT("card_master_debit"),
    STDN_CREDIT("card_master_stan_credit"),
    GOLD_CREDIT("card_master_gold_credit"),
    JCB_STDN_CREDIT("card_jcb_stdn_credit"),
    JCB_PLAT_CREDIT("card_jcb_plat_credit"),
    VISA_STDN_CREDIT("visa_stdn_credit"),
    VISA_PLAT_CREDIT("visa_plat_credit"),
    PREPAID("card_master_prepaid"),
    ;

    private String productCode;

    CardType(String productCode) {
        this.productCode = productCode;
    }
}
