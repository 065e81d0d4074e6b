/*
 * Decodes a barcode from a gallery image and holds the scan screen's title for data binding.
 * decodeQr loads a downsampled bitmap through the content resolver and turns its pixels into a
 * ZXing luminance source. It returns the decoded text, or null when the image cannot be read or
 * holds no code. onBack forwards to the view; start and stop do nothing.
 */
package com.melsavex.lienviet24h.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.melsavex.lienviet24h.R;

import java.io.IOException;
import java.io.InputStream;

public class ScanPresenter implements ScanContract {

    /**
     * Bound to the layout and set once in the constructor from the soft OTP title string.
     */
    public ObservableField<String> title;

    private Context context;
    private ScanView view;

    ScanPresenter(Context context, ScanView view) {
        this.context = context;
        this.view = view;

        initTitle();
    }

    /**
     * Decodes in two passes: first the bounds only, then the real image at a power-of-two
     * inSampleSize.
     */
    private Bitmap loadSampledBitmap(Uri imageUri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode allocates no pixels and only fills outWidth and
        // outHeight. The stream is then opened again because this one has been consumed.
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int reqWidth = 140;
        int reqHeight = 140;
        int inSampleSize = 1;

        // Each pass halves the dimensions and doubles the sample size while both stay at least
        // 140. For example, 1200x900 becomes 600x450 (size 2), then 300x225 (size 4). Next the
        // width 150 passes but the height 112 fails, so inSampleSize stays 4 and the image decodes
        // at about 300x225.
        while ((imageWidth /= 2) >= reqWidth && (imageHeight /= 2) >= reqHeight) {
            inSampleSize *= 2;
        }

        // Load smaller version
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void initTitle() {
        title = new ObservableField<>(context.getString(R.string.soft_otp_title));
    }

    public String decodeQr(Uri imageUri) {
        try {
            Bitmap bMap = loadSampledBitmap(imageUri);
            if (bMap == null) {
                return null;
            }
            int width = bMap.getWidth();
            int height = bMap.getHeight();
            // One ARGB int per pixel, copied out before recycle frees the bitmap's memory.
            int[] pixels = new int[width * height];
            bMap.getPixels(pixels, 0, width, 0, 0, width, height);
            bMap.recycle();

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryMap = new BinaryBitmap(new HybridBinarizer(source));
            // MultiFormatReader tries every format it supports, so a non-QR barcode in the image
            // is also decoded.
            MultiFormatReader reader = new MultiFormatReader();
            try {
                return reader.decode(binaryMap).getText();
            } catch (NotFoundException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void onBack() {
        view.goBack();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
