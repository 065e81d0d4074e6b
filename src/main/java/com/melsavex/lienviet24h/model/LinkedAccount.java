/*
 * Holds a linked account's number, description, type and linked value as strings read from JSON,
 * plus a selection flag that only the client sets.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkedAccount {
	@Expose @SerializedName("linked") private String linked;
	@Expose @SerializedName("desc") private String desc;
	@Expose @SerializedName("type") private String type;
	@Expose @SerializedName("accountNo") private String accountNo;
	private boolean isSelect;

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getLinked() {
		return linked;
	}

	public void setLinked(String linked) {
		this.linked = linked;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
