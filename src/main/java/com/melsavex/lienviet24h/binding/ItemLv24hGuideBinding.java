/*
 * Abstract binding for the item_lv24h_guide layout that exposes its image view and text view. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, which inflates that layout and returns
 * its binding cast to this type.
 */
package com.melsavex.lienviet24h.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;

public abstract class ItemLv24hGuideBinding extends ViewDataBinding {
	public final ImageView imageView;
	public final TextView textView;

	protected ItemLv24hGuideBinding(final Object _bindingComponent, final View _root, 
			final int _localFieldCount, final ImageView imageView, final TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.textView = textView;
	}

	public static ItemLv24hGuideBinding inflate(final LayoutInflater inflater,
			final ViewGroup root, final boolean attachToRoot) {
		// Uses DataBindingUtil's process-wide default component. attachToRoot decides whether the
		// inflated view is added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemLv24hGuideBinding inflate(final LayoutInflater inflater,
			final ViewGroup root, final boolean attachToRoot,
			final Object bindingComponent) {
		return (ItemLv24hGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lv24h_guide, root, attachToRoot, bindingComponent);
	}
}
