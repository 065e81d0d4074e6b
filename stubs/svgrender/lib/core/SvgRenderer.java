// Stand-in for the SVG renderer's SvgRenderer (svgrender.lib.core, not served by any registry): a thin delegate to AndroidSVG (com.caverock:androidsvg-aar).
package svgrender.lib.core;

import android.graphics.Picture;

import com.caverock.androidsvg.SVG;

import svgparser.lib.core.document.SvgDocument;

public class SvgRenderer {

    private final SVG svg;

    public SvgRenderer(SvgDocument document) {
        this.svg = document.getSvg();
    }

    public SvgPicture render(int scale, boolean antiAlias) {
        Picture picture = svg.renderToPicture();
        if (scale != 1) {
            picture = svg.renderToPicture(picture.getWidth() * scale, picture.getHeight() * scale);
        }
        return new SvgPicture(picture);
    }

    public SvgPicture renderPage(int page) {
        return render(1, true);
    }
}
