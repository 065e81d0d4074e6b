/*
 * View contract for the contact list; it adds nothing to BaseView.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.list;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ContactListView extends BaseView {

}
