// Stand-in for Capacitor's BridgeActivity, the host that runs the web app in a WebView; the real
// one needs Android's Gradle plugin and AndroidX, which do not run here.
package com.getcapacitor;

/**
 * The body is empty, unlike Capacitor's class, whose onCreate builds the bridge and WebView.
 */
public class BridgeActivity extends android.app.Activity {
}
