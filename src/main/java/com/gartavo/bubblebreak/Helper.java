package com.gartavo.bubblebreak;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each method runs its call on one background thread, so starts, events and stops reach Flurry in
 * the order they are issued.
 */
public class Helper {

	private static final Executor FLURRY_THREAD = Executors.newSingleThreadExecutor();

	public static void flurryStart(final Context context){
		//Flurry
        FLURRY_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                FlurryAgent.onStartSession(context, "YOUR_FLURRY_API_KEY");
            }
        });
	}
	
	public static void flurryStop(final Context context){
		//Flurry
        FLURRY_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                FlurryAgent.onEndSession(context);
            }
        });
	}
	
	/**
	 * The background thread reads params later, so the caller should not change the map after this
	 * call.
	 */
	public static void flurryEvent(Context context, final String name, final Map<String, String> params){
        FLURRY_THREAD.execute(new Runnable() {
            @Override
            public void run() {
		        FlurryAgent.onEvent(name, params);
            }
        });
	}
}
