/*
 * Each method only logs, whereas Flurry's SDK opens and closes analytics sessions and records
 * events for its service.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Flurry analytics service: it only logs each call and contacts no service.
 */
public class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "start session " + apiKey);
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "end session");
    }

    public static void onEvent(String name, Map<String, String> params) {
        Log.i(TAG, "event " + name + " " + params);
    }
}
