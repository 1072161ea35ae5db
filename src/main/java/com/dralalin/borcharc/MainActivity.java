/*
 * Android activity that runs the Capacitor bridge unchanged, adding no behavior.
 */
package com.dralalin.borcharc;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
