/*
 * Keeps the current game type in one static field that MenuActivity sets on resume and on mode
 * clicks.
 */
package com.gartavo.bubblebreak;

import android.app.Application;

public class ScoreloopApplication extends Application {
	public final static int GAME_TYPE_OTHER = 0;
	public final static int GAME_TYPE_CLASSIC = 4;
	public final static int GAME_TYPE_ARCADE = 5;
	
	public enum GamePlaySessionStatus {
		CHALLENGE, NONE, NORMAL
	}

	/**
	 * Starts at 0, which equals GAME_TYPE_OTHER, until setGameType is first called.
	 */
	private static int mGameType;

	public static void setGameType(int pGameType) {
		ScoreloopApplication.mGameType = pGameType;
	}

	public static int getGameType() {
		return ScoreloopApplication.mGameType;
	}

}
