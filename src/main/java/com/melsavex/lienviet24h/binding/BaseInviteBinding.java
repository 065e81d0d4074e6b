/*
 * Abstract binding that holds the views of the contact-invite screen: two lists, a header, a
 * bottom bar with cancel and invite buttons, and an empty-state text. It also holds the
 * InviteContactViewModelImpl that a subclass attaches through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.home.contacts.invite.InviteContactViewModelImpl;

public abstract class BaseInviteBinding extends ViewDataBinding {

	@NonNull
	public final Button cancelButton;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final RecyclerView contactList;
	@NonNull
	public final LinearLayout bottomLayout;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final RelativeLayout headerLayout;
	@NonNull
	public final RecyclerView selectedList;
	@NonNull
	public final Button inviteButton;

	@Bindable
	protected InviteContactViewModelImpl mViewModel;

	/**
	 * Argument order differs from field order and repeats types, with two Buttons and two
	 * RecyclerViews back to back. A swapped pair still compiles yet wires cancel to invite or the
	 * contact list to the selected list, so callers must follow this order exactly.
	 */
	protected BaseInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button cancelButton,
			Button inviteButton,
			ImageView closeIcon,
			LinearLayout bottomLayout,
			RelativeLayout headerLayout,
			RecyclerView contactList,
			RecyclerView selectedList,
			TextView emptyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancelButton = cancelButton;
		this.inviteButton = inviteButton;
		this.closeIcon = closeIcon;
		this.bottomLayout = bottomLayout;
		this.headerLayout = headerLayout;
		this.contactList = contactList;
		this.selectedList = selectedList;
		this.emptyText = emptyText;
	}

	public abstract void setViewModel(@Nullable InviteContactViewModelImpl viewModel);
}
