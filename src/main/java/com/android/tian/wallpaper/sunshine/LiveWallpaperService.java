/*
 * Runs an AndEngine live wallpaper: a full-screen background picked from a list of asset names,
 * with looping birds and, when resource flags are 1, a rotating sun, drifting butterflies and a
 * cloud. The engine calls onCreateEngineOptions, then onCreateResources, where load reads the
 * flags and the bgs list and loads every texture, then onCreateScene, which builds sprites from
 * those textures, then onPopulateScene. A tap calls toggle, which swaps the background to the
 * previous or next name in bgs. The static lockScene flag, read from shared preferences before the
 * engine starts, blocks that swap when true.
 */
package com.android.tian.wallpaper.sunshine;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import com.android.app.open.util.RandomUtils;
import com.android.app.open.wallpager.DeviceInfo;
import com.android.apps.tian.Service;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.RepeatingSpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.ease.EaseLinear;

public class LiveWallpaperService extends BaseLiveWallpaperService implements IAccelerationListener {

	// ===========================================================
	// Constants
	// ===========================================================

	private static int CAMERA_WIDTH = 480;
	/**
	 * Camera size in scene units. Every sprite position below is measured against 480x800, and
	 * RatioResolutionPolicy scales it to the screen while keeping that aspect ratio.
	 */
	private static int CAMERA_HEIGHT = 800;

	/**
	 * Static, set in beforeLoadEngine and checked in toggle; when true, taps no longer change the
	 * background.
	 */
	public static boolean lockScene = false;

	/**
	 * Holds the screen size: 480x800 defaults from beforeLoadEngine, then real values from
	 * onSurfaceChanged.
	 */
	protected DeviceInfo deviceInfo = new DeviceInfo();

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;
	private Scene mScene;

	private BitmapTextureAtlas mSunshineAtlas;
	private TiledTextureRegion mSunshineRegion;

	private BitmapTextureAtlas mBirdAtlas;
	private TiledTextureRegion mBirdRegion;

	private BitmapTextureAtlas mButtyFlyAtlas;
	private TiledTextureRegion mButtyFlyRegion;

	private BitmapTextureAtlas mCloudyAtlas;
	private TiledTextureRegion mCloudyRegion;

	private RepeatingSpriteBackground background;

	/**
	 * Asset file names of the backgrounds, relative to gfx/. The list is null until load runs.
	 */
	private String[] bgs = null;
	/**
	 * Index into bgs of the background on screen; it starts at the first entry.
	 */
	private int curIndex = 0;

