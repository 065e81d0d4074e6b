package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list section the list screens and dialogs show: title, search hint, empty-result text and
 * whether it can be searched. Read with the same JSON keys as SearchableList.
 */
public class ItemSection {
	@Expose @SerializedName("title") private String title;
	@Expose @SerializedName("placeholder") private String searchHint;
	@Expose @SerializedName("emptyResultMessage") private String emptyText;
	@Expose @SerializedName("isSearchable") private boolean isSearchable;
	@Expose @SerializedName("data") private List<ListItem> lstItems;

	public List<ListItem> getLstItems() {
		return lstItems;
	}

	public void setLstItems(List<ListItem> lstItems) {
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
