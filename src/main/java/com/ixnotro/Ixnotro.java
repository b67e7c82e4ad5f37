/*
 * Picks one of two dialogs from the saved PREF_RATE_DONE flag: while it is unset the player is
 * asked for a rating, and once it is set they are offered more apps or quitting.
 */
package com.ixnotro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.ixnotro.utils.IConstants;

/**
 * Asks the player to rate the app until they have rated or declined, then offers more apps; both
 * dialogs let the player leave the activity. No server is called.
 */
public class Ixnotro {

	public static final String PREF_RATE_DONE = "ixnotro_rate_done";

	public static void rateOrShowMoreApps(final Activity activity) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (!preferences.getBoolean(PREF_RATE_DONE, false)) {
			builder.setTitle(R.string.rate_title);
			builder.setMessage(R.string.rate_message);
			builder.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// commit() writes the flag at once, before the activity finishes.
					preferences.edit().putBoolean(PREF_RATE_DONE, true).commit();
					view(activity, IConstants.CURRENT_MARKET + activity.getPackageName());
					activity.finish();
				}
			});
			// Rate later stores nothing, so the next call asks again.
			builder.setNeutralButton(R.string.rate_later, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					activity.finish();
				}
			});
			builder.setNegativeButton(R.string.rate_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					preferences.edit().putBoolean(PREF_RATE_DONE, true).commit();
					activity.finish();
				}
			});
		} else {
			builder.setPositiveButton(com.gartavo.bubblebreak.R.string.more_apps, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Opens the page without finishing, so the activity stays until the player
					// quits.
					view(activity, IConstants.ADC_PROFILE_WEBVIEW_PATH + IConstants.IXNOTRO_KEY);
				}
			});
			builder.setNegativeButton(com.gartavo.bubblebreak.R.string.quit, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					activity.finish();
				}
			});
		}
		// Cancelling the dialog, for example with back, runs no listener and leaves the activity
		// open.
		builder.create().show();
	}

	private static void view(Activity activity, String address) {
		// startActivity throws ActivityNotFoundException when nothing on the device handles the
		// address.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}
}
