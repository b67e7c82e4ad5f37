/*
 * Runs the start menu: a title, three game-mode buttons and a highscore button. onCreate loads the
 * two fonts, wires every button to onClick and hides the highscore button. onResume slides all
 * four buttons back in and resets the shared game type in ScoreloopApplication. A mode click
 * records a game type, then plays the single shared flicker animation; StartActivityAfterAnimation
 * starts the chosen activity once it ends. Classic first asks for a difficulty and stores it in
 * the default shared preferences.
 */
package com.gartavo.bubblebreak;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ixnotro.Ixnotro;
import com.gartavo.bubblebreak.extra.ArcadeActivity;
import com.gartavo.bubblebreak.extra.PuzzleActivity;
import com.gartavo.bubblebreaker.BubbleBreakerActivity;
import com.gartavo.bubblebreaker.Difficulty;

public class MenuActivity extends Activity implements View.OnClickListener {

	/**
	 * Holds an intent until the flicker animation ends, so the button's flicker is seen before the
	 * next screen opens.
	 */
	protected class StartActivityAfterAnimation implements Animation.AnimationListener {

		private Intent mIntent;

		StartActivityAfterAnimation(Intent pIntent) {
			this.mIntent = pIntent;
		}

		/**
		 * Logs at error level on every launch, not only on failure.
		 */
		public void onAnimationEnd(Animation animation) {
			MenuActivity.this.startActivity(mIntent);
			Log.e("startActivity activity", "startActivity");
		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {
		}
	}

	/**
	 * Asset paths are public and non-final, so a change made before onCreate changes the fonts
	 * that are loaded.
	 */
	public static String MENU_FONT = "fonts/bubble.ttf";
	public static String LETTERS_FONT = "fonts/letters.ttf";

	private Typeface m_typeface;
	private Typeface m_letterstypeface;

	private TextView btnClassic;
	private TextView btnArcade;
	private TextView btnPuzzle;

	private TextView highscoreButton;

	/**
	 * One instance serves all three buttons; each click replaces its listener, so the listener set
	 * last holds the intent that is started.
	 */
	private Animation mButtonFlickerAnimation;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuactivity);

		m_typeface = Typeface.createFromAsset(getAssets(), MENU_FONT);
		m_letterstypeface = Typeface.createFromAsset(getAssets(), LETTERS_FONT);

		mButtonFlickerAnimation = AnimationUtils.loadAnimation(this,
				R.anim.button_flicker);

		btnClassic = findViewById(R.id.btn_classic);
		btnClassic.setTypeface(m_letterstypeface);
		btnClassic.setOnClickListener(this);

		btnPuzzle = findViewById(R.id.btn_puzzle);
		btnPuzzle.setTypeface(m_letterstypeface);
		btnPuzzle.setOnClickListener(this);

		btnArcade = findViewById(R.id.btn_arcade);
		btnArcade.setTypeface(m_letterstypeface);
		btnArcade.setOnClickListener(this);

		highscoreButton = findViewById(R.id.btn_highscore);
		highscoreButton.setTypeface(m_letterstypeface);
		highscoreButton.setOnClickListener(this);
		// Hidden only until onResume, whose slideAnimation makes it visible again; onClick has no
		// case for its id, so a tap on it does nothing.
		highscoreButton.setVisibility(View.INVISIBLE);

	}

	@Override
	protected void onResume() {
		super.onResume();

		TextView title = findViewById(R.id.title);
		title.setTypeface(m_typeface);

		slideAnimation(btnClassic);
		slideAnimation(btnPuzzle);
		slideAnimation(btnArcade);
		slideAnimation(highscoreButton);

		// Runs on every return to the menu, so a game type set by an earlier mode click does not
		// carry over.
		ScoreloopApplication.setGameType(ScoreloopApplication.GAME_TYPE_OTHER);
	}

	/**
	 * Does nothing for a null view; otherwise shows the view and starts a fresh slide that is
	 * delayed by 200 ms.
	 */
	private void slideAnimation(TextView v) {
		if (v != null) {
			if (v.getVisibility() == View.INVISIBLE) {
				v.setVisibility(View.VISIBLE);
			}

			// Drops any animation still attached, such as the flicker from the last click, before
			// the slide starts.
			v.clearAnimation();
			// A new Animation is loaded per call, so the four buttons do not share one slide
			// instance.
			Animation anim = AnimationUtils.loadAnimation(this,
					R.anim.button_slide);
			anim.setStartOffset(200);
			v.startAnimation(anim);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_classic:
			// Classic sets no game type here, so it keeps the value that onResume set.
			final Intent classicIntent = new Intent(this, BubbleBreakerActivity.class);
			
			// The index of the tapped item picks the Difficulty: 0 Easy, 1 Medium, 2 Hard, and 3
			// ("Large") stores Difficulty.NORMAL.
			final CharSequence[] items = {"Easy", "Medium", "Hard", "Large" }; 
			final String KEY_SIZE = "key_size";
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this); 
			builder.setTitle("Game Difficulty"); 
			builder.setItems(items, new DialogInterface.OnClickListener() { 
			    public void onClick(DialogInterface dialog, int item) { 
			        
			    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor prefEditor = preferences.edit();
			    	switch(item){
			    	case 0:
			    		prefEditor.putString(KEY_SIZE, Difficulty.Easy.toString());
			    		break;
			    	case 1:
			    		prefEditor.putString(KEY_SIZE, Difficulty.Medium.toString());
				    	break;
			    	case 2:
			    		prefEditor.putString(KEY_SIZE, Difficulty.Hard.toString());
			    		break;
			    	case 3:
			    		prefEditor.putString(KEY_SIZE, Difficulty.NORMAL.toString());
			    		break;
			    	
			    	}
			    	// commit writes synchronously, so the choice is saved before the flicker
			    	// starts.
			    	prefEditor.commit();
			        
			        // The flicker, and so the launch, starts only when an item is picked; closing
			        // the dialog any other way starts nothing.
			        mButtonFlickerAnimation.setAnimationListener(new StartActivityAfterAnimation(classicIntent));
					btnClassic.startAnimation(mButtonFlickerAnimation);
			    }
			    
			});
			builder.create().show();
			
			
			break;

		case R.id.btn_arcade:
			ScoreloopApplication
					.setGameType(ScoreloopApplication.GAME_TYPE_ARCADE);
			final Intent arcadeIntent = new Intent(this, ArcadeActivity.class);
			mButtonFlickerAnimation
					.setAnimationListener(new StartActivityAfterAnimation(
							arcadeIntent));
			btnArcade.startAnimation(mButtonFlickerAnimation);
			break;

		case R.id.btn_puzzle:
			// The puzzle button records GAME_TYPE_CLASSIC (4), while arcade records
			// GAME_TYPE_ARCADE (5).
			ScoreloopApplication
					.setGameType(ScoreloopApplication.GAME_TYPE_CLASSIC);

			final Intent puzzleIntent = new Intent(this, PuzzleActivity.class);
			mButtonFlickerAnimation
					.setAnimationListener(new StartActivityAfterAnimation(
							puzzleIntent));
			btnPuzzle.startAnimation(mButtonFlickerAnimation);
			break;

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and passed to Ixnotro.rateOrShowMoreApps instead of the default
		// handling; other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Ixnotro.rateOrShowMoreApps(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	

}
