// Stand-in for the SVG parser's SvgDocument (svgparser.lib.core, not served by any registry): a thin delegate to AndroidSVG (com.caverock:androidsvg-aar).
package svgparser.lib.core.document;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class SvgDocument {

    private final SVG svg;

    private SvgDocument(SVG svg) {
        this.svg = svg;
    }

    public static SvgDocument fromBytes(byte[] data) throws IOException {
        try {
            return new SvgDocument(SVG.getFromInputStream(new ByteArrayInputStream(data)));
        } catch (SVGParseException e) {
            throw new IOException(e);
        }
    }

    public static SvgDocument fromData(byte[] data) throws IOException {
        return fromBytes(data);
    }

    public SVG getSvg() {
        return svg;
    }
}
