package com.melsavex.lienviet24h.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a QR code or a barcode. The data is taken as plain text ("TEXT_TYPE"); the
 * bundle carries the fields of the other data types, which this app does not use.
 */
public class BarcodeGenerator
{
	private final String contents;
	private final BarcodeFormat format;
	private final int dimension;

	public BarcodeGenerator(String data, Bundle bundle, String type, String format, int dimension)
	{
		this.contents = data;
		this.format = BarcodeFormat.valueOf(format);
		this.dimension = dimension;
	}

	/**
	 * Black on white, at least dimension pixels on each side (a barcode is as wide as its
	 * modules need). Null when there is nothing to draw.
	 */
	public Bitmap generate() throws WriterException
	{
		if(contents == null) return null;
		Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		BitMatrix matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for(int y = 0; y < height; y++)
		{
			for(int x = 0; x < width; x++)
			{
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
