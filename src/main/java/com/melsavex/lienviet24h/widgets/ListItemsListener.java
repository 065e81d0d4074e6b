/*
 * Callback that receives a list of Contact items; same signature as ItemsListener.
 */
package com.melsavex.lienviet24h.widgets;

import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

public interface ListItemsListener {

    void onItemsLoaded(List<Contact> items);
}
