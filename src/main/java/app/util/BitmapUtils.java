package app.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static String toBase64(Bitmap bitmap) {
        return toBase64(bitmap, 90);
    }

    /**
     * @param quality JPEG quality, 0-100
     * @return the Base64 encoded JPEG, or an empty string for a null bitmap
     */
    public static String toBase64(Bitmap bitmap, int quality) {
        String fullImageData = "";
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] imageBytes = baos.toByteArray();
            fullImageData = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }
        return fullImageData;
    }
}
