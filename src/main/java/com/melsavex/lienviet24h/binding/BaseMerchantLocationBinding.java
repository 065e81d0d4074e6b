/*
 * Abstract binding that keeps references to every view of the merchant location screen. These are
 * the toolbar and title; the like, share, dial, map, save, close and back icons; the distance,
 * open time, address and intro rows; and a content list. The MerchantViewModel is held in a
 * bindable field and set by the concrete subclass through setViewModel. This class only stores
 * views and does no binding work itself.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel;

public abstract class BaseMerchantLocationBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backIcon;
	@NonNull
	public final LinearLayout bottomLayout;
	@NonNull
	public final TextView addressText;
	@NonNull
	public final RelativeLayout addressLayout;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final RecyclerView contentList;
	@NonNull
	public final RelativeLayout distanceLayout;
	@NonNull
	public final TextView distanceText;
	@NonNull
	public final ImageView dialIcon;
	@NonNull
	public final ImageView mapIcon;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final RelativeLayout openTimeLayout;
	@NonNull
	public final TextView openTimeText;
	@NonNull
	public final ImageView saveIcon;
	@NonNull
	public final TextView saveText;
	@NonNull
	public final ImageView shareIcon;
	@NonNull
	public final ImageView likeIcon;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final RelativeLayout introLayout;
	@NonNull
	public final TextView introText;
	@NonNull
	public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;
	@NonNull
	public final TextView titleText;

	/**
	 * Protected so the generated subclass can read it during its rebind; the fully qualified type
	 * is the same MerchantViewModel imported above.
	 */
	@Bindable
	protected com.melsavex.lienviet24h.ui.location.merchant.MerchantViewModel mViewModel;

	/**
	 * Parameters come grouped by type rather than in field order. Six ImageView arguments run in a
	 * row from shareIcon to backIcon, three RelativeLayouts follow, and six TextViews close the
	 * list. Swapping two of the same type still compiles but would, for example, store the dial
	 * icon in the share icon's field, so callers must pass views in exactly this order.
	 */
	protected BaseMerchantLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout rootLayout,
			ImageView likeIcon,
			TextView titleText,
			ImageView shareIcon,
			ImageView dialIcon,
			ImageView mapIcon,
			ImageView saveIcon,
			ImageView closeIcon,
			ImageView backIcon,
			RelativeLayout distanceLayout,
			RelativeLayout openTimeLayout,
			RelativeLayout addressLayout,
			LinearLayout bottomLayout,
			RelativeLayout introLayout,
			RecyclerView contentList,
			com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar,
			TextView nameText,
			TextView addressText,
			TextView openTimeText,
			TextView distanceText,
			TextView introText,
			TextView saveText) {
		// _localFieldCount tells ViewDataBinding how many observable slots the subclass may
		// register through updateRegistration.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.likeIcon = likeIcon;
		this.titleText = titleText;
		this.shareIcon = shareIcon;
		this.dialIcon = dialIcon;
		this.mapIcon = mapIcon;
		this.saveIcon = saveIcon;
		this.closeIcon = closeIcon;
		this.backIcon = backIcon;
		this.distanceLayout = distanceLayout;
		this.openTimeLayout = openTimeLayout;
		this.addressLayout = addressLayout;
		this.bottomLayout = bottomLayout;
		this.introLayout = introLayout;
		this.contentList = contentList;
		this.toolbar = toolbar;
		this.nameText = nameText;
		this.addressText = addressText;
		this.openTimeText = openTimeText;
		this.distanceText = distanceText;
		this.introText = introText;
		this.saveText = saveText;
	}

	public abstract void setViewModel(@Nullable MerchantViewModel viewModel);
}
