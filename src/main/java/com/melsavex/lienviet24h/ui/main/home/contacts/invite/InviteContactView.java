package com.melsavex.lienviet24h.ui.main.home.contacts.invite;

import com.melsavex.lienviet24h.screen.mvvm.BaseView;

/**
 * View contract for the invite screen; it adds nothing to BaseView.
 */
public interface InviteContactView extends BaseView {
}
