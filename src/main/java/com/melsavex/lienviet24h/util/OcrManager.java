package com.melsavex.lienviet24h.util;

import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Tells the two sides of an identity card apart: the front carries the holder's portrait, the
 * back has none.
 */
public class OcrManager
{
	public interface SideCallback
	{
		/**
		 * 1 for the front side, 0 for the back side.
		 */
		void onSide(int side);
	}

	private static OcrManager instance;

	private final Executor executor = Executors.newSingleThreadExecutor();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized OcrManager getInstance()
	{
		if(instance == null) instance = new OcrManager();
		return instance;
	}

	/**
	 * Looks for a face in the card image on a worker thread and reports the side on the main
	 * thread.
	 */
	public void detectSide(Bitmap card, SideCallback callback)
	{
		executor.execute(() -> {
			int side = hasFace(card) ? 1 : 0;
			mainHandler.post(() -> callback.onSide(side));
		});
	}

	private boolean hasFace(Bitmap card)
	{
		// FaceDetector needs an RGB_565 bitmap of even width.
		int width = card.getWidth() - card.getWidth() % 2;
		if(width <= 0 || card.getHeight() <= 0) return false;
		Bitmap copy = Bitmap.createBitmap(card, 0, 0, width, card.getHeight()).copy(Bitmap.Config.RGB_565, false);
		FaceDetector detector = new FaceDetector(copy.getWidth(), copy.getHeight(), 1);
		return detector.findFaces(copy, new FaceDetector.Face[1]) > 0;
	}
}
