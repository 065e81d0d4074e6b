/*
 * Lifecycle listener contract for the authentication success view model; it adds no members.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.authenacc.authenacclpb.authenaccsuccess;

import com.melsavex.lienviet24h.ui.base.LifecycleListener;

public interface AuthenAccSuccessContract extends LifecycleListener {
}
