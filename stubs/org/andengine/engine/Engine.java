// Stand-in for AndEngine.
package org.andengine.engine;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

import java.util.ArrayList;
import java.util.List;

public class Engine {
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final Camera mCamera;
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() {
		return mCamera;
	}

	/**
	 * Handlers are only stored and never run, unlike AndEngine, which updates them on every frame.
	 */
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public List<IUpdateHandler> getUpdateHandlers() {
		return mUpdateHandlers;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}
}
