package com.fenrerex.cordova.plugins;

import org.apache.cordova.CordovaPlugin;

/**
 * Diagnostic plugin: keeps the running instance for its receivers and runs calls on
 * cordova.plugins.diagnostic in the web view.
 */
public class Diagnostic extends CordovaPlugin {
    public static Diagnostic instance = null;

    @Override
    protected void pluginInitialize() {
        instance = this;
    }

    public void executePluginJavascript(String script) {
        cordova.getActivity().runOnUiThread(new DiagnosticScriptRunner(this, script));
    }
}
