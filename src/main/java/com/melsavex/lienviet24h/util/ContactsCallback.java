/*
 * Adapts an AsyncTaskRunner result to an ItemsListener, passing the loaded contacts on success.
 */
package com.melsavex.lienviet24h.util;

import com.melsavex.lienviet24h.callbacks.ItemsListener;
import com.melsavex.lienviet24h.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback from the AsyncTaskRunner to load the contacts list.
 *
 */
final class ContactsCallback implements AsyncTaskRunner.ResultCallback<List<Contact>>
{
	//-----------------------------------------------------
	// Variables
	//-----------------------------------------------------

	final ItemsListener callback;

	//-----------------------------------------------------
	// Constructor
	//-----------------------------------------------------

	ContactsCallback(ItemsListener listener)
	{
		this.callback = listener;
	}

	@Override
	public void onSuccess(List<Contact> result)
	{
		this.callback.onItemsLoaded(result);
	}

	@Override
	public void onFailure()
	{
		// On failure an empty list is passed instead of null, so the listener always gets a list
		// and sees a failure the same as having no contacts.
		this.callback.onItemsLoaded(new ArrayList<Contact>());
	}

}
