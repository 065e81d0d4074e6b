// Stand-in for AutoImageSlider's IndicatorAnimations (com.smarteist:autoimageslider, not served here).
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    SLIDE
}
