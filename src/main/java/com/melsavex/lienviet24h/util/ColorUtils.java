package com.melsavex.lienviet24h.util;

import android.graphics.Color;

public class ColorUtils
{
	/**
	 * Each of red, green and blue multiplied by factor (0.8 gives a darker shade), alpha kept.
	 */
	public static int adjustColor(int color, float factor)
	{
		int red = Math.min(255, Math.round(Color.red(color) * factor));
		int green = Math.min(255, Math.round(Color.green(color) * factor));
		int blue = Math.min(255, Math.round(Color.blue(color) * factor));
		return Color.argb(Color.alpha(color), red, green, blue);
	}
}
