/*
 * Shows the settings screen from R.xml.settings and saves its values in the "ye.girllivewallpaper"
 * preferences file. That name is set before the screen is added, so the preferences bind to it.
 */
package com.android.tian.wallpaper.sunshine;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class LiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("ye.girllivewallpaper");
		addPreferencesFromResource(R.xml.settings);
	}
}
