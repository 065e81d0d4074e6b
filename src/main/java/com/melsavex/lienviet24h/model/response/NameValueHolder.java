package com.melsavex.lienviet24h.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.melsavex.lienviet24h.util.AppLogger;

/**
 * This class holds a key-value pair list.
 */
public class NameValueHolder implements Serializable {

	/** Key-value pair list. */
	List<Entry> entries;
	
	/**
	 * Entry must stay Serializable: the holder is Serializable and its list stores Entry objects.
	 */
	private static final class Entry implements Serializable {
		String key;
		String value;
	}
	
	/**
	 * gets first key in the list.
	 * @return the firstKey
	 */
	public String getFirstKey() {
		// A null or empty list is caught and logged here, and an empty string is returned instead.
		try {
			return entries.get(0).key;
		} catch (Exception e) {
			AppLogger.logException(NameValueHolder.class, e);
		}
		
		return "";
	}

	/**
	 * gets first value in the list
	 * @return the firstValue
	 */
	public String getFirstValue() {
		// This assumes at least one entry. A null or empty list throws here.
		return entries.get(0).value;
	}

	/**
	 * Replaces the list with a single name and value pair.
	 * @param name the key.
	 * @param value the value.
	 */
	public void setEntry(String name, String value) {
		// This replaces any earlier list, so the holder keeps exactly one pair.
		entries = new ArrayList<>();
		Entry entry = new Entry();
		entry.key = name;
		entry.value = value;
		entries.add(entry);
	}
	
}
