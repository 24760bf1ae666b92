/*
 * Checks that creating WallpaperMainActivity opens the live-wallpaper chooser, finishes itself,
 * and starts com.android.apps.tian.Service with the "updateVersion" action.
 */
package com.android.tian.wallpaper.sunshine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperMainActivityTest {

	@Test
	public void opensTheChooserFinishesAndStartsTheUpdateCheck() {
		// Only create() runs, so all three effects must happen in onCreate.
		WallpaperMainActivity activity = Robolectric.buildActivity(WallpaperMainActivity.class).create().get();

		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
		Intent update = shadowOf(activity).getNextStartedService();
		assertEquals("com.android.apps.tian.Service", update.getComponent().getClassName());
		assertEquals("updateVersion", update.getAction());
	}
}
