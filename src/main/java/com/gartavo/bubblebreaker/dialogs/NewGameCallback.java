/*
 * Invoked by GameOverDialog when its new game button is clicked.
 */
package com.gartavo.bubblebreaker.dialogs;

public interface NewGameCallback {
    public void onNewGame();
}
