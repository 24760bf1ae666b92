/*
 * Robolectric tests for the wallpaper service, run against the stub AndEngine classes. The shown
 * background is read from the first source in the background's texture atlas. Touches go through a
 * WallpaperService.Engine, which scales x into camera units. Together the tests pin the scene's
 * background and sprite order and left/right background cycling on touch-down only. They also
 * cover the scaling on a wider surface and the lockScenePref setting that stops switching.
 */
package com.android.tian.wallpaper.sunshine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.util.FPSLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	/**
	 * JUnit creates a new test instance per method, so each test gets a freshly created service.
	 */
	private final LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();

	private static String shownBackground(LiveWallpaperService service) {
		return service.getEngine().getScene().getBackground().getBitmapTextureAtlas().getTextureAtlasSources().get(0).getAssetPath();
	}

	private static void touch(WallpaperService.Engine engine, int action, float x) {
		// y is fixed at 400, and only the action and x decide what a touch does.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 400, 0));
	}

	@Test
	public void buildsTheSceneAndStartsTheUpdateCheck() {
		// Builds a space-separated list of each sprite's asset path in attach order; the expected
		// string ends with a space for that reason.
		String sprites = "";
		for (AnimatedSprite sprite : service.getEngine().getScene().getChildren()) {
			sprites += sprite.getTiledTextureRegion().getSource().getAssetPath() + " ";
		}

		assertEquals("gfx/bg1.png", shownBackground(service));
		assertEquals("gfx/sunshine.png gfx/bird.png gfx/bird.png gfx/bird.png gfx/buttyfly.png gfx/buttyfly.png gfx/cloudy.png ", sprites);
		assertTrue(service.getEngine().getUpdateHandlers().get(0) instanceof FPSLogger);
		assertEquals("updateVersion", shadowOf(service).getNextStartedService().getAction());
	}

	@Test
	public void aTouchDownOnTheLeftHalfShowsThePreviousBackgroundAndOnTheRightTheNext() {
		WallpaperService.Engine engine = service.onCreateEngine();

		touch(engine, MotionEvent.ACTION_DOWN, 100);
		// Going back from bg1 wraps around to bg3, and going forward from bg3 wraps to bg1.
		assertEquals("gfx/bg3.png", shownBackground(service));
		touch(engine, MotionEvent.ACTION_DOWN, 300);
		assertEquals("gfx/bg1.png", shownBackground(service));
		// ACTION_UP never switches the background.
		touch(engine, MotionEvent.ACTION_UP, 300);
		assertEquals("gfx/bg1.png", shownBackground(service));
	}

	@Test
	public void onASurfaceWiderThanTheCameraTheRightHalfStillShowsTheNextBackground() {
		WallpaperService.Engine engine = service.onCreateEngine();

		// With the surface 1080 wide, x is multiplied by the camera width over 1080. So 1000 lands
		// right of the camera's middle and 400 left of it, whatever the camera width is.
		engine.onSurfaceChanged(null, 0, 1080, 1800);
		touch(engine, MotionEvent.ACTION_DOWN, 1000);
		assertEquals("gfx/bg2.png", shownBackground(service));
		touch(engine, MotionEvent.ACTION_DOWN, 400);
		assertEquals("gfx/bg1.png", shownBackground(service));
	}

	@Test
	public void lockSceneSetOnTheSettingsScreenStopsTouchesFromSwitching() {
		// The box is checked on the settings screen, and a new service is built afterwards so it
		// sees the saved value.
		LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		((CheckBoxPreference) settings.findPreference("lockScenePref")).setChecked(true);

		LiveWallpaperService locked = Robolectric.buildService(LiveWallpaperService.class).create().get();
		touch(locked.onCreateEngine(), MotionEvent.ACTION_DOWN, 300);
		// bg1 is still shown, which proves the right-half touch did not advance the background.
		assertEquals("gfx/bg1.png", shownBackground(locked));
	}
}
