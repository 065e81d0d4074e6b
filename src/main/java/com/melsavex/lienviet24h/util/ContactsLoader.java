package com.melsavex.lienviet24h.util;

import android.content.ContextWrapper;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.text.StringValidator;

import com.melsavex.lienviet24h.callbacks.ItemsListener;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for manipulating the contacts.
 *
 */
public class ContactsLoader
{
	/**
	 * Load contact list.
	 *
	 * @param callback - The contacts callback
	 */
	public static void loadContacts(ItemsListener callback)
	{
		// Loads on a background task and delivers the list through ContactsCallback.
		AsyncTaskRunner loader = new AsyncTaskRunner();

		loader.execute(() -> {

			List<Contact> contactList = new ArrayList<>();
			// Any exception ends the scan and delivers the contacts collected so far.
			try
			{
				ContextWrapper ctxWrapper = MainActivity.getInstance();
				Cursor phones = ctxWrapper.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
				try
				{
				String id;
				String name;
				String phoneNo;
				String avatar;

				if (phones != null && phones.getCount() > 0)
				{
					while(phones.moveToNext())
					{
						// Phone rows are matched to this contact by CONTACT_ID, with one query per
						// contact.
						id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));

						// Get phone numbers:
						Cursor phoneCur = ctxWrapper.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
							null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
							new String[] { id },
							null
						);

						if (phoneCur != null)
						{
							try
							{
							while(phoneCur.moveToNext())
							{
								name = phoneCur.getString(phoneCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
								avatar = phoneCur.getString(phoneCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
								phoneNo = phoneCur.getString(phoneCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
								addContactIfNew(contactList, id, name, phoneNo, avatar);
							}
							}
							finally
							{
							// Each per-contact cursor is closed before the next contact is read.
							phoneCur.close();
							}
						}
					}

				}
				}
				finally
				{
					if (phones != null)
					{
						phones.close();
					}
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			return contactList;
		},new ContactsCallback(callback));
	}

	/**
	 * Add contact
	 *
	 * @param contactList - List of contacts
	 * @param id - Id of the contact
	 * @param name - Display name
	 * @param phoneNo - Phone number
	 * @param avatar - Photo URI
	 */
	private static void addContactIfNew(List<Contact> contactList, String id, String name, String phoneNo, String avatar)
	{
		// Only numbers starting with "0" or "+84" are kept.
		if (!phoneNo.startsWith("0") && !phoneNo.startsWith("+84"))
		{
			return;
		}

		Contact contact = new Contact();
		// "+840" must be replaced before "+84". Otherwise "+840912345678" would become
		// "00912345678" and fail the 10-digit check. "+84912345678" becomes "0912345678".
		phoneNo = FormatUtils.extractDigits(phoneNo.replace("+840", "0").replace("+84", "0"));

		// When two contacts share a number, the first one seen is kept.
		if (phoneNo != null && phoneNo.length() == 10 && isPhoneUnique(contactList, phoneNo))
		{
			contact.setFullName(name);
			contact.setPhone(phoneNo);
			contact.setId(id);

			// An avatar is kept only if it is non-blank and contains "photo", otherwise it is
			// null.
			if (!StringValidator.isBlankOrNil(avatar) && avatar.contains("photo"))
			{
				contact.setAvatar(avatar);
			}
			else
			{
				contact.setAvatar(null);
			}

			contactList.add(contact);
		}
	}

	/**
	 * Validate phone is unique in contact list, distinct the list
	 *
	 * @param contactList - List of contacts
	 * @param phoneNo - Phone number
	 *
	 * @return <tt>true<tt> on unique phone
	 */
	private static boolean isPhoneUnique(List<Contact> contactList, String phoneNo)
	{
		// This is a linear scan, so a full load is quadratic in the contact count.
		for (Contact contact : contactList)
		{
			if (phoneNo.equals(contact.getPhone())) return false;
		}

		return true;
	}

}
