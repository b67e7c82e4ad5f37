/*
 * Opens the settings screen and checks that sound and difficulty are listed and that difficulty
 * reads Medium when nothing is stored. It also checks that picking the fourth entry stores NORMAL.
 */
package com.gartavo.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void settingsShowSoundAndDifficultyAndStoreTheChoice() {
        Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
        assertNotNull(prefs.findPreference(Prefs.KEY_SOUND));
        assertEquals(Difficulty.Medium, Prefs.getCurrentSize(prefs));

        ListPreference size = (ListPreference) prefs.findPreference(Prefs.KEY_SIZE);
        // ListPreference.setValue persists the value, so getCurrentSize and the shared preferences
        // both see it.
        size.setValue(size.getEntryValues()[3].toString());
        assertEquals(Difficulty.NORMAL, Prefs.getCurrentSize(prefs));
        assertEquals(Difficulty.NORMAL.toString(),
                PreferenceManager.getDefaultSharedPreferences(prefs).getString(Prefs.KEY_SIZE, null));
    }
}
