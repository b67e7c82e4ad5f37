/*
 * Keeps a running score for the classic and arcade game types in static fields that every caller
 * shares. getScore reads the stored score for the current game type from default shared
 * preferences on first access, addScore adds to the value in memory, and submit writes it back.
 * The value -1 marks a score not yet read, so getScore should run before addScore.
 */
package com.gartavo.bubblebreak.extra.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gartavo.bubblebreak.ScoreloopApplication;
import com.gartavo.bubblebreak.extra.ArcadeActivity;
import com.gartavo.bubblebreak.extra.PuzzleActivity;

public class ScoreHelper {

	private static final String PREF_SCORE_ARCADE = "score_arcade";

	private static final String PREF_SCORE_CLASSIC = "score_classic";
	/**
	 * Starts at -1 so getScore knows it has not read preferences yet.
	 */
	private static Integer ScoreClassic = -1;
	private static Integer ScoreArcade = -1;

	public static int getScore(Context context){

		int score = 0;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Only the classic and arcade game types have a score; any other type yields 0.
		if (ScoreloopApplication.getGameType() == ScoreloopApplication.GAME_TYPE_CLASSIC) {
            // Load the stored score on first access
            if (ScoreClassic == -1) {
                // A missing key reads as 0, which also clears the -1 marker.
                ScoreClassic = preferences.getInt(PREF_SCORE_CLASSIC, 0);
            }
            score = ScoreClassic;
		} else if (ScoreloopApplication.getGameType() == ScoreloopApplication.GAME_TYPE_ARCADE) {
			if (ScoreArcade == -1) {
				ScoreArcade = preferences.getInt(PREF_SCORE_ARCADE, 0);
			}
			score = ScoreArcade;
		}
		return score;
	}
	
	public static void submit(Context context) {

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (ScoreloopApplication.getGameType() == ScoreloopApplication.GAME_TYPE_CLASSIC) {
			// commit writes synchronously before continuing.
			preferences.edit().putInt(PREF_SCORE_CLASSIC, ScoreClassic)
					.commit();
			// The cast throws ClassCastException unless context is a PuzzleActivity.
			PuzzleActivity activity = (PuzzleActivity) context;
		}
		if (ScoreloopApplication.getGameType() == ScoreloopApplication.GAME_TYPE_ARCADE) {
			preferences.edit().putInt(PREF_SCORE_ARCADE, ScoreArcade).commit();
			// The cast throws ClassCastException unless context is an ArcadeActivity.
			ArcadeActivity activity = (ArcadeActivity) context;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				}
			});
		}
	}
	
	public static void addScore(Context context, int score) {

		if (ScoreloopApplication.getGameType() == ScoreloopApplication.GAME_TYPE_CLASSIC) {
			// Unboxes, adds and reboxes the shared Integer, e.g. 120 plus 30 stores 150.
			ScoreClassic += score;
		}
		if (ScoreloopApplication.getGameType() == ScoreloopApplication.GAME_TYPE_ARCADE) {
			ScoreArcade += score;
		}
	}
}
