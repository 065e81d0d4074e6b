/*
 * Callback that receives a loaded list of Contact items.
 */
package com.melsavex.lienviet24h.callbacks;

import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public interface ItemsListener {

    void onItemsLoaded(List<Contact> items);
}
