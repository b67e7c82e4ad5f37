/*
 * Runs one game on screen: onCreate sizes the configuration from the display, builds the engine
 * with this activity as its score and game-over listener and the board view as its field listener,
 * then deals a board. The engine pushes every score change into updateScore. When no group is left
 * it calls gameOver, which hands the game's points to ScoreHelper and opens a dialog whose
 * new-game choice comes back through onNewGame.
 */
package com.gartavo.bubblebreaker;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.gartavo.bubblebreak.Helper;
import com.gartavo.bubblebreak.R;
import com.gartavo.bubblebreak.extra.helpers.ScoreHelper;
import com.gartavo.bubblebreaker.configuration.ConfigurationEntity;
import com.gartavo.bubblebreaker.dialogs.GameOverDialog;
import com.gartavo.bubblebreaker.dialogs.NewGameCallback;
import com.gartavo.bubblebreaker.engine.BubbleBreakerEngine;
import com.gartavo.bubblebreaker.engine.EngineNotificationCallback;

/**
 * The game screen: the score above the board. A finished game's score goes to ScoreHelper, which
 * keeps the running total of the puzzle and arcade modes.
 */
public class BubbleBreakerActivity extends Activity implements EngineNotificationCallback, NewGameCallback {
    BubbleBreakerEngine engine;
    ConfigurationEntity configuration = new ConfigurationEntity();
    private TextView scoreView;
    private long overall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bubblebreaker);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Runs before the graphic holder and the engine are built, since both read sizes and
        // counts from the configuration.
        configuration.updateValues(this, metrics.widthPixels, metrics.heightPixels);
        scoreView = findViewById(R.id.score);
        BubbleBreakerView board = findViewById(R.id.board);
        engine = new BubbleBreakerEngine(configuration, this, board);
        board.init(engine, new BubbleBreakerGraphicDataHolder(this, configuration), configuration);
        // Must come last: newGame at once calls updateScore, which writes to scoreView, and asks
        // the board to redraw, which needs what init gave it.
        engine.newGame();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Helper.flurryStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Helper.flurryStop(this);
    }

    @Override
    public void updateScore(long overall, long selection) {
        this.overall = overall;
        // The shown total is ScoreHelper's stored total plus this game's points, so with 100
        // stored and 12 scored the view shows 112, next to the worth of the current selection.
        scoreView.setText(getString(R.string.score, ScoreHelper.getScore(this) + overall, selection));
    }

    @Override
    public void gameOver() {
        ScoreHelper.getScore(this);
        ScoreHelper.addScore(this, (int) overall);
        ScoreHelper.submit(this);
        GameOverDialog dialog = new GameOverDialog(this, this);
        // Cancelling the dialog ends the screen instead of leaving a finished board behind.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void touched(int x, int y, long moveTime) {
    }

    @Override
    public void onNewGame() {
        engine.newGame();
    }
}
