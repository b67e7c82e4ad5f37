/*
 * Drives the menu screen under Robolectric. It checks the title and buttons, and that each game
 * button stores its setting and starts its screen. It also checks that back walks through the rate
 * dialog and then the more-apps dialog.
 */
package com.gartavo.bubblebreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gartavo.bubblebreak.extra.ArcadeActivity;
import com.gartavo.bubblebreak.extra.PuzzleActivity;
import com.gartavo.bubblebreaker.BubbleBreakerActivity;
import com.ixnotro.utils.IConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private MenuActivity start() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** Lets the button's flicker run to its end. */
    private Intent afterFlicker(MenuActivity menu) {
        // Idles the main looper a full second so the menu's delayed work has run before the
        // started intent is read; getNextStartedActivity also removes that intent from the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(menu).getNextStartedActivity();
    }

    private AlertDialog pressBack(MenuActivity menu) {
        // onKeyDown must return true: the menu handles back itself by showing a dialog instead of
        // closing.
        assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        // Alert dialog buttons post their listener call to the main looper, so the listener only
        // runs after idle().
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTitleAndFourButtons() {
        MenuActivity menu = start();
        assertEquals(menu.getString(R.string.app_name), ((TextView) menu.findViewById(R.id.title)).getText().toString());
        for (int id : new int[]{R.id.btn_classic, R.id.btn_puzzle, R.id.btn_arcade, R.id.btn_highscore}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
    }

    @Test
    public void classicStoresTheDifficultyAndOpensTheGame() {
        MenuActivity menu = start();
        menu.findViewById(R.id.btn_classic).performClick();
        // The third item of the size dialog is expected to store Hard.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hard", PreferenceManager.getDefaultSharedPreferences(menu).getString("key_size", null));
        assertEquals(BubbleBreakerActivity.class.getName(), afterFlicker(menu).getComponent().getClassName());
    }

    @Test
    public void puzzleAndArcadeSetTheGameTypeAndOpenTheirScreens() {
        MenuActivity menu = start();
        menu.findViewById(R.id.btn_puzzle).performClick();
        // The click sets the game type at once; the screen only starts after the flicker.
        assertEquals(ScoreloopApplication.GAME_TYPE_CLASSIC, ScoreloopApplication.getGameType());
        assertEquals(PuzzleActivity.class.getName(), afterFlicker(menu).getComponent().getClassName());

        // The puzzle intent was taken by the previous afterFlicker, so this read gets the arcade
        // start.
        menu.findViewById(R.id.btn_arcade).performClick();
        assertEquals(ScoreloopApplication.GAME_TYPE_ARCADE, ScoreloopApplication.getGameType());
        assertEquals(ArcadeActivity.class.getName(), afterFlicker(menu).getComponent().getClassName());
    }

    @Test
    public void backAsksToRateUntilDeclinedThenOffersMoreApps() {
        MenuActivity menu = start();
        AlertDialog rate = pressBack(menu);
        assertEquals(menu.getString(R.string.rate_message), shadowOf(rate).getMessage().toString());
        assertEquals(menu.getString(R.string.rate_title), shadowOf(rate).getTitle().toString());
        // Rate later finishes the menu but stores nothing, so the next menu asks again.
        click(rate, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(menu.isFinishing());

        menu = start();
        // Declining stores the flag, so the third menu gets the more-apps dialog.
        click(pressBack(menu), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(menu.isFinishing());

        menu = start();
        AlertDialog moreApps = pressBack(menu);
        assertEquals(menu.getString(R.string.more_apps), moreApps.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // More apps starts a view of the profile address and leaves the menu open, so back on the
        // same menu shows that dialog again.
        click(moreApps, DialogInterface.BUTTON_POSITIVE);
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(IConstants.ADC_PROFILE_WEBVIEW_PATH + IConstants.IXNOTRO_KEY, view.getDataString());

        click(pressBack(menu), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(menu.isFinishing());
    }
}
