/*
 * Game-over dialog offering a new game or quit. Choosing a new game notifies the NewGameCallback,
 * and either choice closes the dialog.
 */
package com.gartavo.bubblebreaker.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.gartavo.bubblebreak.R;

public class GameOverDialog extends Dialog implements View.OnClickListener {
    private View newGameButton;
    private View quitButton;
    private NewGameCallback newGameCallback;

    public GameOverDialog(Context context, NewGameCallback newGameCallback) {
        super(context);
        this.newGameCallback = newGameCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.game_over);
        setContentView(R.layout.game_over_dialog);
        // The layout needs views with ids newGame and quit, otherwise findViewById returns null
        // and setting the listener throws.
        newGameButton = findViewById(R.id.newGame);
        newGameButton.setOnClickListener(this);
        quitButton = findViewById(R.id.quit);
        quitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference. New game calls the callback before dismissing. Quit
        // uses cancel, so any cancel listener fires.
        if (v == newGameButton) {
            newGameCallback.onNewGame();
            dismiss();
        } else if (v == quitButton) {
            cancel();
        }

    }
}
