package com.melsavex.lienviet24h.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenshotUtil
{
	/**
	 * The activity's window content as drawn now, or null before it is laid out.
	 */
	public static Bitmap captureScreen(Activity activity)
	{
		View root = activity.getWindow().getDecorView().getRootView();
		if(root.getWidth() == 0 || root.getHeight() == 0) return null;
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}
}
