/*
 * Abstract holder for the direction map screen's views: a map container, a toolbar, back, dial,
 * share and map icons, rows for name, address, open time and distance with their texts, and a dial
 * label. The DirectionViewModel sits in a bindable field that the concrete subclass fills through
 * setViewModel. No binding logic lives here.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.location.direction.DirectionViewModel;

public abstract class FragmentDirectionMapBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backIcon;
	@NonNull
	public final LinearLayout bottomLayout;
	@NonNull
	public final TextView addressText;
	@NonNull
	public final RelativeLayout addressLayout;
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final FrameLayout mapContainer;
	@NonNull
	public final RelativeLayout distanceLayout;
	@NonNull
	public final TextView distanceText;
	@NonNull
	public final ImageView dialIcon;
	@NonNull
	public final TextView dialText;
	@NonNull
	public final ImageView mapIcon;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final RelativeLayout nameLayout;
	@NonNull
	public final TextView openTimeText;
	@NonNull
	public final RelativeLayout openTimeLayout;
	@NonNull
	public final ImageView shareIcon;
	@NonNull
	public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;

	/**
	 * Protected so the generated subclass can read it while binding; the qualified type is the
	 * imported DirectionViewModel.
	 */
	@Bindable
	protected com.melsavex.lienviet24h.ui.location.direction.DirectionViewModel mViewModel;

	/**
	 * Parameters are grouped by view type, not field order: three ImageViews, four RelativeLayouts
	 * and five TextViews run back to back. A swapped pair still compiles yet points, for example,
	 * the name field at the address text, so callers must keep this order.
	 */
	protected FragmentDirectionMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout container,
			ImageView backIcon,
			FrameLayout mapContainer,
			ImageView dialIcon,
			ImageView shareIcon,
			ImageView mapIcon,
			RelativeLayout distanceLayout,
			RelativeLayout openTimeLayout,
			RelativeLayout addressLayout,
			RelativeLayout nameLayout,
			LinearLayout bottomLayout,
			com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar,
			TextView nameText,
			TextView addressText,
			TextView openTimeText,
			TextView distanceText,
			TextView dialText) {
		// The local field count sets how many observable slots the subclass may register.
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.backIcon = backIcon;
		this.mapContainer = mapContainer;
		this.dialIcon = dialIcon;
		this.shareIcon = shareIcon;
		this.mapIcon = mapIcon;
		this.distanceLayout = distanceLayout;
		this.openTimeLayout = openTimeLayout;
		this.addressLayout = addressLayout;
		this.nameLayout = nameLayout;
		this.bottomLayout = bottomLayout;
		this.toolbar = toolbar;
		this.nameText = nameText;
		this.addressText = addressText;
		this.openTimeText = openTimeText;
		this.distanceText = distanceText;
		this.dialText = dialText;
	}

	public abstract void setViewModel(@Nullable DirectionViewModel viewModel);
}
