/*
 * Shrinks a bitmap to fit a bounding box while keeping its aspect ratio, then encodes it as a
 * Base64 JPEG at quality 50.
 */
package com.melsavex.lienviet24h.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils
{
	public static String compressToBase64(Bitmap bmp, int maxWidth, int maxHeight)
	{
		bmp = scaleBitmap(bmp, maxWidth, maxHeight);
		ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOS);
		return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
	}

	public static Bitmap scaleBitmap(Bitmap bmp, int maxWidth, int maxHeight)
	{
		if (maxHeight > 0 && maxWidth > 0)
		{
			int width = bmp.getWidth();
			int height = bmp.getHeight();

			// Scaling runs when either side reaches its limit; non-positive limits, or a bitmap
			// smaller on both sides, return the input unchanged.
			if (width >= maxWidth || height >= maxHeight)
			{
				float ratioBitmap = (float) width / (float) height;
				float ratioMax = (float) maxWidth / (float) maxHeight;

				int finalWidth = maxWidth;
				int finalHeight = maxHeight;

				// Example with an 800x600 box: 1600x800 has ratio 2.0 against 1.33, so height
				// becomes 400, giving 800x400; 600x1200 has ratio 0.5, so width becomes 300,
				// giving 300x600.
				if (ratioMax > ratioBitmap)
				{
					finalWidth = (int) (finalHeight * ratioBitmap);
				}
				else
				{
					finalHeight = (int) (finalWidth / ratioBitmap);
				}
				bmp = Bitmap.createScaledBitmap(bmp, finalWidth, finalHeight, true);
			}
		}

		return bmp;
	}
}
