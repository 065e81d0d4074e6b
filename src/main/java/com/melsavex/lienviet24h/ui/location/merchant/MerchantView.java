/*
 * Callbacks that MerchantViewModel and its observers use to drive MerchantDetailFragment: the
 * login prompt, sharing, directions, counter updates and closing with a result.
 */
package com.melsavex.lienviet24h.ui.location.merchant;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface MerchantView extends BaseView {

    void showLoginDialog();

    void shareMerchant();

    void openDirection();

    void updateLikeCount(int likeCount);

    void updateSaveCount(int saveCount);

    void closeWithResult();
}
