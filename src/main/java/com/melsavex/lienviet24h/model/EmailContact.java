/*
 * Represents one email contact with a name, an address and three boolean flags, mapped by Gson to
 * JSON keys that keep the "is" prefix. A contact built in code through the constructor starts with
 * only its name set, a null email and all flags false.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp chứa thông tin danh bạ email của người dùng
 *
 */

public class EmailContact {
	@Expose @SerializedName("name") private String name;
	/**
	 * The annotation fixes the key as isInputEmail even though the accessors are named
	 * isInputEmail and setInputEmail, so renaming the field or the accessors does not change the
	 * JSON.
	 */
	@Expose @SerializedName("isInputEmail") private boolean isInputEmail;
	@Expose @SerializedName("isDefault") private boolean isDefault;
	@Expose @SerializedName("isSelect") private boolean isSelect;
	@Expose @SerializedName("email") private String email;

	public EmailContact(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}

	public boolean isInputEmail() {
		return isInputEmail;
	}

	public void setInputEmail(boolean inputEmail) {
		isInputEmail = inputEmail;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}
}
