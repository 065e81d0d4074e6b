/*
 * Runnable that, when run, loads the held script as a javascript: URL in the plugin's web view,
 * after the prefix cordova.plugins.diagnostic.
 */
package com.fenrerex.cordova.plugins;

class DiagnosticScriptRunner implements Runnable {
    final Diagnostic diagnostic;
    final String script;

    DiagnosticScriptRunner(Diagnostic diagnostic, String script) {
        this.diagnostic = diagnostic;
        this.script = script;
    }

    public void run() {
        this.diagnostic.webView.loadUrl("javascript:cordova.plugins.diagnostic." + this.script);
    }
}
