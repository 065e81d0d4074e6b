/*
 * Abstract binding for a layout holding one draggable DynamicGridView, with a
 * FavoritePresenterImpl as the bindable view model that a concrete subclass stores through
 * setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.favorite.FavoritePresenterImpl;

import org.askerov.dynamicgrid.DynamicGridView;

public abstract class BaseDynamicGridBinding extends ViewDataBinding {

	@NonNull
	public final DynamicGridView gridView;

	@Bindable
	protected FavoritePresenterImpl mViewModel;

	/**
	 * Passes the local observable count straight to ViewDataBinding; gridView stays fixed for the
	 * life of the binding.
	 */
	protected BaseDynamicGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
			DynamicGridView gridView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.gridView = gridView;
	}

	public abstract void setViewModel(@Nullable FavoritePresenterImpl viewModel);
}
