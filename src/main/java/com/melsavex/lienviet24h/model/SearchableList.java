/*
 * Describes a list of items that can be searched or shown in full: a title, a hint for the search
 * box, a text for an empty result, a searchable flag and the items, all read by Gson.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ds các trường thông tin của đối tượng có thể search hoặc hiển thị danh sách đầy đủ của nó
 *
 */

public class SearchableList {
	@Expose @SerializedName("title") private String title;
	/**
	 * Several field names here differ from their JSON keys: placeholder maps to searchHint,
	 * emptyResultMessage to emptyText and data to lstItems. The annotations fix the keys, so
	 * renaming the fields or accessors does not affect parsing.
	 */
	@Expose @SerializedName("placeholder") private String searchHint;
	@Expose @SerializedName("emptyResultMessage") private String emptyText;
	/**
	 * This is a primitive boolean, so a response without the key makes the list non-searchable,
	 * and the items list stays null rather than empty when data is absent.
	 */
	@Expose @SerializedName("isSearchable") private boolean isSearchable;
	@Expose @SerializedName("data") private List<ProviderItem> lstItems;

	public List<ProviderItem> getLstItems() {
		return lstItems;
	}

	public void setLstItems(List<ProviderItem> lstItems) {
		this.lstItems = lstItems;
	}

	public String getEmptyText() {
		return emptyText;
	}

	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSearchHint() {
		return searchHint;
	}

	public void setSearchHint(String searchHint) {
		this.searchHint = searchHint;
	}

	public boolean isSearchable() {
		return isSearchable;
	}

	public void setSearchable(boolean searchable) {
		isSearchable = searchable;
	}
}
