/*
 * Abstract holder for the profile layout's views: an avatar image, name and phone texts, and
 * header, body and footer sections, with no bindable view model of its own.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileBinding extends ViewDataBinding {

	@NonNull
	public final ImageView avatarImage;
	@NonNull
	public final LinearLayout bodyLayout;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	public final LinearLayout headerLayout;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView phoneText;

	/**
	 * The three LinearLayout parameters come in header, body, footer order, which differs from the
	 * field declaration order; a swap among them would still compile.
	 */
	protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView avatarImage,
			LinearLayout headerLayout,
			LinearLayout bodyLayout,
			LinearLayout footerLayout,
			TextView nameText,
			TextView phoneText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.footerLayout = footerLayout;
		this.nameText = nameText;
		this.phoneText = phoneText;
	}
}
