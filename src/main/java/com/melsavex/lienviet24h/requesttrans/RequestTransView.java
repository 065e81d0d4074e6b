package com.melsavex.lienviet24h.requesttrans;

import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * View contract for the request transaction screen. The presenter drives it and the fragment
 * implements it.
 */
public interface RequestTransView extends BaseView {

    /**
     * Called from the presenter's goBack. The fragment pops back through the parent navigator.
     */
    void closeScreen();

    @Override
    void showMessage(String message);

    /**
     * Load an avatar image from a URL or resource.
     * @param url the image URL
     */
    void loadAvatar(String url);

    /**
     * Programmatically select an item in the source spinner.
     * @param index index of the item to select
     */
    void selectSourceItem(int index);

    /**
     * Navigate to the confirmation screen.
     * @param detail the built transaction detail
     * @param content extra metadata
     */
    void showConfirmation(TransferConfirmDetail detail, String content);
}
