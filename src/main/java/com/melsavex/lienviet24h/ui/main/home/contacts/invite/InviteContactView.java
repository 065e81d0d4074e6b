/*
 * View contract for the invite screen; it declares nothing beyond BaseView.
 */
package com.melsavex.lienviet24h.ui.main.home.contacts.invite;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface InviteContactView extends BaseView {
}
