/*
 * Calls the bill presenter makes on its screen: navigating back and delivering the loaded
 * contacts.
 */
package com.melsavex.lienviet24h.paybill.thebill;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface BillView extends BaseView {
    void navigateBack();

    void showBillItems(List<Contact> contacts);
}
