// Stand-in for AndEngine.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	protected org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
		final boolean[] resourcesCreated = { false };
		try {
			onCreateResources(() -> resourcesCreated[0] = true);
			if (resourcesCreated[0]) {
				onCreateScene(mEngine::setScene);
			}
			if (mEngine.getScene() != null) {
				onPopulateScene(mEngine.getScene(), () -> { });
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new WallpaperService.Engine() {
			// Touches come in surface pixels; the scene gets x in camera units.
			private float mSurfaceToCamera = 1;

			@Override
			public void onSurfaceChanged(SurfaceHolder pHolder, int pFormat, int pWidth, int pHeight) {
				// Only x is later scaled, by the camera width over the surface width, while
				// AndEngine converts both axes through the camera.
				mSurfaceToCamera = mEngine.getCamera().getWidth() / pWidth;
				BaseLiveWallpaperService.this.onSurfaceChanged(new GLState(), pWidth, pHeight);
			}

			@Override
			public void onTouchEvent(MotionEvent pEvent) {
				Scene scene = mEngine.getScene();
				scene.getOnSceneTouchListener().onSceneTouchEvent(scene, new TouchEvent(pEvent.getActionMasked(), pEvent.getX() * mSurfaceToCamera, pEvent.getY()));
			}
		};
	}

	public void onSurfaceChanged(GLState pGLState, int pWidth, int pHeight) {
	}

	public org.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	/**
	 * Returns a new manager on every call, unlike AndEngine, which returns the engine's single
	 * one.
	 */
	public TextureManager getTextureManager() {
		return new TextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return new VertexBufferObjectManager();
	}
}
