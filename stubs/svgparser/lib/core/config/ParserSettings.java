// Stand-in for the SVG parser's ParserSettings (svgparser.lib.core, not served by any registry); parsing is done by AndroidSVG.
package svgparser.lib.core.config;

public class ParserSettings {

    public static boolean enabled;
}
