// Stand-in for the SVG renderer's SvgPicture (svgrender.lib.core, not served by any registry): the Picture AndroidSVG recorded, drawn into a Bitmap.
package svgrender.lib.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.RectF;

public class SvgPicture {

    private final Picture picture;

    SvgPicture(Picture picture) {
        this.picture = picture;
    }

    public RectF getBounds() {
        return new RectF(0f, 0f, picture.getWidth(), picture.getHeight());
    }

    public float getWidth() {
        return picture.getWidth();
    }

    public float getHeight() {
        return picture.getHeight();
    }

    public Bitmap toBitmap(int width, int height, RectF area, boolean whiteBackground, boolean keepAspectRatio) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (whiteBackground) {
            canvas.drawColor(Color.WHITE);
        }
        RectF target = area != null ? new RectF(area) : new RectF(0f, 0f, width, height);
        if (keepAspectRatio && picture.getWidth() > 0 && picture.getHeight() > 0) {
            float scale = Math.min(target.width() / picture.getWidth(), target.height() / picture.getHeight());
            float w = picture.getWidth() * scale;
            float h = picture.getHeight() * scale;
            target = new RectF(target.centerX() - w / 2, target.centerY() - h / 2, target.centerX() + w / 2, target.centerY() + h / 2);
        }
        canvas.drawPicture(picture, target);
        return bitmap;
    }
}
