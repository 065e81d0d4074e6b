// Stand-in for AutoImageSlider's SliderAnimations (com.smarteist:autoimageslider, not served here).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
