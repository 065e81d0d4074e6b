// Stand-in for the SVG renderer's RenderSettings (svgrender.lib.core, not served by any registry); rendering is done by AndroidSVG.
package svgrender.lib.core;

public class RenderSettings {

    public static boolean enabled;
}
