/*
 * Plays whole games through the real screen under Robolectric. Touches reach the board view as
 * motion events, and explosions run by drawing the view. The score text, the game-over dialog and
 * the stored running total are checked.
 */
package com.gartavo.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.gartavo.bubblebreak.R;
import com.gartavo.bubblebreak.ScoreloopApplication;
import com.gartavo.bubblebreak.extra.PuzzleActivity;
import com.gartavo.bubblebreak.extra.helpers.ScoreHelper;
import com.gartavo.bubblebreaker.dialogs.GameOverDialog;
import com.gartavo.bubblebreaker.engine.BubbleBreakerEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BubbleBreakerActivityTest {

    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private <T extends BubbleBreakerActivity> T start(Class<T> type) {
        // Stored before the activity is built, as onCreate sets up the configuration; the classic
        // test then expects 8 columns.
        preferences.edit().putString(Prefs.KEY_SIZE, Difficulty.Easy.toString()).commit();
        return Robolectric.buildActivity(type).setup().get();
    }

    private void touch(BubbleBreakerActivity game, int x, int y) {
        int cell = game.configuration.getCellSize();
        long now = SystemClock.uptimeMillis();
        // Aims at the cell's centre so the view's integer division lands on (x, y); with 40-pixel
        // cells, cell (2, 1) is hit at (100, 60).
        game.findViewById(R.id.board).dispatchTouchEvent(MotionEvent.obtain(now, now,
                MotionEvent.ACTION_DOWN, x * cell + cell / 2f, y * cell + cell / 2f, 0));
    }

    /**
     * Pops the first pair found and what joins it, through the board view, and lets its explosion
     * play out; gives the selection score, or -1 when no pair is left.
     */
    private long popAGroup(BubbleBreakerActivity game) {
        BubbleBreakerEngine engine = game.engine;
        int columns = game.configuration.getXCount();
        int rows = game.configuration.getYCount();
        for (int x = 0; x < columns; x++) {
            for (int y = 0; y < rows; y++) {
                int colour = engine.getColor(x, y);
                // Checking only the right and lower neighbours still finds every pair, since each
                // pair has a left or top member.
                if (colour != BubbleBreakerEngine.EMPTY && ((x + 1 < columns && engine.getColor(x + 1, y) == colour)
                        || (y + 1 < rows && engine.getColor(x, y + 1) == colour))) {
                    touch(game, x, y);
                    // Counted between the two touches, because the second touch empties and
                    // unselects the cells.
                    long selected = 0;
                    for (int i = 0; i < columns; i++) {
                        for (int j = 0; j < rows; j++) {
                            selected += engine.isSelected(i, j) ? 1 : 0;
                        }
                    }
                    touch(game, x, y);
                    Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
                    // Each draw advances the explosion one frame. The 14th ends it, which makes
                    // the view drop and score the board, and on the last pop brings up the
                    // game-over dialog.
                    for (int frame = 1; frame < BubbleBreakerGraphicDataHolder.FRAMES; frame++) {
                        game.findViewById(R.id.board).draw(canvas);
                    }
                    // The same n(n-1) rule as the engine: 3 selected bubbles give 6.
                    return selected * (selected - 1);
                }
            }
        }
        return -1;
    }

    private String score(BubbleBreakerActivity game) {
        return ((TextView) game.findViewById(R.id.score)).getText().toString();
    }

    /** Plays until the game is over; gives the game's score. */
    private long playToTheEnd(BubbleBreakerActivity game) {
        long total = 0;
        // A pop always gives at least 2, so the loop stops only on -1.
        for (long popped = popAGroup(game); popped > 0; popped = popAGroup(game)) {
            total += popped;
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof GameOverDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return total;
    }

    private void click(int button) {
        // Finds the button by id in the latest dialog and idles the looper so anything the click
        // posts has run.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void classicGameScoresPopsAndEndsWithNewGameOrQuit() {
        ScoreloopApplication.setGameType(ScoreloopApplication.GAME_TYPE_OTHER);
        BubbleBreakerActivity game = start(BubbleBreakerActivity.class);
        assertEquals(8, game.configuration.getXCount());

        long popped = popAGroup(game);
        // In this mode the shown total is expected to be just this game's points, with no
        // selection pending.
        assertEquals(game.getString(R.string.score, popped, 0), score(game));

        playToTheEnd(game);
        click(R.id.newGame);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(game.getString(R.string.score, 0, 0), score(game));
        // A new game deals a full board with no empty cell.
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < game.configuration.getYCount(); y++) {
                assertTrue(game.engine.getColor(x, y) != BubbleBreakerEngine.EMPTY);
            }
        }

        playToTheEnd(game);
        click(R.id.quit);
        assertTrue(game.isFinishing());
    }

    @Test
    public void puzzleKeepsItsRunningTotal() {
        ScoreloopApplication.setGameType(ScoreloopApplication.GAME_TYPE_CLASSIC);
        PuzzleActivity game = start(PuzzleActivity.class);
        // Read first so the checks add onto whatever total is already stored.
        long before = ScoreHelper.getScore(game);

        long first = playToTheEnd(game);
        // gameOver is expected to add the game's points to the total stored under score_classic in
        // this mode.
        assertEquals(before + first, preferences.getInt("score_classic", 0));

        click(R.id.newGame);
        long second = playToTheEnd(game);
        assertEquals(before + first + second, preferences.getInt("score_classic", 0));
    }
}
