/*
 * Receives a name, score and id to save, or a cancel.
 */
package com.gartavo.bubblebreaker.dialogs;

public interface NewScoreCallback {
    public void onSaveScore(String name, long score,int id);
    public void onCancelScore();

}
