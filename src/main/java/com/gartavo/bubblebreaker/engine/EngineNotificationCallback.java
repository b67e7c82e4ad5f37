/*
 * Receives score totals, game over, and touch coordinates with move time.
 */
package com.gartavo.bubblebreaker.engine;

public interface EngineNotificationCallback {
    void updateScore(long overall, long selection);
    void gameOver();
    void touched(int x, int y, long moveTime);
}
