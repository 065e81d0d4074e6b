/*
 * Holds a named, optionally valued item with limits, ordering, type and date, built only through
 * the nested Builder because the constructor is private. The Builder collects settings through
 * chained with-calls and create or build copies them into a new instance. equals then compares
 * only name and value; the other fields never affect equality.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Utils.ItemTypes.ItemType;
import com.brarador.vetaulib.Utils.StringUtils;

import java.util.Date;

public class NamedValue extends BaseEntity {
	@SerializedName("name")
	public String name;
	@SerializedName("value")
	public String value;
	@SerializedName("desc")
	public String description;
	public int minLimit;
	public int maxLimit;
	public int index;
	public int position;
	public ItemType type;
	public String extra;
	public Date date;
	public String note;
	public boolean enabled;

	@Override
	public String getText() {
		// Joins name and value with no separator, so name "Seat" and value "12" give "Seat12".
		return name + value;
	}

	/**
	 * Equal when name and value both match. value stays null unless withValue was called, and two
	 * null values count as matching.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NamedValue))
			return false;
		NamedValue other = (NamedValue) obj;
		// name is never null for an instance built here, because the Builder turns a null or empty
		// name into "".
		return (name.equals(other.name) && (value == null ? other.value == null : value.equals(other.value)));
	}

	private NamedValue(Builder builder) {
		name = builder.name;
		value = builder.value;
		description = builder.description;
		minLimit = builder.minLimit;
		maxLimit = builder.maxLimit;
		date = builder.date;
		enabled = builder.enabled;
		index = builder.index;
		position = builder.position;
		type = builder.type;
		note = builder.note;
		extra = builder.extra;
	}

	/**
	 * Defaults that differ from Java's: description is "", minLimit and maxLimit are -1, and
	 * enabled is false; value, type, extra, date and note stay null unless set.
	 */
	public static class Builder implements com.brarador.vetaulib.callback.Builder {
		private final String name;

		private String value;
		private String description = "";
		private int minLimit = -1;
		private int maxLimit = -1;
		private int index;
		private int position;
		private ItemType type;
		private String extra;
		private Date date;
		private String note;
		private boolean enabled = false;

		/**
		 * An empty or null name becomes "", so equals can call name.equals without a null check.
		 */
		public Builder(String name) {
			if (StringUtils.isEmpty(name)) {
				this.name = "";
			} else {
				this.name = name;
			}
		}

		@Override
		public Object build() {
			return create();
		}

		public Builder withEnabled(boolean value) {
			this.enabled = value;
			return this;
		}

		public Builder withIndex(int index) {
			this.index = index;
			return this;
		}

		public Builder withExtra(String extra) {
			this.extra = extra;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withPosition(int position) {
			this.position = position;
			return this;
		}

		public Builder withNote(String note) {
			this.note = note;
			return this;
		}

		public Builder withMinLimit(int minLimit) {
			this.minLimit = minLimit;
			return this;
		}

		public Builder withMaxLimit(int maxLimit) {
			this.maxLimit = maxLimit;
			return this;
		}

		public Builder withValue(String value) {
			this.value = value;
			return this;
		}

		public Builder withType(ItemType type) {
			this.type = type;
			return this;
		}

		public Builder withDate(Date date) {
			this.date = date;
			return this;
		}

		/**
		 * Each call makes a new NamedValue from the Builder's current settings, so one Builder can
		 * produce several instances.
		 */
		public NamedValue create() {
			NamedValue mno = new NamedValue(this);
			return mno;
		}
	}
}
