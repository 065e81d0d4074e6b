// Stand-in for the MobileFirst 8 hybrid start-up listener (com.worklight.androidgap.api.WLInitWebFrameworkListener).
package com.ralsalor.a.b;

public interface WLInitWebFrameworkListener {

    void onInitWebFrameworkComplete(WLInitWebFrameworkResult result);
}
