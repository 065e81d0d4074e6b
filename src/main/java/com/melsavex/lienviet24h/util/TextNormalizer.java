package com.melsavex.lienviet24h.util;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Vietnamese text without its accents, for searching and for fields that take plain letters.
 */
public class TextNormalizer
{
	private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

	/**
	 * Each letter keeps its place: "Đường Láng" gives "Duong Lang". Null gives "".
	 */
	public static String removeAccents(String text)
	{
		if(text == null) return "";
		String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
		return COMBINING_MARKS.matcher(decomposed).replaceAll("").replace('đ', 'd').replace('Đ', 'D');
	}

	/**
	 * The text without accents, keeping only the characters listed in allowedChars. A null list
	 * keeps every character.
	 */
	public static String format(String text, String allowedChars)
	{
		String plain = removeAccents(text);
		if(allowedChars == null) return plain;
		StringBuilder builder = new StringBuilder();
		for(char c : plain.toCharArray())
		{
			if(allowedChars.indexOf(c) >= 0) builder.append(c);
		}
		return builder.toString();
	}
}
