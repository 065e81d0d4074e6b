package com.melsavex.lienviet24h.util;

/**
 * Contains the contact field names.
 *
 */
public final class ContactFields
{
	//-----------------------------------------------------
	// Variables
	//-----------------------------------------------------

	/** Contact phone fields */
	public static final String[] PHONE_FIELDS =
	{
		"phone",
		"secondary_phone",
		"tertiary_phone",
	};

	/** Contact phone type fields */
	public static final String[] PHONE_TYPE_FIELDS =
	{
		"phone_type",
		"secondary_phone_type",
		"tertiary_phone_type",
	};

	/** Contact email fields */
	public static final String[] EMAIL_FIELDS =
	{
		"email",
		"secondary_email",
		"tertiary_email",
	};

	/** Contact email type fields */
	public static final String[] EMAIL_TYPE_FIELDS =
	{
		"email_type",
		"secondary_email_type",
		"tertiary_email_type",
	};

}
