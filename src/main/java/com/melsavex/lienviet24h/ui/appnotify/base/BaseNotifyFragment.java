/*
 * Base class for notification screens built on BindingFragment; each must accept a list of
 * messages through showItems, so callers can push data to any page without knowing its concrete
 * type.
 */
package com.melsavex.lienviet24h.ui.appnotify.base;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.NotificationMessage;

import java.util.List;

public abstract class BaseNotifyFragment<T extends ViewDataBinding, K> extends BindingFragment<T, K> {

    public abstract void showItems(List<NotificationMessage> items);
}
