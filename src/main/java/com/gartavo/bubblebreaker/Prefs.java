/*
 * Builds a settings screen in code with a sound checkbox and a difficulty list, and reads the
 * chosen difficulty back. onCreate installs the hierarchy that createPreferenceHierarchy builds.
 * The list saves an enum constant name under KEY_SIZE, which getCurrentSize turns back into a
 * Difficulty.
 */
package com.gartavo.bubblebreaker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.gartavo.bubblebreak.R;

public class Prefs extends PreferenceActivity {

    // Option names and default values
    public static final String KEY_SOUND = "sound";

    /**
     * Used when no difficulty is stored yet.
     */
    public static final Difficulty DIFFICULTY = Difficulty.Medium;

    /**
     * Called on activity start-up - builds the preference screen
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPreferenceScreen(createPreferenceHierarchy());
    }

    public static final String KEY_SIZE = "key_size";

    /**
     * Get the current size
     */
    public static Difficulty getCurrentSize(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the stored name, e.g. "Hard", or "Medium" if the key is missing.
        String size = preferences.getString(KEY_SIZE, DIFFICULTY.toString());
        // Throws IllegalArgumentException if the stored string is not exactly a constant name.
        return Difficulty.valueOf(size);
    }

    private PreferenceScreen createPreferenceHierarchy() {
        // Root
        PreferenceScreen root = this.getPreferenceManager().createPreferenceScreen(this);
        {
            CheckBoxPreference sound = new CheckBoxPreference(this);
            // Shown as checked while nothing is stored under KEY_SOUND.
            sound.setDefaultValue(true);
            sound.setKey(KEY_SOUND);
            sound.setTitle("Sound");
            sound.setSummary("Enable/Disable Sounds");
            root.addPreference(sound);

            ListPreference size = new ListPreference(this);
            // Labels match entry values by index, so the four labels must stay in the same order
            // as the four constants below.
            size.setEntries(new String[]{getString(R.string.settings_difficulty1),
                    getString(R.string.settings_difficulty2), getString(R.string.settings_difficulty3),
                    getString(R.string.settings_difficulty4)});
            size.setEntryValues(new String[]{Difficulty.Easy.toString(),
                    Difficulty.Medium.toString(), Difficulty.Hard.toString(),
                    Difficulty.NORMAL.toString()});
            size.setKey(KEY_SIZE);
            size.setTitle(R.string.settings_difficulty);
            size.setSummary(R.string.settings_difficulty_summary);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Sets the default only when nothing is stored, so an existing choice is kept.
            if (!preferences.contains(KEY_SIZE)) {
                size.setValue(DIFFICULTY.toString());
            }
            root.addPreference(size);
        }
        return root;
    }

}
