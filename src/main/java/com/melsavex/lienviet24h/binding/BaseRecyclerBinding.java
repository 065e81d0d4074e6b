/*
 * Abstract holder for a layout with a root LinearLayout and two RecyclerViews, declaring no
 * bindable variable.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView firstList;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final RecyclerView secondList;

	/**
	 * firstList and secondList share a type, so their argument order alone decides which on-screen
	 * list each field points to.
	 */
	protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout rootLayout,
			RecyclerView firstList,
			RecyclerView secondList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.firstList = firstList;
		this.secondList = secondList;
	}
}
