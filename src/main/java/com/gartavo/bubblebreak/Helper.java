package com.gartavo.bubblebreak;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Map;

/**
 * Each method starts a new thread per call, so a start, event and stop issued back to back can
 * reach Flurry in any order.
 */
public class Helper {

	public static void flurryStart(final Context context){
		//Flurry
        new Thread(new Runnable() {
            @Override
            public void run() {
                FlurryAgent.onStartSession(context, "YOUR_FLURRY_API_KEY");
            }
        }).start();
	}
	
	public static void flurryStop(final Context context){
		//Flurry
        new Thread(new Runnable() {
            @Override
            public void run() {
                FlurryAgent.onEndSession(context);
            }
        }).start();
	}
	
	/**
	 * The background thread reads params later, so the caller should not change the map after this
	 * call.
	 */
	public static void flurryEvent(Context context, final String name, final Map<String, String> params){
        new Thread(new Runnable() {
            @Override
            public void run() {
		        FlurryAgent.onEvent(name, params);
            }
        }).start();
	}
}