	/**
	 * These defaults are replaced in load. onCreateScene reads them only after load, and a value
	 * of 1 turns the layer on.
	 */
	private int loadButtyfly = 1;
	private int loadCloudy = 1;
	private int loadSunshine = 0;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Runs before the camera is built so that lockScene and the default screen size are set
		// first.
		beforeLoadEngine();
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
	}

	@Override
	public void onSurfaceChanged(GLState pGLState, int width, int height) {

		// A zero or negative size falls back to the default display size from the WindowManager.
		if (width > 0 && height > 0) {
			deviceInfo.setScreenHeight(height);
			deviceInfo.setScreenWidth(width);
		} else {
			// 获得宽度和高度
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			int newwidth = wm.getDefaultDisplay().getWidth();
			int newheight = wm.getDefaultDisplay().getHeight();

			deviceInfo.setScreenHeight(newheight);
			deviceInfo.setScreenWidth(newwidth);
		}
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// The engine is told resources are ready only after every atlas has loaded; an exception
		// from load propagates to the engine.
		load();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		// Logs the frame rate through the engine's update loop.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		mScene = new Scene();
		mScene.setBackground(background);

		// Children draw in attach order, so the sun goes under the birds, the butterflies and the
		// cloud.
		if (loadSunshine == 1)
			sunshineScene();

		// Birds are added whatever the resource flags say.
		birdsScene();

		if (loadButtyfly == 1)
			buttyflysScene();

		if (loadCloudy == 1)
			cloudyScene();

		mScene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {
				// Only the press starts a swap, so one tap gives one step rather than one per move
				// or release.
				if (event.isActionDown()) {

					float downX = event.getX();
					// The left half of the screen steps to the previous background and the right
					// half to the next. x is in camera units, so the camera width is halved.
					toggle(downX <= (CAMERA_WIDTH / 2));
				}
				// Returning true consumes every touch event, including moves and releases that do
				// nothing.
				return true;
			}
		});

		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		pOnPopulateSceneCallback.onPopulateSceneFinished();
		// Runs after the engine is told population is done; any failure is ignored.
		checkUpdate();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void beforeLoadEngine() {
		// The key lockScenePref defaults to false when it has never been saved.
		SharedPreferences sharedPreferences = getSharedPreferences("ye.girllivewallpaper", Context.MODE_PRIVATE);
		lockScene = sharedPreferences.getBoolean("lockScenePref", false);

		// The surface size is not known yet, so the camera size stands in until onSurfaceChanged
		// reports it.
		if (deviceInfo.getScreenHeight() == 0) {
			deviceInfo.setScreenHeight(CAMERA_HEIGHT);
			deviceInfo.setScreenWidth(CAMERA_WIDTH);
		}
	}

	private void checkUpdate() {
		try {
			Service.startBind(this, "updateVersion");
		} catch (Exception e) {
		}
	}

	/**
	 * Both acceleration callbacks are empty, so tilting the device has no effect.
	 */
	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {

	}

	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {

	}

	private void toggle(boolean left) {
		if (!lockScene) {
			int length = bgs.length;
			// The index wraps at both ends: with 3 names, stepping left from 0 gives -1 and
			// becomes 2, and stepping right from 2 gives 3 and becomes 0.
			curIndex = left ? curIndex - 1 : curIndex + 1;
			if (curIndex >= length)
				curIndex = 0;
			else if (curIndex < 0)
				curIndex = length - 1;
			// The background's own atlas is emptied and then refilled at (0, 0) with the new
			// image, so the same texture is replaced in place instead of a new background being
			// built.
			background.getBitmapTextureAtlas().clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(background.getBitmapTextureAtlas(), this, bgs[curIndex], 0, 0, 1, 1);
		}
	}

	// ================================================
	// LOAD GAME
	// ================================================
	private void load() {

		// Each integer resource turns its layer on when it is 1; any other value leaves the layer
		// out of both loading and the scene.
		loadButtyfly = getResources().getInteger(R.integer.load_butteryfly);
		loadCloudy = getResources().getInteger(R.integer.load_cloudy);
		loadSunshine = getResources().getInteger(R.integer.load_sunshine);
		bgs = getResources().getStringArray(R.array.bgs);
		// This base path applies to every later createTiledFromAsset call, including the one in
		// toggle. The background source below is created directly, so its path carries the same
		// prefix itself.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Background
		this.background = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/" + bgs[curIndex]), this.getVertexBufferObjectManager());

		// Sunshine
		if (loadSunshine == 1) {
			// A 512x512 atlas holding the sun as one tile.
			this.mSunshineAtlas = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
			this.mSunshineRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mSunshineAtlas, this, "sunshine.png", 0, 0, 1, 1);
			this.mSunshineAtlas.load();
		}

		// Bird
		this.mBirdAtlas = new BitmapTextureAtlas(this.getTextureManager(), 512, 256, TextureOptions.BILINEAR);
		// The bird sheet is split into 8 columns by 4 rows, which is 32 tiles; birdScene plays
		// tiles 0 to 29.
		this.mBirdRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBirdAtlas, this, "bird.png", 0, 0, 8, 4);
		this.mBirdAtlas.load();

		// Butteryfly
		if (loadButtyfly == 1) {
			// The butterfly sheet is split into 4 columns by 2 rows, which is 8 frames.
			this.mButtyFlyAtlas = new BitmapTextureAtlas(this.getTextureManager(), 256, 128, TextureOptions.BILINEAR);
			this.mButtyFlyRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mButtyFlyAtlas, this, "buttyfly.png", 0, 0, 4, 2);
			this.mButtyFlyAtlas.load();
		}

		// Cloudy
		if (loadCloudy == 1) {
			this.mCloudyAtlas = new BitmapTextureAtlas(this.getTextureManager(), 512, 256, TextureOptions.BILINEAR);
			this.mCloudyRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mCloudyAtlas, this, "cloudy.png", 0, 0, 1, 1);
			this.mCloudyAtlas.load();
		}
	}

	private void sunshineScene() {
		// In integer arithmetic, 480 * 4 / 5 = 384. With y = -20 the sun starts partly above the
		// top edge.
		final float x = CAMERA_WIDTH * 4 / 5, y = -20;
		final AnimatedSprite sunSprite = new AnimatedSprite(x, y, 358, 398, mSunshineRegion, this.getVertexBufferObjectManager());
		// Swings the sun from 20 to 60 degrees over 16 s and back over 16 s, forever, about the
		// pivot (0, y).
		final LoopEntityModifier entityModifier = new LoopEntityModifier(new SequenceEntityModifier(//
				new ParallelEntityModifier(new RotationAtModifier(16, 20, 60, 0, y)), //
				new ParallelEntityModifier(new RotationAtModifier(16, 60, 20, 0, y))));
		sunSprite.registerEntityModifier(entityModifier);
		mScene.attachChild(sunSprite);
	}

	private void birdsScene() {
		// The three birds start at x = 400, 440 and 480 and y = 550, 580 and 610. They use 100 or
		// 110 ms per frame and take 10 or 11 s per flight.
		birdScene(CAMERA_WIDTH - 80, CAMERA_HEIGHT - 250, 100, 10);
		birdScene(CAMERA_WIDTH - 40, CAMERA_HEIGHT - 220, 110, 11);
		birdScene(CAMERA_WIDTH, CAMERA_HEIGHT - 190, 110, 11);
	}

	private void buttyflysScene() {
		// One butterfly starts at (-30, 540) with scale 0.7 and a 12 s flight. The other starts at
		// (0, 600) with scale 0.3 and a 10 s flight. Both use 100 ms per frame.
		buttyflyScene(-30, CAMERA_HEIGHT - 260, 0.7f, 100, 12);
		buttyflyScene(0, CAMERA_HEIGHT - 200, 0.3f, 100, 10);
	}

	private void birdScene(final float x, final float y, long duration, float time) {
		final AnimatedSprite bird = new AnimatedSprite(x, y, mBirdRegion, this.getVertexBufferObjectManager());

		// 不同的帧间隔产生不同的运动效果
		long[] durations = new long[30];
		for (int i = 0; i < durations.length; i++) {
			durations[i] = duration;
		}
		bird.animate(durations, 0, 29, true);

		float delay = 3f;
		// Flies linearly from (x, y) to just past the left edge and 500 units higher, pauses 3 s,
		// then starts again from (x, y). For the first bird that is (400, 550) to (-width, 50) in
		// 10 s.
		final LoopEntityModifier entityModifier = new LoopEntityModifier(//
				new SequenceEntityModifier(new ParallelEntityModifier(new MoveModifier(time, x, -bird.getWidth(), y, y - 500, EaseLinear.getInstance())), new DelayModifier(delay))//
		);
		bird.registerEntityModifier(entityModifier);

		mScene.attachChild(bird);

	}

	private void cloudyScene() {

		// The cloud starts fully off the left edge at y = 50. It slides to x = CAMERA_WIDTH, fully
		// off the right edge, in 30 s, rests 3 s and repeats.
		final float x = 0 - mCloudyRegion.getWidth(), y = 50;
		final AnimatedSprite cloudy = new AnimatedSprite(x, y, mCloudyRegion, this.getVertexBufferObjectManager());

		float delay = 3f;
		float startTime = 30;

		final LoopEntityModifier entityModifier = new LoopEntityModifier(//
				new SequenceEntityModifier(new ParallelEntityModifier(new MoveModifier(startTime, x, CAMERA_WIDTH, y, y, EaseLinear.getInstance())), new DelayModifier(delay))//

		);

		cloudy.registerEntityModifier(entityModifier);

		mScene.attachChild(cloudy);

	}

	private void buttyflyScene(final float x, final float y, float scale, int animate, float time) {
		final AnimatedSprite buttyFly = new AnimatedSprite(x, y, mButtyFlyRegion, this.getVertexBufferObjectManager());
		buttyFly.setScale(scale);
		// Plays every frame with the same duration in milliseconds, looping.
		buttyFly.animate(animate);

		// The pause is drawn once per butterfly, between 2 and 5 s. Each butterfly repeats with
		// the same pause, and the two drift out of step.
		float delay = RandomUtils.nextRandomFloat(2, 5);
		final LoopEntityModifier entityModifier = new LoopEntityModifier(//
				new SequenceEntityModifier(new ParallelEntityModifier(new MoveModifier(time, x, CAMERA_WIDTH, y, y + 40, EaseLinear.getInstance()), //
						new ScaleModifier(time, scale, scale * 0.2f), //
						new AlphaModifier(time, 1.0f, 0.3f)//
				), new DelayModifier(delay))//
		);

		buttyFly.registerEntityModifier(entityModifier);
		mScene.attachChild(buttyFly);

	}

}
