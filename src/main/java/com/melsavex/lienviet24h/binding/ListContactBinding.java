package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.home.contacts.list.ContactListViewModelImpl;

/**
 * Exposes the contact and invite lists and the total text view for a layout bound to a
 * ContactListViewModelImpl.
 */
public abstract class ListContactBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView contactList;
    public final androidx.recyclerview.widget.RecyclerView inviteList;
    public final android.widget.TextView totalText;
    protected ContactListViewModelImpl mViewModel;

    /**
     * Views arrive by position. contactList, inviteList and totalText must keep this order, or the
     * two RecyclerView arguments could be swapped without any compile error.
     */
    protected ListContactBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView contactList
        , androidx.recyclerview.widget.RecyclerView inviteList
        , android.widget.TextView totalText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contactList = contactList;
        this.inviteList = inviteList;
        this.totalText = totalText;
    }
    public abstract void setViewModel(ContactListViewModelImpl ViewModel);

}
