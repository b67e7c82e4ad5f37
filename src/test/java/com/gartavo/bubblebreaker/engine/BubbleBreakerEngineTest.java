/*
 * Plays a 3×3 board straight through the engine, with the test itself as both callbacks recording
 * scores, game over and field updates.
 */
package com.gartavo.bubblebreaker.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BubbleBreakerEngineTest implements EngineNotificationCallback, FieldUpdateCallback {
    private static final int E = BubbleBreakerEngine.EMPTY;

    /**
     * Start at -1 so a missing updateScore call shows.
     */
    private long overall = -1;
    private long selection = -1;
    private boolean gameOver;
    private int fieldUpdates;

    public void updateScore(long overall, long selection) {
        this.overall = overall;
        this.selection = selection;
    }

    public void gameOver() {
        gameOver = true;
    }

    public void touched(int x, int y, long moveTime) {
    }

    public void onFieldUpdatedEvent() {
        fieldUpdates++;
    }

    @Test
    public void selectsExplodesDropsAndClosesUntilNoGroupIsLeft() {
        // The configuration can be null because newGame(int[][]) and touch never read it.
        BubbleBreakerEngine engine = new BubbleBreakerEngine(null, this, this);
        // Columns from left to right, each from top to bottom.
        engine.newGame(new int[][]{{0, 0, 0}, {1, 2, 0}, {1, 1, 3}});

        // (1, 1) is a lone 2, and (2, 3) lies below the last row, so neither selects.
        assertEquals(TouchResult.no_action, engine.touch(1, 1));
        assertEquals(TouchResult.no_action, engine.touch(2, 3));

        // The three 0s of column 0 and the 0 at (1, 2) make a group of 4, worth 4 × 3 = 12.
        assertEquals(TouchResult.selected, engine.touch(0, 0));
        assertEquals(12, selection);
        assertTrue(engine.isSelected(1, 2));
        assertFalse(engine.isSelected(1, 1));

        assertEquals(TouchResult.explode, engine.touch(1, 2));
        assertEquals(4, engine.getExploded().size());
        assertEquals(E, engine.getColor(0, 0));

        // Only addSelectionScoreToOverall reports the field changed, once, after dropping and
        // closing up.
        int updates = fieldUpdates;
        engine.addSelectionScoreToOverall();
        assertArrayEquals(new int[][]{{E, 1, 2}, {1, 1, 3}, {E, E, E}}, engine.field);
        assertEquals(12, overall);
        assertEquals(0, selection);
        assertEquals(updates + 1, fieldUpdates);
        assertFalse(gameOver);

        // A touch elsewhere drops the selection, so the next touch selects again.
        assertEquals(TouchResult.selected, engine.touch(0, 1));
        assertEquals(TouchResult.no_action, engine.touch(0, 2));
        assertEquals(0, selection);
        // (0, 1), (1, 0) and (1, 1) are the three 1s, worth 3 × 2 = 6.
        assertEquals(TouchResult.selected, engine.touch(1, 0));
        assertEquals(6, selection);
        assertEquals(TouchResult.explode, engine.touch(1, 0));
        engine.addSelectionScoreToOverall();
        assertArrayEquals(new int[][]{{E, E, 2}, {E, E, 3}, {E, E, E}}, engine.field);
        assertEquals(18, overall);
        // The 2 and 3 left are different colours, so no group remains.
        assertTrue(gameOver);
    }
}
