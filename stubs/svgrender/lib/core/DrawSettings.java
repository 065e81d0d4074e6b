// Stand-in for the SVG renderer's DrawSettings (svgrender.lib.core, not served by any registry); drawing is done by AndroidSVG.
package svgrender.lib.core;

public class DrawSettings {

    public static boolean enabled;
}
