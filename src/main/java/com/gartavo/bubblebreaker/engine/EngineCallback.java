/*
 * Asks the implementer to fold the selection score into the overall score.
 */
package com.gartavo.bubblebreaker.engine;

public interface EngineCallback {
    void addSelectionScoreToOverall();
}
